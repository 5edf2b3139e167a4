package net.alvinor.student;

import android.content.Context;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static net.alvinor.student.AppDriver.nextStarted;

/**
 * What the app's job tests share: the backend stand-in, started before the application (which reads its address),
 * the main looper on its own thread (the app's crash guard loops it itself), and no window of a test left open
 * while the host resets for the next one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public abstract class AppTest {

    @BeforeClass
    public static void backendAddress() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void closeWindows() {
        AppDriver.closeWindows();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The class name of the next activity the app started. */
    static String started(long millis) {
        return nextStarted(millis).getComponent().getClassName();
    }
}
