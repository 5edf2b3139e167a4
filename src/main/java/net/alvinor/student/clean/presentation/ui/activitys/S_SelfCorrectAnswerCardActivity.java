/*
 * Answer card for one work. It lists the work's questions, opens a single question for grading,
 * and submits the scores once all are graded. On start it removes the stored push entry for this
 * work and the current child, then asks the presenter for the cards (returned to getData) and the
 * title (returned to getTitle). answerCards holds the last list loaded, which allChecked reads to
 * gate submission. The final result code is 1 after the presenter confirms a submit, 2 when copied
 * from a grading screen's result, or 0 otherwise.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.S_DialogItemBean;
import net.alvinor.student.clean.presentation.contract.AnswerCardView;
import net.alvinor.student.clean.presentation.presenter.AnswerCardPresenter;
import net.alvinor.student.clean.presentation.ui.block.S_SelfCorectAnswerCardBlock;
import net.alvinor.student.clean.presentation.ui.widgets.ChoiceDialogs;

public class S_SelfCorrectAnswerCardActivity extends BaseInitActivity implements AnswerCardView,S_SelfCorectAnswerCardBlock.AnswerCardItemClickListener{


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.answer_card)
    LinearLayout answerCard;

    private S_SelfCorectAnswerCardBlock answerCardBlock;
    private AnswerCardPresenter presenter;
    private String workId;

    /**
     * Confirmation dialog for submitting scores.
     */
    private Dialog commitDialog;//提交评分
    private Dialog exitDialog;
    private String title;
    /**
     * Last list delivered to getData; empty until the first load, so allChecked reports true
     * before then.
     */
    private List<AnswerCardBean> answerCards = new ArrayList<>();
    private int resultCode = 0;
    /**
     * Once true it never goes back to false. It is passed to the grading screen's intent.
     */
    private boolean needsRefresh = false;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_self_correct_answer_card);
        ButterKnife.bind(this);
        workId = getIntent().getStringExtra("workId");
        title = getIntent().getStringExtra("title");
        initAnswerCard();
    }

    private void initAnswerCard(){

        // Removes at most one entry: the first whose workId matches and whose studentId equals the
        // current child's. It stops right after the removal, so the shifted indexes do not matter.
        // Entries without a workId are skipped.
        if(StudentApplication.getInstance().getjPushCase().getjPushBeanList().size() !=0) {
            for (int i = 0; i < StudentApplication.getInstance().getjPushCase().getjPushBeanList().size(); i++) {
                if(StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt().getWorkId()!=null) {
                    if (((StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt().getWorkId()).equals(workId))
                            && (StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId().equals(StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt().getStudentId()))) {
                        StudentApplication.getInstance().getjPushCase().getjPushBeanList().remove(i);
                        break;
                    }
                }
            }
        }
        tvTitle.setText("答题卡");
        presenter = new AnswerCardPresenter(this);
        // Two separate requests: cards arrive in getData, the title in getTitle.
        presenter.loadAnswerCards(workId);
        presenter.loadWorkTitle(workId,false);
        answerCardBlock = new S_SelfCorectAnswerCardBlock(this);
        // The block renders the cards inside the answer_card layout and reports taps back through
        // onAnswerCardItemClick.
        getUiBlockManager().addBlock(answerCard, answerCardBlock);
    }

    @Override
    public void onAnswerCardItemClick(AnswerDetialBean answerDetialBean) {
        openAnswerDetail(answerDetialBean);
    }

    private void openAnswerDetail(AnswerDetialBean bean) {


        // Request code 1; the outcome is read in onActivityResult.
        startActivityForResult(StudentIntents.selfCorrectIntent(this,"",workId,bean,needsRefresh),1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards each time the screen returns to the front, so grades made on the
        // grading screen show up.
        presenter.loadAnswerCards(workId);
    }

    @Override
    public void getData(ArrayList<AnswerCardBean> answerCardBeen) {
        // An exception while rendering is printed and swallowed. If setAnswerCards throws,
        // answerCards keeps the previous list.
        try{
            answerCardBlock.setAnswerCards(answerCardBeen, this);
            answerCards =  answerCardBeen;
            // Sticky OR: an earlier true is kept, otherwise it becomes true once every question is
            // graded.
            needsRefresh = needsRefresh || allChecked();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getTitle(String title) {
        answerCardBlock.setCountText(title);
    }

    @Override
    public void commit() {
        // Called after the presenter finishes a submit; result code 1 tells the caller that scores
        // were submitted.
        resultCode = 1;//finish时结果
        finishWithResult();
    }

    @OnClick({R.id.ic_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                    showExitDialog();
                break;
            case R.id.btn_commit:
                // Submission is offered only when no question has correctRate -1; otherwise a
                // short toast says grading is incomplete.
                if (allChecked()) {
                    showCommitDialog();
                }else {
                    Toast.makeText(this,"还有题目未批改\n请完成后再提交",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down of Back is intercepted; returning true keeps the default finish from
        // running, so leaving always goes through the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
                showExitDialog();
                return true; //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false at the first question with correctRate -1 across all cards; an empty list
     * returns true.
     */
    private boolean allChecked(){
        //false说明没有全部批改
        for(AnswerCardBean bean : answerCards){
            for(AnswerDetialBean detialBean : bean.getQbeans()){
                if(detialBean.getCorrectRate() == -1){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 提交评分
     */
    private void showCommitDialog(){

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_child, null, false);
        TextView titleTv = (TextView)view.findViewById(R.id.message_title);
        titleTv.setText("提交评分后，不能修改");
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        Button btnCancel = (Button)view.findViewById(R.id.btn_cancel);
        Button btnConfim = (Button)view.findViewById(R.id.btn_confrim);
        btnCancel.setText("复查一下");
        btnConfim.setText("确认提交");


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitDialog != null && commitDialog.isShowing()) {
                    commitDialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitDialog != null && commitDialog.isShowing()) {
                    commitDialog.dismiss();
                }
            }
        });
        btnConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's later commit callback finishes the screen with result code 1.
                presenter.submitRating2(S_SelfCorrectAnswerCardActivity.this, workId);
                commitDialog.dismiss();
            }
        });

        commitDialog = DialogControl.showCustomViewDialog(this, view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showExitDialog() {
        ArrayList<S_DialogItemBean> beans = new ArrayList<>();
        // Row 0 is only the prompt text; row 1 is the exit action.
        beans.add(new S_DialogItemBean("还没完成，确认退出批改吗？", getResources().getDimension(R.dimen.font_6), 0xFF999999));
        beans.add(new S_DialogItemBean("确认退出", getResources().getDimension(R.dimen.font_6), 0xFFE35451));
       ChoiceDialogs.showSingleChoiceDialog(this, beans, new ChoiceDialogs.DialogItemListener() {
            @Override
            public void onItemClick(BottomSheetDialog dialog, int position) {
                // Leaves with the current resultCode and does nothing for a tap on the prompt row.
                if (position == 1) {
                    finishWithResult();
                    dialog.dismiss();

                }
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter !=null) {
            presenter.destroy();
        }
    }
    private void finishWithResult(){
        // No data intent is returned; the caller gets only the code.
        setResult(resultCode,null);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            //finish时间的状态
            if(resultCode ==2){
                this.resultCode = resultCode;
            }

            if(data !=null) {
                //finish事件的状态
                if (data.getBooleanExtra("isCommit", false)) {
                    presenter.submitRating2(S_SelfCorrectAnswerCardActivity.this, workId);
                    finishWithResult();
                }
                switch (data.getIntExtra("type", 0)) {
                    //刷新
                    case 1:
                        needsRefresh = true;
                        break;
                }
            }
    }
}
