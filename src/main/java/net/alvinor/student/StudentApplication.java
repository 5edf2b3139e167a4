/*
 * Holds process-wide state for the student app. A static initializer installs default refresh
 * header and footer factories; attachBaseContext records the singleton, and onCreate runs the
 * heavier setup only in the process named net.alvinor.student. Callers then reach shared objects
 * through getInstance: the API, the StudentCase rebuilt from the disk cache, and lazily built
 * push, unpack and scanner helpers.
 */
package net.alvinor.student;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.scwang.smartrefresh.header.TaurusHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;

import net.alvinor.base.Constant;
import net.alvinor.base.FYTApplication;
import net.alvinor.base.clean.domain.Scanner;
import net.alvinor.base.cockroach.Cockroach;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.clean.data.cache.CleanCache;
import net.alvinor.student.clean.data.dao.GreenDaoManager;
import net.alvinor.student.clean.data.javabean.JPushBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.net.StudentAPI;
import net.alvinor.student.clean.data.net.jpush.JPushAliasHandler;
import net.alvinor.student.clean.domain.JPushCase;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.UnPackCase;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.domain.event.CameraCase;

public class StudentApplication extends FYTApplication {
    private static StudentApplication instance;
    /**
     * Static, so setStudentCase on any instance replaces the one value that every getStudentCase
     * caller sees.
     */
    private static StudentCase studentCase;

    /**
     * instance is assigned in attachBaseContext, in every process, before onCreate runs.
     */
    public static StudentApplication getInstance() {
        if (instance == null)
            instance = new StudentApplication();
        return instance;
    }

    static {
        // Runs when the class loads, before any SmartRefreshLayout is built, so every layout gets
        // a TaurusHeader tinted with the primary color and a classic footer with icon size 20
        // unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new TaurusHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned right after the base context is attached, before onCreate, so getInstance
        // returns this real application object from then on.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String currentProcessName = getCurProcessName(StudentApplication.this);
        // onCreate runs once per process. Only the process named net.alvinor.student sets up the
        // API, crash handling, cache, push, database and analytics. The X5 setup below runs in
        // every process.
        if (currentProcessName.equals("net.alvinor.student")) {

            // The API proxy is created only in this process; in other processes getStudentAPI
            // returns null.
            studentApi = getHttpControl().getRetrofit().create(StudentAPI.class);
            getHttpControl().register("student_app", "25", "4.0.0");

            installCockroach();
            initCrashReport();

            Constant.DEBUG = false;

            cache = new CleanCache(this);

            //JPush
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            JPushAliasHandler.register(this);

            //GreenDao
            GreenDaoManager.getInstance();

            //友盟账号统计
            initUmeng();
        }

        // X5 setup runs in every process, and any exception it throws is printed instead of
        // stopping startup.
        try {
            QbSdk.initX5Environment(this,  null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUmeng() {
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        MobclickAgent.setDebugMode(true);
    }

    private void installCockroach() {
        // The handler only prints the throwable's stack trace.
        Cockroach.install(new Cockroach.ExceptionHandler() {

            @Override
            public void handlerException(final Thread thread, final Throwable throwable) {
                //将异常信息打印出来
                throwable.printStackTrace();
            }
        });
    }

    private void initCrashReport() {
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", Constant.DEBUG);
    }

    StudentAPI studentApi;

    public StudentAPI getStudentAPI() {
        return studentApi;
    }

    private JPushCase jPushCase;
    private CameraCase cameraCase;
    private UnPackCase unPackCase;
    Scanner scanner;
    private CleanCache cache;

    /**
     * Creates the push holder on first use, adds the bean, then posts an update addressed to
     * HWCameraListFragment on the system bus so that screen can refresh.
     */
    public void addCurrentJPushCase(JPushBean bean) {
        if (jPushCase == null) {
            jPushCase = new JPushCase();
        }
        jPushCase.add(bean);
        getSystemBus().post(new BaseEvent("HWCameraListFragment", BaseEvent.EventAction.UPADTE));
    }

    public void destroyScanner() {
        if (scanner != null) {
            scanner.destroy();
            scanner = null;
        }
    }

    public CleanCache getCache() {
        return cache;
    }

    public void setCache(CleanCache cache) {
        this.cache = cache;
    }

    /**
     * Lazily rebuilds the student state from the login bean cached on disk under cache_logindata
     * plus the saved username. Returns null when no username is saved or nothing is cached; a null
     * result is retried on the next call, so a later cached login can fill it.
     */
    public StudentCase getStudentCase() {
        if (studentCase == null) {
            String username = ConfigUtil.getString(Constant.USERNAME);
            if (!TextUtils.isEmpty(username)) {
                String key = "cache_logindata" + username;
                StudentLoginBean sTudentLoginBean = (StudentLoginBean) getmDiskCache().get(key);
                if (sTudentLoginBean != null) {
                    studentCase = new StudentCase(sTudentLoginBean);
                }
            }
        }
        return studentCase;
    }

    /**
     * Replaces the shared static value, then calls onStudentCaseChanged, which has an empty body.
     */
    public void setStudentCase(StudentCase studentCase) {
        this.studentCase = studentCase;
        onStudentCaseChanged();
    }

    private void onStudentCaseChanged() {
    }

    /**
     * Shares the lazy holder with addCurrentJPushCase, so both work on the same JPushCase.
     */
    public JPushCase getjPushCase() {
        if (jPushCase == null) {
            jPushCase = new JPushCase();
        }
        return jPushCase;
    }


    public CameraCase getCameraCase() {
        return cameraCase;
    }

    /**
     * Created on first request with this application as context and reused until setUnPackCase
     * replaces it.
     */
    public UnPackCase getUnPackCase() {
        if (unPackCase == null) {
            unPackCase = new UnPackCase(this);
        }
        return unPackCase;
    }

    public void setUnPackCase(UnPackCase unPackCase) {
        this.unPackCase = unPackCase;
    }

    public void setCameraCase(CameraCase cameraCase) {
        // Both branches store the argument, so null clears the camera state and any other value
        // replaces it.
        if (cameraCase == null) {
            this.cameraCase = null;
        } else
            this.cameraCase = cameraCase;
    }

    /**
     * Created on first request and reused until destroyScanner destroys and clears it, after which
     * the next call builds a fresh one.
     */
    public Scanner getScanner() {
        if (scanner == null) {
            scanner = new Scanner(this);
        }
        return scanner;
    }

    public void setScanner(Scanner scanner) {
        this.scanner = scanner;
    }
}
