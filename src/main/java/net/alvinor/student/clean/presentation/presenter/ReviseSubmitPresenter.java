/*
 * Submits a revision for a homework item, with or without a photo, and reports the outcome to a
 * PagerView as a page index. The photo, if any, comes from the static bitmap
 * S_TrimActivity.resultBitmap. It is compressed to a file in the camera cache and sent as a
 * multipart part. Both branches send the same fields and map the reply the same way: 0 for type 0,
 * 1 for any other type, and -1 for a failed return code or an error.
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
import net.alvinor.student.clean.presentation.contract.PagerView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: 提交订正Presenter
 */
public class ReviseSubmitPresenter implements Presenter {

    private PagerView view;

    private StudentApplication app;

    /**
     * Captured once at construction, so a revision is always filed under the child selected when
     * this presenter was created.
     */
    private final StudentLoginBean.StudentListBean currentChild;

    public ReviseSubmitPresenter(PagerView view) {
        this.view = view;
        this.app = StudentApplication.getInstance();
        this.currentChild = app.getStudentCase().getCurrentChild();
    }

    /**
     * 提交订正
     */
    public void submitRevision(String workId, String pid, final Integer type, String describe, String remark, boolean hasImage, String answerContent) {

        // Both stay null unless the image branch builds them; the image request is still sent with
        // a null part if compression throws.
        RequestBody requestFile = null;
        MultipartBody.Part body = null;

        File origFile;
        if (hasImage) {

            try {
                // The file name carries the current time in milliseconds, so each submission
                // writes a new file instead of overwriting an earlier one.
                String trimImagePath = ImageUtil.compressPic(S_TrimActivity.resultBitmap, StudentApplication.getInstance().getCache().getCameraCacheDir()
                        + File.separator + System.currentTimeMillis() + "_original.jpg");

                if (S_TrimActivity.resultBitmap.isRecycled()) {
                    S_TrimActivity.resultBitmap.recycle();
                }
                origFile = new File(trimImagePath);

                // Placeholder body used as the part when the compressed file cannot be found.
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description speaking");
                // create RequestBody instance from file
                if (origFile.exists()) {
                    requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), origFile);

                    // MultipartBody.Part is used to send also the actual file name
                    body = MultipartBody.Part.createFormData("payfile", origFile.getName() + ".jpg", requestFile);
                } else {
                    body = MultipartBody.Part.create(description);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            app.subscribe(app.getStudentAPI().revised(currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(), pid,
                    answerContent, type, describe, remark, body), new Observer() {
                // Filled in by onSubscribe before any onNext arrives, which lets onResult dispose
                // the subscription after the first reply.
                Disposable disposable;

                @Override
                public void onNext(Object integerHttpResult) {
                    onResult((HttpResult<Object>) integerHttpResult);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    this.disposable = d;
                }

                public void onResult(HttpResult<Object> integerHttpResult) {

                    if (integerHttpResult.getRtnCode() == 0) {

                        if (view != null) {
                            // The shared bitmap reference is cleared only after a successful
                            // submit with a view attached, so after a failure it stays available
                            // for a retry.
                            S_TrimActivity.resultBitmap = null;
                            // type must be non-null, since this comparison unboxes it.
                            if (type == 0) {
                                view.showPageIndex(0);
                            } else {
                                view.showPageIndex(1);
                            }
                        }
                    } else if (view != null) {
                        view.showPageIndex(-1);
                    }

                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
                        view.showPageIndex(-1);
                    }
                    disposable = null;
                }

                @Override
                public void onComplete() {
                    disposable = null;
                }

            });

        } else {
            // Same request without the multipart part; the reply handling below matches the image
            // branch, except that it does not touch the shared bitmap.
            app.subscribe(app.getStudentAPI().revised(currentChild.getSchoolId(), currentChild.getStudentId(), currentChild.getStuno(), pid,
                    answerContent, type, describe, remark), new Observer() {
                Disposable disposable;

                @Override
                public void onNext(Object integerHttpResult) {
                    onResult((HttpResult<Object>) integerHttpResult);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    this.disposable = d;
                }

                public void onResult(HttpResult<Object> integerHttpResult) {

                    if (integerHttpResult.getRtnCode() == 0) {

                        if (view != null) {
                            if (type == 0) {
                                view.showPageIndex(0);
                            } else {
                                view.showPageIndex(1);
                            }
                        }
                    } else if (view != null) {
                        view.showPageIndex(-1);
                    }

                    // Disposing after the first reply means any later emissions from this request
                    // are not delivered.
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
                        view.showPageIndex(-1);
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
