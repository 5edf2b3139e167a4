/*
 * Grades one work's questions one page at a time in a ViewPager and reports back to the caller
 * when the user leaves. The presenter loads the items into getData, which builds the pager and
 * picks the first page through selectInitialItem. beans, expandedStates and currentPosition are
 * shared by the page listener, the click handler and the event handler, and the two lists are kept
 * index-for-index. A completion dialog opens when a 703 event or selectInitialItem finds every
 * item graded, or when the user pushes past the last page. finishWithResult attaches the type and
 * isCommit extras only once showAnswer is true.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.SelfCorrectEvent;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;
import net.alvinor.student.clean.presentation.contract.SelfCorrectView;
import net.alvinor.student.clean.presentation.contract.SelfCorrectListView;
import net.alvinor.student.clean.presentation.presenter.PigaiListPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.S_SelfCorrectAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S_SelfCorrectActivity extends BaseInitActivity implements SelfCorrectView,SelfCorrectListView {

    @BindView(R.id.msg_info)
    ImageView answerCard;
    @BindView(R.id.menu1_txt)
    TextView menu1Txt;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_expansion)
    ImageView ivExpansion;
    @BindView(R.id.tv_stem_title)
    TextView tvStemTitle;
    @BindView(R.id.tv_expansion)
    TextView tvExpansion;
    /**
     * Question id passed in as "qId" and handed to the adapter.
     */
    private String questionId;
    private S_SelfCorrectAdapter adapter;
    private PigaiListPresenter presenter;
    private String workId;
    /**
     * Items shown by the pager; replaced wholesale in getData and patched item by item in
     * S_SelfCorrect. A correctRate of -1 marks an ungraded item.
     */
    private List<S_SelfCorrectBean> beans = new ArrayList<>();
    private AnswerDetialBean answerDetail;
    private Dialog dialog;
    private boolean showAnswer;
    /**
     * One flag per entry in beans at the same index. Each starts true (expanded), and the flags
     * drive the expand/collapse icon and label for the selected page.
     */
    private List<Boolean> expandedStates = new ArrayList<>();
    private int currentPosition =0;
    /**
     * Becomes true once a page has been chosen in selectInitialItem or a 703 event arrives.
     * selectInitialItem checks it before it may show the "all graded" dialog.
     */
    private boolean dataLoaded = false;
    /**
     * Only ever 0 here; it is passed unchanged to setResult.
     */
    private int resultCode = 0;
    /**
     * Cleared on every page selection and set after every idle state, so on the last page the
     * prompt needs a second idle. Swiping onto the last page selects it and goes idle with the
     * flag still false, so there is no dialog, and the flag is then set. Dragging past the end
     * then ends in another idle with the flag true, which opens the dialog.
     */
    private boolean pendingEndCheck =false;//是否弹框提示
    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, otherwise the required views cannot be
        // found.
        setContentView(R.layout.activity_s_self_correct);
        ButterKnife.bind(this);
        // Registration is undone in onDestroy; until then onEvent receives SelfCorrectEvent posts.
        EventBus.getDefault().register(this);
        workId = getIntent().getStringExtra("workId");
        questionId = getIntent().getStringExtra("qId");
        answerDetail = (AnswerDetialBean) getIntent().getSerializableExtra("qlistBean");
        showAnswer = getIntent().getBooleanExtra("isShow",false);
        presenter = new PigaiListPresenter(this);
        // The list comes back through getData, which creates the adapter; until then beans and
        // expandedStates are empty.
        presenter.loadPigaiList(workId,questionId);
        setupViewPager();
    }

    private void setupViewPager() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("作业批改");
        // Keeps up to three pages on each side of the current one alive, so grading fragments are
        // not recreated while the user moves between nearby items.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pendingEndCheck =false;
                currentPosition = position;
                // Indexes beans and expandedStates by the new position, which relies on both
                // having been filled in getData before the adapter allowed any page to exist.
                tvStemTitle.setText(beans.get(currentPosition).getTitle());
                if(expandedStates.get(position)){
                    ivExpansion.setImageResource(R.mipmap.ic_gary_up);
                    tvExpansion.setText("收起题目");
                }else {
                    ivExpansion.setImageResource(R.mipmap.ic_gary_down);
                    tvExpansion.setText("展开题目");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("debug", ""+state);
                //滑动到了最后一页
                if(state == ViewPager.SCROLL_STATE_IDLE){
                    // The end check runs only when the pager settles on the last index.
                    if(currentPosition ==beans.size()-1){
                        //是否给予提示
                        if(pendingEndCheck){
                            // The first ungraded item found opens the type 2 dialog, unless one is
                            // already visible, and returns. pendingEndCheck stays true after that
                            // return, so further drags past the end can prompt again once the
                            // dialog is closed.
                            for(S_SelfCorrectBean bean : beans){
                                if(bean.getCorrectRate()==-1){
                                    if(dialog == null) {
                                        showCompletionDialog("已是最后一道题了\n还有题目未批改",2);
                                    }else {
                                        if(!dialog.isShowing()) {
                                            showCompletionDialog("已是最后一道题了\n还有题目未批改", 2);
                                        }

                                    }
                                    return;
                                }
                            }
                            // Reached only when no item has correctRate -1; opens the type 1
                            // dialog, which offers submission.
                            if(dialog == null){
                                showCompletionDialog("已到最后一题",1);
                            }else
                                showCompletionDialog("已到最后一题",1);

                        }
                    }
                }
                
                //设置可以弹框的状态
                if(state ==ViewPager.SCROLL_STATE_IDLE){
                    pendingEndCheck =true;
                }
            }
        });
    }
    /**
     * Runs on the main thread. Only type 703 is handled: the loop stops at the first ungraded
     * item, and the dialog opens only if it reaches the last index without stopping and showAnswer
     * is still false. For rates [80, 90] it reaches i=1, sets showAnswer and prompts. For [80, -1]
     * it breaks at i=1 with no dialog. An empty list does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfCorrectEvent event){
        switch (event.type){
            case 703:
                dataLoaded = true;
                for(int i =0;i<beans.size();i++){
                    if(beans.get(i).getCorrectRate()==-1){
                        break;
                    }
                    if(i == beans.size()-1&&!showAnswer){
                        showAnswer =true;
                        showCompletionDialog("所有题目已批改",1);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ic_back, R.id.msg_info_layout,R.id.llayout_expansion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back and the answer-card area both leave without asking for a submit.
                finishWithResult(false);
                break;
            case R.id.msg_info_layout:
                    finishWithResult(false);
                break;
            case R.id.llayout_expansion://展开题目
                // Ignores taps that arrive before getData has filled the lists.
                if(currentPosition >= expandedStates.size() || currentPosition >= beans.size()){
                    break;
                }
                if(expandedStates.get(currentPosition)){
                    // Removing and re-inserting at the same index replaces the flag without
                    // shifting the later entries.
                    expandedStates.remove(currentPosition);
                    expandedStates.add(currentPosition,false);
                    ivExpansion.setImageResource(R.mipmap.ic_gary_down);
                    tvExpansion.setText("展开题目");
                    // Posts type 702 when collapsing and 701 when expanding, tagged with the
                    // current item's question id.
                    EventBus.getDefault().post(new SelfCorrectEvent(702,beans.get(currentPosition).getqId()));
                }else {
                    expandedStates.remove(currentPosition);
                    expandedStates.add(currentPosition,true);
                    ivExpansion.setImageResource(R.mipmap.ic_gary_up);
                    tvExpansion.setText("收起题目");
                    EventBus.getDefault().post(new SelfCorrectEvent(701,beans.get(currentPosition).getqId()));
                }
                break;
        }
    }

    /**
     * Opens the answer card screen for this work, then closes this screen.
     */
    private void openWork() {
        startActivity(StudentIntents.selfCorrectAnswerCardIntent(this, workId));
        finish();
    }

    @Override
    public void getData(ArrayList<S_SelfCorrectBean> longs) {

        if(longs !=null) {
            // Appends one true flag per item before beans is replaced, so the flag list and the
            // item list line up by index. A null list leaves the screen empty.
            for(S_SelfCorrectBean bean : longs){
                expandedStates.add(true);
            }
            beans = longs;
            adapter = new S_SelfCorrectAdapter(getSupportFragmentManager(), longs, questionId, workId, this);
            viewpager.setAdapter(adapter);
            selectInitialItem();
        }
    }
    /**
     * With answerDetail set, jumps to the item whose qId matches it. Otherwise it jumps to the
     * first ungraded item. If there is none, it shows the "all graded" dialog at the last index,
     * but only when dataLoaded is already true and showAnswer is false. The title is set here
     * directly because setCurrentItem does not fire onPageSelected when the target is already the
     * current page.
     */
    private void selectInitialItem(){
        if(answerDetail !=null){

            for(int i =0;i<beans.size();i++){
                //如果点击的item
                if(beans.get(i).getqId().equals(answerDetail.getQId())){
                    viewpager.setCurrentItem(i);
                    tvStemTitle.setText(beans.get(i).getTitle());
                    dataLoaded=true;
                    break;
                }
            }

        }else {
            for(int i =0;i<beans.size();i++){
                //如果点击非item加载第一个没有打分的页面
                if(beans.get(i).getCorrectRate()==-1){
                    viewpager.setCurrentItem(i);
                    tvStemTitle.setText(beans.get(i).getTitle());
                    dataLoaded=true;
                    break;
                }
                // On a first load with every item graded, dataLoaded is still false here, so no
                // dialog opens; the prompt then comes from a later 703 event.
                if(dataLoaded) {
                    if (i == beans.size() - 1 && !showAnswer) {
                        showAnswer = true;
                        showCompletionDialog("所有题目已批改",1);
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and undoes the EventBus registration from initViews.
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 offers "back to check" or "submit score", and confirming finishes with commit true.
     * Type 2 offers "close" or "continue grading", and confirming clears answerDetail so
     * selectInitialItem jumps to the first ungraded item. The listeners read the dialog field, so
     * they always act on the most recently created dialog.
     */
    private void showCompletionDialog(String stringTitle,final int type){

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_child, null, false);
        TextView titleTv = (TextView)view.findViewById(R.id.message_title);
        titleTv.setText(stringTitle);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        Button btnCancel = (Button)view.findViewById(R.id.btn_cancel);
        Button btnConfim = (Button)view.findViewById(R.id.btn_confrim);
        switch (type){
            case 1:
                btnCancel.setText("返回检查");
                btnConfim.setText("提交评分");
                break;
            case 2:
                btnCancel.setText("关闭");
                btnConfim.setText("继续批改");
                break;
        }




        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    switch (type){
                        default:
                            dialog.dismiss();
                            break;
                    }

                }
            }
        });
        btnConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    dialog.dismiss();

                switch (type){
                    case 1:
                        finishWithResult(true);
                        break;
                    case 2:
                        answerDetail =null;
                        selectInitialItem();
                        break;
                }
            }
        });
        // The new dialog replaces the field; the page listener checks it to avoid stacking a
        // second type 2 dialog.
        dialog = DialogControl.showCustomViewDialog(this, view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the entry with the same question id at the same index, so later completion checks
     * see its new correctRate. A bean with no matching id is ignored.
     */
    @Override
    public void S_SelfCorrect(S_SelfCorrectBean bean) {
        for(int i = 0;i<beans.size();i++){
            if(beans.get(i).getqId().equals(bean.getqId())){
                beans.remove(i);
                beans.add(i,bean);
                break;
            }
        }
    }

    /**
     * Without showAnswer the caller receives an intent with no extras. With it set, the intent
     * carries type 1 and isCommit, which tells the caller whether to submit. The result code is
     * always 0.
     */
    private void  finishWithResult(boolean commit){
        Intent intent = new Intent();
        if(showAnswer){
            intent.putExtra("type",1);
            intent.putExtra("isCommit",commit);
        }
        setResult(resultCode, intent);
        finish();
    }
}
