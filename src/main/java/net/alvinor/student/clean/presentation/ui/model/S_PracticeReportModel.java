/*
 * Backs the report screen shown after a challenge round, using the round's results passed to init.
 * init stores those values and the binding, then starts the flash rotation, colours the lock icons
 * with an unlock animation, and shows the usable-chance count with its reward animation.
 * remindTitle, remindContent and the fromat methods turn rightTopicCount, usedTime and curRank
 * into display strings. The constructor's click listener opens the knowledge-point page or starts
 * another round. When no chance is left for a non-VIP user, it instead shows a recharge dialog
 * that may check parent binding before opening the purchase screen. init must run before
 * setUsableNumber, updateUsableNumber and updateLockState, because they write through the binding
 * field.
 */
package net.alvinor.student.clean.presentation.ui.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.analytics.MobclickAgent;

import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.teachingmaterial.ActivitySPracticeReportBinding;

public class S_PracticeReportModel extends S_BaseModel {

    public int rightTopicCount;
    public int currentLevel;
    public String topicName;
    /**
     * Remaining challenge chances; updateUsableNumber lowers it by one for the length of its
     * animation and then restores it.
     */
    public int usableNumber;
    public long usedTime;
    ActivitySPracticeReportBinding binding;
    private String knpId;
    private int isVip;
    private String tbbookId;
    private int curRank;
    private Dialog payDialog;

    public S_PracticeReportModel() {
        // The listener reacts to two view ids only, and clicks on any other id do nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_knowledge_point://知识点
                        view.getContext().startActivity(StudentIntents
                                .webViewIntent(view.getContext(), "知识点", "http://api.example/apph5/app-student/knowledgepoint.html?knpId=" + knpId, ""));
                        break;
                    case R.id.tv_keep_on://继续闖關
                        //点击了闯关无机会了
                        if (usableNumber == 0 && isVip == 0) {
                            // With zero chances and isVip == 0 the recharge dialog is shown, and
                            // the return skips the finish below so the report stays open.
                            showPayDialog(view.getContext());
                            return;
                        }
                        // Starts the next round with the level capped at 5, so a currentLevel of 6
                        // is passed as 5; the knowledge point, book id, topic name and VIP flag
                        // carry over.
                        view.getContext().startActivity(StudentIntents
                                .errorAgainIntent(view.getContext(), "", "", 0L, 0L, "", "", "", 0, 0, 7, knpId, tbbookId, (currentLevel > 5 ? 5 : currentLevel), topicName, isVip, 0));
                        // Closes the report once the next round is launched; the view's context
                        // must be an Activity, or the cast throws ClassCastException.
                        Activity context = (Activity) view.getContext();
                        if (context != null) {
                            context.finish();
                        }
                        break;
                }
            }
        });
    }

    public void init(ActivitySPracticeReportBinding binding, long useTime, int rightTopic, int usableNumber, int currentLevel, String topicName, String knpId, int curRank, String tbbookId, int isVip) {

        // All fields are stored before the helpers below run, because updateLockState and
        // updateUsableNumber read binding, currentLevel, rightTopicCount and usableNumber.
        this.binding = binding;

        this.usedTime = useTime;
        this.rightTopicCount = rightTopic;
        this.currentLevel = currentLevel;
        this.topicName = topicName;
        this.usableNumber = usableNumber;
        this.knpId = knpId;
        this.curRank = curRank;
        this.tbbookId = tbbookId;
        this.isVip = isVip;

        // Four or more correct answers play the flash rotation; exactly five also logs the
        // analytics event "c19".
        if (rightTopicCount >= 4) {
            if (rightTopicCount == 5) {
                MobclickAgent.onEvent(binding.rootLayout.getContext(), "c19");
            }
            startFlashRotateAnimation(binding);
        }


        //设置锁位置
        updateLockState(binding.layoutLock);

        //设置可用闯关次数
        updateUsableNumber(binding.tvAddUsableNumber);

        //设置背景
        binding.ivLevelBg.setBackgroundResource(rightTopicCount >= 5 ? R.mipmap.bg_level_5 : R.mipmap.bg_level);

    }

    /**
     * 开启闪光旋转动画
     */
    private void startFlashRotateAnimation(ActivitySPracticeReportBinding binding) {
        // Loads rotate_anim, attaches it to the flash image and starts it at once.
        Animation rotateAnim= AnimationUtils.loadAnimation(binding.ivFlash.getContext(),R.anim.rotate_anim);
        binding.ivFlash.setAnimation(rotateAnim);
        binding.ivFlash.startAnimation(rotateAnim);
    }


    /**
     * 提示标题
     */
    public String remindTitle() {
        String title = "";
        // Buckets the correct count: 0 to 2 share one message, while 3, 4 and 5 each have their
        // own. Any other value, such as 6 or a negative, gets the default unlock message.
        switch (rightTopicCount) {
            case 0:
            case 1:
            case 2:
                title = "还没掌握好哦!";
                break;
            case 3:
                title = "就差一点点";
                break;
            case 4:
                title = "又获得五星称号";
                break;
            case 5:
                title = "5题全对，再接再厉!";
                break;
            default:
                title = "赞赞赞，又进一级，解锁新难度！！！";
                break;
        }
        return title;
    }

    /**
     * 提示内容
     */
    public String remindContent() {

        String content;
        // Uses the same buckets as remindTitle, so a title and its content always come from the
        // same case.
        switch (rightTopicCount) {
            case 0:
            case 1:
            case 2:
                content = "加把劲，复习一下，再闯关!";
                break;
            case 3:
                content = "巩固一下，再攻克他!";
                break;
            case 4:
                content = "一鼓作气，攻克下一个知识点";
                break;
            case 5:
                content = "奖励一次闯关机会";
                break;
            default:
                content = "再接再厉，继续闯关提分";
                break;
        }
        return content;
    }

    /**
     * 可用次数
     */
    public void setUsableNumber(int usableNumber) {
        this.usableNumber = usableNumber;
        // Needs init to have run first, since it writes through binding and a null binding throws
        // NullPointerException.
        binding.tvUsableNumber.setText(String.valueOf(usableNumber));
    }

    public String fromatUsableNumber() {
        // While the reward animation runs, this reflects the lowered count, one below the final
        // value.
        return usableNumber + "";
    }

    /**
     * 用时
     */
    public String fromatTime() {
        // The cast applies before the division, so milliseconds become whole seconds; for example,
        // 95400 ms gives 95.
        return TimeUtils.getTime((int) usedTime / 1000) + "";
    }

    /**
     * 排名
     */
    public String fromatRank() {
        return String.valueOf(curRank);
    }

    /**
     * 设置闯关机会
     */
    public void updateUsableNumber(final TextView tvAddUsableNumber) {
        //闯关成功，先减一再用动画加回
        if (rightTopicCount >= 5) {
            // With five or more correct, the shown count drops by one and onAnimationEnd adds it
            // back as the "+1" view fades. For example, a stored 3 shows 2 for three seconds, then
            // 3.
            usableNumber--;
            binding.tvUsableNumber.setText(usableNumber + "");
            AnimatorSet set = new AnimatorSet();
            // Each property has eleven keyframes over 3000 ms, so each segment lasts 300 ms: it
            // rises from 0 to 1, holds, then falls back to 0.
            set.play(ObjectAnimator.ofFloat(tvAddUsableNumber, "alpha", new float[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}))
                    .with(ObjectAnimator.ofFloat(tvAddUsableNumber, "scaleX", new float[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}))
                    .with(ObjectAnimator.ofFloat(tvAddUsableNumber, "scaleY", new float[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}));
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    tvAddUsableNumber.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Undoes the earlier decrement, so usableNumber ends at the value init
                    // received.
                    usableNumber++;
                    binding.tvUsableNumber.setText(String.valueOf(usableNumber));
                    tvAddUsableNumber.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            set.setDuration(3000);
            set.start();
        } else {
            // Below five correct, there is no reward animation and the stored count is shown
            // directly.
            binding.tvUsableNumber.setText(usableNumber + "");
        }
    }

    /**
     * 锁动画
     */
    public void showUnLockAnimation(RelativeLayout layoutLock) {
        // The lock for the current level sits at child index currentLevel - 1, so currentLevel is
        // expected to be between 1 and the number of children.
        final ImageView view = (ImageView) layoutLock.getChildAt(currentLevel - 1);

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new DecelerateInterpolator());
        // Scale keyframes 2, 0.6, 1.2, 0.7, 1 over 500 ms, with deceleration, give a bounce that
        // settles at normal size.
        set.play(ObjectAnimator.ofFloat(view, "scaleX", new float[]{2, 0.6f, 1.2f, 0.7f, 1}).setDuration(500)).with(ObjectAnimator.ofFloat(view, "scaleY", new float[]{2, 0.6f, 1.2f, 0.7f, 1})
                .setDuration(500));
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The icon turns orange when the animation begins, which is after the 500 ms start
                // delay.
                view.setImageResource(R.mipmap.ic_lock_orange);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.setStartDelay(500);
        set.start();
    }

    /**
     * 设置锁显示情况
     */
    public void updateLockState(RelativeLayout layoutLock) {
        // The first five children of layoutLock must be ImageViews. Indices below currentLevel are
        // orange; for example, currentLevel 3 makes 0, 1 and 2 orange and 3 and 4 gray.
        for (int i = 0; i < 5; i++) {
            ((ImageView) layoutLock.getChildAt(i)).setImageResource((i <= currentLevel - 1) ? R.mipmap.ic_lock_orange : R.mipmap.ic_lock_gray);
        }
        //新解锁的动画
        if (rightTopicCount >= 4) {
            // The unlock bounce needs four or more correct answers as well as a level of at most
            // 5.
            if (currentLevel <= 5) {//屏蔽第6级难度的提示
                showUnLockAnimation(binding.layoutLock);
            }
        }
    }


    /**
     * Set while a parent-binding check is pending, so repeated taps on recharge start no second
     * check; the check's callback clears it.
     */
    private boolean isCommit = false;

    private void showPayDialog(final Context context) {
        // Inflated without a parent, so the dialog controls the layout size.
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null, false);
        Button recharge = (Button) content.findViewById(R.id.btn_recamera);
        Button cancel = (Button) content.findViewById(R.id.btn_cancel);
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCommit) {
                    // Role 1 users are checked for parent binding: failure opens the bind screen
                    // and success opens the purchase screen, both with the returned isBind. Every
                    // other role opens the purchase screen directly with true.
                    if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {
                        isCommit = true;
                        UiHelper.checkBindParent(context, StudentApplication.getInstance().getStudentCase().getLoginData().getUsername(), true, new UiHelper.ResultCallback() {
                            @Override
                            public void resutl(boolean isSuccess, boolean isBind) {
                                isCommit = false;
                                if (!isSuccess) {//绑定界面
                                    Intent intent = StudentIntents.bindParentIntent(context, 2, isBind);
                                    context.startActivity(intent);
                                } else {//成功 跳转 到 支付界面
                                    context.startActivity(StudentIntents.playChanceIntent(context, isBind));
                                }
                            }
                        });

                    } else {
                        context.startActivity(StudentIntents.playChanceIntent(context, true));
                    }
                }

                // The dialog closes on every tap, even when a pending check caused the tap to be
                // ignored.
                payDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });

        // payDialog is assigned only here, after the listeners are set, and those listeners rely
        // on it once the dialog is on screen.
        payDialog = DialogControl.showCustomViewDialog(context, content, -2, -2);
    }


    public void mockData(long useTime) {
        // Fills fixed sample values: four correct, level 1 and three chances. It leaves binding,
        // knpId, curRank, tbbookId and isVip untouched.
        this.usedTime = useTime;
        this.rightTopicCount = 4;
        this.currentLevel = 1;
        this.topicName = "平行线的悲哀";
        this.usableNumber = 3;
    }

    @Override
    public int getLayout() {
        return 0;
    }
}
