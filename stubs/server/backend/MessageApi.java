/*
 * Stand-in for the app's backend, which can't be had here: the message list of one category
 * (GetMessageListResp), paged by time; a message listed is read from then on.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Store.DAY;
import static backend.Store.s;

class MessageApi {
    /** Messages per page. */
    static final int PAGE = 10;

    private final Store st;

    MessageApi(BackendServer server) {
        st = server.store;
        server.route("api/messageV3_2/getMessageList", this::getMessageList);
    }

    /** The student's (uid) messages whose action starts with the category (action), older than startTime ("0": newest), newest first. */
    Object getMessageList(Req r) {
        String uid = r.get("uid"), category = r.get("action");
        long before = r.getLong("startTime", 0);
        List<JsonObject> msgs = st.where("messages", "studentId", uid);
        msgs.removeIf(m -> !s(m, "action").startsWith(category) || before > 0 && Store.time(m) >= before);
        msgs.sort((a, b) -> Long.compare(Store.time(b), Store.time(a)));
        JsonArray items = new JsonArray();
        for (JsonObject m : msgs.subList(0, Math.min(PAGE, msgs.size()))) {
            m.addProperty("read", true);
            items.add(item(m, uid));
        }
        JsonObject o = HomeApi.ok();
        o.add("items", items);
        return o;
    }

    /** MessageItem: the message with its homework's names, times and the student's state of it. */
    private JsonObject item(JsonObject m, String uid) {
        JsonObject it = new JsonObject();
        for (String k : new String[]{"action", "content", "teacher", "work", "workId"})
            if (m.has(k)) it.add(k, m.get(k));
        it.addProperty("time", String.valueOf(Store.time(m)));
        JsonObject subject = st.find("subjects", "code", s(m, "subject"));
        it.addProperty("subject", subject == null ? s(m, "subject") : s(subject, "name"));
        int revised = 0;
        for (JsonObject c : st.where("collected", "studentId", uid)) if (Store.i(c, "revised", 0) == 0) revised++;
        it.addProperty("revisedCount", revised);
        JsonObject w = st.find("homework", "workId", s(m, "workId"));
        if (w != null) {
            JsonObject book = st.find("textbooks", "tbbookId", s(w, "bookId"));
            if (book != null) it.addProperty("book", s(book, "name"));
            it.addProperty("workType", Store.i(w, "type", 0));
            it.addProperty("workCreateTime", String.valueOf(Store.time(w)));
            // due at the end of the day it was set
            it.addProperty("workEndTime", String.valueOf(Store.midnight(Store.time(w)) + DAY));
            JsonObject rec = null;
            for (JsonObject sw : st.where("studentWork", "workId", s(w, "workId"))) if (uid.equals(s(sw, "studentId"))) rec = sw;
            int state = Store.i(rec, "workState", 1);
            it.addProperty("workFlag", state == 1 ? 0 : 1);
            it.addProperty("paigaiFlag", state == 4 ? 1 : 0);
            if (rec != null && rec.has("correctRate")) it.addProperty("correctRate", (int) rec.get("correctRate").getAsDouble());
        }
        return it;
    }
}
