/*
 * Stand-in for the app's backend, which can't be had here: textbooks, the challenge ("闯关") state of
 * each student (chances, levels per knowledge point, rank), challenge questions, chance goods and
 * their pay orders. Orders stay unpaid: only a test may change that.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.s;

class ChallengeApi {
    private final Store st;

    ChallengeApi(BackendServer server) {
        st = server.store;
        server.route("api/studentV3_3/getStuTextbookByGrade", this::getStuTextbookByGrade);
        server.route("api/studentV3_3/getTkTextbookListBySubject", this::getTkTextbookListBySubject);
        server.route("api/homeworkV2_2/getEdition", this::getEdition);
        server.route("api/studentV3_0/addTbbook", this::addTbbook);
        server.route("api/studentV3_0/getStudentTkTextbookList", this::getStudentTkTextbookList);
        server.route("api/studentV3_0/getTbcatalogList", this::getTbcatalogList);
        server.route("api/studentV3_0/getQListByKnp", this::getQListByKnp);
        server.route("api/challengeExerciseV3_0/getUserChallengeInfo", this::getUserChallengeInfo);
        server.route("api/challengeExerciseV3_0/getChallengeExerciseInfo", this::getChallengeExerciseInfo);
        server.route("api/challengeExerciseV3_0/getRankInfo", this::getRankInfo);
        server.route("api/studentV3_3/getChallengeGoodsList", this::getChallengeGoodsList);
        server.route("api/pay/toWechatPay", r -> newOrder(r, "wechat"));
        server.route("api/pay/toAlipay", r -> newOrder(r, "alipay"));
        server.route("api/pay/getOrderStatus", this::getOrderStatus);
    }

    private JsonObject student(String id) {
        JsonObject s = st.student(id);
        if (s == null) throw new BackendServer.Fail("学生不存在");
        return s;
    }

    /** The student's challenge record, made (first visit, no chances) when absent. */
    private JsonObject record(String studentId) {
        student(studentId);
        JsonObject c = st.find("challenges", "studentId", studentId);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("studentId", studentId);
            c.addProperty("chances", 0);
            c.addProperty("isfirst", 1);
            st.arr("challenges").add(c);
        }
        if (!c.has("levels")) c.add("levels", new JsonObject());
        return c;
    }

    private static int level(JsonObject rec, String knpId) {
        return i(rec.getAsJsonObject("levels"), knpId, 0);
    }

    private static int total(JsonObject rec) {
        int sum = 0;
        for (String k : rec.getAsJsonObject("levels").keySet()) sum += rec.getAsJsonObject("levels").get(k).getAsInt();
        return sum;
    }

    /** Records with at least one level, best first. */
    private List<JsonObject> ranking() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("challenges")) {
            if (!c.has("levels")) c.add("levels", new JsonObject());
            if (total(c) > 0) out.add(c);
        }
        out.sort((a, b) -> total(b) - total(a));
        return out;
    }

    private int rank(JsonObject rec) {
        int n = ranking().indexOf(rec);
        return n < 0 ? 0 : n + 1;
    }

    private List<String> books(JsonObject student) {
        return Store.strings(student, "tbbookIds");
    }

    /** Stars the student holds on the knowledge points of a book's catalog. */
    private int bookStars(JsonObject rec, String tbbookId) {
        int sum = 0;
        JsonObject cat = st.find("catalogs", "tbbookId", tbbookId);
        if (cat != null) for (String id : ids(cat.getAsJsonArray("tree"), new ArrayList<>())) sum += level(rec, id);
        return sum;
    }

    private static List<String> ids(JsonArray nodes, List<String> out) {
        if (nodes != null)
            for (JsonElement e : nodes) {
                out.add(s(e.getAsJsonObject(), "id"));
                ids(e.getAsJsonObject().getAsJsonArray("subList"), out);
            }
        return out;
    }

    /** StuTextbookByGradeItem of a book for a student. */
    private JsonObject bookItem(JsonObject book, JsonObject student) {
        String sid = s(student, "studentId");
        JsonObject it = book.deepCopy();
        it.addProperty("isSelect", books(student).contains(s(book, "tbbookId")) ? 1 : 0);
        it.addProperty("isActive", !book.has("isActive") || book.get("isActive").getAsBoolean());
        it.addProperty("challengeCnt", bookStars(record(sid), s(book, "tbbookId")));
        it.addProperty("isVip", st.vip.contains(sid) ? 1 : 0);
        return it;
    }

    private static JsonObject items(List<JsonObject> list) {
        JsonObject o = HomeApi.ok();
        o.add("items", Store.jsonArray(list));
        return o;
    }

    /** The student's chosen textbooks (uid). */
    Object getStuTextbookByGrade(Req r) {
        JsonObject student = student(r.get("uid"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : books(student)) {
            JsonObject b = st.find("textbooks", "tbbookId", id);
            if (b != null) out.add(bookItem(b, student));
        }
        return items(out);
    }

    /** Textbooks of a grade, of one subject code when given. */
    Object getTkTextbookListBySubject(Req r) {
        JsonObject student = student(r.get("uid"));
        String subject = r.get("subject");
        List<JsonObject> out = new ArrayList<>();
        String grade = r.get("grade");
        for (JsonObject b : st.all("textbooks"))
            if (sameGrade(grade, s(b, "gradeCode")) && (empty(subject) || subject.equals(s(b, "subjectCode"))))
                out.add(bookItem(b, student));
        return items(out);
    }

    /** Grade codes compared as numbers: the grade picker sends "07" for grade 7. */
    private static boolean sameGrade(String a, String b) {
        return a != null && b != null && (a.equals(b)
                || a.matches("\\d+") && b.matches("\\d+") && Integer.parseInt(a) == Integer.parseInt(b));
    }

    Object getEdition(Req r) {
        return st.all("editions");
    }

    /** type 0 replaces the student's book of the same subject, type 1 adds beside it. */
    Object addTbbook(Req r) {
        JsonObject student = student(r.get("studentId"));
        List<String> chosen = books(student);
        for (JsonElement e : new JsonParser().parse(r.get("tbbookIds")).getAsJsonArray()) {
            JsonObject b = st.find("textbooks", "tbbookId", e.getAsString());
            if (b == null) throw new BackendServer.Fail("教材不存在");
            if (r.getInt("type", 0) == 0)
                chosen.removeIf(id -> {
                    JsonObject o = st.find("textbooks", "tbbookId", id);
                    return o != null && s(o, "subjectCode").equals(s(b, "subjectCode"));
                });
            if (!chosen.contains(s(b, "tbbookId"))) chosen.add(s(b, "tbbookId"));
        }
        student.add("tbbookIds", Store.jsonArray(chosen));
        return chosen;
    }

    Object getStudentTkTextbookList(Req r) {
        JsonObject student = student(r.get("studentId"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : books(student)) {
            JsonObject b = st.find("textbooks", "tbbookId", id);
            if (b != null) out.add(bookItem(b, student));
        }
        return out;
    }

    /** The book's knowledge tree with the student's stars on each node. */
    Object getTbcatalogList(Req r) {
        JsonObject rec = record(r.get("studentId"));
        JsonObject cat = st.find("catalogs", "tbbookId", r.get("tbbookId"));
        JsonArray tree = cat == null ? new JsonArray() : cat.getAsJsonArray("tree").deepCopy();
        stars(tree, rec);
        return tree;
    }

    private static void stars(JsonArray nodes, JsonObject rec) {
        if (nodes == null) return;
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("starLevel", level(rec, s(n, "id")));
            stars(n.getAsJsonArray("subList"), rec);
        }
    }

    /** Five questions of a knowledge point; a full set uses one chance unless the student is VIP. */
    Object getQListByKnp(Req r) {
        String sid = r.get("studentId");
        JsonObject rec = record(sid);
        boolean vip = st.vip.contains(sid);
        if (!vip && i(rec, "chances", 0) <= 0) throw new BackendServer.Fail("闯关机会不足");
        List<JsonObject> qs = st.where("challengeQuestions", "knpId", r.get("knpId"));
        if (qs.size() > 5) qs = qs.subList(0, 5);
        if (qs.size() == 5 && !vip) rec.addProperty("chances", i(rec, "chances", 0) - 1);
        List<JsonObject> out = new ArrayList<>();
        JsonObject knp = st.find("knowledgePoints", "knpId", r.get("knpId"));
        for (JsonObject q : qs) {
            JsonObject a = q.deepCopy();
            a.remove("knpId");
            asked(a, knp, sid);
            // a question with sub-questions: each is answered on its own, in the same form
            if (a.has("subQList")) for (JsonElement sub : a.getAsJsonArray("subQList")) asked(sub.getAsJsonObject(), knp, sid);
            out.add(a);
        }
        return out;
    }

    /** A question as the student is asked it: its knowledge point and whether it is in the student's error book. */
    private void asked(JsonObject a, JsonObject knp, String sid) {
        a.addProperty("knp", s(knp, "name"));
        boolean collected = false;
        for (JsonObject c : st.where("collected", "studentId", sid)) collected |= s(a, "qId").equals(s(c, "qId"));
        a.addProperty("isJitiben", collected ? 1 : 0);
        a.add("collectionList", new JsonArray());
        JsonArray knps = new JsonArray();
        JsonObject k = new JsonObject();
        k.addProperty("id", s(knp, "knpId"));
        k.addProperty("name", s(knp, "name"));
        knps.add(k);
        a.add("knpList", knps);
    }

    /** The challenge question that is, or holds as a sub-question, qId; null when there is none. */
    static JsonObject challengeQuestion(Store st, String qId) {
        for (JsonObject q : st.all("challengeQuestions")) {
            if (s(q, "qId").equals(qId)) return q;
            if (q.has("subQList"))
                for (JsonElement sub : q.getAsJsonArray("subQList")) if (s(sub.getAsJsonObject(), "qId").equals(qId)) return q;
        }
        return null;
    }

    private JsonObject info(JsonObject rec, int curLevel) {
        JsonObject o = HomeApi.ok();
        o.addProperty("curChallengeCnt", i(rec, "chances", 0));
        o.addProperty("curRank", rank(rec));
        o.addProperty("curLevel", curLevel);
        o.addProperty("ischallenge", total(rec) > 0 ? 1 : 0);
        o.addProperty("isfirst", i(rec, "isfirst", 0));
        return o;
    }

    /** Chances, rank and first visit of the student (uid); the first visit is then over. */
    Object getUserChallengeInfo(Req r) {
        JsonObject rec = record(r.get("uid"));
        JsonObject o = info(rec, total(rec));
        rec.addProperty("isfirst", 0);
        return o;
    }

    /** Result of a round on knpId with count right answers: four or more raise the level (at most 5), five win a chance. */
    Object getChallengeExerciseInfo(Req r) {
        JsonObject rec = record(r.get("uid"));
        String knp = r.get("knpId");
        int lv = level(rec, knp);
        if (r.getInt("count", 0) >= 4 && lv < 5) rec.getAsJsonObject("levels").addProperty(knp, ++lv);
        if (r.getInt("count", 0) == 5) rec.addProperty("chances", i(rec, "chances", 0) + 1);
        return info(rec, lv);
    }

    Object getRankInfo(Req r) {
        record(r.get("uid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ranking()) {
            JsonObject s = st.student(s(c, "studentId")), it = new JsonObject();
            it.addProperty("firstName", s(s, "firstname"));
            it.addProperty("username", s(s, "username"));
            it.addProperty("level", total(c));
            it.addProperty("rank", out.size() + 1);
            out.add(it);
        }
        return items(out);
    }

    Object getChallengeGoodsList(Req r) {
        return items(st.all("challengeGoods"));
    }

    /**
     * An unpaid order of one goods item at the goods' own price, whatever amount is sent; the answer carries what
     * the pay SDK takes. A refusal's bizData holds code and msg, which the pay code reads.
     */
    Object newOrder(Req r, String channel) {
        JsonObject goods = st.find("challengeGoods", "goodsId", r.get("goodsId"));
        String refused = st.student(r.get("uid")) == null ? "学生不存在" : goods == null ? "商品不存在" : null;
        if (refused != null) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.addProperty("msg", refused);
            throw new BackendServer.Fail(refused, o);
        }
        String orderId = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("uid", r.get("uid"));
        order.addProperty("goodsId", s(goods, "goodsId"));
        order.addProperty("totalAmount", s(goods, "price"));
        order.addProperty("channel", channel);
        order.addProperty("status", "0");
        st.arr("orders").add(order);
        JsonObject o = HomeApi.ok();
        o.addProperty("orderId", orderId);
        if ("wechat".equals(channel)) {
            o.addProperty("appId", "wx-standin");
            o.addProperty("prepayId", "prepay-" + orderId);
            o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("paySign", Integer.toHexString((orderId + s(goods, "price")).hashCode()));
        } else {
            o.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + s(goods, "price")
                    + "&subject=" + i(goods, "times", 0));
        }
        return o;
    }

    /** Status "0" unpaid, "1" failed, "2" paid; the server itself never pays an order. */
    Object getOrderStatus(Req r) {
        JsonObject order = st.find("orders", "orderId", r.get("orderId"));
        if (order == null) throw new BackendServer.Fail("订单不存在");
        JsonObject o = HomeApi.ok();
        o.addProperty("orderId", s(order, "orderId"));
        o.addProperty("status", s(order, "status"));
        return o;
    }
}
