/*
 * Describes one photographed page of a work: it holds the work id, page number and alias, and owns
 * a ScannerTailor whose file name and three image paths are derived from them when the bean is
 * built. reCamera rebuilds that ScannerTailor with a new timestamp and drops the old paths, so a
 * retaken photo goes to new files. Two beans compare equal by page number alone.
 */
package net.alvinor.student.clean.data.javabean;

import java.io.File;
import java.io.Serializable;

import net.alvinor.base.clean.data.pojo.ScannerTailor;
import net.alvinor.student.StudentApplication;

public class CameraBean implements Serializable {
    private String workId;// 作业id
    private String qId;
    private int pageNo;// 页码
    private String alia;// 别名
    private boolean addImg;
    ScannerTailor scannerTailor;// 图片处理参数集合
    // pageNo相同就是同一页
    @Override
    public boolean equals(Object obj) {
        // A null argument throws NullPointerException and a non-CameraBean throws
        // ClassCastException. workId, alias and qId play no part in the comparison.
        CameraBean topicBean = (CameraBean) obj;
        return pageNo == topicBean.pageNo;
    }

    public CameraBean(String workId, int pageNo,String alia) {
        this.workId = workId;
        this.pageNo = pageNo;
        this.alia=alia;

        // Must come after the field assignments, because the file name is built from workId and
        // pageNo.
        creatScannerTailor();
    }

    /***
     * 实例化ScannerTailor
     */
    public void creatScannerTailor() {
        scannerTailor = new ScannerTailor();
        // Example: workId "w1" and pageNo 2 at 1700000000000 ms give the name
        // "w1_2_1700000000000", and the trim path then becomes the camera cache dir, the
        // separator, and "w1_2_1700000000000_trim.jpg".
        scannerTailor.setFileName(workId + "_" + pageNo + "_" + System.currentTimeMillis());

        String cameraCacheDir = StudentApplication.getInstance().getCache().getCameraCacheDir();

        scannerTailor.setmOriTrimImagePath(cameraCacheDir + File.separator + scannerTailor.getFileName() + "_original.jpg");
        scannerTailor.setTrimPath(cameraCacheDir + File.separator + scannerTailor.getFileName() + "_trim.jpg");
        scannerTailor.setEnhancePath(cameraCacheDir + File.separator + scannerTailor.getFileName() + "_enhance.jpg");

}

    public ScannerTailor getScannerTailor() {
        return scannerTailor;
    }

    public void setScannerTailor(ScannerTailor scannerTailor) {
        this.scannerTailor = scannerTailor;
    }

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    /***
     * 重新生成图片处理参数，替换之前的图片信息
     */
    public void reCamera() {
        // Reads the current workId and pageNo, so calling setWorkId or setPageNo first changes the
        // newly built paths.
        creatScannerTailor();
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isAddImg() {
        return addImg;
    }

    public void setAddImg(boolean addImg) {
        this.addImg = addImg;
    }

    public String getAlia() {
        return alia;
    }

    public void setAlia(String alia) {
        this.alia = alia;
    }
}
