/*
 * Shows the detail of one answered question. For kind 1 it fills the bound views directly and
 * attaches a bottom-answer block and a teacher-comment block through the host
 * QuesAnswerDetailActivity's block manager. For kind 2 it hides those sections and builds one
 * inflated page per sub-question inside the ViewPager. EventBus links it with the activity: page
 * changes post FIND events, taps on tags post UPDATE events, and incoming events either refresh
 * tags or jump to a sub-question. Audio in the stem page and in the comment blocks is stopped when
 * the fragment is hidden, on a 903 play event, or when pages change, and the web views are
 * destroyed with the view.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.clean.presentation.adapter.MViewPagerAdapter;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.Tasks;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.AnswerDetailView;
import net.alvinor.student.clean.presentation.presenter.AnswerDetailPresenter;
import net.alvinor.student.clean.presentation.ui.activitys.QuesAnswerDetailActivity;
import net.alvinor.student.clean.presentation.ui.block.BottomAnswerViewBlock;
import net.alvinor.student.clean.presentation.ui.block.S_TeatchCommentViewBlock;
import net.alvinor.student.clean.presentation.ui.widgets.MSlidingLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the page listener so sub-question pages update the header. Implements
 * AnswerDetailView so the presenter can call back into showAnswerDetail.
 */
public class QuesAnswerDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AnswerDetailView {

    @BindView(R.id.scroll_linear_view)
    MSlidingLinearLayout linearLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.subject_stem)
    TbsWebView subjectStemWebView;
    @BindView(R.id.txt_is_good_subject_layout)
    View goodQueslayout;
    @BindView(R.id.my_answer_layout)
    View myAnswerLayout;
    @BindView(R.id.right_rate_layout)
    View rightRateLayout;
    @BindView(R.id.wrong_or_no_mind_layout)
    View wrongOrNoMindLayout;
    @BindView(R.id.right_answer_and_my_answer)
    TextView rightAnswerAndMyAnswer;
    @BindView(R.id.tags_container)
    RelativeLayout tagsContainer;
    @BindView(R.id.tags_lin)
    LinearLayout tagsLin;
    @BindView(R.id.right_rate_txt)
    TextView rightRateTxt;
    @BindView(R.id.stu_rank_txt)
    TextView stuRankTxt;
    @BindView(R.id.next_ques)
    TextView nextQues;
    @BindView(R.id.question_sum_list)
    TextView questionNumList;
    @BindView(R.id.contentView)
    ViewPager mViewPager;
    @BindView(R.id.include_mind_and_point_words)
    View bottomAnswerBlockView;
    /**
     * Used only for kind 1; each sub-question page creates its own local block instead.
     */
    BottomAnswerViewBlock bottomAnswerBlock;
    @BindView(R.id.include_teach_comment)
    View includeTeachComment;
    /**
     * Used only for kind 1; closeAudio stops its playback.
     */
    S_TeatchCommentViewBlock teachCommentBlock;
    private MViewPagerAdapter pagerAdapter;
    /**
     * One view per sub-question, in the same order and with the same indices as getSubQList and
     * teachCommentBlocks.
     */
    private ArrayList<View> pageViews;
    private AnswerDetialBean answerDetail;
    private String classId;
    private String workId;
    private Unbinder unbinder;
    /**
     * Written by onPageSelected and read by the next_ques click, which moves to currentPosition+1.
     */
    private int currentPosition;//当前页位置
    private AnswerDetailPresenter presenter;
    private int answerType;
    /**
     * After buildSubQuestionPages this holds only the last page's stem web view, because each loop
     * pass overwrites it; onDestroyView relies on this to avoid destroying it twice.
     */
    private TbsWebView pageStemWebView;
    private AnswerDetialBean currentBean;
    /**
     * The comment block of each sub-question page, indexed like pageViews; stopCommentRecord looks
     * up playback by that index.
     */
    private ArrayList<S_TeatchCommentViewBlock> teachCommentBlocks;

    /**
     * The argument keys must match the ones read in onCreateView. The bean travels as a
     * Serializable in the Bundle.
     */
    public static QuesAnswerDetailFragment newInstance(AnswerDetialBean answerDetail,String classId,String workId,int answerType) {
        Bundle args = new Bundle();
        args.putSerializable("bean", answerDetail);
        args.putString("classId", classId);
        args.putString("workId", workId);
        args.putInt("type",answerType);
        QuesAnswerDetailFragment fragment = new QuesAnswerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters. Views are bound before fillData writes to them, and the presenter is
     * created before fillData uses it. EventBus is registered here and unregistered in
     * onDestroyView, so the subscription lasts as long as the view.
     */
    @JavascriptInterface
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ques_answer_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        presenter = new AnswerDetailPresenter(this);
        answerDetail = (AnswerDetialBean) getArguments().getSerializable("bean");
        classId = getArguments().getString("classId");
        workId = getArguments().getString("workId");
        answerType = getArguments().getInt("type");
        fillData();
        return view;
    }

    /**
     * Showing the fragment only logs. Hiding it stops the stem page's audio and every
     * sub-question's comment playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("debug", this.toString() + "    " + isVisibleToUser);
        } else {
            //当Fragment不可见的时候，停止播放资源
            closeAudio();
            Log.i("debug"," setUserVisibleHint   ");
            blocksStop();
        }
    }

    /**
     * Delivered on the main thread. Only type 903 closes audio; all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayeEvent event){
        if(event.type == 903){
            closeAudio();
        }
    }

    /**
     * Reachable from the stem page's script through the "yueke" bridge, so the stop loop is posted
     * with Tasks.runOnUiThread to touch the blocks on the UI thread.
     */
    @JavascriptInterface
    public void blocksStop(){
        Tasks.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(CollectionUtils.isNotEmpty(teachCommentBlocks)) {
                    for (int i = 0; i < teachCommentBlocks.size(); i++) {
                        stopCommentRecord(i);
                    }
                }
            }
        });

    }
    /**
     * Asks the stem page to run its closeaudioFn script. The single comment block is stopped only
     * inside the web view null check, so once the web view is cleared neither stop happens.
     */
    private void closeAudio(){
        if(subjectStemWebView != null){
            subjectStemWebView.loadUrl("javascript:closeaudioFn()");
            if(null != teachCommentBlock){
                teachCommentBlock.stopPlayback();
            }
        }
    }
    /**
     * Sets the title, stem page and classic flag, then branches on getKind: 1 is a single
     * question, 2 is a composite with sub-questions. Any other kind leaves the rest of the
     * inflated layout untouched. The stem page is given this fragment as "yueke" so its script can
     * call blocksStop.
     */
    private void fillData() {
        titleTxt.setText(answerDetail.getTitle() + "");
        String url = "http://api.app.example/apph5/app-student/audiomodel/stem.html?qId="+answerDetail.getQId();
        subjectStemWebView.loadUrl(url);
        subjectStemWebView.addJavascriptInterface(this,"yueke");
        goodQueslayout.setVisibility(answerDetail.getIsClassic()==1?View.VISIBLE:View.GONE);
        //当前类型为单题目
        if(answerDetail.getKind()==1) {
            linearLayout.setVisibility(View.GONE);
            // A rate of -1 marks an ungraded answer: the pending label with a blue background is
            // shown and the rank is hidden.
            if(answerDetail.getCorrectRate()!=-1) {
                // The rate is truncated, not rounded. For example, 87.5 shows as 87%.
                rightRateTxt.setText("   " +"正确率 "+ (int)answerDetail.getCorrectRate() + "%");
                stuRankTxt.setText("击败了" + answerDetail.getRanking() + "个同学");
                // Only an exact 100 gets the green background; every other graded rate gets the
                // default one.
                if(answerDetail.getCorrectRate()==100){
                    rightRateTxt.findViewById(R.id.right_rate_txt).setBackgroundResource(R.mipmap.ic_my_right_rate_green);
                }else {
                    rightRateTxt.findViewById(R.id.right_rate_txt).setBackgroundResource(R.mipmap.ic_my_right_rate);
                }
            }else {
                rightRateTxt.setText("   " +"待批改");
                rightRateTxt.setBackgroundResource(R.mipmap.ic_my_right_rate_blue);
                stuRankTxt.setVisibility(View.GONE);
            }
            // Only question types 1 and 2 show the answer line. A matching student answer uses the
            // one-argument answer_one string. Otherwise answer_two shows both answers, with an
            // empty student answer shown as "无". A null standard answer always takes the
            // two-answer branch.
            if(answerDetail.getQtypeInner() == 1 || answerDetail.getQtypeInner() == 2){
                rightAnswerAndMyAnswer.setVisibility(View.VISIBLE);
                if(answerDetail.getStandAnswer()!=null && answerDetail.getStandAnswer().equals(answerDetail.getAnswer())){
                    rightAnswerAndMyAnswer.setText(Html.fromHtml(String.format(getString(R.string.answer_one), answerDetail.getStandAnswer())));
                }else {
                    rightAnswerAndMyAnswer.setText(Html.fromHtml(String.format(getString(R.string.answer_two), answerDetail.getStandAnswer(), TextUtils.isEmpty(answerDetail.getAnswer()) ? "无" : answerDetail.getAnswer())));
                }
            }else {
                rightAnswerAndMyAnswer.setVisibility(View.GONE);
            }
            presenter.showCollectionLabels(answerDetail, tagsLin, tagsContainer);
            presenter.bindChoiceQuestion(myAnswerLayout, answerDetail.getQtypeInner(), answerDetail.getTeacherId(), answerDetail.getQ2ImgUrl(), answerDetail.getQImgUrl(), answerDetail.getImgKind(), answerDetail.getStandAnswer(), answerDetail.getAnswer(), answerDetail.getQuestionAnswerList(),rightRateTxt, answerDetail, stuRankTxt);
            // The cast assumes the host is QuesAnswerDetailActivity. Each block is registered with
            // its container before it is asked to show content.
            bottomAnswerBlock = new BottomAnswerViewBlock();
            ((QuesAnswerDetailActivity) getActivity()).getUiBlockManager().addBlock(bottomAnswerBlockView,bottomAnswerBlock);
            bottomAnswerBlock.showAnswer(getContext(), answerDetail, answerType);
            teachCommentBlock = new S_TeatchCommentViewBlock();
            ((QuesAnswerDetailActivity) getActivity()).getUiBlockManager().addBlock(includeTeachComment,teachCommentBlock);
            teachCommentBlock.showComment(getContext(), answerDetail.getCommentContent(), answerDetail.getAudios());
        }
        else if(answerDetail.getKind()==2){
            linearLayout.setVisibility(View.VISIBLE);
            //隐藏下半部分
            myAnswerLayout.setVisibility(View.GONE);
            rightRateLayout.setVisibility(View.GONE);
            wrongOrNoMindLayout.setVisibility(View.GONE);
            bottomAnswerBlockView.setVisibility(View.GONE);
            includeTeachComment.setVisibility(View.GONE);
            goodQueslayout.setVisibility(View.GONE);
            tagsContainer.setVisibility(View.GONE);
            // Pages are built before the adapter is set, so pageViews and teachCommentBlocks exist
            // before any page callback fires.
            pagerAdapter = new MViewPagerAdapter(buildSubQuestionPages(answerDetail.getSubQList()));
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.addOnPageChangeListener(this);
            // Two listeners are now active: this fragment (added above) updates the header and
            // posts FIND, and this anonymous one stops comment playback on the neighbouring pages.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Stops playback on the pages next to the newly selected one. For example,
                    // selecting page 2 of 4 stops pages 1 and 3.
                    if(position == 0) {
                        if(position+1 <= pageViews.size()){
                            stopCommentRecord(position+1);
                        }
                    }else if(position == (pageViews.size()-1)) {
                        if(position-1 >= 0){
                            stopCommentRecord(position-1);
                        }
                    }else {
                        stopCommentRecord(position-1);
                        stopCommentRecord(position+1);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Sets the header from the first sub-question, which assumes the list is not empty.
            questionNumList.setText("第"+answerDetail.getSubQList().get(0).getOrderBy()+"小题");
            // Opens on the sub-question whose id came in the activity intent as qParentId; if none
            // matches, the pager stays on page 0.
            selectSubQuestion(getActivity().getIntent().getStringExtra("qParentId"));
        }
    }

    /**
     * Does nothing when no comment blocks exist, as with kind 1. Otherwise position must be a
     * valid index into teachCommentBlocks.
     */
    private void stopCommentRecord(int position){
        Log.i("debug"," 停止评语录音444      "+position);
        if(CollectionUtils.isNotEmpty(teachCommentBlocks)) {
            teachCommentBlocks.get(position).stopPlayback();
        }
    }

    /**
     * Destroys any web view still held. onDestroyView normally clears both fields first, in which
     * case these checks are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subjectStemWebView != null) {
            subjectStemWebView.destroy();
            subjectStemWebView = null;
        }

        if (pageStemWebView != null) {
            pageStemWebView.destroy();
            pageStemWebView = null;
        }
    }

    /**
     * 切换到指定提问
     * @param qId
     */
    private void selectSubQuestion(String qId) {
        int pos = presenter.indexOfQuestion(answerDetail.getSubQList(), qId);
        if (pos != -1) {
            // Called directly because setCurrentItem does not fire onPageSelected when the item is
            // already current (such as page 0 on first load). This guarantees the header, the next
            // button and the FIND post are set.
            onPageSelected(pos);
            QuesAnswerDetailFragment.this.mViewPager.setCurrentItem(pos);
        }
    }
    /**
     * Acts only on events addressed to this class's simple name. For UPADTE, the whole answer
     * refreshes the top tag row, and any other bean refreshes the tag views inside the current
     * pager page. For FIND, the carried bean is remembered and its sub-question is selected.
     */
    @Subscribe
    public void onEventUpdate(BaseEvent<AnswerDetialBean> event){
        if(event.getTo().equals(QuesAnswerDetailFragment.this.getClass().getSimpleName())){
            if(event.getAction()== BaseEvent.EventAction.UPADTE){
                if(event.getContent().equals(answerDetail)){
                    presenter.showCollectionLabels(event.getContent(), tagsLin, tagsContainer);
                }else {
                    presenter.showCollectionLabels(event.getContent(), (LinearLayout) pagerAdapter.getCurrentView(mViewPager.getCurrentItem()).findViewById(R.id.tags_lin), (RelativeLayout) pagerAdapter.getCurrentView(mViewPager.getCurrentItem()).findViewById(R.id.tags_container));
                }
            }else if(event.getAction()==BaseEvent.EventAction.FIND){
                currentBean = event.getContent();
                selectSubQuestion(currentBean.getQId());
            }
        }
    }
    /**
     * next_ques goes to the following page; its button is hidden on the last page. The top tags
     * container posts an UPDATE for the whole answer to the activity, while each sub-question page
     * has its own listener set in buildSubQuestionPages.
     */
    @OnClick({R.id.next_ques,R.id.tags_container})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.next_ques:
                mViewPager.setCurrentItem(currentPosition+1);
                break;
            case R.id.tags_container:
                EventBusControl.post(new BaseEvent(QuesAnswerDetailActivity.class.getSimpleName(),BaseEvent.EventAction.UPADTE,answerDetail));
                break;
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Updates the header, the next button and currentPosition, then tells the activity which
     * sub-question is showing. For example, with 3 sub-questions, position 2 makes next INVISIBLE,
     * which keeps its space in the layout.
     */
    @Override
    public void onPageSelected(int position) {
        questionNumList.setText("第"+answerDetail.getSubQList().get(position).getOrderBy()+"小题");
        nextQues.setVisibility(position==answerDetail.getSubQList().size()-1?View.INVISIBLE:View.VISIBLE);
        currentPosition = position;
        EventBusControl.post(new BaseEvent(QuesAnswerDetailActivity.class.getSimpleName(),BaseEvent.EventAction.FIND,answerDetail.getSubQList().get(position)));
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * 构建子提问容器
     *
     * @param list
     */
    private ArrayList<View> buildSubQuestionPages(ArrayList<AnswerDetialBean> list) {
        // Replaces any previous page list and comment-block list, so calling this again rebuilds
        // both from scratch.
        if (pageViews != null) {
            pageViews.clear();
        }
        pageViews = new ArrayList<View>();
        teachCommentBlocks = new ArrayList<S_TeatchCommentViewBlock>();
        for (int i = 0; i < list.size(); i++) {
            View view = getActivity().getLayoutInflater().inflate(
                    R.layout.include_ques_subject_layout, null, false);
            // Each pass overwrites this field, so it ends up pointing at the last page's web view.
            pageStemWebView = (TbsWebView) view.findViewById(R.id.subject_stem);
            final AnswerDetialBean bean = list.get(i);
            // Sub-questions inherit the parent's classic flag.
            bean.setIsClassic(answerDetail.getIsClassic());
            view.findViewById(R.id.title_txt).setVisibility(View.GONE);
            view.findViewById(R.id.txt_is_good_subject_layout).setVisibility(answerDetail.getIsClassic()==1?View.VISIBLE:View.GONE);
            // Backslashes are stripped from the stem HTML before it is loaded into the page's web
            // view.
            final String stem = bean.getStem().replace("\\","");
            pageStemWebView.loadData(stem, "text/html; charset=UTF-8", null);
            // Uses the same rate rules as kind 1, except that a rate of 0 shows an empty rank text
            // instead of the rank.
            if(bean.getCorrectRate()!=-1) {
                ((TextView) view.findViewById(R.id.right_rate_txt)).setText("   "+"正确率 "+ (int) bean.getCorrectRate() + "%");
                ((TextView) view.findViewById(R.id.stu_rank_txt)).setText(bean.getCorrectRate()>0?"击败了" + bean.getRanking() + "个同学":"");
                if(bean.getCorrectRate()==100){
                    view.findViewById(R.id.right_rate_txt).setBackgroundResource(R.mipmap.ic_my_right_rate_green);
                }else {
                    view.findViewById(R.id.right_rate_txt).setBackgroundResource(R.mipmap.ic_my_right_rate);
                }
            }else {
                ((TextView) view.findViewById(R.id.right_rate_txt)).setText("   "+"待批改");
                view.findViewById(R.id.right_rate_txt).setBackgroundResource(R.mipmap.ic_my_right_rate_blue);
                view.findViewById(R.id.stu_rank_txt).setVisibility(View.GONE);
            }

            if(bean.getQtypeInner() == 1 || bean.getQtypeInner() == 2){
                view.findViewById(R.id.right_answer_and_my_answer).setVisibility(View.VISIBLE);
                if(bean.getStandAnswer()!=null && bean.getStandAnswer().equals(bean.getAnswer())){
                    ((TextView)view.findViewById(R.id.right_answer_and_my_answer)).setText(Html.fromHtml(String.format(getString(R.string.answer_one), bean.getStandAnswer())));
                }else {
                    ((TextView)view.findViewById(R.id.right_answer_and_my_answer)).setText(Html.fromHtml(String.format(getString(R.string.answer_two), bean.getStandAnswer(), TextUtils.isEmpty(bean.getAnswer()) ? "无" : bean.getAnswer())));
                }
            }else {
                view.findViewById(R.id.right_answer_and_my_answer).setVisibility(View.GONE);
            }

            // The presenter fills this page's answer area with the page's own views and bean.
            presenter.bindChoiceQuestion(view.findViewById(R.id.my_answer_layout), bean.getQtypeInner(), bean.getTeacherId(), bean.getQ2ImgUrl(), bean.getQImgUrl(), bean.getImgKind(), bean.getStandAnswer(), bean.getAnswer(), bean.getQuestionAnswerList(),(TextView) view.findViewById(R.id.right_rate_txt), bean, (TextView) view.findViewById(R.id.stu_rank_txt));
            presenter.showCollectionLabels(bean,(LinearLayout) view.findViewById(R.id.tags_lin), (RelativeLayout) view.findViewById(R.id.tags_container));
            //应用到具体的容器中
            BottomAnswerViewBlock bottomAnswerBlock = new BottomAnswerViewBlock();
            ((QuesAnswerDetailActivity) getActivity()).getUiBlockManager().addBlock(view.findViewById(R.id.include_mind_and_point_words),bottomAnswerBlock);
            bottomAnswerBlock.showAnswer(getContext(), bean, answerType);
            S_TeatchCommentViewBlock teachCommentBlock = new S_TeatchCommentViewBlock();
            ((QuesAnswerDetailActivity) getActivity()).getUiBlockManager().addBlock(view.findViewById(R.id.include_teach_comment),teachCommentBlock);
            teachCommentBlock.showComment(getContext(), bean.getCommentContent(), bean.getAudios());
            teachCommentBlocks.add(teachCommentBlock);
            // Posts this sub-question's bean rather than the parent. When such an UPDATE arrives
            // in onEventUpdate, it refreshes the current page's tags.
            view.findViewById(R.id.tags_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBusControl.post(new BaseEvent(QuesAnswerDetailActivity.class.getSimpleName(),BaseEvent.EventAction.UPADTE,bean));
                }
            });
            pageViews.add(view);
        }
        return pageViews;
    }



    /**
     * Presenter callback that applies only when the bean equals the top-level answer. It decodes
     * the local trimmed image file, and a null bitmap (missing or unreadable file) leaves the
     * image view unchanged.
     */
    @Override
    public void showAnswerDetail(ImageView imageView, AnswerDetialBean stuAnswerDetail) {
        if(answerDetail.equals(stuAnswerDetail)){
            Bitmap bitmap = BitmapFactory.decodeFile(answerDetail.getTrimImgPath());
            if(bitmap !=null){
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 获取当前子问题
     * @return
     */
    public AnswerDetialBean getCurrentSubQuestion(){
        // Returns the bean at the pager's current index, or null when there is no answer or no
        // sub-question list, as with kind 1.
        if(answerDetail != null && CollectionUtils.isNotEmpty(answerDetail.getSubQList())){
            AnswerDetialBean current = answerDetail.getSubQList().get(mViewPager.getCurrentItem());
            if(current != null){
                return current;
            }
        }

        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here to mirror the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        if(pagerAdapter != null){
            pagerAdapter = null;
        }
        if (pageViews != null) {
            for (View page : pageViews) {
                TbsWebView stem = (TbsWebView) page.findViewById(R.id.subject_stem);
                // pageStemWebView is skipped here because it is destroyed separately below; this
                // stops the last page's web view from being destroyed twice.
                if (stem != null && stem != pageStemWebView) {
                    stem.destroy();
                }
            }
            pageViews.clear();
        }
        if (subjectStemWebView != null) {
            subjectStemWebView.destroy();
            subjectStemWebView = null;
        }

        if (pageStemWebView != null) {
            pageStemWebView.destroy();
            pageStemWebView = null;
        }

        // Unbinding clears every bound view field and click listener, so it must come after the
        // web views are destroyed through those fields.
        unbinder.unbind();
        unbinder = null;
    }
}
