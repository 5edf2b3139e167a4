/*
 * Holds one unpacked question crop: paper, page and question identifiers, upload state, an answer,
 * and per-page lists of region pieces that each have their own trimmed image file. puzzleImg reads
 * those piece files and stitches them into one image. The image is written to the path that
 * getTrimImgPath builds in the unpack cache directory. equals and hashCode both rely on qId alone,
 * so beans with the same qId count as one in hash sets and maps. XyjsonBean groups pieces by page
 * image, and QListBean carries per-question fields with its own piece list.
 */
package net.alvinor.student.clean.data.javabean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;

/**
 * 解包数据bean
 */
@Deprecated
public class UnPackBean implements Serializable {
    private String imgUrl;
    private int pageNo;
    private String detailId;//: 试卷明细id
    private int orderBy;//: 题次
    private int tzOrderBy;//: 题次
    private int isUpload;//0:未上传图片 1:已上传
    private String title;//;: 题号
    private String stupicId;
    private String qId;
    private int imgKind;//:判断难点类型
    private int subjectType;//:科目

    private int areaCount;
    private List<XyjsonBean> xyjson;
    private List<QListBean> qList;
    private String answer;

    @Override
    public boolean equals(Object obj) {
        // The caller must pass another UnPackBean, and this bean's qId must be set; equality then
        // depends only on qId, which matches hashCode.
        UnPackBean bean = (UnPackBean) obj;
        return qId.equals(bean.getQId());
    }

    @Override
    public int hashCode() {
        // A null qId hashes to 0, so beans without an id all land in the same bucket.
        return qId != null ? qId.hashCode() : 0;
    }

    @Override
    public String toString() {
        // answer and isModify are left out; puzzleImg's error log prints this text.
        return "UnPackBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", pageNo=" + pageNo +
                ", detailId='" + detailId + '\'' +
                ", orderBy=" + orderBy +
                ", tzOrderBy=" + tzOrderBy +
                ", isUpload=" + isUpload +
                ", title='" + title + '\'' +
                ", stupicId='" + stupicId + '\'' +
                ", qId='" + qId + '\'' +
                ", imgKind=" + imgKind +
                ", subjectType=" + subjectType +
                ", areaCount=" + areaCount +
                ", xyjson=" + xyjson +
                ", qList=" + qList +
                ", showTitle=" + showTitle +
                ", trimImgPath='" + trimImgPath + '\'' +
                '}';
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    private boolean isModify;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private String trimImgPath;
    private boolean showTitle;

    public String getTrimImgPath() {
        // The path is built once, stored, and then reused, so later calls name the same file; an
        // empty value set through setTrimImgPath also triggers a new name. Page 3 and order 5 give
        // a file named P3_5_ followed by the current milliseconds and _ucpackBean.jpg; the time
        // part keeps two beans with equal page and order apart.
        if (StringUtil.isNullOrEmpty(trimImgPath)) {
            trimImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + File.separator
                    + "P" + pageNo + "_" + orderBy + "_" + System.currentTimeMillis() + "_ucpackBean.jpg";
        }
        return trimImgPath;
    }

    public void setTrimImgPath(String trimImgPath) {
        this.trimImgPath = trimImgPath;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getTzOrderBy() {
        return tzOrderBy;
    }

    public void setTzOrderBy(int tzOrderBy) {
        this.tzOrderBy = tzOrderBy;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStupicId() {
        return stupicId;
    }

    public void setStupicId(String stupicId) {
        this.stupicId = stupicId;
    }

    public String getQId() {
        return qId;
    }

    public void setQId(String qId) {
        this.qId = qId;
    }

    public int getImgKind() {
        return imgKind;
    }

    public void setImgKind(int imgKind) {
        this.imgKind = imgKind;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getAreaCount() {
        return areaCount;
    }

    public void setAreaCount(int areaCount) {
        this.areaCount = areaCount;
    }

    public List<XyjsonBean> getXyjson() {
        return xyjson;
    }

    public void setXyjson(List<XyjsonBean> xyjson) {
        this.xyjson = xyjson;
    }

    public List<QListBean> getQList() {
        return qList;
    }

    public void setQList(List<QListBean> qList) {
        this.qList = qList;
    }

    /**
     * One page's entry: its image URL and the pieces cut from that page; puzzleImg copies imgurl
     * onto each piece as its original image path.
     */
    public static class XyjsonBean implements Serializable {
        private int pageno;
        private long ts;
        private String imgurl;
        private List<XyUnpackBean> xy;

        public int getPageno() {
            return pageno;
        }

        public void setPageno(int pageno) {
            this.pageno = pageno;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public List<XyUnpackBean> getXy() {
            return xy;
        }

        public void setXy(List<XyUnpackBean> xy) {
            this.xy = xy;
        }

    }

    /**
     * A per-question record with page, order, title and qId, plus that question's own list of
     * pieces; toString lists every field for logs.
     */
    public static class QListBean implements Serializable {
        private String imgUrl;
        private int pageNo;
        private int orderBy;
        private int tzOrderBy;
        private String title;
        private String qId;
        private List<XyUnpackBean> xyjson;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public int getTzOrderBy() {
            return tzOrderBy;
        }

        public void setTzOrderBy(int tzOrderBy) {
            this.tzOrderBy = tzOrderBy;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQId() {
            return qId;
        }

        public void setQId(String qId) {
            this.qId = qId;
        }

        public List<XyUnpackBean> getXyjson() {
            return xyjson;
        }

        public void setXyjson(List<XyUnpackBean> xyjson) {
            this.xyjson = xyjson;
        }

        @Override
        public String toString() {
            return "QListBean{" +
                    "imgUrl='" + imgUrl + '\'' +
                    ", orderBy=" + orderBy +
                    ", tzOrderBy=" + tzOrderBy +
                    ", title='" + title + '\'' +
                    ", qId='" + qId + '\'' +
                    ", pageNo=" + pageNo +
                    ", xyjson=" + xyjson +
                    '}';
        }
    }

    /**
     * Reads the size of every piece on every page, builds one canvas as wide as the widest piece
     * and as tall as all pieces scaled to that width, then draws them top to bottom and saves to
     * getTrimImgPath().
     */
    public Observable<Boolean> puzzleImg() {
        // Wrapping this bean in Observable.just defers all decoding and drawing until
        // subscription, so the work runs on the subscriber's scheduler.
        return Observable.just(this).flatMap(new Function<UnPackBean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(UnPackBean unPackBean) throws Exception {
                try {
                    // With no page list, nothing is measured, drawn or saved, and only the
                    // completion log below runs.
                    if (CollectionUtils.isNotEmpty(unPackBean.getXyjson())) {

                        int totalHeight = 0;
                        int maxWidth = 0;
                        List<int[]> sizes = new ArrayList<>();
                        // The pieces of every page, in order, go into the one image.
                        List<XyUnpackBean> pieces = new ArrayList<>();
                        // The first pass reads only each piece's header, so no pixels are loaded
                        // until the canvas size is known; the order of pieces here fixes the order
                        // in which they are drawn.
                        for (XyjsonBean xyjsonBean : unPackBean.getXyjson()) {
                            for (XyUnpackBean item : xyjsonBean.getXy()
                            ) {
                                // Each piece is tagged with the URL of the page image it was cut
                                // from, before its file is opened.
                                item.setOrgImgPath(xyjsonBean.getImgurl());

                                File file = new File(item.getTrimImgPath());
                                // A missing file is only logged; opening it on the next line then
                                // throws FileNotFoundException, an IOException, and control passes
                                // to the catch below.
                                if (!file.exists()) {
                                    LoggerUtil.e("文件不存在：" + item.getTrimImgPath());
                                }
                                FileInputStream fis = new FileInputStream(file);
                                //创建一个Options对象
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                //设置为true,解析Bitmap对象，该对象不占内存
                                opts.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(fis, null, opts);
                                fis.close();
                                int width = opts.outWidth;
                                int height = opts.outHeight;

                                // Pieces 800x200 and 600x300 give maxWidth 800 and totalHeight
                                // 600, as the narrower piece is drawn 800x400.
                                maxWidth = width > maxWidth ? width : maxWidth;
                                sizes.add(new int[]{width, height});
                                pieces.add(item);
                            }
                        }
                        // A width of zero or less skips scaling, and a piece already at maxWidth
                        // adds its height unchanged.
                        for (int[] size : sizes) {
                            // A narrower piece is drawn scaled to maxWidth, so it counts at that
                            // scaled height, rounded as getScaleBitmap rounds it.
                            totalHeight += size[0] > 0 && size[0] != maxWidth ? Math.max(1, Math.round(size[1] * ((float) maxWidth / size[0]))) : size[1];
                        }
                        // ARGB_8888 takes 4 bytes per pixel, so an 800x600 result needs 800 * 600
                        // * 4 = 1,920,000 bytes.
                        Bitmap resultBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);
                        //产生一个同样大小的画布
                        Canvas canvas = new Canvas(resultBitmap);
                        //依次把图片自上而下画到画布上
                        int top = 0;
                        // The second pass decodes each piece in full, in the same order as the
                        // first, so the stack matches the heights summed above.
                        for (XyUnpackBean item : pieces
                        ) {
                            Bitmap topBitmap = BitmapFactory.decodeFile(item.getTrimImgPath());
                            // A piece that fails to decode is skipped without moving top.
                            if (topBitmap == null) {
                                continue;
                            }

                            Bitmap scaleBitmapRes = null;
                            // Only pieces narrower than maxWidth reach the scaling step, because
                            // maxWidth is the largest width read in the first pass.
                            if (topBitmap != null && topBitmap.getWidth() != maxWidth) {
                                // The factor brings the piece to the full width: 800/600 gives
                                // 1.33 and 800/300 gives 2.67.
                                float wf = (float) maxWidth / topBitmap.getWidth();
                                scaleBitmapRes = ImageUtil.getScaleBitmap(topBitmap,  wf);
                            }
                            canvas.drawBitmap(scaleBitmapRes != null ? scaleBitmapRes : topBitmap, 0, top, null);
                            // top moves down by the height actually drawn, so each piece starts
                            // right under the previous one: 400 after the 600x300 piece scaled to
                            // 800x400, then 600 after an 800x200 piece.
                            top = (scaleBitmapRes != null ? scaleBitmapRes.getHeight() : topBitmap.getHeight()) + top;

                            // Drawing copies the pixels into resultBitmap, so both source bitmaps
                            // are freed at once; at most one piece and its scaled copy sit in
                            // memory beside the result.
                            if (null != scaleBitmapRes) scaleBitmapRes.recycle();
                            if (null != topBitmap) topBitmap.recycle();

                        }
                        //save all chagnge
                        canvas.save(Canvas.ALL_SAVE_FLAG);
                        //store
                        ImageUtil.saveFile(resultBitmap, new File(unPackBean.getTrimImgPath()));
                        // This restore pairs with the save above; no transform is applied between
                        // the two.
                        canvas.restore();
                    }
                    // This line is logged both after stitching and when there was nothing to
                    // stitch.
                    LoggerUtil.d("拼图完成 P" + unPackBean.getPageNo() + "-" + unPackBean.getTitle() + unPackBean.getTzOrderBy());
                } catch (IOException e) {
                    LoggerUtil.e("拼图错误：" + e.getMessage() + "\n" + unPackBean.toString());
                    // Subscribers never see this error, because the return in finally replaces it;
                    // the stream completes with no Boolean emitted on every path.
                    return Observable.error(e);
                } finally {
                    //在finally中返回，任何异常都不会向外传递
                    return Observable.empty();
                }
            }
        });
    }
}
