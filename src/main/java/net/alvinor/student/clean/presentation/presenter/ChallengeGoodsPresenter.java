/*
 * Loads the challenge goods for the current child and hands them to a PlayPackageView as
 * unselected PlayPackageBean entries. loadChallengeGoods builds a request holding the login access
 * token, device type and student id, serializes it to JSON, and sends it through the base class's
 * subscribeWithCallback with request code 0. The base class then calls onRtnCodeSuccess or
 * onRtnCodeError with that same code. The constructor keeps the pay callback in a field, and the
 * selected flag is plain state held for callers.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.GetChallengeGoodListReq;
import com.renvatec.network.vo.resp.GetChallengeGoodsListResp;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.control.PayControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.clean.data.javabean.PlayPackageBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.PlayPackageView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChallengeGoodsPresenter extends BaseRequestPresenter<PlayPackageView> {

    private List<String> names;

    private boolean selected = false;
    private int retryCount = 0;

    PayControl.OnPayCallback payCallback;

    public ChallengeGoodsPresenter(PlayPackageView view, PayControl.OnPayCallback payCallback) {
        super(view);
        this.payCallback = payCallback;
        // studentApp comes from the base class. It is already set here because super(view) has
        // run.
        studentCase = studentApp.getStudentCase();
    }

    private StudentCase studentCase;
    /**
     * 加载
     */
    public void loadChallengeGoods() {
        view.showLoading();

        GetChallengeGoodListReq req = new GetChallengeGoodListReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());

        // The request object is turned into JSON by GsonUtils and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        // Request code 0 sends the reply to case 0 of onRtnCodeSuccess.
        subscribeWithCallback(studentAPI.getChallengeGoodsList(body), 0);

    }

    /**
     * Base handling runs first. For code 0, a non-zero rtnCode returns before the view is touched.
     * Otherwise each item becomes a bean with selection false, in the server's order. For example,
     * three items give three unselected beans, and a null or empty item list gives the view an
     * empty list.
     */
    @Override
    public void onRtnCodeSuccess(Object obj, int requestCode, Object extraObj) {
        super.onRtnCodeSuccess(obj, requestCode, extraObj);
        switch (requestCode) {
            case 0:
                HttpResult<GetChallengeGoodsListResp> listHttpResult = (HttpResult<GetChallengeGoodsListResp>) obj;
                if (listHttpResult.getRtnCode() != 0) {
                    return;
                }

                if (view != null) {
                    List<PlayPackageBean> list = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(listHttpResult.getBizData().getItems())){
                        for (int i = 0; i <listHttpResult.getBizData().getItems().size() ; i++) {
                            list.add(new PlayPackageBean(false,listHttpResult.getBizData().getItems().get(i)));
                        }
                    }
                    view.getData(list);
                }
                break;
            default:
                break;
        }
    }

    public List<String> getNames() {
        return names;
    }


    /**
     * Error handling is left to the base class. No branch here acts on the view.
     */
    @Override
    public void onRtnCodeError(Object obj, int requestCode, Object extraObj) {
        super.onRtnCodeError(obj, requestCode, extraObj);
        switch (requestCode) {
            case 1:
            {
                if (view != null) {

                }
            }
            break;


            default:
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

    /**
     * This flag is only held for the caller; no request in this class reads it.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
