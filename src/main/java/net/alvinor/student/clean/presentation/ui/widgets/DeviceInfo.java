/*
 * Static accessors for the default locale's language, the available locales, the OS release, the
 * build model and brand, and the telephony device ID. Each call reads the current value and caches
 * nothing.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * 获取设备信息
 *
 */
public class DeviceInfo {

    /**
     * 语言
     */
    public static String getLanguage2() {
        // Returns the language code of the JVM default locale, for example "zh" or "en".
        return Locale.getDefault().getLanguage();
    }

    /**
     * @return Locale[]
     */
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 需要获得 android.Manifest.permission.READ_PHONE_STATE 权限
     */
    public static String getDeviceId(Context context){

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns null when the telephony service cannot be obtained from the context.
        return telManager != null ? telManager.getDeviceId() : null;
    }
}
