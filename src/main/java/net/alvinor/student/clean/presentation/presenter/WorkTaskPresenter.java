/*
 * Compresses a captured bitmap into the camera cache, uploads it, and hands the returned path to a
 * CommitView; it also files error-book entries through the base class callback flow. The image
 * upload uses its own DisposableObserver, while addErrorQuestion uses subscribeWithCallback with
 * code 0, so its answer comes back through onRtnCodeSuccess. The compressed file serves only the
 * upload and is deleted on success, on a rejected response and on a network error.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.graphics.Bitmap;

import com.renvatec.network.vo.req.CtbReq;

import java.io.File;
import java.util.LinkedHashMap;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.CommitView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkTaskPresenter extends BaseRequestPresenter<CommitView> {

    /**
     * This field hides the base class's studentApp with its own instance lookup, and currentChild
     * is captured when the presenter is built.
     */
    private StudentApplication studentApp = StudentApplication.getInstance();
    private final StudentLoginBean.StudentListBean currentChild = studentApp.getStudentCase().getCurrentChild();


    public WorkTaskPresenter(CommitView view) {

        super(view);
    }

    public void uploadWorkImage(Bitmap bitmap, final String resultTag) {
        //压缩图片
        String comFullPath = "";
        try {
            // The copy is named after the current time in milliseconds plus _original.jpg, so a
            // time of 1234 gives 1234_original.jpg.
            comFullPath = ImageUtil.compressPic(bitmap,
                    StudentApplication.getInstance().getCache().getCameraCacheDir()
                            + File.separator + System.currentTimeMillis() + "_original.jpg");
        } catch (Exception e) {
            e.printStackTrace();
            // A compression failure tells the view and stops before any request is made; loading
            // is not hidden on this path.
            view.error();
            return;
        }

        final File comFile = new File(comFullPath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), comFile);

        MultipartBody.Part part;

        // The form part's file name is the full local path of the compressed file.
        part = MultipartBody.Part.createFormData("payfile", comFullPath, requestFile);
        studentApp.subscribe(studentApp.getStudentAPI().zyworktaskImg( part), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult<LinkedHashMap<String, String>>) o);
            }

            public void handleResult(HttpResult<LinkedHashMap<String, String>> result) {
                // Success needs every one of these: rtnCode 0, non-null bizData, a "code" entry of
                // "0", and a "result" entry. Any other response is logged and the view told of the
                // failure.
                if (result != null && result.getRtnCode() == 0) {
                    if (result.getBizData() != null) {
                        LinkedHashMap response = result.getBizData();
                        if (response != null) {
                            String code = response.get("code").toString();
                            if ("0".equals(code)) {
                                if (response.containsKey("result")) {
                                    String path = response.get("result").toString();
                                    // The compressed copy is deleted once the upload has finished.
                                    comFile.delete();
                                    view.commitImg(path, resultTag);
                                    return;
                                }
                            }
                        }
                    }
                }
                comFile.delete();
                LoggerUtil.d(result.toString());
                view.hideLoading();
                view.error();
            }

            @Override
            public void onError(Throwable e) {
                comFile.delete();
                LoggerUtil.d(e.toString());
                view.hideLoading();
                view.error();
            }

        });
    }

    /**
     * Files an entry with fromSource 1 and revised 0; the outcome arrives later through
     * onRtnCodeSuccess with callBackCode 0.
     */
    public void addErrorQuestion(String remarks, String subject, String answerResult, String stem) {
        CtbReq ctr = new CtbReq();
        ctr.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        ctr.setDevType("android");
        ctr.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        ctr.setSubject(subject);
        ctr.setRevised(0);
        ctr.setRemarks(remarks);
        ctr.setFromSource(1);
        ctr.setAnswerresult(answerResult);
        ctr.setStem(stem);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(ctr));
        subscribeWithCallback(this.studentAPI.addErrQ(body), 0);
    }

    @Override
    public void onRtnCodeSuccess(Object data, int callBackCode, Object tag) {

        super.onRtnCodeSuccess(data, callBackCode, tag);
        switch (callBackCode) {
            case 0:
                // When reached through the base onNext, rtnCode is already 0; on success the view
                // hides loading and is told the entry was committed.
                if (((HttpResult) data).getRtnCode() == 0) {
                    view.hideLoading();
                    view.commit();
                }
                break;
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
