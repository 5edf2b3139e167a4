/*
 * Describes one crop region by x, y, width and height, with a done flag and local paths for the
 * original and the cropped image. Each path getter builds a missing path on its first call inside
 * the app's unpack cache directory and keeps it. Later calls and serialized copies then reuse that
 * name until a setter replaces it.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;

public class XyUnpackBean implements Serializable {

    private String trimImgPath;//裁剪后的图片本地路径
    private String orgImgPath;//带裁剪的原图路径

    private double x;
    private double y;
    private double w;
    private double h;
    private boolean isDispose; //图片是否处理完成

    @Override
    public String toString() {
        return "XyUnpackBean{" +
                "trimImgPath='" + trimImgPath + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", w=" + w +
                ", h=" + h +
                '}';
    }

    public double getH() {
        return h;
    }

    public String getOrgImgPath() {
        if (StringUtil.isNullOrEmpty(orgImgPath)) {
            // For x=10, y=20, w=30, h=40 this yields
            // <cacheDir>/10.0_20.0_30.0_40.0_<millis>_XyUnpackBean_orgImg.jpg. The doubles print
            // with a decimal point, and the millisecond stamp separates regions with equal bounds
            // that are named at different times.
            orgImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + File.separator + x + "_" + y + "_" + w + "_" + h + "_" + new Date().getTime() + "_XyUnpackBean_orgImg.jpg";
        }
        return orgImgPath;
    }

    public String getTrimImgPath() {
        if (StringUtil.isNullOrEmpty(trimImgPath)) {
            // Named separately from the original image's path, so the two names may carry
            // different millisecond stamps.
            trimImgPath = StudentApplication.getInstance().getCache().getUnpackCacheDir() + File.separator + x + "_" + y + "_" + w + "_" + h + "_" + new Date().getTime() + "_XyUnpackBean_trim.jpg";
        }
        return trimImgPath;
    }

    public double getW() {
        return w;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public boolean isDispose() {
        return isDispose;
    }

    public void setDispose(boolean dispose) {
        isDispose = dispose;
    }


    public void setH(double h) {
        this.h = h;
    }

    public void setOrgImgPath(String orgImgPath) {
        this.orgImgPath = orgImgPath;
    }

    public void setTrimImgPath(String trimImgPath) {
        this.trimImgPath = trimImgPath;
    }


    public void setW(double w) {
        this.w = w;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

}
