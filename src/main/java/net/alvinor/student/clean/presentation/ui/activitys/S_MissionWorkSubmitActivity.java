/*
 * Shows one homework task to the student in one of two modes, chosen once in initViews from the
 * "workState" intent extra: a read-only web report when the value is 4, otherwise an answer form.
 * In the form, the presenter fills in the task text, stem images, stem audio and required reply
 * types through the WorkCommitView callbacks, and the student adds text, photos (at most five
 * tiles) and one voice recording. Each photo and the recording is uploaded as soon as it is added,
 * and each upload result comes back as a MissionWorkEvent on the EventBus carrying the server URL.
 * Confirming submission sets the committing flag and calls submitWork; submitWork returns early
 * until every attachment has a URL and is called again from each upload event. The presenter's
 * commit callback then clears the flag and, on success, posts a WorkEvent and closes the screen.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.renvatec.network.vo.resp.ZyWorkTaskItem;
import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.RecordControl;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.AppUtils;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.FileUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.MissionWorkEvent;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.S_NewDialogItemBean;
import net.alvinor.student.clean.data.javabean.S_WorkAnswerImgBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.WorkCommitView;
import net.alvinor.student.clean.presentation.presenter.MissionWorkPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.WorkAnswerImageAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.WorkContentAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.ChoiceDialogs;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.student.clean.presentation.ui.widgets.MyLinearLayout;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the seek bar listener to drive and follow stem-audio playback, and WorkCommitView so
 * the presenter it creates can push task data and the submit result back into the screen.
 */
public class S_MissionWorkSubmitActivity extends BaseInitActivity implements SeekBar.OnSeekBarChangeListener, WorkCommitView {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcv_content_img)
    RecyclerView rcvContentImg;
    @BindView(R.id.iv_content_play)
    ImageView ivContentPlay;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.sb_volume)
    SeekBar sbVolume;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.llayout_audio)
    LinearLayout llayoutAudio;
    @BindView(R.id.tv_replytype_one)
    TextView tvReplytypeOne;
    @BindView(R.id.tv_replytype_two)
    TextView tvReplytypeTwo;
    @BindView(R.id.tv_replytype_three)
    TextView tvReplytypeThree;
    @BindView(R.id.rlayout_ask)
    RelativeLayout rlayoutAsk;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcv_answer_img)
    RecyclerView rcvAnswerImg;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rlayout_add)
    RelativeLayout rlayoutAdd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.llayout_content)
    MyLinearLayout llayoutContent;
    @BindView(R.id.v_scroll)
    ScrollView vScroll;
    @BindView(R.id.rlayout_again_commit)
    RelativeLayout rlayoutAgainCommit;
    @BindView(R.id.rlayout_buttom)
    RelativeLayout rlayoutButtom;
    @BindView(R.id.rlayout_web)
    RelativeLayout rlayoutWeb;
    @BindView(R.id.m_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.m_web_view)
    TbsWebView mWebView;

    private WorkContentAdapter contentImgAdapter;
    private MissionWorkPresenter presenter;
    private ZyWorkTaskItem workTaskItem;
    private WorkAnswerImageAdapter answerImgAdapter;
    /**
     * Photo tiles for the answer grid: state 0 is the trailing add-button placeholder and state 1
     * is a picked photo. The placeholder is kept last while there are fewer than five photos, and
     * the list is refilled with a placeholder whenever it would otherwise end in a photo below the
     * cap or become empty.
     */
    private List<S_WorkAnswerImgBean> answerImgs = new ArrayList<>();
    /**
     * Views inside the recording bottom sheet; they are reassigned every time
     * showActionSheetDialog builds a new sheet, so they only refer to the latest sheet.
     */
    private ImageView recordBackground, recordStateView, recordSucceedView, recordAgainView;
    private RelativeLayout recordPlayLayout;
    private TextView recordTimeText;
    private AnimationSet recordRotateAnim = null;//录音栏动画
    private boolean recording = false;  //录音状态
    private String workId;
    /**
     * Reset before each album pick and then replaced by the picker's result list.
     */
    public ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    /**
     * True while the student's own recording plays through RecordControl's media player; both the
     * answer tile and the sheet's play button toggle it, and it decides whether the next tap
     * starts or stops playback.
     */
    private boolean answerAudioPlaying = false;
    /**
     * Set only when a recording is saved from the sheet and cleared by the close button on the
     * answer tile; while set, tapping the tile plays the recording instead of opening the sheet.
     */
    private boolean hasRecording = false;
    private File audioFile;
    /**
     * Server URL of the uploaded recording. It stays empty until a voice upload event arrives with
     * a result, and while hasRecording is set submitWork waits for it to be non-empty.
     */
    private String recordUrl = "";
    /**
     * Address of the first stem audio clip, set by audios().
     */
    private String audioUrl;
    private RecordControl recordControl;
    /**
     * Set when the student confirms submission in the dialog. While set, each upload event calls
     * submitWork again; it is cleared by the presenter's commit callback or by an upload failure
     * that arrives during the commit.
     */
    private boolean committing = false;
    private boolean contentPlaying = false;  //题干语音播放状态
    private MediaPlayer contentPlayer = null;
    /**
     * File name under the external storage root; the same file receives every recording made here
     * and is what gets played back, uploaded and deleted.
     */
    private String audioFileName = "blueflawer.aac";
    /**
     * Polls the stem player every 10 ms to move the seek bar; it is created on the first play
     * only, as tracked by playTimerStarted, and is cancelled in onDestroy.
     */
    private Timer playTimer;
    private TimerTask playTimerTask;
    private boolean playTimerStarted = false;
    /**
     * True while the user drags the seek bar, so the timer does not overwrite the drag position.
     */
    private boolean seekingVolume = false;

    /**
     * Read from the intent with -1 as default. A value of 4 selects the report mode; 1 picks the
     * submit title and is the only value for which onPause and onDestroy handle the players and
     * the recording file.
     */
    private int workState;
    private String webUrl;

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife binds the fields and before any bound view is
        // touched below.
        setContentView(R.layout.activity_s__mission_work_submit);

        ButterKnife.bind(this);
        // Registration lets onEvent receive upload results; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        workId = getIntent().getStringExtra("workId");
        workState = getIntent().getIntExtra("workState", -1);

        if (workState == 4) { //作业报告
            // Report mode hides the answer form and bottom bar and shows only the web container;
            // none of the form objects (presenter, players, RecordControl) are created in this
            // mode.
            rlayoutButtom.setVisibility(View.GONE);
            rlayoutWeb.setVisibility(View.VISIBLE);

            vScroll.setVisibility(View.GONE);

            // The report page address carries the current child's student id, class id and this
            // work id as query parameters.
            webUrl = "https://api.school.example/apph5/app-student/classassignments.html?studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()
                    + "&classId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId()
                    + "&workId=" + workId;

            // Keeps link handling inside the web view by passing every URL to the default client
            // behaviour.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            });
            // Progress reports drive the bar: any value below 100 shows it at that value (for
            // example, 45 shows it at 45), and 100 hides it.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    Log.i("debug", String.valueOf(i));
                    if (mProgressBar != null) {
                        if (i == 100) {
                            mProgressBar.setVisibility(View.GONE);
                        } else {
                            mProgressBar.setVisibility(View.VISIBLE);
                            mProgressBar.setProgress(i);
                        }
                    }
                }

                @Override
                public boolean onJsTimeout() {
                    return super.onJsTimeout();
                }
            });
            mWebView.getSettings().setCacheMode(2);
            // The page is loaded only when UiHelper.syncAuthCookie reports success; otherwise the
            // web view stays empty.
            if (UiHelper.syncAuthCookie(webUrl, this, "")) {
                mWebView.loadUrl(webUrl);
            }

        } else {
            // Answer-form mode: everything below sets up the form, the players and the photo
            // grids.
            rlayoutButtom.setVisibility(View.VISIBLE);
            rlayoutWeb.setVisibility(View.GONE);

            vScroll.setVisibility(View.VISIBLE);
            // Installs the emoji and length filters on the answer text box before the user can
            // type.
            initEmojiFilter();

            llayoutContent.setEditeText(etContent);
            llayoutContent.setParentScrollview(vScroll);
            // One animation instance is loaded here and reused for the recording background every
            // time a sheet is opened.
            recordRotateAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.video_bg);

            sbVolume.setOnSeekBarChangeListener(this);
            // RecordControl is a shared instance; its recorder writes audioFile, and its media
            // player (getmMediaPlayer) is used for playback of the student's recording.
            recordControl = RecordControl.getInstance();
            audioFile = new File(Environment.getExternalStorageDirectory(), audioFileName);

            // The presenter receives this activity as its WorkCommitView together with the work
            // id.
            presenter = new MissionWorkPresenter(this, this, workId);

            // Created empty; audios() gives it a source and prepares it. If no stem audio arrives,
            // the audio row stays hidden and the player is never started.
            contentPlayer = new MediaPlayer();

            // Seeds the grid with the add-button placeholder so the student can add the first
            // photo.
            answerImgs.add(new S_WorkAnswerImgBean(0, "", true));

            rcvContentImg.setLayoutManager(new FullyGridLayoutManager(this, 3));
            contentImgAdapter = new WorkContentAdapter(this, new ArrayList<>());
            // The dimension resource is converted to pixels and used as item spacing; the same
            // kind of decoration, with a smaller dimension, is applied to the answer grid below.
            rcvContentImg.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false, true, false, true));
            rcvContentImg.setAdapter(contentImgAdapter);

            //题干图片放大查看
            rcvContentImg.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    Intent intent = StudentIntents.zoomingPhoneIntent(S_MissionWorkSubmitActivity.this, contentImgAdapter.getItem(position));
                    startActivity(intent);
                }
            });

            // Five columns fit the cap of five answer tiles in a single row.
            rcvAnswerImg.setLayoutManager(new FullyGridLayoutManager(this, 5));
            answerImgAdapter = new WorkAnswerImageAdapter(this, answerImgs);
            rcvAnswerImg.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_5), false, true, false, true));
            rcvAnswerImg.setAdapter(answerImgAdapter);
            rcvAnswerImg.addOnItemTouchListener(new SimpleClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.i("debug", "");
                    // Tapping a tile opens the zoom screen with that tile's local path.
                    Intent intent = StudentIntents.zoomingPhoneIntent(S_MissionWorkSubmitActivity.this, answerImgAdapter.getItem(position).getPath());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.i("debug", "");
                    switch (view.getId()) {
                        // Removing a tile restores the placeholder when the list now ends in a
                        // photo or is empty. Example: five photos with no placeholder, remove one,
                        // leaving four photos, and the last one is state 1, so a placeholder is
                        // appended again.
                        case R.id.iv_close:
                            answerImgs.remove(position);
                            if (CollectionUtils.isNotEmpty(answerImgs)) {
                                if (answerImgs.get(answerImgs.size() - 1).getState() == 1) {
                                    answerImgs.add(new S_WorkAnswerImgBean(0, "", true));
                                }
                            } else {
                                answerImgs.add(new S_WorkAnswerImgBean(0, "", true));
                            }
                            answerImgAdapter.notifyDataSetChanged();
                            break;
                        // The placeholder tile opens the camera or album choice.
                        case R.id.rlayout_add:
                            showTakePhoneDialog();
                            break;
                        // Retrying a failed photo marks the tile as succeeded and re-sends the
                        // same file. The file path serves as the upload key, which onEvent later
                        // matches against the tile's path.
                        case R.id.rlayout_again_commit:
                            answerImgAdapter.getItem(position).setSucceed(true);
                            presenter.uploadImage(new File(answerImgAdapter.getItem(position).getPath()), answerImgAdapter.getItem(position).getPath());
                            answerImgAdapter.notifyItemChanged(position);
                            break;
                    }
                }

                @Override
                public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });

            // Switches between the stroked and plain backgrounds to show whether the answer box
            // has focus.
            etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etContent.setBackgroundResource(R.drawable.radius_light_blue_fill_stroke_8);
                    } else {
                        etContent.setBackgroundResource(R.drawable.radius_light_blue_fill_8);
                    }
                }
            });
        }

    }

    /**
     * Rejects any inserted text containing a character from the pattern's three ranges: two
     * surrogate-pair ranges and one single-character range.
     */
    private void initEmojiFilter() {
        Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is checked, so one matching character in a paste
                // discards the entire paste.
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtil.showToast(S_MissionWorkSubmitActivity.this, "不能提交表情哦！");
                    // Returning an empty string replaces the inserted text with nothing; returning
                    // null below keeps the input unchanged, as InputFilter defines.
                    return "";
                }
                return null;
            }
        };

        // The emoji filter runs first, then the length filter caps the content at 200 characters.
        etContent.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
    }

    /**
     * Expects the placeholder to be the last tile. It drops that tile, appends the photo, and
     * appends a new placeholder unless the grid has reached five tiles. Example: [p1, p2, add]
     * becomes [p1, p2, p3, add]; [p1..p4, add] becomes [p1..p5] with no add button.
     */
    private void addAnswerImage(String imgUrl) {
        if (CollectionUtils.isNotEmpty(answerImgs)) {
            answerImgs.remove(answerImgs.size() - 1);
            answerImgs.add(new S_WorkAnswerImgBean(1, imgUrl, true));
            if (answerImgs.size() != 5) {
                answerImgs.add(new S_WorkAnswerImgBean(0, "", true));
            }
            // The adapter is given the same list object again, then redrawn.
            answerImgAdapter.setNewData(answerImgs);
            answerImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initTitle() {
        // Only states 1 and 4 set a title; any other value leaves the title untouched.
        if (workState == 1) {
            setTitltText("交作业");
        } else if (workState == 4) {
            setTitltText("作业报告");
        }
    }


    /**
     * Single dispatcher for the bound buttons: stem audio, the recording tile and its close and
     * retry buttons, and submit.
     */
    @OnClick({R.id.btn_commit, R.id.rlayout_add, R.id.iv_close, R.id.iv_add, R.id.iv_content_play, R.id.rlayout_again_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles stem audio playback. The first play also starts the polling timer, which
            // keeps running across pauses until onDestroy.
            case R.id.iv_content_play:
                if (contentPlayer != null && !contentPlaying) {
                    ivContentPlay.setImageResource(R.mipmap.ic_stop);
                    if (!playTimerStarted) {
                        playTimer = new Timer();
                        playTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // Skips updates while the user is dragging, and guards against the
                                // seek bar or player being gone.
                                if (!seekingVolume
                                        && sbVolume != null && contentPlayer != null) {
                                    sbVolume.setProgress(contentPlayer.getCurrentPosition());
                                }
                            }
                        };
                        // Delay 0 and period 10 ms: the bar follows playback position, in
                        // milliseconds, about a hundred times a second.
                        playTimer.schedule(playTimerTask, 0, 10);
                        playTimerStarted = true;
                    }
                    contentPlayer.start();
                    contentPlaying = true;

                    // Re-registered on every play. On completion it restores the play icon and
                    // clears the flag so the next tap takes the start branch again.
                    contentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            ivContentPlay.setImageResource(R.mipmap.ic_play);
                            contentPlaying = false;
                            contentPlayer.pause();
                        }
                    });
                } else if (contentPlaying) {
                    ivContentPlay.setImageResource(R.mipmap.ic_play);
                    contentPlayer.pause();
                    contentPlaying = false;
                }
                break;
            // With a saved recording, the tile toggles its playback; without one, it opens the
            // recording sheet, which starts recording at once.
            case R.id.iv_add:
            case R.id.rlayout_add:
                if (hasRecording) {
                    if (!answerAudioPlaying) {
                        recordControl.startPlaying(audioFile);
                        // The completion listener is attached after startPlaying, on
                        // RecordControl's current player, so a finished clip resets both the flag
                        // and the icon.
                        recordControl.getmMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                recordControl.stopPlaying();
                                answerAudioPlaying = false;
                                ivAdd.setImageResource(R.drawable.audio_play_3);
                            }
                        });
                        answerAudioPlaying = true;
                        // The animated drawable is swapped in and started; the cast assumes this
                        // resource inflates to an AnimationDrawable.
                        ivAdd.setImageResource(R.drawable.animation_audio_play);
                        AnimationDrawable ad2 = (AnimationDrawable) ivAdd.getDrawable();
                        ad2.start();
                    } else {
                        recordControl.stopPlaying();
                        answerAudioPlaying = false;
                        ivAdd.setImageResource(R.drawable.audio_play_3);
                    }
                } else {
                    showActionSheetDialog();
                }
                break;
            // Re-sends the current recording with its recorded duration after a failed upload. The
            // retry button stays hidden until an upload event reports another failure.
            case R.id.rlayout_again_commit:
                presenter.uploadVoice(recordControl.usedTime, audioFile);
                rlayoutAgainCommit.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                // Playback is stopped before the tile is reset to its empty look and hasRecording
                // is cleared, which makes the next tap open the recording sheet again.
                if (answerAudioPlaying) {
                    recordControl.stopPlaying();
                    answerAudioPlaying = false;
                }
                hasRecording = false;
                ivClose.setVisibility(View.GONE);
                rlayoutAdd.setBackgroundResource(R.drawable.imaginary_line_border_gray);
                ivAdd.setImageResource(R.mipmap.in_record_one);
                tvRecordTime.setText("录音回复");

                // Deletes the local file and resets the tile. recordUrl is cleared so the discarded
                // recording is not sent.
                recordUrl = "";
                FileUtil.deleteFiles(audioFile);
                break;
            case R.id.btn_commit:
                // A second tap while a submission is pending only shows the loading indicator and
                // a toast; it does not submit again.
                if (committing) {
                    showLoading();
                    ToastUtil.showToast(this, "正在提交中");
                } else {
                    // The submission dialog opens only when some content exists. The loop then
                    // checks each required reply type against the form: 1 needs text, 2 needs at
                    // least one photo (a list size of 1 means only the placeholder), and 3 needs a
                    // saved recording.
                    if (hasAnyContent()) {
                        if (CollectionUtils.isNotEmpty(presenter.getReplyTypes())) {
                            boolean allTrue = true;
                            String editStr = "";
                            for (int i = 0; i < presenter.getReplyTypes().size(); i++) {
                                switch (presenter.getReplyTypes().get(i)) {
                                    case "1":
                                        if (TextUtils.isEmpty(etContent.getText().toString())) {
                                            if (allTrue) {
                                                allTrue = false;
                                            }
                                        }
                                        // editStr lists every required type, not only the missing
                                        // ones, with "、" between entries and "," after the last.
                                        // Example: types ["1","3"] give "文字、录音,".
                                        editStr += "文字" + (i == presenter.getReplyTypes().size() - 1 ? "," : "、");
                                        break;
                                    case "2":
                                        if (answerImgs.size() == 1) {
                                            if (allTrue) {
                                                allTrue = false;
                                            }
                                        }
                                        editStr += "拍照" + (i == presenter.getReplyTypes().size() - 1 ? "," : "、");
                                        break;
                                    case "3":
                                        if (!hasRecording) {
                                            if (allTrue) {
                                                allTrue = false;
                                            }
                                        }
                                        editStr += "录音" + (i == presenter.getReplyTypes().size() - 1 ? "," : "、");
                                        break;
                                }
                            }

                            // When any required type is missing, the dialog repeats the teacher's
                            // requirements and asks the student to confirm anyway. The actual
                            // submission only starts from the dialog's submit item.
                            if (!allTrue) {
                                showCommitDialog("老师要求" + editStr + "\n确认提交吗？");
                            } else {
                                showCommitDialog("确认提交");
                            }
                        } else {
                            showCommitDialog("确认提交");
                        }
                    } else {
                        ToastUtil.showToast(this, "文字、图片、录音至少需要提交一项");
                    }
                }
                break;
        }
    }


    @Override
    public void replyType(List<String> types) {
        if (CollectionUtils.isNotEmpty(types)) {
            for (int i = 0; i < types.size(); i++) {
                rlayoutAsk.setVisibility(View.VISIBLE);
                switch (types.get(i)) {
                    case "1":
                        tvReplytypeOne.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        tvReplytypeTwo.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        tvReplytypeThree.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            rlayoutAsk.setVisibility(View.GONE);
        }
    }

    @Override
    public void audios(List<String> audios) {
        if (CollectionUtils.isNotEmpty(audios)) {
            llayoutAudio.setVisibility(View.VISIBLE);
            audioUrl = audios.get(0);
            contentPlayer.reset();
            boolean prepared = false;
            try {
                //设置播放路径
                contentPlayer.setDataSource(audioUrl);
                contentPlayer.prepare();
                prepared = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any failure in setting or preparing the source hides the audio row and leaves the
            // seek bar's maximum unset.
            if (!prepared) {
                llayoutAudio.setVisibility(View.GONE);
                return;
            }

            // The seek bar works in milliseconds, matching getCurrentPosition and seekTo. The end
            // label converts to seconds, for example 65000 ms is passed to TimeUtils.getTime as
            // 65.
            sbVolume.setMax(contentPlayer.getDuration());
            tvEnd.setText(TimeUtils.getTime(sbVolume.getMax() / 1000));
        } else {
            llayoutAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void phones(List<String> phones) {
        contentImgAdapter.setNewData(phones);
        contentImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfo(ZyWorkTaskItem workTaskItem) {
        this.workTaskItem = workTaskItem;
        tvContent.setText(workTaskItem.getContent());
    }

    @Override
    public void commit(int code) {
        committing = false;
        hideLoading();
        if (code == 1) {
            //更新作业状态事件
            EventBus.getDefault().post(new WorkEvent(203, workId, 4, 100D));
            finish();
        }
    }


    /**
     * 录音底部对话框
     */
    public void showActionSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout llLayout = (LinearLayout) LinearLayout.inflate(this, R.layout.boom_record, null);
        llLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView recordClose = (ImageView) llLayout.findViewById(R.id.iv_record_close);
        recordBackground = (ImageView) llLayout.findViewById(R.id.iv_background);
        recordStateView = (ImageView) llLayout.findViewById(R.id.iv_record_state);
        recordSucceedView = (ImageView) llLayout.findViewById(R.id.iv_record_succeed);
        recordAgainView = (ImageView) llLayout.findViewById(R.id.iv_record_again);
        recordPlayLayout = (RelativeLayout) llLayout.findViewById(R.id.rlayout_play);
        recordTimeText = (TextView) llLayout.findViewById(R.id.tv_time);
        final ImageView playButton = (ImageView) llLayout.findViewById(R.id.iv_play);

        //录音
        recording = true;
        recordBackground.setVisibility(View.VISIBLE);
        recordStateView.setImageResource(R.mipmap.ic_record_three);
        recordBackground.startAnimation(recordRotateAnim);
        recordControl.startRecording(audioFile);
        // This listener is attached after startRecording, so it applies to the recording just
        // started as well as to later redos in the same sheet.
        recordControl.setOnCompressListener(new RecordControl.OnCompressListener() {
            @Override
            public void onCompress(long usedTime) {
                recording = false;
                recordTimeText.setText(recordControl.usedTime / 1000 + " \"");

                recordBackground.startAnimation(recordRotateAnim);
                recordRotateAnim.cancel();
                recordBackground.clearAnimation();

                recordSucceedView.setVisibility(View.VISIBLE);
                recordAgainView.setVisibility(View.VISIBLE);
                recordBackground.setVisibility(View.GONE);
                recordStateView.setVisibility(View.GONE);
                recordPlayLayout.setVisibility(View.VISIBLE);
            }
        });
        // Closing discards everything: it stops playback, deletes the file, stops the recorder and
        // dismisses the sheet. hasRecording is left unchanged, so the answer tile keeps its empty
        // look.
        recordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerAudioPlaying) {
                    recordControl.stopPlaying();
                    answerAudioPlaying = false;
                    playButton.setImageResource(R.drawable.audio_play_3);
                }
                FileUtil.deleteFiles(audioFile);
                recordControl.stopRecording();
                recording = false;
                answerAudioPlaying = false;
                dialog.dismiss();
            }
        });

        //录音结束按钮
        recordStateView.setOnClickListener(new View.OnClickListener() {
            // Only stops the recorder; the review controls appear from the compress listener.
            @Override
            public void onClick(View v) {
                recordControl.stopRecording();
            }
        });

        //保存录音按钮
        recordSucceedView.setOnClickListener(new View.OnClickListener() {
            // Saving marks hasRecording, updates the answer tile with the length, dismisses the
            // sheet and uploads at once. The upload result arrives in onEvent with commit type 2
            // and fills recordUrl.
            @Override
            public void onClick(View v) {
                if (answerAudioPlaying) {
                    recordControl.stopPlaying();
                    answerAudioPlaying = false;
                    playButton.setImageResource(R.drawable.audio_play_3);
                }
                recording = false;
                answerAudioPlaying = false;
                hasRecording = true;
                ivClose.setVisibility(View.VISIBLE);
                ivAdd.setImageResource(R.drawable.audio_play_3);
                rlayoutAdd.setBackgroundResource(R.drawable.line_border_gray);
                tvRecordTime.setText(recordControl.usedTime / 1000 + " \"");
                dialog.dismiss();

                presenter.uploadVoice(recordControl.usedTime, audioFile);
            }
        });

        //重新录音按钮
        recordAgainView.setOnClickListener(new View.OnClickListener() {
            // Redo deletes the old file, records again into the same file and restores the
            // recording controls; the compress listener set earlier handles the new take.
            @Override
            public void onClick(View v) {
                FileUtil.deleteFiles(audioFile);
                recordControl.startRecording(audioFile);
                recordSucceedView.setVisibility(View.GONE);
                recordAgainView.setVisibility(View.GONE);
                recordPlayLayout.setVisibility(View.GONE);
                recordStateView.setVisibility(View.VISIBLE);
                recording = true;
                recordBackground.startAnimation(recordRotateAnim);
            }
        });

        //录音播放按钮
        recordPlayLayout.setOnClickListener(new View.OnClickListener() {
            // Same play and stop toggle as the answer tile, but it animates the sheet's own play
            // button.
            @Override
            public void onClick(View v) {
                if (!answerAudioPlaying) {
                    recordControl.startPlaying(audioFile);
                    recordControl.getmMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            recordControl.stopPlaying();
                            answerAudioPlaying = false;
                            playButton.setImageResource(R.drawable.audio_play_3);
                        }
                    });
                    answerAudioPlaying = true;
                    playButton.setImageResource(R.drawable.animation_audio_play);
                    AnimationDrawable ad2 = (AnimationDrawable) playButton.getDrawable();
                    ad2.start();
                } else {
                    recordControl.stopPlaying();
                    answerAudioPlaying = false;
                    playButton.setImageResource(R.drawable.audio_play_3);
                }
            }
        });

        dialog.setContentView(llLayout);
        // Not cancelable, so back or an outside touch cannot dismiss the sheet; only the close and
        // save buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 拍照选项
     */
    public void showTakePhoneDialog() {
        ArrayList<S_NewDialogItemBean> items = new ArrayList<>();
        items.add(new S_NewDialogItemBean("拍摄照片", 0xFF1E2939, R.layout.item_dialog_string));
        items.add(new S_NewDialogItemBean("从手机相簿选择", 0xFF1E2939, R.layout.item_dialog_string));
        items.add(new S_NewDialogItemBean("取消", 0xFF333333, R.layout.item_dialog_string));

        ChoiceDialogs.showNewChoiceDialog(this, items, new ChoiceDialogs.DialogItemListener() {
            @Override
            public void onItemClick(BottomSheetDialog dialog, int position) {
                switch (position) {
                    case 0:
                        StudentIntents.requestPermissionsObservable(S_MissionWorkSubmitActivity.this, new io.reactivex.observers.DisposableObserver<Permission>() {
                            @Override
                            public void onNext(Permission permission) {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A permission request error is shown to the user as a message,
                                // and the camera is not opened.
                                showMessage(throwable.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                if (StudentIntents.hasPermissions(S_MissionWorkSubmitActivity.this)) {
                                    Intent openCameraIntent = StudentIntents.hwCameraIntent(S_MissionWorkSubmitActivity.this, buildCameraCase(),
                                            true, false, false, "");
                                    startActivityForResult(openCameraIntent, 1);
                                }
                            }
                        });

                        dialog.dismiss();
                        break;
                    case 1:
                        pickAlbumImages();
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    /**
     * The first item shows warmTip as the dialog's title row. Only position 1 (submit) acts: it
     * sets committing before calling submitWork, since submitWork does nothing unless the flag is
     * set.
     */
    public void showCommitDialog(String warmTip) {
        ArrayList<S_NewDialogItemBean> items = new ArrayList<>();
        items.add(new S_NewDialogItemBean(warmTip, 0xFF1E2939, R.layout.item_dialog_string_title));
        items.add(new S_NewDialogItemBean("提交", 0xFFE35451, R.layout.item_dialog_string));
        items.add(new S_NewDialogItemBean("取消", 0xFF333333, R.layout.item_dialog_string));

        ChoiceDialogs.showNewChoiceDialog(this, items, new ChoiceDialogs.DialogItemListener() {
            @Override
            public void onItemClick(BottomSheetDialog dialog, int position) {
                switch (position) {
                    case 1:
                        committing = true;
                        submitWork();
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel(BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private CameraCase buildCameraCase() {
        // The current time in milliseconds is used as the id of both the case and its single
        // camera bean.
        String id = String.valueOf(System.currentTimeMillis());
        ArrayList<CameraBean> beans = new ArrayList<>();
        beans.add(new CameraBean(id, -1, "0"));
        return new CameraCase(id, beans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the camera bean is read from the "camera_bean" extra. The
        // trimmed image path is both added as a tile and used as the upload key.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //拍照返回结果
                CameraBean cameraBean = (CameraBean) data.getSerializableExtra("camera_bean");
                addAnswerImage(cameraBean.getScannerTailor().getmOriTrimImagePath());
                presenter.uploadImage(new File(cameraBean.getScannerTailor().getmOriTrimImagePath()), cameraBean.getScannerTailor().getmOriTrimImagePath());
                break;
        }
    }

    private void pickAlbumImages() {
        int maxCount;
        // With the placeholder last, the remaining room is 6 minus the list size. Example: [p1,
        // p2, add] has size 3, so 6 - 3 = 3 more photos, reaching the cap of five.
        if (answerImgs.get(answerImgs.size() - 1).getState() == 0) { //判断是否有添加按钮
            maxCount = 6 - answerImgs.size();
        } else {
            maxCount = 5;
        }

        albumFiles.clear();
        AppUtils.showDefaultAlbum(this, maxCount, albumFiles, R.color.colorPrimary, new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                // Each picked file is added as a tile and uploaded separately, using its own path
                // as the key.
                albumFiles = result;
                for (int i = 0; i < albumFiles.size(); i++) {
                    AlbumFile file = albumFiles.get(i);
                    //显示选择后的图片
                    addAnswerImage(file.getPath());
                    //上传图片
                    presenter.uploadImage(new File(file.getPath()), file.getPath());
                }
            }
        });
    }

    /**
     * 上传文件结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MissionWorkEvent missionWorkEvent) {
        // Only event type 801 is handled. Commit type 1 carries a photo result and type 2 a voice
        // result; the event key is matched against the tile's local path.
        switch (missionWorkEvent.type) {
            case 801:
                if (missionWorkEvent.getCommitType() == 1) {
                    for (int i = 0; i < answerImgs.size(); i++) {
                        // Every photo tile with a matching path gets the result URL. An empty
                        // result marks the tile failed, so it shows the retry control.
                        if (answerImgs.get(i).getState() == 1 && answerImgs.get(i).getPath().equals(missionWorkEvent.getKey())) {
                            answerImgs.get(i).setSucceedUrl(missionWorkEvent.getResult());
                            if (TextUtils.isEmpty(missionWorkEvent.getResult())) {
                                answerImgs.get(i).setSucceed(false);
                                // A failure during a pending submission cancels it by clearing
                                // committing, so the retry of submitWork below does not run.
                                if (committing) {
                                    ToastUtil.showToast(S_MissionWorkSubmitActivity.this, "图片提交失败");
                                    committing = false;
                                }
                            } else {
                                answerImgs.get(i).setSucceed(true);
                            }
                        }
                    }
                    answerImgAdapter.notifyDataSetChanged();

                    // After each photo result the pending submission is retried. submitWork
                    // returns early until every photo has a URL.
                    if (committing) {
                        submitWork();
                    }
                } else if (missionWorkEvent.getCommitType() == 2) {

                    // Voice results are ignored once the recording was discarded. Otherwise the
                    // URL is stored, and an empty result shows the retry button.
                    if (hasRecording) {
                        recordUrl = missionWorkEvent.getResult();
                        if (TextUtils.isEmpty(missionWorkEvent.getResult())) {
                            rlayoutAgainCommit.setVisibility(View.VISIBLE);
                            if (committing) {
                                ToastUtil.showToast(S_MissionWorkSubmitActivity.this, "录音提交失败");
                                committing = false;
                            }
                        } else {
                            rlayoutAgainCommit.setVisibility(View.GONE);
                        }
                    }

                    // As for photos, each voice result retries a pending submission.
                    if (committing) {
                        submitWork();
                    }
                }
                break;
        }
    }

    /**
     * Runs only while committing is set. It returns early, keeping committing set, while any photo
     * or the recording still lacks a server URL; the next upload event calls it again. When
     * everything is uploaded, it hands the trimmed text, the recording URL and the comma-joined
     * photo URLs to the presenter.
     */
    private void submitWork() {
        String contentStr = "";
        String answerImgUrl = "";
        String str = "";
        contentStr = etContent.getText().toString().trim();

        if (committing) { //正在提交中
            //图片
            for (int i = 0; i < answerImgs.size(); i++) {
                if (answerImgs.get(i).getState() == 1) {
                    //图片提交未成功
                    if (TextUtils.isEmpty(answerImgs.get(i).getSucceedUrl())) {
                        return;
                    }

                    // The joining rule depends on whether the grid is full. With five photos,
                    // index 4 is last. Otherwise the last photo sits just before the placeholder,
                    // at size - 2. Example: [a, b, add] gives "a," then "b", so "a,b".
                    if (answerImgs.get(answerImgs.size() - 1).getState() == 1 && answerImgs.size() == 5) { //图片集合满了
                        if (i == 4) {
                            answerImgUrl += answerImgs.get(i).getSucceedUrl();
                        } else {
                            answerImgUrl += answerImgs.get(i).getSucceedUrl() + ",";
                        }
                    } else {
                        if (i == answerImgs.size() - 2) {
                            answerImgUrl += answerImgs.get(i).getSucceedUrl();
                        } else {
                            answerImgUrl += answerImgs.get(i).getSucceedUrl() + ",";
                        }
                    }
                }
            }

            //录音
            if (hasRecording) { //有录音
                // Waits for the voice upload; the next voice event calls this method again.
                if (TextUtils.isEmpty(recordUrl)) { //录音还未上传
                    return;
                } else {
                    str = contentStr + recordUrl + answerImgUrl;

                    // Aborts the submission with a toast when text, recording URL and photo URLs
                    // are all empty.
                    if (TextUtils.isEmpty(str)) {
                        committing = false;
                        hideLoading();
                        ToastUtil.showToast(S_MissionWorkSubmitActivity.this, "文字、图片、录音至少需要提交一项");
                    } else {
                        presenter.submitReply(workId, contentStr, recordUrl, answerImgUrl);
                    }
                }
            } else {
                str = contentStr + recordUrl + answerImgUrl;
                if (TextUtils.isEmpty(str)) {
                    committing = false;
                    hideLoading();
                    ToastUtil.showToast(S_MissionWorkSubmitActivity.this, "文字、图片、录音至少需要提交一项");
                } else {
                    presenter.submitReply(workId, contentStr, recordUrl, answerImgUrl);
                }
            }
        }
    }

    /**
     * Counts trimmed text, the server URLs of photo tiles (not their local paths) and a saved
     * recording. Example: no text, one photo whose upload has not returned and no recording gives
     * false, which shows the "at least one item" toast.
     */
    private boolean hasAnyContent() {
        String answerImageUrl = "";
        String editText = etContent.getText().toString().trim();

        for (int i = 0; i < answerImgs.size(); i++) {
            answerImageUrl += answerImgs.get(i).getState() == 1 ? answerImgs.get(i).getSucceedUrl() : "";
        }

        String str = editText + answerImageUrl;

        return TextUtils.isEmpty(str) && !hasRecording ? false : true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tvStart.setText(TimeUtils.getTime(sbVolume.getProgress() / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekingVolume = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        contentPlayer.seekTo(sbVolume.getProgress());
        seekingVolume = false;
    }

    @Override
    public void onDestroy() {
        if (playTimer != null) {
            playTimer.cancel();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        EventBus.getDefault().unregister(this);

        try {
            if (workState == 1) {
                if (audioFile != null) {
                    FileUtil.deleteFiles(audioFile);
                }
                if (contentPlayer != null) {
                    if (contentPlayer.isPlaying()) {
                        contentPlayer.stop();
                    }
                    contentPlayer.release();
                }
                if (recordControl.getmMediaPlayer() != null) {
                    if (recordControl.getmMediaPlayer().isPlaying()) {
                        recordControl.getmMediaPlayer().stop();
                    }
                    recordControl.getmMediaPlayer().release();
                }

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (workState == 1) {
                if (contentPlayer != null) {
                    if (contentPlayer.isPlaying()) {
                        contentPlayer.pause();
                        contentPlaying = false;
                        ivContentPlay.setImageResource(R.mipmap.ic_play);
                    }
                }
                if (recordControl.getmMediaPlayer() != null) {
                    if (recordControl.getmMediaPlayer().isPlaying()) {
                        answerAudioPlaying = false;
                        ivAdd.setImageResource(R.drawable.audio_play_3);
                        recordControl.getmMediaPlayer().pause();
                    }
                }
            }
            if (recording) {
                recordControl.stopRecording();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onPause();
    }
}
