/*
 * Stand-in for the app's backend, which can't be had here: a homework's question list and the
 * photographed pages of a student (upload, reading status, completing the hand-in). Each uploaded
 * page is kept on the student's homework record under "pics"; the reading advances one step per
 * status query (0 queued, 1 reading, then 2 read, or 3 when the photo is no JPEG or too small).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.s;

class HomeworkListApi {
    private final BackendServer server;
    private final Store st;
    /** Shorter side in pixels below which a page photo can't be read. */
    static final int MIN_SIDE = 300;

    HomeworkListApi(BackendServer server) {
        this.server = server;
        st = server.store;
        server.route("api/homework/workQList", this::workQList);
        server.route("api/homework/handin", this::handin);
        server.route("api/homework/getimgstatus", this::getImgStatus);
        server.route("api/student/completeStupic", this::completeStupic);
    }

    private JsonObject work(String workId) {
        JsonObject w = st.find("homework", "workId", workId);
        if (w == null) throw new BackendServer.Fail("作业不存在");
        return w;
    }

    private JsonObject student(String studentId) {
        JsonObject s = st.student(studentId);
        if (s == null) throw new BackendServer.Fail("学生不存在");
        return s;
    }

    private static JsonArray pages(JsonObject w) {
        return w.has("pages") ? w.getAsJsonArray("pages") : new JsonArray();
    }

    private static JsonArray pics(JsonObject rec) {
        if (!rec.has("pics")) rec.add("pics", new JsonArray());
        return rec.getAsJsonArray("pics");
    }

    /** HomeworkListBean of one homework: a group per page and the page's questions. */
    Object workQList(Req r) {
        JsonObject w = work(r.get("workId"));
        if (!empty(r.get("bookId")) && !r.get("bookId").equals(s(w, "bookId"))) throw new BackendServer.Fail("作业不在该教材中");
        JsonArray group = new JsonArray(), content = new JsonArray();
        for (JsonElement e : pages(w)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("id", s(w, "workId") + "_" + s(p, "pageNo"));
            g.addProperty("pageNo", i(p, "pageNo", 0));
            g.addProperty("title", s(p, "pageNo") + " " + s(p, "title"));
            group.add(g);
            JsonObject c = new JsonObject();
            c.addProperty("contentGroupId", s(g, "id"));
            c.addProperty("pageNo", i(p, "pageNo", 0));
            c.addProperty("title", s(p, "title"));
            JsonArray qList = new JsonArray();
            for (JsonElement q : p.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject(), it = new JsonObject();
                it.addProperty("qId", s(qo, "qId"));
                it.addProperty("orderBy", i(qo, "orderBy", 0));
                it.addProperty("imgUrl", s(qo, "imgUrl"));
                qList.add(it);
            }
            c.add("qList", qList);
            content.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("group", group);
        o.add("content", content);
        return o;
    }

    /** Keeps the photo of one page (multipart "payfile") and queues it for reading. */
    Object handin(Req r) {
        String workId = r.get("workid"), studentId = r.get("studentid");
        JsonObject w = work(workId);
        student(studentId);
        int pageNo = r.getInt("pageno", -1);
        JsonObject page = null;
        for (JsonElement e : pages(w))
            if (i(e.getAsJsonObject(), "pageNo", 0) == pageNo) page = e.getAsJsonObject();
        if (page == null) throw new BackendServer.Fail("页码不存在");
        Req.Part file = null;
        for (Req.Part p : r.files()) if ("payfile".equals(p.name)) file = p;
        if (file == null || file.data.length == 0) throw new BackendServer.Fail("没有上传照片");
        JsonObject rec = st.workRecord(workId, studentId);
        if (Store.i(rec, "workState", 1) > 2) throw new BackendServer.Fail("您已交本次作业"); // pages may be retaken while being split
        JsonObject pic = null;
        for (JsonElement e : pics(rec)) if (i(e.getAsJsonObject(), "pageNo", 0) == pageNo) pic = e.getAsJsonObject();
        if (pic == null) {
            pic = new JsonObject();
            pic.addProperty("pageNo", pageNo);
            pic.addProperty("alias", s(page, "alias"));
            pics(rec).add(pic);
        }
        pic.addProperty("orgImg", server.files.put("handin/" + workId + "/" + studentId + "/" + file.filename, file.data));
        pic.addProperty("status", 0);
        pic.addProperty("size", file.data.length);
        int[] size = jpegSize(file.data);
        pic.addProperty("width", size == null ? 0 : size[0]);
        pic.addProperty("height", size == null ? 0 : size[1]);
        pic.remove("errMsg");
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("pageNo", pageNo);
        out.put("orgImg", s(pic, "orgImg"));
        return out;
    }

    /** StudentImageStateBean per uploaded page of the listed students (of one status if given); reading moves on one step per query. */
    Object getImgStatus(Req r) {
        String workId = r.get("workId");
        work(workId);
        int only = r.getInt("status", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : new JsonParser().parse(r.get("studentIds")).getAsJsonArray()) {
            String studentId = id.getAsString();
            student(studentId);
            JsonObject rec = st.workRecord(workId, studentId);
            for (JsonElement e : pics(rec)) {
                JsonObject pic = e.getAsJsonObject();
                int status = i(pic, "status", 0);
                if (only < 0 || only == status) {
                    JsonObject it = new JsonObject();
                    it.addProperty("studentId", studentId);
                    it.addProperty("workId", workId);
                    it.addProperty("pageNo", i(pic, "pageNo", 0));
                    it.addProperty("alias", s(pic, "alias"));
                    it.addProperty("status", status);
                    it.addProperty("orgImg", s(pic, "orgImg"));
                    if (pic.has("errMsg")) it.addProperty("errMsg", s(pic, "errMsg"));
                    out.add(it);
                }
                if (status == 0) {
                    pic.addProperty("status", 1);
                } else if (status == 1) {
                    int shorter = Math.min(i(pic, "width", 0), i(pic, "height", 0));
                    pic.addProperty("status", shorter >= MIN_SIDE ? 2 : 3);
                    if (shorter == 0) pic.addProperty("errMsg", "照片无法识别");
                    else if (shorter < MIN_SIDE) pic.addProperty("errMsg", "照片太小");
                }
            }
        }
        out.sort((a, b) -> Integer.compare(a.get("pageNo").getAsInt(), b.get("pageNo").getAsInt()));
        return out;
    }

    /** Width and height from a JPEG's frame header, or null when the bytes are no JPEG. */
    static int[] jpegSize(byte[] b) {
        if (b.length < 4 || (b[0] & 0xff) != 0xff || (b[1] & 0xff) != 0xd8) return null;
        int at = 2;
        while (at + 9 < b.length && (b[at] & 0xff) == 0xff) {
            int marker = b[at + 1] & 0xff, length = ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
            if (marker >= 0xc0 && marker <= 0xc3)
                return new int[]{((b[at + 7] & 0xff) << 8) | (b[at + 8] & 0xff), ((b[at + 5] & 0xff) << 8) | (b[at + 6] & 0xff)};
            at += 2 + length;
        }
        return null;
    }

    /** Hands in the photographed pages: the homework moves to state 2 (pages being split). */
    Object completeStupic(Req r) {
        String workId = r.get("workId"), studentId = r.get("studentId");
        JsonObject w = work(workId);
        JsonObject stu = student(studentId);
        if (!s(w, "classId").equals(r.get("classId")) || !s(w, "classId").equals(s(stu, "classId")))
            throw new BackendServer.Fail("不是本班作业");
        JsonObject rec = st.workRecord(workId, studentId);
        if (pics(rec).size() == 0) throw new BackendServer.Fail("请先拍照上传作业");
        for (JsonElement e : pics(rec))
            if (i(e.getAsJsonObject(), "status", 0) < 2) throw new BackendServer.Fail("照片读解中，请稍后提交");
        rec.addProperty("workState", 2);
        rec.addProperty("submitTime", System.currentTimeMillis());
        return null;
    }
}
