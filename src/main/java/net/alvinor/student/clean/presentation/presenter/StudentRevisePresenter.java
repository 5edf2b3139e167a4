/*
 * Submits a revision of the current child's details. The school id, student id and student number
 * come from the child bean captured at construction, and the name, status, phone, address and
 * remark come from the caller. On success with status 0 the view shows tab 0, and with any other
 * status it shows tab 1. A network error shows the error and tab -1, while a nonzero return code
 * changes nothing on the view. The constructor requires a StudentCase that already has a current
 * child.
 */
package net.alvinor.student.clean.presentation.presenter;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.TabIndexView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StudentRevisePresenter implements Presenter {

    private StudentApplication application;
    /**
     * Captured once in the constructor, so if a different child is selected later, this presenter
     * still revises the first one.
     */
    private final StudentLoginBean.StudentListBean studentBean;
    private TabIndexView view;

    public StudentRevisePresenter(TabIndexView view) {
        this.view = view;

        application = StudentApplication.getInstance();
        studentBean = application.getStudentCase().getCurrentChild();
    }

    public void reviseInfo(String name, final Integer status, String phone, String address, String remark) {

        application.subscribe(application.getStudentAPI().revised(studentBean.getSchoolId(), studentBean.getStudentId(), studentBean.getStuno(), name, remark, status, phone, address), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<Object> vo) {
                if (vo.getRtnCode() == 0) {
                    if (view != null){

                        // status is an Integer that gets unboxed here. On a successful reply a
                        // null status throws a NullPointerException instead of choosing a tab.
                        if (status == 0) {
                            view.showTab(0);
                        } else {
                            view.showTab(1);
                        }
                    }



                }
                // Disposes after one response, whether or not the return code was 0.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    UiHelper.showError(view, e);
                    // Tab -1 tells the view that the request itself failed, as distinct from the
                    // success tabs 0 and 1.
                    view.showTab(-1);
                }

                disposable = null;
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

    }
}
