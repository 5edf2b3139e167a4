package net.alvinor.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.ui.activitys.BindChildActivity;
import net.alvinor.student.clean.presentation.ui.activitys.BindParentActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ParentMseeageLoginActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SettingPasswordActivity;
import net.alvinor.student.clean.presentation.ui.activitys.VerificationActivity;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertEquals;

/** A2–A6: logging in by password or SMS code, resetting a forgotten password, changing it from the settings. */
public class AccountJobsTest extends AppTest {

    private static final String PARENT_PHONE = "13800000001";

    private static Activity loginScreen() {
        // Starts a new login activity on each call rather than reusing an earlier one.
        return launch(StudentIntents.loginIntent(RuntimeEnvironment.getApplication()));
    }

    /** Launches the next started activity after checking that it is the expected screen. */
    private static Activity next(Class<?> expected) {
        // Waits up to 10000 ms for the app to start anything. nextStarted throws an AssertionError
        // if nothing starts.
        Intent intent = nextStarted(10000);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The intent only names the screen; launch builds and resumes it so the test can type and
        // tap on it.
        return launch(intent);
    }

    private static void assertNext(Class<?> expected, long millis) {
        // Only the class name is checked; the started screen is not launched, so nothing on it is
        // driven.
        assertEquals(expected.getName(), nextStarted(millis).getComponent().getClassName());
    }

    private static void logIn(String username, String password) {
        Activity login = loginScreen();
        type(login, R.id.v_username, R.id.et_username, username);
        // Both fields carry the id et_username, and type tells them apart by their container id.
        type(login, R.id.v_password, R.id.et_username, password);
        // Returns right after the tap; callers wait for the started activity themselves.
        click(login, R.id.btn_login);
    }

    /** Taps "get code" in the code block and types the SMS code the server sent to the phone. */
    private static void enterSmsCode(final Activity screen, String phone) {
        AppDriver.onMain(new Runnable() {
            @Override
            public void run() {
                // Looked up inside v_code because field ids repeat across input blocks. The tap
                // runs on the main thread.
                screen.findViewById(R.id.v_code).findViewById(R.id.tv_get_msg_code).performClick();
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (AppDriver.server.lastCode(phone) == null && System.currentTimeMillis() < end) {
            AppDriver.sleep(50);
        }
        type(screen, R.id.v_code, R.id.et_msg_code, AppDriver.server.lastCode(phone));
    }

    /** Waits for the "to home" dialog that follows a password change and taps its button. */
    private static void tapToHome() {
        long end = System.currentTimeMillis() + 10000;
        // Each check runs on the main thread. It succeeds only when the latest dialog is showing,
        // contains the button, and performClick reports that a listener ran.
        while (!AppDriver.onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                View button = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.btn_to_home);
                return button != null && button.performClick();
            }
        })) {
            // Gives up with an AssertionError after 10 s rather than looping forever.
            if (System.currentTimeMillis() > end) throw new AssertionError("no dialog to go home");
            AppDriver.sleep(50);
        }
    }

    @Test
    public void a2StudentWithoutParentPhoneIsSentToBindParent() {
        // Only the next started screen is checked, not what the login request answered.
        logIn("xs1003", "123456");
        assertNext(BindParentActivity.class, 10000);
    }

    @Test
    public void a3ParentLogsInWithPhoneAndSmsCode() {
        // The SMS login is reached from a link on the password login screen.
        click(loginScreen(), R.id.parent_msg_login);
        Activity sms = next(ParentMseeageLoginActivity.class);
        type(sms, R.id.v_username, R.id.et_username, PARENT_PHONE);
        enterSmsCode(sms, PARENT_PHONE);
        click(sms, R.id.btn_login);
        assertNext(MainActivity.class, 10000);
    }

    @Test
    public void a3ParentWithoutChildLogsInBySmsThenBindsAChildAndSeesOnlyIt() {
        click(loginScreen(), R.id.parent_msg_login);
        Activity sms = next(ParentMseeageLoginActivity.class);
        // A second phone; per the test's name its parent has no child yet, so login leads to the
        // bind-child screen.
        type(sms, R.id.v_username, R.id.et_username, "13800000002");
        enterSmsCode(sms, "13800000002");
        click(sms, R.id.btn_login);
        Activity bind = next(BindChildActivity.class);
        // The activity's content root serves as the container, so the field ids are searched
        // across the whole screen.
        type(bind, android.R.id.content, R.id.et_username, "李明");
        type(bind, android.R.id.content, R.id.et_code, "700101");
        click(bind, R.id.btn_bing);
        assertNext(MainActivity.class, 10000);
        List<StudentLoginBean.StudentListBean> children =
                StudentApplication.getInstance().getStudentCase().getLoginData().getStudentList();
        assertEquals(1, children.size());
        assertEquals("李明", children.get(0).getStudentfirstname());
    }

    @Test
    public void a5ForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        click(loginScreen(), R.id.tv_forgot_password);
        Activity verify = next(VerificationActivity.class);
        type(verify, R.id.v_username, R.id.et_username, PARENT_PHONE);
        enterSmsCode(verify, PARENT_PHONE);
        click(verify, R.id.btn_next);
        Activity setting = next(SettingPasswordActivity.class);
        // Password and confirmation match. Both blocks reuse the et_username field id.
        type(setting, R.id.v_password, R.id.et_username, "abc777");
        type(setting, R.id.v_re_password, R.id.et_username, "abc777");
        click(setting, R.id.btn_next);
        // The main screen is started only after the dialog's button is tapped, so this must come
        // before assertNext.
        tapToHome();
        assertNext(MainActivity.class, 10000);

        // Logs in again with the new password, which succeeds only if the reset reached the
        // backend.
        logIn(PARENT_PHONE, "abc777");
        assertNext(MainActivity.class, 10000);
    }

    @Test
    public void a6PasswordChangedFromSettingsLogsIn() {
        logIn("xs1001", "123456");
        assertNext(MainActivity.class, 10000);
        // Opens settings directly from its intent instead of navigating there from the main
        // screen.
        Activity settings = launch(StudentIntents.settingIntent(RuntimeEnvironment.getApplication()));
        click(settings, R.id.revlin_changed_pwd);
        Activity setting = next(SettingPasswordActivity.class);
        type(setting, R.id.v_password, R.id.et_username, "xyz888");
        type(setting, R.id.v_re_password, R.id.et_username, "xyz888");
        click(setting, R.id.btn_next);
        tapToHome();
        assertNext(MainActivity.class, 10000);

        // Only the new password is tried; the old one is not checked.
        logIn("xs1001", "xyz888");
        assertNext(MainActivity.class, 10000);
    }

    @Test
    public void a0SessionCookieOfAServerGoesBackOnItsOtherAddresses() throws Exception {
        // Port 0 picks a free port. The real port is read back through getAddress when the URL is
        // built.
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", new HttpHandler() { // answers with the cookie it was sent; its login sets one
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (exchange.getRequestURI().getPath().equals("/login")) {
                    // Path=/ makes the cookie apply to every path on this host.
                    exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
                }
                // The body echoes the Cookie header. String.valueOf turns a missing header into
                // the text "null", so the assertion shows what was received.
                byte[] body = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        site.start();
        try {
            // Uses the app's own client, so its cookie handling is what gets tested.
            OkHttpClient client = StudentApplication.getInstance().getHttpControl().getClient();
            String base = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
            // The login response is closed at once; only its Set-Cookie header matters.
            client.newCall(new Request.Builder().url(base + "login").post(RequestBody.create(null, new byte[0])).build()).execute().close();
            try (Response other = client.newCall(new Request.Builder().url(base + "api/info?id=1").build()).execute()) {
                // Passes only if the client stored sid=abc from /login and sent it on the request
                // to /api/info.
                assertEquals("sid=abc", other.body().string());
            }
        } finally {
            // Stops the server even when a call or assertion fails. The delay of 0 means stop
            // waits for no open exchanges.
            site.stop(0);
        }
    }
}
