/*
 * Tests the study record, a subject's report, the knowledge tree with its wrong questions and weak
 * points, and the exam portal. studyRecord logs in through the login screen and launches the
 * record. row, waitRow and tapRow find list rows by their text after forcing a fixed layout, and
 * RowCheck adds a check on the found row. label and fragmentView read views on the main thread,
 * and stored reads the WorkDaoBean row that greenDAO keeps for a subject. The h1600dp qualifier
 * gives the screens a tall display. Every started intent is launched by hand, so results between
 * screens are delivered by hand too.
 */
package net.alvinor.student;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.clean.data.dao.GreenDaoManager;
import net.alvinor.student.clean.data.dao.WorkDaoBeanDao;
import net.alvinor.student.clean.data.javabean.WorkDaoBean;
import net.alvinor.student.clean.presentation.ui.activitys.ColleQueDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ExamPortActivity;
import net.alvinor.student.clean.presentation.ui.activitys.KnowledgeTreeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.OthChildLstActivity;
import net.alvinor.student.clean.presentation.ui.activitys.StudyDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SubjectErroeListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WeakKnowledgeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1–E4: the study record per subject and term, a subject's term report, the knowledge tree and weak points, the exam portal. */
@Config(qualifiers = "h1600dp")
public class StudyJobsTest extends AppTest {

    /** Logs in and opens the study record ("自习档案") as the "my" tab does. */
    private static Activity studyRecord() {
        // Uses the default account, xs1001 with password 123456.
        return studyRecord("xs1001", "123456");
    }

    private static Activity studyRecord(String username, String password) {
        Activity login = launch(StudentIntents.loginIntent(RuntimeEnvironment.getApplication()));
        type(login, R.id.v_username, R.id.et_username, username);
        type(login, R.id.v_password, R.id.et_username, password);
        click(login, R.id.btn_login);
        // The login must have started MainActivity before the record is opened, so a failed login
        // stops here.
        assertEquals(MainActivity.class.getName(), started(10000));
        return launch(StudentIntents.selfStudyDetailIntent(RuntimeEnvironment.getApplication()));
    }

    /** The shown row of a list that contains the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Measures and lays out the list at exactly 1080 by 3200 pixels so it creates child views
        // for the rows that fit. Rows beyond that size are not children, so they are not found and
        // the result is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3200);
        // Returns the first attached child whose text contains the given text. This is a substring
        // match, not an exact one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until the list shows a row with the text and the check on that row holds. */
    private static View waitRow(final RecyclerView list, final String text, final RowCheck check) {
        // A one-element array lets the anonymous Callable hand the found row back out, since
        // captured locals must be final.
        final View[] found = new View[1];
        waitFor(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row is looked up again on every round, because the list may have rebound its
                // children since the last one.
                found[0] = row(list, text);
                return found[0] != null && check.holds(found[0]);
            }
        });
        return found[0];
    }

    interface RowCheck {
        boolean holds(View row);
    }

    private static RowCheck shows(final int id, final String value) {
        return new RowCheck() {
            @Override
            public boolean holds(View row) {
                // Compares the whole text of the view with that id in the row, exactly, not as a
                // substring.
                return value.equals(((TextView) row.findViewById(id)).getText().toString());
            }
        };
    }

    private static RowCheck dot(final boolean shown) {
        return new RowCheck() {
            @Override
            public boolean holds(View row) {
                // dot(true) holds when iv_point is VISIBLE. dot(false) holds for GONE or
                // INVISIBLE.
                return (row.findViewById(R.id.iv_point).getVisibility() == View.VISIBLE) == shown;
            }
        };
    }

    /** Taps the row of a list that shows the text, as a finger does (down and up at its centre). */
    private static void tapRow(final RecyclerView list, final String text) {
        // This check always holds, so the wait only waits for the row to appear.
        final View row = waitRow(list, text, new RowCheck() {
            @Override
            public boolean holds(View row) {
                return true;
            }
        });
        onMain(new Runnable() {
            @Override
            public void run() {
                // Taps the row's centre in the list's coordinates. For example, left 0, width
                // 1080, top 200 and height 100 give a tap at (540, 250).
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                AppDriver.tap(list, x, y);
            }
        });
    }

    private static String label(final Activity screen, final int id) {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                return ((TextView) screen.findViewById(id)).getText().toString();
            }
        });
    }

    @Test
    public void e1StudyRecordShowsTheTermsSubjectCountsAndReloadsForAnotherTermAndChild() {
        // This test logs in as 13800000001 with 654321, not with the default account.
        final Activity record = studyRecord("13800000001", "654321");
        RecyclerView subjects = record.findViewById(R.id.rcv_subject);
        // Waits until the maths row shows 2 in tv_work. Its question count must then be positive
        // and its knowledge count 1.
        View maths = waitRow(subjects, "数学", shows(R.id.tv_work, "2"));
        assertTrue(Integer.parseInt(((TextView) maths.findViewById(R.id.kemu_ques_count)).getText().toString()) > 0);
        assertEquals("1", ((TextView) maths.findViewById(R.id.tv_knowledge)).getText().toString());
        assertEquals("七年级下", label(record, R.id.tv_class));

        click(record, R.id.tv_class);
        // The term picker is a PopupWindow. The application's Robolectric shadow keeps the latest
        // one shown, and it is fetched on the main thread.
        PopupWindow terms = onMain(new Callable<PopupWindow>() {
            @Override
            public PopupWindow call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            }
        });
        tapRow((RecyclerView) terms.getContentView().findViewById(R.id.rcv_term), "七年级上");
        // The wait looks for "0" in tv_work, so it proves the list reloaded for the new term
        // rather than finding the old row.
        maths = waitRow(subjects, "数学", shows(R.id.tv_work, "0"));
        assertEquals("0", ((TextView) maths.findViewById(R.id.kemu_ques_count)).getText().toString());
        assertEquals("七年级上", label(record, R.id.tv_class));

        click(record, R.id.iv_head);
        final Intent toChildren = nextStarted(5000);
        assertEquals(OthChildLstActivity.class.getName(), toChildren.getComponent().getClassName());
        final Activity children = launch(toChildren);
        final RecyclerView list = children.findViewById(R.id.recyview_list);
        waitFor("李红", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until adapter position 2 has a bound view holder, so the click below has a
                // row to press.
                return list.findViewHolderForAdapterPosition(2) != null;
            }
        });
        onMain(new Runnable() {
            @Override
            public void run() {
                list.findViewHolderForAdapterPosition(2).itemView.performClick();
            }
        });
        click(children, R.id.tv_menu);
        onMain(new Runnable() {
            @Override
            public void run() {
                // The record was launched by hand, so the children screen's result code and intent
                // are passed to it with receiveResult, together with the intent that opened that
                // screen.
                shadowOf(record).receiveResult(toChildren, shadowOf(children).getResultCode(), shadowOf(children).getResultIntent());
            }
        });
        waitRow(subjects, "语文", shows(R.id.tv_work, "1"));
        assertEquals("四年级下", label(record, R.id.tv_class));
        // After the switch, the list must contain 李红 and no longer contain the maths row.
        assertTrue(text(subjects), text(subjects).contains("李红") && !text(subjects).contains("数学"));
    }

    /** Opens the maths report of the current term from the study record, and the record itself. */
    private static Activity[] mathsReport() {
        Activity record = studyRecord();
        RecyclerView subjects = record.findViewById(R.id.rcv_subject);
        tapRow(subjects, "数学");
        Intent report = nextStarted(10000);
        assertEquals(StudyDetailActivity.class.getName(), report.getComponent().getClassName());
        // Returns the record and the report together, because e2 checks the record's dot after
        // working in the report.
        return new Activity[]{record, launch(report)};
    }

    private static View fragmentView(final Activity screen, final int id) {
        return onMain(new Callable<View>() {
            @Override
            public View call() {
                // Looks up the fragment in the container with that id and returns its view. If no
                // fragment is there, the call fails with a NullPointerException.
                return ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(id).getView();
            }
        });
    }

    private static WorkDaoBean stored(final String subject) {
        return onMain(new Callable<WorkDaoBean>() {
            @Override
            public WorkDaoBean call() {
                // Matches on the student id, the term and the subject. unique() gives null when no
                // row matches.
                return GreenDaoManager.getInstance().getNewSession().getWorkDaoBeanDao().queryBuilder()
                        .where(WorkDaoBeanDao.Properties.StudenId.eq("s1001"),
                                WorkDaoBeanDao.Properties.ClassName.eq("七年级下"), WorkDaoBeanDao.Properties.Subject.eq(subject)).unique();
            }
        });
    }

    @Test
    public void e2SubjectReportShowsMasteryAndHomeworkAndTheHomeworkTabClearsTheNewWorkDot() {
        Activity[] screens = mathsReport();
        Activity record = screens[0], report = screens[1];
        waitRow((RecyclerView) record.findViewById(R.id.rcv_subject), "数学", dot(true));
        // Before the homework tab is opened, the stored old count for SX is 0 and the record shows
        // the new-homework dot.
        assertEquals(0, stored("SX").getOldNumber().intValue());
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_point).getVisibility());
        assertEquals("数学报告", label(report, R.id.tv_title));

        final View knowledge = fragmentView(report, R.id.fra_knowledge);
        waitRow((RecyclerView) knowledge.findViewById(R.id.rcv_chapter), "第二章 一元一次方程", shows(R.id.tv_name, "第二章 一元一次方程"));
        assertEquals("2", ((TextView) knowledge.findViewById(R.id.tv_error)).getText().toString());
        assertEquals("1", ((TextView) knowledge.findViewById(R.id.tv_weakness)).getText().toString());

        click(report, R.id.tv_word);
        View homework = fragmentView(report, R.id.fra_word);
        waitRow((RecyclerView) homework.findViewById(R.id.rcv_word), "数学 第一章 复习", shows(R.id.tv_right, "80%"));
        assertTrue(text(homework), text(homework).contains("本学期共2次作业") && text(homework).contains("平均80%"));
        // Opening the homework tab hides the report's dot.
        assertEquals(View.GONE, report.findViewById(R.id.iv_point).getVisibility());
        // After the homework tab, the stored old count is 2, the same as the 2 homeworks the tab
        // shows.
        assertEquals(2, stored("SX").getOldNumber().intValue());
        // The record's maths row must then lose its dot as well.
        waitRow((RecyclerView) record.findViewById(R.id.rcv_subject), "数学", dot(false));
    }

    @Test
    public void e3ChapterTreeOpensItsWrongQuestionsAndWeakPoints() {
        Activity report = mathsReport()[1];
        tapRow((RecyclerView) fragmentView(report, R.id.fra_knowledge).findViewById(R.id.rcv_chapter), "第二章 一元一次方程");
        Intent toTree = nextStarted(10000);
        assertEquals(KnowledgeTreeActivity.class.getName(), toTree.getComponent().getClassName());
        final Activity tree = launch(toTree);
        String shown = AppDriver.screenText(tree);
        assertTrue(shown, shown.contains("第二章 一元一次方程") && shown.contains("我的掌握度0%") && shown.contains("2.1 从算式到方程"));

        click(tree, R.id.llalyout_wrong);
        Intent wrong = nextStarted(10000);
        assertEquals(ColleQueDetailActivity.class.getName(), wrong.getComponent().getClassName());
        // The wrong-questions intent carries the chapter's knowledge point ids as a JSON array
        // string and the chapter id as plain text.
        assertEquals("[\"tb1-2-1-1\"]", wrong.getStringExtra("knpIds"));
        assertEquals("tb1-2", wrong.getStringExtra("chapters"));

        click(tree, R.id.rlayout_weak);
        Intent weak = nextStarted(10000);
        assertEquals(WeakKnowledgeActivity.class.getName(), weak.getComponent().getClassName());
        shown = AppDriver.screenText(launch(weak));
        assertTrue(shown, shown.contains("第二章 一元一次方程") && shown.contains("一元一次方程"));
    }

    /** The exam portal's web page. */
    private static android.webkit.WebView page(final Activity portal) {
        return onMain(new Callable<android.webkit.WebView>() {
            @Override
            public android.webkit.WebView call() {
                // Casts the view that TbsWebView returns to an Android WebView, so Robolectric's
                // WebView shadow can be used on it.
                return (android.webkit.WebView) ((TbsWebView) portal.findViewById(R.id.m_web_view)).getView();
            }
        });
    }

    /** The portal's web page following a link (the page's pay and navigation links reach the app this way). */
    private static boolean follow(final android.webkit.WebView page, final String link) {
        return onMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calls the page's WebViewClient directly. The result is what
                // shouldOverrideUrlLoading returns for the link; true means the app handled the
                // link itself.
                return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
            }
        });
    }

    @Test
    public void e4ExamPortalOpensItsPageWithTheAuthCookieAndHandlesItsLinks() {
        Activity login = launch(StudentIntents.loginIntent(RuntimeEnvironment.getApplication()));
        type(login, R.id.v_username, R.id.et_username, "xs1001");
        type(login, R.id.v_password, R.id.et_username, "123456");
        click(login, R.id.btn_login);
        Activity home = launch(nextStarted(10000));
        click(home, R.id.rlayout_report);
        Intent toPortal = nextStarted(10000);
        assertEquals(ExamPortActivity.class.getName(), toPortal.getComponent().getClassName());
        final String url = toPortal.getStringExtra("url");
        // The portal's url must start with the page address followed by the student id, grade and
        // class number of xs1001.
        assertTrue(url, url.startsWith("https://jw.studyapp.example/examH5/examPort.html?studentId=s1001&grade=7&classNum=700101"));

        final Activity portal = launch(toPortal);
        final android.webkit.WebView page = page(portal);
        assertEquals(url, onMain(new Callable<String>() {
            @Override
            public String call() {
                return shadowOf(page).getLastLoadedUrl();
            }
        }));
        // The cookie for the portal's url must be exactly the bearer token of xs1001.
        assertEquals("Authorization=Bearer tok-s1001", onMain(new Callable<String>() {
            @Override
            public String call() {
                return com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url);
            }
        }));

        // The link must be handled by the app, and its percent-encoded examName must arrive
        // decoded in the intent's extras.
        assertTrue(follow(page,
                "yuekestudent://toErrorPage?subject=SX&examName=%E6%9C%9F%E4%B8%AD%E8%80%83%E8%AF%95&examId=x1"));
        Intent toErrors = nextStarted(5000);
        assertEquals(SubjectErroeListActivity.class.getName(), toErrors.getComponent().getClassName());
        assertEquals("SX", toErrors.getStringExtra("subject"));
        assertEquals("期中考试", toErrors.getStringExtra("examOrWorkName"));
        assertEquals("x1", toErrors.getStringExtra("id"));
        click(portal, R.id.ic_finsh);
        assertTrue(portal.isFinishing());
    }

    @Test
    public void e4PortalPayOfGoodsTheServerRefusesShowsItsMessageAndMakesNoOrder() {
        // Logs in with AppDriver.logIn and opens the portal straight from examPortIntent, not
        // through the home screen.
        AppDriver.logIn("xs1001", "123456");
        final Activity portal = launch(StudentIntents.examPortIntent(RuntimeEnvironment.getApplication(), "",
                "https://jw.studyapp.example/examH5/examPort.html", ""));
        // The return value is not used; the outcome is judged by the toast and by the server's
        // orders.
        follow(page(portal), "yuekestudent://usePay?payWay=2&goodId=g9");
        assertTrue(AppDriver.toastShown("商品不存在", 10000));
        // The server's order record for s1001 must be empty after the refused pay.
        assertEquals("", AppDriver.server.orders("s1001"));
    }

    @Test
    public void e4PortalAlipayPayOfGoodsTheServerHasEndsUnpaidWithThePaySdksOwnMessage() {
        AppDriver.logIn("xs1001", "123456");
        final Activity portal = launch(StudentIntents.examPortIntent(RuntimeEnvironment.getApplication(), "",
                "https://jw.studyapp.example/examH5/examPort.html", ""));
        final android.webkit.WebView page = page(portal);
        follow(page, "yuekestudent://usePay?payWay=2&goodId=g1");
        // Waits until the last url loaded into the page is javascript:failPayed(), which is how
        // the page is told that the pay failed.
        waitFor("failPayed()", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "javascript:failPayed()".equals(shadowOf(page).getLastLoadedUrl());
            }
        });
        String shown = onMain(new Callable<String>() {
            @Override
            public String call() {
                return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            }
        });
        // The latest toast must be non-empty and must not mention Looper.
        assertTrue(shown, shown != null && !shown.isEmpty() && !shown.contains("Looper"));
        // The server must hold exactly one order for s1001, written as "g1 alipay 0" followed by a
        // newline.
        assertEquals("g1 alipay 0\n", AppDriver.server.orders("s1001"));
    }
}
