/*
 * Stand-in for the app's backend, which can't be had here: the in-memory store, seeded from one
 * plain data file, and the lookups and derived values the endpoints share.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class Store {
    static final long DAY = 86400000L;
    static final String SEED = "stubs/backend-data.json";

    final JsonObject root;
    /** phone -> last SMS code sent and not used yet. */
    final Map<String, String> codes = new HashMap<>();
    /** phones that passed vcodeisright and may reset their password once. */
    final Set<String> verified = new HashSet<>();
    /** students made VIP by a test. */
    final Set<String> vip = new HashSet<>();
    private final Random random = new Random();

    Store(Path file) {
        try {
            root = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The given file, else -Dbackend.data, else stubs/backend-data.json above the working directory or this class. */
    static Path locate(String given) {
        if (given != null) return Paths.get(given);
        if (System.getProperty("backend.data") != null) return Paths.get(System.getProperty("backend.data"));
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: the working directory alone is searched
        }
        for (Path start : starts)
            for (Path d = start; d != null; d = d.getParent())
                if (Files.isRegularFile(d.resolve(SEED))) return d.resolve(SEED);
        throw new IllegalStateException(SEED + " not found above " + starts);
    }

    // ---- generic access ----

    JsonArray arr(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (value != null && value.equals(s(o, field))) out.add(o);
        return out;
    }

    JsonObject find(String name, String field, String value) {
        List<JsonObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static String s(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? null : o.get(f).getAsString();
    }

    static int i(JsonObject o, String f, int def) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? def : o.get(f).getAsInt();
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static List<String> strings(JsonObject o, String f) {
        List<String> out = new ArrayList<>();
        if (o.has(f)) for (JsonElement e : o.getAsJsonArray(f)) out.add(e.getAsString());
        return out;
    }

    static JsonArray jsonArray(List<?> l) {
        JsonArray a = new JsonArray();
        for (Object o : l) {
            if (o instanceof JsonElement) a.add((JsonElement) o);
            else a.add(String.valueOf(o));
        }
        return a;
    }

    /** Next free id with this prefix among field values of a list, e.g. "s" -> "s1004". */
    String nextId(String list, String field, String prefix) {
        int max = 1000;
        for (JsonObject o : all(list)) {
            String v = s(o, field);
            if (v != null && v.startsWith(prefix) && v.substring(prefix.length()).matches("\\d+"))
                max = Math.max(max, Integer.parseInt(v.substring(prefix.length())));
        }
        return prefix + (max + 1);
    }

    String newToken() {
        return "tok-" + UUID.randomUUID().toString().replace("-", "");
    }

    // ---- time ----

    static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** createDate if set (records made at run time), else today + day (+ hour) of the seed. */
    static long time(JsonObject o) {
        if (o.has("createDate")) return o.get("createDate").getAsLong();
        return today() + i(o, "day", 0) * DAY + i(o, "hour", 0) * 3600000L;
    }

    // ---- SMS codes ----

    String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        return code;
    }

    /** True and the code is used up when it is the one last sent to this phone. */
    boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    // ---- accounts ----

    static boolean isParent(JsonObject account) {
        return account.has("children");
    }

    JsonObject student(String studentId) {
        return find("students", "studentId", studentId);
    }

    JsonObject byToken(String token) {
        JsonObject a = find("students", "token", token);
        return a != null ? a : find("parents", "token", token);
    }

    JsonObject byUsername(String username) {
        JsonObject a = find("students", "username", username);
        return a != null ? a : find("parents", "username", username);
    }

    /** The parent with this phone, else the first student bound to it. */
    JsonObject byMobile(String mobile) {
        if (empty(mobile)) return null;
        JsonObject a = find("parents", "mobile", mobile);
        return a != null ? a : find("students", "mobile", mobile);
    }

    List<JsonObject> children(JsonObject parent) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(parent, "children")) {
            JsonObject st = student(id);
            if (st != null) out.add(st);
        }
        return out;
    }

    JsonObject newParent(String mobile, String password) {
        JsonObject p = new JsonObject();
        p.addProperty("parentId", nextId("parents", "parentId", "p"));
        p.addProperty("username", mobile);
        p.addProperty("mobile", mobile);
        if (password != null) p.addProperty("password", password);
        p.addProperty("token", newToken());
        p.addProperty("firstname", "");
        p.add("children", new JsonArray());
        arr("parents").add(p);
        return p;
    }

    /** Token of the shop pages for a parent, made on first use. */
    String shopToken(JsonObject parent) {
        if (!parent.has("shopToken")) parent.addProperty("shopToken", "shop-" + UUID.randomUUID().toString().replace("-", ""));
        return s(parent, "shopToken");
    }

    /** A student as StudentLoginBean.StudentListBean, with today's homework counts. */
    JsonObject studentItem(JsonObject st) {
        JsonObject cls = find("classes", "classId", s(st, "classId"));
        JsonObject school = cls == null ? null : find("schools", "schoolId", s(cls, "schoolId"));
        JsonObject it = new JsonObject();
        it.addProperty("studentId", s(st, "studentId"));
        it.addProperty("studentUsername", s(st, "username"));
        it.addProperty("studentfirstname", s(st, "firstname"));
        it.addProperty("studentPortraitUrl", s(st, "portraitUrl"));
        it.addProperty("stuno", s(st, "stuno"));
        it.addProperty("classesId", s(st, "classId"));
        it.addProperty("classesName", s(cls, "name"));
        it.addProperty("classesCode", s(cls, "code"));
        it.addProperty("code", s(cls, "code"));
        it.addProperty("grade", s(cls, "grade"));
        it.addProperty("schoolId", s(school, "schoolId"));
        it.addProperty("schoolName", s(school, "name"));
        it.addProperty("schoolCode", s(school, "code"));
        it.addProperty("isVip", vip.contains(s(st, "studentId")) ? 1 : 0);
        JsonObject stat = dayStats(st);
        for (String k : stat.keySet()) it.add(k, stat.get(k));
        it.addProperty("hasWork", stat.get("workCount").getAsInt() > 0 ? 1 : 0);
        return it;
    }

    // ---- homework ----

    static String xd(int grade) {
        return grade <= 6 ? "XX" : grade <= 9 ? "CZ" : "GZ";
    }

    /** The student's state of one homework, added (not submitted) when absent. */
    JsonObject workRecord(String workId, String studentId) {
        for (JsonObject r : where("studentWork", "workId", workId))
            if (studentId.equals(s(r, "studentId"))) return r;
        JsonObject r = new JsonObject();
        r.addProperty("workId", workId);
        r.addProperty("studentId", studentId);
        r.addProperty("workState", 1);
        arr("studentWork").add(r);
        return r;
    }

    /** The student's homework as HWViewPListItemBean items, newest first. */
    List<JsonObject> works(JsonObject st) {
        String sid = s(st, "studentId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : where("homework", "classId", s(st, "classId"))) {
            JsonObject it = new JsonObject();
            String workId = s(w, "workId");
            it.addProperty("id", workId + "_" + sid);
            it.addProperty("workId", workId);
            for (String k : new String[]{"name", "subject", "teacherId", "bookId", "type", "correctStyle"})
                if (w.has(k)) it.add(k, w.get(k));
            it.addProperty("createDate", time(w));
            List<String> pages = new ArrayList<>(), alias = new ArrayList<>();
            if (w.has("pages"))
                for (JsonElement p : w.getAsJsonArray("pages")) {
                    pages.add(s(p.getAsJsonObject(), "pageNo"));
                    alias.add(s(p.getAsJsonObject(), "alias"));
                }
            it.addProperty("pages", String.join(",", pages));
            it.addProperty("alias", String.join(",", alias));
            JsonObject rec = null;
            for (JsonObject r : where("studentWork", "workId", workId))
                if (sid.equals(s(r, "studentId"))) rec = r;
            int state = i(rec, "workState", 1);
            it.addProperty("workState", state);
            it.addProperty("flag", state == 1 ? 0 : 1);
            it.addProperty("isComplete", state == 4 ? 1 : 0);
            if (rec != null)
                for (String k : rec.keySet())
                    if (rec.get(k).isJsonPrimitive() && !k.equals("workId") && !k.equals("studentId")) it.add(k, rec.get(k));
            out.add(it);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createDate").getAsLong()).reversed());
        return out;
    }

    static int state(JsonObject item) {
        return item.get("workState").getAsInt();
    }

    /** workCount / noSubmitWorkCount today, lackCommit earlier, waitCorrect, diligenceRank in class. */
    JsonObject dayStats(JsonObject st) {
        long today = today();
        int workCount = 0, noSubmit = 0, lack = 0, waitCorrect = 0;
        for (JsonObject w : works(st)) {
            long t = w.get("createDate").getAsLong();
            int state = state(w);
            if (t >= today && t < today + DAY) {
                workCount++;
                if (state == 1) noSubmit++;
            } else if (t < today && state == 1) {
                lack++;
            }
            if (state == 3 || state == 6) waitCorrect++;
        }
        int mine = submitted(st), rank = 1;
        for (JsonObject other : where("students", "classId", s(st, "classId")))
            if (submitted(other) > mine) rank++;
        JsonObject o = new JsonObject();
        o.addProperty("workCount", workCount);
        o.addProperty("noSubmitWorkCount", noSubmit);
        o.addProperty("lackCommit", lack);
        o.addProperty("waitCorrect", waitCorrect);
        o.addProperty("diligenceRank", rank);
        return o;
    }

    private int submitted(JsonObject st) {
        int n = 0;
        for (JsonObject w : works(st)) if (state(w) != 1) n++;
        return n;
    }
}
