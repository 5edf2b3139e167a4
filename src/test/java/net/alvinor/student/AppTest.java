package net.alvinor.student;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;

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

    /** Waits until the check, run on the main thread, holds. */
    static void waitFor(String what, Callable<Boolean> check) {
        long end = System.currentTimeMillis() + 10000;
        while (!onMain(check)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown: " + what);
            }
            AppDriver.sleep(50);
        }
    }

    /** Waits until the launcher's guide button is wired, which the app does once its update check has come back. */
    static void waitForGuide(final Activity welcome) {
        waitFor("the guide", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return welcome.findViewById(R.id.open_app).hasOnClickListeners();
            }
        });
    }

    /** The texts shown inside a view, one a line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(text(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The text of the latest toast, also when the app shows it in its own toast layout. */
    static String toast() {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                Toast last = ShadowToast.getLatestToast();
                if (last == null || last.getView() == null || last.getView().findViewById(R.id.message) == null) {
                    return ShadowToast.getTextOfLatestToast();
                }
                return ((TextView) last.getView().findViewById(R.id.message)).getText().toString();
            }
        });
    }
}
