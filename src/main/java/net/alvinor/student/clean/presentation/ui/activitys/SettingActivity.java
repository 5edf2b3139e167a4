/*
 * Runs the settings screen: it shows the user's name, avatar and parent badge, the VIP cards, the
 * cache size, the version and a push-notification switch. It also opens the password, lesson,
 * child-list, order, info and VIP pages. Data work goes to AppSettingsPresenter, which reports
 * back through the SettingsView methods here: updateUserInfo, vip, clearCache, showVersion,
 * showUpdateVersion, updateProgress, parentToken and logout. Web entries split on login role. Role
 * 1 first asks the presenter for a shop token and opens the page later in parentToken, with
 * requestPending blocking duplicate requests. Other roles open the page at once with the login
 * access token.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.kyleduo.switchbutton.SwitchButton;
import com.renvatec.network.vo.resp.VipItem;
import com.umeng.analytics.MobclickAgent;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.HashSet;
import java.util.List;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.data.javaBean.UpdateVersionBean;
import net.alvinor.base.control.AppUpdateControl;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.badge.BadgeUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.S_BaseActivity;
import net.alvinor.student.clean.data.net.jpush.JPushAliasHandler;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.SettingsView;
import net.alvinor.student.clean.presentation.presenter.AppSettingsPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.VipAdapter;

/**
 * Implements SettingsView so the presenter can push results into this screen, and VipAdapter's
 * listener so taps on VIP cards arrive in click(type, vipItem).
 */
public class SettingActivity extends S_BaseActivity implements SettingsView, VipAdapter.OnVipItemClickListener {


  @BindView(R.id.iv_parent)
  ImageView ivParent;
  @BindView(R.id.vp_vip)
  ViewPager vpVip;
  @BindView(R.id.rlayout_vip_card)
  RelativeLayout rlayoutVipCard;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.tv_cache_size)
  TextView tvCacheSize;
  @BindView(R.id.tv_update)
  TextView tvUpdate;
  @BindView(R.id.other_children)
  LinearLayout other_children;
  @BindView(R.id.login_out_btn)
  Button login_out_btn;
  @BindView(R.id.v_new_version)
  View vNewVersion;
  @BindView(R.id.switch_notice)
  SwitchButton switchNotice;

  @BindView(R.id.new_version)
  View newVersion;


  private final int requestCode = 801;

  /**
   * Set only by showUpdateVersion from the dialog's view and written by updateProgress, so
   * download progress must not be reported before that dialog has been built.
   */
  private ProgressBar progressBar;

  private VipAdapter vipAdapter;

  private AppSettingsPresenter presenter;

  private Unbinder unbinder;

  /**
   * Filled together with progressBar in showUpdateVersion; updateProgress relabels and disables
   * it.
   */
  private Button updateButton;

  /**
   * Uptimes of the last three avatar taps, oldest at index 0; starts as zeros, so the first two
   * taps can never pass the 500 ms check.
   */
  long[] clickTimes = new long[3];

  /**
   * Copied from updateUserInfo; gates the parent row in onClick.
   */
  private boolean isParent = false;
  /**
   * Set just before each requestShopToken call and cleared in parentToken; while it is true,
   * further taps on token-gated entries are ignored.
   */
  private boolean requestPending = false;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // Binding runs after setContentView because it looks views up in the window; it also attaches
    // click listeners that later lines can replace.
    unbinder = ButterKnife.bind(this);
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("设置");

    //快速点击头像三次显示版本信息
    ivHead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shifts the window left by one slot, dropping the oldest tap before storing the newest at
        // the end.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // Fires when the oldest of the three taps is within 500 ms of now. For taps at 1000, 1200
        // and 1400 ms, 1000 >= 900 and the info shows; for taps at 1000, 1200 and 1600 ms, 1000 <
        // 1100 and it does not.
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - 500)) {
          showMessage("\"" + "包名: net.alvinor.student" + "\n"+"host: http://api.edu-portal.example/" + "\n" + "版本号:25" + "\n"
                  + "版本名: 4.0.0" + "\n" + "域名: http://api.edu-portal.example/");
        }
      }
    });
    presenter = new AppSettingsPresenter(this,this);
    // Loads user data; its visible effect here comes through updateUserInfo.
    presenter.refreshUserInfo();
    tvUpdate.setText("v4.0.0");

    // A stored flag is reflected in the switch, with a grey track when it is off. With no stored
    // flag, push defaults to on and that default is saved.
    if (ConfigUtil.containsKey(Constant.ISPUST)) {
      if (!ConfigUtil.getBoolean(Constant.ISPUST,true)) {
        switchNotice.setBackColorRes(R.color.fyt_grey_2);
      }
      // setChecked runs before the listener is attached below, so restoring the state neither
      // resumes or stops push nor logs an event.
      switchNotice.setChecked(ConfigUtil.getBoolean(Constant.ISPUST,true));
    }else{
      //首次进入app
      ConfigUtil.putBoolean(Constant.ISPUST,true);
      switchNotice.setChecked(true);
    }
    switchNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on saves the flag, resumes push and colours the track orange. Turning
        // it off logs analytics event "c09", saves false, stops push and greys the track.
        if (isChecked) {
          ConfigUtil.putBoolean(Constant.ISPUST, true);
          JPushInterface.resumePush(StudentApplication.getInstance());
          switchNotice.setBackColorRes(R.color.fyt_orange);
        }else{

          MobclickAgent.onEvent(SettingActivity.this, "c09");

          ConfigUtil.putBoolean(Constant.ISPUST, false);
          JPushInterface.stopPush(StudentApplication.getInstance());
          switchNotice.setBackColorRes(R.color.fyt_grey_2);
        }
      }
    });

  }

  /**
   * Bound to twelve views by the binding class. iv_head is listed, but its listener is replaced in
   * onCreate and the switch has no case for it.
   */
  @OnClick({R.id.iv_head,R.id.ic_back,R.id.rlayout_parent,R.id.rlayout_vip_scheme,R.id.rlayout_my_order, R.id.rlayout_my_info, R.id.revlin_changed_pwd, R.id.clear_cache,R.id.lesson_layout,R.id.new_version, R.id.login_out_btn, R.id.other_children})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ic_back:
        onBackPressed();
        break;
        //我的家长
      case R.id.rlayout_parent:
        // The parent row does nothing for non-parents. Result code 129 is handled in
        // onActivityResult.
        if (isParent) {
          startActivityForResult(StudentIntents.othChildLstIntent(this), 129);
        }
        break;
        ///VIP会员页面
      case R.id.rlayout_vip_scheme:
        // Role 1 requests token type 3, which parentToken opens as the same VIP page with the
        // token in place of the access token. The last argument is always
        // "<token>,studentId=<current child id>".
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole()==1) {
          if (!requestPending) {
            requestPending = true;
            presenter.requestShopToken(3, null);
          }
        }else{
          startActivity(StudentIntents.webViewIntent(this,"VIP会员服务", "https://wx.edu-portal.example/weixin/wx-vip/vip.html?openbuy=0&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
        }
        break;
// 我的订单
      case R.id.rlayout_my_order:
        // Same role split as the VIP row, using token type 2 for the order list.
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole()==1) {
          if (!requestPending) {
            requestPending = true;
            presenter.requestShopToken(2, null);
          }
        }else{
          startActivity(StudentIntents.webViewIntent(this,"", "https://wx.edu-portal.example/weixin/orderList?status=1", StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
        }
        break;
      case R.id.rlayout_my_info:
        // Same role split again, using token type 1 for the knowledge page.
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole()==1) {
          if (!requestPending) {
            requestPending = true;
            presenter.requestShopToken(1, null);
          }
        }else{
          startActivity(StudentIntents.webViewIntent(this, "","https://wx.edu-portal.example/weixin/knowledge?&role=" + StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token() + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
        }
        break;

      case R.id.revlin_changed_pwd://修改密码
          startActivity(StudentIntents.settingPasswordIntent(this,"",false));
          break;
      case R.id.clear_cache:
        // The presenter reports the new cache size back through clearCache.
        presenter.clearAppCache();
        break;
      //获取课表
      case R.id.lesson_layout:
          startActivity(StudentIntents.studyLessonIntent(this));
          break;
      case  R.id.new_version:
        // Checks for an update under the "student_app" key with a custom dialog layout. The empty
        // notUpdate callback means nothing is shown here when no update exists.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_student_update_version,null);
        AppUpdateControl.UpdateListener updateListener = new AppUpdateControl.UpdateListener() {
          @Override
          public void notUpdate(UpdateVersionBean bean) {
          }
        };
        AppUpdateControl.register("student_app").setUpdateListener(updateListener).setDialogView(dialogView).requestUpdateApp(this);
        break;

      case R.id.login_out_btn:
        // Resets the launcher badge for the welcome activity to 0 before logging out.
        BadgeUtils.setBadgeNum(this,"net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity",0);
        presenter.logout();
        break;
      //别的孩子登录
      case R.id.other_children:
        // Opens the same child list as the parent row, but without the isParent check.
        startActivityForResult(StudentIntents.othChildLstIntent(this), 129);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbinding clears the bound views and click listeners. Dropping the reference afterwards
    // keeps the binding from outliving the activity.
    unbinder.unbind();
    unbinder = null;
  }

  @Override
  public void showVersion() {
    // Only need_update == 1 shows the new-version dot and recolours the version text. Any other
    // value leaves them unchanged.
    if (presenter.getUpdateVersion().getNeed_update() == 1) {
      vNewVersion.setVisibility(View.VISIBLE);
      tvUpdate.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
  }

  @Override
  public void showUpdateVersion() {
    // Builds a 280x500 dp dialog from the presenter's update data. Its update button starts the
    // download, and its close button dismisses it.
    net.alvinor.student.clean.data.javabean.UpdateVersionBean updateVersionBean = presenter.getUpdateVersion();
    View dialogView = getLayoutInflater().inflate(R.layout.dialog_update_version, null);
    final Dialog messageDialog = DialogControl.showCustomViewDialog(this, dialogView,
            (int) getResources().getDimension(R.dimen.dp_280), (int) getResources().getDimension(R.dimen.dp_500));
    ImageButton ftv_close = (ImageButton) dialogView.findViewById(R.id.ftv_close);
    TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
    progressBar = (ProgressBar) dialogView.findViewById(R.id.m_progressBar);
    updateButton = (Button) dialogView.findViewById(R.id.btn_update);
    tvContent.setText(updateVersionBean.getUpdate_log() + "");
    updateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.downloadApk();
      }
    });

    ftv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        messageDialog.dismiss();
      }
    });
  }

  @Override
  public void updateProgress(long total, long progress) {
    // Bytes are cast to int for the bar, so total 5,000,000 and progress 1,250,000 fill a quarter
    // of it. The button then shows both sizes with the "正在下载" label, turns grey and is disabled so
    // it can't restart the download.
    progressBar.setMax((int) total);
    progressBar.setProgress((int)  progress);
    updateButton.setText(FileManager.getFileSize(progress) + "/" + FileManager.getFileSize(total)+"\n正在下载");
    updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_8));

    updateButton.setBackgroundColor(Color.GRAY);
    updateButton.setTextColor(Color.LTGRAY);
    updateButton.setEnabled(false);
  }

  @Override
  public void clearCache(String size) {
    // Shows the size string the presenter computed after clearing.
    tvCacheSize.setText(size + "");
  }

  @Override
  public void updateUserInfo(String userName, String imgURL, String name, String sex, Boolean isParent) {
    tvName.setText(userName);
    ImageLoaderControl.showRoundImage(this, R.mipmap.ic_head_normal, ivHead, imgURL);
    // Stores the parent flag as well as displaying it, because the parent row checks the field.
    ivParent.setVisibility(isParent ? View.VISIBLE : View.GONE);
    this.isParent = isParent;
  }

  @Override
  public void vip(List<VipItem> vipServiceList) {
    // A non-empty list shows the card pager with a 15 px page gap, keeps 3 pages on each side
    // alive and scales pages with ScaleInTransformer. Otherwise the whole card area is hidden.
    if (CollectionUtils.isNotEmpty(vipServiceList)) {
      rlayoutVipCard.setVisibility(View.VISIBLE);
      vpVip.setPageMargin(15);
      vpVip.setOffscreenPageLimit(3);
      vipAdapter = new VipAdapter(vipServiceList, this,this);
      vpVip.setAdapter(vipAdapter);
      vpVip.setPageTransformer(true, new ScaleInTransformer());
    }else{
      rlayoutVipCard.setVisibility(View.GONE);
    }

  }

  @Override
  public void parentToken(String token,int type,VipItem vipItem) {
    // Cleared first, so even an empty-token reply allows another tap.
    requestPending = false;
    // An empty token opens the bind-parent screen with arguments 3 and false instead of any page.
    if (TextUtils.isEmpty(token)) {
      startActivity(StudentIntents.bindParentIntent(this,3,false));
    }else{
      // Types come from the requestShopToken callers: 1 knowledge page, 2 order list, 3 VIP page,
      // 4 card page for vipItem, 5 purchase page for vipItem. Unknown types do nothing.
      switch (type) {
        case 1:
          startActivity(StudentIntents.webViewIntent(this, "","https://wx.edu-portal.example/weixin/knowledge?&role=" + StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), token + ",studentId=" + StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
          break;
        case 2:
          startActivity(StudentIntents.webViewIntent(this,"", "https://wx.edu-portal.example/weixin/orderList?status=1", token+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
          break;
        case 3:
          startActivity(StudentIntents.webViewIntent(this,"VIP会员服务", "https://wx.edu-portal.example/weixin/wx-vip/vip.html?openbuy=0&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), token+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
          break;
        case 4:
          // Types 4 and 5 need a VIP item for their query parameters and are skipped without one.
          if (vipItem != null) {
            startActivity(StudentIntents.webViewIntent(this,"我的会员卡", "https://wx.edu-portal.example/weixin/wx-vip/vip-card.html?grade="+vipItem.getGrade()+"&subject="+vipItem.getSubject()+"&serviceId="+vipItem.getVipId()
                    +"&type="+vipItem.getType() +"&classification="+vipItem.getClassification()+"&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), token+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
          }
          break;
        case 5:
          if (vipItem != null) {
            startActivity(StudentIntents.webViewIntent(this,"VIP会员服务", "https://wx.edu-portal.example/weixin/wx-vip/vip.html?openbuy=1&grade="+vipItem.getGrade()+"&logo="+vipItem.getServiceIcon()+"&serviceId="+vipItem.getVipId()
                    +"&isAllSubject="+vipItem.getIsAllSubject() +"&serviceName="+vipItem.getSubjectName()+"&subject="+vipItem.getSubject()+"&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(),
                    token+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void logout() {
    // 别名设置为空
    HashSet<String> jPushTags = new HashSet<>();
    //发送监听登录状态
    EventBusControl.post("logout");
    // 重新登录
    Intent intent = StudentIntents.loginIntent(this);
    //清空极光推送中的数据
    StudentApplication.getInstance().getjPushCase().getjPushBeanList().clear();
    //移除别名
    JPushAliasHandler.getInstance().setJPushAudience("", jPushTags);
    startActivity(intent);
    this.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Code 801 refreshes user info. Code 129 refreshes only when the child list returns result
    // 147, and then also posts an event telling the main screen to update the current child's
    // data.
    switch (requestCode) {
      case 801:
        presenter.refreshUserInfo();
        break;
      case 129:
        switch (resultCode) {
          case 147:
            presenter.refreshUserInfo();
            EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
            break;
        }
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Finishes directly instead of calling super.
    this.finish();
  }

  @Override
  public void click(int type,VipItem vipItem) {
    // Adapter type 1, the member card, maps to token type 4, and type 2, the purchase page, maps
    // to token type 5. Each uses the same role split as the rows in onClick.
    switch (type) {
      case 1:
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole()==1) {
          if (!requestPending) {
            requestPending = true;
            presenter.requestShopToken(4, vipItem);
          }
        }else{
          startActivity(StudentIntents.webViewIntent(this,"我的会员卡", "https://wx.edu-portal.example/weixin/wx-vip/vip-card.html?grade="+vipItem.getGrade()+"&subject="+vipItem.getSubject()+"&serviceId="+vipItem.getVipId()
                  +"&type="+vipItem.getType() +"&classification="+vipItem.getClassification()+"&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(), StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token()+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
        }
        break;
      case 2:
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole()==1) {
          if (!requestPending) {
            requestPending = true;
            presenter.requestShopToken(5, vipItem);
          }
        }else{
          startActivity(StudentIntents.webViewIntent(this,"VIP会员服务", "https://wx.edu-portal.example/weixin/wx-vip/vip.html?openbuy=1&grade="+vipItem.getGrade()+"&logo="+vipItem.getServiceIcon()+"&serviceId="+vipItem.getVipId()
                  +"&isAllSubject="+vipItem.getIsAllSubject() +"&serviceName="+vipItem.getSubjectName()+"&subject="+vipItem.getSubject()+"&role="+StudentApplication.getInstance().getStudentCase().getLoginData().getRole(),
                  StudentApplication.getInstance().getStudentCase().getLoginData().getAccess_token()+",studentId="+StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()));
        }
        break;
    }
  }
}
