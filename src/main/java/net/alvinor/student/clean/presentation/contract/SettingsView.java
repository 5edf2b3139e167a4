/*
 * Settings callbacks covering long current and total progress, cache size, version and update
 * prompts, logout, user info, VIP items and parent token.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.VipItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;

public interface SettingsView extends BaseView {
    void updateProgress(long current, long total);

    void clearCache(String cacheSize);

    void showVersion();

    void showUpdateVersion();

    void logout();

    /**
     * isVip is a boxed Boolean, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    void updateUserInfo(String userName, String name, String grade, String school,Boolean isVip);

    void vip(List<VipItem> items);

    void parentToken(String password, int affirm,VipItem item);
}
