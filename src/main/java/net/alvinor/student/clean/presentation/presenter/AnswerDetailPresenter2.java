/*
 * Backs an answer-review screen: it fetches the per-question answer details and the answer-card
 * list for one piece of work for the current child, keeps both lists in fields, and lets the view
 * add a question to the error book or change its label. Each request goes through the
 * application's subscribe call with an anonymous Observer that keeps its Disposable from
 * onSubscribe and disposes it after handling the single result. The current child is read once in
 * the constructor. countQuestions and findDetailIndex read the stored lists, so the matching load
 * must have delivered first.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.widget.Toast;

import com.renvatec.network.vo.req.CtbReq;
import com.renvatec.network.vo.resp.AbstractResp;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.AnswerDetailView2;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerDetailPresenter2 implements Presenter {

  private AnswerDetailView2 view;

  private StudentApplication studentApp;

  private StudentLoginBean.StudentListBean currentChild;

  private Context context;

  private ArrayList<AnswerCardBean> answerCards;

  private ArrayList<AnswerDetialBean> answerDetails;

  public AnswerDetailPresenter2(AnswerDetailView2 view, Context context) {
    this.view = view;

    studentApp = StudentApplication.getInstance();
    currentChild = studentApp.getStudentCase().getCurrentChild();
    this.context = context;
  }


  @Override
  public void resume() {

  }

  /**
   * Shows loading, then requests details by workId, the current child's class and student ids, and
   * classId; loading is hidden after any result, but on error only the error is shown.
   */
  public void loadAnswerDetail(String workId, String classId) {
    if (view != null) {
      view.showLoading();
    }
    studentApp.subscribe(studentApp.getStudentAPI()
        .getAnserDetailData(workId, currentChild.getClassesId(), currentChild.getStudentId(),
            classId), new Observer() {
      Disposable disposable;
      @Override public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override public void onNext(Object o) {
        handleResult((HttpResult<ArrayList<AnswerDetialBean>>) o);
      }

      @Override public void onError(Throwable e) {
        if (view != null) {
          UiHelper.showError(view, e);
        }
        disposable = null;
      }

      @Override public void onComplete() {
        disposable = null;
      }

      public void handleResult(HttpResult<ArrayList<AnswerDetialBean>> result) {
        if (result.getBizData() != null) {
          ArrayList<AnswerDetialBean> data = result.getBizData();
          // The list is stored only while a view is attached, and a null bizData leaves the
          // previous answerDetails in place.
          if (view != null) {
            setAnswerDetails(data);
            view.updateViewPager();
          }
        }
        if (view != null) {
          view.hideLoading();
        }
        disposable.dispose();
      }
    });
  }

  /**
   * Adds up the size of each card's qbeans list, e.g. cards holding 3 and 5 questions give 8;
   * answerCards must already be set by loadAnswerCards or setAnswerCards.
   */
  public int countQuestions() {
    int count = 0;
    for (int i = 0; i < answerCards.size(); i++) {
      for (int j = 0; j < answerCards.get(i).getQbeans().size(); j++) {
        count++;
      }
    }
    return count;
  }

  /**
   * Unlike loadAnswerDetail this shows no loading state; the new list is stored before
   * upDatePopWindow runs, so the popup can read it through getAnswerCards.
   */
  public void loadAnswerCards(String workId) {
    studentApp.subscribe(studentApp.getStudentAPI()
        .getAnswerQuesCardData(workId, currentChild.getStudentId()), new Observer() {
      Disposable disposable;

        @Override public void onSubscribe(Disposable d) {
            disposable = d;
        }

      @Override public void onNext(Object o) {
        handleResult((HttpResult<ArrayList<AnswerCardBean>>) o);
      }

      @Override public void onError(Throwable e) {
        if (view != null) {
          UiHelper.showError(view, e);
        }
        disposable = null;
      }

      @Override public void onComplete() {
          disposable = null;
      }

      public void handleResult(HttpResult<ArrayList<AnswerCardBean>> result) {
        if (result.getBizData() != null) {
          setAnswerCards(result.getBizData());
          if (view != null) {
            view.upDatePopWindow();
          }
        }
        disposable.dispose();
      }
    });
  }

  /**
   * Sends the question id with revised and fromSource both 0, using the token and child id read
   * fresh from the student case; success needs rtnCode 0 and non-null bizData.
   */
  public void addToErrorBook(final AnswerDetialBean data, String stem, String answerResult) {
    CtbReq ctr = new CtbReq();
    ctr.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
    ctr.setDevType("android");
    ctr.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
    ctr.setRevised(0);
    ctr.setFromSource(0);
    ctr.setQuestionId(data.getQId());

    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(ctr));
    studentApp.subscribe(studentApp.getStudentAPI().addErrQ(body), new Observer() {

      Disposable disposable;

        @Override public void onSubscribe(Disposable d) {
            disposable = d;
        }

      @Override public void onNext(Object o) {
        handleResult((HttpResult<AbstractResp>) o);
      }

      @Override public void onError(Throwable e) {
        if (view != null) {
          UiHelper.showError(view, e);
        }
        disposable = null;
      }

      @Override public void onComplete() {
          disposable = null;
      }

      public void handleResult(HttpResult<AbstractResp> result) {
        if (result.getBizData() != null && result.getRtnCode() == 0) {
          if (view != null) {
            Toast.makeText(context, "已加入错题本", Toast.LENGTH_SHORT).show();
            // The flag is set on the caller's bean, so the same object handed to the view already
            // shows it as added.
            data.setIsJitiben(1);
            view.updateCollectionQuesNoteView(data);
          }
        }
        disposable.dispose();
      }
    });
  }

  /**
   * Sends the new label for qId; the bean is not changed here, rtnCode is not checked, and a
   * non-null bizData is enough to report success.
   */
  public void updateRemark2(final AnswerDetialBean data, String qId, String label) {
    CtbReq ctr = new CtbReq();
    ctr.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
    ctr.setDevType("android");
    ctr.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
    ctr.setQuestionId(qId);
    ctr.setRemarks(label);

    RequestBody body =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(ctr));

    studentApp.subscribe(studentApp.getStudentAPI().updateRemark(body), new Observer() {
      Disposable disposable;
        @Override public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override public void onNext(Object o) {
        handleResult((HttpResult<ColleQueDetailBean>) o);
      }

      @Override public void onError(Throwable e) {
        if (view != null) {
          UiHelper.showError(view, e);
        }
        disposable = null;
      }

      public void handleResult(HttpResult<ColleQueDetailBean> result) {
        if (view != null) {
          if (result.getBizData() != null) {
            Toast.makeText(context, "标签修改成功", Toast.LENGTH_SHORT).show();
            view.updateCollectionQuesNoteView(data);
          }
        }
        disposable.dispose();
      }

      @Override public void onComplete() {
        disposable = null;
      }

    });
  }

  public ArrayList<AnswerCardBean> getAnswerCards() {
    return answerCards;
  }

  public void setAnswerCards(ArrayList<AnswerCardBean> answerCards) {
    this.answerCards = answerCards;
  }

  @Override
  public void pause() {
  }

  /**
   * After this, a late callback sees a null view and skips its UI work, while any method that
   * reads studentApp or the lists can no longer be used.
   */
  @Override
  public void destroy() {
    this.studentApp = null;
    this.view = null;
    this.context = null;
        this.answerCards = null;
        this.answerDetails = null;
  }

  /**
   * Returns the first index whose question id equals qId, or 0 when none matches, so a miss looks
   * like a match at the start; ids a, b, c give 2 for c and 0 for z.
   */
  public int findIndexInList(ArrayList<AnswerDetialBean> details, String qId) {
    int index = 0;
    for (int i = 0; i < details.size(); i++) {
      if (details.get(i).getQId().equals(qId)) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Same search as findIndexInList over the stored answerDetails.
   */
  public int findDetailIndex(String qId) {
    int index = 0;
    for (int i = 0; i < answerDetails.size(); i++) {
      if (answerDetails.get(i).getQId().equals(qId)) {
        index = i;
        break;
      }
    }
    return index;
  }

  public ArrayList<AnswerDetialBean> getAnswerDetails() {
    return answerDetails;
  }

  public void setAnswerDetails(ArrayList<AnswerDetialBean> answerDetails) {
    this.answerDetails = answerDetails;
  }
}
