/*
 * Loads the home screen's textbook, challenge and VIP data as soon as the presenter is built, and
 * can load a shop index on demand. Each loader builds a JSON request body from the logged-in
 * access token, the device type "android" and the current child's student id. It then passes the
 * call to subscribeWithCallback with a request code from 0 to 3. Responses arrive in
 * onRtnCodeSuccess, whose switch uses the same code to pick the response type and the view method
 * to call. The view, studentApp and studentAPI come from BaseRequestPresenter.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.req.GetVipReq;
import com.renvatec.network.vo.resp.GetStuTextbookByGradeResp;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.renvatec.network.vo.resp.GetVipResp;
import com.renvatec.network.vo.resp.WxShopIndexResp;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.clean.presentation.contract.TextbookInfoView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeDataPresenter extends BaseRequestPresenter<TextbookInfoView> {


    /**
     * super(view) must run first so the view is set before loadAll starts the three requests
     * inside the constructor.
     */
    public HomeDataPresenter(TextbookInfoView view) {
        super(view);
        loadAll();
    }

    /**
     * Starts three independent requests tagged 0, 1 and 2. Nothing here orders their responses, so
     * each switch case handles only its own data.
     */
    public void loadAll() {
        //查询教材章节展开目录
        loadTextbooks();
        //挑战信息
        loadChallengeInfo();
        //vip信息
        loadVipInfo();
    }

    private void loadTextbooks(){

        // Requires login data and a current child; the body carries the token, device type and
        // student id as JSON.
        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        // Code 0 routes this response to the textbook case in onRtnCodeSuccess.
        subscribeWithCallback(studentAPI.getStuTextbookByGrade(body), 0);
    }

    private void loadChallengeInfo(){
        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        subscribeWithCallback(studentAPI.getUserChallengeInfo(body), 1);
    }

    private void loadVipInfo(){
        GetVipReq req = new GetVipReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        // Unlike the other loaders, the VIP query uses GetVipReq and sets type to 1.
        req.setType(1);
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        subscribeWithCallback(studentAPI.query(body), 2);
    }

    /**
     * Not called by loadAll, so callers trigger it separately; its response is handled under code
     * 3.
     */
    public void loadShopIndex(){
        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        subscribeWithCallback(studentAPI.getShopIndex(body), 3);
    }

    @Override
    public void onRtnCodeSuccess(Object data, int req, Object extra) {
        // The base handling runs before this class dispatches on req.
        super.onRtnCodeSuccess(data, req, extra);
        // Codes other than 0 to 3 match no case and are ignored.
        switch (req){
            case 0:
                HttpResult textbookHttpResult = (HttpResult) data;
                if (view != null) {
                    // On a non-zero return code no textbook is shown; an EventBus event named
                    // "mention_points_plan_fragment" is posted instead.
                    if (textbookHttpResult.getRtnCode() == 0) {
                        view.showTextbook((GetStuTextbookByGradeResp) textbookHttpResult.getBizData());
                    } else {
                        EventBusControl.post("mention_points_plan_fragment");
                    }
                }
                break;
            case 1:
                HttpResult requestHttpResult = (HttpResult) data;
                if (view != null) {
                    // This case tests the code inside the challenge response rather than the
                    // envelope's return code, and only logs the message when that code is
                    // non-zero.
                    if (((GetUserChallengeInfoResp)requestHttpResult.getBizData()).getCode() == 0) {
                       view.showChallengeInfo((GetUserChallengeInfoResp) requestHttpResult.getBizData());
                    } else {
                        LoggerUtil.e(requestHttpResult.getMsg());
                    }
                }
                break;
            case 2:
                HttpResult requestVipResult = (HttpResult) data;
                if (view != null) {
                    // A non-zero return code is dropped without any view update or log.
                    if (requestVipResult.getRtnCode() == 0) {
                        view.showVip((GetVipResp) requestVipResult.getBizData());
                    }
                }
                break;
            case 3:
                HttpResult shopIndexResult = (HttpResult) data;
                if(view != null){
                    // Passes only the token from the shop index response to the view, with no
                    // return-code check.
                    view.showMessage2(((WxShopIndexResp)shopIndexResult.getBizData()).getToken());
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
