/*
 * Stand-in for the app's backend, which can't be had here: files it serves for download as they are
 * (app packages, images), and the app version a published package makes current.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class FilesApi {
    private final BackendServer server;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();

    FilesApi(BackendServer server) {
        this.server = server;
    }

    /** Serves data under files/name; returns its URL. */
    public String put(String name, byte[] data) {
        String path = "files/" + name;
        synchronized (server.store) {
            files.put(path, data);
        }
        server.route(path, this::download);
        return server.url() + path;
    }

    /** A new version of an app: checkversion reports it, and its package downloads from here. */
    public String publishApp(String appkey, int versionCode, String versionName, String log, boolean forced, byte[] apk) {
        String url = put(appkey + "_" + versionCode + ".apk", apk);
        synchronized (server.store) {
            JsonObject v = server.store.root.getAsJsonObject("versions").getAsJsonObject(appkey);
            v.addProperty("version_code", String.valueOf(versionCode));
            v.addProperty("version_name", versionName);
            v.addProperty("apk_url", url);
            v.addProperty("update_log", log);
            v.addProperty("isForced", forced ? 1 : 0);
        }
        return url;
    }

    /** How often the file at this URL was downloaded. */
    public int downloads(String url) {
        synchronized (server.store) {
            Integer n = downloads.get(url.substring(server.url().length()));
            return n == null ? 0 : n;
        }
    }

    /** The file's bytes, which the server sends without the envelope. */
    Object download(Req r) {
        Integer n = downloads.get(r.path);
        downloads.put(r.path, n == null ? 1 : n + 1);
        return files.get(r.path);
    }
}
