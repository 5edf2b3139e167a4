/*
 * Video player screen: startVideoPlayer launches it with a "playUrl" extra, onCreate hands that
 * URL to the EasyVideoPlayer with autoplay, and the activity registers itself as the player's
 * callback. onResume and onPause start and pause playback, and each wraps its body in try/finally
 * so that UiBlockLifecycleAspect receives a join point for the method even when the body throws.
 * Of the callbacks, only onPrepared does anything.
 */
package net.alvinor.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.afollestad.easyvideoplayer.EasyVideoCallback;

import kale.ui.uiblock.aspect.UiBlockLifecycleAspect;

import net.alvinor.base.R;
import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.base.control.ToastControl;
import net.alvinor.base.util.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 播放器界面
 */
public class MyPlayerActivity extends BaseActivity implements EasyVideoCallback {
    /**
     * Static descriptions of the onResume and onPause executions, filled once from the static
     * initializer and reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private EasyVideoPlayer player;

    static {
        ajc$preClinit();
    }

    // AspectJ join points for the onResume / onPause advice
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyPlayerActivity.java", MyPlayerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "net.alvinor.base.ui.activity.MyPlayerActivity", "", "", "", "void"), 61);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPause", "net.alvinor.base.ui.activity.MyPlayerActivity", "", "", "", "void"), 67);
    }

    /**
     * Puts the URL under the same "playUrl" key that onCreate reads; a null or blank value makes
     * the new screen toast and finish.
     */
    public static void startVideoPlayer(Context context, String playUrl) {
        Intent intent = new Intent(context, MyPlayerActivity.class);
        intent.putExtra("playUrl", playUrl);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myplayer);

        player = (EasyVideoPlayer) findViewById(R.id.player);
        player.setCallback(this);

        String playUrl = getIntent().getStringExtra("playUrl");
        // A blank or missing URL leaves the player without a source, so the screen toasts and
        // closes instead.
        if (StringUtil.isNotBlank(playUrl)) {
            player.setSource(Uri.parse(playUrl));
            player.setAutoPlay(true);
        } else {
            ToastControl.showToast(this, "播放连接异常");
            finish();
        }
    }

    @Override
    public void onResume() {
        // The join point pairs the shared static part with this instance as both the caller and
        // the target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            super.onResume();
            player.start();
        } finally {
            UiBlockLifecycleAspect.aspectOf().afterLifecycle(joinPoint);
        }
    }

    @Override
    public void onPause() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            super.onPause();
            player.pause();
        } finally {
            UiBlockLifecycleAspect.aspectOf().afterLifecycle(joinPoint);
        }
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
        // Starts playback once the source is prepared, in addition to the autoplay flag set in
        // onCreate.
        player.start();
    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onClickVideoFrame(EasyVideoPlayer player) {

    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }
}
