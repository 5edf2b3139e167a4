package net.alvinor.student;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import net.alvinor.student.clean.presentation.ui.activitys.S_ChanceExplainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_IntelligenceRaiseActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PlayChanceActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PracticeReportActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_RankingListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelectingTextbooksActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WebViewActivity;
import net.alvinor.student.clean.presentation.ui.fragments.S_TeachingMaterialListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.find;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1–F7: textbooks, challenges and their results, buying chances, the leaderboard and the score plan. */
public class ChallengeJobsTest extends AppTest {

    @Before
    public void backend() throws Exception {
        AppDriver.startBackend();
        // each test is a fresh start: no textbook screen of an earlier test keeps the shared list fragment
        S_TeachingMaterialListFragment.instance = null;
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Logs in as xs1001 (two chances, rank 2) through the login screen. */
    private static void login() {
        assertEquals(MainActivity.class.getName(), started(AppDriver.logIn("xs1001", "123456")));
    }

    private static String waitForText(Activity screen, String text) {
        String shown = "";
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(50)) {
            shown = screenText(screen);
            if (shown.contains(text)) {
                return shown;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the screen:\n" + shown);
    }

    private static String text(Activity screen, int id) {
        return onMain(() -> ((TextView) screen.findViewById(id)).getText().toString());
    }

    /** The challenge chances the textbook screen shows, once its challenge info (a reply of its own) has come back. */
    private static String chances(Activity teaching) {
        waitUntil(() -> !text(teaching, R.id.tv_chanse_number).isEmpty());
        return text(teaching, R.id.tv_chanse_number);
    }

    private static String textIn(Activity screen, int containerId, int id) {
        return onMain(() -> ((TextView) screen.findViewById(containerId).findViewById(id)).getText().toString());
    }

    /** The shown row of a list that holds this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            collect(list.getChildAt(i), out);
            if (out.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void clickRow(Activity screen, int listId, String text) {
        onMain(() -> row((RecyclerView) screen.findViewById(listId), text).performClick());
    }

    /** A finger tap on the row with this text (lists whose taps go through an item touch listener). */
    private static void tapRow(Activity screen, int listId, String text) {
        tapRow(screen, android.R.id.content, listId, text);
    }

    private static void tapRow(Activity screen, int containerId, int listId, String text) {
        onMain(() -> tap(screen.findViewById(containerId).findViewById(listId), text));
    }

    /** On the main thread: a finger tap on the row of this list that holds the text. */
    private static void tap(RecyclerView list, String text) {
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        AppDriver.tap(list, x, y);
    }

    private static void tapRowIn(Activity screen, int containerId, String text) {
        tapRow(screen, containerId, R.id.rcv_answer, text);
    }

    private static void waitForToast(String text) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppDriver.sleep(50)) {
            if (text.equals(toast())) {
                return;
            }
        }
        assertEquals(text, toast());
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole screen shows
    public void f1TextbooksWithChallengeBannerVipBarAndChangeMode() {
        login();
        Activity teaching = launch(StudentIntents.teachingIntent(app()));
        String shown = waitForText(teaching, "数学 七年级下册");
        assertTrue(shown, shown.contains("人民教育出版社"));
        assertEquals("2", chances(teaching));
        assertEquals("2", text(teaching, R.id.tv_ranking_number));

        // the child is not VIP: the bar opens the VIP page with the parent's shop token
        click(teaching, R.id.rlayout_vip);
        Intent vip = nextStarted(10000);
        assertEquals(WebViewActivity.class.getName(), started(vip));
        assertEquals("VIP会员服务", vip.getStringExtra("title"));
        assertTrue(vip.getStringExtra("url").startsWith("https://"));
        assertTrue(vip.getStringExtra("token"), vip.getStringExtra("token").startsWith("shop-"));
        assertTrue(vip.getStringExtra("token").endsWith(",studentId=s1001"));

        // a book opens its knowledge tree; in change mode it opens the textbook choice of its subject
        clickRow(teaching, R.id.mRecyclerView, "数学 七年级下册");
        Intent tree = nextStarted(5000);
        assertEquals(S_IntelligenceRaiseActivity.class.getName(), started(tree));
        assertEquals("b1", tree.getStringExtra("tbbookId"));
        click(teaching, R.id.tv_change_book);
        assertEquals("完成", text(teaching, R.id.tv_change_book));
        clickRow(teaching, R.id.mRecyclerView, "数学 七年级下册");
        Intent choose = nextStarted(5000);
        assertEquals(S_SelectingTextbooksActivity.class.getName(), started(choose));
        assertEquals("SX", choose.getStringExtra("subjectCode"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f2ChoosesAnotherEditionWhichThenShowsAsMyTextbook() {
        login();
        Activity choose = launch(StudentIntents.selectingTextbooksIntent(app(), "SX"));
        waitForText(choose, "北京师范大学出版社");
        clickRow(choose, R.id.mRecyclerView, "北京师范大学出版社");
        waitUntil(choose::isFinishing);
        assertTrue(choose.isFinishing());

        Activity teaching = launch(StudentIntents.teachingIntent(app()));
        String shown = waitForText(teaching, "北京师范大学出版社");
        assertFalse(shown, shown.contains("人民教育出版社"));
        Activity mine = launch(StudentIntents.teachingMaterialListIntent(app()));
        waitForText(mine, "北京师范大学出版社");
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f2GradePickedInTheFilterListsThatGradesBooks() {
        login();
        Activity choose = launch(StudentIntents.selectingTextbooksIntent(app(), "YW"));
        waitForText(choose, "语文 七年级下册");
        click(choose, R.id.tv_filter);
        onMain(() -> {
            View screen = choose.getWindow().getDecorView();
            ((NumberPicker) find(screen, v -> v instanceof NumberPicker)).setValue(3); // 四年级, sent as "04"
            find(screen, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        });
        String shown = waitForText(choose, "语文 四年级下册");
        assertFalse(shown, shown.contains("七年级"));
    }

    /** Taps the view with this id inside the view with id containerId (the question fragments repeat ids). */
    private static void clickIn(Activity screen, int containerId, int id) {
        onMain(() -> screen.findViewById(containerId).findViewById(id).performClick());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f3ChallengeOnAKnowledgePointRunsFiveTimedQuestionsAndUsesAChance() {
        login();
        // the tree as the textbook row opens it (f1), without the textbook screen's endless bounce, which moves the clock
        Activity tree = launch(StudentIntents.intelligenceRaiseIntent(app(), "b1", "数学", 1, 0));
        waitForText(tree, "第三章 一元一次方程");
        waitUntil(() -> !text(tree, R.id.tv_chance_number).isEmpty()); // the challenge info has come back
        tapRow(tree, R.id.rcv_intelligence_kno, "有理数的加法");
        Intent round = nextStarted(5000);
        assertEquals(7, round.getIntExtra("stye", 0));
        assertEquals("k1", round.getStringExtra("knpIds"));

        Activity challenge = launch(round);
        assertTrue(onMain(() -> challenge.findViewById(R.id.tv_time).isShown())); // the round is timed
        String[] answers = {"A", "B", "C", "D", "A"};
        for (int q = 0; q < 5; q++) {
            String number = String.valueOf(q + 1);
            waitUntil(() -> number.equals(textIn(challenge, R.id.fra_objective_doing, R.id.tv_intelligence_posion)));
            assertEquals(number, textIn(challenge, R.id.fra_objective_doing, R.id.tv_intelligence_posion));
            if (q == 0) {
                for (int s = 1; s <= 3; s++) {
                    AppDriver.passTime(1000); // the timer ticks once a second
                    String shown = "00:0" + s; // its tick for that second has run before the clock moves on
                    waitUntil(() -> shown.equals(text(challenge, R.id.tv_time)));
                }
                assertEquals("00:03", text(challenge, R.id.tv_time));
            }
            tapRowIn(challenge, R.id.fra_objective_doing, answers[q]);
            clickIn(challenge, R.id.fra_objective_doing, R.id.btn_submit);
            clickIn(challenge, R.id.fra_objective_answer, R.id.btn_next);
        }
        Intent report = nextStarted(5000);
        assertEquals(S_PracticeReportActivity.class.getName(), started(report));
        assertEquals("k1", report.getStringExtra("code"));
        assertEquals(5, report.getIntExtra("count", 0));
        assertEquals(3000L, report.getLongExtra("time", 0));
        Activity result = openResult(report);
        // two chances, one used, one won by five right: shown one lower while the "+1" badge plays
        assertEquals("1", text(result, R.id.tv_usable_number));
        assertTrue(onMain(() -> result.findViewById(R.id.tv_add_usable_number).isShown()));
    }

    private static void waitForResult(Activity report) {
        waitUntil(() -> onMain(() -> report.findViewById(R.id.tv_keep_on).hasOnClickListeners())); // the result is bound
    }

    /**
     * Opens the result screen with animations a thousand times slower: the frames move the clock on by themselves, and
     * the 3 s "+1" badge that the screen plays on its reply is then still playing when the test reads it.
     */
    private static Activity openResult(Intent report) {
        onMain(() -> ValueAnimator.setDurationScale(1000));
        Activity result = launch(report);
        waitForResult(result);
        return result;
    }

    private static void waitUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            AppDriver.sleep(50);
        }
    }

    /**
     * On the main thread: page index of the sub-question pager (per sub-question its doing page, then its answer
     * page), or null while the pager has not made it.
     */
    private static View subPage(Activity screen, int index) {
        ViewGroup pager = screen.findViewById(R.id.fra_big_subject_doing).findViewById(R.id.contentView);
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (position.getInt(pager.getChildAt(i).getLayoutParams()) == index) {
                    return pager.getChildAt(i);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** Taps the option with this code, then submits, on doing page index of the sub-question pager. */
    private static void answerSub(Activity screen, int index, String code) {
        waitUntil(() -> onMain(() -> subPage(screen, index) != null
                && ((RecyclerView) subPage(screen, index).findViewById(R.id.rcv_answer)).getChildCount() > 0));
        onMain(() -> tap(subPage(screen, index).findViewById(R.id.rcv_answer), code));
        onMain(() -> subPage(screen, index).findViewById(R.id.btn_submit).performClick());
    }

    private static String subText(Activity screen, int index, int id) {
        return onMain(() -> subPage(screen, index) == null ? "" : ((TextView) subPage(screen, index).findViewById(id)).getText().toString());
    }

    /** The question ids in the student's error book as the stand-in keeps them. */
    private static String errorBook(String studentId) {
        try (Scanner in = new Scanner(new URL(AppDriver.server.url() + "api/studentV2_0/getSubjectColletionQList?studentId="
                + studentId).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f3ChallengeQuestionWithSubQuestionsIsAnsweredPartByPart() {
        login();
        // the round as the tree's row "一元一次方程" (k2, one star) starts it; its fifth question has two sub-questions
        Activity challenge = launch(StudentIntents.errorAgainIntent(app(), "数学", "", 0, 0, "", "", "", 0, 0, 7, "k2", "b1", 1,
                "一元一次方程", 0, 0));
        String[] answers = {"C", "D", "A", "B"};
        for (int q = 0; q < 4; q++) {
            String number = String.valueOf(q + 1);
            waitUntil(() -> number.equals(textIn(challenge, R.id.fra_objective_doing, R.id.tv_intelligence_posion)) && onMain(() ->
                    ((RecyclerView) challenge.findViewById(R.id.fra_objective_doing).findViewById(R.id.rcv_answer)).getChildCount() == 4));
            tapRowIn(challenge, R.id.fra_objective_doing, answers[q]);
            clickIn(challenge, R.id.fra_objective_doing, R.id.btn_submit);
            clickIn(challenge, R.id.fra_objective_answer, R.id.btn_next);
        }
        waitUntil(() -> "5".equals(textIn(challenge, R.id.fra_big_subject_doing, R.id.tv_intelligence_posion)));
        assertTrue(onMain(() -> challenge.findViewById(R.id.fra_big_subject_doing).isShown()));
        assertEquals("题型： 综合题", textIn(challenge, R.id.fra_big_subject_doing, R.id.tv_intelligence_title));

        // a right choice is marked at once; then the true/false part, answered wrong, goes to the stand-in first
        answerSub(challenge, 0, "A"); // x+3=5
        assertEquals("答对了", subText(challenge, 1, R.id.tv_state));
        onMain(() -> subPage(challenge, 1).findViewById(R.id.btn_next).performClick());
        answerSub(challenge, 2, "A"); // 正确
        waitUntil(() -> "答错了".equals(subText(challenge, 3, R.id.tv_state)));
        assertEquals("答错了", subText(challenge, 3, R.id.tv_state));
        assertEquals("正确", subText(challenge, 3, R.id.tv_my_answer));
        assertEquals("完成,查看闯关结果", subText(challenge, 3, R.id.btn_next));
        String book = errorBook("s1001");
        assertTrue(book, book.contains("\"cq10b\"") && !book.contains("\"cq10a\""));

        onMain(() -> subPage(challenge, 3).findViewById(R.id.btn_next).performClick());
        Intent report = nextStarted(5000);
        assertEquals(S_PracticeReportActivity.class.getName(), started(report));
        assertEquals("k2", report.getStringExtra("code"));
        assertEquals(5, report.getIntExtra("count", 0)); // four questions and one sub-question right
        Activity result = openResult(report);
        assertEquals("1", text(result, R.id.tv_usable_number));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f4ResultShowsChancesAndRankThenContinues() {
        login();
        Activity report = launch(StudentIntents.practiceReportIntent(app(), "有理数的加法", 42000L, "k1", 5, "b1", 0));
        waitForResult(report);
        String shown = screenText(report);
        assertTrue(shown, shown.contains("5题全对"));
        assertTrue(shown, shown.contains("00:42"));
        assertEquals("2", text(report, R.id.tv_rank));
        click(report, R.id.tv_keep_on);
        Intent round = nextStarted(5000);
        assertEquals(7, round.getIntExtra("stye", 0));
        assertEquals("k1", round.getStringExtra("knpIds"));
        assertTrue(shown, report.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f5PayChecksThenNoWeChatOnTheHostAndNoChanceAdded() {
        login();
        Activity buy = launch(StudentIntents.playChanceIntent(app(), false));
        waitForText(buy, "10次闯关机会");
        click(buy, R.id.btn_pay);
        waitForToast("请选择购买次数");
        tapRow(buy, R.id.rcv_package, "10次闯关机会");
        click(buy, R.id.btn_pay);
        waitForToast("请选择支付方式");
        click(buy, R.id.cb_wechat);
        click(buy, R.id.btn_pay);
        waitForToast("微信未安装，请先安装微信");
        assertFalse(buy.isFinishing());

        Activity teaching = launch(StudentIntents.teachingIntent(app()));
        waitForText(teaching, "数学 七年级下册");
        assertEquals("2", chances(teaching));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f5AlipayMakesAnUnpaidOrderThenFailsWithoutAlipayGatewayAndAddsNoChance() {
        login();
        Activity buy = launch(StudentIntents.playChanceIntent(app(), false));
        waitForText(buy, "10次闯关机会");
        tapRow(buy, R.id.rcv_package, "10次闯关机会");
        click(buy, R.id.cb_alipay);
        // the SDK refuses a pay within 3 s of boot as a repeated request; the host's clock starts near 0
        AppDriver.passTime(3000);
        click(buy, R.id.btn_pay);
        // no Alipay app and no route to Alipay's gateway here: payV2 answers 4000 before any pay screen
        waitForToast("支付失败");
        assertNull(onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("g2 alipay 0\n", AppDriver.server.orders("s1001"));
        assertFalse(buy.isFinishing());

        Activity teaching = launch(StudentIntents.teachingIntent(app()));
        waitForText(teaching, "数学 七年级下册");
        assertEquals("2", chances(teaching));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f6ChanceExplanationLeadsToBuyingAndTheLeaderboardRanks() {
        login();
        Activity teaching = launch(StudentIntents.teachingIntent(app()));
        waitForText(teaching, "数学 七年级下册");
        click(teaching, R.id.layout_what_change);
        Intent explain = nextStarted(5000);
        assertEquals(S_ChanceExplainActivity.class.getName(), started(explain));
        Activity explainScreen = launch(explain);
        click(explainScreen, R.id.btn_chance);
        assertEquals(S_PlayChanceActivity.class.getName(), started(nextStarted(5000)));
        assertTrue(explainScreen.isFinishing());

        click(teaching, R.id.rlayout_ranking);
        Intent ranking = nextStarted(5000);
        assertEquals(S_RankingListActivity.class.getName(), started(ranking));
        String shown = waitForText(launch(ranking), "李明");
        assertTrue(shown, shown.indexOf("王强") < shown.indexOf("李明"));
        assertTrue(shown, shown.contains("x3"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void f7ScorePlanOpensTextbookChoiceOfAllSubjects() {
        login();
        Activity plan = launch(StudentIntents.mentionPointsPlanIntent(app()));
        click(plan, R.id.btn_check);
        Intent choose = nextStarted(5000);
        assertEquals(S_SelectingTextbooksActivity.class.getName(), started(choose));
        assertTrue(plan.isFinishing());
        String shown = waitForText(launch(choose), "英语 七年级下册");
        assertTrue(shown, shown.contains("语文 七年级下册"));
    }
}
