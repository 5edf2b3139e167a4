/*
 * Submits a revision for the current child, using the school id, student id and student number
 * taken from the application's StudentCase at construction. With withImage, the cropped bitmap
 * from S_TrimActivity is compressed to a timestamped JPEG in the camera cache and attached as a
 * multipart part; otherwise the overload of revised without an image is called. Both paths report
 * back through the PageSelectListener: page 1 on return code 0 and page 0 on failure or error, and
 * they hide loading only when both the view and the listener are non-null.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.IndexView;
import net.alvinor.student.clean.presentation.contract.PageSelectListener;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stays bound to the child that was current at construction.
 */
public class RevisePresenter implements Presenter {

    private IndexView view;
    private StudentApplication app;
    /**
     * Fixed at construction, so switching the current child later does not affect this presenter.
     */
    private final StudentLoginBean.StudentListBean currentChild;

    public RevisePresenter(IndexView view) {
        this.view = view;
        app = StudentApplication.getInstance();
        currentChild = app.getStudentCase().getCurrentChild();
    }

    /**
     * 向服务器提交订正。
     * @param knowPoint 知识点
     * @param difficult 难易度
     * @param withImage 是否带图片
     */
    public void submitRevision(String contentType, String contentDes, Integer questionType, String knowPoint, String difficult, boolean withImage, String url, PageSelectListener listener) {
        MultipartBody.Part imagePart = null;
        if (withImage) {
            try {
                //---本地原图压缩
                String path = StudentApplication.getInstance().getCache().getCameraCacheDir() + File.separator + System.currentTimeMillis() + "_original.jpg";
                path = ImageUtil.compressPic(S_TrimActivity.resultBitmap, path);

                if (S_TrimActivity.resultBitmap.isRecycled()) {
                    S_TrimActivity.resultBitmap.recycle();
                }

                File file = new File(path);
                // Used as a plain-text body when the compressed file does not exist, so the
                // request still carries a part.
                RequestBody descriptioin = RequestBody.create(MediaType.parse("multipart/form-data"), "description speaking");
                if (file.exists()) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The image is sent under the form field "payfile".
                    imagePart = MultipartBody.Part.createFormData("payfile", file.getName() + ".jpg", requestBody);
                } else {
                    imagePart = MultipartBody.Part.create(descriptioin);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            app.subscribe(app.getStudentAPI().revised(currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(),
                    contentDes, url, questionType, knowPoint, difficult, imagePart), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object value) {
                    HttpResult<Object> result = (HttpResult<Object>) value;
                    handleResult(result);
                }
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<Object> result) {
                    if (result.getRtnCode() ==0 && listener != null && view != null) {
                        view.hideLoading();
                        listener.onPageSelected(1);
                        // The static bitmap is cleared only on success, so after a failed upload
                        // it stays available.
                        S_TrimActivity.resultBitmap = null;
                    } else if (result.getRtnCode() != 0 && listener != null && view != null) {
                        view.hideLoading();
                        listener.onPageSelected(0);
                    }
                    // Disposes this subscription after its single result has been handled.
                    disposable.dispose();
                }
                @Override
                public void onError(Throwable e1) {
                    if (view != null) {
                        UiHelper.showError(view, e1);
                    }
                    if (listener != null && view != null) {
                        view.hideLoading();
                        // Errors route the listener to page 0, the same as a non-zero return code.
                        listener.onPageSelected(0);
                    }
                    disposable = null;
                }
                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        } else {
            app.subscribe(app.getStudentAPI().revised(currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(),
                    contentDes, url, questionType, knowPoint, difficult),new Observer() {
                Disposable disposable;


                @Override
                public void onNext(Object value) {
                    HttpResult<Object> result = (HttpResult<Object>) value;
                    handleResult(result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<Object> result) {
                    // Same handling as the image path, except the static bitmap is left untouched.
                    if (result.getRtnCode() ==0 && listener != null && view != null) {
                        view.hideLoading();
                        listener.onPageSelected(1);
                    } else if (result.getRtnCode() != 0 && listener != null && view != null) {
                        view.hideLoading();
                        listener.onPageSelected(0);
                    }
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e1) {
                    if (view != null) {
                        UiHelper.showError(view, e1);
                    }
                    if (listener != null && view != null) {
                        view.hideLoading();
                        listener.onPageSelected(0);
                    }
                    disposable = null;
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }
            });
        }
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
