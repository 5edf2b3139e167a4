/*
 * Follows the start path as a user would. The welcome screen shows the guide, its open button
 * leads to login, and typing valid credentials leads to MainActivity with MyFragment as the
 * visible tab. The second launch of the launcher then goes straight to MainActivity. Each screen
 * is reached by taking the intent the previous one started and launching it by hand. A second test
 * types a wrong password and expects the server's error message as a toast.
 */
package net.alvinor.student;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.concurrent.Callable;

import net.alvinor.student.clean.presentation.ui.activitys.LoginActivity;
import net.alvinor.student.clean.presentation.ui.fragments.MyFragment;
import net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A1: from the launcher through the guide pages to the login screen, logging in, and auto-login on the next start. */
public class StartTest extends AppTest {

    /**
     * Builds a fresh intent each time, so the launcher can be started twice in one test.
     */
    private static Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
    }

    @Test
    public void firstRunShowsGuideThenLoginThenHomeAndNextStartLogsInByToken() {
        Activity welcome = launch(launcher());
        waitForGuide(welcome);
        // The guide's start view must be visible before its open button is clicked.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.view_guide_start).getVisibility());
        click(welcome, R.id.open_app);
        Intent login = nextStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Activity loginScreen = launch(login);
        type(loginScreen, R.id.v_username, R.id.et_username, "xs1001");
        type(loginScreen, R.id.v_password, R.id.et_username, "123456");
        click(loginScreen, R.id.btn_login);
        Intent home = nextStarted(10000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Kept final so the Callable below can read its fragments on the main thread.
        final MainActivity main = launch(home);
        assertTrue(AppDriver.onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the first visible fragment counts: the result is true only if it is a
                // MyFragment, and false if no fragment is visible.
                for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                    if (tab.isVisible()) {
                        return tab instanceof MyFragment;
                    }
                }
                return false;
            }
        }));

        // The second start follows the login saved by the first, so the launcher must open
        // MainActivity and not the guide or the login screen.
        launch(launcher());
        assertEquals(MainActivity.class.getName(), nextStarted(10000).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServerMessage() {
        Activity loginScreen = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(loginScreen, R.id.v_username, R.id.et_username, "xs1001");
        type(loginScreen, R.id.v_password, R.id.et_username, "999999");
        click(loginScreen, R.id.btn_login);
        // Waits up to 10000 for a toast with the server's message for a wrong password.
        assertTrue(AppDriver.toastShown("用户名或密码错误", 10000));
    }
}
