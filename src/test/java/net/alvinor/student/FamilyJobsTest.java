/*
 * Robolectric tests that drive the family screens against a backend started before each test:
 * registering a parent with a child, a parent binding a child by name and class number, a student
 * binding a parent phone by SMS code, choosing and unbinding children in the parent's list, and a
 * childless parent coming back from the bind page. Each flow types into views, taps and waits for
 * the next started screen, then checks the login data the application's student case holds
 * afterwards. The helpers below poll every 50 ms for up to 10 seconds, so slow server answers
 * delay a test rather than fail it.
 */
package net.alvinor.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.ui.activitys.BindChildActivity;
import net.alvinor.student.clean.presentation.ui.activitys.BindParentActivity;
import net.alvinor.student.clean.presentation.ui.activitys.OthChildLstActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_UserRegisterResultActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UserRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static net.alvinor.student.AppDriver.startedWithin;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A4, A7, A8, A9: registering a family, binding a child, binding the parent's phone, and the parent's children. */
public class FamilyJobsTest extends AppTest {

    /**
     * Runs before every test, so each test's logins and SMS codes go to a backend already started.
     */
    @Before
    public void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Logs in through the login screen and answers the screen it opens. */
    private static Intent login(String username, String password) {
        // Tests read the component of the returned Intent to learn which screen the login chose,
        // such as MainActivity or a bind page.
        return AppDriver.logIn(username, password);
    }

    /** Taps a view inside the view with id containerId (screens repeat one input block). */
    private static void clickIn(final Activity activity, final int containerId, final int id) {
        onMain(new Runnable() {
            @Override
            public void run() {
                // Searching inside containerId first matters because blocks reuse the same child
                // ids, such as et_username in v_mobile, v_password and v_student_name; an
                // activity-wide lookup could hit the wrong block.
                activity.findViewById(containerId).findViewById(id).performClick();
            }
        });
    }

    /** Asks for a code in the v_code block and types the code the server sent to the phone. */
    private static void typeSmsCode(Activity screen, String phone) {
        // Tapping the request link in the v_code block makes the server send a code, which is then
        // read back from AppDriver.server instead of from a phone.
        clickIn(screen, R.id.v_code, R.id.tv_get_msg_code);
        String code = null;
        // The loop stops at the first non-null code or after 10000 ms; a code still null then
        // fails the assertion below with the phone in the message.
        for (long end = System.currentTimeMillis() + 10000; code == null && System.currentTimeMillis() < end; ) {
            AppDriver.sleep(50);
            code = AppDriver.server.lastCode(phone);
        }
        assertTrue("no code sent to " + phone, code != null);
        type(screen, R.id.v_code, R.id.et_msg_code, code);
    }

    private static List<StudentLoginBean.StudentListBean> students() {
        // Read again on every call, so it reflects whatever login data the latest login or reload
        // stored.
        return StudentApplication.getInstance().getStudentCase().getLoginData().getStudentList();
    }

    @Test
    public void registerParentAndChildShowsAccountsGoesHomeAndChildLogsIn() {
        Activity loginScreen = launch(StudentIntents.loginIntent(app()));
        click(loginScreen, R.id.user_to_register);
        Intent toRegister = nextStarted(5000);
        assertEquals(UserRegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        Activity register = launch(toRegister);
        type(register, R.id.v_mobile, R.id.et_username, "13900000009");
        typeSmsCode(register, "13900000009");
        type(register, R.id.v_password, R.id.et_username, "abc123");
        type(register, R.id.v_student_name, R.id.et_username, "张小军");
        type(register, R.id.v_classno, R.id.et_username, "700101");
        // ctv_reg is tapped before btn_login submits the form.
        click(register, R.id.ctv_reg);
        click(register, R.id.btn_login);
        Intent toResult = nextStarted(10000);
        assertEquals(S_UserRegisterResultActivity.class.getName(), toResult.getComponent().getClassName());

        Activity result = launch(toResult);
        String shown = screenText(result);
        assertTrue(shown, shown.contains("您的账号：13900000009"));
        // The child account comes from the "chrild" extra, and the screen must show it after the
        // double colon exactly as written in the expected text.
        String child = toResult.getStringExtra("chrild");
        assertTrue(shown, shown.contains("孩子账号：：" + child));
        click(result, R.id.btn_to_home);
        assertEquals(MainActivity.class.getName(), started(5000));

        // Logging in as the new child with the password typed at registration must reach
        // MainActivity and store the name given in v_student_name.
        assertEquals(MainActivity.class.getName(), login(child, "abc123").getComponent().getClassName());
        assertEquals("张小军", StudentApplication.getInstance().getStudentCase().getLoginData().getFirstname());
    }

    @Test
    public void parentBindsChildByNameAndClassNumber() {
        assertEquals(MainActivity.class.getName(), login("13800000001", "654321").getComponent().getClassName());
        String mobile = StudentApplication.getInstance().getStudentCase().getLoginData().getMobile();
        Activity bind = launch(StudentIntents.bindChildIntent(app(), mobile, false, StudentIntents.mainIntent(app())));
        // android.R.id.content is the container here, so the fields are looked up from the
        // screen's content root.
        type(bind, android.R.id.content, R.id.et_username, "王强");
        type(bind, android.R.id.content, R.id.et_code, "700101");
        click(bind, R.id.btn_bing);
        assertEquals(MainActivity.class.getName(), started(10000));
        assertEquals("绑定成功", toast());
        // This parent already has two children (the list test below shows them), so the new child
        // is expected as the third entry, at index 2.
        assertEquals(3, students().size());
        assertEquals("王强", students().get(2).getStudentfirstname());
    }

    @Test
    public void studentBindsParentPhoneBySmsCode() {
        Intent toBind = login("xs1003", "123456");
        assertEquals(BindParentActivity.class.getName(), toBind.getComponent().getClassName());
        // getIntExtra defaults to 0, so 1 shows that the login set "source" itself when it sent
        // this student to the bind page.
        assertEquals(1, toBind.getIntExtra("source", 0));

        Activity bind = launch(toBind);
        type(bind, R.id.v_mobile, R.id.et_username, "13900000020");
        typeSmsCode(bind, "13900000020");
        click(bind, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started(10000));
        assertEquals("绑定成功", toast());

        // the store keeps the phone: the next login goes straight home
        assertEquals(MainActivity.class.getName(), login("xs1003", "123456").getComponent().getClassName());
        assertEquals("13900000020", StudentApplication.getInstance().getStudentCase().getLoginData().getMobile());
    }

    private static View row(final Activity screen, final int position) {
        return onMain(new Callable<View>() {
            @Override
            public View call() {
                RecyclerView list = screen.findViewById(R.id.recyview_list);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                // findViewHolderForAdapterPosition gives null for a position with no laid-out
                // holder, so callers get null rather than an exception for rows not on screen.
                return holder == null ? null : holder.itemView;
            }
        });
    }

    private static void waitForRows(Activity screen, int count) {
        // The sleep sits in the update clause, so the first check runs at once and later ones
        // every 50 ms until 10000 ms have passed.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(50)) {
            final RecyclerView list = screen.findViewById(R.id.recyview_list);
            int n = onMain(new Callable<Integer>() {
                @Override
                public Integer call() {
                    // A list with no adapter yet counts as zero rows.
                    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                }
            });
            // Equal counts alone are not enough: the last row must also be laid out, so row() on
            // any earlier position can then find its view.
            if (n == count && row(screen, count - 1) != null) {
                return;
            }
        }
        throw new AssertionError("list has not " + count + " rows:\n" + screenText(screen));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole list on one screen
    public void parentChoosesCurrentChildThenUnbindsOne() {
        assertEquals(MainActivity.class.getName(), login("13800000001", "654321").getComponent().getClassName());

        final Activity children = launch(StudentIntents.othChildLstIntent(app()));
        // Four rows means positions 0 to 3: the head, 李明 at 1, 李红 at 2 and the add row at 3.
        waitForRows(children, 4); // head, 李明, 李红, add
        assertTrue(screenText(children).contains("李红"));
        final View second = row(children, 2);
        onMain(new Runnable() {
            @Override
            public void run() {
                second.performClick();
            }
        });
        // Tapping row 2 picks 李红, and tv_menu then closes the list, leaving 李红's id s1002 as
        // current child.
        click(children, R.id.tv_menu);
        assertTrue(children.isFinishing());
        assertEquals("s1002", StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());

        final Activity again = launch(StudentIntents.othChildLstIntent(app()));
        waitForRows(again, 4);
        final View first = row(again, 1);
        onMain(new Runnable() {
            @Override
            public void run() {
                // The long press on 李明's row comes first; the choose icon tapped below is the one
                // in 李红's row.
                first.performLongClick();
            }
        });
        onMain(new Runnable() {
            @Override
            public void run() {
                RecyclerView list = again.findViewById(R.id.recyview_list);
                list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_choose).performClick();
                // The tap and the dialog lookup run in one block so the latest dialog is the
                // confirmation that this tap opened.
                Dialog confirm = ShadowDialog.getLatestDialog();
                confirm.findViewById(R.id.tv_entet_exit).performClick();
            }
        });
        // Three rows left: head, 李明 and add.
        waitForRows(again, 3);
        String shown = screenText(again);
        assertTrue(shown, shown.contains("李明") && !shown.contains("李红"));
        assertEquals("成功解绑", toast());
        // With s1002 unbound, the current child is expected to fall back to s1001, the only
        // student left.
        assertEquals("s1001", StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());
        assertEquals(1, students().size());
    }

    @Test
    public void childlessParentLeavesTheBindPageForTheEmptyList() {
        assertEquals(BindChildActivity.class.getName(), login("13800000002", "654321").getComponent().getClassName());
        final ActivityController<OthChildLstActivity> children = onMain(new Callable<ActivityController<OthChildLstActivity>>() {
            @Override
            public ActivityController<OthChildLstActivity> call() {
                // setup() runs the full create-to-resume start, during which the empty list sends
                // the user to BindChildActivity.
                return Robolectric.buildActivity(OthChildLstActivity.class, StudentIntents.othChildLstIntent(app())).setup();
            }
        });
        assertEquals(BindChildActivity.class.getName(), started(10000)); // no child yet
        final List<StudentLoginBean.StudentListBean> first = students();
        onMain(new Runnable() {
            @Override
            public void run() {
                // Running pause through resume again plays the user returning from the bind page
                // without binding anyone.
                children.pause().stop().restart().start().resume(); // back from the bind page without binding
            }
        });
        waitFor("list reloaded", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The != compares object identity, so any reload that stores a new list object
                // ends the wait, even one with equal contents.
                return students() != first;
            }
        });
        // After the reload no further screen may be started: the parent stays on the empty list
        // instead of being sent back to the bind page.
        assertNull(startedWithin(0));
        assertTrue(!children.get().isFinishing());
    }
}
