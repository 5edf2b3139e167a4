/*
 * Adapts an RxJava observer to a shared callback. Each onNext, onError and onComplete is forwarded
 * along with the apiInt and tag given at construction, so one callback object can tell apart the
 * results of several requests.
 */
package net.alvinor.base.clean.presentation;

import io.reactivex.observers.DisposableObserver;

public class MyObserver<T> extends DisposableObserver<T> {
    private CallBackMyObserver<T> callBackMyObserver;
    private int apiInt;
    /**
     * Null when the two-argument constructor is used; it is passed through unchanged.
     */
    private Object tag;

    public MyObserver(CallBackMyObserver<T> callBackMyObserver, int apiInt) {
        this.callBackMyObserver = callBackMyObserver;
        this.apiInt = apiInt;
    }

    public MyObserver(CallBackMyObserver<T> callBackMyObserver, int apiInt, Object tag) {
        this.callBackMyObserver = callBackMyObserver;
        this.apiInt = apiInt;
        this.tag = tag;
    }

    @Override
    public void onNext(T t) {
        callBackMyObserver.onNext(t, apiInt, tag);

    }

    @Override
    public void onError(Throwable e) {
        callBackMyObserver.onError(e, apiInt, tag);

    }


    @Override
    public void onComplete() {
        callBackMyObserver.onComplete(apiInt, tag);

    }


    public interface CallBackMyObserver<T> {
        void onNext(T t, int apiInt, Object tag);

        void onRtnCodeSuccess(T o, int apiInt, Object tag);

        void onRtnCodeError(T t, int apiInt, Object tag);

        void onError(Throwable e, int apiInt, Object tag);

        void onComplete(int apiInt, Object tag);

    }


}
