/*
 * Butter Knife binding for QuesAnswerDetailFragment, created by ButterKnife.bind in onCreateView
 * and released in onDestroyView. The constructor finds each bound id in the inflated view, stores
 * it in the fragment's package-visible fields, and routes next_ques and tags_container clicks to
 * onViewClick. unbind clears those fields and detaches the two click listeners, and it can run
 * only once.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MSlidingLinearLayout;

public class QuesAnswerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private QuesAnswerDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewTagsContainer;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewNextQues;

  @UiThread
  public QuesAnswerDetailFragment_ViewBinding(final QuesAnswerDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // layout, so every listed id must exist in fragment_ques_answer_detail.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.scroll_linear_view, "field 'linearLayout'", MSlidingLinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.subjectStemWebView = Utils.findRequiredViewAsType(source, R.id.subject_stem, "field 'subjectStemWebView'", TbsWebView.class);
    target.goodQueslayout = Utils.findRequiredView(source, R.id.txt_is_good_subject_layout, "field 'goodQueslayout'");
    target.myAnswerLayout = Utils.findRequiredView(source, R.id.my_answer_layout, "field 'myAnswerLayout'");
    target.rightRateLayout = Utils.findRequiredView(source, R.id.right_rate_layout, "field 'rightRateLayout'");
    target.wrongOrNoMindLayout = Utils.findRequiredView(source, R.id.wrong_or_no_mind_layout, "field 'wrongOrNoMindLayout'");
    target.rightAnswerAndMyAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer_and_my_answer, "field 'rightAnswerAndMyAnswer'", TextView.class);
    // The same view serves as a field and as a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tags_container, "field 'tagsContainer' and method 'onViewClick'");
    target.tagsContainer = Utils.castView(view, R.id.tags_container, "field 'tagsContainer'", RelativeLayout.class);
    viewTagsContainer = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so rapid taps do not skip several pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tagsLin = Utils.findRequiredViewAsType(source, R.id.tags_lin, "field 'tagsLin'", LinearLayout.class);
    target.rightRateTxt = Utils.findRequiredViewAsType(source, R.id.right_rate_txt, "field 'rightRateTxt'", TextView.class);
    target.stuRankTxt = Utils.findRequiredViewAsType(source, R.id.stu_rank_txt, "field 'stuRankTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_ques, "field 'nextQues' and method 'onViewClick'");
    target.nextQues = Utils.castView(view, R.id.next_ques, "field 'nextQues'", TextView.class);
    viewNextQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.questionNumList = Utils.findRequiredViewAsType(source, R.id.question_sum_list, "field 'questionNumList'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mViewPager'", ViewPager.class);
    target.bottomAnswerBlockView = Utils.findRequiredView(source, R.id.include_mind_and_point_words, "field 'bottomAnswerBlockView'");
    target.includeTeachComment = Utils.findRequiredView(source, R.id.include_teach_comment, "field 'includeTeachComment'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after its view is destroyed, then
   * detaches the click listeners it set.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuesAnswerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.titleTxt = null;
    target.subjectStemWebView = null;
    target.goodQueslayout = null;
    target.myAnswerLayout = null;
    target.rightRateLayout = null;
    target.wrongOrNoMindLayout = null;
    target.rightAnswerAndMyAnswer = null;
    target.tagsContainer = null;
    target.tagsLin = null;
    target.rightRateTxt = null;
    target.stuRankTxt = null;
    target.nextQues = null;
    target.questionNumList = null;
    target.mViewPager = null;
    target.bottomAnswerBlockView = null;
    target.includeTeachComment = null;

    viewTagsContainer.setOnClickListener(null);
    viewTagsContainer = null;
    viewNextQues.setOnClickListener(null);
    viewNextQues = null;
  }
}
