package net.alvinor.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would on Robolectric's host: the backend stand-in, screens started from the launcher, taps
 * and typing on the main thread, and the text a screen shows. The main looper runs on its own thread
 * (instrumentation looper mode), as the start-up's crash guard loops it itself.
 */
public final class AppDriver {
    static BackendServer server;

    private AppDriver() {
    }

    /**
     * A fresh stand-in whose address the app's api.base.url setting points at. The first call must come before the
     * application starts (@BeforeClass); later calls restart the stand-in on the same port with the seeded store.
     */
    public static BackendServer startBackend() throws IOException {
        int port = 0;
        if (server != null) {
            port = new URL(server.url()).getPort();
            server.stop();
        }
        for (int tries = 1; ; tries++) {
            try {
                server = new BackendServer(port, null).start();
                break;
            } catch (BindException e) { // the stopped stand-in lets its port go a moment later
                if (tries == 50) throw e;
                sleep(100);
            }
        }
        System.setProperty("api.base.url", server.url());
        return server;
    }

    public static <T> T onMain(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void onMain(final Runnable run) {
        onMain(new Callable<Object>() {
            @Override
            public Object call() {
                run.run();
                return null;
            }
        });
    }

    /** The next activity the app started, waiting while its requests come back. */
    public static Intent nextStarted(long millis) {
        Intent intent = startedWithin(millis);
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        return intent;
    }

    /** The next activity the app started within the time given, or null. */
    public static Intent startedWithin(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Intent intent = onMain(new Callable<Intent>() {
                @Override
                public Intent call() {
                    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            });
            if (intent != null) {
                return intent;
            }
            sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Logs in through the login screen and returns the intent of the screen it opens. */
    public static Intent logIn(String username, String password) {
        Activity loginScreen = launch(StudentIntents.loginIntent(RuntimeEnvironment.getApplication()));
        type(loginScreen, R.id.v_username, R.id.et_username, username);
        type(loginScreen, R.id.v_password, R.id.et_username, password);
        click(loginScreen, R.id.btn_login);
        return nextStarted(10000);
    }

    /** Starts the activity an intent names and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(final Intent intent) {
        return onMain(new Callable<T>() {
            @Override
            public T call() throws Exception {
                Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        });
    }

    public static void click(final Activity activity, final int id) {
        onMain(new Runnable() {
            @Override
            public void run() {
                activity.findViewById(id).performClick();
            }
        });
    }

    /** Types into the text field fieldId inside the view with id containerId (screens repeat one input block). */
    public static void type(final Activity activity, final int containerId, final int fieldId, final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                ((EditText) activity.findViewById(containerId).findViewById(fieldId)).setText(text);
            }
        });
    }

    /** The texts of the shown text views of a screen, one a line. */
    public static String screenText(final Activity activity) {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                StringBuilder out = new StringBuilder();
                collect(activity.getWindow().getDecorView(), out);
                return out.toString();
            }
        });
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the app showed a toast with this text within the time given. */
    public static boolean toastShown(final String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            boolean shown = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.showedToast(text);
                }
            });
            if (shown) {
                return true;
            }
            sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Moves the host's clock on; the main looper, woken by the clock, runs what falls due (timers, delays, frames).
     */
    public static void passTime(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        sleep(100);
    }

    /**
     * Moves the host's clock on a second at a time, within a bound, until the app shows what the test waits for, so
     * that a delay the app posts only once an answer has come back falls due whenever it was posted.
     */
    public static void passTimeUntil(String what, BooleanSupplier shown) {
        for (long end = System.currentTimeMillis() + 20000; !shown.getAsBoolean(); passTime(1000)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown: " + what);
            }
        }
    }

    /**
     * Removes the windows a test left open, on the main thread, so that no frame of theirs runs while the host resets
     * its state for the next test.
     */
    public static void closeWindows() {
        onMain(new Runnable() {
            @Override
            public void run() {
                WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
                for (String name : windows.getViewRootNames()) {
                    windows.removeView(windows.getRootView(name), true);
                }
            }
        });
    }

    private static long lastTap;

    /**
     * On the main thread: a finger tap on a view at (x, y) of its own. Taps are a second apart on the event clock, so
     * two of them in a row are never taken for a double tap.
     */
    public static void tap(View view, float x, float y) {
        long t = lastTap = Math.max(SystemClock.uptimeMillis(), lastTap + 1000);
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The first view in the tree that passes the test. */
    public static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
