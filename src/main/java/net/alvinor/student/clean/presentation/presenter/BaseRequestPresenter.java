/*
 * Base for presenters that route requests through MyObserver callbacks: a subclass starts a
 * request with subscribeWithCallback and a callBackCode, optionally with a tag, and the shared
 * onNext and onError sort each outcome into the onRtnCodeSuccess or onRtnCodeError hooks. A
 * rtnCode of 0 means success; any other code goes to the error hook and shows the server message
 * when one is present.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.text.TextUtils;

import io.reactivex.Observable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.base.clean.presentation.MyObserver;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.net.StudentAPI;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import retrofit2.HttpException;

public abstract class BaseRequestPresenter<V extends BaseView> implements MyObserver.CallBackMyObserver, Presenter {

    public V view;

    public StudentApplication studentApp;

    public final StudentAPI studentAPI;

    public BaseRequestPresenter(V view){
        studentApp = StudentApplication.getInstance();

        this.view = view;

        this.studentAPI = studentApp.getStudentAPI();
    }

    @Override public void onComplete(int callBackCode, Object tag) {
    }

    public void subscribeWithCallback(Observable observable, int callBackCode){
        this.studentApp.subscribe(observable, new MyObserver(this, callBackCode));
    }

    public void subscribeWithCallback(Observable observable, int callBackCode, Object tag){
        this.studentApp.subscribe(observable, new MyObserver(this, callBackCode, tag));
    }

    /**
     * Results that arrive after the view is cleared reach neither hook. The data is cast to
     * HttpResult, so every observable passed in must emit that type.
     */
    @Override public void onNext(Object data, int callBackCode, Object tag) {
        if(this.view == null){
            return;
        }
        this.view.hideLoading();
        //当没有返回正确的数据的时候,统一处理
        if(((HttpResult)data).getRtnCode() == 0){
            this.onRtnCodeSuccess(data, callBackCode, tag);
        }else{
            this.onRtnCodeError(data, callBackCode, tag);
            String msg = ((HttpResult)data).getMsg();
            if(TextUtils.isEmpty(msg)){
                return;
            }
            this.view.showMessage(msg);
        }
    }

    /**
     * The error hook runs before the view check, so subclasses hear of failures even without a
     * view; only HTTP errors are shown, while loading is hidden for every error type.
     */
    @Override public void onError(Throwable e, int callBackCode, Object tag) {
        this.onRtnCodeError(e, callBackCode, tag);
        LoggerUtil.e(e);
        if(this.view == null){
            return;
        }

        if(e instanceof HttpException){
            UiHelper.showError(this.view, e);
        }
        this.view.hideLoading();
    }

    @Override public void onRtnCodeSuccess(Object data, int callBackCode, Object tag){}
    @Override public void onRtnCodeError(Object data, int callBackCode, Object tag){}
}
