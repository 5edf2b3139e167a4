/*
 * Stand-in for the app's backend, which can't be had here: homework reports and marking (answer
 * card, wrong questions, knowledge points, class contrast, marking details), self-grading, and
 * the tags of questions in the error book.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.empty;
import static backend.Store.s;

class ReportApi {
    private final Store st;

    ReportApi(BackendServer server) {
        st = server.store;
        server.route("api/student/workQAnalysis", this::workQAnalysis);
        server.route("api/homework/studentErrorQCollectionList", this::studentErrorQCollectionList);
        server.route("api/student/getStudentWorkKnpCount", this::getStudentWorkKnpCount);
        server.route("api/student/getWorkClassContrast", this::getWorkClassContrast);
        server.route("api/studentV3_4/getWorkPigaiDetail", this::getWorkPigaiDetail);
        server.route("api/ctbV3_9/updateRemarks", this::updateRemarks);
        server.route("api/studentV13/workPigaiList", this::workPigaiList);
        server.route("api/homework/correct", this::correct);
        server.route("api/studentV13/submitRating", this::submitRating);
    }

    // ---- store helpers ----

    JsonObject work(String workId) {
        JsonObject w = st.find("homework", "workId", workId);
        if (w == null) throw new BackendServer.Fail("作业不存在");
        return w;
    }

    /** The questions of a work in page order, each with its pageNo. */
    static List<JsonObject> questions(JsonObject work) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : work.getAsJsonArray("pages"))
            for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject o = q.getAsJsonObject().deepCopy();
                o.addProperty("pageNo", Store.i(p.getAsJsonObject(), "pageNo", 1));
                out.add(o);
            }
        return out;
    }

    /** The homework holding a question, or null. */
    static JsonObject workOf(Store st, String qId) {
        for (JsonObject w : st.all("homework"))
            for (JsonObject q : questions(w))
                if (s(q, "qId").equals(qId)) return w;
        return null;
    }

    /** The student's answer of a question ({answer, and score once marked}), or null. */
    static JsonObject answer(JsonObject rec, String qId) {
        if (rec == null || !rec.has("answers") || !rec.getAsJsonObject("answers").has(qId)) return null;
        return rec.getAsJsonObject("answers").getAsJsonObject(qId);
    }

    /** Per cent of the question's score, -1 while it is not marked. */
    static double rate(JsonObject q, JsonObject rec) {
        JsonObject a = answer(rec, s(q, "qId"));
        if (a == null || !a.has("score")) return -1;
        double total = Store.i(q, "score", 0);
        return total <= 0 ? 100 : a.get("score").getAsDouble() * 100 / total;
    }

    JsonObject collected(String studentId, String qId) {
        for (JsonObject c : st.where("collected", "studentId", studentId))
            if (qId.equals(s(c, "qId"))) return c;
        return null;
    }

    /** A question as AnswerDetialBean for this student. */
    JsonObject detail(JsonObject q, JsonObject rec, String studentId) {
        JsonObject o = new JsonObject();
        String qId = s(q, "qId");
        double rate = rate(q, rec);
        JsonObject a = answer(rec, qId), c = collected(studentId, qId);
        o.addProperty("kind", 1);
        o.addProperty("qId", qId);
        o.addProperty("orderBy", Store.i(q, "orderBy", 0));
        o.addProperty("pageNo", Store.i(q, "pageNo", 1));
        o.addProperty("title", "第" + Store.i(q, "orderBy", 0) + "题");
        o.addProperty("totalScore", Store.i(q, "score", 0));
        o.addProperty("score", a != null && a.has("score") ? a.get("score").getAsDouble() : 0);
        o.addProperty("correctRate", rate);
        o.addProperty("difficulty", Store.i(q, "difficulty", 0));
        o.addProperty("qImgUrl", s(q, "imgUrl"));
        o.addProperty("standAnswer", s(q, "answer"));
        o.addProperty("answer", a == null ? "" : s(a, "answer"));
        o.addProperty("isJitiben", c == null ? 0 : 1);
        o.addProperty("tagBit", c == null ? 0 : 1);
        if (c != null)
            o.add("collectionList", Store.jsonArray(empty(s(c, "remarks")) ? new ArrayList<>() : Arrays.asList(s(c, "remarks").split(","))));
        JsonArray knps = new JsonArray();
        for (String k : Store.strings(q, "knpIds")) {
            JsonObject knp = st.find("knowledgePoints", "knpId", k), it = new JsonObject();
            it.addProperty("id", k);
            it.addProperty("name", s(knp, "name"));
            knps.add(it);
        }
        o.add("knpList", knps);
        return o;
    }

    private String studentId(Req r) {
        String id = r.get("studentId");
        if (st.student(id) == null) throw new BackendServer.Fail("学生不存在");
        return id;
    }

    // ---- endpoints ----

    /** AnswerCardBean per page of the work: its questions with the student's rates. */
    Object workQAnalysis(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement p : w.getAsJsonArray("pages")) {
            JsonObject page = p.getAsJsonObject(), card = new JsonObject();
            card.addProperty("pageNo", Store.i(page, "pageNo", 1));
            card.addProperty("title", s(page, "title"));
            JsonArray qs = new JsonArray();
            for (JsonObject q : questions(w))
                if (Store.i(q, "pageNo", 1) == Store.i(page, "pageNo", 1)) qs.add(detail(q, rec, sid));
            card.add("qList", qs);
            cards.add(card);
        }
        return cards;
    }

    /** HwWrongListBean: the marked wrong questions grouped by their error-book tags. */
    Object studentErrorQCollectionList(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        Map<String, List<String>> groups = new LinkedHashMap<>();
        int errors = 0;
        for (JsonObject q : questions(w)) {
            double rate = rate(q, rec);
            if (rate < 0 || rate >= 100) continue;
            errors++;
            JsonObject c = collected(sid, s(q, "qId"));
            String tags = c == null ? null : s(c, "remarks");
            for (String tag : empty(tags) ? new String[]{"未选错题原因"} : tags.split(","))
                groups.computeIfAbsent(tag, k -> new ArrayList<>()).add(s(q, "qId"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("errorCount", errors);
        JsonArray remarks = new JsonArray();
        for (Map.Entry<String, List<String>> g : groups.entrySet()) {
            JsonObject it = new JsonObject();
            it.addProperty("name", g.getKey());
            it.add("qIdList", Store.jsonArray(g.getValue()));
            remarks.add(it);
        }
        o.add("remarks", remarks);
        return o;
    }

    /** Rate of the student over the marked questions of one knowledge point, -1 when none. */
    private double knpRate(JsonObject w, String knpId, JsonObject rec) {
        double sum = 0;
        int n = 0;
        for (JsonObject q : questions(w))
            if (Store.strings(q, "knpIds").contains(knpId) && rate(q, rec) >= 0) {
                sum += rate(q, rec);
                n++;
            }
        return n == 0 ? -1 : sum / n;
    }

    /** HwKnpAnsysisBean: per knowledge point the student's rate; weak ones (< 60) with the class maximum. */
    Object getStudentWorkKnpCount(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        List<String> knpIds = new ArrayList<>();
        int errors = 0;
        for (JsonObject q : questions(w)) {
            for (String k : Store.strings(q, "knpIds")) if (!knpIds.contains(k)) knpIds.add(k);
            if (rate(q, rec) >= 0 && rate(q, rec) < 100) errors++;
        }
        JsonArray knpList = new JsonArray(), weak = new JsonArray();
        for (String k : knpIds) {
            double mine = knpRate(w, k, rec), max = -1;
            for (JsonObject other : st.where("students", "classId", s(w, "classId")))
                max = Math.max(max, knpRate(w, k, st.workRecord(s(w, "workId"), s(other, "studentId"))));
            JsonObject it = new JsonObject();
            it.addProperty("knpId", k);
            it.addProperty("knpName", s(st.find("knowledgePoints", "knpId", k), "name"));
            it.addProperty("correctRate", mine);
            knpList.add(it);
            if (mine >= 0 && mine < 60) {
                JsonObject wk = it.deepCopy();
                wk.addProperty("correctRateMax", max);
                wk.addProperty("prompt", "建议复习" + s(it, "knpName") + "的相关例题");
                weak.add(wk);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("errorQCount", errors);
        o.add("knpList", knpList);
        o.add("weakKnpList", weak);
        return o;
    }

    /** avg / max / min of the class's marked rates of the work, -1 when nobody is marked. */
    Object getWorkClassContrast(Req r) {
        String workId = r.get("workId");
        double sum = 0, max = -1, min = -1;
        int n = 0;
        for (JsonObject rec : st.where("studentWork", "workId", workId)) {
            JsonObject student = st.student(s(rec, "studentId"));
            if (student == null || !s(student, "classId").equals(r.get("classId")) || !rec.has("correctRate")) continue;
            double v = rec.get("correctRate").getAsDouble();
            sum += v;
            max = Math.max(max, v);
            min = n == 0 ? v : Math.min(min, v);
            n++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("avg", n == 0 ? -1 : sum / n);
        o.addProperty("max", max);
        o.addProperty("min", min);
        return o;
    }

    /** AnswerDetialBean of the questions named in qIdListJson (all questions when absent), in that order. */
    Object getWorkPigaiDetail(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        List<JsonObject> qs = questions(w), out = new ArrayList<>();
        String json = r.get("qIdListJson");
        if (empty(json)) {
            for (JsonObject q : qs) out.add(detail(q, rec, sid));
        } else {
            for (JsonElement id : new JsonParser().parse(json).getAsJsonArray())
                for (JsonObject q : qs)
                    if (id.getAsString().equals(s(q, "qId"))) out.add(detail(q, rec, sid));
        }
        return out;
    }

    /** CtbReq: the tags (comma-joined remarks) of a question in the student's error book. */
    Object updateRemarks(Req r) {
        JsonObject c = collected(r.get("uid"), r.get("questionId"));
        if (c == null) throw new BackendServer.Fail("题目不在集题本中");
        c.addProperty("remarks", r.get("remarks") == null ? "" : r.get("remarks"));
        return HomeApi.ok();
    }

    /** S_SelfCorrectBean per question of the work, with the student's marks. */
    Object workPigaiList(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : questions(w)) {
            JsonObject d = detail(q, rec, sid), o = new JsonObject();
            for (String k : new String[]{"qId", "title", "answer", "standAnswer", "correctRate", "score", "totalScore"})
                o.add(k, d.get(k));
            o.addProperty("imgUrl", s(q, "imgUrl"));
            o.addProperty("imgKind", 2);
            o.addProperty("qtypeInner", "choice".equals(s(q, "qtype")) ? 1 : 3);
            o.addProperty("kind", "1");
            JsonObject a = answer(rec, s(q, "qId"));
            // 2: marked by the student, who may mark it again; 1: marked by the teacher
            o.addProperty("correctRole", a == null || !a.has("score") ? 0 : a.has("bySelf") ? 2 : 1);
            o.addProperty("stemHtml", "");
            o.addProperty("contentHtml", "");
            out.add(o);
        }
        return out;
    }

    /** Marks one question: the score, else the share (correctRate) of totalScore, else the chosen answer against the key. */
    Object correct(Req r) {
        String sid = studentId(r), qId = r.get("qId");
        JsonObject w = work(r.get("workId")), q = null;
        for (JsonObject o : questions(w)) if (qId != null && qId.equals(s(o, "qId"))) q = o;
        if (q == null) throw new BackendServer.Fail("题目不存在");
        double total = Store.i(q, "score", 0), score;
        JsonObject rec = st.workRecord(s(w, "workId"), sid), res = new JsonObject();
        if (!empty(r.get("score"))) score = Double.parseDouble(r.get("score"));
        else if (!empty(r.get("correctRate"))) score = total * Double.parseDouble(r.get("correctRate"));
        else score = !empty(r.get("answer")) && r.get("answer").equals(s(q, "answer")) ? total : 0;
        if (score < 0 || score > total) {
            res.addProperty("status", 0);
            res.addProperty("msg", "分数不能超过" + (int) total + "分");
            return res;
        }
        if (!rec.has("answers")) rec.add("answers", new JsonObject());
        JsonObject a = answer(rec, qId);
        if (a == null) rec.getAsJsonObject("answers").add(qId, a = new JsonObject());
        a.addProperty("score", score);
        a.addProperty("bySelf", true);
        if (!empty(r.get("answer"))) a.addProperty("answer", r.get("answer"));
        res.addProperty("status", 1);
        res.addProperty("msg", "批改成功");
        return res;
    }

    /** Ends self-grading once every question is marked: state 4 and the work's rate. */
    Object submitRating(Req r) {
        String sid = studentId(r);
        JsonObject w = work(r.get("workId")), rec = st.workRecord(s(w, "workId"), sid);
        double got = 0, total = 0;
        for (JsonObject q : questions(w)) {
            if (rate(q, rec) < 0) throw new BackendServer.Fail("还有题目未批改");
            got += answer(rec, s(q, "qId")).get("score").getAsDouble();
            total += Store.i(q, "score", 0);
        }
        rec.addProperty("workState", 4);
        rec.addProperty("correctRate", total <= 0 ? 100 : got * 100 / total);
        return null;
    }
}
