/*
 * Submits a student's homework answer and reports the outcome. The student case is read once, when
 * the presenter is built. submitHomework sends the current child's school id, student number and
 * student id, together with the work id, type, answer text, image url, result and answer. A
 * response with bizData posts a WorkEvent on the EventBus, then shows either the result or the
 * server message in the ResultView.
 */
package net.alvinor.student.clean.presentation.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.SelfCorrectEvent;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.S_CommitCorrect;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.presentation.contract.ResultView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import org.greenrobot.eventbus.EventBus;

public class SubmitCorrectPresenter implements Presenter {

    private ResultView view;

    private StudentApplication application;
    /**
     * Captured at construction, so a child switched later is not seen by this presenter.
     */
    private StudentCase studentCase;

    public SubmitCorrectPresenter(ResultView view) {
        this.view = view;
        application = StudentApplication.getInstance();
        studentCase = application.getStudentCase();
    }

    /**
     * type and userAnswer are only sent. imgUrl, result and answer are also passed back to the
     * view when the status is non-zero.
     */
    public void submitHomework(final String workId, String type, String userAnswer, final String imgUrl, final String result, final String answer) {
        application.subscribe(application.getStudentAPI().postStuHWResult(studentCase.getCurrentChild().getSchoolId(),
                studentCase.getCurrentChild().getStuno(), studentCase.getCurrentChild().getStudentId(),
                workId, type, userAnswer, imgUrl, result, answer), new Observer() {
            private Disposable disposable;

            @Override
            public void onNext(Object value) {
                handleResult((HttpResult<S_CommitCorrect>) value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<S_CommitCorrect> data) {
                // A response without bizData is ignored: no event and no view update.
                if (null != data.getBizData()) {
                    // Posted before the view check, so listeners still get it after the view has
                    // been cleared.
                    EventBus.getDefault().post(new WorkEvent(203, workId, 3, null));
                    if (view != null) {
                        // A non-zero status shows the result with first argument 1 and posts
                        // SelfCorrectEvent(703). Status 0 shows the message carried in the
                        // response instead.
                        if (data.getBizData().getStatus() != 0) {
                            view.showResult(1, imgUrl, result, answer);
                            EventBus.getDefault().post(new SelfCorrectEvent(703));//手动更新数据

                        } else {
                            if (view != null)
                                view.showMessage(data.getBizData().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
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

    @Override
    public void destroy() {
        // Later callbacks then skip every view update, but the WorkEvent is still posted.
        view = null;
        application = null;
    }


}
