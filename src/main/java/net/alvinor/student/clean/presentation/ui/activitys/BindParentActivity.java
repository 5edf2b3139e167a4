/*
 * Binds or verifies a parent mobile number for the current child using an SMS code. Two InputBlock
 * widgets registered with the block manager report validation through isVerify. The flags it keeps
 * enable the code button once the mobile passes and the submit button once both pass. The get-code
 * request starts the code block's countdown. Submit calls bindParent, which on success stores the
 * mobile in login data, posts a PublicEvent and navigates according to the "source" extra before
 * finishing.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.S_BaseActivity;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.presentation.ui.block.InputBlock;

import org.greenrobot.eventbus.EventBus;

public class BindParentActivity extends S_BaseActivity implements InputBlock.VerifyCallback {


  @BindView(R.id.ic_back)
  View icBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_menu)
  TextView tvMenu;
  @BindView(R.id.tv_msg)
  TextView tvMsg;
  @BindView(R.id.tv_sucefity)
  TextView tvSucefity;
  @BindView(R.id.tv_bing_text)
  TextView tvBingText;
  @BindView(R.id.acc_pwd_login)
  TextView accPwdLogin;
  @BindView(R.id.btn_login)
  Button btnLogin;

  /**
   * Latest validation results from isVerify; both start false.
   */
  boolean mobileVerified;
  boolean codeVerified;

  private InputBlock mobileBlock;
  private InputBlock codeBlock;

  /**
   * Read once in onCreate. It chooses the header text and the screen opened after a successful
   * bind.
   */
  private int source;
  /**
   * Passed to playChanceIntent when source is 2.
   */
  private boolean again;

  private StudentApplication studentApplication;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bing_parent);
    ButterKnife.bind(this);
    // A missing extra means 1, which hides back and shows a skip menu. Sources 2 and 4 share the
    // verification header, and an unlisted value keeps the layout defaults.
    source = getIntent().getIntExtra("source", 1);
    again = getIntent().getBooleanExtra("isAgain", false);
    if (source == 1) {
      icBack.setVisibility(View.GONE);
      tvTitle.setText("绑定家长手机");
      tvMenu.setVisibility(View.VISIBLE);
      tvMenu.setText("跳过");
    } else if (source == 2 || source == 4) {
      icBack.setVisibility(View.VISIBLE);
      tvTitle.setText("家长手机验证");
      tvMenu.setVisibility(View.GONE);
      tvSucefity.setVisibility(View.GONE);
      tvMsg.setVisibility(View.GONE);
      tvBingText.setVisibility(View.GONE);
      accPwdLogin.setText("为了确保支付账号安全，请验证您的家长手机，验证成功后可使用手机号进行登录使用");
    } else if (source == 3) {
      tvTitle.setText("家长手机验证");
      accPwdLogin.setText("建议绑定 示例商城（微信） 的手机号，验证后资料自动关联");
    }
    studentApplication = StudentApplication.getInstance();
    // The view ids double as keys, since isVerify receives them back to tell which block reported.
    mobileBlock = new InputBlock(3, R.id.v_mobile, this);
    codeBlock = new InputBlock(4, R.id.v_code, this);
    getUiBlockManager().addBlock(R.id.v_mobile, mobileBlock);
    getUiBlockManager().addBlock(R.id.v_code, codeBlock);
    mobileBlock.setHint("家长手机号");
    // Uses the mobile text at the moment of the tap, not a stored copy.
    codeBlock.setMsgCodeClickListener(new InputBlock.MsgCodeClickListener() {
      @Override
      public void onGetMsgcodeClick() {
        getMsgCode(mobileBlock.getText());
      }
    });
  }


  @OnClick({R.id.ic_back, R.id.tv_menu, R.id.btn_login, R.id.tv_do_later})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ic_back:
        onBackPressed();
        break;
      //提交
      case R.id.btn_login:
        // Sends the current child's id with whatever both blocks hold. Whether this button is
        // enabled depends on isVerify.
        bingParent(studentApplication.getStudentCase().getCurrentChild().getStudentId(), mobileBlock.getText(), codeBlock.getText());
        break;
      // The skip menu goes straight to the main screen.
      case R.id.tv_menu:
        startActivity(StudentIntents.mainIntent(this));
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * 绑定家长
   *
   * @param studentId
   * @param mobile
   * @param msgCode
   */
  public void bingParent(String studentId, final String mobile, String msgCode) {
    studentApplication.subscribe(studentApplication.getStudentAPI().bindParent(studentId, mobile, msgCode), new Observer() {

      Disposable disposable;

      @Override
      public void onNext(Object o) {
        handleBindResult((HttpResult<Object>) o);
      }

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }


      public void handleBindResult(HttpResult<Object> httpResult) {
        // Only rtnCode 0 counts as success. Any other code shows the message and keeps the screen
        // open.
        if (httpResult.getRtnCode() == 0) {
          StudentApplication.getInstance().getStudentCase().getLoginData().setMobile(mobile);//当用户绑定完手机号之后,修改LoginData数据
          EventBus.getDefault().post(new PublicEvent(1003));
          // Source 4 matches no case, so after success it shows nothing and only finishes.
          switch (source) {
            case 1:
              showMessage("绑定成功");
              startActivity(StudentIntents.mainIntent(BindParentActivity.this));
              break;
            case 2:
              showMessage("验证成功");
              startActivity(StudentIntents.playChanceIntent(BindParentActivity.this, again));
              break;
            case 3:
              // Gson parses an untyped bizData object into a LinkedTreeMap, and its "token" entry
              // is passed to the web view Intent.
              LinkedTreeMap map = (LinkedTreeMap) httpResult.getBizData();
              showMessage("绑定成功");
              Intent intent = StudentIntents.webViewIntent(BindParentActivity.this, "商城", "https://wxadmin.example/appLogin/login"
                  , (String) map.get("token"));
              startActivity(intent);
              break;

          }
          finish();
        } else {
          showMessage(httpResult.getMsg());
        }
        // Ends the subscription after the first response.
        disposable.dispose();
      }

      @Override
      public void onError(Throwable e) {
        showMessage(e.getMessage());
      }

      @Override
      public void onComplete() {
        disposable = null;
      }
    });
  }


  @Override

  /**
   * 数据验证回调
   *
   * @param viewID
   * @param inputString
   * @param isPass
   */
  public void isVerify(int viewID, String inputString, boolean isPass) {

    // Each call updates one flag and recomputes from both. Example: the mobile passes, which
    // enables the code button; the code passes, which enables submit; editing the mobile into an
    // invalid state disables both again.
    switch (viewID) {
      case R.id.v_mobile:
        mobileVerified = isPass;
        codeBlock.setGetMsgCodeEnabled(mobileVerified);
        break;

      case R.id.v_code:
        codeVerified = isPass;
        break;

    }
    boolean enable = mobileVerified && codeVerified;

    btnLogin.setEnabled(enable);
    btnLogin.setClickable(enable);
    btnLogin.setBackgroundResource(enable ? R.drawable.shape_radius_blue : R.drawable.shape_radius_gray);
  }

  /**
   * Starts the code block's resend countdown from the given number of seconds.
   */
  public void updateMsgCode(int second) {
    codeBlock.startCountdown(second);
  }

  /**
   * 获取验证码
   *
   * @param username
   */
  public void getMsgCode(String username) {
    studentApplication.subscribe(studentApplication.getStudentAPI().getvcodeBySignup(username, 1), new Observer() {

      Disposable disposable;

      @Override
      public void onNext(Object o) {
        handleMsgCodeResult((HttpResult<VcodeisRightBean>) o);
      }

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }


      // A bizData body carries the expiry for the countdown and its own message. Without it, the
      // top-level message is shown.
      public void handleMsgCodeResult(HttpResult<VcodeisRightBean> httpResult) {
        if (httpResult != null) {
          if (httpResult.getBizData() != null) {
            VcodeisRightBean vcodeisRight = httpResult.getBizData();
            updateMsgCode(vcodeisRight.getExpire_second());
            showMessage(httpResult.getBizData().getMsg());
          } else {
            showMessage(httpResult.getMsg());
          }
        } else {
          showMessage(httpResult.getMsg());
        }

      }

      @Override
      public void onError(Throwable e) {
        showMessage(e.getMessage());
      }

      @Override
      public void onComplete() {
        disposable = null;
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

}
