package net.alvinor.student;

import android.app.Activity;
import android.content.Intent;

import net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the backend stand-in before the application (AppTest), launches the launcher
 * activity through the real application start-up, and prints what each screen shows: the guide pages of a first run,
 * then, past the guide's open button, the login screen. Left out of the test run; `mvn -B test -Dtest=StartApp` runs it.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + AppDriver.server.url());
        Activity screen = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.sleep(1500);
        print(screen);
        AppDriver.click(screen, R.id.open_app);
        print(AppDriver.launch(AppDriver.nextStarted(5000)));
    }

    private static void print(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName());
        System.out.print(AppDriver.screenText(screen));
    }
}
