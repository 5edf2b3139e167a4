/*
 * Tests for the home screen, run against a backend started before each test and entered through
 * the login screen: the tab bar and shop entry, the "My" tab's counts, VIP badge and shortcuts,
 * the messages tab with its lists and unread dot, and a push message that becomes a notification.
 * The helpers read UI state through onMain callables and poll it against a deadline, because
 * replies and tab switches arrive after the click that asked for them. Launcher badges are read
 * back from the broadcasts recorded by Robolectric's shadow application. List rows are tapped at
 * their centre, found by the text they show.
 */
package net.alvinor.student;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.alvinor.student.clean.data.javabean.JPushBean;
import net.alvinor.student.clean.presentation.ui.activitys.BindParentActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ExamPortActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HomeworkListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.LoginActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_ErrorListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_MsgListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_StudyDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SettingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.TeachingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WebViewActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity;
import net.alvinor.student.clean.presentation.ui.fragments.CollectQuesFragment;
import net.alvinor.student.clean.presentation.ui.fragments.MsgFragment;
import net.alvinor.student.clean.presentation.ui.fragments.MyFragment;
import net.alvinor.student.clean.presentation.ui.fragments.S_NewHomeWorkFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1-B4: the main screen's tabs and shop entry, the "My" tab, the messages tab and its lists, and push. */
@Config(qualifiers = "h1600dp") // whole lists on one screen
public class HomeJobsTest extends AppTest {

    /**
     * Runs before each test, so every login and list load in the test reaches the backend.
     */
    @Before
    public void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Logs in through the login screen and answers the screen it opens. */
    private static Intent login(String username, String password) {
        return AppDriver.logIn(username, password);
    }

    /** The class of the tab fragment shown, once the tab switch has run. */
    private static Class<?> shownTab(final MainActivity main, Class<?> expected) {
        Class<?> shown = null;
        // The sleep is the loop's update step, so the first check runs at once; the loop stops on
        // a match or after five seconds, whichever comes first.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && shown != expected; AppDriver.sleep(50)) {
            // Fragments are read on the main thread through onMain, which hands the callable's
            // result back to this thread.
            shown = onMain(new Callable<Class<?>>() {
                @Override
                public Class<?> call() {
                    // Hidden tabs stay in the fragment manager, so only isVisible tells which one
                    // is on screen; the first visible fragment is the answer.
                    for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                        if (tab.isVisible()) {
                            return tab.getClass();
                        }
                    }
                    return null;
                }
            });
        }
        // On timeout this is the last tab seen, or null, so the caller's assertEquals reports the
        // actual tab instead of failing inside the helper.
        return shown;
    }

    private static int visibility(final Activity screen, final int id) {
        return onMain(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The id must be in the screen's current layout; otherwise findViewById gives null
                // and this throws.
                return screen.findViewById(id).getVisibility();
            }
        });
    }

    /** Taps the row of a list that shows the text, as a finger does (down and up at its centre). */
    private static void tapRow(final RecyclerView list, final String text) {
        // The callable answers false while no bound row shows the text, so the wait keeps asking
        // until the adapter has filled the list.
        waitFor("a row with " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    StringBuilder shown = new StringBuilder();
                    collect(row, shown);
                    // A substring match over all the row's texts, so the first row in child order
                    // that contains the text anywhere is tapped.
                    if (shown.indexOf(text) >= 0) {
                        // getLeft and getTop are relative to the RecyclerView, so the centre is in
                        // the list's own coordinates; a row at left 0, width 400, top 120, height
                        // 80 is tapped at (200, 160).
                        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                        AppDriver.tap(list, x, y);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by a newline, so a row
     * with two labels yields "a\nb\n".
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Checked separately from the TextView case so that every view in the tree is visited.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The counts of the launcher badges the app set, in order (call on the main thread). */
    private static List<Integer> badges() {
        List<Integer> counts = new java.util.ArrayList<>();
        // Robolectric keeps every broadcast the app sent, in order, so the list grows by one with
        // each badge update; the tests use its size to count finished loads.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                // A badge broadcast without the extra shows up as -1.
                counts.add(sent.getIntExtra("badge_count", -1));
            }
        }
        return counts;
    }

    /** The count of the last launcher badge the app set. */
    private static int lastBadge() {
        List<Integer> counts = onMain(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() {
                return badges();
            }
        });
        // -1 also stands for no badge sent yet, so an expected count of 0, 1 or 2 never matches by
        // accident.
        return counts.isEmpty() ? -1 : counts.get(counts.size() - 1);
    }

    @Test
    public void tabsSwitchAndShopOpensWithTokenOrParentBinding() {
        // This student lands on the home screen with the My tab showing first.
        MainActivity main = launch(login("xs1001", "123456"));
        assertEquals(MyFragment.class, shownTab(main, MyFragment.class));
        click(main, R.id.llayout_homework);
        assertEquals(S_NewHomeWorkFragment.class, shownTab(main, S_NewHomeWorkFragment.class));
        click(main, R.id.llayout_collectionques);
        assertEquals(CollectQuesFragment.class, shownTab(main, CollectQuesFragment.class));
        click(main, R.id.rlayout_msg);
        assertEquals(MsgFragment.class, shownTab(main, MsgFragment.class));
        click(main, R.id.rlayout_my);
        assertEquals(MyFragment.class, shownTab(main, MyFragment.class));

        // the student's parent has a shop account: the shop page opens with its token
        click(main, R.id.llayout_studydetail);
        // The shop entry waits for the parent account lookup, hence the longer wait than for a
        // plain tab switch.
        Intent shop = nextStarted(10000);
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://wxadmin.mall.example/appLogin/login", shop.getStringExtra("url"));
        // A missing token gives null and makes this line throw, so the test fails either way.
        assertTrue(shop.getStringExtra("token").length() > 0);

        // a student with no parent skips binding at login; the shop entry then asks to bind one
        Intent toBind = login("xs1003", "123456");
        assertEquals(BindParentActivity.class.getName(), toBind.getComponent().getClassName());
        // tv_menu on the binding screen skips binding, and that starts the home screen launched
        // next.
        click(launch(toBind), R.id.tv_menu);
        MainActivity alone = launch(nextStarted(5000));
        click(alone, R.id.llayout_studydetail);
        Intent bind = nextStarted(10000);
        assertEquals(BindParentActivity.class.getName(), bind.getComponent().getClassName());
        // getIntExtra falls back to 0, so 3 proves that the shop entry set the extra.
        assertEquals(3, bind.getIntExtra("source", 0));
    }

    @Test
    public void aTurnedHomeScreenKeepsOneSetOfTabs() {
        final Intent home = login("xs1001", "123456");
        // recreate() destroys and rebuilds the activity the way a rotation does, keeping the
        // fragment state it saved.
        final MainActivity main = onMain(() -> Robolectric.buildActivity(MainActivity.class, home).setup().recreate().get());
        long myTabs = onMain(() -> main.getSupportFragmentManager().getFragments().stream().filter(tab -> tab instanceof MyFragment).count());
        // Exactly one MyFragment after recreation: the restored tab is not joined by a freshly
        // added copy.
        assertEquals(1, myTabs);
        assertEquals(MyFragment.class, shownTab(main, MyFragment.class));
    }

    @Test
    public void myTabShowsProfileTodaysCountsVipAndOpensShortcuts() {
        final MainActivity main = launch(login("xs1001", "123456"));
        waitFor("today's counts and the VIP status", new Callable<Boolean>() { // two replies; the badge shows until its own
            @Override
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.tv_all_home)).getText().toString().equals("共2份")
                        && main.findViewById(R.id.iv_vip).getVisibility() == View.GONE;
            }
        });
        String shown = screenText(main);
        assertTrue(shown, shown.contains("李明\n") && shown.contains("示例实验学校 | 七年级(1)班"));
        assertEquals("2", ((TextView) main.findViewById(R.id.today_homework)).getText().toString()); // w1, w2 not handed in
        assertEquals("0", ((TextView) main.findViewById(R.id.wait_up_homework)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_correction_number)).getText().toString()); // w3
        assertEquals(View.GONE, visibility(main, R.id.iv_vip));

        // Only the backend changes; the tab shows the new status once it reloads when the user
        // comes back to it.
        AppDriver.server.setVip("s1001", true);
        click(main, R.id.llayout_homework);
        click(main, R.id.rlayout_my);
        waitFor("the VIP badge", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE;
            }
        });

        // shortcuts and screens are parallel arrays, matched by index, so both must keep the same
        // length and order.
        int[] shortcuts = {R.id.rlayout_error, R.id.rlayout_intelligence, R.id.rlayout_study_detail, R.id.rlayout_report, R.id.setting_ic};
        Class<?>[] screens = {S_ErrorListActivity.class, TeachingActivity.class, S_StudyDetailActivity.class, ExamPortActivity.class, SettingActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            // started gives the class name of the next screen started, waiting for it.
            assertEquals(screens[i].getName(), started(5000));
        }
        // a tap while the tab's refresh on coming back is on its way is dropped: tap again, as a user would
        Intent coupons = null;
        // Each attempt waits up to a second for a screen, and the whole retry gives up after ten
        // seconds.
        for (long end = System.currentTimeMillis() + 10000; coupons == null; ) {
            assertTrue("no activity started", System.currentTimeMillis() < end);
            click(main, R.id.rlayout_buy_book);
            coupons = AppDriver.startedWithin(1000);
        }
        assertEquals(WebViewActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("https://wxadmin.studyapp.example/appLogin/couponList", coupons.getStringExtra("url"));
        // The homework entry inside the My tab switches the tab bar rather than starting a screen.
        click(main, R.id.homework);
        assertEquals(S_NewHomeWorkFragment.class, shownTab(main, S_NewHomeWorkFragment.class));
    }

    @Test
    public void messagesTabListsCategoriesOpensAListAndAMessageAndTheDotFollows() {
        final MainActivity main = launch(login("xs1001", "123456"));
        click(main, R.id.rlayout_msg);
        final RecyclerView categories = main.findViewById(R.id.rcv_msg);
        waitFor("three categories", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // both loads, the tab's own and the one the tab switch asks for, have come back: one badge each
                return categories.getAdapter().getItemCount() == 3 && categories.getChildCount() == 3 && badges().size() == 2;
            }
        });
        String shown = screenText(main);
        assertTrue(shown, shown.contains("新作业") && shown.contains("老师评语") && shown.contains("作业提醒"));
        // The tab's dot shows while any message is unread.
        assertEquals(View.VISIBLE, visibility(main, R.id.iv_point));
        // Two unread: the new-work message and the reminder.
        assertEquals(2, lastBadge());

        tapRow(categories, "新作业");
        Intent toList = nextStarted(5000);
        assertEquals(S_MsgListActivity.class.getName(), toList.getComponent().getClassName());
        // The category's action goes through as a string extra, and opening the category drops the
        // badge from 2 to 1.
        assertEquals("1", toList.getStringExtra("action"));
        assertEquals(1, lastBadge());

        final Activity list = launch(toList);
        final RecyclerView messages = list.findViewById(R.id.rcv_msg);
        waitFor("the message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return messages.getAdapter().getItemCount() == 2 && messages.getChildCount() == 2; // time row, message
            }
        });
        shown = screenText(list);
        assertTrue(shown, shown.contains("张老师布置了新作业：数学 第二章 练习") && shown.contains("数学 七年级下册"));
        // The message row's hand-in button leads to the homework's list screen.
        tapRow(messages, "交作业");
        Intent work = nextStarted(5000);
        assertEquals(HomeworkListActivity.class.getName(), work.getComponent().getClassName());

        // back on the tab, the store has the new-work message read; one reminder stays unread
        final int before = onMain(new Callable<Integer>() {
            @Override
            public Integer call() {
                return badges().size();
            }
        });
        // Leaving the tab and coming back makes it load again.
        click(main, R.id.rlayout_my);
        click(main, R.id.rlayout_msg);
        waitFor("the reloaded count", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return badges().size() > before && categories.getChildCount() == 3;
            }
        });
        assertEquals(1, lastBadge());
        assertEquals(View.VISIBLE, visibility(main, R.id.iv_point));
        tapRow(categories, "作业提醒");
        // Opening the reminder category reads the last unread message: the dot goes and the badge
        // reaches 0.
        assertEquals("4", nextStarted(5000).getStringExtra("action"));
        assertEquals(View.GONE, visibility(main, R.id.iv_point));
        assertEquals(0, lastBadge());
    }

    @Test
    public void pushBecomesNotificationAndOpensMessagesTabForTheOtherChild() {
        Activity welcome = launch(StudentIntents.welcomeIntent(app())); // first start: the guide, then login
        waitForGuide(welcome);
        click(welcome, R.id.open_app);
        assertEquals(LoginActivity.class.getName(), started(5000));
        Intent home = login("13800000001", "654321");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        launch(home);
        // A parent login selects the first child, s1001, while the push below is for s1002.
        assertEquals("s1001", StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());

        final Bundle push = new Bundle();
        // The payload's ext names the other child and a homework; createDate is taken from the
        // current time.
        push.putString(JPushInterface.EXTRA_MESSAGE, "{\"act\":\"newwork\",\"text\":\"王老师布置了新作业\",\"id\":\"j1\","
                + "\"ext\":{\"studentId\":\"s1002\",\"workId\":\"w5\",\"workname\":\"语文 看图写话\",\"workType\":0,\"createDate\":"
                + System.currentTimeMillis() + "}}");
        assertTrue(onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // deliver is called on the main thread, the thread the app's receiver code runs
                // on.
                return JPushInterface.deliver(JPushInterface.ACTION_MESSAGE_RECEIVED, push);
            }
        }));
        final NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The notification is polled for by id 1, since it is posted after deliver
                // returns.
                return shadowOf(nm).getNotification(1) != null;
            }
        });
        Notification shown = shadowOf(nm).getNotification(1);
        // The title comes from the payload's text and the content text from ext's workname.
        assertEquals("王老师布置了新作业", shadowOf(shown).getContentTitle().toString());
        assertEquals("语文 看图写话", shadowOf(shown).getContentText().toString());
        List<JPushBean> pushes = StudentApplication.getInstance().getjPushCase().getjPushBeanList();
        assertEquals(1, pushes.size());

        // opening it: the launcher, then home on the messages tab after switching to the child it is for
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), opened.getComponent().getClassName());
        launch(opened);
        Intent toMain = nextStarted(10000);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = launch(toMain);
        final Dialog ask = onMain(new Callable<Dialog>() {
            @Override
            public Dialog call() {
                // The dialog is the one MainActivity opened on start because the push is for a
                // child other than the current one.
                return ShadowDialog.getLatestDialog();
            }
        });
        assertEquals("切换到  李红  查看", ((TextView) ask.findViewById(R.id.message_title)).getText().toString());
        onMain(new Runnable() {
            @Override
            public void run() {
                // Confirming switches the current child and then shows the messages tab.
                ask.findViewById(R.id.btn_confrim).performClick();
            }
        });
        assertEquals("s1002", StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId());
        assertEquals(MsgFragment.class, shownTab(main, MsgFragment.class));

        // the push list shows it; opening it starts the homework and takes it off the list
        final Activity list = launch(StudentIntents.msgListIntent(app()));
        String text = screenText(list);
        assertTrue(text, text.contains("新作业") && text.contains("王老师布置了新作业"));
        onMain(new Runnable() {
            @Override
            public void run() {
                RecyclerView rows = list.findViewById(R.id.info_list_view);
                ((android.view.ViewGroup) rows.getChildAt(0).findViewById(R.id.item_list)).getChildAt(0).performClick();
            }
        });
        Intent work = nextStarted(5000);
        assertEquals(HomeworkListActivity.class.getName(), work.getComponent().getClassName());
        // pushes is the list object read earlier, so a size of 0 shows the entry was taken out of
        // that same list.
        assertEquals(0, pushes.size());
    }
}
