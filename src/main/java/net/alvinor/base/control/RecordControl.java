/*
 * Records mono AAC audio from the microphone to a file and plays a file back in a loop, through
 * one lazily created instance. Recording is capped at 180 seconds by the recorder and by a
 * Runnable that checks elapsed time. While recording, a second timer samples the recorder's
 * amplitude every 200 ms, turns it into a level from 0 to 5 and passes it to OnVolumeListener
 * through mHandler. stopRecording releases the recorder and reports the elapsed milliseconds to
 * OnCompressListener.
 */
package net.alvinor.base.control;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;

import net.alvinor.base.util.LoggerUtil;

public class RecordControl {
    private static RecordControl recordControl;

    private RecordControl() {
    }

    public static RecordControl getInstance() {
        if (recordControl == null) {
            recordControl = new RecordControl();
        }
        return recordControl;
    }

    private MediaRecorder mRecorder;
    private MediaPlayer mMediaPlayer;

    public MediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    public MediaRecorder getmRecorder() {
        return mRecorder;
    }

    private long startRecordTime;
    /**
     * Limit in seconds checked by runnable; it matches the 180 * 1000 ms cap given to
     * MediaRecorder.
     */
    int maxTime = 180;
    Handler handler = new Handler();
    /**
     * Every 200 ms it checks whether maxTime seconds have passed since startRecordTime and calls
     * stopRecording if so; otherwise it reposts itself on handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if ((System.currentTimeMillis() - startRecordTime) / 1000 >= maxTime) {
                stopRecording();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    /**
     * 开始录音
     */
    public void startRecording(File outfile) {
        // A new recorder is made on each call. The setters follow MediaRecorder's required order:
        // audio source before output format, and output format before output file and encoder.
        mRecorder = new MediaRecorder();
        mRecorder.setMaxDuration(180 * 1000);
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setOutputFile(outfile.getAbsolutePath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setAudioEncodingBitRate(192000);
        try {
            // prepare must succeed before start; on IOException the recorder is released and
            // nulled, so stopRecording and updateMicStatus treat it as not recording.
            mRecorder.prepare();
            mRecorder.start();
            handler.postDelayed(runnable, 200);
            // Set only after start has returned, so both the time cap and usedTime count from the
            // real start.
            startRecordTime = System.currentTimeMillis();
            mHandler.postDelayed(runnable, 1000);
            mHandler.postDelayed(mUpdateMicStatusTimer, 200);
        } catch (IOException e) {
            LoggerUtil.e(e);
            mRecorder.release();
            mRecorder = null;
        }
    }

    public long usedTime;
    OnCompressListener listener;

    public void stopRecording() {
        if (mRecorder != null) {
            mHandler.removeCallbacks(runnable);
            mHandler.removeCallbacks(mUpdateMicStatusTimer);
            try {
                // stop can throw a RuntimeException, for instance when no audio has been captured
                // yet; it is caught so that release still runs.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // In milliseconds; stopping 5.2 s after start gives 5200.
            usedTime = System.currentTimeMillis() - startRecordTime;
            mRecorder.release();
            mRecorder = null;
            if (listener != null) {
                listener.onCompress(usedTime);
            }
        }
    }

    public void startPlaying(File file) {
        if (file != null) {
            try {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(file.getAbsolutePath());
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mMediaPlayer.start();
                    }
                });
                mMediaPlayer.prepare();
                // Restarting on completion makes playback loop until stopPlaying releases the
                // player.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mMediaPlayer.start();
                    }
                });
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void stopPlaying() {

        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    //声音提示窗
    private static final int POLL_INTERVAL = 200;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            // msg.what carries the level sent by updateMicStatus and is capped at 5 before it
            // reaches the listener.
            if (msg.what > 5) {
                msg.what = 5;
            }
            if (onVolumeListener != null) {
                onVolumeListener.volume(msg.what);
            }
        }
    };


    OnVolumeListener onVolumeListener;

    public void setOnVolumeListener(OnVolumeListener onVolumeListener) {
        this.onVolumeListener = onVolumeListener;
    }

    public interface OnVolumeListener {
        void volume(int value);
    }

    public void setOnCompressListener(OnCompressListener onCompressListener) {
        this.listener = onCompressListener;
    }

    public interface OnCompressListener {
        void onCompress(long usdTime);
    }

    private Runnable mUpdateMicStatusTimer = new Runnable() {

        public void run() {
            updateMicStatus();
        }
    };

    private void updateMicStatus() {
        if (mRecorder != null) {
            // getMaxAmplitude returns the peak since the previous call, so each sample covers one
            // 200 ms interval. Example: a peak of 32767 gives ratio 54 and 20·log10(54) ≈ 34.6, so
            // db is 34 and the level is 34 / 7 = 4; a peak below 1200 gives ratio 0 or 1 and level
            // 0.
            int ratio = mRecorder.getMaxAmplitude() / 600;
            int db = 0;// 分贝
            if (ratio > 1)
                db = (int) (20 * Math.log10(ratio));
            System.out.println("分贝值：" + db + "     " + Math.log10(ratio));
            // Reschedules itself only while mRecorder is non-null, so sampling ends once
            // stopRecording clears it.
            mHandler.postDelayed(mUpdateMicStatusTimer, POLL_INTERVAL);
            mHandler.sendEmptyMessage(db / 7);
        }
    }
}
