/*
 * Preferences access for the app: static getters and setters on the default SharedPreferences,
 * plus two package-private instance methods that read and write longs in a file named by key.
 * register must run first, because every method uses the stored application context and
 * getSharedPreferences only logs when it is missing. Static writes use commit(), which writes
 * synchronously, while writeToPreferences uses apply().
 */
package net.alvinor.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.alvinor.base.FYTApplication;

/*
 * 配置类
 */
public class ConfigUtil {
    /**
     * Set only by register; every method below uses it, either directly or through
     * getSharedPreferences.
     */
    static FYTApplication context;

    /*
     * 注册上下文对象
     */
    public static void register(FYTApplication context) {
        ConfigUtil.context = context;
    }

    /**
     * Writes to the file named by key, with name as the entry, unlike the static methods, which
     * use the default file; apply() returns before the write is stored.
     */
    void writeToPreferences(String key, String name, long count) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(name, count);
        editor.apply();
    }

    /**
     * Returns 0 when the file or the entry does not exist.
     */
    long getFromPreferences(String key, String name) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return preferences.getLong(name, 0);
    }

    /**
     * 获得配置文件操作对象
     */
    public static SharedPreferences getSharedPreferences() {
        // A missing registration is only logged, and the call below then receives a null context.
        if (context == null) {
           LoggerUtil.e("配置类没有注册上AppContext(下文环境)");
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 设置String值
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        pre.putString(key, value);
        pre.commit();
    }

    /**
     * 设置Int值
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        pre.putInt(key, value);
        pre.commit();
    }

    /**
     * 设置Long值
     */
    public static void putLong(String key, long value) {
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        pre.putLong(key, value);
        pre.commit();
    }

    /**
     * 设置Boolean值
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        pre.putBoolean(key, value);
        pre.commit();
    }

    /**
     * 获取boolean值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    /**
     * 获取String值
     */
    public static String getString(String key) {
        // Returns null when the key is absent, unlike the numeric getters, which default to 0.
        return getSharedPreferences().getString(key, null);
    }

    /**
     * 获取int值，默认为0
     */
    public static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    /**
     * 获取Long值
     */
    public static long getLong(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    /**
     * 检测一个key是否存在
     */
    public static boolean containsKey(String key) {
        return getSharedPreferences().contains(key);
    }

    /**
     * 从配置文件移除
     */
    public static void remove(String... key) {
        // All keys are removed in one editor and one commit; a call with no keys still commits
        // with no changes.
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        for (String k : key) {
            pre.remove(k);
        }
        pre.commit();
    }

    /**
     * 清除配置文件
     */
    public static void clearAll() {
        SharedPreferences.Editor pre = getSharedPreferences().edit();
        pre.clear();
        pre.commit();
    }
}
