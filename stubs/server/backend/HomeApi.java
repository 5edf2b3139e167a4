/*
 * Stand-in for the app's backend, which can't be had here: home screen endpoints (shop token, VIP,
 * today's counts, class terms, message types, daily homework list and calendar days).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static backend.Store.DAY;
import static backend.Store.empty;
import static backend.Store.s;

class HomeApi {
    private final Store st;

    HomeApi(BackendServer server) {
        st = server.store;
        server.route("api/weixin/shopIndex", this::shopIndex);
        server.route("api/vip/query", this::vipQuery);
        server.route("api/studentV2_0/statCurrentDayWork", this::statCurrentDayWork);
        server.route("api/class/getClassTermSegment", this::getClassTermSegment);
        server.route("api/messageV3_2/getMessageTypeList", this::getMessageTypeList);
        server.route("api/studentV1_4/dayWorkList", this::dayWorkList);
        server.route("api/student/getHasWorkDay", this::getHasWorkDay);
        server.route("api/studentV3_4/switchToStudent", this::switchToStudent);
    }

    /** AbstractResp-based answer of the JSON endpoints. */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "操作成功");
        return o;
    }

    private JsonObject student(String id) {
        JsonObject s = st.student(id);
        if (s == null) throw new BackendServer.Fail("学生不存在");
        return s;
    }

    /** WxShopIndexResp: the shop token of the parent bound to the student (uid), empty when none. */
    Object shopIndex(Req r) {
        JsonObject parent = st.find("parents", "mobile", s(student(r.get("uid")), "mobile"));
        JsonObject o = ok();
        o.addProperty("token", parent == null ? "" : st.shopToken(parent));
        return o;
    }

    /** GetVipResp: the services of the requested type (0 = all) while the student is VIP, else none. */
    Object vipQuery(Req r) {
        String uid = r.get("uid");
        JsonObject cls = st.find("classes", "classId", s(student(uid), "classId"));
        int type = r.getInt("type", 0);
        JsonArray items = new JsonArray();
        if (st.vip.contains(uid))
            for (JsonObject v : st.all("vipServices"))
                if (type <= 0 || Store.i(v, "type", 0) == type) {
                    JsonObject it = v.deepCopy();
                    it.addProperty("grade", s(cls, "grade"));
                    it.addProperty("isAllSubject", 1);
                    it.addProperty("dueDate", Store.today() + 365 * DAY);
                    it.addProperty("dueTime", Store.today() + 365 * DAY);
                    items.add(it);
                }
        JsonObject o = ok();
        o.addProperty("studentId", uid);
        o.add("items", items);
        return o;
    }

    Object statCurrentDayWork(Req r) {
        return st.dayStats(student(r.get("studentId")));
    }

    /** ClassTermSegmentBean list of the class, current term first. */
    Object getClassTermSegment(Req r) {
        JsonObject cls = st.find("classes", "classId", r.get("classId"));
        if (cls == null) throw new BackendServer.Fail("班级不存在");
        int grade = Store.i(cls, "grade", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cls.getAsJsonArray("terms")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("classId", s(cls, "classId"));
            o.addProperty("classTerm", Store.i(t, "classTerm", 1));
            o.addProperty("grade", grade);
            o.addProperty("gradeName", s(cls, "gradeName"));
            o.addProperty("startyear", Store.i(t, "startyear", 0));
            o.addProperty("xd", Store.xd(grade));
            o.addProperty("startTime", Store.today() + Store.i(t, "startDay", 0) * DAY);
            o.addProperty("endTime", Store.today() + Store.i(t, "endDay", 0) * DAY);
            if (t.has("termList")) o.add("termList", t.get("termList"));
            out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return out;
    }

    /** GetMessageTypeListResp: per category (first digit of a message's action), the unread count and the latest message of the student (uid). */
    Object getMessageTypeList(Req r) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        List<JsonObject> msgs = st.where("messages", "studentId", r.get("uid"));
        msgs.sort((a, b) -> Long.compare(Store.time(b), Store.time(a)));
        for (JsonObject m : msgs) {
            String category = s(m, "action").substring(0, 1);
            JsonObject t = types.get(category);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("action", category);
                t.addProperty("count", 0);
                t.addProperty("content", s(m, "content"));
                t.addProperty("time", String.valueOf(Store.time(m)));
                types.put(category, t);
            }
            if (!m.has("read") || !m.get("read").getAsBoolean())
                t.addProperty("count", t.get("count").getAsInt() + 1);
        }
        JsonObject o = ok();
        o.add("items", Store.jsonArray(new ArrayList<>(types.values())));
        return o;
    }

    /** The student's homework in [startTime, endTime), of a subject or one workId, from the anchor id on; n latest or start/limit. */
    Object dayWorkList(Req r) {
        List<JsonObject> items = filtered(r);
        String anchor = r.get("id");
        if (!empty(anchor))
            for (JsonObject it : items)
                if (anchor.equals(s(it, "id"))) {
                    long t = it.get("createDate").getAsLong();
                    items.removeIf(o -> o.get("createDate").getAsLong() > t);
                    break;
                }
        int n = r.getInt("n", 0), start = r.getInt("start", 0), limit = r.getInt("limit", 0);
        if (n > 0) return items.subList(0, Math.min(n, items.size()));
        if (limit > 0) return items.subList(Math.min(start, items.size()), Math.min(start + limit, items.size()));
        return items;
    }

    private List<JsonObject> filtered(Req r) {
        long from = r.getLong("startTime", 0), to = r.getLong("endTime", 0);
        String subject = r.get("subject"), workId = r.get("workId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : st.works(student(r.get("studentId")))) {
            long t = it.get("createDate").getAsLong();
            if (from > 0 && t < from || to > 0 && t >= to) continue;
            if (!empty(subject) && !subject.equals(s(it, "subject"))) continue;
            if (!empty(workId) && !workId.equals(s(it, "workId"))) continue;
            out.add(it);
        }
        return out;
    }

    /** The caller's current child becomes resId, one of its own children (or the student itself). */
    Object switchToStudent(Req r) {
        JsonObject account = st.byToken(r.token);
        String id = r.get("resId");
        if (account == null) throw new BackendServer.Fail("请重新登录");
        if (!id.equals(s(account, "studentId")) && !Store.strings(account, "children").contains(id))
            throw new BackendServer.Fail("学生不存在");
        account.addProperty("currentChild", id);
        return ok();
    }

    /** Midnights of the days in [startTime, endTime) on which the student has homework. */
    Object getHasWorkDay(Req r) {
        TreeSet<Long> days = new TreeSet<>();
        for (JsonObject it : filtered(r)) days.add(Store.midnight(it.get("createDate").getAsLong()));
        return new ArrayList<>(days);
    }
}
