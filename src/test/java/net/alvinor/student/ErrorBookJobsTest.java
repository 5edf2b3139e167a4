package net.alvinor.student;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.presentation.ui.activitys.AgainResultActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ErrorAgainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HwCameraActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_ErrorListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ScreenTreeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SubjectDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SubjectErroeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1–D7: the error book, from the week's view through adding, browsing, filtering, details and redoing. */
@Config(qualifiers = "h1600dp")
public class ErrorBookJobsTest extends AppTest {

    @Before
    public void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * Logs the student xs1001 in through the login screen and opens the home screen it starts, once that has the
     * class's terms, which the error-book list reads as it opens.
     */
    private static MainActivity home() {
        MainActivity main = launch(login());
        waitFor("the terms", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ClassTermCase.getInstance().getClassTermSegmentBeans() != null;
            }
        });
        return main;
    }

    /** Logs the student xs1001 in through the login screen. */
    private static Intent login() {
        Intent home = AppDriver.logIn("xs1001", "123456");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /** Lets a little time pass: the main looper's clock moves one frame, so changed lists lay out their rows. */
    private static void frame() {
        AppDriver.passTime(20);
    }

    /** Waits until the screen shows the text. */
    private static void waitForText(Activity screen, String text) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; frame()) {
            if (screenText(screen).contains(text)) {
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + screenText(screen));
    }

    /** A finger tap on the row of the shown list (id) that shows the text. */
    private static void tapRow(final Activity screen, final int listId, final String rowText) {
        tapRow(screen.getWindow().getDecorView(), listId, rowText);
    }

    private static void tapRow(final View screen, final int listId, final String rowText) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; frame()) {
            boolean tapped = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    RecyclerView list = (RecyclerView) shownWith(screen, listId);
                    View target = null;
                    for (int i = 0; list != null && i < list.getChildCount() && target == null; i++) {
                        if (text(list.getChildAt(i)).contains(rowText)) {
                            target = list.getChildAt(i);
                        }
                    }
                    if (target == null) {
                        return false;
                    }
                    float x = target.getLeft() + target.getWidth() / 2f, y = target.getTop() + target.getHeight() / 2f;
                    AppDriver.tap(list, x, y);
                    return true;
                }
            });
            if (tapped) {
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    private static String shown(final Activity screen, final int id) {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                View v = screen.findViewById(id);
                return v.isShown() ? ((TextView) v).getText().toString() : "";
            }
        });
    }

    @Test
    public void d1WeekShowsMistakesPerSubjectTheWeeklyCardAndOpensASubject() {
        login();
        Activity screen = launch(StudentIntents.collectQuesIntent(app()));
        waitForText(screen, "数学"); // e3 was collected today, still revised
        click(screen, R.id.tv_weekly);
        for (long end = System.currentTimeMillis() + 10000; shown(screen, R.id.tv_content).isEmpty()
                && System.currentTimeMillis() < end; ) {
            AppDriver.sleep(50);
        }
        assertTrue(Integer.parseInt(shown(screen, R.id.tv_add)) >= 1);
        assertTrue(shown(screen, R.id.tv_content).startsWith("本周新增"));
        tapRow(screen, R.id.rcv_list, "数学");
        Intent list = nextStarted(5000);
        assertEquals(SubjectErroeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("SX", list.getStringExtra("subject"));
    }

    /** Waits for a toast with this text (the app's status toasts keep it in R.id.tv_state). */
    /** The camera the screen opened, and the trim screen after it, hand a photo back to it. */
    private static void photograph(final Activity screen) {
        final Intent camera = nextStarted(5000);
        assertEquals(HwCameraActivity.class.getName(), camera.getComponent().getClassName());
        onMain(new Runnable() {
            @Override
            public void run() {
                S_TrimActivity.resultBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
            }
        });
    }

    private static void waitForToast(final String text) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(50)) {
            boolean shown = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                        View state = t.getView() == null ? null : t.getView().findViewById(R.id.tv_state);
                        if (state != null && text.equals(((TextView) state).getText().toString())) {
                            return true;
                        }
                    }
                    return ShadowToast.showedToast(text);
                }
            });
            if (shown) {
                return;
            }
        }
        throw new AssertionError("no toast " + text);
    }

    /** Logs in, grants what the camera needs and opens the add-a-question screen for English. */
    private static Activity addScreen() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return launch(StudentIntents.addErrorIntent(app(), "YY"));
    }

    /** As the closing add screen's onDestroy does: the shared photo is not kept. */
    private static void forgetPhoto() {
        onMain(new Runnable() {
            @Override
            public void run() {
                S_TrimActivity.resultBitmap = null;
            }
        });
    }

    @Test
    public void d2AddsAPhotographedQuestionWithItsLabelAfterRefusingAnEmptyOne() {
        final Activity add = addScreen();
        click(add, R.id.btn_add);
        waitForToast("题干不能为空");

        click(add, R.id.rlalyout_take_topic);
        photograph(add); // the cropped question
        click(add, R.id.btn_add);
        waitForToast("标签不能为空");
        click(add, R.id.tv_lable_two);
        click(add, R.id.btn_add);
        waitForToast("添加题目成功");
        assertTrue(add.isFinishing());
        forgetPhoto();

        Activity week = launch(StudentIntents.collectQuesIntent(app()));
        waitForText(week, "英语");
    }

    @Test
    public void d2AQuestionPhotoThatFailsToUploadIsReported() {
        final Activity add = addScreen();
        click(add, R.id.rlalyout_take_topic);
        AppDriver.server.stop(); // the connection drops while the photo goes up
        photograph(add);
        waitForToast("添加失败");
        forgetPhoto();
    }

    /** The content of the shown popup window that holds a view with this id. */
    @SuppressWarnings("unchecked")
    private static View popupWith(final int id) {
        return onMain(new Callable<View>() {
            @Override
            public View call() {
                List<View> roots = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
                for (int i = roots.size() - 1; i >= 0; i--) {
                    if (roots.get(i).findViewById(id) != null) {
                        return roots.get(i);
                    }
                }
                throw new AssertionError("no popup");
            }
        });
    }

    @Test
    public void d3ListsThisTermsCollectedQuestionsAndFiltersThemBySubject() {
        MainActivity main = home(); // its first tab holds the error-book entry
        click(main, R.id.rlayout_error);
        Intent list = nextStarted(5000);
        assertEquals(S_ErrorListActivity.class.getName(), list.getComponent().getClassName());
        final Activity screen = launch(list);
        waitForText(screen, "1.填空题"); // still to revise, newest first: e2 (语文), e4 (英语), e1 (数学)
        assertTrue(screenText(screen).contains("3.解答题"));

        waitForFilter(screen, "subjects");
        click(screen, R.id.tv_subject);
        final View popup = popupWith(R.id.rcv_term);
        tapRow(popup, R.id.rcv_term, "语文");
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && screenText(screen).contains("解答题"); ) {
            AppDriver.sleep(50);
        }
        String shown = screenText(screen);
        assertTrue(shown, shown.contains("1.填空题") && !shown.contains("解答题") && !shown.contains("单选题"));

        tapRow(screen.getWindow().getDecorView(), R.id.listview, "填空题");
        Intent detail = nextStarted(5000);
        assertEquals(SubjectDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** The texts of the page the pager shows, or of its page at index. */
    private static String page(final Activity screen, final int index) {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                ViewPager pager = screen.findViewById(R.id.sdetail_contentView);
                if (index >= 0) {
                    pager.setCurrentItem(index, false);
                }
                View shown = shownPage(pager);
                return shown == null ? "" : text(shown);
            }
        });
    }

    /** The page a pager shows: the one at its scroll position, or null. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void d3TermListRowOpensItsOwnQuestionAmongTheListsPages() {
        click(home(), R.id.rlayout_error);
        Activity screen = launch(nextStarted(5000));
        waitForText(screen, "3.解答题");
        tapRow(screen, R.id.listview, "解答题"); // the last of three rows
        Activity detail = launch(nextStarted(5000));
        waitForText(detail, "/3");
        String shown = page(detail, -1);
        assertTrue(shown, shown.contains("解答题") && shown.contains("3\n/3"));
        for (long end = System.currentTimeMillis() + 10000; !shown.contains("填空题") && System.currentTimeMillis() < end; frame()) {
            shown = page(detail, 0); // paged back to the first row's question, laid out on a later frame
        }
        assertTrue(shown, shown.contains("填空题"));
    }

    private static String[] none() {
        return new String[0];
    }

    /** Waits until the screen shows every text of shown and none of hidden. */
    private static void waitForList(Activity screen, String[] shown, String[] hidden) {
        waitForList(screen, 0, shown, hidden);
    }

    /** The same, within the view listId only (0: the whole screen). */
    private static void waitForList(final Activity screen, final int listId, String[] shown, String[] hidden) {
        String text = "";
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; frame()) {
            text = listId == 0 ? screenText(screen) : onMain(new Callable<String>() {
                @Override
                public String call() {
                    return text(screen.findViewById(listId));
                }
            });
            boolean ok = true;
            for (String s : shown) {
                ok &= text.contains(s);
            }
            for (String s : hidden) {
                ok &= !text.contains(s);
            }
            if (ok) {
                return;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    @Config(qualifiers = "h4000dp") // the list shares the screen with the five filter groups: room for its rows
    public void d4FiltersASubjectsWrongQuestionsByTimeStateSourceAndOneHomework() {
        login();
        Activity screen = launch(StudentIntents.subjectErrorListIntent(app(), "SX", 0, "全部", ""));
        waitForList(screen, new String[]{"来源：作业"}, none()); // this week: e3, collected today from homework w1

        click(screen, R.id.tv_screen);
        tapRow(screen, R.id.rcv_time, "本学期");
        click(screen, R.id.btn_finish);
        waitForList(screen, new String[]{"来源：作业", "来源：手动添加"}, none()); // e1 of three days ago joins
        waitForRefresh(screen); // when three days ago is in this week, the list showed e1 before the refresh

        click(screen, R.id.tv_screen);
        tapRow(screen, R.id.rcv_state, "待订正");
        click(screen, R.id.btn_finish);
        waitForList(screen, new String[]{"来源：手动添加"}, new String[]{"来源：作业"});

        click(screen, R.id.tv_screen);
        tapRow(screen, R.id.rcv_state, "待订正"); // cleared again
        tapRow(screen, R.id.rcv_source, "作业");
        click(screen, R.id.rlayout_choose_exam_or_work);
        waitForText(screen, "数学 第二章 练习");
        tapRow(screen, R.id.rcv_exam_or_work, "数学 第二章 练习");
        click(screen, R.id.btn_finish);
        waitForList(screen, new String[]{"作业:", "来源：作业"}, new String[]{"来源：手动添加"});
    }

    /** Waits until a screen holds the choices of a filter, which come in a reply of their own and show when it opens. */
    private static void waitForFilter(final Activity screen, final String field) {
        waitFor(field, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !((List<?>) ReflectionHelpers.getField(screen, field)).isEmpty();
            }
        });
    }

    /** Waits until the list's refresh has come back: one asked for meanwhile is dropped, or its reply crosses this one's. */
    private static void waitForRefresh(final Activity screen) {
        waitFor("the refresh", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View spinner = screen.findViewById(R.id.v_refresh);
                return spinner != null ? !((SwipeRefreshLayout) spinner).isRefreshing()
                        : !(Boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "ccomm_refreshlayout"), "mRefreshing");
            }
        });
    }

    /** Taps the view with this id on the page the pager shows. */
    private static void clickOnPage(final Activity screen, final int pagerId, final int id) {
        onMain(new Runnable() {
            @Override
            public void run() {
                View shown = shownPage((ViewPager) screen.findViewById(pagerId));
                if (shown == null) {
                    throw new AssertionError("no page shown");
                }
                shown.findViewById(id).performClick();
            }
        });
    }

    /** Taps the view of the latest dialog that has this id and, when given, this text. */
    private static void clickInDialog(final int id, final String text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                View found = find(dialog.getWindow().getDecorView(), id, text);
                assertTrue("no " + text + " in the dialog", found != null);
                found.performClick();
            }
        });
    }

    private static View find(View view, final int id, final String text) {
        return AppDriver.find(view, v -> v.getId() == id && (text == null || ((TextView) v).getText().toString().equals(text)));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void d5DetailTagsARevisedQuestionOffersItsRedoAndRemovesIt() {
        login();
        Activity list = launch(StudentIntents.subjectErrorListIntent(app(), "SX", 0, "全部", ""));
        waitForList(list, new String[]{"来源：作业"}, none()); // e3: revised, collected today from homework
        tapRow(list, R.id.listview, "来源：作业");
        Intent opened = nextStarted(5000);
        assertEquals(SubjectDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = launch(opened);
        waitForText(detail, "重做本题");
        assertTrue(screenText(detail).contains("巩固练习"));

        clickOnPage(detail, R.id.sdetail_contentView, R.id.iv_label);
        clickInDialog(R.id.item_ques_book_text, "经典好题");
        clickInDialog(R.id.save_tags, null);
        waitForStore("e3", reply -> reply.toString().contains("经典好题"));
        click(list, R.id.tv_screen); // the list's tag filter now finds it under its new tag
        tapRow(list, R.id.rcv_lable, "经典好题");
        click(list, R.id.btn_finish);
        waitForList(list, new String[]{"经典好题", "来源：作业"}, new String[]{"来源：手动添加"}); // the filtered list is back

        click(detail, R.id.btn_again);
        Intent redo = nextStarted(5000);
        assertEquals(ErrorAgainActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals(6, redo.getIntExtra("stye", 0));

        click(detail, R.id.ic_delete);
        clickInDialog(R.id.tv_entet_exit, null);
        waitForStore("e3", reply -> "题目不存在".equals(reply.get("msg").getAsString()));
        click(list, R.id.tv_screen); // the list, reloaded with the same filter, no longer has it
        click(list, R.id.btn_finish);
        waitForList(list, new String[]{"经典好题"}, new String[]{"来源：作业"});
    }

    /** Taps the shown view with this id (the redo screen's fragments repeat their buttons). */
    private static void clickShown(final Activity screen, final int id) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; frame()) {
            boolean done = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    View found = shownWith(screen.getWindow().getDecorView(), id);
                    if (found != null) {
                        found.performClick();
                    }
                    return found != null;
                }
            });
            if (done) {
                return;
            }
        }
        throw new AssertionError("nothing shown with id " + id);
    }

    private static View shownWith(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWith(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void d7RedoesASubjectsUncorrectedQuestionsAndShowsRightAndWrongCounts() {
        login();
        // a homework report's wrong questions, as its redo link and the result screen's "continue" start it (style 2)
        Activity redo = launch(StudentIntents.errorAgainIntent(app(), "", "", 0, 0, "", "", "[\"q4\",\"q7\"]", 0, 0, 2, "", "", 0, "", 0, 0));
        waitForText(redo, "单选题"); // e4 (q4, answer B), the newer one
        tapRow(redo, R.id.rcv_answer, "B");
        clickShown(redo, R.id.btn_submit);
        clickShown(redo, R.id.btn_next);

        waitForText(redo, "解答题"); // e1 (q7): looked at, then marked wrong by the student
        clickShown(redo, R.id.btn_kook);
        clickShown(redo, R.id.btn_wrong);
        clickShown(redo, R.id.btn_next);

        Intent result = nextStarted(10000);
        assertEquals(AgainResultActivity.class.getName(), result.getComponent().getClassName());
        Activity counts = launch(result);
        assertEquals("1", ((TextView) counts.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("1", ((TextView) counts.findViewById(R.id.tv_error_number)).getText().toString());
    }

    /** The student's collected question ctbId as the stand-in keeps it (its detail). */
    private static JsonObject stored(String studentId, String ctbId) {
        return details(studentId, ctbId).getAsJsonObject("bizData").getAsJsonArray("detailList").get(0).getAsJsonObject();
    }

    /** The stand-in's whole reply to the details of a collected question. */
    private static JsonObject details(String studentId, String ctbId) {
        try (Scanner in = new Scanner(new URL(AppDriver.server.url() + "api/ctbV3_9/detailList?studentId=" + studentId
                + "&ctbIdArray=" + ctbId).openStream(), "UTF-8")) {
            return new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a change that the app sends and shows no answer to has reached the stand-in's store. */
    private static void waitForStore(String ctbId, Predicate<JsonObject> reached) {
        for (long end = System.currentTimeMillis() + 10000; !reached.test(details("s1001", ctbId)); AppDriver.sleep(50)) {
            assertTrue("not stored", System.currentTimeMillis() < end);
        }
    }

    /** The result screen the redo screen opened, with its right and wrong counts. */
    private static void resultShows(int right, int wrong) {
        Intent result = nextStarted(10000);
        assertEquals(AgainResultActivity.class.getName(), result.getComponent().getClassName());
        Activity counts = launch(result);
        assertEquals(String.valueOf(right), ((TextView) counts.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(String.valueOf(wrong), ((TextView) counts.findViewById(R.id.tv_error_number)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void d7RedoesASubjectiveQuestionByAPhotoTheStudentMarksRight() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final Activity redo = launch(StudentIntents.errorAgainIntent(app(), "", "", 0, 0, "", "", "[\"q7\"]", 0, 0, 2, "", "", 0, "", 0, 0));
        waitForText(redo, "解答题"); // e1 (q7), still to revise
        clickShown(redo, R.id.rlalyout_take_phone);
        photograph(redo); // the photographed answer
        clickShown(redo, R.id.btn_right); // beside the photo, the student marks it right
        waitForToast("赞赞赞");
        clickShown(redo, R.id.btn_next);
        resultShows(1, 0);
        assertEquals(1, stored("s1001", "e1").get("revised").getAsInt());
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void d7ConsolidatesARevisedQuestionFromItsDetailWithASimilarOne() {
        login();
        Activity list = launch(StudentIntents.subjectErrorListIntent(app(), "SX", 0, "全部", ""));
        waitForList(list, new String[]{"来源：作业"}, none()); // e3 (q1, a choice): revised, collected today from homework
        tapRow(list, R.id.listview, "来源：作业");
        Activity detail = launch(nextStarted(5000));
        waitForText(detail, "巩固练习");
        click(detail, R.id.btn_state);
        Intent consolidate = nextStarted(5000);
        assertEquals(4, consolidate.getIntExtra("stye", 0));
        Activity redo = launch(consolidate);
        waitForText(redo, "巩固练习"); // q6, a choice of the same knowledge point (answer C)
        tapRow(redo, R.id.rcv_answer, "C");
        clickShown(redo, R.id.btn_submit);
        clickShown(redo, R.id.btn_next);
        for (long end = System.currentTimeMillis() + 10000; !redo.isFinishing() && System.currentTimeMillis() < end; ) {
            AppDriver.sleep(50);
        }
        assertTrue(redo.isFinishing());
        JsonObject e3 = stored("s1001", "e3");
        assertEquals(2, e3.get("revised").getAsInt()); // consolidated
        assertEquals("C", e3.getAsJsonArray("redoRecord").get(0).getAsString());
    }

    /** The seventh-grade mathematics term of the last two months, as the error-book screens take it. */
    private static ClassTermSegmentBean mathsTerm() {
        ClassTermSegmentBean term = new ClassTermSegmentBean();
        term.setSubject("SX");
        term.setXd("CZ");
        term.setGrade(7);
        term.setClassTerm(2);
        term.setStartyear(2024);
        term.setStartTime(System.currentTimeMillis() - 60L * 86400000L);
        term.setEndTime(System.currentTimeMillis() + 86400000L);
        return term;
    }

    /** A finger tap on the view childId of the row of the shown list (id) that shows the text. */
    private static void tapChild(final Activity screen, final int listId, final String rowText, final int childId) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; frame()) {
            boolean tapped = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    View root = screen.getWindow().getDecorView();
                    RecyclerView list = (RecyclerView) shownWith(root, listId);
                    for (int i = 0; list != null && i < list.getChildCount(); i++) {
                        View target = list.getChildAt(i).findViewById(childId);
                        if (target != null && text(list.getChildAt(i)).contains(rowText)) {
                            int[] at = new int[2];
                            target.getLocationInWindow(at);
                            float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
                            AppDriver.tap(root, x, y);
                            return true;
                        }
                    }
                    return false;
                }
            });
            if (tapped) {
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    /** Taps the view with this id and text on the screen. */
    private static void clickText(final Activity screen, final int id, final String text) {
        waitForText(screen, text);
        onMain(new Runnable() {
            @Override
            public void run() {
                find(screen.getWindow().getDecorView(), id, text).performClick();
            }
        });
    }

    @Test
    public void d6FilterScreenTakesATypeADifficultyAndAChapterPickedInTheTree() {
        login();
        final Activity filter = launch(StudentIntents.collectiveForFilterIntent(app(), mathsTerm(), null, "", "", "", ""));
        clickText(filter, R.id.item_ques_book_text, "解答题"); // the subject's types, as the stand-in lists them
        clickText(filter, R.id.item_ques_book_text, "巩固");
        onMain(new Runnable() { // the chapter row
            @Override
            public void run() {
                View title = find(filter.getWindow().getDecorView(), R.id.tv_item_title, "章节");
                while (!(title.getParent() instanceof RecyclerView)) {
                    title = (View) title.getParent();
                }
                title.performClick();
            }
        });
        final Intent picker = nextStarted(5000);
        assertEquals(ScreenTreeActivity.class.getName(), picker.getComponent().getClassName());
        final Activity tree = launch(picker); // the textbook chapters of grade 7
        tapChild(tree, R.id.rcv_tree, "第二章 一元一次方程", R.id.rlayout_one_chooose);
        assertTrue(tree.isFinishing());
        final Intent picked = shadowOf(tree).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(tree).getResultCode());
        onMain(new Runnable() {
            @Override
            public void run() {
                shadowOf(filter).receiveResult(picker, Activity.RESULT_OK, picked);
            }
        });
        waitForText(filter, "第二章 一元一次方程");

        click(filter, R.id.btn_filter);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("tb1-2", result.getStringExtra("chapters"));
        assertEquals("tb1-2-1-1", result.getStringExtra("qIds")); // its leaf chapter, as the error book takes chapter ids
        StringBuilder checked = new StringBuilder();
        for (TopicTypeBean t : (List<TopicTypeBean>) result.getSerializableExtra("serializable_object")) {
            if (t.isCheck() && t.getName() != null) {
                checked.append(t.getName()).append(';');
            }
        }
        assertEquals("解答题;第二章 一元一次方程#tb1-2-1-1;巩固;", checked.toString());
    }

    @Test
    public void d6TreeOpenedOnAChapterHandsItsIdsBackOnBack() {
        login();
        final Activity tree = launch(StudentIntents.screenTreeIntent(app(), mathsTerm(), "第二章 一元一次方程", "tb1-2-1-1", "tb1-2"));
        waitForText(tree, "第二章 一元一次方程");
        onMain(new Runnable() {
            @Override
            public void run() {
                tree.onBackPressed();
            }
        });
        assertEquals("tb1-2-1-1", shadowOf(tree).getResultIntent().getStringExtra("qIds")); // ids, as a tap hands back
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void d6ChapterStateAndLabelFiltersChangeTheCollectedList() {
        login();
        // as the knowledge tree opens it for the wrong questions of the syllabus chapter 数与代数 (its leaf chapter ids)
        Intent intent = StudentIntents.colleQueDetailIntent(app(), "", "", "", -1f, 0, "[\"sy-sx-1-1\",\"sy-sx-1-2\"]", "sy-sx-1")
                .putExtra("serializable_object", mathsTerm());
        Activity book = launch(intent);
        waitForList(book, R.id.listview, new String[]{"解答题"}, new String[]{"单选题"}); // e1 (k2) still to revise

        waitForFilter(book, "chapterTypes");
        click(book, R.id.llayout_type); // the subject's question types, as the stand-in lists them
        tapRow(book, R.id.rcv_conditions, "单选题");
        waitForList(book, R.id.listview, none(), new String[]{"解答题"});
        click(book, R.id.llayout_type);
        tapRow(book, R.id.rcv_conditions, "解答题");
        waitForList(book, R.id.listview, new String[]{"解答题"}, none());
        click(book, R.id.llayout_type);
        tapRow(book, R.id.rcv_conditions, "解答题"); // cleared again
        waitForList(book, R.id.tv_type, new String[]{"题型"}, none());
        waitForRefresh(book); // the list it asks for shows what it showed before

        click(book, R.id.llayout_difficulty);
        tapRow(book, R.id.rcv_conditions, "基础"); // e1 is of difficulty 2
        waitForList(book, R.id.listview, none(), new String[]{"解答题"});
        click(book, R.id.llayout_difficulty);
        tapRow(book, R.id.rcv_conditions, "基础"); // cleared: no difficulty is sent
        waitForList(book, R.id.listview, new String[]{"解答题"}, none());

        click(book, R.id.tv_correct_ed);
        waitForList(book, R.id.listview, new String[]{"单选题", "未掌握"}, new String[]{"解答题"}); // e3 (k1), revised

        click(book, R.id.llayout_lable);
        tapRow(book, R.id.rcv_conditions, "粗心");
        click(book, R.id.tv_lable_submit);
        waitForList(book, R.id.tv_lable, new String[]{"粗心"}, none());
        waitForList(book, R.id.listview, none(), new String[]{"未掌握"}); // no revised question of the chapter has that label
    }
}
