/*
 * Splash callbacks: guide, update prompt, long current and total progress, and routes to login,
 * child binding with a name, auto login or home.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;

public interface SplashView extends BaseView {
    void showGuid();

    void showUpdateVersion();

    void updateProgress(long current, long total);

    void toLoginPage();

    void toBindChild(String name);

    void autoLogin();

    void toHomePage();
}
