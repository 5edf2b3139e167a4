/*
 * Drives the homework photo flow for a StudentImageView: reading the state of each page image,
 * uploading one page photo, and marking the picture work as complete. All three calls use the
 * application singleton's API and subscribe helper and read the current child from the shared
 * StudentCase. Results go back through the view and through event buses, not through return
 * values. Upload outcomes are broadcast, as a BaseEvent on success and as a PhoneEvent carrying
 * the page number otherwise. Completion posts a WorkEvent and then sends the view to the cut-work
 * page.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.PhoneEvent;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.StudentImageView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

public class HomeworkPicPresenter implements Presenter {
    private StudentImageView view;
    /**
     * Set once in the constructor and used by uploadImage. The other two methods call
     * StudentApplication.getInstance() directly.
     */
    public StudentApplication app;

    public HomeworkPicPresenter(StudentImageView view) {
        this.view = view;
        app = StudentApplication.getInstance();
    }


    /**
     * 加载图片状态
     *
     * @param workId
     */

    public void loadImageStatus(final String workId) {

        // The current student id is wrapped in a one-element JSON array and sent as that array's
        // JSON text.
        JsonArray classids = new JsonArray();
        classids.add(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());

        // A DisposableObserver manages its own subscription, so this callback needs no onSubscribe
        // bookkeeping.
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI().getImgStatus(workId, StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId(),null, classids.toString()), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {

                // The biz data arrives as generic Gson maps. It is serialized back to JSON and
                // parsed again with a TypeToken into StudentImageStateBean objects. A null result
                // or a non-zero rtnCode leaves the view unchanged.
                HttpResult<List<LinkedTreeMap>> result = (HttpResult<List<LinkedTreeMap>>) o;
                if (result==null){
                    return;
                }
                if (result.getRtnCode()==0){
                    Gson gson = new Gson();
                    List<StudentImageStateBean> stateBeens = gson.fromJson(GsonUtils.toJson(result.getBizData()), new TypeToken<List<StudentImageStateBean>>() {
                    }.getType());
                    if (null!=view)
                        view.upData(stateBeens);
                }
            }
            // While a view is attached, the error is shown and the view's erroe hook is then
            // called.
            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                    view.erroe();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The file at imagePath becomes the multipart part named payfile, with a file name made from
     * the current millisecond time plus .jpg, and a fixed text part is sent alongside it. The call
     * runs on the IO scheduler and is observed on the Android main thread, so the callbacks can
     * post events and touch the view.
     */
    public void uploadImage(String imagePath,final String workId,final int pageNumber){
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("payfile", System.currentTimeMillis()+".jpg", description);

        RequestBody resource = RequestBody.create(MediaType.parse("multipart/form-data"), "description speaking");

        app.subscribe(app.getStudentAPI()
                .handin(workId, app.getStudentCase().getCurrentChild().getStudentId(),
                        pageNumber, resource, filePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {

                HttpResult<Object> result = (HttpResult<Object>) o;
                // rtnCode 0 posts a BaseEvent aimed at the camera result screen tag. Any other
                // code, like a transport error in onError, posts PhoneEvent(101, pageNumber). For
                // example, a failed upload of page 3 posts PhoneEvent(101, 3), so listeners get
                // one outcome for each page either way.
                if (result.getRtnCode() == 0) {
                    BaseEvent event = new BaseEvent("S_CameraResultActivity",
                            BaseEvent.EventAction.UPADTE, "upload");
                    EventBusControl.post(event);
                } else {
                    PhoneEvent event = new PhoneEvent(101,pageNumber);
                    EventBus.getDefault().post(event);
                }
                // Disposed after the single reply, so onComplete may not follow.
                disposable.dispose();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                }
                PhoneEvent event = new PhoneEvent(101,pageNumber);
                EventBus.getDefault().post(event);
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }



    /**
     * Marks the picture work finished for the current child and class. While a view is attached,
     * each onNext posts WorkEvent(203, workId, 2, null) and hides loading. onComplete then moves
     * the view to the cut-work page. On error, only the error is shown.
     */
    public void completeWork(final String workId){

        StudentCase studentCase = StudentApplication.getInstance().getStudentCase();

        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI()
                .completeStupic(workId, studentCase.getCurrentChild().getClassesId(), studentCase.getCurrentChild().getStudentId()), new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                            if (view != null) {
                                WorkEvent workEvent = new WorkEvent(203, workId, 2, null);
                                EventBus.getDefault().post(workEvent);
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
                        if (view != null) {
                            view.toCutWorkPage();
                        }

                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Clears only the view; app stays set.
     */
    @Override
    public void destroy() {
        view = null;
    }
}
