/*
 * Shows the student's textbook list together with challenge rank, remaining chances and a VIP
 * entry, and routes taps on these to other screens. onCreateView binds the views, registers with
 * EventBus, starts the looping header animations and creates the HomeDataPresenter. onResume then
 * starts a load through initData, and the TextbookInfoView callbacks such as showTextbook and
 * showChallengeInfo fill the screen with the results. The text on tvChangeBook doubles as the
 * edit-mode flag, read and written by onViewClicked, showTextbook and onPublicEvent. For one role,
 * starting a challenge first goes through UiHelper's parent-binding check, which answers through
 * resutl.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvatec.network.vo.resp.GetStuTextbookByGradeResp;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.renvatec.network.vo.resp.GetVipResp;
import com.renvatec.network.vo.resp.StuTextbookByGradeItem;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.widget.multiTypeAdapter.AdapterHelper;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.presentation.contract.TextbookInfoView;
import net.alvinor.student.clean.presentation.presenter.HomeDataPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.model.S_TeachingMaterialModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S_TeachingMaterialListFragment extends BaseFragment implements TextbookInfoView, UiHelper.ResultCallback {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;


    @BindView(R.id.tv_chanse_number)
    TextView tvChanseNumber;


    @BindView(R.id.rlayout_vip)
    RelativeLayout rlayoutVip;
    @BindView(R.id.tv_vipday)
    TextView tvVipday;

    @BindView(R.id.tv_change_book)
    TextView tvChangeBook;


    @BindView(R.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R.id.rlayout_ranking)
    RelativeLayout rlayoutRanking;
    @BindView(R.id.rlayout_frist)
    RelativeLayout rlayoutFrist;
    @BindView(R.id.rlayout_change)
    RelativeLayout rlayoutChange;

    /**
     * Shown by showLoading and dismissed by hideLoading, both inherited from the base fragment.
     */
    private Dialog loadingDialog;
    private HomeDataPresenter presenter;
    /**
     * Set before a presenter request and cleared only in showTextbook; while set, it blocks both
     * the onResume reload and the VIP shop request.
     */
    private boolean isRequesting = false;
    private StudentApplication studentApp;
    /**
     * One list is reused for the fragment's lifetime: it is cleared and refilled on each load and
     * handed to the adapter on every refresh.
     */
    private List<S_TeachingMaterialModel> teachingMaterials = new ArrayList<>();
    private AdapterHelper adapterHelper;


    /**
     * The three phases of the header animation built in initAnimations.
     */
    private Animation firstAnimation = null;
    private Animation secondAnimation = null;
    private Animation thirdAnimation = null;
    /**
     * Static handle returned by getInstance; onDestroyView resets it to null.
     */
    public static  S_TeachingMaterialListFragment instance;

    /**
     * Creates the fragment lazily on the first call; after onDestroyView clears instance, the next
     * call builds a fresh fragment.
     */
    public static S_TeachingMaterialListFragment getInstance() {
        if(instance == null){
            instance = new S_TeachingMaterialListFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind must run before initAnimations, because that method starts animations
        // on the bound rlayoutRanking and rlayoutChange.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_s__teaching_material_list, null);
        ButterKnife.bind(this, view);
        // Registration enables onPublicEvent; it is balanced by the unregister in onDestroyView,
        // so each view lifetime registers exactly once.
        EventBus.getDefault().register(this);
        initAnimations();
        presenter = new HomeDataPresenter(this);
        return view;
    }


    /**
     * Runs on the main thread; event type 1002 puts the label back to its non-edit text, and other
     * types are ignored. Item visibility is not touched here and only follows on the next
     * showTextbook or setChangeBookMode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicEvent(PublicEvent pEvent) {
        switch (pEvent.type) {
            case 1002:
                tvChangeBook.setText("更换教材");
                break;
        }


    }


    /**
     * Builds a new AdapterHelper every time it runs, which is each onResume that finds no request
     * in flight.
     */
    private void initData() {
        showLoading();
        adapterHelper = new AdapterHelper(mRecyclerView, new LinearLayoutManager(getActivity()));
        studentApp = StudentApplication.getInstance();
        presenter.loadAll();

    }

    /**
     * Loading and isRequesting are cleared even when the item list is empty. In that case the
     * previous teachingMaterials and adapter content stay as they were.
     */
    @Override
    public void showTextbook(GetStuTextbookByGradeResp resp) {
        hideLoading();
        isRequesting = false;
        if (CollectionUtils.isNotEmpty(resp.getItems())) {
            teachingMaterials.clear();
            for (int i = 0; i < resp.getItems().size(); i++) {
                StuTextbookByGradeItem stuTextbookByGradeItem = resp.getItems().get(i);
                //处理数据
                S_TeachingMaterialModel teachingMaterialModel = new S_TeachingMaterialModel(stuTextbookByGradeItem.getSubject(), stuTextbookByGradeItem.getGrade(), stuTextbookByGradeItem.getEdition(), stuTextbookByGradeItem.getIsChallenge(), stuTextbookByGradeItem.getTbbookId(), stuTextbookByGradeItem.getCb(), stuTextbookByGradeItem.getIsSelect(), stuTextbookByGradeItem.getIsActive() ? View.GONE : View.VISIBLE, stuTextbookByGradeItem.getChallengeCnt(), stuTextbookByGradeItem.getSubjectCode(), stuTextbookByGradeItem.getName(), stuTextbookByGradeItem.getIsVip());
                teachingMaterialModel.showEmigratedBtn = View.VISIBLE;
                teachingMaterialModel.isStarOne = true;
                teachingMaterialModel.isChangeBook = View.GONE;
                // Reloaded items keep the current mode. For example, if the label has been
                // switched to its "完成" text by tv_change_book, each new item gets VISIBLE, as if
                // setChangeBookMode(true) had run.
                if (tvChangeBook.getText().toString().equals("更换教材")) {
                    teachingMaterialModel.isChangeBook = View.GONE;
                } else {
                    teachingMaterialModel.isChangeBook = View.VISIBLE;
                }
                teachingMaterials.add(teachingMaterialModel);
            }
            adapterHelper.setItemsAndComplete(teachingMaterials);
        }
    }

    @Override
    public void showChallengeInfo(GetUserChallengeInfoResp resp) {
        // A rank of 0 or below shows "-", while a rank of 7 shows "7".
        tvRankingNumber.setText(resp.getCurRank() > 0?String.valueOf(resp.getCurRank()):"-");
        tvChanseNumber.setText(String.valueOf(resp.getCurChallengeCnt()));
        // Only a value of exactly 1 shows the first-time overlay; a tap on rlayout_frist or
        // btn_good hides it again.
        if(resp.getIsfirst()==1)
        {
            rlayoutFrist.setVisibility(View.VISIBLE);
        }else
        {
            rlayoutFrist.setVisibility(View.GONE);
        }

    }

    @Override
    public void showVip(GetVipResp resp) {
    }

    /**
     * Opens the VIP web page with the login role in the query. The third argument is msg followed
     * by ",studentId=" and the current child's id, the same shape as the non-role-1 VIP path, with
     * msg in place of the access token.
     */
    @Override
    public void showMessage2(String msg) {
       startActivity(StudentIntents.webViewIntent(getContext(), "VIP会员服务","https://wx.vipservice.example/weixin/wx-vip/vip.html?openbuy=0&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(),msg+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
    }

    /**
     * Set when the parent-binding check starts and cleared in resutl, so repeated taps on iv_play
     * cannot start a second check while one is pending.
     */
    private boolean isBusy = false;

    /**
     * Dispatches by view id; ids that no case matches do nothing.
     */
    @OnClick({2131821342, 2131820883, 2131821335, 2131821340, 2131821171, 2131821336, 2131821219, 2131821345, 2131821306})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                if (!isBusy) {
                    // Role 1 must pass UiHelper.checkBindParent first, and its answer arrives in
                    // resutl. Any other role opens the play-chance screen directly with false.
                    if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {
                        isBusy = true;
                        UiHelper.checkBindParent(getContext(), StudentApplication.getInstance().getStudentCase().getLoginData().getUsername(), false, this);
                    } else {
                        startActivity(StudentIntents.playChanceIntent(getContext(), false));
                    }
                }
                break;
            // rlayout_frist falls through to btn_good, so tapping either one hides the first-time
            // overlay.
            case R.id.rlayout_frist:
                case R.id.btn_good:
                    rlayoutFrist.setVisibility(View.GONE);
                    break;

            case R.id.rlayout_vip:
                // isVip 0 means the child is not a VIP. Role 1 then requests the shop index,
                // guarded by the shared isRequesting flag, while other roles open the VIP web page
                // with the access token. Any other isVip value opens settings instead.
                if (studentApp.getStudentCase().getCurrentChild().getIsVip() == 0) {
                    if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {
                        if (!isRequesting) {
                            isRequesting = true;
                            presenter.loadShopIndex();
                        }
                    } else {
                        startActivity(StudentIntents.webViewIntent(getContext(), "VIP会员服务", "https://wx.vipservice.example/weixin/wx-vip/vip.html?openbuy=0&role=" + StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
                    }
                } else {
                    startActivity(StudentIntents.settingIntent(getActivity()));
                }
                break;
            case R.id.tv_change_book:
                // Toggles the label between its two texts and switches every item's change-book
                // control to match.
                if (tvChangeBook.getText().toString().equals("更换教材")) {
                    tvChangeBook.setText("完成");
                    setChangeBookMode(true);
                } else {
                    tvChangeBook.setText("更换教材");
                    setChangeBookMode(false);
                }
                break;
            case R.id.rlayout_ranking:
                startActivity(StudentIntents.rankingListIntent(getContext()));
                break;
            case R.id.layout_what_change:
                startActivity(StudentIntents.chanceExplainIntent(getContext()));

                break;
            case R.id.iv_back:
                getActivity().finish();

                break;
        }
    }


    /**
     * Sets each model's isChangeBook flag, then hands the same list back to the adapter so the
     * rows redraw.
     */
    private void setChangeBookMode(boolean isChange) {
        for (int i = 0; i < teachingMaterials.size(); i++) {
            teachingMaterials.get(i).isChangeBook = isChange ? View.VISIBLE : View.GONE;
        }
        adapterHelper.setItemsAndComplete(teachingMaterials);

    }

    /**
     * The isRequesting guard skips the reload while an earlier request, including a VIP shop
     * request, is still unanswered.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isRequesting) {
            isRequesting = true;
            initData();
        }
    }

    /**
     * Sizes the view to 26×21 dp, places it 79 dp left of the right screen edge and 124 dp down,
     * then moves it toward getStartPoint while shrinking it to nothing and tilting it by -20
     * degrees.
     */
    private void startBounceAnimation(final View targetImage) {
        int width =DisplayUtil.dp2px(getContext(),26);
        int height = DisplayUtil.dp2px(getContext(),21);
        ConstraintLayout.LayoutParams offsetParams = new ConstraintLayout.LayoutParams(width, height);
        targetImage.setLayoutParams(offsetParams);
        targetImage.setX(DisplayUtil.getScreenWidth(getActivity())-DisplayUtil.dp2px(getActivity(),79));
        targetImage.setY(DisplayUtil.dp2px(getActivity(),124));
        PointF pointF = getStartPoint();
        //X轴的移动动画
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(targetImage, "x", pointF.x);
        // A repeat count of -1 is ValueAnimator.INFINITE, so every part loops until the animators
        // are cancelled.
        objectAnimator2.setRepeatCount(-1);
        //Y轴的移动动画
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(targetImage, "y", pointF.y);
        objectAnimator3.setRepeatCount(-1);
        //X轴的变形动画
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(targetImage, "scaleX", 1f, 0f);
        objectAnimatorX.setRepeatCount(-1);
        //Y轴的变形动画
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(targetImage, "scaleY", 1f, 0f);
        objectAnimatorY.setRepeatCount(-1);
        //反向旋转动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetImage, "rotation", 0f, -20f);
        objectAnimator.setRepeatCount(-1);
        // Only the Y movement gets this interpolator, so the two axes follow different curves and
        // the path bends.
        objectAnimator3.setInterpolator(new AnticipateInterpolator(-5));
        //属性动画组合集合
        AnimatorSet animatorSet = new AnimatorSet();
        //动画时间
        animatorSet.setDuration(2500);
        //变形动画和旋转动画
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimator);
        //x，y轴的移动动画
        animatorSet.playTogether(objectAnimator2, objectAnimator3);
        // The 2500 ms duration set on the AnimatorSet applies to all five children, and both
        // playTogether calls leave them starting at once.
        animatorSet.start();
    }

    /**
     * Makes a dotSize-square star image placed 120 dp left of the right screen edge and 130 dp
     * down. The view is not added to any parent, so the caller must attach it.
     */
    private ImageView createDotView(View targetView,int dotSize){
        ImageView dotIcon = new ImageView(targetView.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dotSize, dotSize);
        dotIcon.setLayoutParams(layoutParams);
        dotIcon.setX(DisplayUtil.getScreenWidth(getActivity())-DisplayUtil.dp2px(getActivity(),120));
        dotIcon.setY(DisplayUtil.dp2px(getActivity(),130));
        LoggerUtil.d("dot坐标"+dotIcon.getX()+"#"+dotIcon.getY());
        dotIcon.setImageResource(R.mipmap.ic_star_yellow);
        return dotIcon;
    }

    private PointF getStartPoint(){
        PointF pointF = new PointF();
        pointF.x = 0;
        // Converts 90 dp to pixels, rounding half up; for example, a density of 2.0 gives 90 × 2 +
        // 0.5 = 180.5, truncated to 180.
        pointF.y = (int) (90 * getResources().getDisplayMetrics().density + 0.5);
        return pointF;
    }

    private PointF getRatingPoint(RatingBar ratingBar){
        PointF pointF = new PointF();
        // Treats the bar as five equal slots. getWidth()/5 is integer division before it is
        // multiplied by the rating, so width 253 and rating 3.0 give x + 50 × 3 = x + 150. y is
        // the vertical middle of the bar.
        pointF.x = ratingBar.getX() + (ratingBar.getWidth()/5*ratingBar.getRating());
        pointF.y =  ratingBar.getY()+(ratingBar.getHeight()/2);
        return pointF;
    }

    /**
     * Runs the first phase once on both header views; each end then chains first to second, second
     * to third, and third back to second, so phases two and three alternate for as long as the
     * fragment lives.
     */
    private void initAnimations() {
        firstAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_buttom_one);

        secondAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_buttom_two);
        thirdAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_buttom_three);
        rlayoutRanking.startAnimation(firstAnimation);
        rlayoutChange.startAnimation(firstAnimation);

        //开始动画监听
        firstAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                //动画结束执行第二阶段的动画
                rlayoutRanking.startAnimation(secondAnimation);
                rlayoutChange.startAnimation(secondAnimation);
            }

        });
        secondAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                //动画结束执行第三阶段的动画
                rlayoutRanking.startAnimation(thirdAnimation);
                rlayoutChange.startAnimation(thirdAnimation);
            }

        });
        thirdAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                //动画结束重新执行第二阶段的动画
                rlayoutRanking.startAnimation(secondAnimation);
                rlayoutChange.startAnimation(secondAnimation);
            }

        });
    }

    /**
     * Clearing instance makes getInstance build a new fragment next time, and unregistering
     * matches the register in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * UiHelper's answer to the check started from iv_play. It clears isBusy, then opens parent
     * binding (mode 2) when the account is not bound, or the play-chance screen when it is,
     * passing the flag through in both cases.
     */
    @Override
    public void resutl(boolean isBind, boolean isFromChanceFragment) {
        isBusy = false;
        if (!isBind) {
            startActivity(StudentIntents.bindParentIntent(getContext(), 2, isFromChanceFragment));
        } else {
            startActivity(StudentIntents.playChanceIntent(getContext(), isFromChanceFragment));
        }
    }
}
