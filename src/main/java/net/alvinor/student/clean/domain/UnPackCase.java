/*
 * Loads the questions of one homework for the logged-in student and prepares them for answering:
 * the server list is regrouped so that each question holds every page region it spans, the page
 * images are downloaded, and each question's pieces are stitched into one image. `init` drives
 * this as a single Rx chain: `unPackPage`, then `unPackTopic`, then the bean's own `puzzleImg`.
 * When the chain completes, it sorts and tags the shared `unPackBeans` list and hands it to the
 * listener. `onCommit`, `commitQbean` and `submitWork` later read that same list and the `workId`
 * field to check completeness and upload answers.
 */
package net.alvinor.student.clean.domain;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.UnPackBean;
import net.alvinor.student.clean.presentation.contract.CameraPageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Serializable holder of one homework's question list. The Rx and file helpers below share its
 * `unPackBeans` and `workId` fields.
 */
public class UnPackCase implements Serializable {
    /**
     * Homework id used by `commitQbean` and `submitWork`. It is set through `setWorkId`, not by
     * `init`.
     */
    String workId;
    /**
     * Rebuilt from scratch on each `unPackPage` run. Sorted in place when the `init` chain
     * completes, then checked by `onCommit`.
     */
    ArrayList<UnPackBean> unPackBeans;
    /**
     * Orders beans ascending by page number, then by type order, then by in-type order. Only the
     * sign of the result matters, so the differing magnitudes have no effect.
     */
    private static final Comparator<UnPackBean> comparator = new Comparator<UnPackBean>() {
        @Override
        public int compare(UnPackBean o1, UnPackBean o2) {
            // o2 minus o1 being positive means o1 is smaller, so o1 sorts first. For example,
            // pages 1 and 3 give 2, which returns -1.
            int pageNo = o2.getPageNo() - o1.getPageNo();
            if (pageNo != 0) {
                return pageNo > 0 ? -1 : 3;
            } else {
                int tzOrderBy = o2.getTzOrderBy() - o1.getTzOrderBy();
                if (tzOrderBy != 0) {
                    return tzOrderBy > 0 ? -2 : 2;
                } else {
                    int orderBy = o2.getOrderBy() - o1.getOrderBy();
                    if (orderBy != 0) {
                        return orderBy > 0 ? -3 : 1;
                    } else {
                        return 0;
                    }
                }
            }
        }
    };
    /**
     * Optional callback for the end of `init`; every call site checks it for null.
     */
    DatasFormatListener datasFormatListener;
    /**
     * Maps an image URL to a local file. `downPic` consults it to skip a download.
     */
    HashMap<String, File> orgImgs;
    StudentApplication application;

    public UnPackCase(StudentApplication application) {
        orgImgs = new HashMap<>();
        this.application = application;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public ArrayList<UnPackBean> getUnPackBeans() {
        return unPackBeans;
    }

    public void setUnPackBeans(ArrayList<UnPackBean> unPackBeans) {
        this.unPackBeans = unPackBeans;
    }

    public void setDatasFormatListener(DatasFormatListener datasFormatListener) {
        this.datasFormatListener = datasFormatListener;
    }

    public void init(String workId) {
        final StudentLoginBean currentChild = StudentApplication.getInstance().getStudentCase().getLoginData();
        // The question list for this work, class and student passes through three flatMaps:
        // regroup, download images, then stitch each question's pieces. The observer below
        // receives one Boolean per stitched question.
        application.subscribe(StudentApplication.getInstance().getStudentAPI().getworkQList(workId, currentChild.getClassesId(), currentChild.getStudentId())
                        .flatMap(new Function<HttpResult<List<LinkedTreeMap>>, ObservableSource<UnPackBean>>() {
                            @Override
                            public ObservableSource<UnPackBean> apply(HttpResult<List<LinkedTreeMap>> datas) throws Exception {
                                // The chain fails with an error here if the response is null, the
                                // return code is non-zero, or the payload is empty.
                                if (datas != null && datas.getRtnCode() == 0 && CollectionUtils.isNotEmpty(datas.getBizData())) {
                                    Gson gson = new Gson();
                                    // The payload arrives as generic Gson maps, so it is
                                    // serialized back to JSON and parsed again as typed
                                    // `UnPackBean` objects.
                                    List<UnPackBean> unPackBeans = gson.fromJson(GsonUtils.toJson(datas.getBizData())
                                            , new TypeToken<List<UnPackBean>>() {
                                            }.getType());
                                    if (CollectionUtils.isNotEmpty(unPackBeans)) {
                                        return unPackPage(unPackBeans);
                                    }
                                }
                                return Observable.error(new Exception("数据为空"));
                            }
                        }).flatMap(new Function<UnPackBean, ObservableSource<UnPackBean>>() {
                    @Override
                    public ObservableSource<UnPackBean> apply(UnPackBean unPackBean) throws Exception {
                        LoggerUtil.d("获取题数据" + unPackBean.getTitle() + unPackBean.getQId());
                        return unPackTopic(unPackBean);
                    }
                }).flatMap(new Function<UnPackBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UnPackBean unPackBean) throws Exception {
                        LoggerUtil.d("准备拼图");
                        // Delegates stitching to the bean's own `puzzleImg`. Its Boolean result
                        // drives the success or failure log in `onNext`.
                        return unPackBean.puzzleImg();
                    }
                })
                , new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        if (b != null && b) {
                            LoggerUtil.d("裁图完成");
                        } else {
                            LoggerUtil.d("裁图失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text reaches the listener; the Throwable itself is
                        // dropped.
                        LoggerUtil.e(e.getMessage());
                        if (datasFormatListener != null)
                            datasFormatListener.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoggerUtil.d("数据处理结束");
                        // Sorting must come before the title pass. That way, the first bean of
                        // each title in page and order sequence is the one that shows it.
                        Collections.sort(unPackBeans, comparator);
                        // Marks only the first bean seen with each title. With titles A, A, B, the
                        // first and third beans get `showTitle`; the second keeps its default.
                        HashSet<String> strings = new HashSet<>();
                        for (UnPackBean datasBean : unPackBeans) {
                            if (!strings.contains(datasBean.getTitle())) {
                                datasBean.setShowTitle(true);
                                strings.add(datasBean.getTitle());
                            }
                        }
                        if (datasFormatListener != null)
                            datasFormatListener.onComplete(unPackBeans);
                    }
                }
        );
    }

    /**
     * 题型
     */
    public Observable<UnPackBean> unPackPage(final List<UnPackBean> unPackBeans) {
        // Emits one bean per question after regrouping. `temp` maps a question id to that
        // question's index in the new list, so later pieces of the same question are merged rather
        // than added.
        return Observable.create(new ObservableOnSubscribe<UnPackBean>() {
            @Override
            public void subscribe(ObservableEmitter<UnPackBean> e) throws Exception {
                try {
                    // Replaces the shared list, so anything read from the old list before this
                    // point no longer reflects the field.
                    UnPackCase.this.unPackBeans = new ArrayList<>();
                    HashMap<String, Integer> temp = new HashMap<>();
                    for (UnPackBean item : unPackBeans) {
                        // An isUpload value of 2 marks a whole page whose QList holds several
                        // questions. Each question becomes, or extends, its own bean, with one
                        // region per page it appears on.
                        if (item.getIsUpload() == 2) {
                            for (UnPackBean.QListBean q : item.getQList()) {
                                try {
                                    Integer integer = temp.get(q.getQId());
                                    // A question on pages 1 and 2 is created here from page 1,
                                    // carrying page 1's number and image. Page 2 then goes through
                                    // the else branch and adds a second region.
                                    if (integer == null) {
                                        //第一次出现的
                                        UnPackBean p = new UnPackBean();
                                        p.setTitle(q.getTitle());
                                        p.setOrderBy(q.getOrderBy());
                                        p.setTzOrderBy(q.getTzOrderBy());
                                        p.setQId(q.getQId());
                                        p.setIsUpload(item.getIsUpload());
                                        p.setPageNo(item.getPageNo());
                                        p.setImgUrl(item.getImgUrl());
                                        List<UnPackBean.XyjsonBean> xyjsonBeans = new ArrayList<>();
                                        UnPackBean.XyjsonBean xyjsonBean = new UnPackBean.XyjsonBean();
                                        xyjsonBean.setImgurl(item.getImgUrl());
                                        xyjsonBean.setPageno(item.getPageNo());
                                        xyjsonBean.setXy(q.getXyjson());
                                        xyjsonBeans.add(xyjsonBean);
                                        p.setXyjson(xyjsonBeans);
                                        // The index recorded is the position the bean is about to
                                        // take, which is `size()` before the add.
                                        temp.put(q.getQId(), UnPackCase.this.unPackBeans.size());
                                        UnPackCase.this.unPackBeans.add(p);
                                    } else {
                                        // Later occurrences only append the region and its page
                                        // image; title and order stay as first seen.
                                        UnPackBean.XyjsonBean b = new UnPackBean.XyjsonBean();
                                        b.setImgurl(item.getImgUrl());
                                        b.setPageno(item.getPageNo());
                                        b.setXy(q.getXyjson());
                                        UnPackCase.this.unPackBeans.get(integer).getXyjson().add(b);
                                    }
                                } catch (Exception e1) {
                                    // Catching per question means one malformed question is logged
                                    // and skipped, while the rest of the page continues.
                                    LoggerUtil.e("bean.getIsUpload() == 2" + e1.getMessage());
                                }
                            }
                        } else if (item.getIsUpload() == 1) {
                            try {
                                // An isUpload value of 1 marks a single question that already
                                // carries its regions. If the id was seen before, its regions are
                                // appended to the earlier bean.
                                Integer integer = temp.get(item.getQId());
                                if (integer != null) {
                                    UnPackCase.this.unPackBeans.get(integer).getXyjson().addAll(item.getXyjson());
                                } else {
                                    UnPackCase.this.unPackBeans.add(item);
                                    temp.put(item.getQId(), UnPackCase.this.unPackBeans.size() - 1);
                                }
                            } catch (Exception e1) {
                                LoggerUtil.e("bean.getIsUpload() == 1" + item.toString());
                            }

                        } else {
                            // Any other isUpload value is kept unchanged. Its id is still
                            // recorded, so a later page piece with the same id merges into it.
                            UnPackCase.this.unPackBeans.add(item);
                            temp.put(item.getQId(), UnPackCase.this.unPackBeans.size() - 1);
                        }
                    }
                } catch (Exception e1) {
                    LoggerUtil.e("题型分类出错！" + e1.getMessage());
                    e.onError(e1);
                } finally {
                    // Emission happens in `finally`, so whatever beans were built before a failure
                    // are still pushed, followed by completion.
                    for (UnPackBean unPackBean : UnPackCase.this.unPackBeans) {
                        e.onNext(unPackBean);
                    }
                    e.onComplete();
                }
            }
        });
    }

    /**
     * 题
     */
    public Observable<UnPackBean> unPackTopic(final UnPackBean unPackBean) {
        return
                Observable.create(new ObservableOnSubscribe<UnPackBean>() {
                    @Override
                    public void subscribe(final ObservableEmitter<UnPackBean> observableEmitter) throws Exception {
                        // Emits the given bean exactly once after its page images have been
                        // fetched. Ordinary questions are passed through immediately.
                        List<Observable<Boolean>> observables = new ArrayList<>();
                        // isUpload 0 is the ordinary type with no images to fetch, handled by the
                        // final else.
                        if (unPackBean.getIsUpload() != 0) {
                            if (CollectionUtils.isNotEmpty(unPackBean.getXyjson())) {
                                for (UnPackBean.XyjsonBean xyjsonBean : unPackBean.getXyjson()) {
                                    // Regions without an image URL are logged and left out of the
                                    // download list.
                                    if (StringUtil.isNullOrEmpty(xyjsonBean.getImgurl())) {
                                        LoggerUtil.e(unPackBean.toString());
                                        continue;
                                    }
                                    //查看是否存在该题原图
                                    observables.add(downPic(xyjsonBean.getImgurl(), xyjsonBean));
                                }
                                try {
                                    // `concat` subscribes to the downloads one after another. If
                                    // every region was skipped, the list is empty and completion,
                                    // which emits the bean, comes at once.
                                    Observable.concat(observables).subscribe(new DisposableObserver<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            LoggerUtil.e(e.getMessage());
                                            observableEmitter.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {
                                            LoggerUtil.d("piu..........");
                                            // The bean is emitted only after every download has
                                            // finished. Per-download results in `onNext` are
                                            // ignored.
                                            observableEmitter.onNext(unPackBean);
                                            observableEmitter.onComplete();
                                        }
                                    });
                                } catch (Exception ee) {
                                    observableEmitter.onError(ee);
                                }
                            } else {
                                // Uploaded questions with no regions need no images and pass
                                // straight through.
                                observableEmitter.onNext(unPackBean);
                                observableEmitter.onComplete();
                            }
                        } else {
                            //普通题型无需后续处理
                            observableEmitter.onNext(unPackBean);
                            observableEmitter.onComplete();
                        }
                    }
                })
                ;
    }

    /**
     * Fetches one page image by URL. The region argument is not read in this method.
     */
    public Observable<Boolean> downPic(final String imagUrl, final UnPackBean.XyjsonBean bean) {
        // When `orgImgs` already has a file for the URL, no request is made and the returned
        // observable emits nothing.
        if (orgImgs.get(imagUrl) != null) {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {

                }
            });
        }
        // The response body is not read here; each successful response maps to true.
        return StudentApplication.getInstance().getStudentAPI().downPic(imagUrl).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody response) throws Exception {
                return true;
            }
        });
    }

    /**
     * 裁图
     */
    public Bitmap cuttingImg(Bitmap bitmap, S_TopicBean.QListBeanX.QBean.XyjsonBean bean) {
        // Stays null if `createBitmap` throws, so callers must handle a null result.
        Bitmap bitmapCutting = null;
        try {
            boolean bX = false, bY = false;
            // The right and bottom edges of the requested rectangle are compared against the
            // source size to decide whether to clamp.
            double xw = bean.getX() + bean.getW();
            double yh = bean.getY() + bean.getH();

            if (xw < bitmap.getWidth()) {
                bX = true;
            } else {
                bX = false;
            }
            if (yh < bitmap.getHeight()) {
                bY = true;
            } else {
                bY = false;
            }
            // Crops past an edge are cut at the edge. On a 1000-wide bitmap, x 700 with w 400
            // gives xw 1100, so the width becomes 1000 - 700 = 300.
            int w = bX ? bean.getW() : (bitmap.getWidth() - bean.getX());
            int h = bY ? bean.getH() : (bitmap.getHeight() - bean.getY());
            bitmapCutting = Bitmap.createBitmap(bitmap, bean.getX(), bean.getY(), w, h);
        } catch (Exception e) {
            // Exceptions such as a negative origin are logged with the rectangle values and
            // produce a null return.
            LoggerUtil.e("裁图出错！" + "\n" + e.getMessage()
                    + "\nx:" + bean.getX() + "\ny:" + bean.getY() + "\nw:" + bean.getW() + "\nh:" + bean.getH());
        } finally {
            return bitmapCutting;
        }
    }

    /**
     * 提交开始处理
     */
    public void onCommit(BaseView baseView) {
        // A null or empty list stops the commit with a retry message.
        if (CollectionUtils.isEmpty(unPackBeans)) {
            baseView.showMessage("数据异常，请重试！");
            return;
        }
        // The first bean that is neither uploaded (isUpload 1) nor modified stops the check with
        // an incomplete-homework message. Only when every bean passes does loading start.
        for (UnPackBean unPackBean : unPackBeans) {
            //已经上传或已修改的题目
            if (unPackBean.getIsUpload() == 1 || unPackBean.isModify()) {
                continue;
            } else {
                baseView.showMessage("还有作业未完成");
                return;
            }
        }
        baseView.showLoading();
    }

    /**
     * 制作拼图
     */
    public Observable<Boolean> puzzleImg(final S_TopicBean.QListBeanX.QBean qBean) {
        // Stacks a question's trimmed piece images top to bottom into one bitmap and saves it to
        // the question's puzzle path.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // With no pieces, nothing is drawn or saved.
                    if (CollectionUtils.isNotEmpty(qBean.getXyjson())) {
                        int eqw = 0, eqh = 0;
                        List<int[]> sizes = new ArrayList<>();
                        //算出宽度最大值和总高度
                        for (S_TopicBean.QListBeanX.QBean.XyjsonBean xyjson : qBean.getXyjson()) {
                            File file = new File(xyjson.getTrimImg());
                            if (!file.exists()) {
                                LoggerUtil.e("文件不存在：" + xyjson.getTrimImg());
                                // The first missing file ends the size pass, so the canvas is
                                // sized only from the pieces before it.
                                break;
                            }
                            FileInputStream is = new FileInputStream(file);
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            // Only dimensions are read here; no pixels are decoded.
                            newOpts.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(is, null, newOpts);
                            is.close();
                            // The canvas is as wide as the widest piece and as tall as all heights
                            // at that width summed. Pieces of 800x300 and 600x200 give 800x567.
                            eqw = newOpts.outWidth > eqw ? newOpts.outWidth : eqw;
                            sizes.add(new int[]{newOpts.outWidth, newOpts.outHeight});
                        }
                        for (int[] size : sizes) {
                            // A narrower piece is drawn scaled to eqw, so it counts at that scaled
                            // height, rounded as getScaleBitmap rounds it.
                            eqh += size[0] > 0 && size[0] != eqw ? Math.max(1, Math.round(size[1] * ((float) eqw / size[0]))) : size[1];
                        }

                        // ARGB_8888 uses four bytes per pixel. An 800x567 canvas needs about 1.8
                        // MB.
                        Bitmap bitmap = Bitmap.createBitmap(eqw, eqh, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(bitmap);
                        int height = 0;
                        for (S_TopicBean.QListBeanX.QBean.XyjsonBean xyjson : qBean.getXyjson()) {
                            // Pieces that fail to decode are skipped, and the next piece is drawn
                            // at the same offset.
                            Bitmap bitmap1 = BitmapFactory.decodeFile(xyjson.getTrimImg());
                            if (bitmap1 == null) {
                                continue;
                            }
                            Bitmap temp = null;
                            if (bitmap1 != null && bitmap1.getWidth() != eqw) {
                                // The factor brings the piece to the full width. With eqw 1000, a
                                // 400-wide piece gets 2.5 and a 600-wide piece 1.67.
                                temp = ImageUtil.getScaleBitmap(bitmap1, (float) eqw / bitmap1.getWidth());
                            }
                            // Each piece is drawn at the left edge, directly below the previous
                            // one. `height` tracks the running offset, using the scaled height
                            // when a scaled copy was made.
                            canvas.drawBitmap(null != temp ? temp : bitmap1, 0, height, null);
                            height += null != temp ? temp.getHeight() : bitmap1.getHeight();
                            // Both bitmaps are freed once drawn, because only the canvas bitmap is
                            // needed after this point.
                            if (temp != null) {
                                temp.recycle();
                            }
                            if (bitmap1 != null) {
                                bitmap1.recycle();
                            }
                        }
                        canvas.save(Canvas.ALL_SAVE_FLAG);
                        // The stitched bitmap is written to the path from `getPuzzleImg`, the same
                        // path `commitQbean` uploads.
                        ImageUtil.saveFile(bitmap, new File(qBean.getPuzzleImg()));
                        canvas.restore();
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    e.onError(error);
                } finally {
                    // On the normal path, subscribers get true and then completion, whether or not
                    // a puzzle was written.
                    e.onNext(true);
                    e.onComplete();
                }
            }
        });

    }

    /**
     * 提交学生作答
     */
    public Observable<HttpResult<LinkedHashMap>> commitQbean(final S_TopicBean.QListBeanX.QBean qBean) {
        // Sends one question's answer text, plus its puzzle image when that file exists.
        File puzzleImg = new File(qBean.getPuzzleImg());
        RequestBody answer = RequestBody.create(MediaType.parse("multipart/form-data"), "description speaking");
        MultipartBody.Part part;
        // The file goes in the "payfile" part, and its name gets ".jpg" appended. For example,
        // q12.png is sent as q12.png.jpg.
        if (puzzleImg.exists()) {
            RequestBody fileBody = null;
            fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), puzzleImg);
            part = MultipartBody.Part.createFormData("payfile",
                    puzzleImg.getName() + ".jpg", fileBody);
        } else {
            // With no puzzle file, the part is built from the fixed text body, so the request
            // still carries a part.
            part = MultipartBody.Part.create(answer);
        }
        StudentLoginBean.StudentListBean currentChild = application.getStudentCase().getCurrentChild();
        // Runs on the IO scheduler and delivers on the Android main thread. The caller must
        // subscribe for the upload to happen.
        return application.getStudentAPI().handin(currentChild.getSchoolId(), currentChild.getStuno(), currentChild.getClassesId(), currentChild.getStudentId(), workId, qBean.getQId(), qBean.getAnswer()
                , answer, part)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交作业
     */
    public void submitWork(final BaseView view) {
        // Submits the whole homework for the current child and, on success, shows their rank and
        // rating.
        StudentLoginBean.StudentListBean currentChild = application.getStudentCase().getCurrentChild();
        JSONArray jsonArray = new JSONArray();
        // The server receives the student id as a one-element JSON array, for example ["42"].
        jsonArray.put(currentChild.getStudentId());
        application.subscribe(application.getStudentAPI().submitWork(workId, currentChild.getClassesId(), jsonArray.toString()), new DisposableObserver<HttpResult<LinkedTreeMap>>() {
            @Override
            public void onNext(HttpResult<LinkedTreeMap> stringHttpResult) {
                if (view != null) {
                    view.hideLoading();
                    try {
                        if (stringHttpResult.getRtnCode() == 0) {
                            // Gson reads JSON numbers in a generic map as Double. `intValue`
                            // truncates, so 3.0 becomes 3.
                            Double sort = (Double) stringHttpResult.getBizData().get("sort");
                            Double selfRating = (Double) stringHttpResult.getBizData().get("selfRating");
                            int s = sort.intValue();
                            int rating = selfRating.intValue();
                            // The work-status event is posted and the dialog shown only for a
                            // `CameraPageView`. Other views just get loading hidden.
                            if (view instanceof CameraPageView) {
                                EventBus.getDefault().post(new WorkEvent(203, workId, 6, null));
                                ((CameraPageView) view).showCommitDialog(s, rating);
                            }
                        } else {
                            // A non-zero return code shows the server's message text.
                            view.showMessage(stringHttpResult.getMsg());
                        }
                    } catch (Exception name) {
                        name.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure, loading is hidden without showing any message.
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Receives `init`'s outcome: the sorted, title-tagged list on completion, or the error message
     * text on failure.
     */
    public static interface DatasFormatListener {
        void onComplete(ArrayList<UnPackBean> datasBeans);

        void onError(String err);
    }
}
