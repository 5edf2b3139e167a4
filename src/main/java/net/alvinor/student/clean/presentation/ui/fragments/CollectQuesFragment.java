/*
 * Shows the current child's collected wrong questions for this week, plus a weekly report card
 * that appears on request. The list is reloaded one second after onResume, on EventBus events, and
 * after the detail screen returns; each reload asks WeeklyCollectPresenter for data from the start
 * of this week to now. The ScoreView callbacks do the display work. showLoading3 fills the list,
 * compares its summed count with the count stored in ConfigUtil for the child, and posts a
 * MainEvent; hideLoading3 shows the weekly card; showRetry clears the loading flag. EventBus
 * registration and the presenter live from onCreateView to onDestroyView, so setShowBack must be
 * called before the view is created.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.alvinor.base.util.AnimationUtil;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.DataUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.ScoreView;
import net.alvinor.student.clean.presentation.presenter.WeeklyCollectPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.CollectQuesAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.SquareImageAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment;
import net.alvinor.student.clean.presentation.ui.widgets.DimPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared view state: isLoading guards the weekly report request, hasUpdated decides which
 * MainEvent showLoading3 posts, and refreshTimer exists only between onResume and onPause.
 */
public class CollectQuesFragment extends S_BaseRefreshFragment implements ScoreView {

    /**
     * Created in onCreateView with this fragment as its view and destroyed in onDestroyView;
     * showLoading3 and hideLoading3 read back its last collect list and weekly response.
     */
    WeeklyCollectPresenter presenter;
    private Unbinder unbinder;
    /**
     * Popup holding the subject grid for adding an error; its content is inflated separately, so
     * its children are found by hand rather than bound.
     */
    private DimPopupWindow popupWindow;
    private Dialog dialog;
    @BindView(R.id.framalayout)
    RelativeLayout framalayout;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private CollectQuesAdapter errorAdapter;
    private View headView;
    private SquareImageAdapter subjectAdapter;
    RecyclerView recyclerAdd;
    ImageView icCloseAdd;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.card_weely)
    RelativeLayout cardWeely;
    @BindView(R.id.layout_weely)
    LinearLayout layoutWeely;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    View titleBar;
    private AnimationSet animationSet = null;
    //添加错题
    private static final int REQUEST_CODE_ADD = 0x102;
    //是否进行了错题添加的标识
    private boolean hasUpdated = false;

    //周报加载中的标记
    private boolean isLoading = false;

    /**
     * One-shot timer started in onResume and disposed in onPause, so a delayed refresh never runs
     * after the fragment is paused.
     */
    private DisposableObserver<Long> refreshTimer;

    /**
     * Read only in onCreateView, so a value set after the view exists has no effect until the view
     * is recreated.
     */
    private boolean showBack = false;


    /**
     * Creates the fragment with no arguments; the back icon stays hidden unless setShowBack(true)
     * is called before the view is created.
     */
    public static Fragment newInstance() {
        Fragment fragment = new CollectQuesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collect_ques, container, false);
        // Binding must come before initRefresh and initViews, which use the bound views; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initRefresh(false, showBack);
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists.
        EventBus.getDefault().register(this);
        presenter = new WeeklyCollectPresenter(this);
        popupWindow = new DimPopupWindow(getContext());
        // Inflated with a null parent because the popup, not the fragment, hosts this layout.
        View windowView = inflater.inflate(R.layout.popupwindow_add_error, null);
        recyclerAdd = (RecyclerView) windowView.findViewById(R.id.rcv_add);
        icCloseAdd = (ImageView) windowView.findViewById(R.id.ic_close_add);
        popupWindow.setContentView(windowView);
        icCloseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // initViews needs both the bound views and the popup children found above.
        initViews();
        icBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        return rootView;
    }

    /**
     * Runs on the main thread. Only type 304 is handled: it marks the list as updated, reloads it,
     * and may also load the weekly report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        switch (event.type) {
            case 304:
                hasUpdated = true;
                refresh();

                //第一次进入时，判断数据能否获取
                if (TextUtils.isEmpty(ConfigUtil.getString(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId() + "weely"))) {
                    isLoading = true;
                    presenter.loadWeekly();
                } else {
                    if (!ConfigUtil.getString(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId() + "weely").equals(TimeUtils.getCurTimeString(TimeUtils.one_simpleDataFormat))) {
                        isLoading = true;
                        presenter.loadWeekly();
                    }
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits one second after resuming before reloading the list; the observer ignores errors
        // and completion.
        refreshTimer = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long response) {
                        refresh();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onPause() {
        // Disposing before super.onPause cancels a timer that has not fired yet.
        if (refreshTimer != null) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
        super.onPause();
    }

    private void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("错题本");

        //弹窗中的数据初始化
        recyclerAdd.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three-column grid of every subject from StringUtil.getAllSubject, shown inside the
        // add-error popup.
        subjectAdapter = new SquareImageAdapter(StringUtil.getAllSubject());
        recyclerAdd.setAdapter(subjectAdapter);
        recyclerAdd.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes subjectAdapter directly, so the tapped subject is passed to
                // the add-error screen, and then the popup closes.
                MobclickAgent.onEvent(getContext(), "c38");
                Intent intent = StudentIntents.addErrorIntent(getContext(), subjectAdapter.getItem(position));
                startActivity(intent);
                animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.hide_alpha_hslf);
                popupWindow.dismiss();
            }
        });

        // Inflated with no parent; it is attached below as the list header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_subject_error, null);
        //添加“收藏的错题”页面
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; showLoading3 replaces its data with the presenter's list.
        errorAdapter = new CollectQuesAdapter(new ArrayList<>());
        rcvList.setAdapter(errorAdapter);
        errorAdapter.addHeaderView(headView);
        rcvList.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the error list for the tapped entry's subject with the fixed extra
                // arguments 0, "全部" and "".
                Intent intent = StudentIntents.subjectErrorListIntent(getContext(), errorAdapter.getItem(position).getSubject(), 0, "全部", "");
                startActivity(intent);
            }
        });

    }


    @Override
    public void showLoading3() {
        //首次进入错题本没有数据时展示，有数据替换后这个view被销毁
        int totalCount = ConfigUtil.getInt(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());
        int currentTotal = 0;

        // The empty view is created once and reused on later calls.
        if (errorAdapter.getEmptyView() == null)
            errorAdapter.setEmptyView(UiHelper.createEmptyView(getContext(), "暂无错题\n成功总会眷顾努力的人~"));
        if (presenter.getCollectQuesList() != null) {
            errorAdapter.setNewData(presenter.getCollectQuesList());
            errorAdapter.notifyDataSetChanged();

            // currentTotal is the sum of getTotalCount over every entry; with a null list it stays
            // 0.
            for (int i = 0; i < presenter.getCollectQuesList().size(); i++) {
                currentTotal += presenter.getCollectQuesList().get(i).getTotalCount();
            }
        }
        // After a 304 event, 307 is posted whatever the counts are; hasUpdated is only cleared in
        // onDestroyView, so this holds for every later call while this view lives.
        if (hasUpdated) {


            EventBus.getDefault().post(new MainEvent(307));
        } else {


            // Example: saved 10 and entries of 4 and 8 give 12, so 308 is posted; entries summing
            // to 10 or less post 307.
            if (currentTotal > totalCount) {
                if (currentTotal != 0) {

                    EventBus.getDefault().post(new MainEvent(308));

                }
            } else {

                EventBus.getDefault().post(new MainEvent(307));

            }


        }
        //替换老的错题总数
        ConfigUtil.putInt(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(), currentTotal);
        // Runs after the new total is saved, ending the refresh state whichever event was posted.
        stopRefresh();
    }

    @OnClick({R.id.ic_back, R.id.iv_add, R.id.tv_weekly, R.id.iv_close, R.id.layout_weely})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_add:
                MobclickAgent.onEvent(getContext(), "c37");
                animationSet = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.show_alpha_half);
                popupWindow.showAsDropDown(titleBar);
                break;
            case R.id.tv_weekly:
                // isLoading blocks a second request until hideLoading3 receives a response or
                // showRetry runs.
                if (!isLoading) {
                    isLoading = true;
                    presenter.loadWeekly();
                }
                break;
            case R.id.iv_close:
                // Both views are hidden first, then given their hide animations.
                cardWeely.setVisibility(View.GONE);
                layoutWeely.setVisibility(View.GONE);
                layoutWeely.setAnimation(AnimationUtil.alphaHide(250));
                cardWeely.setAnimation(AnimationUtil.moveLocationTowBottom(250));
                break;
            default://拦截layout_weely的点击
                break;
        }
    }

    @Override
    public void showScore(final String examName, final String subject, final String paperOid, final float score, final int paperStatus) {
        Intent intent = StudentIntents.colleQueDetailIntent(getContext(), examName, subject, paperOid, score, paperStatus, "",
                "");
        startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public void hideLoading3() {
        //显示
        if (presenter.getWeeklyResp() != null) {
            isLoading = false;
            showWeeklyCard(presenter.getWeeklyResp().getAdded(), presenter.getWeeklyResp().getToBeRevised(), presenter.getWeeklyResp().getCorrected(),
                    presenter.getWeeklyResp().getLeast());

        }

    }

    @Override
    public void showRetry() {
        // Clears the weekly guard so tv_weekly can try again, and stops the refresh state.
        isLoading = false;
        stopRefresh();
    }

    @Override
    public void refresh() {
        // Always loads from the start of the current week, as given by DataUtil.getBeginDayOfWeek,
        // up to the current time; there is no paging, so loadMore does nothing.
        presenter.loadCollectQues(TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfWeek()), TimeUtils.getCurTimeMills());
    }

    @Override
    public void loadMore() {
        //没有下一页数据
    }

    /**
     * Uses EventBus's default posting thread, so refresh runs on whichever thread posted. Only a
     * "mainTofragment" event with action UPADTE and content "updateCurrentChildData" triggers a
     * reload.
     */
    @Subscribe
    public void onBaseEvent(BaseEvent<String> event) {
        if ("mainTofragment".equals(event.getTo())) {
            //EventAction.UPADTE
            if (event.getAction() == BaseEvent.EventAction.UPADTE) {
                //UPDATE 的 EventContent
                switch (event.getContent()) {
                    // A switch on a String needs non-null content.
                    case "updateCurrentChildData":
                        refresh();
                        break;
                }
            }
        }
    }

    //显示本周错题周报卡片
    private void showWeeklyCard(int added, int toBeRevised, int corrected, int least) {

        // Shows the card with entry animations and fills in the three counts. The message is
        // picked in this order: no new questions; none left to revise; more left than the class
        // minimum least; otherwise at or below it.
        cardWeely.setVisibility(View.VISIBLE);
        layoutWeely.setVisibility(View.VISIBLE);
        layoutWeely.setAnimation(AnimationUtil.alphaShow(250));
        cardWeely.setAnimation(AnimationUtil.moveTopToLocation(250));
        tvAdd.setText(String.valueOf(added));
        tvStay.setText(String.valueOf(toBeRevised));
        tvAlready.setText(String.valueOf(corrected));
        if (added == 0) {
            tvContent.setText("本周没有新增错题，真棒～请继续保持！");
        } else if (toBeRevised == 0) {
            String string00 = "本周新增" + added + "道错题，并且全部已订正！真棒～你是全班待订正题数最少的同学，继续保持！";
            SpannableString s = new SpannableString(string00);
            // The prefix before added is 4 characters long, so added spans [4, 4 + its digit
            // count); each number gets the larger font size and the accent color.
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4, 4+String.valueOf(added).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4, 4+String.valueOf(added).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(s);
        //待订正题数多于同班最少值
        }else if (toBeRevised>least){
            // Span starts count the fixed text between numbers. 4+10-1, 4+18-2 and 4+30-3 are 13,
            // 20 and 31, that is 4 plus the 9, 16 and 27 fixed characters before corrected,
            // toBeRevised and least. Example: added=12, corrected=5, toBeRevised=7, least=3 give
            // spans [4,6), [15,16), [23,24) and [35,36). Editing the literal text shifts these
            // offsets.
            String string00 = "本周新增" + added + "道错题，其中已订正" + corrected + "道题 ，待订正" + toBeRevised + "道题。同班待订正最少为" + least + "道题，订正完剩余错题你就是最棒的～加油吧，同学！";
            SpannableString s = new SpannableString(string00);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4, 4+String.valueOf(added).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4+10-1+String.valueOf(added).length(), 4+10-1+ String.valueOf(added).length()+String.valueOf(corrected).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length(), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4+30-3+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(), 4+30-3+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length()+String.valueOf(least).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4, 4+String.valueOf(added).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4+10-1+String.valueOf(added).length(), 4+10-1+ String.valueOf(added).length()+String.valueOf(corrected).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length(), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4+30-3+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(), 4+30-3+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length()+String.valueOf(least).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(s);

        }else {
            // The text matches the previous branch up to toBeRevised, so the three span offsets
            // are identical; least is not shown here.
            String string00 = "本周新增" + added + "道错题，其中已订正" + corrected + "道题 ，待订正" + toBeRevised + "道题。真棒！你是全班待订正题数最少的同学，订正完剩余错题你就是最棒的～加油吧，同学！";
            SpannableString s = new SpannableString(string00);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4, 4+String.valueOf(added).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4+10-1+String.valueOf(added).length(), 4+10-1+ String.valueOf(added).length()+String.valueOf(corrected).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.font_20)), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length(), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4, 4+String.valueOf(added).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4+10-1+String.valueOf(added).length(), 4+10-1+ String.valueOf(added).length()+String.valueOf(corrected).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9547")), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length(), 4+18-2+String.valueOf(added).length()+String.valueOf(corrected).length()+String.valueOf(toBeRevised).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(s);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the detail screen returns result code 0, the value of
        // Activity.RESULT_CANCELED, such as when it finishes without setting a result.
        if (requestCode == REQUEST_CODE_ADD && resultCode == 0) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view goes back to comparing counts in showLoading3 rather than
        // always posting 307.
        hasUpdated = false;
        // Paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        presenter.destroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Must be called before onCreateView; it controls the base refresh setup and whether the back
     * icon shows.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
}
