/*
 * Tests the settings screen end to end. Each test starts from settings(), which logs in as xs1001,
 * checks that the login reached MainActivity and then launches the settings screen from its
 * intent. Each test then clicks a view and checks the result: ConfigUtil entries, the next started
 * intent, the screen text or a file in the picture cache. Config reads go through
 * AppDriver.onMain, so they run on the main thread.
 */
package net.alvinor.student;

import android.app.Activity;
import android.content.Intent;

import net.alvinor.base.Constant;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.clean.presentation.ui.activitys.LoginActivity;
import net.alvinor.student.clean.presentation.ui.activitys.StudyLessonActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A10–A11: the settings screen's log out and push switch, and the timetable opened from it. */
public class SettingsJobsTest extends AppTest {

    /** Logs in as xs1001 through the login screen, then opens the settings. */
    private static Activity settings() {
        // The intent that logIn returns must name MainActivity, so a failed login fails here,
        // before the settings screen is launched.
        assertEquals(MainActivity.class.getName(), AppDriver.logIn("xs1001", "123456").getComponent().getClassName());
        return launch(StudentIntents.settingIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * Asks ConfigUtil whether the key is present. The question runs as a Callable through
     * AppDriver.onMain, and its Boolean comes back to the test thread.
     */
    private static boolean stored(final String key) {
        return AppDriver.onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ConfigUtil.containsKey(key);
            }
        });
    }

    @Test
    public void a10LogOutClearsTheSavedLoginAndOpensLogin() {
        Activity settings = settings();
        // Both entries must exist before the click. Otherwise the assertFalse checks after it
        // could pass for entries that were never written.
        assertTrue(stored(Constant.USERNAME));
        assertTrue(stored(Constant.OLDTOKEN));
        click(settings, R.id.login_out_btn);
        assertFalse(stored(Constant.USERNAME));
        assertFalse(stored(Constant.OLDTOKEN));
        // the screen finishes the log out 2 s after the cache clear has come back
        AppDriver.passTimeUntil("the log out", settings::isFinishing);
        // The log out's started intent is read only once the screen is finishing, and it must name
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(10000).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void a10PushSwitchOffIsStored() {
        Activity settings = settings();
        // The click must store false under ISPUST.
        click(settings, R.id.switch_notice);
        assertFalse(AppDriver.onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The default is true, so the assertion passes only if the click wrote false; a
                // missing key would read as true.
                return ConfigUtil.getBoolean(Constant.ISPUST, true);
            }
        }));
    }

    @Test
    public void a11TimetableFromSettingsShowsItsTitleAndBackClosesIt() {
        click(settings(), R.id.lesson_layout);
        Intent intent = nextStarted(10000);
        assertEquals(StudyLessonActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is only recorded, so the test launches the timetable screen from it
        // itself.
        Activity lesson = launch(intent);
        assertTrue(AppDriver.screenText(lesson).contains("课表"));
        click(lesson, R.id.ic_back);
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void a10ShowsTheProfileAndOpensTheInfoPageWithTheParentsShopToken() {
        Activity settings = settings();
        // The profile name for xs1001 must appear among the settings screen's text.
        assertTrue(AppDriver.screenText(settings).contains("李明"));
        click(settings, R.id.rlayout_my_info);
        Intent page = nextStarted(10000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("https://"));
        assertTrue(page.getStringExtra("url").contains("/weixin/knowledge"));
        // The token extra ends with the student id part, ",studentId=s1001"; only that suffix is
        // checked.
        assertTrue(page.getStringExtra("token").endsWith(",studentId=s1001"));
    }

    @Test
    public void a10ClearCacheEmptiesThePictureCache() throws Exception {
        Activity settings = settings();
        // A 2048-byte file is put in the application's picture cache directory. mkdirs comes first
        // in case the directory does not exist yet.
        File cached = new File(StudentApplication.getInstance().getCache().picturesCacheDir, "page.jpg");
        cached.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        click(settings, R.id.clear_cache);
        // Polls at most 200 times with a 50 pause each while the file still exists. If it is still
        // there after that, the assertFalse below fails.
        for (int i = 0; i < 200 && cached.exists(); i++) {
            AppDriver.sleep(50);
        }
        assertFalse(cached.exists());
        // the screen shows the new size 2 s after the clear has come back
        AppDriver.passTimeUntil("the new size", () -> AppDriver.screenText(settings).contains("0B\n"));
        // The text is checked again, so the test still fails if passTimeUntil returns without the
        // new size ever having appeared.
        assertTrue(AppDriver.screenText(settings).contains("0B\n"));
    }
}
