/*
 * Shows a plan screen with a check button that opens the textbook-selection page and closes this
 * one. Meanwhile a rocket image bobs up and down and a flash image fades in and out without end.
 * initViews binds the views and starts both animations. initTitle then sets the title and makes
 * the title bar transparent, using the titleBar that initViews stored.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;

@Deprecated
public class MentionPointsPlanActivity extends BaseInitActivity {
    ImageView rocketImage;
    private ImageView rocketFlashImage;
    View titleBar;

    @Override
    protected void initViews() {
        setContentView(R.layout.fragment_mention_points_plan);
        titleBar = findViewById(R.id.title_bar);
        // Passes an empty string to selectingTextbooksIntent and finishes, so pressing back on the
        // next page does not return here.
        findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StudentIntents.selectingTextbooksIntent(MentionPointsPlanActivity.this,""));
                finish();
            }
        });
        rocketImage = (ImageView) findViewById(R.id.iv_rocket);
        rocketFlashImage = (ImageView) findViewById(R.id.iv_rocket_flash);
        startRocketAnimation();
        startFlashAnimation();
    }


    private void startFlashAnimation() {
        // Alpha rises from 0 to 1 over 2000 ms. With REVERSE and a repeat count of -1 (infinite)
        // it falls back to 0, so each full pulse takes 4 seconds.
        AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
        anim.setDuration(2000L);
        anim.setRepeatCount(-1);
        anim.setRepeatMode(Animation.REVERSE);
        rocketFlashImage.startAnimation(anim);
    }


    private void startRocketAnimation() {
        // X stays at 0 relative to the view itself, while Y moves from 0 to an absolute -100
        // pixels, that is 100 px up. The animation then reverses back down, endlessly.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F
                , Animation.RELATIVE_TO_SELF, 0.0F
                , Animation.RELATIVE_TO_SELF, 0.0F
                , Animation.ABSOLUTE, -100.0F);
        animation.setDuration(2000L);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.REVERSE);
        rocketImage.startAnimation(animation);
    }

    @Override
    protected void initTitle() {
        setTitltText("我的提分计划");
        // titleBar is assigned only in initViews, so this line relies on initViews having run
        // first.
        titleBar.setBackgroundResource(R.color.transparent);
    }
}
