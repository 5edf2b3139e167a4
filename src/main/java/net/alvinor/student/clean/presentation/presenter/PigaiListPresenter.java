/*
 * Loads the list of correction entries for the current child and a given homework and shows it in
 * a SelfCorrectListView. loadPigaiList shows a loading state and requests the list with the
 * current child's student id. It then passes any returned list to the view and hides the loading
 * state. destroy drops both the view and the application reference.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.SelfCorrectListView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class PigaiListPresenter implements Presenter {
    private SelfCorrectListView view;
    private StudentApplication application;

    public PigaiListPresenter(SelfCorrectListView view) {
        this.view = view;
        this.application = StudentApplication.getInstance();
    }

    /**
     * 查询批改数据
     */
    public void loadPigaiList(String type, final String homeworkId) {
        // Logs the type and homework id at info level before the request is made.
        Log.i("info", type + "====-=--==-=-=" + homeworkId);
        // With no view nothing happens at all, neither the loading state nor the request. This
        // also covers calls made after destroy.
        if (view != null) {
            view.showLoading();
            // Requires a logged-in student case with a current child.
            StudentLoginBean.StudentListBean sl = application.getStudentCase().getCurrentChild();
            application.subscribe(application.getStudentAPI().workPigaiList(sl.getStudentId(), type, homeworkId), new Observer() {
                private Disposable disposable;

                @Override
                public void onNext(Object value) {
                    handleResult((HttpResult<ArrayList<S_SelfCorrectBean>>) value);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                public void handleResult(HttpResult<ArrayList<S_SelfCorrectBean>> data) {
                    // hideLoading runs for every response, whether or not it carries bizData.
                    if (null != data.getBizData() && view != null) {
                        view.getData(data.getBizData());
                    }
                    if (view != null) {
                        view.hideLoading();
                    }
                    // Disposed after the first response, so only one list per call reaches the
                    // view.
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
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
        // After destroy, loadPigaiList returns early because view is null, so the cleared
        // application is never reached.
        view = null;
        application = null;
    }
}
