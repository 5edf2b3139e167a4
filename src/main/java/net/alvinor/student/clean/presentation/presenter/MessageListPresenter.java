/*
 * Requests a student's announcement list for an action code and start time, and turns it into a
 * MessageListView list where each message is preceded by a time row. loadMessages posts a JSON
 * body through subscribeWithCallback as request type 0, passing isRefresh as the extra object. The
 * base class returns the outcome to onRtnCodeSuccess or onRtnCodeError, where the flag is cast
 * back to boolean and handed to the view.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.util.Log;

import com.renvatec.network.vo.req.GetMessageListReq;
import com.renvatec.network.vo.resp.GetMessageListResp;
import com.renvatec.network.vo.resp.MessageItem;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.clean.data.javabean.S_MsgMultiple;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.MessageListView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：公告Presenter
 */
public class MessageListPresenter extends BaseRequestPresenter<MessageListView> {

    private StudentCase studentCase;
    private Context context;

    /**
     * The student case is captured once here and supplies the uid, while the access token is read
     * from the application on each call.
     */
    public MessageListPresenter(Context context, MessageListView view) {
        super(view);
        this.context = context;
        studentCase = studentApp.getStudentCase();
    }

    /**
     * 获取公告信息列表
     */
    public void loadMessages(String code, String time, boolean isRefresh) {
        GetMessageListReq req = new GetMessageListReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());
        Log.i("debug", "S_MsgListPresenter:  " + studentCase.getCurrentChild().getStudentfirstname());
        req.setAction(code);
        req.setStartTime(time);

        RequestBody bodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        // isRefresh travels as the callback object and arrives back as the third argument of the
        // result handlers.
        subscribeWithCallback(studentAPI.GetMessageListResp(bodys), 0, isRefresh);
    }


    @Override
    public void onRtnCodeSuccess(Object result, int requestType, Object object) {
        super.onRtnCodeSuccess(result, requestType, object);
        switch (requestType) {
            case 0://公告列表
                HttpResult<GetMessageListResp> createRs = (HttpResult<GetMessageListResp>) result;
                // Besides the outer return code, the response carries its own code; any non-zero
                // value is reported as an error.
                if (createRs.getBizData().getCode() == 0 && view != null) {
                    if (CollectionUtils.isNotEmpty(createRs.getBizData().getItems())) {
                        showMessages(createRs.getBizData().getItems(), (boolean) object);
                    } else {
                        // An empty list is still delivered so that a refresh can clear the screen.
                        view.getData(new ArrayList<S_MsgMultiple>(), (boolean) object);
                    }
                } else {
                    if (view != null) {
                        view.error();
                    }
                }
                break;
        }
    }

    @Override
    public void onRtnCodeError(Object result, int requestType, Object object) {
        super.onRtnCodeError(result, requestType, object);
        if (view != null) {
            view.error();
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
        // Clearing the view makes every later callback skip its view update.
        view = null;
    }

    //转换数据，显示消息列表
    private void showMessages(List<MessageItem> items, boolean isRefresh) {
        //显示数据
        List<S_MsgMultiple> data = new ArrayList<>();
        // 每条消息前插入一条时间项
        for (int i = 0; i < items.size(); i++) {
            // Each message's time is parsed as a long, so a non-numeric time throws; two messages
            // produce four rows: time, message, time, message.
            data.add(new S_MsgMultiple(S_MsgMultiple.STYE_TIME, TimeUtils.msgTime(Long.valueOf(items.get(i).getTime()))));
            data.add(new S_MsgMultiple(S_MsgMultiple.STYE_DATA, items.get(i)));

        }
        if (view != null) {
            view.getData(data, isRefresh);
        }

    }

}
