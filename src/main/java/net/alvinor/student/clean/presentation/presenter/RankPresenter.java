/*
 * Requests the current child's ranking information and passes its items to a RankView.
 * loadRankInfo shows loading, serializes a request carrying the access token, device type and
 * student id to a JSON body, and submits it through the base class with request code 0. The base
 * class routes the reply to onRtnCodeSuccess or onRtnCodeError under that code.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.renvatec.network.vo.req.AbstractReq;
import com.renvatec.network.vo.resp.GetRankInfoResp;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.RankView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RankPresenter extends BaseRequestPresenter<RankView> {

    private List<String> names;

    /**
     * Java runs this initializer after the base constructor returns, so it depends on studentApp
     * being set by then.
     */
    private StudentCase studentCase = studentApp.getStudentCase();

    /**
     * 加载
     */
    public void loadRankInfo() {
        view.showLoading();

        AbstractReq req = new AbstractReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentCase.getCurrentChild().getStudentId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        subscribeWithCallback(studentAPI.getRankInfo(body), 0);

    }

    public RankPresenter(RankView view) {super(view);}

    /**
     * After base handling, a non-zero rtnCode returns before the view is touched. Otherwise the
     * items list from the biz data is handed over as it is.
     */
    @Override
    public void onRtnCodeSuccess(Object obj, int requestCode, Object extraObj) {
        super.onRtnCodeSuccess(obj, requestCode, extraObj);
        switch (requestCode) {
            case 0:
                HttpResult<GetRankInfoResp> listHttpResult = (HttpResult<GetRankInfoResp>) obj;
                if (listHttpResult.getRtnCode() != 0) {
                    return;
                }

                if (view != null) {
                    view.getData(listHttpResult.getBizData().getItems());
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
     * Errors are handled only by the base class; no branch here changes the view.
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

}
