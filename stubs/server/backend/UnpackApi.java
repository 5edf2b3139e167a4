/*
 * Stand-in for the app's backend, which can't be had here: the questions split from a student's
 * photographed pages, the student's answer (and crop) of each question, and submitting the work.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static backend.Store.i;
import static backend.Store.s;

class UnpackApi {
    private final BackendServer server;
    private final Store st;

    UnpackApi(BackendServer server) {
        this.server = server;
        st = server.store;
        server.route("api/stupic/getStupicQList", this::getStupicQList);
        server.route("api/student/handin", this::handin);
        server.route("api/homework/submitWork", this::submitWork);
        server.route("api/stupic/getQTplOrgImg", this::getQTplOrgImg);
    }

    private JsonObject work(String workId) {
        JsonObject w = st.find("homework", "workId", workId);
        if (w == null) throw new BackendServer.Fail("作业不存在");
        return w;
    }

    private static JsonObject pic(JsonObject rec, int pageNo) {
        if (rec.has("pics"))
            for (JsonElement e : rec.getAsJsonArray("pics"))
                if (i(e.getAsJsonObject(), "pageNo", 0) == pageNo) return e.getAsJsonObject();
        return null;
    }

    /** S_TopicBean per page (or the one pageno): its photo's reading status and the questions split from it. */
    Object getStupicQList(Req r) {
        String sid = r.get("studentId");
        if (st.student(sid) == null) throw new BackendServer.Fail("学生不存在");
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        int only = r.getInt("pageno", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("pages")) {
            JsonObject page = e.getAsJsonObject(), pic = pic(rec, i(page, "pageNo", 0)), topic = new JsonObject();
            if (only >= 0 && only != i(page, "pageNo", 0)) continue;
            topic.addProperty("pageno", i(page, "pageNo", 0));
            topic.addProperty("alias", s(page, "alias"));
            topic.addProperty("status", i(pic, "status", 0));
            topic.addProperty("orgImg", pic == null || s(pic, "orgImg") == null ? "" : s(pic, "orgImg"));
            JsonObject group = new JsonObject();
            group.addProperty("title", s(page, "title"));
            group.addProperty("pageNo", i(page, "pageNo", 0));
            JsonArray qs = new JsonArray();
            for (JsonElement q : page.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject(), it = new JsonObject(), a = ReportApi.answer(rec, s(qo, "qId"));
                boolean choice = "choice".equals(s(qo, "qtype"));
                it.addProperty("qId", s(qo, "qId"));
                it.addProperty("orderBy", i(qo, "orderBy", 0));
                it.addProperty("mdQtype", choice ? 1 : 0);
                it.addProperty("answer", a == null || s(a, "answer") == null ? "" : s(a, "answer"));
                if (choice) it.add("qAnswerList", Store.jsonArray(java.util.Arrays.asList("A", "B", "C", "D", "不会做")));
                it.add("xyjson", box(qo));
                qs.add(it);
            }
            group.add("qList", qs);
            JsonArray groups = new JsonArray();
            groups.add(group);
            topic.add("qList", groups);
            out.add(topic);
        }
        return out;
    }

    /** OrgImgBean: the caller's (a parent's: the current child's) uploaded photo of the page holding the question, or "". */
    Object getQTplOrgImg(Req r) {
        JsonObject account = r.token == null ? null : st.byToken(r.token);
        if (account == null) throw new BackendServer.Fail("请重新登录");
        String sid = !Store.isParent(account) ? s(account, "studentId")
                : account.has("currentChild") ? s(account, "currentChild") : Store.strings(account, "children").get(0);
        JsonObject w = work(r.get("workId"));
        if (ReportApi.workOf(st, r.get("qId")) != w) throw new BackendServer.Fail("题目不存在");
        JsonObject rec = st.workRecord(s(w, "workId"), sid);
        String photo = "";
        for (JsonElement e : w.getAsJsonArray("pages"))
            for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions"))
                if (s(q.getAsJsonObject(), "qId").equals(r.get("qId"))) photo = WorkSplitApi.photo(rec, i(e.getAsJsonObject(), "pageNo", 0));
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("orgImg", photo);
        return out;
    }

    /** Where a question stands on its page photo: a 300x100 box, the questions one under the other in their order. */
    static JsonArray box(JsonObject q) {
        JsonObject box = new JsonObject();
        box.addProperty("x", 0);
        box.addProperty("y", (i(q, "orderBy", 1) - 1) * 100);
        box.addProperty("w", 300);
        box.addProperty("h", 100);
        JsonArray xy = new JsonArray();
        xy.add(box);
        return xy;
    }

    /** The student's answer of one question, with its stitched image (part payfile) when sent. */
    Object handin(Req r) {
        String sid = r.get("studentId"), qId = r.get("qId");
        if (st.student(sid) == null) throw new BackendServer.Fail("学生不存在");
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        if (ReportApi.workOf(st, qId) != w) throw new BackendServer.Fail("题目不存在");
        if (i(rec, "workState", 1) > 2) throw new BackendServer.Fail("您已交本次作业");
        if (!rec.has("answers")) rec.add("answers", new JsonObject());
        JsonObject a = ReportApi.answer(rec, qId);
        if (a == null) rec.getAsJsonObject("answers").add(qId, a = new JsonObject());
        a.addProperty("answer", r.get("answer") == null ? "" : r.get("answer"));
        for (Req.Part p : r.files())
            if ("payfile".equals(p.name))
                a.addProperty("img", server.files.put("handin/" + s(w, "workId") + "/" + sid + "/" + p.filename, p.data));
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("qId", qId);
        out.put("answer", s(a, "answer"));
        return out;
    }

    /** Hands in the checked questions: waiting for marking (6 self-marked, 3 by the teacher); sort is the place in class. */
    Object submitWork(Req r) {
        JsonObject w = work(r.get("workId"));
        if (!s(w, "classId").equals(r.get("classId"))) throw new BackendServer.Fail("不是本班作业");
        boolean self = i(w, "correctStyle", 0) == 1;
        int sort = 0;
        for (JsonElement id : new JsonParser().parse(r.get("studentIds")).getAsJsonArray()) {
            JsonObject rec = st.workRecord(s(w, "workId"), id.getAsString());
            if (i(rec, "workState", 1) != 2) throw new BackendServer.Fail("作业状态不对");
            rec.addProperty("workState", self ? 6 : 3);
            rec.addProperty("submitTime", System.currentTimeMillis());
        }
        for (JsonObject rec : st.where("studentWork", "workId", s(w, "workId")))
            if (i(rec, "workState", 1) > 2) sort++;
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("sort", sort);
        out.put("selfRating", self ? 1 : 0);
        return out;
    }
}
