/*
 * Runs the splash screen. On each resume it first asks AppUpdateControl to check for an update,
 * and the SplashPresenter is attached only from that control's notUpdate callback. The presenter
 * then calls back through the SplashView methods to open the main screen, login or child binding,
 * to show the guide, to start auto login, or to show its own update dialog. That dialog's progress
 * bar and button are kept in fields so later updateProgress calls can show the download state.
 * onDestroy tears down both the presenter and the update control.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.base.control.AppUpdateControl;
import net.alvinor.base.control.DialogControl;
import net.alvinor.student.MainActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.UpdateVersionBean;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.contract.SplashView;
import net.alvinor.student.clean.presentation.presenter.SplashPresenter;
import net.alvinor.student.clean.presentation.ui.block.GuideStartBlock;

/**
 * Splash screen. The presenter decides the next step through the SplashView callbacks: main screen,
 * login, guide, or the update dialog.
 */
public class WelcomeActivity extends BaseActivity implements SplashView {

    private Button updateButton;
    private ProgressBar progressBar;

    SplashPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The presenter is created here but not attached; attaching waits for the update check in
        // onResume.
        presenter = new SplashPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and dropped, and the static update control is then told the
        // screen is gone.
        presenter.destroy();
        presenter = null;

        AppUpdateControl.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the update listener and dialog view are set again each
        // time the screen returns. presenter.attach starts only when the update check reports no
        // update.
        AppUpdateControl.register("student_app");
        AppUpdateControl.getInstance().setUpdateListener(new AppUpdateControl
                .UpdateListener() {
            @Override
            public void notUpdate(net.alvinor.base.clean.data.javaBean.UpdateVersionBean file) {
                presenter.attach(WelcomeActivity.this, WelcomeActivity.this);
            }
        }).setDialogView(LayoutInflater.from(this).inflate(R.layout
                .dialog_student_update_version, null)).requestUpdateApp(this);
    }

    @Override
    public void toHomePage() {
        // The launching Intent is reused with only its target class changed, so its action and
        // extras carry over to MainActivity.
        Intent it = getIntent();
        it.setClass(this, MainActivity.class);
        this.startActivity(it);
        finish();
    }

    @Override
    public void updateProgress(long fileSize, long downloadSize) {
        // progressBar and updateButton are assigned in showUpdateVersion, so this must run after
        // that call. Both byte counts are cast to int for the bar, and the button shows them as
        // readable sizes, downloaded over total, above a "downloading" line.
        progressBar.setMax((int) fileSize);
        progressBar.setProgress((int) downloadSize);
        updateButton.setText(FileManager.getFileSize(downloadSize) + "/" + FileManager.getFileSize(fileSize) + "\n正在下载");
        updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_8));
        updateButton.setBackgroundColor(Color.GRAY);
        updateButton.setTextColor(Color.LTGRAY);
        // The button is greyed out and disabled, so tapping it again cannot start a second
        // download while one is running.
        updateButton.setEnabled(false);
    }

    @Override
    public void toLoginPage() {

        startActivity(StudentIntents.loginIntent(this));
        finish();
    }

    @Override
    public void showGuid() {
        findViewById(R.id.view_guide_start).setVisibility(View.VISIBLE);
        // The guide container is made visible before GuideStartBlock is added to it through the
        // block manager.
        getUiBlockManager().addBlock(R.id.view_guide_start, new GuideStartBlock(this));
    }


    @Override
    public void toBindChild(String name) {
        // The bind-child intent gets the child name, a false flag and an intent for the main
        // screen.
        startActivity(StudentIntents.bindChildIntent(this, name, false, StudentIntents.mainIntent(this)));
        finish();
    }

    @Override
    public void autoLogin() {
        // Auto login is handed back to the presenter's autoLogin2.
        presenter.autoLogin2();
    }

    @Override
    public void showUpdateVersion() {//显示版本更新
        // The version info is read from the presenter, so the presenter must have loaded it before
        // it calls this method.
        UpdateVersionBean versionInfo = presenter.getVersionInfo();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_update_version, null);
        final Dialog dialog = DialogControl.showCustomViewDialog(this, dialogView, (int) this
                .getResources
                ().getDimension(R.dimen.dp_280), (int) getResources().getDimension(R.dimen.dp_500));

        ImageButton ftvClose = (ImageButton) dialogView.findViewById(R.id.ftv_close);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.m_progressBar);
        updateButton = (Button) dialogView.findViewById(R.id.btn_update);

        // An isForced value of 1 hides the close button, so the user cannot dismiss the update.
        // Any other value lets the user close the dialog and continue.
        ftvClose.setVisibility(versionInfo.getIsForced() == 1 ? View.GONE : View.VISIBLE);
        tvContent.setText("" + versionInfo.getUpdate_log());
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.downloadApk();
            }
        });
        ftvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing resumes the presenter's navigation before the dialog is dismissed, so
                // skipping an optional update still leads to the next screen.
                presenter.startNavigation();
                dialog.dismiss();
            }
        });
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
    }
}
