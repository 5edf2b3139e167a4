/*
 * Keeps the paths of the app's picture cache and of two folders beneath it, Camera and Unpack, and
 * offers size and clearing operations for that cache. The constructor resolves the application and
 * its picture cache directory, then derives the two subfolder paths. The getters create those
 * folders on first use. The size adds the picture folder to the image loader's own cache. Clearing
 * is exposed as RxJava Observables whose deletion work runs only when subscribed, emitting true on
 * success or an error that carries the cause's message.
 */
package net.alvinor.student.clean.data.cache;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import net.alvinor.base.FYTApplication;
import net.alvinor.base.clean.data.cache.FileManager;
import net.alvinor.base.control.ImageLoaderControl;

/**
 缓存管理
 */

public class CleanCache {

    public File picturesCacheDir;
    public String unpackCacheDir;
    public String cameraCacheDir;

    FYTApplication application;
    FileManager fileManager;

    public CleanCache(Context context) {
        // The context's application object must be an FYTApplication, otherwise this cast throws
        // ClassCastException.
        application = (FYTApplication) context.getApplicationContext();
        fileManager = application.getFileManager();
        init();
    }

    private void init() {
        picturesCacheDir = FileManager.getPictureCache(application);
        // Paths are only strings at this point: for a picture cache at /data/pics the camera path
        // becomes /data/pics/Camera, and nothing is created on disk until a getter runs.
        cameraCacheDir = picturesCacheDir.getAbsolutePath() + File.separator + "Camera";
        unpackCacheDir = picturesCacheDir.getAbsolutePath() + File.separator + "Unpack";
    }

    public String getUnpackCacheDir() {
        if(!new File(unpackCacheDir).exists())new File(unpackCacheDir).mkdirs();
        return unpackCacheDir;
    }

    public String getCameraCacheDir() {
        if(!new File(cameraCacheDir).exists())new File(cameraCacheDir).mkdirs();
        return cameraCacheDir;
    }

    /**
     * 设置相机目录
     */
    public void setCameraCacheDir(String dir){
        // Replaces only the camera path and leaves the unpack path as it was; the new folder is
        // created on the next getCameraCacheDir call.
        cameraCacheDir = dir;
    }

    public Long getCacheSize(){
        long cacheSize = 0L;
        cacheSize = cacheSize + FileManager.getFolderSize(picturesCacheDir);
        // Two independent sources are added, so a picture folder size of 3000 plus an image loader
        // cache size of 2000 gives 5000.
        cacheSize = cacheSize + ImageLoaderControl.getCacheSize(FYTApplication.getInstance());
        return cacheSize;
    }

    public Observable<Boolean> clearFile(final String file){
         return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    FileManager.deleteFolderFile(file,true);
                    subscriber.onNext(true);
                    subscriber.onComplete();
                }catch (Exception e){
                    subscriber.onError(new Exception("清除缓存异常："+e.getMessage()));
                }finally {
                    subscriber.onComplete();
                }
            }
        });
    }

    public Observable<Boolean> clearCache(){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    // Both caches are cleared only when the combined size is non-zero, yet true is
                    // emitted either way.
                    if(getCacheSize() !=0 ){
                        ImageLoaderControl.clearImageAllCache(FYTApplication.getInstance());
                        FileManager.deleteFolderFile(picturesCacheDir.getAbsolutePath(),true);
                    }
                    subscriber.onNext(true);
                    subscriber.onComplete();
                }catch (Exception e){
                    subscriber.onError(new Exception("清除缓存异常："+e.getMessage()));
                }
            }
        });
    }
}
