/*
 * Stand-in for the app's backend, which can't be had here: study report endpoints (a term's subject
 * counts, a subject's homework accuracy and its knowledge mastery per catalog chapter), computed
 * from the homework, the graded answers and the collected questions in the store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.s;

class StudyApi {
    /** Mastery under this percentage makes a knowledge point weak. */
    private static final double WEAK = 60;

    private final Store st;

    StudyApi(BackendServer server) {
        st = server.store;
        server.route("api/student/getClassSubjectList", this::getClassSubjectList);
        server.route("api/student/getClassSubjectPigaiWorkList", this::getClassSubjectPigaiWorkList);
        server.route("api/student/getClassSubjectCatalogMasteryList", this::getClassSubjectCatalogMasteryList);
    }

    private JsonObject student(String id) {
        JsonObject s = st.student(id);
        if (s == null) throw new BackendServer.Fail("学生不存在");
        return s;
    }

    private static boolean in(long t, Req r) {
        long from = r.getLong("startTime", 0), to = r.getLong("endTime", 0);
        return !(from > 0 && t < from || to > 0 && t >= to);
    }

    /** The homework of the student's class for a subject within the request's time span. */
    private List<JsonObject> works(JsonObject student, String subject, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : st.where("homework", "classId", s(student, "classId")))
            if (subject.equals(s(w, "subject")) && in(Store.time(w), r)) out.add(w);
        return out;
    }

    /** The student's collected questions of a subject within the time span. */
    private List<JsonObject> collected(String studentId, String subject, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("collected", "studentId", studentId))
            if (subject.equals(s(c, "subject")) && in(Store.time(c), r)) out.add(c);
        return out;
    }

    /** A question of a homework by its id, or null. */
    private JsonObject question(String workId, String qId) {
        JsonObject w = st.find("homework", "workId", workId);
        if (w != null && w.has("pages"))
            for (JsonElement p : w.getAsJsonArray("pages"))
                for (JsonElement q : p.getAsJsonObject().getAsJsonArray("questions"))
                    if (qId.equals(s(q.getAsJsonObject(), "qId"))) return q.getAsJsonObject();
        return null;
    }

    /** Per knowledge point: {score got, score possible} over the student's graded answers in the works. */
    private Map<String, double[]> scores(String studentId, List<JsonObject> works) {
        Map<String, double[]> out = new LinkedHashMap<>();
        for (JsonObject w : works) {
            JsonObject rec = null;
            for (JsonObject r : st.where("studentWork", "workId", s(w, "workId")))
                if (studentId.equals(s(r, "studentId"))) rec = r;
            if (rec == null || !rec.has("answers")) continue;
            JsonObject answers = rec.getAsJsonObject("answers");
            for (String qId : answers.keySet()) {
                JsonObject q = question(s(w, "workId"), qId);
                if (q == null) continue;
                for (String knp : Store.strings(q, "knpIds")) {
                    double[] sc = out.computeIfAbsent(knp, k -> new double[2]);
                    sc[0] += Store.i(answers.getAsJsonObject(qId), "score", 0);
                    sc[1] += Store.i(q, "score", 0);
                }
            }
        }
        return out;
    }

    /** Mastery in percent per knowledge point that has graded answers. */
    private static Map<String, Double> mastery(Map<String, double[]> scores) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (Map.Entry<String, double[]> e : scores.entrySet())
            if (e.getValue()[1] > 0) out.put(e.getKey(), 100 * e.getValue()[0] / e.getValue()[1]);
        return out;
    }

    /** SubjectBean list: per subject of the grade's textbooks, the term's wrong questions, homework and unmastered points. */
    Object getClassSubjectList(Req r) {
        JsonObject student = student(r.get("studentId"));
        String grade = r.get("grade");
        Set<String> subjects = new LinkedHashSet<>();
        for (JsonObject tb : st.all("textbooks"))
            if (grade != null && grade.equals(s(tb, "gradeCode"))) subjects.add(s(tb, "subjectCode"));
        List<JsonObject> out = new ArrayList<>();
        for (String subject : subjects) {
            List<JsonObject> works = works(student, subject, r);
            int unmastered = 0;
            for (double m : mastery(scores(s(student, "studentId"), works)).values()) if (m == 0) unmastered++;
            JsonObject o = new JsonObject();
            o.addProperty("subject", subject);
            o.addProperty("errorQCount", collected(s(student, "studentId"), subject, r).size());
            o.addProperty("workCount", works.size());
            o.addProperty("knpCount", unmastered);
            out.add(o);
        }
        return out;
    }

    /** AccuracyBean: the term's homework count, the unsubmitted ones, and the graded rates by date with their mean. */
    Object getClassSubjectPigaiWorkList(Req r) {
        JsonObject student = student(r.get("studentId"));
        String subject = r.get("subject");
        int count = 0, noSubmit = 0;
        double sum = 0;
        List<JsonObject> rates = new ArrayList<>();
        for (JsonObject it : st.works(student)) {
            long t = it.get("createDate").getAsLong();
            if (!subject.equals(s(it, "subject")) || !in(t, r)) continue;
            count++;
            if (Store.state(it) == 1) noSubmit++;
            if (it.has("correctRate")) {
                JsonObject p = new JsonObject();
                p.addProperty("date", t);
                p.addProperty("correctRate", it.get("correctRate").getAsDouble());
                sum += it.get("correctRate").getAsDouble();
                rates.add(p);
            }
        }
        rates.sort((a, b) -> Long.compare(a.get("date").getAsLong(), b.get("date").getAsLong()));
        JsonObject o = new JsonObject();
        o.addProperty("workCount", count);
        o.addProperty("noSubmit", noSubmit);
        o.addProperty("correctRateAvg", rates.isEmpty() ? 0 : sum / rates.size());
        o.add("workList", Store.jsonArray(rates));
        return o;
    }

    /** ChapterBean: the textbook catalog of the class's grade and the syllabus catalog of its stage, with mastery per chapter. */
    Object getClassSubjectCatalogMasteryList(Req r) {
        JsonObject student = student(r.get("studentId"));
        String subject = r.get("subject"), sid = s(student, "studentId");
        JsonObject cls = st.find("classes", "classId", r.get("classId") != null ? r.get("classId") : s(student, "classId"));
        int grade = Store.i(cls, "grade", 0);
        List<JsonObject> works = works(student, subject, r);
        Map<String, Double> mine = mastery(scores(sid, works));
        List<Map<String, Double>> classmates = new ArrayList<>();
        for (JsonObject other : st.where("students", "classId", s(student, "classId")))
            classmates.add(mastery(scores(s(other, "studentId"), works)));
        Map<String, Set<String>> wrongKnps = new LinkedHashMap<>();
        for (JsonObject c : collected(sid, subject, r)) {
            JsonObject q = question(s(c, "workId"), s(c, "qId"));
            wrongKnps.put(s(c, "ctbId"), new LinkedHashSet<>(q == null ? new ArrayList<>() : Store.strings(q, "knpIds")));
        }
        Set<String> books = new LinkedHashSet<>();
        for (JsonObject tb : st.where("textbooks", "subjectCode", subject))
            if (String.valueOf(grade).equals(s(tb, "gradeCode"))) books.add(s(tb, "tbbookId"));
        List<JsonObject> tb = new ArrayList<>(), syllabus = new ArrayList<>();
        for (JsonObject c : st.all("knowledgeCatalogs")) {
            if (books.contains(s(c, "tbbookId"))) tb.add(c);
            if (subject.equals(s(c, "subject")) && Store.xd(grade).equals(s(c, "xd"))) syllabus.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("tkTbcatalog", catalog(tb, mine, classmates, wrongKnps));
        o.add("tkSyllabusCatalog", catalog(syllabus, mine, classmates, wrongKnps));
        return o;
    }

    /** TkTbcatalogBean / TkSyllabusCatalogBean of a list of top chapters. */
    private JsonObject catalog(List<JsonObject> chapters, Map<String, Double> mine, List<Map<String, Double>> classmates,
                               Map<String, Set<String>> wrongKnps) {
        JsonArray list = new JsonArray(), weak = new JsonArray();
        Set<String> wrong = new LinkedHashSet<>();
        for (JsonObject ch : chapters) {
            JsonObject node = node(ch, mine, classmates, 0);
            Set<String> knps = knps(ch);
            node.addProperty("catalogErrorCount", errors(knps, wrongKnps, wrong));
            JsonArray weakList = new JsonArray();
            for (String k : knps) {
                Double m = mine.get(k);
                if (m == null || m >= WEAK) continue;
                JsonObject w = new JsonObject();
                w.addProperty("knpId", k);
                w.addProperty("knpName", s(st.find("knowledgePoints", "knpId", k), "name"));
                w.addProperty("mastery", m);
                w.addProperty("maxMastery", classMax(k, classmates));
                w.addProperty("prompt", "掌握度低于" + (int) WEAK + "%，建议多做相关练习");
                weakList.add(w);
            }
            node.add("weakList", weakList);
            node.addProperty("weakCount", weakList.size());
            if (weakList.size() > 0) {
                JsonObject w = new JsonObject();
                for (String f : new String[]{"catalogId", "catalogName", "mastery", "classesMastery", "classesMasteryMax"})
                    w.add(f, node.get(f));
                weak.add(w);
            }
            list.add(node);
        }
        JsonObject o = new JsonObject();
        o.addProperty("catalogErrorCount", wrong.size());
        o.add("catalogList", list);
        o.add("weak", weak);
        return o;
    }

    /** A chapter node with its mastery, the class's mean and maximum (-1 without graded answers) and its sub nodes. */
    private JsonObject node(JsonObject c, Map<String, Double> mine, List<Map<String, Double>> classmates, int depth) {
        Set<String> knps = knps(c);
        JsonObject n = new JsonObject();
        n.addProperty("catalogId", s(c, "catalogId"));
        n.addProperty("catalogName", s(c, "catalogName"));
        n.addProperty("mastery", mean(knps, mine));
        double sum = 0, max = -1;
        int counted = 0;
        for (Map<String, Double> m : classmates) {
            double v = mean(knps, m);
            if (v < 0) continue;
            sum += v;
            counted++;
            max = Math.max(max, v);
        }
        n.addProperty("classesMastery", counted == 0 ? -1 : sum / counted);
        n.addProperty("classesMasteryMax", max);
        if (c.has("sub") && depth < 3) {
            JsonArray sub = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("sub")) sub.add(node(e.getAsJsonObject(), mine, classmates, depth + 1));
            n.add("sub", sub);
        }
        return n;
    }

    /** The knowledge points of a chapter and all chapters under it. */
    private static Set<String> knps(JsonObject c) {
        Set<String> out = new LinkedHashSet<>(Store.strings(c, "knpIds"));
        if (c.has("sub")) for (JsonElement e : c.getAsJsonArray("sub")) out.addAll(knps(e.getAsJsonObject()));
        return out;
    }

    /** Mean mastery of the knowledge points that have one, -1 when none has. */
    private static double mean(Set<String> knps, Map<String, Double> mastery) {
        double sum = 0;
        int n = 0;
        for (String k : knps)
            if (mastery.containsKey(k)) {
                sum += mastery.get(k);
                n++;
            }
        return n == 0 ? -1 : sum / n;
    }

    private static double classMax(String knp, List<Map<String, Double>> classmates) {
        double best = -1;
        for (Map<String, Double> m : classmates) if (m.containsKey(knp)) best = Math.max(best, m.get(knp));
        return best;
    }

    /** Collected questions touching these knowledge points; they are also added to all. */
    private static int errors(Set<String> knps, Map<String, Set<String>> wrongKnps, Set<String> all) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : wrongKnps.entrySet())
            for (String k : e.getValue())
                if (knps.contains(k)) {
                    n++;
                    all.add(e.getKey());
                    break;
                }
        return n;
    }
}
