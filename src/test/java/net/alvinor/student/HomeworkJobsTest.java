package net.alvinor.student;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.alvinor.student.clean.data.javabean.CalendarInfo;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.PhoneInventoryBean;
import net.alvinor.student.clean.presentation.ui.activitys.CameraPreviewActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HwCameraActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PhoneInventoryActicity;
import net.alvinor.student.clean.presentation.ui.activitys.UnPackListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UnpackingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_HWReportActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelfCorrectAnswerCardActivity;
import net.alvinor.student.clean.presentation.ui.fragments.S_NewHomeWorkFragment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C4: the daily homework list, a homework's questions, photographing its pages, and handing the pages in. */
@Config(qualifiers = "h1600dp") // whole lists on one screen
public class HomeworkJobsTest extends AppTest {

    @Before
    public void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Logs the student in through the login screen and opens the home screen it starts. */
    private static MainActivity loginHome() {
        Intent home = AppDriver.logIn("xs1001", "123456");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return launch(home);
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Forgets the screens started so far. */
    private static void drainStarted() {
        onMain(new Runnable() {
            @Override
            public void run() {
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // dropped
                }
            }
        });
    }

    /** Waits until the screen shows this text. */
    private static void waitText(Activity screen, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!screenText(screen).contains(text)) {
            assertTrue("not shown: " + text + "\n" + screenText(screen), System.currentTimeMillis() < end);
            AppDriver.sleep(50);
        }
    }

    /** Moves the app's clock on (timers, polling). */
    private static void idle(final int seconds) {
        AppDriver.passTime(seconds * 1000L);
    }

    /** A finger tap on the view with this id inside the list row that shows the text. */
    private static void tapInRow(final RecyclerView list, final String rowText, final int id) {
        onMain(new Runnable() {
            @Override
            public void run() {
                View target = null;
                for (int i = 0; i < list.getChildCount() && target == null; i++) {
                    View row = list.getChildAt(i);
                    if (text(row).contains(rowText)) {
                        target = row.findViewById(id);
                    }
                }
                assertTrue("no row " + rowText, target != null);
                int[] at = new int[2], listAt = new int[2];
                target.getLocationOnScreen(at);
                list.getLocationOnScreen(listAt);
                float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
                // screen coordinates as raw, the list's own as local
                down.setLocation(x - listAt[0], y - listAt[1]);
                up.setLocation(x - listAt[0], y - listAt[1]);
                list.dispatchTouchEvent(down);
                list.dispatchTouchEvent(up);
            }
        });
    }

    private static String screenTextOfDialog() {
        return onMain(new Callable<String>() {
            @Override
            public String call() {
                return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
        });
    }

    /** A field of a widget, as its drawing left it. */
    private static Object field(Object view, String name) throws Exception {
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(view);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void dailyListGroupsByDayMarksCalendarAndRowButtonsAct() {
        grantCamera();
        MainActivity main = loginHome();
        click(main, R.id.llayout_homework);
        waitText(main, "数学 第二章 练习", 10000);
        String list = screenText(main);
        assertTrue(list, list.contains("英语 单元作业") && list.contains("语文 古诗词默写") && list.contains("数学 第一章 复习"));
        assertTrue(list, !list.contains("语文 看图写话")); // another class's homework

        RecyclerView rows = (RecyclerView) main.findViewById(R.id.rcv_home_work);
        drainStarted();
        tapInRow(rows, "语文 古诗词默写", R.id.hw_camera); // state 6: the report
        assertEquals(S_HWReportActivity.class.getName(), started(5000));
        tapInRow(rows, "数学 第二章 练习", R.id.hw_camera); // not handed in: the camera for its pages
        Intent camera = nextStarted(10000);
        assertEquals(HwCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("w1", StudentApplication.getInstance().getCameraCase().getWorkId());
        assertEquals(2, StudentApplication.getInstance().getCameraCase().getWorkList().size());

        final MainActivity home = main; // the month calendar marks the days with homework; a day shows its list
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                    if (f instanceof S_NewHomeWorkFragment) {
                        f.getView().findViewById(R.id.msg_info).performClick();
                    }
                }
            }
        });
        final View popup = onMain(new Callable<View>() {
            @Override
            public View call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            }
        });
        final View grid = onMain(new Callable<View>() {
            @Override
            public View call() throws Exception {
                return (View) field(popup.findViewById(R.id.calendar_view), "calendarGrid");
            }
        });
        final Calendar today = Calendar.getInstance();
        long end = System.currentTimeMillis() + 10000;
        List<String> marked;
        do {
            AppDriver.sleep(100);
            marked = onMain(new Callable<List<String>>() {
                @Override
                public List<String> call() throws Exception {
                    List<String> days = new ArrayList<>();
                    for (CalendarInfo info : (List<CalendarInfo>) field(grid, "infos")) {
                        days.add(info.month + "-" + info.day);
                    }
                    return days;
                }
            });
        } while (marked.size() < 3 && System.currentTimeMillis() < end);
        Calendar day = (Calendar) today.clone();
        for (int back = 0; back <= 3; back++, day.add(Calendar.DAY_OF_MONTH, -1)) { // w1 w2 today, w3 yesterday, w4 three days ago
            boolean has = back == 0 || back == 1 || back == 3;
            if (day.get(Calendar.MONTH) == today.get(Calendar.MONTH) && day.get(Calendar.DAY_OF_MONTH) > 1) { // the app asks from the 1st at the time of day
                assertEquals(marked.toString() + " " + back, has, marked.contains((day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH)));
            }
        }
        onMain(new Runnable() { // a finger on today's cell of the drawn month
            @Override
            public void run() {
                grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 700, 600);
                grid.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));
                try {
                    int[][] cells = (int[][]) field(grid, "dayGrid");
                    float w = (Float) field(grid, "cellWidth"), h = (Float) field(grid, "cellHeight");
                    for (int r = 0; r < cells.length; r++) {
                        for (int c = 0; c < cells[r].length; c++) {
                            if (cells[r][c] == today.get(Calendar.DAY_OF_MONTH)) {
                                AppDriver.tap(grid, c * w + w / 2, r * h + h / 2);
                            }
                        }
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        String dayTitle = (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日作业";
        end = System.currentTimeMillis() + 10000;
        String dayList;
        do {
            AppDriver.sleep(100);
            dayList = onMain(new Callable<String>() {
                @Override
                public String call() {
                    return text(popup);
                }
            });
        } while (!dayList.contains("英语 单元作业") && System.currentTimeMillis() < end);
        assertTrue(dayList, dayList.contains(dayTitle) && dayList.contains("数学 第二章 练习") && !dayList.contains("语文 古诗词默写"));
    }

    @Test
    public void homeworkDetailListsQuestionsByPageAndItsButtonTakesTheNextStep() {
        grantCamera();
        loginHome();
        Activity detail = launch(StudentIntents.homeworkListIntentByWorkId(app(), "w1")); // as from a message
        waitText(detail, "第2页", 10000);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("本次作业清单") && shown.contains("第1页") && shown.contains("1\n") && shown.contains("3\n"));
        assertEquals(app().getResources().getStringArray(R.array.homework_flag)[0], ((TextView) detail.findViewById(R.id.btn_bottom)).getText().toString());
        drainStarted();
        click(detail, R.id.btn_bottom); // not handed in, no page photographed: the camera for its two pages
        assertEquals(HwCameraActivity.class.getName(), started(10000));
        assertEquals(2, StudentApplication.getInstance().getCameraCase().getWorkList().size());

        Activity graded = launch(StudentIntents.homeworkListIntentByWorkId(app(), "w3")); // waiting for self-grading
        waitText(graded, "批改作业", 10000);
        click(graded, R.id.btn_bottom);
        assertEquals(S_HWReportActivity.class.getName(), started(5000));
        click(graded, R.id.btn_correct);
        assertEquals(S_SelfCorrectAnswerCardActivity.class.getName(), started(5000));
    }

    /** Opens the camera for w1's pages through its homework screen, as a student does. */
    private static HwCameraActivity cameraForW1() {
        grantCamera();
        loginHome();
        Activity detail = launch(StudentIntents.homeworkListIntentByWorkId(app(), "w1"));
        waitText(detail, "第2页", 10000);
        drainStarted();
        click(detail, R.id.btn_bottom);
        return launch(nextStarted(10000));
    }

    /** A photo of a page as the camera would save it: a JPEG at the page's original-image path. */
    private static void photograph(final CameraBean page, final int width, final int height) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                picture.eraseColor(0xfff0f0f0);
                File file = new File(page.getScannerTailor().getmOriTrimImagePath());
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    /** The result a screen finished with, handed to the screen that started it for this request code. */
    private static void returnResult(final Activity from, final HwCameraActivity to, final int requestCode) {
        onMain(new Runnable() {
            @Override
            public void run() {
                assertTrue(from.isFinishing());
                to.onActivityResult(requestCode, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
            }
        });
    }

    /** The page statuses the stand-in reports for s1001's photos of a homework, by page number. */
    private static String pageStatuses(String workId) throws IOException {
        Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(AppDriver.server.url() + "api/homework/getimgstatus")
                .post(new FormBody.Builder().add("workId", workId).add("classId", "c701").add("studentIds", "[\"s1001\"]").build())
                .build()).execute();
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : new com.google.gson.JsonParser().parse(r.body().string()).getAsJsonObject().getAsJsonArray("bizData")) {
            out.append(e.getAsJsonObject().get("pageNo").getAsInt()).append(':').append(e.getAsJsonObject().get("status").getAsInt()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void photographPagesRetakeAcceptPreviewAndQuit() throws Exception {
        final HwCameraActivity camera = cameraForW1();
        assertEquals("P1页", ((TextView) camera.findViewById(R.id.tv_page_no)).getText().toString());
        click(camera, R.id.ib_camera); // Robolectric's camera gives no picture data
        assertTrue(AppDriver.toastShown("无法从摄像头获取数据", 5000));
        assertTrue(camera.findViewById(R.id.ib_camera).isEnabled());

        CameraBean page1 = StudentApplication.getInstance().getCameraCase().getWorkList().get(0);
        photograph(page1, 600, 800); // the picture handed on as the camera step saves it, to the trimmed-photo screen
        Activity result = launch(StudentIntents.cameraResultIntent(app(), page1));
        click(result, R.id.tv_recamera); // retake
        returnResult(result, camera, HwCameraActivity.REQUECODE);
        assertEquals("P1页", ((TextView) camera.findViewById(R.id.tv_page_no)).getText().toString());

        page1 = StudentApplication.getInstance().getCameraCase().getWorkList().get(0);
        photograph(page1, 600, 800);
        result = launch(StudentIntents.cameraResultIntent(app(), page1));
        click(result, R.id.llayout_usable); // use it: uploaded in the background, the camera moves on
        returnResult(result, camera, HwCameraActivity.REQUECODE);
        assertEquals("P2页", ((TextView) camera.findViewById(R.id.tv_page_no)).getText().toString());
        assertEquals("1", ((TextView) camera.findViewById(R.id.tv_remind)).getText().toString());
        long end = System.currentTimeMillis() + 10000;
        while (!pageStatuses("w1").startsWith("1:")) {
            assertTrue("page 1 not uploaded", System.currentTimeMillis() < end);
            AppDriver.sleep(100);
        }

        drainStarted();
        click(camera, R.id.ib_album); // preview of the pages taken
        Activity preview = launch(nextStarted(5000));
        waitText(preview, "P1页", 5000);
        click(preview, R.id.btn_complete);
        assertTrue(screenTextOfDialog().contains("还没完成，确认退出拍照吗？"));

        click(camera, R.id.ib_close); // quit
        onMain(new Runnable() {
            @Override
            public void run() {
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_entet_exit).performClick();
            }
        });
        assertTrue(camera.isFinishing());
        assertEquals(333, shadowOf(camera).getResultCode());

        // the list as a camera that failed to upload pages 1 and 2 opens it: the server has page 1, so page 2 waits to be uploaded
        pollStatuses(launch(StudentIntents.phoneInventoryIntent(app(), "[1,2]", true)), "2 6");
    }

    /** Moves the app's clock on by the polling interval until the list's cells show these statuses (by page). */
    private static void pollStatuses(final Activity inventory, String statuses) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            String shown = onMain(new Callable<String>() {
                @Override
                public String call() {
                    StringBuilder out = new StringBuilder();
                    for (Object cell : ((BaseQuickAdapter) ((RecyclerView) inventory.findViewById(R.id.rcv_phone)).getAdapter()).getData()) {
                        out.append(((PhoneInventoryBean) cell).getStatus()).append(' ');
                    }
                    return out.toString().trim();
                }
            });
            if (shown.equals(statuses)) {
                return;
            }
            assertTrue(shown, System.currentTimeMillis() < end);
            idle(1);
            AppDriver.sleep(200);
        }
    }

    /** Photographs a page (the picture handed on as the camera step saves it) and uses it on the trimmed-photo screen. */
    private static void shootAndUse(HwCameraActivity camera, CameraBean page, int width, int height) {
        photograph(page, width, height);
        Activity result = launch(StudentIntents.cameraResultIntent(app(), page));
        click(result, R.id.llayout_usable);
        returnResult(result, camera, HwCameraActivity.REQUECODE);
    }

    @Test
    public void pagesAreReadOneUnreadableIsRetakenThenHandedInAndARetakeIsWaitedForOrRefused() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(1)); // the spinners turn forever: few frames while the clock moves
        HwCameraActivity camera = cameraForW1();
        List<CameraBean> pages = StudentApplication.getInstance().getCameraCase().getWorkList();
        drainStarted();
        shootAndUse(camera, pages.get(0), 600, 800);
        shootAndUse(camera, pages.get(1), 200, 150); // too small to be read
        final Intent toInventory = nextStarted(5000); // all pages taken
        assertEquals(S_PhoneInventoryActicity.class.getName(), toInventory.getComponent().getClassName());
        final ActivityController<S_PhoneInventoryActicity> screen = onMain(new Callable<ActivityController<S_PhoneInventoryActicity>>() {
            @Override
            public ActivityController<S_PhoneInventoryActicity> call() {
                return Robolectric.buildActivity(S_PhoneInventoryActicity.class, toInventory).setup();
            }
        });
        final S_PhoneInventoryActicity inventory = screen.get();
        pollStatuses(inventory, "2 3"); // page 1 read, page 2 too small
        assertTrue(screenText(inventory).contains("照片太小\n请重拍"));

        drainStarted(); // retake page 2 from its preview
        tapInRow((RecyclerView) inventory.findViewById(R.id.rcv_phone), "P2页", R.id.iv_phone);
        final Intent toPreview = nextStarted(5000);
        onMain(new Runnable() {
            @Override
            public void run() {
                screen.pause().stop(); // under the preview
            }
        });
        final CameraPreviewActivity preview = launch(toPreview);
        waitText(preview, "照片太小\n请重拍P2页", 5000);
        click(preview, R.id.tv_re_camera);
        final Intent toCamera = nextStarted(5000);
        final HwCameraActivity retake = launch(toCamera);
        CameraBean retaken = StudentApplication.getInstance().getCameraCase().getWorkList().get(0);
        photograph(retaken, 600, 800);
        final Activity used = launch(StudentIntents.cameraResultIntent(app(), retaken));
        onMain(new Runnable() { // the tap and the screens closing back to the list come before the upload's answer
            @Override
            public void run() {
                used.findViewById(R.id.llayout_usable).performClick();
                retake.onActivityResult(HwCameraActivity.REQUECODE, shadowOf(used).getResultCode(), shadowOf(used).getResultIntent());
                handBack(retake, preview, toCamera);
                handBack(preview, inventory, toPreview);
                screen.restart().start().resume();
                screen.pause().stop(); // the user leaves the app and comes back: the list goes on polling
                screen.restart().start().resume();
            }
        });
        pollStatuses(inventory, "2 2"); // the retaken page 2 uploaded and read
        onMain(new Runnable() { // the pages taken stay listed through a retake from the preview, and a new capture is listed once
            @Override
            public void run() {
                int taken = StudentApplication.getInstance().getCameraCase().getAddPageList().size();
                inventory.onActivityResult(0, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
                assertEquals(taken, StudentApplication.getInstance().getCameraCase().getAddPageList().size());
                inventory.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("type", 1).putExtra("camera_bean", retaken));
                assertEquals(taken + 1, StudentApplication.getInstance().getCameraCase().getAddPageList().size());
            }
        });
        long end;

        drainStarted();
        click(inventory, R.id.btn_bottom); // hand the pages in
        assertEquals(UnPackListActivity.class.getName(), started(10000));
        assertEquals("1:2 2:2", pageStatuses("w1"));
        final File photos = new File(StudentApplication.getInstance().getCache().getCameraCacheDir());
        onMain(new Runnable() {
            @Override
            public void run() {
                screen.pause().stop().destroy(); // what the system does with a finished screen
            }
        });
        while (photos.exists()) { // its photos are deleted as it goes
            AppDriver.sleep(50);
        }

        // a page retaken while the questions are checked: the waiting screen closes once it is read
        final Activity waiting = launch(StudentIntents.unpackIntent(app(), "w1"));
        CameraBean again = new CameraBean("w1", 1, "P1");
        photograph(again, 600, 800);
        Activity result = launch(StudentIntents.cameraResultIntent(app(), again));
        click(result, R.id.llayout_usable);
        end = System.currentTimeMillis() + 20000;
        while (!waiting.isFinishing()) {
            assertTrue("still waiting", System.currentTimeMillis() < end);
            idle(2);
            AppDriver.sleep(200);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(waiting).getResultCode());
        assertEquals("1:2 2:2", pageStatuses("w1"));

        // a retake the stand-in refuses (the work has no such page): the waiting screen says so and closes
        final Activity refused = launch(StudentIntents.unpackIntent(app(), "w1"));
        CameraBean wrong = new CameraBean("w1", 9, "P9");
        photograph(wrong, 600, 800);
        click(launch(StudentIntents.cameraResultIntent(app(), wrong)), R.id.llayout_usable);
        assertTrue(AppDriver.toastShown("重拍照片的上传失败", 10000));
        assertTrue(refused.isFinishing());
    }

    /** Hands the result a screen finished with to the screen that started it with this intent (on the main thread). */
    private static void handBack(Activity from, Activity to, Intent started) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Waits until an image view with this id shows a picture of this size. */
    private static void waitImage(final Activity screen, final int id, final int width, final int height) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            boolean shown = onMain(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return hasImage(screen.getWindow().getDecorView(), id, width, height);
                }
            });
            if (shown) {
                return;
            }
            assertTrue("no " + width + "x" + height + " image", System.currentTimeMillis() < end);
            AppDriver.sleep(100);
        }
    }

    private static boolean hasImage(View view, int id, int width, int height) {
        if (view.getId() == id && ((ImageView) view).getDrawable() != null) {
            Drawable d = ((ImageView) view).getDrawable();
            if (d.getIntrinsicWidth() == width && d.getIntrinsicHeight() == height) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasImage(((ViewGroup) view).getChildAt(i), id, width, height)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPageRetakenWhileItsQuestionsAreCheckedIsUploadedWaitedForAndItsQuestionsReloaded() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(1)); // the spinners turn forever: few frames while the clock moves
        grantCamera();
        AppDriver.logIn("xs1003", "123456"); // w1's pages are split, no photo of them kept
        final UnPackListActivity check = launch(StudentIntents.unPackListIntent(app(), "w1"));
        waitText(check, "未找到您的答案，请完成选择", 10000);
        drainStarted();
        onMain(new Runnable() {
            @Override
            public void run() {
                View retake = null;
                for (View v : check.getWindow().getDecorView().getTouchables()) {
                    if (v.getId() == R.id.ll_re_camera && v.isShown() && retake == null) {
                        retake = v;
                    }
                }
                retake.performClick();
            }
        });
        assertTrue(screenTextOfDialog().contains("重拍后,将删除本页所有操作"));
        onMain(new Runnable() {
            @Override
            public void run() {
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_entet_exit).performClick();
            }
        });
        final Intent toCamera = nextStarted(5000);
        final HwCameraActivity camera = launch(toCamera);
        CameraBean page = StudentApplication.getInstance().getCameraCase().getWorkList().get(0);
        assertEquals(1, page.getPageNo());
        photograph(page, 600, 800);
        final Activity used = launch(StudentIntents.cameraResultIntent(app(), page));
        final ActivityController<?>[] waiting = new ActivityController<?>[1];
        final Intent[] toWaiting = new Intent[1];
        onMain(new Runnable() { // the tap and the screens closing back to the list come before the upload's answer
            @Override
            public void run() {
                used.findViewById(R.id.llayout_usable).performClick();
                camera.onActivityResult(HwCameraActivity.REQUECODE, shadowOf(used).getResultCode(), shadowOf(used).getResultIntent());
                handBack(camera, check, toCamera);
                toWaiting[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                waiting[0] = Robolectric.buildActivity(UnpackingActivity.class, toWaiting[0]).setup();
            }
        });
        final Activity wait = (Activity) waiting[0].get();
        long end = System.currentTimeMillis() + 20000;
        while (!wait.isFinishing()) { // until the new photo is read
            assertTrue("still waiting", System.currentTimeMillis() < end);
            idle(2);
            AppDriver.sleep(200);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                handBack(wait, check, toWaiting[0]);
            }
        });
        waitImage(check, R.id.iv_cover, 300, 100); // the questions reloaded, cut from the uploaded photo
    }
}
