/*
 * Uploads one enhanced scan page of a piece of work as a multipart form and reports the outcome
 * through EventBus rather than a view. The request runs on the io scheduler and delivers on the
 * Android main thread. A response or an error posts a PhoneEvent carrying the page number, with
 * 102 for success and 101 for failure, and a success also posts a BaseEvent addressed to the
 * camera result screen.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.FileUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.PhoneEvent;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

public class CameraUploadPresenter implements Presenter {

    private final StudentApplication studentApp;

    public CameraUploadPresenter() {
        this.studentApp = StudentApplication.getInstance();
    }

    public void uploadHandinImage(final CameraBean cameraBean) {
        // When the enhanced image file is missing, nothing is sent and no event is posted for this
        // page.
        if (!FileUtil.checkFileExists(cameraBean.getScannerTailor().getEnhancePath())) {
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), new File(cameraBean.getScannerTailor().getEnhancePath()));
        // The file part is named payfile and its upload name is the scanner's file name plus .jpg,
        // so scan_3 becomes scan_3.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("payfile",cameraBean.getScannerTailor().getFileName() + ".jpg",requestFile);

        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "description speaking");

        studentApp.subscribe(studentApp.getStudentAPI().handin(cameraBean.getWorkId(),
            studentApp.getStudentCase().getCurrentChild().getStudentId(),
                cameraBean.getPageNo(), description, part).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new Observer() {

            Disposable disposable;

            @Override public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override public void onNext(Object o) {
                handleResult((HttpResult<Object>) o);
            }

            // 101: upload failed, 102: upload succeeded
            @Override public void onError(Throwable e) {
                EventBus.getDefault().post(new PhoneEvent(101,
                        cameraBean.getPageNo()));
                disposable = null;
            }

            @Override public void onComplete() {
                disposable = null;
            }

            public void handleResult(HttpResult<Object> result) {
                // Only rtnCode 0 counts as uploaded; any other code is reported with the same 101
                // code as a network error.
                if (result.getRtnCode() == 0) {
                    EventBusControl.post(new BaseEvent("S_CameraResultActivity",
                            BaseEvent.EventAction.UPADTE, "upload"));
                    EventBus.getDefault().post(new PhoneEvent(102,
                            cameraBean.getPageNo()));
                } else {
                    EventBus.getDefault().post(new PhoneEvent(101,
                            cameraBean.getPageNo()));
                }
                disposable.dispose();
            }
        });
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
}
