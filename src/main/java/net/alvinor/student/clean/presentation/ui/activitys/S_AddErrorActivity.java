/*
 * Lets a student add a wrong question for a subject: photograph a topic image and optionally an
 * answer image, toggle up to four labels, optionally receive a chapter, then submit. Each photo
 * comes back from the camera flow through the static S_TrimActivity.resultBitmap and is uploaded
 * at once through WorkTaskPresenter. The presenter reports each uploaded URL through commitImg and
 * the final outcome through commit or error. Submission has two phases: btn_add sets committing,
 * and submitIfReady sends only when every picked image has its URL. Whichever comes later, the
 * button press or the last upload callback, therefore triggers the request.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.ChapterEvent;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.CommitView;
import net.alvinor.student.clean.presentation.presenter.WorkTaskPresenter;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class S_AddErrorActivity extends BaseInitActivity implements CommitView {

    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_answer_close)
    ImageView ivAnswerClose;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.iv_topic_close)
    ImageView ivTopicClose;
    @BindView(R.id.rlayout_answer)
    RelativeLayout rlayoutAnswer;
    @BindView(R.id.rlayout_topic)
    RelativeLayout rlayoutTopic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lable_one)
    TextView tvLableOne;
    @BindView(R.id.tv_lable_two)
    TextView tvLableTwo;
    @BindView(R.id.tv_lable_three)
    TextView tvLableThree;
    @BindView(R.id.tv_lable_fount)
    TextView tvLableFount;

    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    /**
     * Label toggles flipped by the four label views; buildLabels turns them into the label text
     * sent on submission.
     */
    private boolean carelessSelected = false;
    private boolean unmasteredSelected = false;
    private boolean nonStandardSelected = false;
    private boolean classicSelected = false;
    /**
     * Chapter data copied from the last handled ChapterEvent and cleared again in commit.
     */
    private String chapterName = "";
    private String qIds = "";
    private String chapters = "";
    private String subject;
    private String labels;
    /**
     * Slot the next camera result belongs to: 0 topic, 1 answer, -1 before any tap. It is set
     * before the camera opens and read in onActivityResult, so results are routed by the last
     * tapped slot rather than by request code.
     */
    private int pickTarget = -1;
    //记录添加时的图片
    private String answerImgUrl = "";
    /**
     * Upload URL for the topic image; empty means its upload has not returned yet or the slot was
     * cleared.
     */
    private String topicImgUrl = "";
    /**
     * Preview bitmaps; a null bitmap means the slot is empty, which both opens the picker on tap
     * and, for the topic, blocks submission.
     */
    private Bitmap topicBitmap;
    private Bitmap answerBitmap;
    /**
     * True from a valid add press until commit or error; it blocks a second submission and lets
     * commitImg finish a submission that is waiting for uploads.
     */
    private boolean committing = false;
    /**
     * Set once an image for the slot came back, before its upload returns; submitIfReady uses
     * these to know which URLs it must wait for.
     */
    private boolean answerPicked = false;
    private boolean topicPicked = false;


    private WorkTaskPresenter presenter;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The content view must exist before binding, because binding looks up views in the decor
        // view; registering here lets ChapterEvents reach this screen from the start.
        setContentView(R.layout.activity_s__add_error);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new WorkTaskPresenter(this);
        // The subject extra is both shown in the title and sent unchanged with the submitted
        // question.
        subject = getIntent().getStringExtra("subject");
        tvTitle.setText(StringUtil.getSubjects(subject));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChapterEvent event) {
        // Only events of type 401 are handled; any other type is ignored.
        switch (event.type) {
            case 401:
                chapterName = event.getCallName();
                qIds = event.getqIds();
                chapters = event.getChapters();
                // An empty call name puts the placeholder hint back instead of showing a blank
                // chapter.
                if (!TextUtils.isEmpty(event.getCallName())) {
                    tvChapter.setText(event.getCallName());
                } else {
                    tvChapter.setText("归纳错题章节，方便复习整理");
                }
                break;
        }
    }

    @OnClick({R.id.ic_back, R.id.rlalyout_take_topic, R.id.rlayout_topic, R.id.iv_topic_close, R.id.rlalyout_take_answer, R.id.rlayout_answer, R.id.iv_answer_close, R.id.tv_lable_one, R.id.tv_lable_two, R.id.tv_lable_three, R.id.tv_lable_fount, R.id.btn_add, R.id.iv_chapters})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rlalyout_take_topic:
            case R.id.rlayout_topic:
                // A slot that already holds an image ignores taps apart from updating pickTarget;
                // the picker opens only for an empty slot, and a filled slot must first be emptied
                // with its close icon.
                pickTarget = 0;
                if (topicBitmap == null) {
                    pickImage();
                }

                break;
            case R.id.iv_topic_close:
                // Emptying the topic slot clears its picked flag and URL, recycles and drops the
                // bitmap, and shows the take-photo layout again, so a later submission no longer
                // waits for this slot.
                topicPicked = false;
                topicImgUrl = "";
                topicBitmap.recycle();
                topicBitmap = null;
                ivTopic.setVisibility(View.GONE);
                ivTopicClose.setVisibility(View.GONE);
                rlayoutTopic.setVisibility(View.VISIBLE);
                break;
            case R.id.rlalyout_take_answer:
            case R.id.rlayout_answer:
                pickTarget = 1;
                if (answerBitmap == null) {
                    pickImage();
                }

                break;
            case R.id.iv_answer_close:
                answerPicked = false;
                answerImgUrl = "";
                answerBitmap.recycle();
                answerBitmap = null;
                ivAnswer.setVisibility(View.GONE);
                ivAnswerClose.setVisibility(View.GONE);
                rlayoutAnswer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_lable_one:
                // Each label toggles between a grey border with #666666 text and a blue border
                // with the primary color; the boolean, not the view, is the state buildLabels
                // reads.
                if (carelessSelected) {
                    carelessSelected = false;
                    tvLableOne.setBackgroundResource(R.drawable.shape_radius_edge_gary);
                    tvLableOne.setTextColor(0xFF666666);
                } else {
                    carelessSelected = true;
                    tvLableOne.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                    tvLableOne.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                break;
            case R.id.tv_lable_two:
                if (unmasteredSelected) {
                    unmasteredSelected = false;
                    tvLableTwo.setBackgroundResource(R.drawable.shape_radius_edge_gary);
                    tvLableTwo.setTextColor(0xFF666666);
                } else {
                    unmasteredSelected = true;
                    tvLableTwo.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                    tvLableTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                break;
            case R.id.tv_lable_three:
                if (nonStandardSelected) {
                    nonStandardSelected = false;
                    tvLableThree.setBackgroundResource(R.drawable.shape_radius_edge_gary);
                    tvLableThree.setTextColor(0xFF666666);
                } else {
                    nonStandardSelected = true;
                    tvLableThree.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                    tvLableThree.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                break;
            case R.id.tv_lable_fount:
                if (classicSelected) {
                    classicSelected = false;
                    tvLableFount.setBackgroundResource(R.drawable.shape_radius_edge_gary);
                    tvLableFount.setTextColor(0xFF666666);
                } else {
                    classicSelected = true;
                    tvLableFount.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                    tvLableFount.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                break;
            case R.id.btn_add:
                // The loading indicator appears before validation, so the rejecting branch hides
                // it again; labels are rebuilt from the current toggles on every press.
                showLoading();
                buildLabels();
                if (!committing) {
                    // A submission needs at least one label and a topic image. For example, a
                    // label chosen with no topic photo shows "题干不能为空", and a topic photo with no
                    // label shows "标签不能为空".
                    if ((classicSelected || nonStandardSelected || unmasteredSelected || carelessSelected) && topicBitmap != null ) {
                        committing = true;
                        submitIfReady();
                    } else {
                        hideLoading();
                        if (topicBitmap != null) {
                            ToastUtil.showStatusToast(this, 2, "标签不能为空");
                        } else {
                            ToastUtil.showStatusToast(this, 2, "题干不能为空");
                        }
                    }
                } else {
                    ToastUtil.showStatusToast(this, 2, "正在添加中");
                }
                break;
            default:

                break;
        }
    }

    /**
     * Joins the selected label texts with commas in a fixed order, and the empty check prevents a
     * leading comma. For example, the second and fourth toggles give "未掌握,经典好题"; with none
     * selected labels stays "".
     */
    private void buildLabels() {
        labels = "";
        if (carelessSelected) {
            labels += "粗心";
        }
        if (unmasteredSelected) {
            if (TextUtils.isEmpty(labels)) {
                labels = "未掌握";
            } else {
                labels += ",未掌握";
            }
        }
        if (nonStandardSelected) {
            if (TextUtils.isEmpty(labels)) {
                labels = "作答不规范";
            } else {
                labels += ",作答不规范";
            }
        }
        if (classicSelected) {
            if (TextUtils.isEmpty(labels)) {
                labels = "经典好题";
            } else {
                labels += ",经典好题";
            }
        }
    }

    /**
     * Requests permissions through the StudentIntents observable. The camera starts only in
     * onComplete and only if hasPermissions then confirms them, so a refusal ends with nothing
     * shown, while an error shows its message.
     */
    private void pickImage() {
        StudentIntents.requestPermissionsObservable(this, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handlePermissionResult((Permission) o);

            }

            public void handlePermissionResult(Permission result) {
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (StudentIntents.hasPermissions(S_AddErrorActivity.this)) {
                    Intent intent = StudentIntents.hwCameraIntent(S_AddErrorActivity.this, createCameraCase(), true, false, true, "");
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    /**
     * Names the one-entry camera case after the current time in milliseconds, giving each capture
     * its own name.
     */
    private CameraCase createCameraCase() {
        String caseName = String.valueOf(System.currentTimeMillis());
        ArrayList<CameraBean> list = new ArrayList<>();
        list.add(new CameraBean(caseName, -1, "0"));
        return new CameraCase(caseName, list);
    }

    /**
     * Only RESULT_OK is handled, and the image is read from S_TrimActivity.resultBitmap rather
     * than from the intent. The upload tag passed here, "topicPhone" or "answerPhone", is what
     * commitImg matches to store the URL.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (pickTarget) {
                case 0:
                    if (S_TrimActivity.resultBitmap != null) {
                        BitmapDrawable drawable = new BitmapDrawable(S_TrimActivity.resultBitmap);
                        topicBitmap = S_TrimActivity.resultBitmap;
                        ivTopic.setImageBitmap(topicBitmap);
                        ivTopic.setVisibility(View.VISIBLE);
                        ivTopicClose.setVisibility(View.VISIBLE);
                        rlayoutTopic.setVisibility(View.GONE);
                        topicPicked = true;
                        presenter.uploadWorkImage(topicBitmap, "topicPhone");
                    }
                    break;
                case 1:
                    if (S_TrimActivity.resultBitmap != null) {
                        answerBitmap = S_TrimActivity.resultBitmap;
                        ivAnswer.setImageBitmap(answerBitmap);
                        ivAnswer.setVisibility(View.VISIBLE);
                        ivAnswerClose.setVisibility(View.VISIBLE);
                        ivTopic.setImageBitmap(topicBitmap);
                        rlayoutAnswer.setVisibility(View.GONE);
                        answerPicked = true;
                        presenter.uploadWorkImage(answerBitmap, "answerPhone");
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static shared bitmap so a later screen cannot pick up this one's image;
        // unregistering pairs with the register in initViews.
        S_TrimActivity.resultBitmap = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void commit() {
        finish();
        committing = false;
        answerPicked = false;
        topicPicked = false;
        topicImgUrl = "";
        answerImgUrl = "";
        answerBitmap = null;
        ivAnswer.setVisibility(View.GONE);
        ivAnswerClose.setVisibility(View.GONE);
        rlayoutAnswer.setVisibility(View.VISIBLE);
        topicBitmap.recycle();
        topicBitmap = null;
        ivTopic.setVisibility(View.GONE);
        ivTopicClose.setVisibility(View.GONE);
        rlayoutTopic.setVisibility(View.VISIBLE);
        carelessSelected = false;
        tvLableOne.setBackgroundResource(R.drawable.shape_radius_edge_gary);
        tvLableOne.setTextColor(0xFF666666);
        unmasteredSelected = false;
        tvLableTwo.setBackgroundResource(R.drawable.shape_radius_edge_gary);
        tvLableTwo.setTextColor(0xFF666666);
        nonStandardSelected = false;
        tvLableThree.setBackgroundResource(R.drawable.shape_radius_edge_gary);
        tvLableThree.setTextColor(0xFF666666);
        chapterName = "";
        qIds = "";
        chapters = "";
        tvChapter.setText("归纳错题章节，方便复习整理");
        ToastUtil.showStatusToast(this, 2, "添加题目成功");

    }

    @Override
    public void error() {
        ToastUtil.showStatusToast(this, 2, "添加失败");
        committing = false;
    }

    @Override
    public void commitImg(String url, String type) {
        if (type.equals("topicPhone")) {
            topicImgUrl = url;
        } else if (type.equals("answerPhone")) {
            answerImgUrl = url;
        }
        if (committing) {
            submitIfReady();
        }

    }

    /**
     * Sends the question only when every picked slot has its URL; an unpicked slot's URL goes as
     * "". For example, with both slots picked, a topic URL present and the answer upload pending,
     * nothing is sent until commitImg delivers the answer URL.
     */
    private void submitIfReady() {
        if (answerPicked && topicPicked) {
            if (!TextUtils.isEmpty(topicImgUrl) && !TextUtils.isEmpty(answerImgUrl)) {
                presenter.addErrorQuestion(labels, subject, answerImgUrl, topicImgUrl);
            }
        } else if (answerPicked) {
            if (!TextUtils.isEmpty(answerImgUrl)) {
                presenter.addErrorQuestion(labels, subject, answerImgUrl, topicImgUrl);
            }
        } else if (topicPicked) {
            if (!TextUtils.isEmpty(topicImgUrl)) {
                presenter.addErrorQuestion(labels, subject, answerImgUrl, topicImgUrl);
            }
        }
    }

}
