/*
 * Drives the student app's homework screens end to end under Robolectric, against the HTTP backend
 * at AppDriver.server. Each test logs in through the login screen, launches a screen from a
 * StudentIntents intent, then polls the UI with helpers that run view lookups on the main thread
 * through onMain and retry every 100 ms for up to 10 seconds. Screens the app starts are caught
 * with nextStarted and, where the flow goes on, launched by hand, with their results handed back
 * through receiveResult. Text is matched either as the whole text of one TextView (find) or as a
 * substring of newline-joined texts (allText, screenText), and some checks ask the backend
 * directly over OkHttp or HttpURLConnection what it stored.
 */
package net.alvinor.student;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.webkit.WebView;
import android.widget.ImageView;

import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.presentation.ui.activitys.HwCameraActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HomeworkListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.QuesAnswerDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelfCorrectActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C5–C11: checking split questions, self-grading, the homework report and its web page, answer details, mission homework, a term's homework of a subject. */
public class HomeworkReportJobsTest extends AppTest {

    /** Logs in as xs1001 through the login screen. */
    private static void login() {
        // The login must land on MainActivity; the other tests log in with login(String) when the
        // account opens some other screen first.
        assertEquals(MainActivity.class.getName(), login("xs1001").getComponent().getClassName());
    }

    /** Logs in through the login screen and answers the screen it opens. */
    private static Intent login(String username) {
        // Every account here shares the same password, so only the user name varies between tests.
        return AppDriver.logIn(username, "123456");
    }

    /** The screen's text once it shows the text wanted. */
    private static String waitFor(Activity screen, String wanted) {
        // Kept outside the loop so the failure message shows the last text read, not an empty
        // string.
        String text = "";
        // The deadline is wall-clock time, 10000 ms from entry, with a 100 ms sleep per round, so
        // about 100 reads before it gives up.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            text = screenText(screen);
            // A substring match over the newline-joined screen text, so the wanted text may span
            // several views when it includes a newline.
            if (text.contains(wanted)) {
                return text;
            }
        }
        throw new AssertionError("no \"" + wanted + "\" in:\n" + text);
    }

    /** Waits until the screen holds the view (a pager's page is added after the screen shows). */
    private static void waitForView(final Activity screen, final int id) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            // findViewById must run on the main thread, so each check is a Callable handed to
            // onMain and only its boolean crosses back.
            boolean there = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return screen.findViewById(id) != null;
                }
            });
            if (there) {
                return;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** A finger tap on the row of a list that shows the text. */
    private static void tapRow(final Activity screen, final int listId, final String rowText) {
        onMain(new Runnable() {
            @Override
            public void run() {
                // Only the rows the RecyclerView has laid out are children, so a row scrolled out
                // of view is never found and the loop ends in the AssertionError.
                RecyclerView list = screen.findViewById(listId);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (allText(row).contains(rowText)) {
                        // getLeft and getTop are relative to the list, so the tap point is in the
                        // list's own coordinates: a row at left 0, width 720, top 200 and height
                        // 100 is tapped at (360, 250).
                        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                        AppDriver.tap(list, x, y);
                        return;
                    }
                }
                throw new AssertionError("no row " + rowText);
            }
        });
    }

    /** The texts inside a view, shown or not. */
    private static String allText(View view) {
        // A TextView, including a Button or CheckBox, yields its own text and is not descended
        // into.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child's text is followed by a newline, so a group of two TextViews reading
                // A and B yields "A\nB\n"; assertions such as waitFor(report, "平均\n90%") depend on
                // this joining.
                out.append(allText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    /** Taps the view that shows the text, or its nearest ancestor that takes taps. */
    private static void clickText(final Activity screen, final String shown) {
        onMain(new Runnable() {
            @Override
            public void run() {
                // Searches from the decor view, so the text may be in any view of the window,
                // dialogs excepted since they have windows of their own.
                tapText(screen.getWindow().getDecorView(), shown);
            }
        });
    }

    /**
     * Runs on whatever thread calls it; clickText and the dialog taps in the tests call it inside
     * onMain. The matched view is often a label with no listener, so it climbs parents to the
     * first that has one. The decor view's parent is not a View, which ends the climb with null
     * and the AssertionError.
     */
    private static void tapText(View root, String shown) {
        View v = find(root, shown);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at " + shown);
        }
        // performClick calls the listener directly, without a touch event, so touch handling in
        // the view is skipped.
        v.performClick();
    }

    /** Taps the question image in the row whose number shows the text. */
    private static void clickImageOf(final Activity screen, final String number) {
        onMain(new Runnable() {
            @Override
            public void run() {
                // find needs the whole text to equal the number, so "2" does not match "12" or
                // "第2小题".
                View v = find(screen.getWindow().getDecorView(), number);
                // Climbs from the number's TextView to the first ancestor that contains an
                // iv_cover view, which is taken to be that question's row.
                while (v != null && v.findViewById(R.id.iv_cover) == null) {
                    v = (View) v.getParent();
                }
                v.findViewById(R.id.iv_cover).performClick();
            }
        });
    }

    /** Taps the child (id) of the first row of a list that shows it. */
    private static void tapChild(final Activity screen, final int listId, final int childId) {
        onMain(new Runnable() {
            @Override
            public void run() {
                RecyclerView list = screen.findViewById(listId);
                for (int i = 0; i < list.getChildCount(); i++) {
                    // The first row whose child with that id is shown wins; rows where the child
                    // is absent or hidden are passed over.
                    View row = list.getChildAt(i), child = row.findViewById(childId);
                    if (child != null && child.isShown()) {
                        // Screen positions of both the child and the list are needed because a
                        // MotionEvent carries raw screen coordinates and also local ones for the
                        // view it is dispatched to.
                        int[] onScreen = new int[2], listOnScreen = new int[2];
                        child.getLocationOnScreen(onScreen);
                        list.getLocationOnScreen(listOnScreen);
                        // The tap point is the child's centre on screen: a child at (100, 500) on
                        // screen, 80 wide and 40 tall, gives (140, 520).
                        float x = onScreen[0] + child.getWidth() / 2f, y = onScreen[1] + child.getHeight() / 2f;
                        long now = SystemClock.uptimeMillis();
                        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0); // raw: on screen
                            // With the list at (0, 300) on screen, that point becomes (140, 220)
                            // inside the list, where the list's own touch handling looks for the
                            // row under it.
                            e.setLocation(x - listOnScreen[0], y - listOnScreen[1]); // local: in the list
                            // A DOWN then an UP at the same point and time is read as a single tap
                            // by item-touch listeners on the list, which performClick would not
                            // reach.
                            list.dispatchTouchEvent(e);
                        }
                        return;
                    }
                }
                throw new AssertionError("no row with the child to tap");
            }
        });
    }

    /** The camera screen hands back the photo it saved as a JPEG. */
    private static void photographed(final Activity screen, final Intent camera) {
        onMain(new Runnable() {
            @Override
            public void run() {
                File file = new File(app().getCacheDir(), "mission-photo.jpg");
                // A 400 by 300 bitmap of one light grey colour, written as JPEG at quality 90, is
                // enough for the screen to have a real image file at the path it is given.
                Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xfff0f0f0);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                // The bean carries the work id w2 of the mission test; its trim path is set to the
                // JPEG so the screen reads the file written just above.
                CameraBean shot = new CameraBean("w2", -1, "0");
                shot.getScannerTailor().setmOriTrimImagePath(file.getPath());
                // Robolectric does not run the camera screen, so its result is delivered to the
                // waiting screen against the same intent it was started with.
                shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("camera_bean", shot));
            }
        });
    }

    /** A photo of a homework page handed in as the camera screen uploads it, then read by the stand-in. */
    private static void pageHandedIn(String workId, String studentId, int pageNo, int width, int height) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An all-black RGB image of the given size; its width lets imageLoaded later recognise the
        // photo by its intrinsic width.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        OkHttpClient http = new OkHttpClient();
        // The hand-in is posted as a multipart form with the file part named payfile and a
        // time-stamped file name; the response is closed only to release the connection.
        http.newCall(new Request.Builder().url(AppDriver.server.url() + "api/homework/handin")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("workid", workId).addFormDataPart("studentid", studentId).addFormDataPart("pageno", String.valueOf(pageNo))
                        .addFormDataPart("payfile", System.currentTimeMillis() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                        .build()).build()).execute().close();
        // The image status is asked for twice, as JSON-array text of student ids, before the test
        // goes on.
        for (int read = 0; read < 2; read++) { // queued, reading, read
            http.newCall(new Request.Builder().url(AppDriver.server.url() + "api/homework/getimgstatus")
                    .post(new FormBody.Builder().add("workId", workId).add("studentIds", "[\"" + studentId + "\"]").build())
                    .build()).execute().close();
        }
    }

    /** Waits until an image view shows a loaded picture: one this wide, or (width 0) one in place of the layout's placeholder bitmap. */
    private static void imageLoaded(final ImageView view, int width) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            Drawable now = onMain(new Callable<Drawable>() {
                @Override
                public Drawable call() {
                    return view.getDrawable();
                }
            });
            // With a width the drawable must match it exactly; with width 0 any drawable that is
            // not a BitmapDrawable counts, so a null drawable or the layout's bitmap keeps it
            // waiting.
            if (now != null && (width > 0 ? now.getIntrinsicWidth() == width : !(now instanceof BitmapDrawable))) {
                return;
            }
        }
        throw new AssertionError("no image shown");
    }

    /** What the backend stand-in answers to a JSON post, as the app's own client would ask. */
    private static String postJson(String path, String json) {
        try {
            // A plain HttpURLConnection outside the app's own client, so the answer is what the
            // backend keeps, not what the app cached.
            HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.server.url() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Writing the body before getInputStream is what sends the request; the JSON is sent
            // as UTF-8 to match the declared charset.
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
                // The \A delimiter makes the whole reply one token; an empty reply makes next()
                // throw NoSuchElementException rather than return an empty string.
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the latest toast, shown in the app's own toast layouts. */
    private static String toastText() {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                // Only the latest toast is read, so an earlier message is already replaced by the
                // next one shown.
                Toast last = ShadowToast.getLatestToast();
                // The app shows toasts through layouts of its own, so their text is collected from
                // the view tree rather than from a single message.
                return last == null ? "" : allText(last.getView());
            }
        });
    }

    /**
     * Casts the view to TextView, so the id must name a TextView on that screen; a missing id
     * fails with NullPointerException.
     */
    private static String screenTextOf(final Activity screen, final int id) {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                return ((TextView) screen.findViewById(id)).getText().toString();
            }
        });
    }

    /**
     * Depth-first in child order, returning the first TextView whose entire text equals the given
     * text; contentEquals compares characters, so styled text still matches its plain string.
     */
    private static View find(View view, String shown) {
        if (view instanceof TextView && shown.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog once it shows the text. */
    private static Dialog dialogWith(final String shown) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            Dialog d = onMain(new Callable<Dialog>() {
                @Override
                public Dialog call() {
                    // Only the most recent dialog is looked at, and it counts only while showing
                    // and holding the exact text, so an older dialog left open is never returned.
                    Dialog d = ShadowDialog.getLatestDialog();
                    return d != null && d.isShowing() && find(d.getWindow().getDecorView(), shown) != null ? d : null;
                }
            });
            if (d != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog " + shown);
    }

    private static void tap(final Dialog dialog, final int id) {
        onMain(new Runnable() {
            @Override
            public void run() {
                dialog.findViewById(id).performClick();
            }
        });
    }

    /** The page the detail pager shows once its questions have come. */
    private static int pageOnceLoaded(final Activity screen) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            Integer page = onMain(new Callable<Integer>() {
                @Override
                public Integer call() {
                    ViewPager pager = screen.findViewById(R.id.m_view_pager);
                    // The pager has no adapter until the questions arrive, so null means keep
                    // waiting; after that the current item is the page the screen chose to open.
                    return pager.getAdapter() == null ? null : pager.getCurrentItem();
                }
            });
            if (page != null) {
                return page;
            }
        }
        throw new AssertionError("no questions");
    }

    /** The page's own web view inside the X5 view of a screen. */
    private static WebView web(final Activity screen, final int id) {
        return onMain(new Callable<WebView>() {
            @Override
            public WebView call() {
                // The screen's TbsWebView wraps another view; its getView result is cast to an
                // Android WebView so Robolectric's shadow can report the loaded URL.
                return (WebView) ((TbsWebView) screen.findViewById(id)).getView();
            }
        });
    }

    /**
     * The smart-report intent for w4 opens a web page; only the start of its URL is checked, up to
     * the userName parameter, and the page's question link is then fed straight to the
     * WebViewClient as the page would.
     */
    @Test
    public void c8ReportPageOpensWithTheWorkAndItsQuestionLinkOpensTheDetail() {
        login();
        Activity report = launch(StudentIntents.smartHwReportIntent(app(), "w4"));
        final WebView page = web(report, R.id.m_web_view);
        String url = onMain(new Callable<String>() {
            @Override
            public String call() {
                return shadowOf(page).getLastLoadedUrl();
            }
        });
        assertTrue(url, url.startsWith("https://api.school.example/apph5/app-student/newhomework.html?studentId=s1001&classId=c701&workId=w4&userName="));
        onMain(new Runnable() {
            @Override
            public void run() {
                // Calling shouldOverrideUrlLoading on the main thread mimics the page following
                // its link; the app's own scheme makes the client start the detail screen instead
                // of loading a page.
                shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                        "yuekestudent://workQuestionDetail?workId=w4&qId=q7&qIds=q6,q7&correctRate=0");
            }
        });
        Intent detail = nextStarted(5000);
        assertEquals(QuesAnswerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The qId parameter of the link, q7, must reach the detail screen as its qid extra.
        assertEquals("q7", detail.getStringExtra("qid"));
    }

    /**
     * Walks the w4 report: answer card rates per question, the wrong-question count and rate, the
     * class average and best figures, then the knowledge tab.
     */
    @Test
    public void c7ReportShowsTheAnswerCardWrongQuestionsClassFiguresAndTheKnowledgeTab() {
        login();
        Activity report = launch(StudentIntents.hwReportIntent(app(), "w4", "80", "作业报告", "数学 第一章 复习", 1, "SX"));
        waitFor(report, "第2小题"); // the answer card comes in a reply of its own
        String status = waitFor(report, "未选错题原因");
        // Each question's label and rate are separate views, so their order is not checked, only
        // that both labels and both rates appear.
        assertTrue(status, status.contains("第1小题") && status.contains("100%") && status.contains("第2小题") && status.contains("0%"));
        assertTrue(status, status.contains("1题") && status.contains("80%"));
        // The average and best figures each depend on a label and its value being adjacent
        // TextViews in the same group, joined by the newline allText puts between them.
        assertTrue(waitFor(report, "平均\n90%"), screenText(report).contains("最高\n100%"));
        click(report, R.id.see_all_ansysis); // every analysis, from the first question
        assertEquals(QuesAnswerDetailActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
        click(report, R.id.homework_ansyse);
        String analysis = waitFor(report, "一元一次方程");
        // Each knowledge point is checked together with its rate as adjacent views.
        assertTrue(analysis, analysis.contains("有理数的加法\n100%") && analysis.contains("一元一次方程\n0%") && analysis.contains("1/1"));
    }

    /**
     * The h1600dp qualifier gives a tall screen, so the RecyclerView lays out every row as a child
     * and tapRow can reach them without scrolling.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void c11TermHomeworkOfASubjectListsItsWorksAndARowOpensTheWork() {
        login();
        // A day is 24 * 60 * 60 * 1000 = 86400000 ms; the window runs from 60 days before now to
        // 120 days after, so the works in it are dated relative to the test run, not to a fixed
        // date.
        long day = 86400000L, now = System.currentTimeMillis();
        Activity list = launch(StudentIntents.wordInventoryIntent(app(), "s1001", "SX", now - 60 * day, now + 120 * day, "c701"));
        String text = waitFor(list, "数学 第一章 复习");
        assertTrue(text, text.contains("作业清单") && text.contains("数学 第二章 练习") && text.contains("未提交") && text.contains("80%"));
        // The list is filtered by subject SX, so a work of another subject in the same window must
        // not show.
        assertFalse(text, text.contains("英语 单元作业"));
        tapRow(list, R.id.rcv_word, "数学 第二章 练习");
        Intent work = nextStarted(5000);
        assertEquals(HomeworkListActivity.class.getName(), work.getComponent().getClassName());
        // The tapped row must open the work it shows, w1, not the first row of the list.
        assertEquals("w1", work.getStringExtra("work_id"));
    }

    /**
     * The answer card for w3 refuses to submit while a question is ungraded, then grading the
     * question and handing the result back submits the ratings.
     */
    @Test
    public void c6SelfGradingRefusesUngradedThenGradesAQuestionAndSubmitsTheRatings() {
        login();
        final Activity card = launch(StudentIntents.selfCorrectAnswerCardIntent(app(), "w3"));
        assertTrue(waitFor(card, "第1小题").contains("待批改"));
        click(card, R.id.btn_commit);
        assertTrue(AppDriver.toastShown("还有题目未批改\n请完成后再提交", 5000));

        clickText(card, "第1小题");
        // Robolectric records a started intent without running the screen, so it is captured here
        // and launched by hand to go on.
        final Intent grade = nextStarted(5000);
        assertEquals(S_SelfCorrectActivity.class.getName(), grade.getComponent().getClassName());
        Activity grading = launch(grade);
        waitFor(grading, "作业批改");
        // The grading control sits on a pager page that is added after the screen shows, so
        // clicking before it exists would fail.
        waitForView(grading, R.id.tv_point_mxa);
        click(grading, R.id.tv_point_mxa);
        Dialog done = dialogWith("所有题目已批改");
        tap(done, R.id.btn_confrim);
        // Confirming the dialog must finish the grading screen and leave a result intent for the
        // card.
        assertTrue(grading.isFinishing());
        final Intent result = shadowOf(grading).getResultIntent();
        assertTrue(result.getBooleanExtra("isCommit", false));

        onMain(new Runnable() {
            @Override
            public void run() {
                // The card receives the result against the intent it started, as it would when the
                // grading screen closed.
                shadowOf(card).receiveResult(grade, shadowOf(card).getResultCode(), result);
            }
        });
        assertTrue(AppDriver.toastShown("已成功提交", 10000));
        // A fresh card for w3 is built from the backend's reply, so the 100% shows the rating was
        // stored, not just shown.
        Activity again = launch(StudentIntents.selfCorrectAnswerCardIntent(app(), "w3"));
        assertTrue(waitFor(again, "100%"), screenText(again).contains("第1小题"));
    }

    /**
     * With q6 and q7 passed and q7 as the current id, the pager opens on page 1; picking the first
     * question on the answer card pages back to 0.
     */
    @Test
    public void c9AnswerDetailsPageByTheCardAddToTheErrorBookAndTag() {
        login("xs1003"); // xs1003 has no question in the error book yet
        final QuesAnswerDetailActivity detail = launch(StudentIntents.quesAnswerDetailIntent(app(), "w4", "[\"q6\",\"q7\"]", 1, "80", "q7", "q7"));
        assertEquals(1, pageOnceLoaded(detail));

        click(detail, R.id.msg_info_layout);
        final View[] card = new View[1];
        // The card is a PopupWindow shown after the click, so the latest popup is polled until a
        // clickable ancestor of the first question's cell is found.
        for (long end = System.currentTimeMillis() + 10000; card[0] == null && System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                    View cell = find(popup, "第1小题");
                    while (cell != null && !cell.hasOnClickListeners()) {
                        // Climbs to the cell's clickable container; the cell's label itself takes
                        // no clicks.
                        cell = (View) cell.getParent();
                    }
                    card[0] = cell;
                }
            });
        }
        assertTrue("no answer card", card[0] != null);
        onMain(new Runnable() {
            @Override
            public void run() {
                card[0].performClick();
            }
        });
        // Tapping the card's first question must move the pager to page 0.
        assertEquals(0, pageOnceLoaded(detail));
        click(detail, R.id.msg_info_layout); // the card closed as it paged: one press opens it again
        assertTrue(onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        // The second press closes the card again so it does not cover the controls used next.
        click(detail, R.id.msg_info_layout);

        click(detail, R.id.setting_ic_layout);
        // Adding to the error book shows its toast and then the tag dialog, in that order.
        assertTrue(AppDriver.toastShown("已加入错题本", 10000));
        final Dialog tags = dialogWith("粗心");
        onMain(new Runnable() {
            @Override
            public void run() {
                ((CompoundButton) find(tags.getWindow().getDecorView(), "粗心")).setChecked(true);
            }
        });
        // The checkbox is found by its own text since CompoundButton extends TextView, and saving
        // sends the checked tag.
        tap(tags, R.id.save_tags);
        assertTrue(AppDriver.toastShown("标签修改成功", 10000));

        QuesAnswerDetailActivity again = launch(StudentIntents.quesAnswerDetailIntent(app(), "w4", "[\"q6\"]", 1, "100", "q6", "q6"));
        pageOnceLoaded(again);
        // A new detail screen for q6 alone reads the backend again; the tag set on the icon must
        // be Boolean.TRUE for the question just added.
        assertEquals(Boolean.TRUE, again.findViewById(R.id.setting_ic).getTag());
    }

    /**
     * Mission work w2 rejects an empty submit and an emoji, then submits text, a photo and a voice
     * note; the backend's record and a report URL are checked after.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void c10MissionWorkChecksItsInputThenSubmitsTextAPhotoAndAVoiceNoteAndShowsItsReport() throws IOException {
        login();
        Activity task = launch(StudentIntents.missionWorkSubmitIntent(app(), "w2", 1));
        waitFor(task, "朗读第三单元课文并抄写单词");
        click(task, R.id.btn_commit);
        assertTrue(toastText().contains("文字、图片、录音至少需要提交一项"));
        // The emoji is typed as the surrogate pair of one character; the field must be left empty
        // and a toast shown.
        type(task, R.id.et_content, R.id.et_content, "\ud83d\ude00");
        assertTrue(toastText().contains("不能提交表情哦！"));
        assertEquals("", screenTextOf(task, R.id.et_content));

        // Granting these before tapping add keeps the app from asking for permissions, which would
        // open a prompt in place of the choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tapChild(task, R.id.rcv_answer_img, R.id.rlayout_add);
        final Dialog how = dialogWith("拍摄照片");
        onMain(new Runnable() {
            @Override
            public void run() {
                tapText(how.getWindow().getDecorView(), "拍摄照片");
            }
        });
        final Intent camera = nextStarted(5000);
        assertEquals(HwCameraActivity.class.getName(), camera.getComponent().getClassName());
        // Hands the screen a JPEG as if the camera screen had taken and saved it.
        photographed(task, camera);
        click(task, R.id.iv_add); // a voice note: recording starts as its sheet opens
        final Dialog record = onMain(new Callable<Dialog>() {
            @Override
            public Dialog call() throws IOException {
                // The bytes go to the file the app records to, within the same main-thread task as
                // the click, so they are there before stop and keep are tapped.
                try (FileOutputStream mic = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "blueflawer.aac"))) {
                    // Seven bytes in all; the download of the kept recording is checked against
                    // this length.
                    mic.write(new byte[]{(byte) 0xff, (byte) 0xf1, 0x50, (byte) 0x80, 0x01, 0x7f, (byte) 0xfc}); // what the microphone wrote
                }
                return ShadowDialog.getLatestDialog();
            }
        });
        tap(record, R.id.iv_record_state); // stop
        tap(record, R.id.iv_record_succeed); // keep it: uploaded at once
        type(task, R.id.et_content, R.id.et_content, "已朗读并抄写");
        click(task, R.id.btn_commit);
        final Dialog sure = dialogWith("提交");
        onMain(new Runnable() {
            @Override
            public void run() {
                tapText(sure.getWindow().getDecorView(), "提交");
            }
        });
        // The loop has no step part; the sleep inside it sets the 100 ms pace while the screen has
        // not yet finished after the confirmed submit.
        for (long end = System.currentTimeMillis() + 10000; !task.isFinishing() && System.currentTimeMillis() < end; ) {
            AppDriver.sleep(100);
        }
        assertTrue(toastText().contains("提交成功"));
        assertTrue(task.isFinishing());

        String reply = postJson("api/stuZyWorkTaskV3_1/getZyWorkTaskInfo", "{\"uid\":\"s1001\",\"workId\":\"w2\"}");
        // The reply must hold the typed text and http links for both the image and the audio,
        // showing all three reached the backend.
        assertTrue(reply, reply.contains("\"content\":\"已朗读并抄写\"") && reply.contains("\"imgs\":\"http") && reply.contains("\"audios\":\"http"));
        // (?s) lets .* span newlines, and the group takes everything up to the next quote, so the
        // whole reply collapses to the audios URL.
        String voice = reply.replaceFirst("(?s).*\"audios\":\"([^\"]+)\".*", "$1"); // the recording as the stand-in keeps it
        try (Response kept = new OkHttpClient().newCall(new Request.Builder().url(voice).build()).execute()) {
            // The served file must be exactly the seven bytes written to the recording file.
            assertEquals(7, kept.body().bytes().length);
        }

        // Mode 4 of the same intent opens the work's report as a web page; its full URL, with
        // student, class and work ids, is compared.
        Activity report = launch(StudentIntents.missionWorkSubmitIntent(app(), "w2", 4));
        final WebView page = web(report, R.id.m_web_view);
        assertEquals("https://api.school.example/apph5/app-student/classassignments.html?studentId=s1001&classId=c701&workId=w2",
                onMain(new Callable<String>() {
                    @Override
                    public String call() {
                        return shadowOf(page).getLastLoadedUrl();
                    }
                }));
    }

    /**
     * Split questions of w1 for xs1003: submitting without the choice answer is refused, the
     * choice is picked, a question image opens the crop screen, and a dropped connection fails the
     * submit until the backend is back.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void c5SplitQuestionsWaitForTheChoiceAnswerOpenTheCropAndAreSubmitted() throws Exception {
        login("xs1003"); // no parent phone: the app asks to bind one, the student is logged in
        Activity check = launch(StudentIntents.unPackListIntent(app(), "w1"));
        waitFor(check, "未找到您的答案，请完成选择");
        click(check, R.id.btn_bottom);
        assertTrue(AppDriver.toastShown("请完成选择题", 5000));

        // Taps the option whose whole text is A; find would not match a longer label.
        clickText(check, "A");
        waitFor(check, "您的作答");
        // Opens the crop screen from the image of question 2; the intent is only checked, not
        // launched.
        clickImageOf(check, "2");
        Intent crop = nextStarted(5000);
        assertEquals(S_TrimActivity.class.getName(), crop.getComponent().getClassName());

        // With the backend stopped the submit reaches no server, and the failure toast must show.
        AppDriver.server.stop(); // the connection drops: the submit says so, and goes through once it is back
        click(check, R.id.btn_bottom);
        assertTrue(AppDriver.toastShown("网络连接失败", 10000));
        // startBackend brings the server back before the second submit, which must then go through
        // and show the result dialog.
        AppDriver.startBackend();
        click(check, R.id.btn_bottom);
        Dialog done = dialogWith("您是全班第1个交作业哦");
        tap(done, R.id.btn_commit);
        // Closing the result dialog opens the answer details of the submitted work.
        Intent answers = nextStarted(5000);
        assertEquals(QuesAnswerDetailActivity.class.getName(), answers.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void c5ACropFixedOnTheTrimScreenIsUploadedAndShownInItsRow() throws Exception {
        AppDriver.startBackend(); // w1 of s1003 not yet handed in
        login("xs1003");
        // The hand-in goes in before the list is launched, so the list has a page photo to crop
        // from.
        pageHandedIn("w1", "s1003", 1, 600, 800);
        final Activity check = launch(StudentIntents.unPackListIntent(app(), "w1"));
        waitFor(check, "未找到您的答案，请完成选择");
        clickImageOf(check, "2");
        final Intent crop = nextStarted(5000);
        final Activity trim = launch(crop);
        final ImageView cropView = trim.findViewById(R.id.mCropView), tpl = trim.findViewById(R.id.iv_trim_one);
        // A width of 600 tells the page photo apart from any placeholder.
        imageLoaded(cropView, 600); // the page photo, at full size
        click(trim, R.id.tv_trim); // the original next to the crop
        // Width 0 waits for any drawable that is not a BitmapDrawable in the template view.
        imageLoaded(tpl, 0);

        click(trim, R.id.tv_rotate); // the question's 300x100 box turned upright
        click(trim, R.id.ib_enter);
        final Intent toResult = nextStarted(5000);
        final Activity result = launch(toResult);
        click(result, R.id.rlayout_buttom);
        onMain(new Runnable() {
            @Override
            public void run() {
                // The chain is unwound by hand: the result screen's result goes to the trim
                // screen, which must then finish, and its result goes to the list that started it.
                shadowOf(trim).receiveResult(toResult, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
                assertTrue(trim.isFinishing());
                shadowOf(check).receiveResult(crop, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
            }
        });

        // The saved crop's name is matched by its q2_ prefix and its fixed suffix, since the part
        // in between varies.
        File dir = new File(StudentApplication.getInstance().getCache().getUnpackCacheDir()), uploaded = null;
        for (long end = System.currentTimeMillis() + 10000; uploaded == null && System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            // The file name found here is reused below to build the download path.
            for (File f : dir.listFiles()) {
                if (f.getName().startsWith("q2_") && f.getName().endsWith("_QBean_puzzleImg.jpg")) {
                    uploaded = f;
                }
            }
        }
        assertTrue("no crop saved", uploaded != null);
        byte[] served = null;
        for (long end = System.currentTimeMillis() + 10000; served == null && System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            // The backend serves the upload under the work and student ids with .jpg added to the
            // saved file's name.
            Response r = new OkHttpClient().newCall(new Request.Builder()
                    .url(AppDriver.server.url() + "files/handin/w1/s1003/" + uploaded.getName() + ".jpg").build()).execute();
            // contentLength may be -1 when unknown, so only a known empty body is rejected; a 404
            // or an empty body means keep polling.
            served = r.code() == 200 && r.body().contentLength() != 0 ? r.body().bytes() : null;
            r.close();
        }
        assertTrue("crop not uploaded", served != null);
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(served));
        // The question's 300 by 100 box turned upright must arrive as 100 wide and 300 tall.
        assertEquals(100, sent.getWidth());
        assertEquals(300, sent.getHeight());
        Drawable shown = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(100)) {
            shown = onMain(new Callable<Drawable>() {
                @Override
                public Drawable call() {
                    View v = find(check.getWindow().getDecorView(), "2");
                    // Climbs from the number 2 to the row holding iv_cover, as clickImageOf does,
                    // to read the picture the row shows.
                    while (v.findViewById(R.id.iv_cover) == null) {
                        v = (View) v.getParent();
                    }
                    return ((ImageView) v.findViewById(R.id.iv_cover)).getDrawable();
                }
            });
            // A width of 100 marks the uploaded crop; any other drawable, such as the page image,
            // keeps the loop waiting.
            if (shown != null && shown.getIntrinsicWidth() == 100) {
                break;
            }
        }
        // After the loop the last drawable read is checked, so a timeout fails here with the width
        // that was shown.
        assertEquals(100, shown.getIntrinsicWidth()); // the row shows the crop
        assertEquals(300, shown.getIntrinsicHeight());
    }
}
