/*
 * Drives the student app's utility screens under Robolectric and checks what each one shows,
 * starts, toasts or fetches from the test server. Most tests launch a screen by its intent through
 * the AppDriver helpers and run any view work on the main thread through onMain. Asynchronous
 * results are awaited with waitFor, nextStarted and toastShown, the last two taking millisecond
 * timeouts. The tests share the fake server at AppDriver.server, whose file store counts downloads
 * per URL, so a test can prove a file was fetched exactly once. Private helpers build the inputs:
 * QR frames, touch events, JPEG pieces, and reflective reads of a player's and an image request's
 * private fields.
 */
package net.alvinor.student;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.alvinor.base.service.ImagePreloadService;
import net.alvinor.base.ui.activity.MyPlayerActivity;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.UnPackBean;
import net.alvinor.student.clean.data.javabean.XyUnpackBean;
import net.alvinor.student.clean.domain.UnPackCase;
import net.alvinor.student.clean.presentation.ui.activitys.ScanCodeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WebViewActivity;
import net.alvinor.student.clean.presentation.ui.fragments.S_NewHomeWorkFragment;
import net.zijunlin.Zxing.Demo.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.FilesApi;

import static net.alvinor.student.AppDriver.click;
import static net.alvinor.student.AppDriver.launch;
import static net.alvinor.student.AppDriver.nextStarted;
import static net.alvinor.student.AppDriver.onMain;
import static net.alvinor.student.AppDriver.screenText;
import static net.alvinor.student.AppDriver.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1–G7: web viewer, QR scan, image zoom, video, app update, image preload, screens opened by their intent. */
public class UtilityJobsTest extends AppTest {

    /**
     * Class name of the next activity started by the code under test, waiting up to 10000 ms; used
     * where only the target screen matters.
     */
    private static String started() {
        return nextStarted(10000).getComponent().getClassName();
    }

    /** Logs in through the login screen; returns the home screen it opens. */
    private static Intent login(String username, String password) {
        Intent home = AppDriver.logIn(username, password);
        // Any test that logs in through here fails at the login step if the home screen does not
        // open, rather than at some later assertion.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void g1WebViewShowsTitleLoadsUrlWithAuthCookieAndScanHookOpensScanner() {
        // Logs in first so the web screen has a bearer token to put into its cookie; the expected
        // token further down belongs to this account.
        login("xs1001", "123456");
        final String url = "http://www.learning-app.example/scanguide_mobile.html";
        Activity page = launch(StudentIntents.webViewIntent(app(), "学习指南", url, ""));
        assertTrue(screenText(page).contains("学习指南"));
        final WebView web = (WebView) page.findViewById(R.id.m_web_view);
        // The shadow records the last URL the web view was asked to load, which shows the intent's
        // url extra reached it unchanged.
        assertEquals(url, onMain(() -> shadowOf(web).getLastLoadedUrl()));
        // The app's own host must get the Authorization cookie carrying the logged-in token.
        assertTrue(onMain(() -> CookieManager.getInstance().getCookie(url)).contains("Authorization=Bearer tok-s1001"));
        final String outside = "https://outside.example/a.html"; // a scanned code's site that is not the app's
        launch(StudentIntents.webViewIntent(app(), "扫码结果", outside, ""));
        String sent = onMain(() -> CookieManager.getInstance().getCookie(outside));
        // For a host outside the app the cookie may be absent (null) or hold other values, but
        // never Authorization; the cookie string is the failure message so a mismatch shows what
        // was sent.
        assertTrue(sent, sent == null || !sent.contains("Authorization"));

        // the user has granted what the scanner needs; the page navigates to the scan hook
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Permissions are granted first because the scan hook starts the scanner only when they
        // are held. A true result means the client consumed the custom scheme itself instead of
        // letting the web view navigate to it.
        assertTrue(onMain(() -> shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yueke://scanqrcode")));
        assertEquals(ScanCodeActivity.class.getName(), started());
        assertTrue(page.isFinishing());
    }

    /** A frame showing the QR code of text, as the camera would hand it to the scanner. */
    private static Bitmap qrFrame(String text) throws Exception {
        // Encodes the text as a 200 by 200 module matrix; get(x, y) is true for a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Row-major index: pixel (x=3, y=2) lands at 2 * 200 + 3 = 403, so the bitmap has
                // the same layout as the matrix.
                pixels[y * 200 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // An ARGB_8888 bitmap built from the pixel array gives the decoder the same kind of frame
        // a camera preview would.
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void g2ScannedCodeOpensItsPageAndBlankCodeShowsMessage() throws Exception {
        final CaptureActivity scanner = launch(StudentIntents.scanCodeIntent(app()));
        assertTrue(screenText(scanner).contains("扫描二维码"));
        // A code whose text is a single space still decodes, so it exercises the blank-content
        // path rather than a failed read.
        final Bitmap blank = qrFrame(" ");
        // decodeFrame reports true once a code has been read from the frame.
        assertTrue(onMain(() -> scanner.decodeFrame(blank)));
        assertTrue(AppDriver.toastShown("二维码有误\n请将习题的二维码放入框内", 5000));
        // After a blank code the scanner stays open to read the next one.
        assertTrue(!scanner.isFinishing());

        // the scanner goes on decoding frames; the next code is a page address
        final Bitmap code = qrFrame("http://www.learning-app.example/q/1001.html");
        // waitFor calls decodeFrame again until it returns true, so the test does not depend on
        // the first call being taken.
        waitFor("decoded", () -> scanner.decodeFrame(code));
        Intent page = nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // A scanned address opens the web screen with the scan-result title and the decoded text
        // as its url, unchanged.
        assertEquals("扫码结果", page.getStringExtra("title"));
        assertEquals("http://www.learning-app.example/q/1001.html", page.getStringExtra("url"));
        assertTrue(scanner.isFinishing());
    }

    /** A tap or double tap's touch events, dispatched to the view at its centre. */
    private static void touch(final View view, final long at, final int action) {
        onMain(() -> {
            // Down time and event time are both the given moment, meta state is 0, and the point
            // is the view's centre: a 400 by 300 view is touched at (200, 150).
            MotionEvent e = MotionEvent.obtain(at, at, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(e);
            // The event goes back to the pool after dispatch; it must not be used after this.
            e.recycle();
            // onMain needs a value back from the block, so it returns null.
            return null;
        });
    }

    private static float scaleOf(final ImageView view) {
        return onMain(() -> {
            float[] values = new float[9];
            view.getImageMatrix().getValues(values);
            // MSCALE_X is the horizontal scale of the image matrix; the zoom check treats it as
            // the view's zoom level.
            return values[Matrix.MSCALE_X];
        });
    }

    @Test
    public void g3ZoomingShowsImageFromUrlZoomsOnDoubleTapAndClosesOnTap() {
        // put stores the bytes and returns the URL that serves them, which the zoom screen is then
        // given.
        final String url = AppDriver.server.files.put("img/answer_1001.png", "answer image".getBytes());
        final Activity zoom = launch(StudentIntents.zoomingPhoneIntent(app(), url));
        final ImageView photo = (ImageView) zoom.findViewById(R.id.photoview);
        waitFor("image shown", () -> photo.getDrawable() != null);
        // The image was fetched once from the server before it appeared.
        assertEquals(1, AppDriver.server.files.downloads(url));

        float before = scaleOf(photo);
        // Two down/up pairs 150 ms apart, each lasting 50 ms, form a double tap; the times are
        // passed in so the gap does not depend on how fast the test runs.
        long t = SystemClock.uptimeMillis();
        touch(photo, t, MotionEvent.ACTION_DOWN);
        touch(photo, t + 50, MotionEvent.ACTION_UP);
        touch(photo, t + 150, MotionEvent.ACTION_DOWN);
        touch(photo, t + 200, MotionEvent.ACTION_UP);
        // The double tap must double the scale, within 0.01: 1.0 before becomes 2.0.
        assertEquals(2 * before, scaleOf(photo), 0.01f);

        // A single tap on the photo closes the zoom screen.
        click(zoom, R.id.photoview);
        assertTrue(zoom.isFinishing());
    }

    private static MediaPlayer mediaPlayerOf(Activity screen) throws Exception {
        // Reads the player view's private mPlayer field by reflection so the test can ask the
        // MediaPlayer whether it is playing; a rename of that field in EasyVideoPlayer breaks this
        // lookup.
        Field field = EasyVideoPlayer.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen.findViewById(net.alvinor.base.R.id.player));
    }

    @Test
    public void g4PlayerPlaysItsUrlBlankUrlClosesWithMessageAndX5VideoHostStarts() throws Exception {
        // the photo guide the homework screen opens; the host's media player knows this stream
        String url = "http://files.example/vedio/%E5%AD%A6%E7%94%9F%E6%8B%8D%E7%85%A7%E8%A7%84%E8%8C%83.mp4";
        // Registers the stream with ShadowMediaPlayer as lasting 60000 ms with no preparation
        // delay; without this the shadow player has no media to prepare for that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final MainActivity home = launch(login("xs1001", "123456"));
        // the homework tab's guide icon
        onMain(() -> {
            // Clicks the guide icon on the homework fragment among the home screen's attached
            // fragments.
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof S_NewHomeWorkFragment) {
                    tab.getView().findViewById(R.id.setting_ic).performClick();
                }
            }
        });
        Intent toPlayer = nextStarted(5000);
        // The player intent carries the guide's stream under "playUrl", which must match the
        // registered URL.
        assertEquals(url, toPlayer.getStringExtra("playUrl"));
        Activity player = launch(toPlayer);
        final MediaPlayer media = mediaPlayerOf(player);
        // Waits until the shadow player, prepared from the registered media info, reports playing.
        waitFor("playing", () -> media.isPlaying());

        // A single-space URL must make the player screen close with a message instead of playing.
        onMain(() -> MyPlayerActivity.startVideoPlayer(home, " "));
        Activity blank = launch(nextStarted(5000));
        assertTrue(AppDriver.toastShown("播放连接异常", 5000));
        assertTrue(blank.isFinishing());

        Bundle extraData = new Bundle();
        extraData.putString("videoUrl", url);
        // The video host is started with a bundle under "extraData" holding only "videoUrl".
        Activity x5 = launch(new Intent(app(), com.tencent.smtt.sdk.VideoActivity.class).putExtra("extraData", extraData));
        // The host writes callMode 1 into that same bundle of its intent on start.
        assertEquals(1, x5.getIntent().getBundleExtra("extraData").getInt("callMode"));
    }

    @Test
    public void g5ForcedUpdateShowsDialogWithoutCloseDownloadsFromServerAndOpensInstaller() throws Exception {
        byte[] apk = "student_app 2.0 package".getBytes();
        // Publishes version code 2, named 2.0, with release notes and the forced flag true; the
        // returned URL is where the package is served.
        String url = AppDriver.server.files.publishApp("student_app", 2, "2.0", "修复已知问题", true, apk);
        launch(new Intent(app(), net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity.class));
        // Launching the welcome screen starts the update check; the test waits for the dialog that
        // check shows.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        final Dialog dialog = onMain(() -> ShadowDialog.getLatestDialog());
        // A forced update hides the close control, so the dialog cannot be dismissed without
        // updating.
        assertEquals(View.GONE, onMain(() -> dialog.findViewById(R.id.ftv_close).getVisibility()).intValue());
        assertTrue(onMain(() -> ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString())
                .contains("发现新版本 (2.0)"));

        onMain(() -> dialog.findViewById(R.id.btn_update).performClick());
        Intent install = nextStarted(10000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is given the downloaded file; its bytes must equal the published package.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // Exactly one download, so the installer reads the file fetched by the update click.
        assertEquals(1, AppDriver.server.files.downloads(url));
    }

    @Test
    public void g6PreloadServiceFetchesGivenUrlsIntoGlideCache() throws Exception {
        final FilesApi files = AppDriver.server.files;
        final byte[] first = "page one image".getBytes();
        final byte[] second = "page two image".getBytes();
        final ArrayList<String> urls = new ArrayList<>(Arrays.asList(files.put("img/pre_1.png", first),
                files.put("img/pre_2.png", second)));
        final Intent intent = new Intent(app(), ImagePreloadService.class).putStringArrayListExtra("urlList", urls);
        // create then startCommand with flags 0 and start id 1 reproduces a started service
        // receiving the URL list.
        onMain(() -> Robolectric.buildService(ImagePreloadService.class, intent).create().startCommand(0, 1));
        // Both URLs must be fetched exactly once before the cache is checked.
        waitFor("both fetched", () -> files.downloads(urls.get(0)) == 1 && files.downloads(urls.get(1)) == 1);

        // a later load of these images comes from Glide's cache, not from the server again
        for (int i = 0; i < 2; i++) {
            // Integer.MIN_VALUE asks Glide for the original size; get() blocks until the file is
            // ready, so it runs on the test thread rather than inside onMain.
            File cached = Glide.with(app()).load(urls.get(i)).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            assertArrayEquals(i == 0 ? first : second, Files.readAllBytes(cached.toPath()));
            // The count stays at 1, so the cached file came from the preload and not from a new
            // fetch.
            assertEquals(1, files.downloads(urls.get(i)));
        }
    }

    @Test
    public void g7PrintPreviewSwitchesTargetAndCountsCopies() {
        Activity print = launch(StudentIntents.printPreviewIntent(app()));
        assertTrue(screenText(print).contains("打印选择"));
        // Choosing the printer shows the printer options and checks the printer entry.
        click(print, R.id.ll_print);
        assertEquals(View.VISIBLE, print.findViewById(R.id.ll_printer).getVisibility());
        assertTrue(((CheckedTextView) print.findViewById(R.id.tv_printer)).isChecked());
        click(print, R.id.iv_add);
        click(print, R.id.iv_add);
        click(print, R.id.iv_sub);
        // From a count of 1: add, add, sub gives 1 + 1 + 1 - 1 = 2.
        assertEquals("2", onMain(() -> ((EditText) print.findViewById(R.id.et_copies)).getText().toString()));
        type(print, android.R.id.content, R.id.et_copies, ""); // a cleared count counts as none, and it goes no lower than one
        // With the field cleared the count is 0, add makes it 1, and sub leaves it at 1 because
        // the count stops at one.
        click(print, R.id.iv_add);
        click(print, R.id.iv_sub);
        assertEquals("1", onMain(() -> ((EditText) print.findViewById(R.id.et_copies)).getText().toString()));
        click(print, R.id.fl_qq_print);
        // Choosing the other target hides the printer options and moves the check mark.
        assertEquals(View.GONE, print.findViewById(R.id.ll_printer).getVisibility());
        assertTrue(((CheckedTextView) print.findViewById(R.id.tv_qq_print)).isChecked());
        assertTrue(!((CheckedTextView) print.findViewById(R.id.tv_printer)).isChecked());
    }

    /** Taps the row at index of a list, as a finger would. */
    private static void tapRow(final RecyclerView list, final int index) {
        onMain(() -> {
            // getChildAt indexes the rows currently laid out, so index 2 is the third visible row.
            View row = list.getChildAt(index);
            float x = row.getLeft() + row.getWidth() / 2f;
            float y = row.getTop() + row.getHeight() / 2f;
            // Row left and top are in the list's coordinates, so the tap lands on the row's centre
            // within the list.
            AppDriver.tap(list, x, y);
            return null;
        });
    }

    private static int nameColour(RecyclerView titles, int index) {
        return onMain(() -> ((TextView) titles.getChildAt(index).findViewById(R.id.tv_name)).getCurrentTextColor());
    }

    @Test
    public void g7QuestionListChoosesOnePageTabAndTapsAQuestion() {
        Activity list = launch(StudentIntents.qListIntent(app()));
        RecyclerView titles = (RecyclerView) list.findViewById(R.id.rcv_title);
        // The page tabs are listed one per line as 第0页, 第1页 and 第2页.
        assertTrue(screenText(list).contains("第0页\n第1页\n第2页"));
        // The chosen tab's name colour, 0xFF568FF6, starts on row 0.
        assertEquals(0xFF568FF6, nameColour(titles, 0));
        tapRow(titles, 2);
        assertEquals(0xFF568FF6, nameColour(titles, 2));
        // After the tap on row 2 the chosen colour moves there and row 0 falls back to 0xFF333333.
        assertEquals(0xFF333333, nameColour(titles, 0));
        tapRow((RecyclerView) list.findViewById(R.id.rcv_content), 2);
        // Tapping the third question row shows a toast naming it.
        assertTrue(AppDriver.toastShown("QListActivity2", 5000));
    }

    @Test
    public void g7UpdateHeadShowsTwentyChoicesAndTheTappedOneInTheHead() throws Exception {
        Activity head = launch(StudentIntents.updateHeadIntent(app()));
        assertTrue(screenText(head).contains("更换头像"));
        RecyclerView grid = (RecyclerView) head.findViewById(R.id.listview);
        // The adapter offers twenty head images whatever is laid out.
        assertEquals(20, grid.getAdapter().getItemCount());
        onMain(() -> grid.getChildAt(3).performClick());
        // the images live on a fixed host: the head view was asked to load the tapped cell's image
        Object request = onMain(() -> ((ImageView) head.findViewById(R.id.iv_head)).getTag());
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://img0.imgtn.bdimg.com/it/u=2008104806,2775140528&fm=26&gp=0.jpg", model.get(request));
        click(head, R.id.ic_back);
        assertTrue(head.isFinishing());
    }

    @Test
    public void g7UpdatePasswordChecksBothEntriesResetsAndTheNewOneLogsIn() {
        // the parent proves the phone by SMS first
        Activity loginScreen = launch(StudentIntents.loginIntent(app()));
        // Resetting starts from the login screen's forgotten-password link, which opens the phone
        // check.
        click(loginScreen, R.id.tv_forgot_password);
        Activity verify = launch(nextStarted(5000));
        type(verify, R.id.v_username, R.id.et_username, "13800000001");
        onMain(() -> verify.findViewById(R.id.v_code).findViewById(R.id.tv_get_msg_code).performClick());
        // The code is requested, then read back from the server once it records one for this
        // phone.
        waitFor("code sent", () -> AppDriver.server.lastCode("13800000001") != null);
        type(verify, R.id.v_code, R.id.et_msg_code, AppDriver.server.lastCode("13800000001"));
        click(verify, R.id.btn_next);
        // Waits for the screen the check opens, so verification is through before the password is
        // changed.
        nextStarted(10000);

        Activity update = launch(StudentIntents.updatePasswordIntent(app(), "13800000001"));
        typeInto(update, R.id.et_password1, "abc999");
        typeInto(update, R.id.et_password2, "abc998");
        click(update, R.id.btn_enter);
        // Different entries, abc999 and abc998, keep the screen open with this reminder.
        assertEquals("两次密码必须相同", screenTextOf(update, R.id.tv_remind));
        typeInto(update, R.id.et_password2, "abc999");
        click(update, R.id.btn_enter);
        waitFor("closed", () -> update.isFinishing());
        // Logging in with the new password must reach the home screen, proving the reset was
        // stored.
        login("13800000001", "abc999");
    }

    private static void typeInto(final Activity screen, final int id, final String text) {
        // Sets the text directly on the field, without the container lookup the driver's type
        // needs.
        onMain(() -> ((EditText) screen.findViewById(id)).setText(text));
    }

    private static String screenTextOf(final Activity screen, final int id) {
        return onMain(() -> ((TextView) screen.findViewById(id)).getText().toString());
    }

    @Test
    public void g7PayingScreenShowsItsTitle() {
        Activity paying = launch(StudentIntents.payIntent(app()));
        assertTrue(screenText(paying).contains("支付中"));
    }

    @Test
    public void g7UnPackDetailShowsTheSplitQuestionsOfAWorkAndRefusesAnUnfinishedCommit() {
        login("xs1001", "123456");
        // no screen loads this older split list any more: the work's questions go through the app's unpack case
        final UnPackCase unpack = onMain(() -> StudentApplication.getInstance().getUnPackCase());
        // A one-element array gives the anonymous listener a flag it can set and waitFor can read.
        final boolean[] split = {false};
        onMain(() -> {
            unpack.setDatasFormatListener(new UnPackCase.DatasFormatListener() {
                @Override
                public void onComplete(ArrayList<UnPackBean> beans) {
                    split[0] = true;
                }

                @Override
                public void onError(String err) {
                }
            });
            // The listener is set before init so the completion of the split of work "w1" is not
            // missed.
            unpack.init("w1");
        });
        waitFor("split", () -> split[0]);

        Activity detail = launch(StudentIntents.unPackDetailIntent(app(), 0));
        // The detail screen at index 0 shows the first of three split questions.
        assertTrue(screenText(detail).contains("1/3"));
        // the first question is a choice question without an answer, on a page not photographed yet
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_abcd).getVisibility());
        // Committing with an unanswered question is refused with a message.
        click(detail, R.id.btn_commit_work);
        assertTrue(AppDriver.toastShown("还有作业未完成", 5000));
    }

    /** A picture of this size saved as a split piece's trimmed image. */
    private static String piece(String name, int width, int height) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // A blank bitmap of the given size; only its dimensions matter to the stitching checks.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Quality 100 JPEG; try-with-resources closes the stream so the file is complete before it
        // is read.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    /** Width and height of the saved image. */
    private static String sizeOf(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile loads no pixels and only fills outWidth and
        // outHeight.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Gives the size as width by height, for example "100x90".
        return bounds.outWidth + "x" + bounds.outHeight;
    }

    @Test
    public void g7SplitPiecesAreStitchedAtFullWidthIntoOneImage() throws Exception {
        // a question on two pages: a 100x40 piece on the first, a 60x30 one on the second, drawn 100x50
        UnPackBean question = new UnPackBean();
        List<UnPackBean.XyjsonBean> pages = new ArrayList<>();
        for (String path : new String[]{piece("a.jpg", 100, 40), piece("b.jpg", 60, 30)}) {
            XyUnpackBean xy = new XyUnpackBean();
            xy.setTrimImgPath(path);
            UnPackBean.XyjsonBean page = new UnPackBean.XyjsonBean();
            page.setXy(Collections.singletonList(xy));
            pages.add(page);
        }
        question.setXyjson(pages);
        question.setTrimImgPath(new File(app().getCacheDir(), "question.jpg").getPath());
        // blockingSubscribe waits for the stitched image to be written before its size is read.
        question.puzzleImg().blockingSubscribe();
        // Every piece is scaled to the widest width of 100: 100x40 stays, 60x30 becomes 100x50,
        // and 40 + 50 = 90 rows.
        assertEquals("100x90", sizeOf(question.getTrimImgPath()));

        // a question read from its page: a 100x40 piece and a 40x20 one, drawn 100x50
        S_TopicBean.QListBeanX.QBean read = new S_TopicBean.QListBeanX.QBean();
        List<S_TopicBean.QListBeanX.QBean.XyjsonBean> pieces = new ArrayList<>();
        for (String path : new String[]{piece("c.jpg", 100, 40), piece("d.jpg", 40, 20)}) {
            S_TopicBean.QListBeanX.QBean.XyjsonBean xy = new S_TopicBean.QListBeanX.QBean.XyjsonBean();
            xy.setTrimImg(path);
            pieces.add(xy);
        }
        read.setXyjson(pieces);
        read.setPuzzleImg(new File(app().getCacheDir(), "read.jpg").getPath());
        // The same stitching for a question read from its page, run through the app's unpack case.
        StudentApplication.getInstance().getUnPackCase().puzzleImg(read).blockingSubscribe();
        // 100x40 stays, 40x20 scaled to width 100 becomes 100x50, giving 100 by 90 again.
        assertEquals("100x90", sizeOf(read.getPuzzleImg()));
    }
}
