package net.alvinor.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import net.alvinor.base.clean.data.cache.Cache;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.clean.data.net.RestApi;
import net.alvinor.base.control.HttpControl;
import net.alvinor.base.control.NetBroadcastReceiver;
import net.alvinor.base.util.ConfigUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Application base: holds the HTTP stack, the disk cache, the system event bus and the list of
 * open activities.
 */
public class FYTApplication extends Application {
    private static FYTApplication instance;

    private HttpControl httpControl;
    private Cache mDiskCache;
    private FileManager fileManager;
    private final List<Activity> activities = new LinkedList<>();

    public static FYTApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ConfigUtil.register(this);
        // Network changes are posted on the system bus as NetBroadcastReceiver.NetState.
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public HttpControl getHttpControl() {
        if (httpControl == null) {
            httpControl = new HttpControl(this);
        }
        return httpControl;
    }

    /**
     * Payment and version API, on the base URL of the HTTP stack.
     */
    public RestApi getBaseApi() {
        return getHttpControl().getRestApi();
    }

    public Cache getmDiskCache() {
        if (mDiskCache == null) {
            mDiskCache = new Cache(new File(getCacheDir(), "disk_cache"));
        }
        return mDiskCache;
    }

    public FileManager getFileManager() {
        if (fileManager == null) {
            fileManager = new FileManager();
        }
        return fileManager;
    }

    private EventBus systemBus;

    /**
     * The application's own bus, apart from EventBus.getDefault(): base screens register here, and
     * EventBusControl posts here once one has.
     */
    public EventBus getSystemBus() {
        if (systemBus == null) {
            systemBus = EventBus.builder().build();
        }
        return systemBus;
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public <T> void subscribe(Observable<T> observable, Consumer<? super T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    /**
     * Name of the process this code runs in, or null if the system does not list it.
     */
    public String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void AppExit(Context context) {
        for (Activity activity : new LinkedList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
