/*
 * Fetches the answer cards and the work title for one homework item for an AnswerCardView, and
 * submits the student's rating for that work. Each request is built from the application's API
 * with the current child's student id and handed to the application's subscribe method with an
 * anonymous RxJava Observer that keeps its own Disposable. Results reach the view only while the
 * view field is non-null, so after destroy no callback touches the view. A successful rating
 * submission leads into loadWorkTitle with isEvent true, which may post a WorkEvent on the default
 * EventBus before it updates the title.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.AnswerCardView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import org.greenrobot.eventbus.EventBus;

public class AnswerCardPresenter implements Presenter {

    private AnswerCardView view;


    /**
     * The constructor captures the application singleton and its StudentCase. destroy clears app,
     * so the load and submit methods need to be called before destroy.
     */
    private StudentApplication app;
    private StudentCase studentCase;

    public AnswerCardPresenter(AnswerCardView v) {
        this.view = v;

        app = StudentApplication.getInstance();
        studentCase = app.getStudentCase();
    }

    /**
     * A non-null biz-data list is passed whole to view.getData, and a null one leaves the view
     * unchanged. In both cases the subscription is disposed after the first result, so onComplete
     * may never run.
     */
    public void loadAnswerCards(String workId) {
        Log.i("info",workId+"====-=--==-=-=");
        app.subscribe(app.getStudentAPI()
                        .getAnswerQuesCardData(workId,app.getStudentCase().getCurrentChild().getStudentId()),
                new Observer() {
                    // Set in onSubscribe so that handleResult can dispose the subscription once
                    // the single result has been handled.
                    Disposable disposable;

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult<ArrayList<AnswerCardBean>>)o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    private void handleResult(HttpResult<ArrayList<AnswerCardBean>> result) {
                        if (result.getBizData() != null) {
                            if (view != null) {
                                view.getData(result.getBizData());
                            }

                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors go to UiHelper.showError only while a view is attached. The
                        // disposable reference is dropped either way.
                        if (view!=null){
                            UiHelper.showError(view,e);
                        }

                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }

                });
    }


    /**
     * Only rtnCode 0 with a view attached counts as success. That path reloads the title with
     * isEvent true, shows a short toast through the given context, and calls view.commit. Any
     * other code is ignored apart from disposing the subscription.
     */
    public void submitRating2(final Context context, final String workId) {
        app.subscribe(app.getStudentAPI()
                        .submitRating(app.getStudentCase().getCurrentChild().getStudentId(),workId),
                new Observer() {
                    Disposable disposable;

                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult<Object>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    private void handleResult(HttpResult<Object> result) {

                        if (result.getRtnCode() == 0) {
                            if (view != null) {

                                // loadWorkTitle is asynchronous, so its getTitle call and any
                                // WorkEvent arrive after commit has already run.
                                loadWorkTitle(workId,true);
                                Toast.makeText(context,"已成功提交",Toast.LENGTH_SHORT).show();
                                view.commit();
                            }
                        }

                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (view!=null){
                            UiHelper.showError(view,e);
                        }
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }

                });



    }

    /**
     * Queries the day-work list for the current child and class, filtered only by this workId (the
     * other filters are null or zero), and uses the first entry. An empty list does nothing.
     */
    public void loadWorkTitle(final String workId, final boolean isEvent) {
        app.subscribe(app.getStudentAPI().dayWorkList(null, studentCase.getCurrentChild().getStudentId(),
                studentCase.getCurrentChild().getClassesId(), null, 0, 0, null, null, workId, null),
                new Observer() {
                    Disposable disposable;

                    @Override
                    public void onNext(Object response) {
                        HttpResult<List<HWViewPListItemBean>> result = (HttpResult<List<HWViewPListItemBean>>) response;
                            if (result.getBizData().size() >= 1) {
                                HWViewPListItemBean bean = result.getBizData().get(0);
                                // The event is posted only when both conditions hold. For example,
                                // an entry with workState 4 and isEvent false only updates the
                                // title, while isEvent true also posts WorkEvent(203, workId, 4,
                                // correctRate).
                                if (bean.getWorkState() == 4 && isEvent) {

                                    WorkEvent event = new WorkEvent(203,workId,
                                            4,bean.getCorrectRate());
                                    EventBus.getDefault().post(event);
                                }


                                if (view != null) {
                                    view.getTitle(bean.getName());
                                }
                            }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (view!=null){
                            UiHelper.showError(view,e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
    }



    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Drops the view and the application reference. Callbacks still in flight check view first, so
     * their later results are not shown.
     */
    @Override
    public void destroy() {
        this.app = null;
        view = null;
    }
}
