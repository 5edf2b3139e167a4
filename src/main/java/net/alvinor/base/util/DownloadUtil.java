/*
 * Streams an HTTP response body to a file on OkHttp's background thread and sends progress,
 * success and failure to a listener. Those calls are posted through a main-looper Handler, so they
 * run on the main thread. The exception is a malformed url, which is reported at once on the
 * caller's thread. One lazily created instance shares a single OkHttpClient across all downloads.
 */
package net.alvinor.base.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into a directory, reporting progress and the outcome on the main thread.
 */
public class DownloadUtil {

    /**
     * Created on the first getInstance call.
     */
    private static DownloadUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two threads calling it for the first time still create only one
     * instance.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Saves the body of url as dir/&lt;last path segment of url&gt;, creating dir when missing.
     * Progress is in whole percent and is only reported when the size is known.
     */
    public void download(final String url, final String dir, final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse, so no
            // call is made.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Called directly rather than posted, so it runs on the caller's thread before
            // download returns.
            listener.onDownloadFailed();
            return;
        }
        // enqueue runs these callbacks on OkHttp's worker threads, which keeps the file writing
        // below off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; closing releases the
                // connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(listener);
                    return;
                }
                File directory = new File(dir);
                if (!directory.exists()) {
                    // If the directory cannot be made, opening the file below throws and the catch
                    // reports failure.
                    directory.mkdirs();
                }
                // FileOutputStream truncates an existing file of the same name, so it is
                // overwritten.
                final File file = new File(directory, fileName(url));
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = body.byteStream();
                    out = new FileOutputStream(file);
                    // contentLength is -1 when the size is unknown, and then no progress is
                    // posted.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Worked in long, so large files do not overflow: 4096 bytes of 10000
                            // gives 409600 / 10000 = 40.
                            final int progress = (int) (sum * 100 / total);
                            // Posts only when the whole percent changes, so at most 101 progress
                            // calls are made.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    out.flush();
                    // The Handler runs posts in order, so success arrives after every progress
                    // update.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    // A read or write error part way through reports failure and leaves the bytes
                    // already written in the file.
                    failed(listener);
                } finally {
                    // Runs on both success and failure, so the streams and the response are always
                    // released.
                    close(in);
                    close(out);
                    response.close();
                }
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    private static String fileName(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            java.util.List<String> segments = httpUrl.pathSegments();
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (!last.isEmpty()) {
                return last;
            }
        }
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Close errors are swallowed so that one failing close does not skip the rest.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface OnDownloadListener {
        /**
         * @param path absolute path of the saved file
         */
        void onDownloadSuccess(String path);

        /**
         * @param progress 0 to 100
         */
        void onDownloading(int progress);

        /**
         * Carries no cause; HTTP errors, I/O errors and bad urls all end here.
         */
        void onDownloadFailed();
    }
}
