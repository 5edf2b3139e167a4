/*
 * Loads the parent's bound children and lets the parent unbind one of them. loadParentStudents
 * fetches the list from the student API, keeps it in this presenter, writes it into the shared
 * StudentCase's login data and asks the view to redraw. unbindChild asks the server to unbind a
 * child, removes that child from the stored list by its position, then makes the first remaining
 * child current and posts an update event, or clears the current student when no children remain.
 * Results arrive on observers passed to application.subscribe, and each callback checks the view
 * for null first. loadParentStudents must succeed before unbindChild is called, because
 * unbindChild edits the list that the load stored.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.UnChildView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class ChildListPresenter implements Presenter {

    private UnChildView view;
    private StudentApplication application;
    /**
     * Holds the list from the last successful load and is null until then; unbindChild removes
     * entries from it by index.
     */
    private List<StudentLoginBean.StudentListBean> childList;
    private StudentCase studentCase;

    public ChildListPresenter(UnChildView view) {
        this.view = view;
        application = StudentApplication.getInstance();
        studentCase = application.getStudentCase();
    }

    public void loadParentStudents() {

        application.subscribe(application.getStudentAPI().getParentSutentList(), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            public void handleResult(HttpResult<List<StudentLoginBean.StudentListBean>> vo) {
                // The view can be null here, and then the response is dropped without touching any
                // state.
                if (view == null) {
                    return;
                }
                // A return code of 0 marks success. Any other code leaves the old list in place
                // and shows the server's message instead.
                if (vo.getRtnCode() == 0) {
                    childList = vo.getBizData();
                    // Writes the new list into the login data of the application's StudentCase as
                    // well as into this presenter's field.
                    application.getStudentCase().getLoginData().setStudentList(childList);
                    view.updateView();
                } else {
                    view.showMessage(vo.getMsg());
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
            }
        });
    }

    public List<StudentLoginBean.StudentListBean> getChildList() {
        return childList;
    }

    /**
     * position must be the index of studentId in getChildList(). On success the entry is removed
     * by that index and not by the id, so the index decides which entry leaves the list.
     */
    public void unbindChild(final String studentId, final int position) {
        application.subscribe(application.getStudentAPI().unBindChild(studentId), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            public void handleResult(HttpResult<Object> vo) {
                if (view != null) {
                    if (vo.getRtnCode() == 0){
                        // remove
                        getChildList().remove(position);
                        if (CollectionUtils.isNotEmpty(getChildList())){
                            // Resets the saved selection to index 0 under a key made of the
                            // username plus "currentChild", so a user "abc" gets the key
                            // "abccurrentChild".
                            ConfigUtil.putInt(application.getStudentCase().getLoginData().getUsername() + "currentChild", 0);

                            // The first remaining child becomes the current student, which matches
                            // the index 0 saved just above.
                            StudentApplication.getInstance().getStudentCase().setCurrentStudent(getChildList().get(0));
                            // mainTofragment
                            EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
                        }else{
                            // The last child was unbound, so no child is left to select and the
                            // current student is cleared.
                            StudentApplication.getInstance().getStudentCase().setCurrentStudent(null);
                        }
                        view.showMessage("成功解绑");
                        view.updateView();
                    }else{
                        view.showMessage(vo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    // This shows the raw exception message, whereas the load path goes through
                    // UiHelper.showError.
                    view.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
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
        // Drops the list and the shared references when the screen is destroyed.
        childList = null;
        application = null;
        studentCase = null;
    }
}
