package net.alvinor.base.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Ready-made show and hide animations; every offset is relative to the view's own size.
 */
public class AnimationUtil {

    /**
     * Slides the view out to the right, by its own width.
     */
    public static Animation toRightHide(long duration) {
        return translate(0f, 1f, 0f, 0f, duration);
    }

    /**
     * Slides the view in from the right into its place.
     */
    public static Animation moveLeftViewRightShow(long duration) {
        return translate(1f, 0f, 0f, 0f, duration);
    }

    /**
     * Moves the view from its place down by its own height.
     */
    public static Animation moveLocationTowBottom(long duration) {
        return translate(0f, 0f, 0f, 1f, duration);
    }

    /**
     * Moves the view from one height above down into its place.
     */
    public static Animation moveTopToLocation(long duration) {
        return translate(0f, 0f, -1f, 0f, duration);
    }

    public static Animation alphaShow(long duration) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        return animation;
    }

    public static Animation alphaHide(long duration) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        return animation;
    }

    private static Animation translate(float fromX, float toX, float fromY, float toY, long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
