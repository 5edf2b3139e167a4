/*
 * QR scanning screen built on the ZXing demo CaptureActivity, adding a title, a back icon and its
 * own handling of each decoded result. A non-empty result opens a web view titled 扫码结果 and
 * finishes the scanner. Two exact codes open a fixed guide page; any other text is used as the
 * page address. An empty result shows a toast and sends a decode_failed message to the capture
 * handler. Both the back key and the back icon finish the screen.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.Result;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.zijunlin.Zxing.Demo.CaptureActivity;

public class ScanCodeActivity extends CaptureActivity {

    @BindView(R.id.scan_code_layout)
    RelativeLayout scanCodeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;

    StudentApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding searches the window.
        setContentView(R.layout.activity_scan_code);
        unbinder = ButterKnife.bind(this);
        // The cast needs the application class to be StudentApplication, or it throws
        // ClassCastException.
        app = (StudentApplication) getApplicationContext();
        tvTitle.setText("扫描二维码");
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Becomes true once a result has been handed to a web view; it stays false only for an
        // empty result.
        boolean isNG = false;
        String codeName = rawResult.getText();//获取地址
        // For example, a code whose text is empty shows the toast and then falls through to the
        // decode_failed message below.
        if (StringUtil.isEmpty(codeName)) {
            Toast.makeText(this, "二维码有误\n请将习题的二维码放入框内", Toast.LENGTH_SHORT).show();
        } else if ("www.scanpartner.example".equals(codeName)
                || "http://weixin.qq.com/r/iTnx6Q-ECVJ2rUuK92yb".equals(codeName)) {
            // Both listed codes open the same fixed guide page, not their own text.
            startActivity(StudentIntents.webViewIntent(this,"扫码结果","http://www.learning-app.example/scanguide_mobile." +
                    "html",""));
            finish();
            isNG = true;
        } else {
            // Any other text is passed on unchanged as the page address, so a code holding plain
            // words still opens a web view with them.
            startActivity(StudentIntents.webViewIntent(this,"扫码结果",codeName,""));
            finish();
            isNG = true;
        }
        if (!isNG) {
            // Message.obtain takes a pooled message aimed at the capture handler, with
            // decode_failed as its what code.
            Message message = Message.obtain(getHandler(), R.id.decode_failed);
            message.sendToTarget();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; nulling the unbinder afterwards drops the binding object.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes at once on the key press and returns true, so the default back handling does
        // not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按下返回键 拦截
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
