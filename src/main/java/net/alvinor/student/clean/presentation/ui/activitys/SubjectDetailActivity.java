/*
 * Shows the questions of an error-book list one per page in a ViewPager. Details are loaded in
 * windows of up to ten around a start position, and the pager is extended left or right as the
 * user reaches an edge. The full id list is the shared ExamListPresenter.filterQuestionList.
 * leftIndex and rightIndex mark the unloaded gaps on each side, and isLoading keeps a second fetch
 * from starting while one is running. The presenter answers through reData, whose reloadType says
 * whether to build, prepend or append pages. refreshCurrentItem keeps the bottom bar, page counter
 * and stem page in step with the current item, and page changes and events stop audio on pages
 * that leave view.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvatec.network.vo.req.FilterReq;
import com.renvatec.network.vo.resp.QuestionDetailedItem;
import com.renvatec.network.vo.resp.QuestionItem;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.MViewPagerAdapter;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.Tasks;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.event.TopicStateEvent;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.JitibenQDetailListBean;
import net.alvinor.student.clean.presentation.contract.QuestionDetailView;
import net.alvinor.student.clean.presentation.presenter.ExamListPresenter;
import net.alvinor.student.clean.presentation.presenter.SubjectDetailPresenter;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做题的题目详细界面
 */
public class SubjectDetailActivity extends BaseInitActivity implements QuestionDetailView{

    /**
     * Intent key for an optional parcelable list of topics; when it is present, the shared
     * question list is rebuilt from it.
     */
    public static String EXTRA_TOPC = "TopicBean";
    /**
     * Intent key for the start index within the shared question list; it seeds startPosition,
     * leftIndex and rightIndex.
     */
    public static String EXTRA_POS = "position";

    @BindView(R.id.btn_again)
    Button btnAgain;
    private List<ColleQueDetailBean.TopicBean> topics;
    private int startPosition;

    private MViewPagerAdapter pagerAdapter;

    /**
     * One inflated page per loaded question, kept in the same order as questionItems so one index
     * addresses both.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Details of the loaded window of questions, in page order.
     */
    List<QuestionDetailedItem> questionItems;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ic_delete)
    ImageView icDelete;
    /**
     * Cached pager position; most handlers reread it from the ViewPager before use.
     */
    private int currentIndex = 0;
    private int lastIndex = 0;
    private SubjectDetailPresenter presenter;


    @BindView(R.id.llayout_buttom)
    LinearLayout llayoutButtom;
    @BindView(R.id.btn_state)
    Button btnState;
    /**
     * Before the first load this holds the start position; afterwards it is the last index in the
     * shared list not yet loaded on the left, or below zero once index 0 is loaded.
     */
    private int leftIndex = 0;
    /**
     * First index in the shared list not yet loaded on the right.
     */
    private int rightIndex = 0;



    private FilterReq filterReq;
    List<JitibenQDetailListBean> detailBeans;

    /**
     * Set before each detail or filter request and cleared in reData, so edge swipes during a
     * request start no second one.
     */
    private boolean isLoading = false;
    @BindView(R.id.sdetail_contentView)
    ViewPager sdetailContentView;

    @Override
    @JavascriptInterface
    protected void initViews() {
        setContentView(R.layout.activity_subject_detail);
        unbinder = ButterKnife.bind(this);
        // Registration lets onEven and onEvent receive main-thread events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        presenter = new SubjectDetailPresenter(this);
        topics = getIntent().getParcelableArrayListExtra(EXTRA_TOPC);
        startPosition = getIntent().getIntExtra(EXTRA_POS,0);
        if (topics != null) {
            // A handed list (term list, label list) is the list the pages are built from.
            ExamListPresenter.filterQuestionList = new ArrayList<>();
            for (ColleQueDetailBean.TopicBean topic : topics) {
                QuestionItem item = new QuestionItem();
                item.setCtbId(topic.getId());
                item.setQuestionId(topic.getQuestionId());
                item.setRevised(topic.getRevised());
                item.setStem(topic.getStem());
                item.setDate(topic.getCreateDate());
                ExamListPresenter.filterQuestionList.add(item);
            }
        }
        tvDelete.setText("");
        // A null filter request means the list cannot be extended from the server; the right-edge
        // code checks this before refetching.
        filterReq = (FilterReq) getIntent().getSerializableExtra("FilterReq");
        leftIndex = getIntent().getIntExtra(EXTRA_POS,0);
        rightIndex = getIntent().getIntExtra(EXTRA_POS,0);
        isLoading = true;
        // The first window ends at the start position and is ten long. A start of 15 gives a
        // window beginning at index 6, and a start of 4 gives one beginning at 0. The answer comes
        // back in reData with reloadType -1.
        presenter.requestDetailList(presenter.joinQuestionIds(leftIndex-10 < 0 ? 0:leftIndex-9,10),-1);
        // initPage has an empty body here, so pages are built only in reData.
        initPage(null);
    }

    @Override
    public void reData(List<QuestionDetailedItem> jitibenQDetailListBeans , int reloadType) {

        // Loading is cleared before the empty check, so an empty answer leaves no request marked
        // as running and a later edge swipe can retry.
        isLoading = false;
        hideLoading();
        if(!CollectionUtils.isNotEmpty(jitibenQDetailListBeans )){
            return;
        }

        switch (reloadType){
            case  -1: //开始填充ViewPager
                this.questionItems = jitibenQDetailListBeans;
                // leftIndex becomes the last unloaded index on the left (-1 when none), and
                // rightIndex the first unloaded index on the right. Position 15 with 10 items
                // gives leftIndex 5 and rightIndex 16.
                leftIndex = leftIndex-jitibenQDetailListBeans.size() < 0 ? -1 : leftIndex-jitibenQDetailListBeans.size();
                rightIndex =  leftIndex+1+jitibenQDetailListBeans.size();
                // Each page starts tagged 1, which stopAudio and onDestroy read to choose
                // subject_stem over subject_stem_d.
                for (int i = 0; i < questionItems.size(); i++) {
                    QuestionDetailedItem bean = questionItems.get(i);
                    View page = View.inflate(this, R.layout.include_view_subject_layout, null);
                    page.setTag(1);
                    pageViews.add(page);

                    bindItem(bean,page);
                }
                pagerAdapter = new MViewPagerAdapter(pageViews);
                sdetailContentView.setAdapter(pagerAdapter);
                // Past index 9 the window ends at the start item, so that item is the last page;
                // otherwise the window begins at 0 and the start index is also the page index.
                // Start 15 opens page 9, start 4 opens page 4.
                sdetailContentView.setCurrentItem(startPosition > 9 ? jitibenQDetailListBeans.size()-1 : startPosition, false);
                if(CollectionUtils.isNotEmpty(questionItems))
                    refreshCurrentItem();

                sdetailContentView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Audio is stopped on both neighbours of the newly selected page, through
                        // the presenter's comment blocks and through the stem page's script. At
                        // either edge only the one existing neighbour is touched.
                        int PAGE_SIZE = 10;
                        if (position == 0) {
                            //first
                            stopAudioAt(position + 1);
                            if(pageViews.size()>1)stopAudio(pageViews.get(position+1));
                        } else if (position == pageViews.size()-1) {
                            //last
                            stopAudioAt(position - 1);
                            if(position-1 >=0)stopAudio(pageViews.get(position - 1));
                        } else {
                            stopAudioAt(position + 1);
                            stopAudioAt(position - 1);
                            stopAudio(pageViews.get(position - 1));
                            stopAudio(pageViews.get(position + 1));
                        }
                        // Audio is stopped even during a load; only the fetch of more pages is
                        // skipped.
                        if (isLoading)
                            return;

                        if (position == 0) {  //已经滑动到最左边
                            //左侧还有数据
                            if ( leftIndex >= 0) {
                                //加载左侧数据
                                isLoading = true;
                                // Loads up to ten ids ending at leftIndex. With leftIndex 5 the
                                // start is 0 and the count 6; with leftIndex 25 the start is 16
                                // and the count 10.
                                presenter.requestDetailList(presenter.joinQuestionIds(leftIndex-9 < 0 ? 0:leftIndex-9,leftIndex-9 < 0 ? leftIndex+1 : PAGE_SIZE), 0);
                                showLoading();
                            }
                        } else if (position == pageViews.size() - 1) {  //已经滑动到最右边
                            // When every known id is already loaded, the filter query is rerun for
                            // ten more items with its end date set one below the last known item's
                            // date.
                            if (rightIndex  > ExamListPresenter.filterQuestionList.size()-1) {
                                if (filterReq == null) return; // a handed list has no further pages
                                filterReq.setEndDate(ExamListPresenter.filterQuestionList.get(ExamListPresenter.filterQuestionList.size()-1).getDate()-1);
                                filterReq.setLimit(PAGE_SIZE);
                                isLoading = true;
                                presenter.requestFilterList(filterReq,1);
                                showLoading();
                            }else {
                                // Otherwise the next ten known ids from rightIndex are requested,
                                // or only the rest when fewer remain: 23 known ids and rightIndex
                                // 16 asks for 7.
                                if(ExamListPresenter.filterQuestionList.size() - rightIndex >= PAGE_SIZE ){
                                    isLoading = true;
                                    presenter.requestDetailList(presenter.joinQuestionIds(rightIndex, PAGE_SIZE), 1);
                                    showLoading();
                                }else {
                                    isLoading = true;
                                    presenter.requestDetailList(presenter.joinQuestionIds(rightIndex,ExamListPresenter.filterQuestionList.size() - rightIndex), 1);
                                    showLoading();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        // State 2 is ViewPager.SCROLL_STATE_SETTLING, so the bottom bar, counter
                        // and stem page are refreshed as a swipe settles onto its page.
                        if (state == 2) {
                            if (CollectionUtils.isNotEmpty(SubjectDetailActivity.this.questionItems)) {
                                SubjectDetailActivity.this.refreshCurrentItem();
                            }

                        }
                    }
                });

                // onPageSelected does not fire for the opening page. So if that page is already
                // the last one, the right side is fetched here under the same rules as a
                // right-edge swipe.
                if ((startPosition > 9 ? jitibenQDetailListBeans.size()-1 : startPosition) ==  pageViews.size() - 1){
                    if (rightIndex < ExamListPresenter.filterQuestionList.size()) {
                        if(ExamListPresenter.filterQuestionList.size() - rightIndex >= 10){
                            isLoading = true;
                            presenter.requestDetailList(presenter.joinQuestionIds(rightIndex, 10), 1);
                            showLoading();
                        }else {
                            isLoading = true;
                            presenter.requestDetailList(presenter.joinQuestionIds(rightIndex,ExamListPresenter.filterQuestionList.size() - rightIndex), 1);
                            showLoading();
                        }

                    }else if (filterReq != null) {
                        filterReq.setEndDate(ExamListPresenter.filterQuestionList.get(ExamListPresenter.filterQuestionList.size()-1).getDate()-1);
                        filterReq.setLimit(10);
                        isLoading = true;
                        presenter.requestFilterList(filterReq,1);
                        showLoading();
                    }
                }
                break;
            case 0: //向左侧填充item
                // Prepending shifts every old position up by the batch size; leftIndex moves left
                // by the same count.
                questionItems.addAll(0,jitibenQDetailListBeans);
                leftIndex = leftIndex-jitibenQDetailListBeans.size();
                ArrayList<View> leftList = new ArrayList<>();
                for (int i = 0; i < jitibenQDetailListBeans.size(); i++) {
                    QuestionDetailedItem bean = jitibenQDetailListBeans.get(i);
                    View page = View.inflate(this, R.layout.include_view_subject_layout, null);
                    page.setTag(1);
                    bindItem(bean,page);
                    leftList.add(page);
                }
                int curIndex = sdetailContentView.getCurrentItem();
                pagerAdapter.addLeftData(leftList);
                // From position 0 this lands on the last new page, which is the item directly
                // before the previous first one: six pages added while at position 0 gives page 5.
                sdetailContentView.setCurrentItem(curIndex + jitibenQDetailListBeans.size()-1, false);
                refreshCurrentItem();
                break;
            case 1://向右侧填充item
                // Appending leaves existing positions unchanged, so the pager is not moved;
                // rightIndex advances past the batch.
                questionItems.addAll(jitibenQDetailListBeans);
                rightIndex = rightIndex+jitibenQDetailListBeans.size();
                ArrayList<View> rightList = new ArrayList<>();
                for (int i = 0; i < jitibenQDetailListBeans.size(); i++) {
                    QuestionDetailedItem bean = jitibenQDetailListBeans.get(i);
                    View page = View.inflate(this, R.layout.include_view_subject_layout, null);
                    page.setTag(1);
                    bindItem(bean,page);
                    rightList.add(page);
                }
                pagerAdapter.addRightData(rightList);
                break;
            default:
                break;
        }
    }

    @Override
    public void initPage(List<JitibenQDetailListBean> jitibenQDetailListBeans) {

    }

    /**
     * Called from page scripts through the "yueke" bridge set in bindItem. Bridge calls arrive off
     * the main thread, so the work is posted to the UI thread before the pager and the playing
     * block are touched.
     */
    @JavascriptInterface
    public void blocksStop() {
        Tasks.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentIndex = sdetailContentView.getCurrentItem();
                // Stops only the comment block at the current pager index; an empty block list is
                // skipped.
                if (CollectionUtils.isNotEmpty(presenter.teachCommentBlocks)) {
                    //根据索引取出对应的块并调用其stop方法结束播放
                    presenter.teachCommentBlocks.get(currentIndex).stopPlayback();
                }
            }
        });
    }

    /**
     * Stops the comment block at the given pager position; callers pass the neighbours of the
     * selected page.
     */
    private void stopAudioAt(int position) {
        if (CollectionUtils.isNotEmpty(presenter.teachCommentBlocks)) {
            //根据索引取出对应的块并调用其stop方法结束播放
            presenter.teachCommentBlocks.get(position).stopPlayback();

        }
    }

    /**
     * Tells the stem web page to stop its audio. A page tagged 2 holds its stem in subject_stem_d;
     * any other tag means subject_stem.
     */
    private void stopAudio(View page) {
        //在网页中调用closeaudioFn结束音频的播放
        if ((int) page.getTag() == 2) {
            TbsWebView subject = (TbsWebView) page.findViewById(R.id.subject_stem_d);
            subject.loadUrl("javascript:closeaudioFn()");
        } else {
            TbsWebView subject = (TbsWebView) page.findViewById(R.id.subject_stem);
            subject.loadUrl("javascript:closeaudioFn()");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(PlayeEvent even) {
        // Event type 902 closes this screen; 903 stops audio on the current page's stem.
        if (even.type == 902) {
                finish();
        } else if (even.type == 903) {
            currentIndex = sdetailContentView.getCurrentItem();
            stopAudio(pageViews.get(currentIndex));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopicStateEvent event) {
        switch (event.type){
            // Type 1101 carries a question id and a new correction state. The state is copied and
            // the bottom bar redrawn only when the event names the current question; events for
            // other loaded questions are ignored.
            case 1101:
                if (questionItems.get(currentIndex).getQuestionId().equals(event.getId())) {
                    questionItems.get(currentIndex).setRevised(event.getState());
                    refreshCurrentItem();
                }
                break;
        }


    }

    /**
     * 根据当前题目的订正状态重新布局按钮和文字
     */
    private void refreshCurrentItem() {
        currentIndex = sdetailContentView.getCurrentItem();

        llayoutButtom.setVisibility(View.VISIBLE);
        // State 0 offers only the correction button, while states 1 and 2 add a second button for
        // consolidation or advanced practice. Any other value leaves both buttons as the previous
        // page set them.
        switch (questionItems.get(currentIndex).getRevised()) {
            case 0:

                btnAgain.setText("订正本题");
                btnState.setVisibility(View.GONE);
                break;
            case 1:
                btnAgain.setText("重做本题");
                btnState.setVisibility(View.VISIBLE);
                btnState.setText("巩固练习");
                break;
            case 2:
                btnAgain.setText("重做本题");
                btnState.setVisibility(View.VISIBLE);
                btnState.setText("进阶练习");
                break;
        }



        TbsWebView subject = (TbsWebView)pageViews.get(currentIndex).findViewById(R.id.subject_stem);

        TextView tv_posion = (TextView)pageViews.get(currentIndex).findViewById(R.id.tv_posion);//当前页下标
        TextView tv_number = (TextView)pageViews.get(currentIndex).findViewById(R.id.tv_number);//页总和
        // The counter shows the question's place in the whole shared list, not in the loaded
        // window. The scan keeps the last matching id and stays at 0 when none match, which shows
        // 1.
        int position=0;
        for(int i=0;i<ExamListPresenter.filterQuestionList.size();i++){
            if(ExamListPresenter.filterQuestionList.get(i).getQuestionId().equals(questionItems.get(currentIndex).getQuestionId())){
                position=i;
            }
        }
        tv_posion.setText(String.valueOf(position+1));
        tv_number.setText("/" +""+ ExamListPresenter.filterQuestionList.size());

        // The stem web page is reloaded for the current question id each time the current item is
        // refreshed.
        subject.loadUrl("https://api.edu-app.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + questionItems.get(currentIndex).getQuestionId());
    }

    /**
     *本页面统一初始化
     * */
    private void bindItem(QuestionDetailedItem bean,View page) {

        TextView tv_type = (TextView)page.findViewById(R.id.title_txt);//题型
        // The activity itself is registered below as the script bridge named "yueke", so page
        // scripts can reach blocksStop.
        TbsWebView subject = (TbsWebView) page.findViewById(R.id.subject_stem);

        //暴露给js的接口
        subject.addJavascriptInterface(this, "yueke");
        tv_type.setText(bean.getqTypeName());

        // The rest of the page's content is filled in by the presenter.
        presenter.bindQuestionDetail(this,bean,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        EventBus.getDefault().unregister(this);

        // Only the web view on the page shown at that moment is destroyed; the page's tag chooses
        // which view, as in stopAudio.
        if (CollectionUtils.isNotEmpty(pageViews)) {
            if ((int) pageViews.get(currentIndex).getTag() == 2) {
                TbsWebView webView = (TbsWebView) pageViews.get(currentIndex).findViewById(R.id.subject_stem_d);
                webView.destroy();
            } else {
                TbsWebView webView = (TbsWebView) pageViews.get(currentIndex).findViewById(R.id.subject_stem);
                webView.destroy();
            }

        }

    }

    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void initTitle() {
        setTitltText("题目详细");
    }




    @OnClick({R.id.tv_delete, R.id.ic_delete, R.id.btn_again, R.id.btn_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
            case R.id.ic_delete:
                deleteCurrentQuestion();

                break;
            case R.id.btn_again://重做本题
                MobclickAgent.onEvent(this, "c12");
                // The redo and consolidation launches differ only in the mode argument, 6 here and
                // 4 below, and both pass the current question's id, correction state and source.
                startActivity(StudentIntents.errorAgainIntent(this,"","",0,0,"","",questionItems.get(currentIndex).getQuestionId(),0,
                        questionItems.get(currentIndex).getRevised(), 6, "", "", 0,
                        "", 0,questionItems.get(currentIndex).getSource()));
                break;
            case R.id.btn_state:
                // The second button acts on the correction state. State 2 only shows a notice, and
                // state 1 opens consolidation practice unless the question's source is 1, which
                // shows a notice instead. State 0 hides this button in refreshCurrentItem.
                switch (questionItems.get(currentIndex).getRevised()) {
                    case 2:  //进阶练习
                        MobclickAgent.onEvent(this, "c15");
                        ToastUtil.showStatusToast(this, 2, "更多服务正努力开发中\n敬请期待");

                        break;
                    case 1:  //巩固练习
                        MobclickAgent.onEvent(this, "c14");
                        if (questionItems.get(currentIndex).getSource() == 1) {
                            ToastControl.showToast(this, "该题不支持巩固");
                            return;
                        }
                        startActivity(StudentIntents.errorAgainIntent(this,"","",0,0,"","",questionItems.get(currentIndex).getQuestionId(),0,
                                questionItems.get(currentIndex).getRevised(), 4,  "", "", 0,
                                "", 0,questionItems.get(currentIndex).getSource()));
                        break;

                }
                break;
        }
    }
    private void deleteCurrentQuestion() {
        currentIndex = sdetailContentView.getCurrentItem();
        // Only questions whose correction state is above 0 may be removed; state 0 shows a notice
        // and no dialog.
        if(questionItems.get(currentIndex).getRevised() > 0){
            showDeleteDialog();
        }else {
            Toast.makeText(this,"待订正题不能移除错题本",Toast.LENGTH_SHORT).show();
        }
    }
    private void showDeleteDialog() {
        View view = LayoutInflater.from(this).inflate
                (R.layout.dialog_camera_back_enter, null);
        final Dialog dialog = DialogControl.showCustomViewDialog(this, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The confirm dialog sits at the bottom of the window, full width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_exit = (TextView) view.findViewById(R.id.tv_entet_exit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_title.setText("删除后将不在查看到此题");
        tv_exit.setText("确认删除");
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The index is reread because the pager may have moved while the dialog was open.
                currentIndex = sdetailContentView.getCurrentItem();

                //备注中没有错题标记时才能移除
                if (GsonUtils.toJson(questionItems.get(currentIndex).getRemarks()).indexOf("[\"错题\"]") == -1) {
                    // Removal is requested from the presenter first. The 1102 event then tells
                    // other subscribers the question is gone, and the item and page are dropped at
                    // the same index so both lists stay aligned.
                    presenter.removeCollectNote2(questionItems.get(currentIndex).getQuestionId());
                    //发送删除题目的事件
                    TopicStateEvent event = new TopicStateEvent(1102, questionItems.get(currentIndex).getQuestionId(), 0);
                    EventBus.getDefault().post(event);
                    questionItems.remove(currentIndex);
                    //删除view
                    pageViews.remove(currentIndex);
                    // Removing the only page closes the screen. Otherwise the adapter is told, and
                    // when the removed page was the last one the pager steps back one, since the
                    // old index is now out of range.
                    if (pageViews.size() == 0) {
                        finish();
                    } else {
                        //刷新viewpager
                        pagerAdapter.notifyDataSetChanged();
                        if (currentIndex == questionItems.size()) { //删除了最后一道题
                            sdetailContentView.setCurrentItem(currentIndex - 1, false);
                        } else {
                            sdetailContentView.setCurrentItem(currentIndex, false);
                        }
                        refreshCurrentItem();
                    }
                } else {
                    Toast.makeText(SubjectDetailActivity.this, "错题不能移出集题本", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
