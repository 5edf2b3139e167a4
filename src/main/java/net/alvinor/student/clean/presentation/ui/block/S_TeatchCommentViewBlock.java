/*
 * Shows a teacher's comment as text plus up to three tappable audio rows, and plays the selected
 * recording with a single shared MediaPlayer. showComment must run first: it splits the
 * comma-separated audio list into audioSegments, shows or hides the rows, fills in their durations
 * and creates the player. onViewClicked then uses the three playing flags to decide whether a tap
 * starts a row or pauses it. Starting a row loads and plays its segment on a background thread,
 * and only one row's animation runs at a time. onPause and onDestroy stop or release the player.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.PlayeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论控件
 */
public class S_TeatchCommentViewBlock extends UiBlock {

    @BindView(R.id.iv_one_animation)
    ImageView ivOneAnimation;
    @BindView(R.id.rlayout_one)
    RelativeLayout rlayoutOne;
    @BindView(R.id.iv_two_animation)
    ImageView ivTwoAnimation;
    @BindView(R.id.rlayout_two)
    RelativeLayout rlayoutTwo;
    @BindView(R.id.iv_three_animation)
    ImageView ivThreeAnimation;
    @BindView(R.id.rlayout_three)
    RelativeLayout rlayoutThree;
    @BindView(R.id.llayout_frequency)
    LinearLayout llayoutFrequency;
    @BindView(R.id.include_teach_comment)
    LinearLayout includeTeachComment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_one_time)
    TextView tvOneTime;
    @BindView(R.id.tv_two_time)
    TextView tvTwoTime;
    @BindView(R.id.tv_three_time)
    TextView tvThreeTime;

    /**
     * Created in showComment and shared by all three rows; it stays null until a comment with
     * audio has been shown, and onViewClicked starts nothing while it is null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * At most one of these three flags is true at a time, because each start branch sets its own
     * flag and clears the other two. They decide whether a tap on a row starts it or pauses it.
     */
    private boolean playingOne = false;
    private boolean playingTwo = false;
    private boolean playingThree = false;

    /**
     * Holds the URLs or paths from the last showComment call, indexed 0 to 2 by row; a row's click
     * handler reads only its own index.
     */
    private String[] audioSegments;

    @Override
    protected int getLayoutResId() {
        // The block inflates this layout, and bindViews then receives the root view.
        return R.layout.include_teach_comment;
    }

    @Override
    protected void bindViews(View view) {
        // Fills every @BindView field and wires onViewClicked, so no view field can be used before
        // this runs.
        ButterKnife.bind(this, view);
    }


    @Override
    protected void setViews() {
    }

    /**
     * 显示评论
     *
     * @param contentText 文本内容
     * @param audios      音频地址
     */
    public void showComment(Context context, String contentText, String audios) {
        // The whole block is hidden only when both the text and the audio list are empty; if
        // either one is present the block is shown.
        if (TextUtils.isEmpty(contentText) && TextUtils.isEmpty(audios)) {
            includeTeachComment.setVisibility(View.GONE);
        } else {
            includeTeachComment.setVisibility(View.VISIBLE);
            // The text is set even when it is empty, so a comment with audio only shows a blank
            // text line above the rows.
            tvContent.setText(contentText);
            if (TextUtils.isEmpty(audios)) {
                llayoutFrequency.setVisibility(View.GONE);
            } else {
                llayoutFrequency.setVisibility(View.VISIBLE);
                // For example "a.mp3,b.mp3" yields two segments, so the first two rows are shown.
                audioSegments = audios.split(",");
                // This can be false: a list such as "," splits into zero elements, because
                // trailing empty strings are dropped, and then the audio area is hidden.
                if (audioSegments.length > 0) {
                    llayoutFrequency.setVisibility(View.VISIBLE);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    try {
                        // All rows are hidden first, so a second call with fewer segments does not
                        // leave rows from an earlier comment visible.
                        rlayoutOne.setVisibility(View.GONE);
                        rlayoutTwo.setVisibility(View.GONE);
                        rlayoutThree.setVisibility(View.GONE);
                        // Index 0 fills row one, index 1 fills row two, and every later index
                        // fills row three, so with four segments the fourth one's duration
                        // replaces the third's.
                        for (int i = 0; i < audioSegments.length; i++) {
                            if (i == 0) {
                                rlayoutOne.setVisibility(View.VISIBLE);
                                // The value TimeUtils.getMiddle returns for the segment, given "-"
                                // and ".", is parsed as milliseconds and divided by 1000 using
                                // integer division, so 2500 is shown as 2 followed by a quote
                                // mark.
                                tvOneTime.setText(Integer.valueOf(TimeUtils.getMiddle(audioSegments[i], "-", ".")) / 1000 + " \"");
                            } else if (i == 1) {
                                rlayoutTwo.setVisibility(View.VISIBLE);
                                tvTwoTime.setText(Integer.valueOf(TimeUtils.getMiddle(audioSegments[i], "-", ".")) / 1000 + " \"");
                            } else {
                                rlayoutThree.setVisibility(View.VISIBLE);
                                tvThreeTime.setText(Integer.valueOf(TimeUtils.getMiddle(audioSegments[i], "-", ".")) / 1000 + " \"");
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else {
                    llayoutFrequency.setVisibility(View.GONE);
                }
            }
        }
    }


    @OnClick({ R.id.rlayout_one, R.id.rlayout_two, R.id.rlayout_three})
    public void onViewClicked(View view) {
        // The event is posted on every tap, before the row is checked and whether the tap starts
        // or pauses playback.
        EventBus.getDefault().post(new PlayeEvent(903));
        switch (view.getId()) {
            case R.id.rlayout_one://播放音频1
                // A tap on a row that is not playing starts it, even while another row is playing.
                // The player reset on the worker thread stops that other segment.
                if (mediaPlayer != null && !playingOne) {
                    // Only the tapped row gets the animated drawable. The other two are set back
                    // to the still icon, which undoes any animation left from a row that was
                    // interrupted.
                    ivOneAnimation.setImageResource(R.drawable.animation_audio_play);
                    ivTwoAnimation.setImageResource(R.drawable.audio_play_3);
                    ivThreeAnimation.setImageResource(R.drawable.audio_play_3);
                    // This cast works only because the animation_audio_play resource is an
                    // AnimationDrawable; setting the image above has to come first.
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivOneAnimation.getDrawable();
                    animationDrawable.start();
                    playingOne = true;
                    playingTwo = false;
                    playingThree = false;
                    final MediaPlayer player = mediaPlayer;
                    // setDataSource and prepare block while the audio loads, so they run off the
                    // UI thread. Only the state flags and the icons are updated right away.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Locking on the player makes two quick taps run their reset, load and
                            // start sequences one after the other instead of interleaving them on
                            // the same MediaPlayer.
                            synchronized (player) {
                                try {
                                    // reset is needed before setDataSource because the player may
                                    // still hold an earlier segment; setDataSource is only allowed
                                    // on a reset or new player.
                                    player.reset();
                                    player.setDataSource(audioSegments[0]);
                                    player.prepare();
                                    player.start();
                                    // The listener is attached after start and resets only this
                                    // row's flag and icon once its segment ends.
                                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playingOne = false;
                                            mediaPlayer.pause();
                                            ivOneAnimation.setImageResource(R.drawable.audio_play_3);
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (playingOne) {
                    // A second tap on the playing row pauses it instead of restarting it; the next
                    // tap starts the segment again from the beginning.
                    mediaPlayer.pause();
                    playingOne = false;
                    ivOneAnimation.setImageResource(R.drawable.audio_play_3);
                }
                break;
            case R.id.rlayout_two://播放音频2
                // The same sequence as row one, except that it plays segment index 1 and owns
                // playingTwo and the second icon.
                if (mediaPlayer != null && !playingTwo) {
                    ivTwoAnimation.setImageResource(R.drawable.animation_audio_play);
                    ivOneAnimation.setImageResource(R.drawable.audio_play_3);
                    ivThreeAnimation.setImageResource(R.drawable.audio_play_3);
                    AnimationDrawable animationTwoDrawable = (AnimationDrawable) ivTwoAnimation.getDrawable();
                    animationTwoDrawable.start();
                    playingOne = false;
                    playingTwo = true;
                    playingThree = false;
                    final MediaPlayer player = mediaPlayer;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (player) {
                                try {
                                    player.reset();
                                    player.setDataSource(audioSegments[1]);
                                    player.prepare();
                                    player.start();
                                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playingTwo = false;
                                            mediaPlayer.pause();
                                            ivTwoAnimation.setImageResource(R.drawable.audio_play_3);
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (playingTwo) {
                    mediaPlayer.pause();
                    playingTwo = false;
                    ivTwoAnimation.setImageResource(R.drawable.audio_play_3);
                }
                break;
            case R.id.rlayout_three://播放音频3
                // The same sequence as row one, except that it plays segment index 2 and owns
                // playingThree and the third icon.
                if (mediaPlayer != null && !playingThree) {
                    ivThreeAnimation.setImageResource(R.drawable.animation_audio_play);
                    ivTwoAnimation.setImageResource(R.drawable.audio_play_3);
                    ivOneAnimation.setImageResource(R.drawable.audio_play_3);
                    AnimationDrawable animationThreeDrawable = (AnimationDrawable) ivThreeAnimation.getDrawable();
                    animationThreeDrawable.start();
                    playingOne = false;
                    playingTwo = false;
                    playingThree = true;
                    final MediaPlayer player = mediaPlayer;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (player) {
                                try {
                                    player.reset();
                                    player.setDataSource(audioSegments[2]);
                                    player.prepare();
                                    player.start();
                                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playingThree = false;
                                            mediaPlayer.pause();
                                            ivThreeAnimation.setImageResource(R.drawable.audio_play_3);
                                        }
                                    });

                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (playingThree) {
                    mediaPlayer.pause();
                    playingThree = false;
                    ivThreeAnimation.setImageResource(R.drawable.audio_play_3);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Releasing frees the native player, and setting the field to null stops later taps
            // from starting playback.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses any audio and resets all three icons before the base class
        // handles the pause.
        stopPlayback();
        super.onPause();
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // This does nothing before showComment has created a player. Otherwise it pauses and
        // clears every flag, so the next tap on any row starts it again.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playingOne = false;
            playingTwo = false;
            playingThree = false;
            ivOneAnimation.setImageResource(R.drawable.audio_play_3);
            ivTwoAnimation.setImageResource(R.drawable.audio_play_3);
            ivThreeAnimation.setImageResource(R.drawable.audio_play_3);
        }
    }

}
