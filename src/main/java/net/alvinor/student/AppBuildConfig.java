/*
 * Exposes build settings as public static final constants: the build type, flavor, application ID,
 * version code and name, and base addresses for three web hosts.
 */
package net.alvinor.student;

public final class AppBuildConfig {
  public static final String buildType = "release";
  public static final String flavor = "Yingyongbao";
  public static final String applicationId = "net.alvinor.student";
  public static final int versionCode = 25;
  public static final String versionName = "4.0.0";
  /**
   * Each base address ends in a slash, so a relative path such as appLogin/login can be appended
   * directly without adding a separator.
   */
  public static final String jwBaseUrl = "http://jw.app.example/";
  public static final String wxBaseUrl = "http://wx.app.example/";
  public static final String wxadminBaseUrl = "http://wxadmin.app.example/";
  /** Whether this is a debug build. */
  public static final boolean debugEnabled = false;
  public static final String placeholderOne = "";
  public static final String placeholderTwo = "";
  public static final String placeholderThree = "";
  public static final String placeholderFour = "";
  /** The WeChat app ID. */
  public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
}
