/*
 * Keeps the page list of one piece of work and uploads photographed pages to the server. The
 * constructor keeps the very list it is given, so changes that updateCameraBean makes to its items
 * are visible to the caller that passed it in. upload builds a multipart request from a single
 * CameraBean. The Observable it returns runs on the io scheduler and delivers on the Android main
 * thread. clearImageCache empties the camera cache directory through the application's cache
 * helper.
 */
package net.alvinor.student.clean.domain.event;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CameraBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CameraCase {
    /**
     * Created lazily by getAddPageList; nothing else in this class writes it.
     */
    List<CameraBean> addPageList;
    String workId;
    List<CameraBean> workList;//完整的页面列表
    private final StudentApplication application;

    public List<CameraBean> getAddPageList() {
        // An empty list is replaced as well, so until a page is added each call returns a new
        // list; keep the reference from one call when adding several pages.
        if (CollectionUtils.isEmpty(addPageList)) {
            addPageList = new ArrayList<>();
        }
        return addPageList;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public List<CameraBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<CameraBean> workList) {
        this.workList = workList;
    }

    public CameraCase(String workId, List<CameraBean> workList) {
        this.workId = workId;
        application = StudentApplication.getInstance();
        application.getScanner();
        this.workList = workList;
    }

    /**
     * Matches items by page number and copies the crop result and add flag onto every matching
     * item, not just the first. If nothing matches, nothing changes, and a null workList throws
     * NullPointerException.
     */
    public void updateCameraBean(CameraBean cameraBean) {
        for (CameraBean item : this.workList) {
            if (item.getPageNo() == cameraBean.getPageNo()) {
                item.setScannerTailor(cameraBean.getScannerTailor());
                item.setAddImg(cameraBean.isAddImg());
            }
        }
    }

    public Observable<HttpResult<LinkedHashMap>> upload(CameraBean cameraBean) {
        Observable<HttpResult<LinkedHashMap>> upload;
        // Only pages flagged isAddImg send a request; any other page gets Observable.error with a
        // NullPointerException, "page not found", instead.
        if (cameraBean.isAddImg()) {
            // 创建RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(cameraBean.getScannerTailor().getEnhancePath()));
            // 创建MultipartBody.Part，准备发送数据
            MultipartBody.Part body = MultipartBody.Part.createFormData(
                    "payfile", cameraBean.getScannerTailor().getFileName() + ".jpg",
                    requestFile);
            // 添加描述信息
            RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description speaking");
            // The work id comes from the bean, not from this case's workId, and the student id is
            // read from the current login data. The file part is named payfile and uses the file
            // name plus .jpg.
            upload = application.getStudentAPI().handin(
                    cameraBean.getWorkId(),
                    application.getStudentCase().getLoginData().getStudentId(),
                    cameraBean.getPageNo(),
                    description,
                    body
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            upload = Observable.error(new NullPointerException("找不到页码"));
        }
        return upload;
    }

    public void clearImageCache() {
        // The empty consumer discards the Boolean result of clearing the directory.
        application.subscribe(application.getCache().clearFile(application.getCache().getCameraCacheDir()), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
    }
}
