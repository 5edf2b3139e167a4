/*
 * Shows a full-screen plan page with a transparent title bar, a back button that closes the
 * hosting activity, and a button that opens textbook selection. A rocket image floats up and down
 * while its exhaust flash fades in and out. getInstance hands out one shared fragment, created
 * lazily, and onDestroyView clears it so the next call builds a new one. Both animations start in
 * onCreateView, after the image views are looked up.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;

/**
 *描述：我的提分计划
 */

public class MentionPointsPlanFragment extends BaseFragment {
    /**
     * Shared instance returned by getInstance; null until first requested and null again after the
     * view is destroyed.
     */
    private static MentionPointsPlanFragment instance;
    View titleBar;
    ImageView rocketView;
    private ImageView rocketFlashView;

    public static MentionPointsPlanFragment getInstance() {
        if (null == instance) {
            instance = new MentionPointsPlanFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no container layout parameters are applied to the root.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mention_points_plan, null);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        titleView.setText("我的提分计划");
        titleBar = view.findViewById(R.id.title_bar);
        titleBar.setBackgroundResource(R.color.transparent);
        view.findViewById(R.id.btn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens textbook selection, passing an empty string as the second argument.
                startActivity(StudentIntents.selectingTextbooksIntent(getActivity(),""));
            }
        });
        rocketView = (ImageView) view.findViewById(R.id.iv_rocket);
        rocketFlashView = (ImageView) view.findViewById(R.id.iv_rocket_flash);
        startRocketAnimation();
        startFlashAnimation();
        return view;
    }

    /*
     * 开始尾气闪烁动画，渐隐渐显
     * */
    private void startFlashAnimation() {
        // Fades from invisible to opaque over 2000 ms, then REVERSE plays it back, so each blink
        // lasts 4000 ms and repeats without end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        rocketFlashView.startAnimation(alphaAnimation);
    }

    /*开始火箭上下浮动动画*/
    private void startRocketAnimation() {
        // Only the y end point is absolute. The view moves from its own position to 100 pixels
        // above it over 2000 ms and then back, a 4000 ms cycle.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.ABSOLUTE, -100.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        rocketView.startAnimation(translateAnimation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
    }
}
