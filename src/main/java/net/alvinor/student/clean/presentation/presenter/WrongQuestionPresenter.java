/*
 * Holds a student's answer cards and wrong-question list from two separate requests, and derives
 * counts and id lists from them for a LoadingView. loadAnswerCards stores the cards and calls
 * showLoading2; loadWrongList stores the list and calls hideLoading2. The getters and
 * buildQIdsJson read whatever was stored last, so the matching request must have succeeded first.
 * destroy clears the cards, the view and app.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.HwWrongListBean;
import net.alvinor.student.clean.presentation.contract.LoadingView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class WrongQuestionPresenter implements Presenter {

    private LoadingView view;
    private HwWrongListBean wrongListBean;
    private StudentApplication app;
    /**
     * Starts empty, so the count and id methods give 0 and an empty list before any cards arrive.
     */
    private ArrayList<AnswerCardBean> answerCards = new ArrayList<>();

    public WrongQuestionPresenter(LoadingView view) {
        this.view = view;
        app = StudentApplication.getInstance();
    }

    public void loadAnswerCards(String hId, String studentId) {
        Log.i("info", hId + "====-=--==-=-=" + studentId);

        app.subscribe(app.getStudentAPI().getAnswerQuesCardData(hId, studentId),
            new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<ArrayList<AnswerCardBean>>) o);
                }

                // Results with no data, or arriving after destroy cleared the view, are not
                // stored. Either way the subscription is disposed after the first result.
                public void handleResult(HttpResult<ArrayList<AnswerCardBean>> result) {
                    if (result.getBizData() != null && view != null) {
                        setAnswerCards(result.getBizData());
                        view.showLoading2();
                    }
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    disposable = null;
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

    /**
     * 全部错题加载
     */
    public void loadWrongList(String uid, String studentId) {
        app.subscribe(app.getStudentAPI().getWrongListData(uid, studentId),
            new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<HwWrongListBean>) o);
                }

                // As in loadAnswerCards, data is kept only while a view is attached, and the
                // subscription is disposed after the first result.
                public void handleResult(HttpResult<HwWrongListBean> result) {
                    if (result.getBizData() != null && view != null) {
                        setWrongList(result.getBizData());
                        view.hideLoading2();
                    }
                    disposable.dispose();
                }

                @Override
                public void onError(Throwable e) {
                    disposable = null;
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

    /**
     * Flattens every remark's question ids, in order, into JSON array text: remarks holding a, b
     * and c give ["a","b","c"]. The trailing comma is cut before the brackets are added, and with
     * no ids at all it returns null rather than []. Needs the wrong list to be loaded.
     */
    public String buildQIdsJson() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < wrongListBean.getRemarks().size(); i++) {
            HwWrongListBean.RemarksBean b = wrongListBean.getRemarks().get(i);
            for (int j = 0; j < b.getQIdList().size(); j++) {
                buffer.append("\"" + b.getQIdList().get(j) + "\"" +
                    ',');
            }
        }
        String append = null;
        if (buffer.length() != 0) {
            append = buffer.substring(0, buffer.length() - 1);
        }
        append = append != null ? "[" + append + "]" : null;
        return append;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Clears the cards, the view and app; callbacks that arrive later skip their view calls, since
     * they check the view for null.
     */
    @Override
    public void destroy() {
        app = null;
        answerCards = null;
        view = null;
    }

    public HwWrongListBean getWrongList() {
        return wrongListBean;
    }

    public void setWrongList(HwWrongListBean wrongListBean) {
        this.wrongListBean = wrongListBean;
    }

    public ArrayList<AnswerCardBean> getAnswerCards() {
        return answerCards;
    }

    public void setAnswerCards(ArrayList<AnswerCardBean> answerCards) {
        this.answerCards = answerCards;
    }

    /**
     * Requires loadWrongList to have stored a list.
     */
    public int getErrorCount() {
        return wrongListBean.getErrorCount();
    }

    /**
     * Total questions over all cards: cards holding 3 and 2 questions give 5.
     */
    public int getQuestionCount() {
        int count = 0;
        for (int i = 0; i < answerCards.size(); i++) {
            for (int j = 0; j < answerCards.get(i).getQbeans().size(); j++) {
                count++;
            }
        }
        return count;
    }

    /**
     * Ids follow card order, and question order within each card, so position i matches the i-th
     * question counted by getQuestionCount.
     */
    public List<String> getQuestionIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < answerCards.size(); i++) {
            for (AnswerDetialBean answerDetialBean : answerCards.get(i).getQbeans()) {
                ids.add(answerDetialBean.getQId());
            }
        }
        return ids;
    }
}
