/*
 * Requests the announcement types for the current child and passes the item list to a
 * MessageTypeView. loadMessageTypes sends the request through subscribeWithCallback as request
 * type 0. A zero response code shows the types; a non-zero code or a failed call shows the empty
 * state.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.util.Log;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.resp.GetMessageTypeListResp;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.MessageTypeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：公告类型列表Presenter
 */
public class MessageTypePresenter extends BaseRequestPresenter<MessageTypeView> {
    private StudentCase studentCase;
    private Context context;

    /**
     * No request is made here; the student case is first read when loadMessageTypes runs.
     */
    public MessageTypePresenter(Context context, MessageTypeView view) {
        super(view);
        this.context = context;

    }

    /**
     * 获取公告类型列表
     */
    public void loadMessageTypes() {
        // Reading the case on every call picks up a change of current child between calls.
        studentCase = studentApp.getStudentCase();
        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());
        Log.i("debug", "S_MsgPresenter:  " + studentCase.getCurrentChild().getStudentfirstname());

        RequestBody bodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        // Type 0 matches the only case handled in onRtnCodeSuccess.
        subscribeWithCallback(studentAPI.GetMessageTypeListResp(bodys), 0);
        Log.i("debug", "S_MsgPresenter1:  " + studentApp.getStudentCase().getCurrentChild().getStudentfirstname());
    }


    @Override
    public void onRtnCodeSuccess(Object result, int requestType, Object object) {
        super.onRtnCodeSuccess(result, requestType, object);

        switch (requestType) {
            case 0://公告类型列表
                HttpResult<GetMessageTypeListResp> createRs = (HttpResult<GetMessageTypeListResp>) result;
                // The response's own code must be 0 and a view must be attached; otherwise the
                // empty state is shown, if a view exists.
                if (createRs.getBizData().getCode() == 0 && view != null) {
                    view.showMessageTypes(createRs.getBizData().getItems());
                } else {
                    if (view != null) {
                        view.showEmptyState();
                    }
                }
                break;
        }
    }

    @Override
    public void onRtnCodeError(Object result, int requestType, Object object) {
        super.onRtnCodeError(result, requestType, object);
        if (view != null) {
            view.showEmptyState();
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
        // Clearing the view makes later callbacks skip their view updates.
        view = null;
    }

}
