package net.alvinor.base.clean.data.cache;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file from a given byte offset and reports the progress. The listener is
 * called on the main thread.
 */
public class ProgressDownloader {

    public interface ProgressListener {
        /**
         * Length in bytes of what the server sends from the requested offset on.
         */
        void onPreExecute(long contentLength);

        /**
         * bytesRead counts from the requested offset; done is true on the last call.
         */
        void update(long bytesRead, boolean done);

        void errUPdate();
    }

    private final String url;
    private final File destination;
    private final ProgressListener listener;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressDownloader(String url, File destination, ProgressListener listener) {
        this.url = url;
        this.destination = destination;
        this.listener = listener;
    }

    /**
     * Asks for the bytes from startPoint on and writes them into the file at that offset.
     */
    public void download(final long startPoint) {
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + startPoint + "-")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                postError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, startPoint);
                } catch (IOException e) {
                    e.printStackTrace();
                    postError();
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(Response response, long startPoint) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null
                || (startPoint > 0 && response.code() != 206)) {
            postError();
            return;
        }
        final long contentLength = body.contentLength();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPreExecute(contentLength);
            }
        });
        RandomAccessFile file = new RandomAccessFile(destination, "rw");
        try {
            InputStream in = body.byteStream();
            file.seek(startPoint);
            byte[] buffer = new byte[8192];
            long total = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                file.write(buffer, 0, len);
                total += len;
                postUpdate(total, false);
            }
            // Drops any tail left from an older, longer file.
            file.setLength(startPoint + total);
            postUpdate(total, true);
        } finally {
            file.close();
        }
    }

    private void postUpdate(final long bytesRead, final boolean done) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.update(bytesRead, done);
            }
        });
    }

    private void postError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.errUPdate();
            }
        });
    }
}
