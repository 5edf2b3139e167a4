/*
 * Stand-in for the app's backend, which can't be had here: the error book (collected wrong questions
 * per student with labels, state and source; uploads of question photos; weekly card; filters;
 * details; redoing).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Store.DAY;
import static backend.Store.empty;
import static backend.Store.s;

class ErrorBookApi {
    private final BackendServer server;
    private final Store st;

    ErrorBookApi(BackendServer server) {
        this.server = server;
        st = server.store;
        server.route("api/ctbV3_9/ctbList", this::ctbList);
        server.route("api/ctbV3_9/weekly", this::weekly);
        server.route("api/upload/zyworktaskImg", this::upload);
        server.route("api/ctbV3_9/add2Ctb", this::add2Ctb);
        server.route("api/homework/getSubjectColletionQList", this::colletionQList);
        server.route("api/studentV2_0/getSubjectColletionQList", this::colletionQIds);
        server.route("api/studentV2_0/getSubjectList", this::subjectList);
        server.route("api/ctbV3_9/filterList", this::filterList);
        server.route("api/ctbV4_0/getStudentExamList", this::examList);
        server.route("api/ctbV3_9/detailList", this::detailList);
        server.route("api/homework/deleteJitiben", this::remove);
        server.route("api/homework/updateRemarks", this::updateRemarks);
        server.route("api/ctbV3_9/getQList", this::qList);
        server.route("api/student/revised", this::revised);
        server.route("api/student/getQtypeList", this::qtypeList);
        server.route("api/student/getTbCatalogList", this::tbCatalogList);
        server.route("api/student/getTbKnpList", this::tbKnpList);
    }

    private String sid(Req r) {
        String id = r.get("studentId");
        if (empty(id)) id = r.get("uid");
        if (st.student(id) == null) throw new BackendServer.Fail("学生不存在");
        return id;
    }

    /** The student's collected questions, newest first. */
    private List<JsonObject> entries(String studentId) {
        List<JsonObject> l = st.where("collected", "studentId", studentId);
        l.sort(Comparator.comparingLong(Store::time).reversed());
        return l;
    }

    private JsonObject entry(String studentId, String id) {
        for (JsonObject e : st.where("collected", "studentId", studentId))
            if (id != null && (id.equals(s(e, "ctbId")) || id.equals(s(e, "qId")))) return e;
        throw new BackendServer.Fail("题目不存在");
    }

    /** The homework question an entry was collected from, or null for a question the student added. */
    private JsonObject question(JsonObject e) {
        for (JsonObject w : st.all("homework"))
            for (JsonElement p : w.getAsJsonArray("pages"))
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questions"))
                    if (q.getAsJsonObject().get("qId").getAsString().equals(s(e, "qId"))) return q.getAsJsonObject();
        return null;
    }

    private static final Map<String, Object[]> QTYPES = new LinkedHashMap<>();

    static {
        QTYPES.put("choice", new Object[]{1, "单选题"});
        QTYPES.put("fill", new Object[]{3, "填空题"});
        QTYPES.put("answer", new Object[]{4, "解答题"});
    }

    private String qtype(JsonObject e) {
        JsonObject q = question(e);
        return q == null ? "answer" : s(q, "qtype");
    }

    private int difficulty(JsonObject e) {
        return Store.i(question(e), "difficulty", 2);
    }

    private String stem(JsonObject e) {
        JsonObject q = question(e);
        return "<img src=\"" + (q == null ? s(e, "stem") : s(q, "imgUrl")) + "\"/>";
    }

    private static List<String> labels(JsonObject e) {
        List<String> out = new ArrayList<>();
        for (String l : String.valueOf(s(e, "remarks")).split(",")) if (!l.isEmpty() && !l.equals("null")) out.add(l);
        return out;
    }

    private static int revised(JsonObject e) {
        return Store.i(e, "revised", 0);
    }

    private static long weekStart() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Store.today());
        int dow = c.get(Calendar.DAY_OF_WEEK);
        return Store.today() - (dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY) * DAY;
    }

    // ---- D1 ----

    /** Per subject, the student's questions collected in [startTime, endTime]: total, revised, still wrong. */
    Object ctbList(Req r) {
        String sid = sid(r);
        long from = r.getLong("startTime", 0), to = r.getLong("endTime", Long.MAX_VALUE);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject e : entries(sid)) {
            long t = Store.time(e);
            if (t < from || t > to) continue;
            JsonObject o = out.get(s(e, "subject"));
            if (o == null) {
                o = new JsonObject();
                o.addProperty("studentId", sid);
                o.addProperty("subject", s(e, "subject"));
                o.addProperty("totalCount", 0);
                o.addProperty("revisedCount", 0);
                o.addProperty("errorCount", 0);
                out.put(s(e, "subject"), o);
            }
            String k = revised(e) > 0 ? "revisedCount" : "errorCount";
            o.addProperty("totalCount", o.get("totalCount").getAsInt() + 1);
            o.addProperty(k, o.get(k).getAsInt() + 1);
        }
        return new ArrayList<>(out.values());
    }

    private int toBeRevisedThisWeek(String studentId) {
        int n = 0;
        for (JsonObject e : entries(studentId)) if (Store.time(e) >= weekStart() && revised(e) == 0) n++;
        return n;
    }

    /** WeeklyResp of the student (uid) this week; least is the fewest still to revise in the class. */
    Object weekly(Req r) {
        String sid = sid(r);
        int added = 0, corrected = 0;
        for (JsonObject e : entries(sid))
            if (Store.time(e) >= weekStart()) {
                added++;
                if (revised(e) > 0) corrected++;
            }
        int least = Integer.MAX_VALUE;
        for (JsonObject o : st.where("students", "classId", s(st.student(sid), "classId")))
            least = Math.min(least, toBeRevisedThisWeek(s(o, "studentId")));
        JsonObject o = HomeApi.ok();
        o.addProperty("added", added);
        o.addProperty("toBeRevised", added - corrected);
        o.addProperty("corrected", corrected);
        o.addProperty("least", least);
        return o;
    }

    // ---- D2 ----

    /** Keeps an uploaded photo (part payfile) and serves it; its URL is the result. */
    Object upload(Req r) {
        if (r.files().isEmpty() || r.files().get(0).data.length == 0) throw new BackendServer.Fail("文件为空");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("code", "0");
        out.put("result", server.files.put("upload/" + UUID.randomUUID() + ".jpg", r.files().get(0).data));
        return out;
    }

    /** CtbReq: adds a question of the student (uid) with its photos, labels and source. */
    Object add2Ctb(Req r) {
        String sid = sid(r);
        // fromSource 0: a homework question, sent by its id alone; its work gives workId and subject
        JsonObject work = r.getInt("fromSource", 1) == 0 ? ReportApi.workOf(st, r.get("questionId")) : null;
        if (work == null && empty(r.get("stem"))) throw new BackendServer.Fail("题干不能为空");
        if (work == null && empty(r.get("remarks"))) throw new BackendServer.Fail("标签不能为空");
        JsonObject e = new JsonObject();
        String id = st.nextId("collected", "ctbId", "e");
        e.addProperty("ctbId", id);
        e.addProperty("studentId", sid);
        e.addProperty("qId", empty(r.get("questionId")) ? "q-" + id : r.get("questionId"));
        e.addProperty("workId", work != null ? s(work, "workId") : r.get("fromId"));
        e.addProperty("subject", work != null ? s(work, "subject") : r.get("subject"));
        e.addProperty("createDate", System.currentTimeMillis());
        e.addProperty("revised", r.getInt("revised", 0));
        e.addProperty("remarks", r.get("remarks"));
        e.addProperty("source", r.getInt("fromSource", 1));
        e.addProperty("stem", r.get("stem"));
        e.addProperty("answerresult", r.get("answerresult"));
        st.arr("collected").add(e);
        return HomeApi.ok();
    }

    // ---- D3 / D6 ----

    /** The entries of getSubjectColletionQList's form filters. */
    private List<JsonObject> collected(Req r) {
        String subject = r.get("subject"), names = r.get("collectionNames"), qtypeId = r.get("qtypeId"), qIds = r.get("qIds"),
                knpIds = r.get("knpIds");
        long from = r.getLong("startTime", 0), to = r.getLong("endTime", 0);
        int difficulty = r.getInt("difficulty", -1), rev = r.getInt("revised", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries(sid(r))) {
            long t = Store.time(e);
            if (!empty(subject) && !subject.equals(s(e, "subject"))) continue;
            if (from > 0 && t < from || to > 0 && t > to) continue;
            if (rev == 0 && revised(e) != 0 || rev > 0 && revised(e) == 0) continue;
            if (difficulty > 0 && difficulty(e) != difficulty) continue;
            if (!empty(qtypeId) && !qtypeId.equals(qtype(e))) continue;
            if (!empty(qIds) && !qIds.contains("\"" + s(e, "qId") + "\"") && !Arrays.asList(qIds.split(",")).contains(s(e, "qId")))
                continue;
            if (!empty(names) && !anyOf(names, labels(e))) continue;
            if (!empty(knpIds) && !anyOf(String.join(",", expand(knpIds)), knps(e))) continue;
            out.add(e);
        }
        return out;
    }

    private static boolean anyOf(String wanted, List<String> have) {
        for (String h : have) if (wanted.contains(h)) return true;
        return false;
    }

    private List<String> knps(JsonObject e) {
        JsonObject q = question(e);
        return q == null ? new ArrayList<>() : Store.strings(q, "knpIds");
    }

    /** ColleQueDetailBean: count, errorCount (still wrong) and the page [start, start + limit) of TopicBean. */
    Object colletionQList(Req r) {
        List<JsonObject> l = collected(r);
        int start = r.getInt("start", 0), limit = r.getInt("limit", 20), wrong = 0;
        JsonArray list = new JsonArray();
        for (int i = 0; i < l.size(); i++) {
            JsonObject e = l.get(i);
            if (revised(e) == 0) wrong++;
            if (i < start || i >= start + limit) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", s(e, "ctbId"));
            t.addProperty("questionId", s(e, "qId"));
            t.addProperty("workId", s(e, "workId"));
            t.addProperty("createBy", s(e, "studentId"));
            t.addProperty("createDate", Store.time(e));
            t.addProperty("qtypeId", qtype(e));
            t.addProperty("qtypeInner", (Integer) QTYPES.get(qtype(e))[0]);
            t.addProperty("qtypeName", (String) QTYPES.get(qtype(e))[1]);
            t.addProperty("remarks", s(e, "remarks"));
            t.addProperty("revised", revised(e));
            t.addProperty("stem", stem(e));
            list.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", l.size());
        o.addProperty("errorCount", wrong);
        o.add("list", list);
        return o;
    }

    /** S_ErroeQidBean: the question ids of the same filters. */
    Object colletionQIds(Req r) {
        List<JsonObject> l = collected(r);
        List<String> ids = new ArrayList<>();
        int wrong = 0;
        for (JsonObject e : l) {
            ids.add(s(e, "qId"));
            if (revised(e) == 0) wrong++;
        }
        JsonObject o = new JsonObject();
        o.add("list", Store.jsonArray(ids));
        o.addProperty("errorCount", wrong);
        return o;
    }

    /** The subjects taught in the student's class (code, name). */
    Object subjectList(Req r) {
        JsonObject stu = st.student(r.get("studentId"));
        List<String> codes = new ArrayList<>();
        for (JsonObject w : st.all("homework"))
            if (stu == null || s(stu, "classId").equals(s(w, "classId"))) codes.add(s(w, "subject"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : st.all("subjects")) if (codes.contains(s(sub, "code"))) out.add(sub);
        return out;
    }

    /** The knowledge points of ids that name catalog nodes (with all their sub nodes) or knowledge points. */
    private List<String> expand(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            out.add(id);
            for (JsonObject c : st.all("knowledgeCatalogs")) out.addAll(catalogKnps(c, id, false));
        }
        return out;
    }

    /** The knowledge points under the node id (all of node when inside is set). */
    private static List<String> catalogKnps(JsonObject node, String id, boolean inside) {
        inside |= id == null || id.equals(s(node, "catalogId"));
        List<String> out = new ArrayList<>();
        if (inside) out.addAll(Store.strings(node, "knpIds"));
        if (node.has("sub"))
            for (JsonElement e : node.getAsJsonArray("sub")) out.addAll(catalogKnps(e.getAsJsonObject(), id, inside));
        return out;
    }

    /** TopicTypeBean list: the question types of the subject's questions. */
    Object qtypeList(Req r) {
        List<String> types = new ArrayList<>();
        for (JsonObject w : st.where("homework", "subject", r.get("subject")))
            for (JsonElement p : w.getAsJsonArray("pages"))
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questions"))
                    if (!types.contains(s(q.getAsJsonObject(), "qtype"))) types.add(s(q.getAsJsonObject(), "qtype"));
        List<JsonObject> out = new ArrayList<>();
        for (String t : types) {
            JsonObject o = new JsonObject();
            o.addProperty("qtypeId", t);
            o.addProperty("name", (String) QTYPES.get(t)[1]);
            out.add(o);
        }
        return out;
    }

    /** TreeX list of the chapters of the subject's textbooks of the grade, each with the student's collected questions under it. */
    Object tbCatalogList(Req r) {
        List<String> books = new ArrayList<>();
        for (JsonObject tb : st.where("textbooks", "subjectCode", r.get("subject")))
            if (r.get("grade") != null && r.get("grade").equals(s(tb, "gradeCode"))) books.add(s(tb, "tbbookId"));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : st.all("knowledgeCatalogs")) if (books.contains(s(c, "tbbookId"))) top.add(c);
        return tree(r, top, 0);
    }

    /** TreeX list of the syllabus chapters of the subject and stage. */
    Object tbKnpList(Req r) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : st.all("knowledgeCatalogs"))
            if (r.get("subject") != null && r.get("subject").equals(s(c, "subject")) && String.valueOf(r.get("xd")).equals(s(c, "xd"))) top.add(c);
        return tree(r, top, 0);
    }

    private JsonArray tree(Req r, List<JsonObject> nodes, int depth) {
        JsonArray out = new JsonArray();
        List<JsonObject> mine = collected(r);
        for (JsonObject c : nodes) {
            JsonObject n = new JsonObject();
            n.addProperty("id", s(c, "catalogId"));
            n.addProperty("name", s(c, "catalogName"));
            n.addProperty("hasKnp", 1);
            List<String> knps = catalogKnps(c, null, true), qs = new ArrayList<>();
            for (JsonObject e : mine) if (anyOf(String.join(",", knps), knps(e))) qs.add(s(e, "qId"));
            n.add("questionList", Store.jsonArray(qs));
            List<JsonObject> sub = new ArrayList<>();
            if (c.has("sub") && depth < 2) for (JsonElement e : c.getAsJsonArray("sub")) sub.add(e.getAsJsonObject());
            if (depth < 2) n.add("subList", tree(r, sub, depth + 1));
            out.add(n);
        }
        return out;
    }

    // ---- D4 / D5 ----

    /** FilterResp: the student's (uid) questions of a subject by source, state, tags, time, difficulty and one homework or exam. */
    Object filterList(Req r) {
        String sid = sid(r), subject = r.get("subject"), fromId = r.get("fromId"), remarks = r.get("remarks");
        int source = r.getInt("fromSource", -1), rev = r.getInt("revised", -1), dateType = r.getInt("dateType", -1),
                difficulty = r.getInt("difficulty", -1), limit = r.getInt("limit", 0);
        long end = r.getLong("endDate", 0), start = r.getLong("startDate", 0);
        long since = dateType == 0 ? weekStart() : dateType == 1 ? monthStart() : dateType == 2 ? termStart(sid) : 0;
        JsonArray items = new JsonArray();
        for (JsonObject e : entries(sid)) {
            long t = Store.time(e);
            if (!empty(subject) && !subject.equals(s(e, "subject"))) continue;
            if (source >= 0 && Store.i(e, "source", 0) != source) continue;
            if (source >= 0 && !empty(fromId) && !fromId.equals(s(e, "workId"))) continue;
            if (rev >= 0 && revised(e) != rev) continue;
            if (!empty(remarks) && !anyOf(remarks, labels(e))) continue;
            if (t < since || end > 0 && t > end || start > 0 && t < start) continue;
            if (difficulty > 0 && difficulty(e) != difficulty) continue;
            if (limit > 0 && items.size() >= limit) break;
            JsonObject it = new JsonObject();
            it.addProperty("ctbId", s(e, "ctbId"));
            it.addProperty("questionId", s(e, "qId"));
            it.addProperty("date", t);
            it.addProperty("revised", revised(e));
            it.addProperty("stem", stem(e));
            it.addProperty("source", Store.i(e, "source", 0));
            items.add(it);
        }
        JsonObject o = HomeApi.ok();
        o.add("questionItemList", items);
        return o;
    }

    private static long monthStart() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Store.today());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** Start of the class's current term. */
    private long termStart(String studentId) {
        JsonObject cls = st.find("classes", "classId", s(st.student(studentId), "classId"));
        int day = 0;
        for (JsonElement t : cls.getAsJsonArray("terms")) day = Math.min(day, Store.i(t.getAsJsonObject(), "startDay", 0));
        for (JsonElement t : cls.getAsJsonArray("terms"))
            if (Store.i(t.getAsJsonObject(), "endDay", 0) >= 0) day = Store.i(t.getAsJsonObject(), "startDay", 0);
        return Store.today() + day * DAY;
    }

    /** StudentExamResp: the student's exams of a subject, 10 a page (pageNum from 1). */
    Object examList(Req r) {
        String sid = sid(r), subject = r.get("subject");
        int page = Math.max(1, r.getInt("pageNum", 1));
        List<JsonObject> exams = new ArrayList<>();
        for (JsonObject x : st.where("exams", "classId", s(st.student(sid), "classId")))
            if (empty(subject) || subject.equals(s(x, "subject"))) {
                JsonObject it = new JsonObject();
                it.addProperty("examId", s(x, "examId"));
                it.addProperty("examName", s(x, "name"));
                it.addProperty("examDate", Store.time(x));
                it.addProperty("score", s(x, "score"));
                exams.add(it);
            }
        JsonObject o = HomeApi.ok();
        o.add("examItemList", Store.jsonArray(exams.subList(Math.min(exams.size(), (page - 1) * 10), Math.min(exams.size(), page * 10))));
        return o;
    }

    /** QuestionDetailedListResp: the details of the questions in ctbIdArray (ids joined by commas), in that order. */
    Object detailList(Req r) {
        String sid = sid(r);
        JsonArray out = new JsonArray();
        for (String id : String.valueOf(r.get("ctbIdArray")).split(","))
            if (!id.isEmpty() && !id.equals("null")) out.add(detail(entry(sid, id)));
        JsonObject o = HomeApi.ok();
        o.add("detailList", out);
        return o;
    }

    private JsonObject detail(JsonObject e) {
        JsonObject q = question(e), d = new JsonObject();
        String type = qtype(e);
        d.addProperty("questionId", s(e, "qId"));
        d.addProperty("createDate", Store.time(e));
        d.addProperty("qTypeName", (String) QTYPES.get(type)[1]);
        d.addProperty("qtypeInner", (Integer) QTYPES.get(type)[0]);
        d.addProperty("source", Store.i(e, "source", 0));
        d.addProperty("difficulty", difficulty(e));
        d.add("remarks", Store.jsonArray(labels(e)));
        d.addProperty("stem", stem(e));
        d.addProperty("revised", revised(e));
        d.addProperty("standAnswer", q == null ? "" : s(q, "answer"));
        d.addProperty("qImgUrl", q == null ? s(e, "answerresult") : null);
        d.addProperty("answer", myAnswer(e));
        JsonArray redo = new JsonArray();
        if (e.has("redo")) for (JsonElement a : e.getAsJsonArray("redo")) redo.add(a.getAsJsonObject().get("answer"));
        d.add("redoRecord", redo);
        JsonArray knps = new JsonArray();
        for (String k : knps(e)) {
            JsonObject kp = st.find("knowledgePoints", "knpId", k), it = new JsonObject();
            it.addProperty("knpId", k);
            it.addProperty("knpName", s(kp, "name"));
            knps.add(it);
        }
        d.add("knps", knps);
        return d;
    }

    /** The answer the student gave in the homework the question was collected from. */
    private String myAnswer(JsonObject e) {
        for (JsonObject rec : st.where("studentWork", "workId", s(e, "workId")))
            if (s(e, "studentId").equals(s(rec, "studentId")) && rec.has("answers")
                    && rec.getAsJsonObject("answers").has(s(e, "qId")))
                return s(rec.getAsJsonObject("answers").getAsJsonObject(s(e, "qId")), "answer");
        return "";
    }

    /** Removes a question from the error book; refused while it is still to be revised or tagged 错题. */
    Object remove(Req r) {
        JsonObject e = entry(sid(r), r.get("qId"));
        if (revised(e) == 0) throw new BackendServer.Fail("待订正题不能移除错题本");
        if (labels(e).contains("错题")) throw new BackendServer.Fail("错题不能移出集题本");
        st.arr("collected").remove(e);
        return null;
    }

    /** Sets the labels of a question (a JSON array of names). */
    Object updateRemarks(Req r) {
        JsonObject e = entry(sid(r), r.get("qId"));
        List<String> labels = new ArrayList<>();
        for (JsonElement l : new com.google.gson.JsonParser().parse(r.get("remarks")).getAsJsonArray()) labels.add(l.getAsString());
        e.addProperty("remarks", String.join(",", labels));
        return null;
    }

    // ---- D7 ----

    /** The homework questions that share a knowledge point with q, q itself excluded; those of q's type first. */
    private List<JsonObject> similar(JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : st.all("homework"))
            for (JsonElement p : w.getAsJsonArray("pages"))
                for (JsonElement o : p.getAsJsonObject().getAsJsonArray("questions")) {
                    JsonObject c = o.getAsJsonObject();
                    if (q != null && !s(c, "qId").equals(s(q, "qId")) && anyOf(String.join(",", Store.strings(c, "knpIds")), Store.strings(q, "knpIds")))
                        out.add(c);
                }
        out.sort(Comparator.comparing(c -> !s(c, "qtype").equals(s(q, "qtype"))));
        return out;
    }

    /** AnswerBean of a homework question (null: a question the student added, e) in the student's error book state. */
    private JsonObject answerBean(JsonObject q, JsonObject e) {
        JsonObject a = new JsonObject();
        String type = q == null ? "answer" : s(q, "qtype");
        a.addProperty("qId", q == null ? s(e, "qId") : s(q, "qId"));
        a.addProperty("qtypeInner", (Integer) QTYPES.get(type)[0]);
        a.addProperty("qtypeName", (String) QTYPES.get(type)[1]);
        a.addProperty("stem", "<img src=\"" + (q == null ? s(e, "stem") : s(q, "imgUrl")) + "\"/>");
        a.addProperty("standAnswer", q == null ? "" : s(q, "answer"));
        a.addProperty("difficulty", q == null ? 2 : Store.i(q, "difficulty", 2));
        a.addProperty("isJitiben", e == null ? 0 : 1);
        a.addProperty("revised", e == null ? 0 : revised(e));
        a.add("collectionList", Store.jsonArray(e == null ? new ArrayList<>() : labels(e)));
        JsonArray knps = new JsonArray();
        if (q != null)
            for (String k : Store.strings(q, "knpIds")) {
                JsonObject it = new JsonObject();
                it.addProperty("id", k);
                it.addProperty("name", s(st.find("knowledgePoints", "knpId", k), "name"));
                knps.add(it);
            }
        a.add("knpList", knps);
        if (type.equals("choice")) {
            JsonArray opts = new JsonArray();
            for (String o : new String[]{"A", "B", "C", "D"}) {
                JsonObject op = new JsonObject();
                op.addProperty("code", o);
                op.addProperty("title", o);
                op.addProperty("isRight", o.equals(s(q, "answer")));
                opts.add(op);
            }
            a.add("questionAnswerList", opts);
        }
        return a;
    }

    /** AnswerBean list of the collected questions in qIds (a JSON array or comma list); revised 1 asks for a similar question to consolidate each. */
    Object qList(Req r) {
        String sid = sid(r);
        boolean consolidate = r.getInt("revised", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (String id : String.valueOf(r.get("qIds")).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (id.isEmpty() || id.equals("null")) continue;
            JsonObject e = entry(sid, id), q = question(e);
            if (!consolidate) out.add(answerBean(q, e));
            else for (JsonObject c : similar(q)) {
                out.add(answerBean(c, null));
                break;
            }
        }
        return out;
    }

    /** A redo result: the answer is kept with the collected question (originalId, else qId); a right one moves its state up to revised. */
    Object revised(Req r) {
        String sid = sid(r), original = r.get("originalId");
        // a challenge answer (sent without an original) puts its question into the error book, where its tags are kept
        JsonObject cq = empty(original) ? ChallengeApi.challengeQuestion(st, r.get("qId")) : null;
        boolean collected = false;
        for (JsonObject c : st.where("collected", "studentId", sid)) collected |= s(c, "qId").equals(r.get("qId"));
        if (cq != null && !collected) {
            JsonObject c = new JsonObject();
            c.addProperty("ctbId", st.nextId("collected", "ctbId", "e"));
            c.addProperty("studentId", sid);
            c.addProperty("qId", r.get("qId"));
            c.addProperty("subject", s(st.find("knowledgePoints", "knpId", s(cq, "knpId")), "subject"));
            c.addProperty("createDate", System.currentTimeMillis());
            c.addProperty("revised", 0);
            c.addProperty("remarks", "");
            st.arr("collected").add(c);
        }
        JsonObject e = entry(sid, empty(original) ? r.get("qId") : original);
        JsonObject redo = new JsonObject();
        redo.addProperty("qId", r.get("qId"));
        redo.addProperty("answer", r.get("answer"));
        redo.addProperty("revised", r.getInt("revised", 0));
        redo.addProperty("type", r.get("type"));
        redo.addProperty("createDate", System.currentTimeMillis());
        if (!r.files().isEmpty()) redo.addProperty("size", r.files().get(0).data.length);
        if (!e.has("redo")) e.add("redo", new JsonArray());
        e.getAsJsonArray("redo").add(redo);
        if (r.getInt("revised", 0) > revised(e)) e.addProperty("revised", r.getInt("revised", 0));
        return null;
    }
}
