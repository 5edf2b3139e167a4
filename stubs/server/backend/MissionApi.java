/*
 * Stand-in for the app's backend, which can't be had here: mission homework (a task to answer with
 * text, photos and a voice note): the task with the class's replies, the upload of a voice note,
 * and the reply itself, kept on the student's homework record.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.Store.empty;
import static backend.Store.s;

class MissionApi {
    private final BackendServer server;
    private final Store st;

    MissionApi(BackendServer server) {
        this.server = server;
        st = server.store;
        server.route("api/stuZyWorkTaskV3_1/getZyWorkTaskInfo", this::getZyWorkTaskInfo);
        server.route("api/stuZyWorkTaskV3_1/replyWorkTask", this::replyWorkTask);
        // the reply's photos go to api/upload/zyworktaskImg, which ErrorBookApi answers
        server.route("api/upload/zyworktaskVoice", this::upload);
    }

    private JsonObject task(Req r) {
        JsonObject w = st.find("homework", "workId", r.get("workId"));
        if (w == null || !w.has("task")) throw new BackendServer.Fail("作业不存在");
        return w;
    }

    /** GetZyWorkTaskInfoResp: the task (info) and the replies of the work's students (items). */
    Object getZyWorkTaskInfo(Req r) {
        JsonObject w = task(r), info = w.getAsJsonObject("task").deepCopy();
        info.addProperty("name", s(w, "name"));
        JsonArray items = new JsonArray();
        for (JsonObject rec : st.where("studentWork", "workId", s(w, "workId")))
            if (rec.has("reply")) {
                JsonObject it = rec.getAsJsonObject("reply").deepCopy();
                it.addProperty("studentName", s(st.student(s(rec, "studentId")), "firstname"));
                items.add(it);
            }
        JsonObject o = HomeApi.ok();
        o.add("info", info);
        o.add("items", items);
        return o;
    }

    /** ZyTaskReplyReq: the student's (uid) reply; the work counts as handed in and marked. */
    Object replyWorkTask(Req r) {
        JsonObject w = task(r);
        if (st.student(r.get("uid")) == null) throw new BackendServer.Fail("学生不存在");
        String content = r.get("content"), audios = r.get("audios"), imgs = r.get("imgs");
        if (empty(content) && empty(audios) && empty(imgs)) {
            JsonObject o = HomeApi.ok();
            o.addProperty("code", 1);
            o.addProperty("msg", "文字、图片、录音至少需要提交一项");
            return o;
        }
        JsonObject rec = st.workRecord(s(w, "workId"), r.get("uid")), reply = new JsonObject();
        reply.addProperty("workReplyId", "reply-" + s(w, "workId") + "-" + r.get("uid"));
        reply.addProperty("content", content);
        reply.addProperty("audios", audios);
        reply.addProperty("imgs", imgs);
        reply.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
        rec.add("reply", reply);
        rec.addProperty("workState", 4);
        return HomeApi.ok();
    }

    /** A reply's voice note (part payfile): kept and served; its URL is the result. */
    Object upload(Req r) {
        if (r.files().isEmpty()) throw new BackendServer.Fail("没有文件");
        Req.Part p = r.files().get(0);
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("result", server.files.put("zywork/voice-" + UUID.randomUUID() + "-" + p.filename, p.data));
        return o;
    }
}
