/*
 * Passes the push messages held by the application's push case to a list view. The view is
 * attached later through setView, and until then refreshMessages does nothing.
 */
package net.alvinor.student.clean.presentation.presenter;

import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.presentation.contract.JPushListView;

public class PushMessagePresenter implements Presenter{

    private StudentApplication application;
    private JPushListView view;

    public PushMessagePresenter(StudentApplication application){
        this.application = application;
    }

    public void setView(JPushListView view) {
        this.view = view;
    }

    public void refreshMessages(){
        if (view != null){
            // Each call hands the view the list currently held by the push case.
            view.updateMsgList(application.getjPushCase().getjPushBeanList());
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
