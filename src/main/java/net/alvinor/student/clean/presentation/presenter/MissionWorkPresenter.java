/*
 * Loads one work task's details, submits a student's reply and uploads reply images and voice
 * files. Loading the details (request type 0) and submitting (type 1) go through
 * subscribeWithCallback and return to onRtnCodeSuccess. Type 0 splits the comma lists of reply
 * types, image ids and audio ids for the view; type 1 reports success or failure through
 * view.commit. Uploads use their own observers and report the uploaded id, or an empty string on
 * failure, by posting a MissionWorkEvent on EventBus, with kind 1 for images and 2 for voice.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.renvatec.network.vo.req.GetZyWorkTaskInfoReq;
import com.renvatec.network.vo.req.ZyTaskReplyReq;
import com.renvatec.network.vo.resp.AbstractResp;
import com.renvatec.network.vo.resp.GetZyWorkTaskInfoResp;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.clean.data.event.MissionWorkEvent;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;
import net.alvinor.student.clean.presentation.contract.WorkCommitView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 描述：作业提交presenter
 */
public class MissionWorkPresenter extends BaseRequestPresenter<WorkCommitView> {
    /**
     * Captured once in the constructor and used for the uid of every request.
     */
    private StudentCase studentCase;
    private Context context;
    /**
     * Set only when the task has a non-empty reply type; otherwise it keeps its previous value,
     * null at first.
     */
    private List<String> replyTypes;

    public MissionWorkPresenter(Context context, WorkCommitView view, String workId) {
        super(view);
        this.context = context;
        studentCase = studentApp.getStudentCase();
        // The view must be non-null here, because loadWorkInfo calls showLoading on it at once.
        loadWorkInfo(workId);
    }

    /**
     * 加载作业信息
     */
    public void loadWorkInfo(String workId) {
        view.showLoading();
        GetZyWorkTaskInfoReq req = new GetZyWorkTaskInfoReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());
        req.setWorkId(workId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        subscribeWithCallback(studentAPI.GetZyWorkTaskInfoResp(body), 0);
    }

    /**
     * 提交作业
     */
    public void submitReply(String workId, String text, String recordFile, String imageFiles) {
        // The text, record file and image strings go into the request as given, and the result
        // returns as type 1.
        view.showLoading();
        ZyTaskReplyReq req = new ZyTaskReplyReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());
        req.setWorkId(workId);
        req.setAudios(recordFile);
        req.setContent(text);
        req.setImgs(imageFiles);
        RequestBody bodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        subscribeWithCallback(studentAPI.replyWorkTask(bodys), 1);
    }

    @Override
    public void onRtnCodeSuccess(Object result, int requestType, Object object) {
        super.onRtnCodeSuccess(result, requestType, object);
        switch (requestType) {
            case 0:
                HttpResult<GetZyWorkTaskInfoResp> createRs0 = (HttpResult<GetZyWorkTaskInfoResp>) result;
                // When the task info is missing, none of the view callbacks below are made.
                if (createRs0.getBizData().getInfo() != null) {
                    //如果该作业可回复
                    if (!TextUtils.isEmpty(createRs0.getBizData().getInfo().getReplyType())) {
                        // A reply type such as "1,3" becomes the fixed-size list [1, 3].
                        replyTypes = Arrays.asList(createRs0.getBizData().getInfo().getReplyType().split(","));
                        //回复类型
                        view.replyType(replyTypes);
                    } else {
                        view.replyType(null);
                    }
                    //如果有图片
                    if (!TextUtils.isEmpty(createRs0.getBizData().getInfo().getImgs())) {
                        //把图片id变成list
                        List<String> list = Arrays.asList(createRs0.getBizData().getInfo().getImgs().split(","));
                        // Unlike audios, no call is made when there are no images.
                        view.phones(list);
                    }
                    if (TextUtils.isEmpty(createRs0.getBizData().getInfo().getAudios())) {
                        //没有语音
                        view.audios(null);
                    } else {
                        //把语音id变成list
                        List<String> list1 = Arrays.asList(createRs0.getBizData().getInfo().getAudios().split(","));
                        view.audios(list1);
                    }
                    view.getInfo(createRs0.getBizData().getInfo());
                }
                break;
            case 1://提交完成
                HttpResult<AbstractResp> createRs1 = (HttpResult<AbstractResp>) result;
                // The reply's own code decides the outcome: 0 shows a success toast and commit(1);
                // otherwise the server message is shown and commit(0).
                if (createRs1.getBizData().getCode() == 0) {
                    if (view != null) {
                        ToastUtil.showStatusToast(context, 4, "提交成功");
                        view.commit(1);
                    }
                } else {
                    if (view != null) {
                        ToastUtil.showToast(context, createRs1.getBizData().getMsg());
                        view.commit(0);
                    }
                }
                break;
        }
    }

    public List<String> getReplyTypes() {
        return replyTypes;
    }

    @Override
    public void onRtnCodeError(Object result, int requestType, Object object) {
        super.onRtnCodeError(result, requestType, object);
        // Only a failed reply is reported through commit(0); a failed info load is left to the
        // base class.
        if (requestType == 1)
            if (view != null)
                view.commit(0);

    }

    @Override
    public void onError(Throwable e, int requestType, Object object) {
        super.onError(e, requestType, object);
        if (e instanceof HttpException) {

        }
        // Any failed reply, whatever the exception type, reaches the view as commit(0).
        if (requestType == 1)
            if (view != null)
                view.commit(0);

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

    //上传图片


    public void uploadImage(File f, String workId) {
        if (f != null) {
            // The compressed copy is written next to the original with a temp_ prefix, for example
            // /x/a.jpg becomes /x/temp_a.jpg.
            File f1 = new File(f.getParent() + File.separator + "temp_" + f.getName());
            try {
                // A failed compression is printed and reported as a failed upload, and nothing is
                // sent.
                ImageUtil.compressPic(ImageUtil.getimage(f), f.getParent() + File.separator + "temp_" + f.getName());
            } catch (Exception e) {
                e.printStackTrace();
                f1.delete();
                EventBus.getDefault().post(new MissionWorkEvent(801, workId, 1, ""));
                return;
            }
            // The compressed copy is sent, under the original file's name.
            final RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f1);
            MultipartBody.Part phonePart = MultipartBody.Part.createFormData("payfile", f.getName(), photoRequestBody); //获取上传文件信息
            studentApp.subscribe(studentApp.getStudentAPI().zyworktaskImg(phonePart), new io.reactivex.observers.DisposableObserver() {
                @Override
                public void onNext(Object result) {
                    handleImageUpload((HttpResult<LinkedHashMap<String, String>>) result);
                }

                public void handleImageUpload(HttpResult<LinkedHashMap<String, String>> result) {
                    if (result != null && result.getRtnCode() == 0 && result.getBizData() != null) {
                        LinkedHashMap<String, String> map = result.getBizData();
                        // Success needs a code of "0" and a result entry; that result is posted as
                        // the uploaded image id.
                        if (map != null && "0".equals(map.get("code").toString())
                                && map.containsKey("result")) {
                            EventBus.getDefault().post(new MissionWorkEvent(801, workId, 1, map.get("result").toString()));
                            // The temporary copy is deleted once the upload has finished.
                            f1.delete();
                            return;
                        }
                    }
                    // Every unsuccessful reply also posts an event, with an empty id, so a
                    // listener hears back from each upload.
                    EventBus.getDefault().post(new MissionWorkEvent(801, workId, 1, ""));
                    f1.delete();
                    LoggerUtil.d(result.toString());

                }

                @Override
                public void onError(Throwable e) {
                    LoggerUtil.d(e.toString());
                    EventBus.getDefault().post(new MissionWorkEvent(801, workId, 1, ""));
                    // The temporary copy is deleted on a failed request as well as after any
                    // reply.
                    f1.delete();
                    if (view != null && e instanceof HttpException) {
                        UiHelper.showError(view, e);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    //上传语音
    public void uploadVoice(Long workId, File f) {
        // Voice files are sent unchanged, with no temporary copy. The work id is passed to the
        // API, and the event carries an empty work id with kind 2.
        if (f != null) {
            final RequestBody voiceRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part voicePart = MultipartBody.Part.createFormData("payfile", f.getName(), voiceRequestBody); //获取上传文件信息
            studentApp.subscribe(studentApp.getStudentAPI().zyworktaskVoice(workId, voicePart), new io.reactivex.observers.DisposableObserver() {
                @Override
                public void onNext(Object result) {
                    handleVoiceUpload((HttpResult<LinkedHashMap<String, String>>) result);
                }

                public void handleVoiceUpload(HttpResult<LinkedHashMap<String, String>> result) {
                    if (result != null && result.getRtnCode() == 0 && result.getBizData() != null) {
                        LinkedHashMap<String, String> map = result.getBizData();
                        if (map != null && "0".equals(map.get("code").toString())
                                && map.containsKey("result")) {
                            EventBus.getDefault().post(new MissionWorkEvent(801, "", 2, map.get("result").toString()));
                            return;
                        }
                    }
                    // As with images, a failed voice upload posts an event with an empty id.
                    EventBus.getDefault().post(new MissionWorkEvent(801, "", 2, ""));
                    LoggerUtil.d(result.toString());
                }

                @Override
                public void onError(Throwable e) {
                    LoggerUtil.d(e.toString());
                    if (view != null && e instanceof HttpException) {
                        UiHelper.showError(view, e);
                    }
                    EventBus.getDefault().post(new MissionWorkEvent(801, "", 2, ""));
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }
}
