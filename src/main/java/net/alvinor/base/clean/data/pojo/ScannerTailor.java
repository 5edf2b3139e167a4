/*
 * Serializable holder for one scanned page. It keeps the paths of the page's trimmed, enhanced and
 * original-trimmed images, its file name, and its detected border as eight corner coordinates.
 */
package net.alvinor.base.clean.data.pojo;

import java.io.Serializable;

public class ScannerTailor implements Serializable {
    // 原图 - 切边
    String mOriTrimImagePath;
    // 切边图
    String TrimPath;
    // 增强图
    String EnhancePath;
    // 文件名
    String fileName;

    //获取识别出的范围
    private int[] mDetectBorder;

    public String getmOriTrimImagePath() {
        return mOriTrimImagePath;
    }

    public void setmOriTrimImagePath(String mOriTrimImagePath) {
        this.mOriTrimImagePath = mOriTrimImagePath;
    }

    public String getTrimPath() {
        return TrimPath;
    }

    public void setTrimPath(String trimPath) {
        TrimPath = trimPath;
    }

    public int[] getmDetectBorder() {
        return mDetectBorder;
    }

    /**
     * Stores the array reference as given, in the same eight-value x,y layout the other setter
     * builds.
     */
    public void setmDetectBorder(int[] mDetectBorder) {
        this.mDetectBorder = mDetectBorder;
    }

    /**
     * Builds the border as four x,y corners clockwise from top-left. Right is used as an x
     * coordinate, but height is added to top, so 10,20,110,50 gives
     * (10,20),(110,20),(110,70),(10,70).
     */
    public void setmDetectBorder(int left, int top, int right, int height) {
        this.mDetectBorder = new int[]{left, top, right, top, right, (top + height), left, (top + height)};
    }

    public String getEnhancePath() {
        return EnhancePath;
    }

    public void setEnhancePath(String enhancePath) {
        EnhancePath = enhancePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
