/*
 * Static UI helpers: masking and dialing phone numbers, checking a name, opening the Album image
 * picker in one theme colour, blocking emoji in text fields, sending an analytics event and
 * checking for one installed package. Failures are reported to the user through ToastControl
 * rather than returned as messages. setEditTextEmojiFilter pairs the shared emojiFilter, which
 * reads the static emoji pattern, with a length cap.
 */
package net.alvinor.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.control.ToastControl;

/**
 * app相关工具方法
 */

public class AppUtils {
    /**
     * 格式化手机号，中间以星号代替
     */
    public static String showPhone(String phone) {
        // Masks the four digits after the first three of each 11-digit run: 13812345678 becomes
        // 138****5678, and shorter digit runs are left unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone) {
        if (SystemUtil.isTelephonyEnabled(context)) {
            // ACTION_DIAL only opens the dialer with the number filled in; a null phone falls back
            // to the fixed number.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((phone == null) ? "400-0000-000" : phone))));
        } else {
            ToastControl.showToast(context, "该设备不支持拨打电话");
        }
    }

    /**
     * 检查名字规则
     */
    public static boolean checkName(Context context, String name) {
        // Accepts one to ten letters, digits or CJK ideographs, not starting with a digit: "Li3"
        // passes, while "3Li", "" and names with spaces fail.
        Matcher matcher = Pattern.compile("^(?![0-9])[a-zA-Z0-9\\u4e00-\\u9fa5]{1,10}+$").matcher(name);
        boolean result = matcher.matches();
        if (!result)
            ToastControl.showToast(context, "请输入真实姓名，10位以内中文或英文字母");
        return result;
    }


    /**
     * 默认使用的yanzhenjieAlbum界面配置
     * @param context
     * @param currentPosition
     * @param checkedList
     * @param color
     * @param callback
     */
    public static void showDefaultAlbum(Context context,int currentPosition, ArrayList<AlbumFile> checkedList, @ColorRes int color, Action<ArrayList<AlbumFile>> callback) {
        // The one color resource tints the status bar, the toolbar and both check selectors; a
        // cancel is ignored, so only onResult reaches the caller.
        Album.image(context)  .multipleChoice() // Select mImageList. 选择图片。
                    .camera(true) // Whether the photos in the photo library show the camera. 照片库中的图片是否显示相机。
                    .columnCount(3) // Columns. 列数。
                    .selectCount(currentPosition) // 选择数量 (callers pass the free slots here).
                    .checkedList(checkedList) // Has selected fragment. 已经选过的数据。
                    .widget(Widget.newDarkBuilder(context)
                            .statusBarColor(ContextCompat.getColor(context, color))
                            .toolBarColor(ContextCompat.getColor(context, color))
                            .mediaItemCheckSelector(Color.WHITE, ContextCompat.getColor(context, color))
                            .bucketItemCheckSelector(Color.WHITE,ContextCompat.getColor(context, color))
                            .build())
                    .onResult(callback)
                    .onCancel(new Action<String>() {
            @Override
            public void onAction(@NonNull String result) {

            }
        })
                    .start();
    }

    /**
     * 禁用表情
     */
    public static InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // If any character of the inserted text matches, returning "" drops the whole
            // insertion, so pasting "hi" plus an emoji adds nothing; returning null accepts the
            // input unchanged.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastControl.showToast(FYTApplication.getInstance(), "请输入有效内容（中文、英文、数字、标点符号）");
                return "";
            }

            return null;
        }
    };
    /**
     * Declared after emojiFilter but still set before use, since the filter reads it only when it
     * is called; the ranges cover U+1F000–U+1F7FF and U+2600–U+27FF.
     */
    public static Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 友盟统计
     */
    public static void umengEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 设置emoji过滤以及文字最大长度
     */
    public static void setEditTextEmojiFilter(EditText edittext, int maxLenght) {
        // Replaces any filters the field already had; the emoji check runs first, so a rejected
        // insertion never reaches the length cap.
        edittext.setFilters(new InputFilter[]{
                emojiFilter,
                new InputFilter.LengthFilter(maxLenght)
        });
    }

    /**
     * 是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Returns true on the first exact package-name match; a null or non-matching list
                // gives false.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
