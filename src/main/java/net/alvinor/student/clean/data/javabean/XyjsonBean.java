/*
 * Describes one page: an image URL, a page number, a timestamp and a list of crop regions. Each
 * XyBean region holds integer bounds and its own cropped-image path. The page and each region
 * build a missing crop path on first request from the app's unpack cache directory and a
 * millisecond stamp, then keep it until setTrimImgPath replaces it. Both classes are Serializable,
 * so stored paths travel with the object.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;

public class XyjsonBean implements Serializable {

    private String imgurl;
    private int pageno;
    private long ts;
    /**
     * Null until setXy is called; getXy returns this stored list itself, so changes made through
     * it affect this object.
     */
    private List<XyBean> xy;
    private String trimImgPath;    //裁剪答案区域图片保存地址

    public String getImgurl() {
        return imgurl;
    }

    public int getPageno() {
        return pageno;
    }

    public String getTrimImgPath() {
        if (StringUtil.isNullOrEmpty(trimImgPath)) {
            // The name comes from the cache directory and a millisecond stamp only, without the
            // UUID that each XyBean adds.
            trimImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + "_" + new Date().getTime() + "XyJsonBean.jpg";
        }
        return trimImgPath;
    }

    public long getTs() {
        return ts;
    }

    public List<XyBean> getXy() {
        return xy;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setXy(List<XyBean> xy) {
        this.xy = xy;
    }

    /**
     * A crop area of the group's image.
     */
    public static class XyBean implements Serializable {
        /**
         * Integer bounds, unlike the double bounds of XyUnpackBean, so regions here hold whole
         * numbers only.
         */
        private int x;
        private int y;
        private int h;
        private int w;
        private String trimImgPath;    //裁剪答案区域图片保存地址

        public int getH() {
            return h;
        }

        /**
         * Placed inside the cache directory under a unique name with a "XyBean.jpg" suffix. The name is fixed on first
         * call until setTrimImgPath replaces it.
         */
        public String getTrimImgPath() {
            if (StringUtil.isNullOrEmpty(trimImgPath)) {
                trimImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + File.separator + "_" + new Date().getTime() + "_" + UUID.randomUUID() + "XyBean.jpg";
            }
            return trimImgPath;
        }

        public int getW() {
            return w;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setTrimImgPath(String trimImgPath) {
            this.trimImgPath = trimImgPath;
        }

        public void setW(int w) {
            this.w = w;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
