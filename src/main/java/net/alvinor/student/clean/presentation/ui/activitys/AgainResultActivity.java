/*
 * Shows the outcome of a wrong-question practice round. The counts arrive as intent extras, and
 * the right and remaining wrong counts are written to the bound views. A request for the current
 * child's homework status updates that child's cached counts and, when it returns, fills in the
 * diligence rank. One button starts another practice round and closes this screen; the other posts
 * an ErrorEvent and closes it; every destruction posts a MainEvent.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.ErrorEvent;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.StudentIntents;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 再练结果页面
 */

public class AgainResultActivity extends BaseInitActivity {
    private int totalNum;
    private int rightNum;
    private String subject;
    /**
     * source selects both the back-button text and the redo path. It is -1 when the extra is
     * absent, which matches no case and leaves the layout's button text.
     */
    private int source;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_error_number)
    TextView tvErrorNumber;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.btn_goin)
    Button btnGoin;
    @BindView(R.id.btn_back1)
    Button btnBack1;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvHint;
    /**
     * qIds is passed on only when redoing from a homework report (source 2).
     */
    private String qIds;
    private List<ErrorBean> errorBeans = new ArrayList<>();
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_again_result);
        // Binding must follow setContentView, because the binder looks the ids up under the
        // window's decor view.
        ButterKnife.bind(this);
        totalNum = getIntent().getIntExtra("num", 0);
        rightNum = getIntent().getIntExtra("right", 0);
        subject= getIntent().getStringExtra("subject");
        source = getIntent().getIntExtra("source",-1);
        qIds = getIntent().getStringExtra("qIds");
        // The "data" extra holds JSON for a list of ErrorBean, and the parsed list replaces the
        // empty one set at declaration.
        errorBeans = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<ErrorBean>>(){}.getType());
        // The status request is sent before the counts are drawn. Its reply arrives later and
        // fills tvRanking on its own.
        getCurrentChildTodayHWStatus();
        updateResultView();
    }

    @Override
    protected void initTitle() {

    }

    private void updateResultView() {
        tvRight.setText(rightNum+"");
        // The wrong count is total minus right; for example, num 10 and right 7 show 7 and 3.
        tvErrorNumber.setText((totalNum-rightNum)+"");
        // With no wrong answers left, such as 10 of 10 right, the praise text replaces the
        // instruction and the redo button is hidden.
        if (totalNum-rightNum<1){
            tvInstruction.setText("您已成功清空错题\n成功总会眷顾努力的人的~");
            btnGoin.setVisibility(View.GONE);
        }
        switch (source){
            case 0:
                btnBack1.setText("返回首页");
                break;
            case 1:
                btnBack1.setText("返回错题列表");
                break;
            case 2:
                btnBack1.setText("返回作业报告");
                break;
        }
    }

    @OnClick({R.id.btn_goin, R.id.btn_back1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_goin:
                // From a homework report the new round uses the question id list and passes 2
                // where the other path passes 3. Otherwise it goes by subject. This screen closes
                // either way.
                if (source == 2){//从作业报告进入
                    startActivity(StudentIntents.errorAgainIntent(this,"","",0,0,"","",qIds,0,0,2,"","",0,"",0,0));
                }else {
                    startActivity(StudentIntents.errorAgainIntent(this,subject,"",0,0,"","","",0,0,3,"","",0,"",0,0));
                }
                finish();
                break;
            case R.id.btn_back1:
                // ErrorEvent(501) is posted only on the back-button path, before the screen
                // finishes.
                EventBus.getDefault().post(new ErrorEvent(501));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("debug","UPDATA_MY+AgainResultActivity");
        // MainEvent(301) is posted on every destroy, whether the screen closed through either
        // button or the system back key.
        EventBus.getDefault().post(new MainEvent(301));
    }

    //请求当前孩子今日作业状态，并显示勤奋排名
    public void getCurrentChildTodayHWStatus(){
        // The current child's student, class and school ids are read from the student case, which
        // must hold a current child when this screen opens.
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI().getTodayHwStatus(
                StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(),
                StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId(),
                StudentApplication.getInstance().getStudentCase().getCurrentChild().getSchoolId()), new Observer<HttpResult<Object>>() {
            private Disposable disposable;
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                handleResult(objectHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                ToastControl.showToast(StudentApplication.getInstance(),e.getMessage());
                disposable = null;
            }
            @Override
            public void onComplete() {
                disposable = null;
            }
            public void handleResult(HttpResult<Object> data){
                try {
                    if (data.getBizData() != null) {
                        // The untyped biz data is turned back into JSON with Gson, then reparsed
                        // with org.json to read its int fields by name.
                        String json = GsonUtils.toJson(data.getBizData());
                        JSONObject jsonObject = new JSONObject(json);
                        // Each getInt throws JSONException when its field is missing or not a
                        // number. The catch then skips the remaining setters and the rank text,
                        // but setters that already ran stay applied.
                        StudentApplication.getInstance().getStudentCase().getCurrentChild().setWorkCount(jsonObject.getInt("workCount"));//作业数量
                        StudentApplication.getInstance().getStudentCase().getCurrentChild().setNoSubmitWorkCount(jsonObject.getInt("noSubmitWorkCount"));//未提交作业个数
                        StudentApplication.getInstance().getStudentCase().getCurrentChild().setDiligenceRank(jsonObject.getInt("diligenceRank"));//勤奋排名
                        StudentApplication.getInstance().getStudentCase().getCurrentChild().setWaitCorrect(jsonObject.getInt("waitCorrect"));// 待批改数目
                        StudentApplication.getInstance().getStudentCase().getCurrentChild().setLackCommit(jsonObject.getInt("lackCommit"));
                        // tvRanking is null once the bindings are cleared, so this check stops a
                        // late reply from writing to a view that is gone.
                        if (tvRanking!=null)
                        tvRanking.setText("第"+jsonObject.getInt("diligenceRank")+"名");
                    }
                } catch (JSONException e1) {
                    Log.i("info", "异常===");
                    e1.printStackTrace();
                }
                // The subscription is disposed once the reply has been handled, including after
                // the catch.
                disposable.dispose();
            }
        });
    }
}
