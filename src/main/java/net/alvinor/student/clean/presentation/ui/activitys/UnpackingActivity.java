/*
 * Shows two spinner images turning in opposite directions while uploaded images are processed,
 * then polls the server until processing ends. Polling starts in one of two ways: a BaseEvent
 * addressed to S_CameraResultActivity with action UPADTE and content upload, or a PhoneEvent of
 * type 102. Either one starts a two-second CountDownTimer whose finish calls checkImageStatus.
 * Each poll result either restarts that same timer or ends the activity. The countDownTimer field
 * is the shared stop signal: callbacks act only while it is non-null, and onDestroy nulls it.
 * Success ends with setResult(RESULT_OK); errors and PhoneEvent 101 finish without setting a
 * result.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.PhoneEvent;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnpackingActivity extends BaseInitActivity {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * Drives polling: it is replaced on each triggering event, restarted after each poll that is
     * not finished, and set to null only in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read once from the work_id extra and sent with every status query; it stays null if the
     * extra is absent.
     */
    private String workId;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_unpacking);
        ButterKnife.bind(this);
        // This registration must be matched by the unregister in onDestroy, or the bus keeps
        // delivering events to the finished activity.
        EventBus.getDefault().register(this); // PhoneEvent is posted on the default bus
        workId = getIntent().getStringExtra("work_id");
        //菊花
        RotateAnimation rotateAnimation = new RotateAnimation(0f, (float) -360 * 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The arrow turns -3600 degrees over 20000 ms, which is ten counter-clockwise turns at 2 s
        // per turn, repeated Integer.MAX_VALUE times.
        rotateAnimation.setDuration(20000);
        rotateAnimation.setRepeatCount(Integer.MAX_VALUE);
        rotateAnimation.setFillAfter(true);
        ivArrow.setAnimation(rotateAnimation);
        rotateAnimation.startNow();
        //转圈圈
        RotateAnimation rotateAnimationQuan = new RotateAnimation(0f, (float) 360 * 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The ring turns +3600 degrees over 40000 ms, ten clockwise turns at 4 s each, so it spins
        // the opposite way at half the arrow's speed.
        rotateAnimationQuan.setDuration(40000);
        rotateAnimationQuan.setRepeatCount(Integer.MAX_VALUE);
        rotateAnimationQuan.setFillAfter(true);
        ivLoading.setAnimation(rotateAnimationQuan);
        rotateAnimationQuan.startNow();
    }

    /**
     * Runs on the main thread. Only the upload update aimed at S_CameraResultActivity starts
     * polling; every other BaseEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(BaseEvent event) {
        if ("S_CameraResultActivity".equals(event.getTo())) {
            if (BaseEvent.EventAction.UPADTE == event.getAction() && "upload".equals(event.getContent())) {
                // onTick is empty, so the 1000 ms interval has no effect; onFinish fires once
                // after 2000 ms and runs the status check.
                countDownTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        checkImageStatus();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneEvent event) {
        // Type 101 shows a toast and closes; 102 starts the same two-second delay as the upload
        // event; any other type does nothing.
        switch (event.type) {
            case 101:
                //上传的时候，重拍照片上传失败了
                Toast.makeText(this, "重拍照片的上传失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 102:
                countDownTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        checkImageStatus();
                    }
                };
                countDownTimer.start();
                break;
        }
    }

    /**
     * Queries the image status of the current child for this work and class. The student id is
     * sent as a one-element JSON array in string form, and the observer below decides whether to
     * poll again.
     */
    private void checkImageStatus() {
        JsonArray jsonArray = new JsonArray();
        StudentCase studentCase = StudentApplication.getInstance().getStudentCase();
        jsonArray.add(studentCase.getCurrentChild().getStudentId());
        StudentApplication.getInstance().subscribe(StudentApplication.getInstance().getStudentAPI()
                        .getImgStatus(workId, studentCase.getCurrentChild().getClassesId(), null, jsonArray.toString()),
                new DisposableObserver<HttpResult<List<LinkedTreeMap>>>() {
                    @Override
                    public void onNext(HttpResult<List<LinkedTreeMap>> listHttpResult) {
                        handleResult(listHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null timer means onDestroy already ran, so the error is dropped
                        // instead of touching a finished activity.
                        if (countDownTimer != null) {
                            //轮询查询上传结果状态，失败，不再查询
                            countDownTimer.cancel();
                        } else {
                            return;
                        }
                        showMessage(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Does nothing once the timer is null. A null result or a non-zero return code
                    // restarts the timer, so polling repeats every 2 s until rtnCode is 0.
                    public void handleResult(HttpResult<List<LinkedTreeMap>> httpResult) {
                        if (countDownTimer != null) {
                            if (httpResult != null
                                    && httpResult.getRtnCode() == 0) {
                                // bizData arrives as a list of LinkedTreeMap; it is serialised
                                // back to JSON and parsed with a TypeToken into
                                // StudentImageStateBean objects.
                                List<StudentImageStateBean> list = new Gson().fromJson(GsonUtils.toJson(httpResult.getBizData()), new com.google.gson.reflect.TypeToken<List<StudentImageStateBean>>() {
                                }.getType());
                                // Any item with status 0 or 1 schedules another poll and returns.
                                // With statuses [2, 1], the second item restarts the timer; with
                                // [2, 3] or an empty list, nothing is pending and the activity
                                // closes with RESULT_OK.
                                for (StudentImageStateBean item : list) {
                                    if (item.getStatus() == 0 || item.getStatus() == 1) {
                                        //还是没处理完，再去查询
                                        countDownTimer.start();
                                        return;
                                    }
                                }
                                countDownTimer.cancel();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                countDownTimer.start();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulling the timer after cancelling also makes any response still in flight see null and
        // do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initTitle() {

    }
}
