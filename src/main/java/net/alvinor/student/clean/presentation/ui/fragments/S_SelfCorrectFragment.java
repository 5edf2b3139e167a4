/*
 * Shows one homework question for the student to mark their own work. A web view renders the stem
 * and content, and an image view shows the student's answer. showResultState uses the question
 * type and whether the correct rate is -1 to choose what to show: a finished-result panel, or one
 * of three marking panels (option buttons, percentage buttons, or a score typed on a keypad grid).
 * Each marking action calls submitHomework on a presenter built with this fragment as its
 * ResultView. showResult then updates the bean, notifies the static callback and redraws the
 * state. SelfCorrectEvents matching this question's id show or hide the web area.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.SelfCorrectEvent;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;
import net.alvinor.student.clean.data.javabean.XyjsonBean;
import net.alvinor.student.clean.presentation.contract.ResultView;
import net.alvinor.student.clean.presentation.contract.SelfCorrectView;
import net.alvinor.student.clean.presentation.presenter.SubmitCorrectPresenter;
import net.alvinor.student.clean.presentation.ui.activitys.S_ZoomingPhoneActivity;
import net.alvinor.student.clean.presentation.ui.widgets.HtmlTemplate;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;
import net.alvinor.student.clean.presentation.ui.widgets.StitchBitmapTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 自助批改页面
 */
public class S_SelfCorrectFragment extends BaseFragment implements ResultView {

    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    private int screenWidth;
    @BindView(R.id.webView)
    MWebView webView;
    @BindView(R.id.rlayout_web)
    RelativeLayout rlayoutWeb;
    @BindView(R.id.tv_answer_posion)
    TextView tvAnswerPosion;
    @BindView(R.id.tv_point_mxa)
    TextView tvPointMxa;
    @BindView(R.id.llayout_answer_point)
    LinearLayout llayoutAnswerPoint;
    @BindView(R.id.tv_answer_percent)
    TextView tvAnswerPercent;
    @BindView(R.id.llayout_answer_percent)
    LinearLayout llayoutAnswerPercent;
    @BindView(R.id.et_point)
    TextView etPoint;
    @BindView(R.id.mGridView)
    GridView mGridView;
    @BindView(R.id.hint_GridView)
    View hintGridView;
    @BindView(R.id.llayout_correct_point)
    LinearLayout llayoutCorrectPoint;
    @BindView(R.id.llayout_correct_percent)
    LinearLayout llayoutCorrectPercent;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.llayout_correct_choose)
    LinearLayout llayoutCorrectChoose;
    @BindView(R.id.tv_answer_choose)
    TextView tvAnswerChoose;
    @BindView(R.id.llayout_andwer_choose)
    LinearLayout llayoutAndwerChoose;
    @BindView(R.id.tv_answer_choose_state)
    TextView tvAnswerChooseState;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private S_SelfCorrectBean bean;
    private String questionId;
    private String workId;
    private SubmitCorrectPresenter presenter;
    /**
     * Static, so every instance shares it; it holds whatever callback the most recent newInstance
     * call passed, and it is not stored in the arguments bundle.
     */
    private static SelfCorrectView callback;
    private Unbinder unbinder;

    private String pendingTextA;
    private String pendingTextB;
    private String pendingTextC;
    private String pendingTextD;

    /**
     * 用来计算选中的答案项
     */
    private List<Boolean> choiceSelected = new ArrayList<>();

    /**
     * Puts the bean and both ids into the arguments bundle so onCreateView can read them back; the
     * callback goes into the shared static field instead.
     */
    public static S_SelfCorrectFragment newInstance(S_SelfCorrectBean bean, String questionId, String workId, SelfCorrectView callback2) {
        S_SelfCorrectFragment fragment = new S_SelfCorrectFragment();
        Bundle bundle = new Bundle();
        callback = callback2;
        bundle.putSerializable("bean", bean);
        bundle.putString("qId", questionId);
        bundle.putString("workId", workId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_self_correct, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration here pairs with the unregister in onDestroyView, so events only arrive
        // while the views are bound.
        EventBus.getDefault().register(this);
        presenter = new SubmitCorrectPresenter(this);
        // The arguments are read after binding and before setupContent, which reads both the bean
        // and the bound views.
        bean = (S_SelfCorrectBean) getArguments().getSerializable("bean");
        questionId = getArguments().getString("qId");
        workId = getArguments().getString("workId");

        screenWidth = DisplayUtil.getScreenWidth(getContext());
        setupContent();
        return view;
    }

    /**
     * 初始化控件内容
     */
    private void setupContent() {
        // TYPE_NULL keeps the system keyboard from opening on the score field; digits come only
        // from the keypad grid set up below.
        etPoint.setInputType(InputType.TYPE_NULL);
        // The answer block is hidden ("none") only for types 1 and 2 whose answer is still empty.
        // For example, type 1 with an empty answer gives "none", and type 3 always gives
        // "inherit"; showResult later calls showAnswer() for the choice types.
        String answerDisplay = bean.getQtypeInner() != 1 && bean.getQtypeInner() != 2 || !TextUtils.isEmpty(bean.getAnswer()) ? "inherit" : "none";
        // Every backslash is stripped from the built page before it is loaded.
        String html = HtmlTemplate.buildAnswerPage(bean.getStemHtml(), bean.getContentHtml(), answerDisplay).replace("\\", "");
        webView.initSettings();
        webView.loadData(html, "text/html; charset=UTF-8", null);

        // The result or marking panels are set up before any image request starts, so they do not
        // wait for the network.
        showResultState();
        //加载图片，如果是q2部分就拿q2的图片加载图片
        if (TextUtils.isEmpty(bean.getQ2ImgUrl())) {
            // Without a Q2 image, imgKind picks the source: 1 stitches the coordinate pieces in
            // xyjson into one bitmap, 2 loads imgUrl, and any other value loads nothing.
            if (bean.getImgKind() == 1) {
                if (CollectionUtils.isNotEmpty(bean.getXyjson())) {
                    // Only the first entry's xy list decides whether stitching runs at all.
                    if (CollectionUtils.isNotEmpty(bean.getXyjson().get(0).getXy())) { //置空数据判断
                        // The array has one slot per xyjson entry; entries whose xy list is empty
                        // leave their slot null.
                        XyjsonBean[] xs = new XyjsonBean[bean.getXyjson().size()];
                        for (int index = 0; index < bean.getXyjson().size(); index++) {
                            if (CollectionUtils.isNotEmpty(bean.getXyjson().get(index).getXy())) {
                                xs[index] = bean.getXyjson().get(index);
                            }
                        }
                        new StitchBitmapTask(ivAnswer, getContext(), true, false).execute(xs);
                    }
                }
            } else if (bean.getImgKind() == 2) {
                // Loaded as a raw bitmap first so its width can be checked before it is shown.
                Glide.with(getContext()).load(bean.getImgUrl()).asBitmap().into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, GlideAnimation transition) {
                        applyLoadedBitmap((Bitmap) resource, transition);
                    }

                    public void applyLoadedBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int w = DisplayUtil.getScreenWidth(S_SelfCorrectFragment.this.getContext());
                        // A narrow image is scaled before display. For example, on a 1080 px
                        // screen a 300 px wide bitmap gives 3.6, which is over 3, so it is scaled
                        // with factor 3.0 and given a 2 px grey border. A 500 px bitmap gives
                        // 2.16, so Glide loads the URL straight into the view instead.
                        if (resource != null && (float) w / resource.getWidth() > 3) {
                            Bitmap bitmap2 = ImageUtil.getScaleBitmap(resource, 3.0F);
                            ImageUtil.setBitmapBorder(bitmap2, 0xFF999999,//设置一个边框
                                    2, bitmap2.getWidth(), bitmap2.getHeight());

                            // The load finishes asynchronously; after onDestroyView the unbinder
                            // has cleared the bound views, so this check skips a view that is
                            // gone.
                            if (ivAnswer != null) {
                                ivAnswer.setImageBitmap(bitmap2);

                            }

                        } else {
                            if (ivAnswer != null) {
                                Glide.with(S_SelfCorrectFragment.this.getContext()).load(bean.getImgUrl()).into(ivAnswer);
                            }
                        }
                    }


                });
            }
        } else {
            // Same width check and scaling as the imgKind 2 branch, but for the Q2 image URL.
            Glide.with(getContext()).load(bean.getQ2ImgUrl()).asBitmap().into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, GlideAnimation transition) {
                    applyLoadedBitmap((Bitmap) resource, transition);
                }

                public void applyLoadedBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int w = DisplayUtil.getScreenWidth(S_SelfCorrectFragment.this.getContext());
                    if (resource != null && (float) w / resource.getWidth() > 3) {
                        Bitmap bitmap2 = ImageUtil.getScaleBitmap(resource, 3.0F);
                        ImageUtil.setBitmapBorder(bitmap2, 0xFF999999,//设置一个边框
                                2, bitmap2.getWidth(), bitmap2.getHeight());

                        if (ivAnswer != null) {

                            ivAnswer.setImageBitmap(bitmap2);

                        }

                    } else {
                        if (ivAnswer != null) {
                            Glide.with(S_SelfCorrectFragment.this.getContext()).load(bean.getQ2ImgUrl()).into(ivAnswer);
                        }
                    }
                }


            });
        }

        /**设置自定义数字版*/
        mGridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Twelve keys in a 3×4 layout; position 9 is clear, 10 is "0" and 11 is confirm.
                return keyLabels.length;
            }

            @Override
            public Object getItem(int position) {
                return keyLabels[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                // A fresh TextView is inflated on every call; convertView is not reused.
                final TextView tv = (TextView) LinearLayout.inflate(getContext(), R.layout.item_key_number, null);

                tv.setText(keyLabels[position]);
                // Landscape gets smaller text (20) and dp_4 padding, portrait gets 28 and dp_10;
                // horizontal padding is always half the vertical.
                if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    tv.setTextSize(20);
                    int Pading = ((int) (S_SelfCorrectFragment.this.getResources().getDimension(R.dimen.dp_4)));
                    tv.setPadding(Pading / 2, Pading, Pading / 2, Pading);

                } else {
                    tv.setTextSize(28);

                    int Pading = ((int) (S_SelfCorrectFragment.this.getResources().getDimension(R.dimen.dp_10)));
                    tv.setPadding(Pading / 2, Pading, Pading / 2, Pading);

                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Positions are fixed by keyLabels, so changing that array's order changes
                        // which key clears and which confirms.
                        if (position == 9) { //清空

                            etPoint.setText("");
                        } else if (position == 11) {      //确定
                            // Submits the typed score as the fourth argument, with the full mark
                            // as text in the third; the rate and answer arguments are null.
                            presenter.submitHomework(workId, bean.getqId(), bean.getTotalScore() + "", etPoint.getText().toString(), null, null);

                        } else {
                            int txt = Integer.valueOf(etPoint.getText().toString() + tv.getText().toString());
                            int total = Integer.parseInt(etPoint.getText().toString() + tv.getText().toString());
                            // The typed digit is appended and the score is capped at the full
                            // mark. For example, "1" then "5" gives 15; with a full mark of 10 the
                            // field shows "10". An empty field plus "7" gives 7.
                            if (total < bean.getTotalScore()) {
                                etPoint.setText(total + "");
                            } else {
                                etPoint.setText(bean.getTotalScore().intValue() + "");
                            }


                        }

                    }
                });

                return tv;
            }
        });


    }

    /**
     * 显示批改状态
     */
    private void showResultState() {
        //批改结果
        if (mGridView == null) {
            return;
        }
        // The keypad always starts hidden; it opens only through the et_point click.
        mGridView.setVisibility(View.GONE);
        // A correct rate of -1 means the question has not been marked yet, so the marking panels
        // are shown; any other value shows the result.
        if (bean.getCorrectRate() != -1) {   //判断是否批改过

            switch (bean.getQtypeInner()) {
                case 1:
                case 2:
                    llayoutAndwerChoose.setVisibility(View.VISIBLE);
                    tvAnswerChoose.setText("作答选项：" + bean.getAnswer());      //设置作答选项
                    // Types 1 and 2 are judged by exact string equality between the student's
                    // answer and the standard answer.
                    if (bean.getAnswer().equals(bean.getStandAnswer())) {       //判断对错
                        tvAnswerChooseState.setText("正确");
                        tvAnswerChooseState.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        tvAnswerChooseState.setText("错误");
                        tvAnswerChooseState.setTextColor(getResources().getColor(R.color.orager));
                    }
                    break;
                case 3:
                case 4:
                case 5:

                    // A missing or zero full mark means the question is marked by percentage
                    // rather than by points.
                    if (bean.getTotalScore() == null || bean.getTotalScore() == 0) {
                        llayoutAnswerPercent.setVisibility(View.VISIBLE);//满分为零显示正确率
                        tvAnswerPercent.setText(bean.getCorrectRate().intValue() + "%");
                        applyRateBackground();
                    } else {
                        llayoutAnswerPoint.setVisibility(View.VISIBLE);//满分不为零显示得分
                        tvPointMxa.setText("满分" + bean.getTotalScore().intValue() + "分");
                        // Green only when the score equals the full mark exactly; every partial
                        // score gets the orange background.
                        if (bean.getScore().equals(bean.getTotalScore())) {
                            tvAnswerPosion.setText(bean.getScore().intValue() + "分");
                            tvAnswerPosion.setBackground(getResources().getDrawable(R.drawable.shape_radius_green));
                        } else {
                            tvAnswerPosion.setText(bean.getScore().intValue() + "分");
                            tvAnswerPosion.setBackground(getResources().getDrawable(R.drawable.shape_radius_origned));

                        }
                    }

                    break;
            }

        } else {
            switch (bean.getQtypeInner()) {

                case 1:
                case 2:
                    llayoutCorrectChoose.setVisibility(View.VISIBLE);//选择题自批改
                    tvNull.setText(bean.getNotDoLabel()); //不表态选项为动态
                    // One false flag is added per option, so choiceSelected lines up index for
                    // index with qAnswerList. Only the first five options get a button.
                    for (int index = 0; index < bean.getqAnswerList().size(); index++) {
                        choiceSelected.add(false);
                        switch (index) {
                            case 0:
                                tvA.setVisibility(View.VISIBLE);
                                tvA.setText(bean.getqAnswerList().get(index));
                                break;
                            case 1:
                                tvB.setVisibility(View.VISIBLE);
                                tvB.setText(bean.getqAnswerList().get(index));
                                break;
                            case 2:
                                tvC.setVisibility(View.VISIBLE);
                                tvC.setText(bean.getqAnswerList().get(index));
                                break;
                            case 3:
                                tvD.setVisibility(View.VISIBLE);
                                tvD.setText(bean.getqAnswerList().get(index));
                                break;
                            case 4:
                                tvNull.setVisibility(View.VISIBLE);
                                // A fifth option overwrites the not-do label set on tvNull above.
                                tvNull.setText(bean.getqAnswerList().get(index));
                                break;
                        }
                    }
                    break;
                case 3:
                case 4:
                case 5:

                    if (bean.getTotalScore() == null || bean.getTotalScore() == 0) {
                        llayoutCorrectPercent.setVisibility(View.VISIBLE);
                    } else {
                        llayoutCorrectPoint.setVisibility(View.VISIBLE);//简答题自批改
                        tvPointMxa.setText("满分" + bean.getTotalScore().intValue() + "分");
                    }

                    break;
            }
        }
    }

    /**
     * 设置正确率的颜色背景
     */
    private void applyRateBackground() {
        // The rate is truncated to an int, and only 0, 25, 50, 75 and 100 change the background.
        // The accuracy buttons submit "0" to "1" in quarters, and showResult multiplies by 100,
        // which gives exactly these values; for example, "0.75" becomes 75. A value such as 60
        // leaves the background unchanged.
        switch ((int) bean.getCorrectRate().doubleValue()) {
            case 0:
                tvAnswerPercent.setBackgroundResource(R.drawable.round_one);
                break;
            case 25:
                tvAnswerPercent.setBackgroundResource(R.drawable.round_two);
                break;
            case 50:
                tvAnswerPercent.setBackgroundResource(R.drawable.round_three);
                break;
            case 75:
                tvAnswerPercent.setBackgroundResource(R.drawable.round_four);
                break;
            case 100:
                tvAnswerPercent.setBackgroundResource(R.drawable.round_five);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfCorrectEvent(final SelfCorrectEvent event) {
        // Events for other questions are ignored, because several of these fragments can receive
        // the same event.
        if (event.getqId().equals(bean.getqId())) {
            switch (event.type) {
                case 701://显示
                    rlayoutWeb.setVisibility(View.VISIBLE);
                    break;
                case 702://隐藏
                    rlayoutWeb.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields; the later null checks on views depend on this.
        unbinder.unbind();
        unbinder = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 自定义数字软键盘
     */
    String[] keyLabels = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "清空", "0", "确定"
    };

    @OnClick({R.id.iv_answer, R.id.tv_next, R.id.hint_GridView, R.id.tv_answer_posion, R.id.tv_point_mxa, R.id.et_point, R.id.tv_point_min, R.id.tv_answer_percent, R.id.tv_accuracy_percent_five, R.id.tv_accuracy_percent_four, R.id.tv_accuracy_percent_three, R.id.tv_accuracy_percent_two, R.id.tv_accuracy_percent_one, R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d, R.id.tv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_answer://查看大图
                // The drawable is turned into a bitmap, and nothing opens while no image is shown.
                // The bitmap goes through a static setter, not through the intent.
                Bitmap shown = ImageUtil.drawableToBitmap(ivAnswer.getDrawable());
                if (shown == null) {
                    break;
                }
                S_ZoomingPhoneActivity.setBitmap(shown);

                startActivity(StudentIntents.zoomingPhoneIntent(getContext(),""));
                break;
            case R.id.tv_next://多选下一步
                // The next button is hidden before the multi-choice submission so it cannot be
                // pressed twice while the panel is still showing.
                tvNext.setVisibility(View.GONE);
                submitSelection();
                break;
            case R.id.hint_GridView: //用户指引
                // Tapping the hint overlay closes the keypad and returns the score field from the
                // orange editing style to grey.
                mGridView.setVisibility(View.GONE);
                hintGridView.setVisibility(View.GONE);
                etPoint.setBackgroundResource(R.drawable.shape_radius_edge_gary);
                etPoint.setTextColor(0xFF333333);
                break;
            case R.id.tv_answer_posion://重新批改
                // A correct role of 2 allows marking again (showResult sets it after each
                // self-marking); the point panel is reopened with the current score filled in.
                if (bean.getCorrectRole() == 2) {
                    llayoutAnswerPoint.setVisibility(View.GONE);
                    llayoutCorrectPoint.setVisibility(View.VISIBLE);
                    etPoint.setText(bean.getScore().intValue() + "");
                } else {
                    Toast.makeText(context(), "本题老师已完成批改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_point_mxa://最高分
                // Full marks: the full mark is sent both as the total and as the score.
                presenter.submitHomework(workId, bean.getqId(), String.valueOf(bean.getTotalScore()), String.valueOf(bean.getTotalScore()), null, null);

                break;
            case R.id.et_point://弹出输入框
                mGridView.setVisibility(View.VISIBLE);
                hintGridView.setVisibility(View.VISIBLE);
                etPoint.setBackgroundResource(R.drawable.shape_radius_edge_oranger);
                etPoint.setTextColor(0xFFFFB330);
                break;
            case R.id.tv_point_min: //零分
                // Zero marks: the full mark is sent as the total and "0" as the score.
                presenter.submitHomework(workId, bean.getqId(), String.valueOf(bean.getTotalScore()), "0", null, null);

                break;
            case R.id.tv_answer_percent: //重新自批改
                if (bean.getCorrectRole() == 2) {
                    llayoutAnswerPercent.setVisibility(View.GONE);
                    llayoutCorrectPercent.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(context(), "本题老师已完成批改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_accuracy_percent_five:
                // The percentage buttons send only the fifth argument, a fraction from "1" down to
                // "0"; the score arguments are null.
                presenter.submitHomework(workId, bean.getqId(), null, null, "1",null);


                break;
            case R.id.tv_accuracy_percent_four:
                presenter.submitHomework(workId, bean.getqId(), null, null, "0.75",null);


                break;
            case R.id.tv_accuracy_percent_three:
                presenter.submitHomework(workId, bean.getqId(), null, null, "0.5",null);


                break;
            case R.id.tv_accuracy_percent_two:
                presenter.submitHomework(workId, bean.getqId(), null, null, "0.25",null);


                break;
            case R.id.tv_accuracy_percent_one:
                presenter.submitHomework(workId, bean.getqId(), null, null, "0",null);


                break;
            case R.id.tv_a: //点击ABCD
                toggleChoice(tvA, 0);
                break;
            case R.id.tv_b:
                toggleChoice(tvB, 1);
                break;
            case R.id.tv_c:
                toggleChoice(tvC, 2);
                break;
            case R.id.tv_d:
                toggleChoice(tvD, 3);
                break;
            case R.id.tv_null:
                toggleChoice(tvNull, 4);
                break;
        }
    }

    /**
     * 提交多选题选中的答案，以逗号分隔
     */
    private void submitSelection() {
        String answerId = "";
        for (int index = 0; index < choiceSelected.size(); index++) {
            // Adds each selected option's label followed by a comma. For example, flags [true,
            // false, true] with labels A, B, C give "A,C,".
            answerId = choiceSelected.get(index)?(answerId + bean.getqAnswerList().get(index) + ","):answerId;
        }
        // Drops the trailing comma, so "A,C," becomes "A,C"; this needs at least one selected
        // option, because an empty string has no last character to drop.
        answerId = answerId.substring(0, answerId.length() - 1);
        LoggerUtil.d(answerId);
        presenter.submitHomework(workId, bean.getqId(), null, null, null,answerId);
    }

    /**
     * 切换选项的选中状态
     *
     * @param textView 点击的按钮
     * @param position 位置
     */
    private void toggleChoice(TextView textView, int position) {
        // Flips the flag at this index (removing and re-adding keeps the list order) and swaps
        // between white-on-blue and the edged style. A single-choice question (any type other than
        // 2) then submits the tapped label at once.
        if (choiceSelected.get(position)) {
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
            choiceSelected.remove(position);
            choiceSelected.add(position, false);
        } else {
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.shape_radius_blue);
            choiceSelected.remove(position);
            choiceSelected.add(position, true);
        }
        //多选判断
        if (bean.getQtypeInner() == 2) {
            // In multi-choice the not-do option excludes the others: tapping it clears every other
            // flag, and tapping any other option clears whichever option carries the not-do label.
            if (textView.getText().toString().equals(bean.getNotDoLabel())) {
                for (int index = 0; index < bean.getqAnswerList().size(); index++) {
                    if (index != position) {
                        choiceSelected.remove(index);
                        choiceSelected.add(index, false);
                        highlightChoice(index);
                    }
                }
            } else {
                for (int index = 0; index < bean.getqAnswerList().size(); index++) {
                    if (bean.getqAnswerList().get(index).equals(bean.getNotDoLabel())) {
                        choiceSelected.remove(index);
                        choiceSelected.add(index, false);
                        highlightChoice(index);
                    }
                }
            }

            // The next button is shown only while at least one option is selected.
            for (boolean selected : choiceSelected) {
                if (selected) {
                    tvNext.setVisibility(View.VISIBLE);
                    return;
                }
            }
            tvNext.setVisibility(View.GONE);
        } else {
            //选择题自批改
            presenter.submitHomework(workId, bean.getqId(), null, null,null, textView.getText().toString());
        }
    }

    /**
     * 将选项恢复为未选中样式
     *
     * @param position
     */
    private void highlightChoice(int position) {
        // Despite its name, this applies the unselected style; indexes above 4 have no button and
        // are ignored.
        switch (position) {
            case 0:
                tvA.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvA.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                break;
            case 1:
                tvB.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvB.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                break;
            case 2:
                tvC.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvC.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                break;
            case 3:
                tvD.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvD.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                break;
            case 4:
                tvNull.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvNull.setBackgroundResource(R.drawable.shape_radius_blue_add_edge);
                break;
        }
    }

    /**
     * 显示结果
     *
     * @param code        为1时更新批改结果
     * @param score       得分，可为null
     * @param correctRate 正确率，可为null
     * @param answer      选择题作答
     */
    @Override
    public void showResult(int code, String score, String correctRate, String answer) {
        //批改完根据批改类型隐藏显示
        if (code==1&&llayoutCorrectChoose!=null) {
            // Reached only when code is 1 and the views are still bound; all three marking panels
            // are hidden, so showResultState below shows the result panel instead.
            llayoutCorrectChoose.setVisibility(View.GONE);
            llayoutCorrectPercent.setVisibility(View.GONE);
            llayoutCorrectPoint.setVisibility(View.GONE);
            bean.setAnswer(answer);
            bean.setScore(score == null ? null : Double.valueOf(score));
            // The rate arrives as a fraction and is stored as a percentage, for example "0.5"
            // becomes 50.0. A null rate becomes 0, so it is no longer -1 and the question now
            // counts as marked.
            bean.setCorrectRate(correctRate == null ? 0 : Double.valueOf(correctRate) * 100);
            // Role 2 is what the re-marking taps check, so the student can change this mark again.
            bean.setCorrectRole(2);
            if (callback != null) {
                callback.S_SelfCorrect(bean);
            }
             webView.initSettings();
            if (bean.getQtypeInner() == 1 || bean.getQtypeInner() == 2) {//选择题批改完成显示答案
                // Reveals the answer block that setupContent hid with "none" for the choice types.
                webView.loadUrl("javascript:showAnswer()");
            }
        }

        // Runs for every code, so the panels are redrawn even when nothing was updated.
        showResultState();
    }
}
