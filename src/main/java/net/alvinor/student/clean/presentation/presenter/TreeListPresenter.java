/*
 * Loads tree-shaped data for the current child and hands it to a TreeView. The data is either a
 * textbook catalog or a knowledge-point list. The child is captured once at construction and
 * supplies the student id and school id for both requests. Each loader shows the loading state and
 * subscribes, then passes the list on return code 0 and disposes after the first response.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.presentation.contract.TreeView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class TreeListPresenter implements Presenter {

    private TreeView view;

    private StudentApplication application;

    /**
     * Final and read once, so both loaders use the child that was current when the presenter was
     * built; a StudentCase with a current child must exist by then.
     */
    private final StudentLoginBean.StudentListBean currentChild;

    public TreeListPresenter(TreeView view) {
        this.view = view;
        application = StudentApplication.getInstance();
        currentChild = application.getStudentCase().getCurrentChild();
    }

    /**
     * number and page are passed unchanged to getTbCatalogList, together with the book,
     * application and course ids.
     */
    public void loadCatalog(String courseCode, int booksId, int applicationId, int courseId,
                            long number, long page) {
        if (view != null) {
            view.showLoading();
        }

        // The arguments follow the API method's order: student id, course code, book id, school
        // id, then application id, course id, number and page.
        application.subscribe(application.getStudentAPI().getTbCatalogList(currentChild.getStudentId(),
                courseCode, booksId, currentChild.getSchoolId(), applicationId, courseId, number, page), new Observer() {
            private Disposable disposable;

            @Override
            public void onNext(Object value) {
                handleResult((HttpResult<List<TreeX>>) value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TreeX>> data) {
                // A non-zero return code updates nothing in the view.
                if (data.getRtnCode() == 0 && view != null) {
                    view.getData(data.getBizData());
                }
                // Disposing after the first item ends the subscription, so one response per call
                // reaches the view.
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

    /**
     * Uses the same flow as loadCatalog, but asks for knowledge points by course code, version id
     * and the grade range from gradeFrom to gradeTo.
     */
    public void loadKnpList(String courseCode, String versionId, long gradeFrom, long gradeTo) {
        if (view != null) {
            view.showLoading();
        }
        // Here the school id comes before the course code, unlike in getTbCatalogList.
        application.subscribe(application.getStudentAPI().getTbKnpList(currentChild.getStudentId(),
                currentChild.getSchoolId(), courseCode, versionId, gradeFrom, gradeTo), new Observer() {
            private Disposable disposable;

            @Override
            public void onNext(Object value) {
                handleResult((HttpResult<List<TreeX>>) value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TreeX>> data) {
                // As in the catalog loader, only return code 0 reaches view.getData.
                if (data.getRtnCode() == 0 && view != null) {
                    view.getData(data.getBizData());
                }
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

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Does nothing, so the view stays referenced; the null checks above only skip the UI when the
     * presenter was built with a null view.
     */
    @Override
    public void destroy() {

    }
}
