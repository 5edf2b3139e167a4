/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's Retrofit calls (paths under api/) from an in-memory store seeded from
 * stubs/backend-data.json, in the HttpResult envelope the app reads (rtnCode 0 = success).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: returns the bizData of a successful answer, or throws Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: rtnCode 1 with msg, and bizData where the app reads one. */
    public static class Fail extends RuntimeException {
        final Object bizData;

        public Fail(String msg) {
            this(msg, null);
        }

        public Fail(String msg, Object bizData) {
            super(msg);
            this.bizData = bizData;
        }
    }

    private final Map<String, Handler> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final int port;
    final Store store;
    /** Files served for download; a test publishes app versions and images here. */
    public final FilesApi files;
    private HttpServer server;
    private ExecutorService executor;

    /** Free port, seed found by walking up from the working directory. */
    public BackendServer() {
        this(0, null);
    }

    public BackendServer(int port, String dataFile) {
        this.port = port;
        this.store = new Store(Store.locate(dataFile));
        new AccountApi(this);
        new HomeApi(this);
        new ChallengeApi(this);
        new ReportApi(this);
        new MissionApi(this);
        new UnpackApi(this);
        files = new FilesApi(this);
        new WorkSplitApi(this);
        new MessageApi(this);
        new ErrorBookApi(this);
        new HomeworkListApi(this);
        new StudyApi(this);
    }

    /** path without leading slash, e.g. "api/login". */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this phone and not used yet, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** VIP state of a student; only a test sets it, the server itself never does. */
    public void setVip(String studentId, boolean vip) {
        synchronized (store) {
            if (vip) store.vip.add(studentId);
            else store.vip.remove(studentId);
        }
    }

    /** The pay orders of a student, one "goodsId channel status" a line, oldest first. */
    public String orders(String uid) {
        StringBuilder out = new StringBuilder();
        synchronized (store) {
            for (JsonObject o : store.where("orders", "uid", uid))
                out.append(Store.s(o, "goodsId")).append(' ').append(Store.s(o, "channel")).append(' ').append(Store.s(o, "status")).append('\n');
        }
        return out.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            Req r = new Req(ex);
            Handler h = routes.get(r.path);
            if (h == null) {
                System.err.println("backend: no handler for " + r.method + " /" + r.path);
                status = 404;
                env.addProperty("rtnCode", 404);
                env.addProperty("msg", "no handler for /" + r.path);
            } else {
                Object biz;
                synchronized (store) {
                    biz = h.handle(r);
                }
                if (biz instanceof byte[]) { // a served file goes out as it is
                    ex.sendResponseHeaders(200, ((byte[]) biz).length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write((byte[]) biz);
                    }
                    return;
                }
                env.addProperty("rtnCode", 0);
                env.addProperty("msg", "操作成功");
                if (biz != null) env.add("bizData", gson.toJsonTree(biz));
            }
        } catch (Fail f) {
            env.addProperty("rtnCode", 1);
            env.addProperty("msg", f.getMessage());
            if (f.bizData != null) env.add("bizData", gson.toJsonTree(f.bizData));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env.addProperty("rtnCode", 500);
            env.addProperty("msg", String.valueOf(e));
        }
        byte[] out = env.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Arguments: [port] [seed file]. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = new BackendServer(port, args.length > 1 ? args[1] : null).start();
        System.out.println(s.url());
    }
}
