/*
 * Stand-in for the app's backend, which can't be had here: the older question list of a homework
 * (student/workQList), one item per question with the page it sits on, its region on that page, and
 * whether the student's photo of the page was uploaded.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.i;
import static backend.Store.s;

class WorkSplitApi {
    private final Store st;

    WorkSplitApi(BackendServer server) {
        st = server.store;
        server.route("api/student/workQList", this::workQList);
    }

    /** UnPackBean items of the work for the student; the region of a question is its band of the page. */
    Object workQList(Req r) {
        JsonObject student = st.student(r.get("studentId"));
        if (student == null) throw new BackendServer.Fail("学生不存在");
        JsonObject w = st.find("homework", "workId", r.get("workId"));
        if (w == null || !s(w, "classId").equals(r.get("classId"))) throw new BackendServer.Fail("作业不存在");
        JsonObject rec = st.workRecord(s(w, "workId"), s(student, "studentId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("pages")) {
            JsonObject page = e.getAsJsonObject();
            int pageNo = i(page, "pageNo", 0);
            String photo = photo(rec, pageNo);
            for (JsonElement q : page.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject(), it = new JsonObject(), a = ReportApi.answer(rec, s(qo, "qId"));
                it.addProperty("qId", s(qo, "qId"));
                it.addProperty("title", String.valueOf(i(qo, "orderBy", 0)));
                it.addProperty("orderBy", i(qo, "orderBy", 0));
                it.addProperty("tzOrderBy", 0);
                it.addProperty("pageNo", pageNo);
                it.addProperty("imgUrl", photo);
                it.addProperty("isUpload", photo.isEmpty() ? 0 : 1);
                it.addProperty("subjectType", "choice".equals(s(qo, "qtype")) ? 13 : 0);
                it.addProperty("answer", a == null || s(a, "answer") == null ? "" : s(a, "answer"));
                JsonObject region = new JsonObject();
                region.addProperty("pageno", pageNo);
                region.addProperty("imgurl", photo);
                region.add("xy", UnpackApi.box(qo));
                JsonArray regions = new JsonArray();
                regions.add(region);
                it.add("xyjson", regions);
                out.add(it);
            }
        }
        return out;
    }

    /** URL of the student's uploaded photo of the page, or "". */
    static String photo(JsonObject rec, int pageNo) {
        if (rec.has("pics"))
            for (JsonElement e : rec.getAsJsonArray("pics"))
                if (i(e.getAsJsonObject(), "pageNo", 0) == pageNo && s(e.getAsJsonObject(), "orgImg") != null)
                    return s(e.getAsJsonObject(), "orgImg");
        return "";
    }
}
