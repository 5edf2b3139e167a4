/*
 * Drives the photo preview screen for homework pages, in either single-page or multi-page mode.
 * load must run first, because it sets the mode, the page list and the current page that submit
 * and resetCamera read. In single-page mode submit only closes the view. In multi-page mode submit
 * uploads the current page through the application's CameraCase. When the case's work list has as
 * many entries as its added-page list, completeWork reports the whole work as done and sends the
 * view to the unpacking page.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.PhotoPreviewView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class CameraPresenter implements Presenter {
    PhotoPreviewView view;
    private final StudentApplication app;
    /**
     * Assigned only by load in multi-page mode; submit's upload path, completeWork and resetCamera
     * all read it.
     */
    private CameraCase cameraCase;
    /**
     * 单页数据或多页数据
     */
    private List<CameraBean> photos;
    /**
     * 当前浏览页
     */
    private CameraBean currentCamera;
    /**
     * 单页或者多页作业
     */
    private boolean singleMode;


    public CameraPresenter(PhotoPreviewView view) {
        this.view = view;
        app = StudentApplication.getInstance();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 返回采集页面
     */
    public void requestExit() {
        view.showExitDialog();
    }

    public List<CameraBean> getPhotos() {
        return photos;
    }

    public CameraBean getCurrentCamera() {
        return currentCamera;
    }

    /**
     * 加载数据
     */
    public void load(boolean singleMode, CameraBean cameraBean) {
        // The bean passed in becomes the page on display. setCurrentCamera can change it later,
        // and submit uploads whichever page is current at that time.
        currentCamera = cameraBean;
        this.singleMode = singleMode;
        if (singleMode) {
            //单页作业
            photos = new ArrayList<>();
            photos.add(currentCamera);
            view.showSinglePage();
        } else {
            //多页作业
            cameraCase = app.getCameraCase();
            photos = cameraCase.getAddPageList();
            view.showAllPage();
        }
        // Runs after showSinglePage or showAllPage so the refresh uses the photos list chosen
        // above.
        view.update();
    }

    /**
     * 设置当前显示页面
     */
    public void setCurrentCamera(CameraBean currentCamera) {
        this.currentCamera = currentCamera;
    }

    /**
     * 提交
     */
    public void submit() {
        // A single page has nothing to upload here, so submit only finishes the view.
        if (singleMode) {
            if (view != null)
                view.onFinish();
        } else {
            view.showLoading();
            // Only the page currently shown is uploaded, not the whole list.
            app.subscribe(cameraCase.upload(currentCamera), new io.reactivex.observers.DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult) o);
                }

                public void handleResult(HttpResult<LinkedHashMap> uploadedBeanHttpResult) {

                    // Counts are compared, not contents. With 3 added pages, the third successful
                    // upload makes the work list size 3 and triggers completeWork; after the first
                    // or second, the view just finishes and hides loading. On the completing path,
                    // loading stays visible until completeWork's response arrives.
                    if (cameraCase.getWorkList().size() == cameraCase.getAddPageList().size()) {
                        //所有图片上传结束，标记完成
                        completeWork();
                    } else {
                        if (view != null) {
                            view.onFinish();
                            view.hideLoading();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed upload shows the error and closes the view.
                    if (view != null) {
                        UiHelper.showError(view, e);
                        view.onFinish();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }


    /**
     * 验证完成
     */
    public void completeWork() {
        // The work id from the camera case and the class and student ids from the login data
        // together name the work being marked complete.
        StudentLoginBean loginData = app.getStudentCase().getLoginData();
        app.subscribe(app.getStudentAPI().completeStupic(cameraCase.getWorkId(), loginData.getClassesId(), loginData.getStudentId()), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                if (view != null) {
                    // Navigation happens before loading is hidden. On error only the message is
                    // shown, and the view stays where it is.
                    view.toUnPackingPage();
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Clears the add flag and re-arms the bean for a new shot, then writes it back into the camera
     * case so the case's lists see the change; it needs a prior multi-page load.
     */
    public void resetCamera() {
        currentCamera.setAddImg(false);
        currentCamera.reCamera();
        cameraCase.updateCameraBean(currentCamera);
    }
}
