/*
 * Shows the result of a challenge round. It reads the title, knowledge code, time, count and book
 * ID from the intent, asks the API for the child's challenge info for that code, and fills
 * S_PracticeReportModel through data binding. The activity registers on EventBus in initViews and
 * unregisters in onDestroy. PublicEvent 1003 reloads and updates only the usable attempt count,
 * while PublicEvent 1001 opens a new round through StudentIntents.errorAgainIntent and closes this
 * page. A first load with count 4 or more also posts IntelligenceEvent 601 with the code and
 * current level.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.renvatec.network.vo.req.GetChallengeExerciseInfoReq;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.umeng.analytics.MobclickAgent;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.IntelligenceEvent;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.presentation.contract.RechargeView;
import net.alvinor.student.clean.presentation.ui.model.S_PracticeReportModel;
import net.alvinor.student.teachingmaterial.ActivitySPracticeReportBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * klr 练习报告、练习结果页面
 *
 */
public class S_PracticeReportActivity extends BaseInitActivity implements RechargeView {

    /**
     * 是否为VIP
     */
    private int vipFlag;
    private ActivitySPracticeReportBinding binding;
    private S_PracticeReportModel model;
    /**
     * Set only by a first, non-refresh response. Until then it is 0, and that value is what a 1001
     * event would pass on.
     */
    private int curLevel;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_s__practice_report);
        // Registers before the first request, so a 1001 or 1003 event posted from this point on is
        // received.
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is absent. It is passed on both to the model and to the
        // new-round intent.
        vipFlag=getIntent().getIntExtra("isVip",0);
        requestData(false);
    }

    @Override
    protected void initTitle() {
        setTitltText("闯关结果");
        findViewById(R.id.ic_back).setVisibility(View.VISIBLE);
        findViewById(R.id.title_bar).setBackgroundResource(R.color.transparent);
        // The back button records an analytics event before finishing.
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(S_PracticeReportActivity.this, "c36");
                finish();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(PublicEvent publicEvent) {
        switch (publicEvent.type) {
            case 1001:
              // The level passed to the new round is capped at 5. For example, curLevel 7 becomes
              // 5, while 3 stays 3. The other values come straight from this page's intent.
              startActivity(StudentIntents.errorAgainIntent(this,"" ,"",0L, 0L, "", "", "",
                      0, 0,
                      7, getIntent().getStringExtra("code"), getIntent().getStringExtra("tbbookId"),
                             curLevel>5? 5 : curLevel, getIntent().getStringExtra("work_title"),
                      vipFlag, 0));
                // Closes this report after starting the new round, so going back does not return
                // to the old result.
                finish();
                break;
            case 1003:
                Log.i("debug", "收到通知");
                requestData(true);
                break;
        }
    }


    /**
     * Builds a JSON request from the login token, the device type, the intent's code and count,
     * and the current child's ID. isRefresh decides what a successful answer updates: true sets
     * only the usable attempt count on the existing model, while false records the level, binds
     * the model and initialises it with every value.
     */
    public void requestData(Boolean isRefresh) {
        String workTitle = getIntent().getStringExtra("work_title");
        String code = getIntent().getStringExtra("code");
        long time = getIntent().getLongExtra("time", 0);
        int count = getIntent().getIntExtra("count", 0);
        String tbbookId = getIntent().getStringExtra("tbbookId");
        final StudentApplication studentApplication = StudentApplication.getInstance();
        GetChallengeExerciseInfoReq challengeExerciseInfoReq = new GetChallengeExerciseInfoReq();
        final String Authorization = studentApplication.getStudentCase().getLoginData().getAccess_token();
        final String userId = studentApplication.getStudentCase().getCurrentChild().getStudentId();
        challengeExerciseInfoReq.setAuthorization(Authorization);
        challengeExerciseInfoReq.setDevType("android");
        challengeExerciseInfoReq.setKnpId(code);
        challengeExerciseInfoReq.setCount(count);
        challengeExerciseInfoReq.setUid(userId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(challengeExerciseInfoReq));
        studentApplication.subscribe(studentApplication.getStudentAPI().getChallengeExerciseInfo(body), new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((HttpResult<GetUserChallengeInfoResp>) o);
            }

            public void handleResult(HttpResult<GetUserChallengeInfoResp> resp) {
                // Proceeds only when the transport code is 0, the body is present and the body's
                // own code is 0. Any other answer only logs the message and leaves the page
                // unchanged.
                if (resp.getRtnCode() == 0 && resp.getBizData() != null && resp.getBizData().getCode()==0) {
                    if (resp.getBizData() != null) {
                        // The model is created on the first successful response and reused, so
                        // later refreshes update the same object.
                        if (model == null) {
                            model = new S_PracticeReportModel();
                        }
                        if (isRefresh) {
                            model.setUsableNumber(resp.getBizData().getCurChallengeCnt());
                        } else {
                            curLevel=resp.getBizData().getCurLevel();
                            // The model is attached to the binding before init, which also
                            // receives the binding along with the values.
                            binding.setModel(model);
                            model.init(binding, time, count, resp.getBizData().getCurChallengeCnt(),resp.getBizData().getCurLevel(), workTitle, code, resp.getBizData().getCurRank(), tbbookId,
                                    vipFlag);
                            // For example, count 4 or 6 posts the event and count 3 does not. A
                            // refresh never posts it.
                            if (count>=4){
                                EventBus.getDefault().post(new IntelligenceEvent(601,code,resp.getBizData().getCurLevel()));
                            }
                        }
                    }
                }
                else {
                    LoggerUtil.e(resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                LoggerUtil.e(e.toString());
            }

            @Override
            public void onComplete() {
                LoggerUtil.e("");
            }
        });
    }

    @Override
    public void update() {

    }


    @Override
    public void showRechargeDialog() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
