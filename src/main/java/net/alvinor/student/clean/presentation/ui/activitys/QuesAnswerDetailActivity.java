/*
 * Shows a student's answered questions one per page in a ViewPager, with a drop-down answer card
 * for jumping to a question and a bottom dialog for tagging the current question into the
 * collection book. initViews reads the intent extras and asks the presenter to load; the presenter
 * calls back updateViewPager, which builds one fragment per bean, listens for page changes and
 * opens qid's page. setColleIcStatus keeps currentBean and the star icon's Boolean tag in step,
 * and that tag gates the collect click. BaseEvents addressed by class name carry beans between
 * this activity and its fragments. The popup and the dialog close each other: while one is open, a
 * request for the other only closes it.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kale.ui.uiblock.UiBlockManager;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.AnswerDetailView2;
import net.alvinor.student.clean.presentation.presenter.AnswerDetailPresenter2;
import net.alvinor.student.clean.presentation.ui.block.AnswerCardBlock;
import net.alvinor.student.clean.presentation.ui.fragments.QuesAnswerDetailFragment;

import org.greenrobot.eventbus.Subscribe;

public class QuesAnswerDetailActivity extends BaseInitActivity implements AnswerDetailView2 {

  @BindView(R.id.tv_title) TextView titView;
  @BindView(R.id.menu1_txt) TextView menu1Txt;
  @BindView(R.id.menu2_txt) TextView menu2Txt;
  @BindView(R.id.title_bar) View titleBar;
  @BindView(R.id.msg_info) ImageView answerCard;
  /**
   * Its tag holds a Boolean set by setColleIcStatus: true when the question shown is already
   * collected.
   */
  @BindView(R.id.setting_ic) ImageView collNote;
  @BindView(R.id.m_view_pager) ViewPager mViewPager;

  private Unbinder unbinder;
  private MPopWindow popWindow;
  private CollectQuesDialog collectDialog;
  private AnswerDetailPresenter2 presenter;

  private List<AnswerDetialBean> answerList;
  private QuesPagerAdapter pagerAdapter;
  private ViewPager.OnPageChangeListener pageChangeListener;
  private EdgeEffectCompat leftEdge;
  private EdgeEffectCompat rightEdge;
  private AnswerDetialBean currentBean;
  private String workId;
  private String qListJson;
  private String rightRate;
  private int type;
  private String qid;
  private String qParentId;
  private UiBlockManager uiBlockManager;//管理类，所有的blockview都添加在这
  /**
   * popVisible is the toggle state used by showPopWindow, cleared by every dismiss.
   */
  private boolean popVisible = false;//pop是否可见
  @Override protected void initTitle() {

  }

  @Override protected void initViews() {
    setContentView(R.layout.activity_ques_answer_detail);
    unbinder = ButterKnife.bind(this);
    presenter = new AnswerDetailPresenter2(this, this);
    // getBundleExtra returns null when there is no "bundle" extra, so launching without one throws
    // here.
    workId = getIntent().getBundleExtra("bundle").getString("workId");
    qListJson = getIntent().getBundleExtra("bundle").getString("qListJson");
    rightRate = getIntent().getBundleExtra("bundle").getString("rightRate");
    // Falls back to -1 when no "type" extra is given.
    type = getIntent().getIntExtra("type", -1);
    qid = getIntent().getStringExtra("qid");
    qParentId = getIntent().getStringExtra("qParentId");
    // Passes an empty qListJson to the presenter as null.
    if (!StringUtil.isNullOrEmpty(qListJson)) {
      presenter.loadAnswerDetail(workId, qListJson);
    } else {
      presenter.loadAnswerDetail(workId, null);
    }
    initMenus();
  }

  private void initMenus() {
    titView.setVisibility(View.GONE);
    answerCard.setVisibility(View.VISIBLE);
    // rightRate must not be null here; "-1" hides both the collect icon and its label.
    collNote.setVisibility(rightRate.equals("-1") ? View.GONE : View.VISIBLE);
    menu1Txt.setVisibility(View.VISIBLE);
    menu2Txt.setVisibility(rightRate.equals("-1") ? View.GONE : View.VISIBLE);
    menu1Txt.setText(R.string.menu_txt_ansercard);
    menu2Txt.setText(R.string.menu_txt_collect_ques_book);
    answerCard.setImageDrawable(getResources().getDrawable(R.mipmap.ic_answer_card));
    // Sets an initial icon and tag before data arrives; without a tag, the collect click does
    // nothing.
    setColleIcStatus(new AnswerDetialBean());
  }

  @OnClick({R.id.ic_back, R.id.msg_info_layout, R.id.setting_ic_layout }) public void onViewClick(
      View view) {
    switch (view.getId()) {
      case R.id.ic_back:  //退出
        finish();
        break;
      case R.id.msg_info_layout://答题卡
        showPopWindow();
        break;
      case R.id.setting_ic_layout://集题本
        // Clicks before the list loads are ignored.
        if (CollectionUtils.isNotEmpty(answerList)) {
          AnswerDetialBean bean = answerList.get(mViewPager.getCurrentItem());
          if (bean.getKind() == 1) {//判断当前题型是单体
            // Acts only when the tag is false, so tapping the star on a collected question does
            // nothing here.
            if (collNote.getTag() != null && !(boolean) collNote.getTag()) {
              showDialog(bean);
            }
          } else {//大题
            // A multi-part question asks its page's fragment which sub-question is shown, so the
            // tag applies to that sub-question.
            QuesAnswerDetailFragment fragment =
                (QuesAnswerDetailFragment) pagerAdapter.getItem(mViewPager.getCurrentItem());
            AnswerDetialBean subBean = fragment.getCurrentSubQuestion();//当前是第二级标题

            if (collNote.getTag() != null && !(boolean) collNote.getTag()) { //当前此题未收藏
              showDialog(subBean);
            }
          }
        }
        break;
    }
  }

  @Override public void showPopWindow() {
    // An open collect dialog takes the click: the dialog closes and the card stays shut.
    if (collectDialog != null && collectDialog.isShowing()) {
      collectDialog.dismiss();
    } else {
      // The popup is created once and reused; popVisible, not isShowing, decides between opening
      // and closing.
      if (popWindow == null) popWindow = new MPopWindow();
      if (popVisible) {
        popVisible = false;
        popWindow.dismiss();
      } else {
        popVisible = true;
        popWindow.showAsDropDown(titleBar, 0, 0);
      }
    }
  }

  /**
   * Fed by the card load that showAsDropDown starts; a result that arrives after the popup closed
   * is dropped.
   */
  @Override public void upDatePopWindow() {
    if (popWindow != null && popWindow.isShowing()) {
      popWindow.loadCards();
    }
  }

  /**
   * Rebuilds the adapter from the presenter's current list on each call.
   */
  @Override public void updateViewPager() {
    if (presenter != null) {
      answerList = presenter.getAnswerDetails();
      pagerAdapter = new QuesPagerAdapter(getSupportFragmentManager(), answerList);
      mViewPager.setAdapter(pagerAdapter);
      if (presenter.getAnswerDetails().size() != 1) {
      }
      // Reads ViewPager's private edge-effect fields by reflection; if that fails, the exception
      // is only printed and leftEdge/rightEdge stay null.
      try {//通过反射获取ViewPager的边缘效果
        Field f = mViewPager.getClass().getDeclaredField("mLeftEdge");
        Field f2 = mViewPager.getClass().getDeclaredField("mRightEdge");
        if (f != null && f2 != null) {
          f.setAccessible(true);
          f2.setAccessible(true);
          leftEdge = (EdgeEffectCompat) f.get(mViewPager);
          rightEdge = (EdgeEffectCompat) f2.get(mViewPager);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

        }

        @Override public void onPageSelected(int position) {
          // Uses the bean at position for single questions, but for multi-part ones reads the
          // fragment at getCurrentItem.
          if (answerList.get(position).getKind() == 1) {
            setColleIcStatus(answerList.get(position));
          } else {
            AnswerDetialBean bean =
                ((QuesAnswerDetailFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).getCurrentSubQuestion();
            setColleIcStatus(bean);
          }
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
      };
      mViewPager.addOnPageChangeListener(pageChangeListener);
      selectQuestion(qid);

      // Without qid, the star follows the first page, or its first sub-question; this needs a
      // non-empty list.
      if (TextUtils.isEmpty(qid) && answerList != null) { //初始化集题本
        if (answerList.get(0).getKind() == 1) {
          setColleIcStatus(answerList.get(0));
        } else {
          setColleIcStatus(answerList.get(0).getSubQList().get(0));
        }
      } else {
        // qid must match a page here, since its index is used directly; qParentId then picks the
        // sub-question within that page.
        if (answerList.get(presenter.findDetailIndex(qid)).getKind() == 1) {
          setColleIcStatus(answerList.get(presenter.findDetailIndex(qid)));
        } else {
          int subIndex = presenter.findIndexInList(answerList.get(presenter.findDetailIndex(qid))
              .getSubQList(), qParentId);
          setColleIcStatus(
              answerList.get(presenter.findDetailIndex(qid)).getSubQList().get(subIndex));
        }
      }
    }
  }

  @Override public void updateCollectionQuesNoteView(AnswerDetialBean bean) {
    // Tells the page fragment to refresh the bean, then updates the star for it.
    EventBusControl.post(
        new BaseEvent("QuesAnswerDetailFragment", BaseEvent.EventAction.UPADTE, bean));
    setColleIcStatus(bean);
  }

  @Override public void setColleIcStatus(AnswerDetialBean bean) {
    currentBean = bean;
    boolean isStared = false;
    // A null bean falls back to the first question's flag; currentBean is still set to null.
    if (bean != null) {
      isStared = bean.getIsJitiben() == 1;
    } else {
      isStared = CollectionUtils.isNotEmpty(answerList) && answerList.get(0).getIsJitiben() == 1;
    }
    // collNote is null once onDestroy has unbound the views, so a late callback only records the
    // bean.
    if (collNote != null) {
      collNote.setImageDrawable(
          getResources().getDrawable(isStared ? R.mipmap.ic_jitiben_stared : R.mipmap.ic_jitiben_star));
      collNote.setTag(isStared);
    }
  }

  @Override public void removeCollectionNoteSuccess(AnswerDetialBean bean) {
    EventBusControl.post(
        new BaseEvent("QuesAnswerDetailFragment", BaseEvent.EventAction.UPADTE, bean));
    // A null collection list marks a question that has been removed, so only then is the removal
    // toast shown.
    if (bean.getCollectionList() == null) {
      Toast.makeText(this, "已移出集题本", Toast.LENGTH_SHORT).show();
    }
    setColleIcStatus(bean);
  }

  @Override public void showDialog(AnswerDetialBean bean) {
    // An open answer card takes the click and only closes. With no tags, the dialog opens. A list
    // whose string form such as "[错题, 粗心]" contains 错题 shows a toast, and any other tagged list
    // does nothing.
    if (popWindow != null && popWindow.isShowing()) {
      popWindow.dismiss();
    } else if (!CollectionUtils.isNotEmpty(bean.getCollectionList())) {
      showCollectDialog(bean);
    } else {
      if (bean.getCollectionList().toString().contains("错题")) {
        Toast.makeText(this, "错题不能移出集题本", Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void showCollectDialog(AnswerDetialBean bean) {
    if (collectDialog == null) {
      collectDialog = new CollectQuesDialog(this);
    }
    // show comes first: the first show runs onCreate, which binds gridLayout, and populateTags
    // needs it.
    collectDialog.show();
    collectDialog.populateTags(bean);
    // An uncollected question is added right away with no tags; the tags are saved later by the
    // dialog.
    if (bean.getIsJitiben() == 0) {
      presenter.addToErrorBook(bean, null, workId);
    }
  }

  @Subscribe public void onQuesDetailFragmentToMain(BaseEvent<AnswerDetialBean> event) {
    // Handles only events addressed to this activity: UPADTE opens the dialog and FIND updates the
    // star.
    if (event.getTo().equals(getClass().getSimpleName())) {
      if (event.getAction() == BaseEvent.EventAction.UPADTE) {
        showCollectDialog(event.getContent());
      } else if (event.getAction() == BaseEvent.EventAction.FIND) {
        setColleIcStatus(event.getContent());
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Closes both windows so neither outlives the activity.
    if (collectDialog != null) {
      collectDialog.dismiss();
      collectDialog = null;
    }
    if (popWindow != null) {
      popWindow.dismiss();
      popWindow = null;
    }
    if (pagerAdapter != null) pagerAdapter = null;
    presenter.destroy();
    presenter = null;
    // After this, the bound views are null; setColleIcStatus checks collNote for that reason.
    unbinder.unbind();
    unbinder = null;
  }

  // 跳转到指定题目所在的页面
  private void selectQuestion(String questionId) {
    // Needs updateViewPager to have run, since pageChangeListener is used. The listener is called
    // directly because setCurrentItem does not report a page that is already current.
    int index = presenter.findDetailIndex(questionId);
    if (index != -1) {
      pageChangeListener.onPageSelected(index);
      mViewPager.setCurrentItem(index);
    }
  }

  /**
   * Builds all fragments up front and keeps them, so getItem returns the live instance that the
   * activity casts to read sub-question state.
   */
  private class QuesPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments; // 每一个Fragment页面//将用此集合来管理每一滑动的界面
    private List<AnswerDetialBean> answerBeans;
    private FragmentManager fragmentManager;

    public QuesPagerAdapter(FragmentManager fm, List<AnswerDetialBean> answerBeans) {
      super(fm);
      this.answerBeans = answerBeans;
      this.fragmentManager = fm;
      createFragments();
    }

    //封装新建Fragment集合
    private void createFragments() {
      fragments = new ArrayList<>();
      for (int i = 0; i < answerBeans.size(); i++) {
        // rightRate is parsed as an int, empty gives 0, so "80" passes 80; text that is not a
        // number throws NumberFormatException.
        QuesAnswerDetailFragment fragment =
            QuesAnswerDetailFragment.newInstance(answerBeans.get(i),
                StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId(),
                workId, TextUtils.isEmpty(rightRate) ? 0 : Integer.valueOf(rightRate));
        fragments.add(fragment);
      }
      setFragments(fragments);
    }

    //设置Fragment
    private void setFragments(List<Fragment> newFragments) {
      if (fragments != null) {
        // Removes the held fragments and runs the removal at once, before notifyDataSetChanged;
        // commitAllowingStateLoss lets this run even after state is saved.
        FragmentTransaction mCurTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
          mCurTransaction.remove(fragment);
        }
        mCurTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
      }

      fragments = newFragments;
      notifyDataSetChanged();
    }

    //获取每个位置的Fragment
    @Override public Fragment getItem(int position) {
      return fragments.get(position);

    }

    //获取Fragment个数
    @Override public int getCount() {
      return fragments.size();
    }
  }

  /**
   * A full-width drop-down under the title bar that hosts the AnswerCardBlock; tapping a card
   * jumps to its question.
   */
  class MPopWindow extends PopupWindow implements AnswerCardBlock.OnAnswerClickListener {

    @BindView(R.id.hide_pop) View view;
    @BindView(R.id.answer_card) View answerCard;

    private AnswerCardBlock cardBlock;

    private MPopWindow() {
      View view =
          getLayoutInflater().inflate(R.layout.popwindow_ques_anserdetailact_layout, null, false);
      setContentView(view);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // Touching outside the popup dismisses it and goes through dismiss() below. Focusable, so
      // that touch is not passed on: a press on the card button closes the card, not reopens it.
      setOutsideTouchable(true);
      setFocusable(true);
      ButterKnife.bind(this, view);
      initCardBlock();
    }

    private void initCardBlock() {
      cardBlock = new AnswerCardBlock(this);
      // The block is added to the answerCard container through the activity's lazily created
      // UiBlockManager.
      getUiBlockManager().addBlock(answerCard, cardBlock);
    }

    @Override public void showAsDropDown(View anchor, int xoff, int yoff) {
      super.showAsDropDown(anchor, xoff, yoff);
      // Each opening reloads the cards; the presenter answers through upDatePopWindow and
      // loadCards.
      presenter.loadAnswerCards(workId);
    }

    @OnClick({ R.id.hide_pop, R.id.llayout_content }) public void OnPopViewClick(View view) {
      switch (view.getId()) {
        case R.id.llayout_content:
        // The hide area and the content area both just close the popup.
        case R.id.hide_pop:
          if (isShowing()) dismiss();
          break;
      }
    }

    @Override public void dismiss() {
      super.dismiss();
      // popVisible is cleared on every dismiss.
      popVisible = false;
    }

    public void loadCards() {
      // Hands the presenter's cards and question count to the block for drawing.
      cardBlock.bindAnswerCards(presenter.getAnswerCards(), presenter.countQuestions(), context());
    }

    @Override public void onAnswerClick(AnswerDetialBean bean) {
      // Switches the page, then tells the fragment which question to show, and closes the card;
      // dismiss also clears popVisible.
      selectQuestion(bean.getQId());//选择题目
      EventBusControl.post(new BaseEvent("QuesAnswerDetailFragment", BaseEvent.EventAction.FIND,
          bean));//通知下fragment
      dismiss();//移除答题卡
    }
  }

  /**
   * Bottom dialog listing four fixed tags as checkboxes; saving sends the checked ones to the
   * presenter for collectBean.
   */
  class CollectQuesDialog extends Dialog {

    @BindView(R.id.quesBookGrid) GridLayout gridLayout;
    @BindView(R.id.tv_title) TextView tvTitle;

    private AnswerDetialBean collectBean;

    private String[] tags = {"粗心", "作答不规范", "未掌握", "经典好题" };

    CollectQuesDialog(@NonNull Context context) {
      super(context, R.style.mDialogStyle);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_collect_ques_book);
      ButterKnife.bind(this);
      tvTitle.setText("加个标签吧，集体本中方便查找~");
      // Builds unchecked boxes on first creation; showCollectDialog then fills them again with the
      // real bean.
      populateTags(null);
    }

    @OnClick({ R.id.save_tags }) public void onPopViewClick(View view) {
      // Collects checked labels in grid order: checking 粗心 and 未掌握 gives the list of both and ids
      // "粗心,未掌握".
      List<String> list = new ArrayList<>();
      String ids = "";
      for (int i=0;i<gridLayout.getChildCount();i++) {
        AppCompatCheckBox tvView = (AppCompatCheckBox) gridLayout.getChildAt(i).findViewById(R.id.item_ques_book_text);
        if (tvView.isChecked()) {
          list.add(tvView.getText().toString());
          ids =
              TextUtils.isEmpty(ids) ? tvView.getText().toString() : ids + "," + tvView.getText().toString();
        }
      }
      // collectBean is set only by populateTags and cleared by dismiss, so it is present only
      // while populateTags has run since the last opening.
      collectBean.setCollectionList(list);
      presenter.updateRemark2(collectBean, collectBean.getQId(), ids);
      dismiss();
    }

    private void populateTags(AnswerDetialBean bean) {
      this.collectBean = bean;
      // Rebuilds every box on each call, so state from the previous bean does not carry over.
      gridLayout.removeAllViews();
      for (int i = 0; i < tags.length; i++) {
        View tagView = getLayoutInflater ().inflate(R.layout.item_dialog_quesbook_text_view, null,false);
        // Three boxes per row: with 30dp as 90px on a 1080px-wide screen, each box is 330px wide.
        tagView.setLayoutParams(new LinearLayout.LayoutParams(
            (DisplayUtil.getScreenWidth(QuesAnswerDetailActivity.this) - DisplayUtil.dp2px(
                QuesAnswerDetailActivity.this, 30)) / 3, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((AppCompatCheckBox) tagView.findViewById(R.id.item_ques_book_text)).setText(tags[i]);
        if (bean != null && bean.getCollectionList() != null && bean.getCollectionList().contains(tags[i])) {//包含
          ((AppCompatCheckBox) tagView.findViewById(R.id.item_ques_book_text)).setChecked(true);
          if ("错题".equals(tags[i])) {
            tagView.findViewById(R.id.item_ques_book_text).setEnabled(false);
          }
        }
        // The classic tag also follows the activity's currentBean, not the bean passed in.
        if ("经典好题".equals(tags[i]) && QuesAnswerDetailActivity.this.currentBean.getIsClassic() == 1) {
          ((AppCompatCheckBox) tagView.findViewById(R.id.item_ques_book_text)).setChecked(true);
        }
        gridLayout.addView(tagView);
      }
    }

    @Override public void show() {
      super.show();
      // The window attributes are changed after super.show, which pins the dialog to the bottom of
      // the screen.
      WindowManager.LayoutParams layoutParams = getWindow ().getAttributes();
      layoutParams.gravity = Gravity.BOTTOM;
      getWindow().setAttributes(layoutParams);
    }

    @Override public void dismiss() {
      super.dismiss();
      // Clears the bean so a later save acts only on the bean from the next populateTags.
      collectBean = null;
    }
  }

  @Override public UiBlockManager getUiBlockManager() {
    // Created on first use, for example when the answer card popup is built.
    if (uiBlockManager == null) uiBlockManager = new UiBlockManager(this);
    return uiBlockManager;
  }

  @Override public UiBlockManager getInternalManager() {
    // Returns null until getUiBlockManager has been called once.
    return uiBlockManager;
  }
}
