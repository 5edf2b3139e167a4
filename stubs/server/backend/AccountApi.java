/*
 * Stand-in for the app's backend, which can't be had here: start and account endpoints (version
 * check, logins, SMS codes, registration, password, child and parent binding).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.empty;
import static backend.Store.s;

class AccountApi {
    private static final int EXPIRE_SECOND = 60;
    private final Store st;

    AccountApi(BackendServer server) {
        st = server.store;
        server.route("api/checkversion", this::checkversion);
        server.route("api/login", this::login);
        server.route("api/anonymous/getvcode", this::getvcode);
        server.route("api/anonymous/getvcodeBySignup", this::getvcodeBySignup);
        server.route("api/anonymous/vcodeisright", this::vcodeisright);
        server.route("api/anonymous/isBindParent", this::isBindParent);
        server.route("api/anonymous/forgetpwd", this::forgetpwd);
        server.route("api/anonymous/parentSignup", this::parentSignup);
        server.route("api/anonymous/studentRegister", this::studentRegister);
        server.route("api/anonymous/bindStudent", this::bindStudent);
        server.route("api/student/forgetpwd", this::modifyPassword);
        server.route("api/student/getParentSutentList", this::getParentSutentList);
        server.route("api/setup/bindParent", this::bindParent);
        server.route("api/setup/unBindChild", this::unBindChild);
    }

    /** code/msg bean (VcodeisRightBean, UserTypeBean, S_UserRegister). */
    private static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static BackendServer.Fail fail(String msg) {
        return new BackendServer.Fail(msg, result(1, msg));
    }

    private JsonObject caller(Req r) {
        JsonObject a = r.token == null ? null : st.byToken(r.token);
        if (a == null) throw new BackendServer.Fail("登录已失效，请重新登录");
        return a;
    }

    /** UpdateVersionBean of the app named by appkey; need_update when the sent version is older. */
    Object checkversion(Req r) {
        JsonObject versions = st.root.getAsJsonObject("versions");
        String appkey = r.get("appkey");
        if (appkey == null || !versions.has(appkey)) throw new BackendServer.Fail("未知的应用");
        JsonObject v = versions.getAsJsonObject(appkey).deepCopy();
        v.addProperty("need_update", r.getInt("version_code", 0) < Integer.parseInt(s(v, "version_code")) ? 1 : 0);
        return v;
    }

    /** act studentlogin (username or phone + password), studentloginWithToken, studentloginWithSms. */
    Object login(Req r) {
        String act = String.valueOf(r.get("act"));
        JsonObject a;
        if (act.equals("studentloginWithToken")) {
            a = st.byUsername(r.get("username"));
            if (a == null || r.get("oldtoken") == null || !r.get("oldtoken").equals(s(a, "token")))
                throw new BackendServer.Fail("登录已过期，请重新登录");
        } else if (act.equals("studentloginWithSms")) {
            a = st.byMobile(r.get("mobile"));
            if (a == null) throw new BackendServer.Fail("没找到您的账号，请先注册");
            if (!st.useCode(r.get("mobile"), r.get("vcode"))) throw new BackendServer.Fail("验证码错误");
        } else if (act.equals("studentlogin")) {
            String username = r.get("username");
            a = st.byUsername(username);
            if (a == null) a = st.byMobile(username);
            if (a == null || s(a, "password") == null || !s(a, "password").equals(r.get("password")))
                throw new BackendServer.Fail("用户名或密码错误");
        } else {
            throw new BackendServer.Fail("不支持的登录方式");
        }
        return loginBean(a);
    }

    /** StudentLoginBean: role 1 for a student (its own fields), role 2 for a parent (studentList). */
    private JsonObject loginBean(JsonObject a) {
        JsonObject b = new JsonObject();
        if (Store.isParent(a)) {
            b.addProperty("role", 2);
            JsonArray list = new JsonArray();
            for (JsonObject child : st.children(a)) list.add(st.studentItem(child));
            b.add("studentList", list);
        } else {
            b = st.studentItem(a);
            b.addProperty("role", 1);
            b.addProperty("portraitUrl", s(a, "portraitUrl"));
        }
        b.addProperty("username", s(a, "username"));
        b.addProperty("firstname", s(a, "firstname"));
        b.addProperty("mobile", s(a, "mobile"));
        b.addProperty("access_token", s(a, "token"));
        boolean noPassword = empty(s(a, "password"));
        b.addProperty("refresh_pwd", noPassword ? 1 : Store.i(a, "refresh_pwd", 0));
        if (noPassword) b.addProperty("refresh_pwd_reason", "请设置登录密码");
        return b;
    }

    private JsonObject sent(String phone, int isSignup) {
        st.sendCode(phone);
        JsonObject o = result(0, "验证码已发送");
        o.addProperty("isSignup", isSignup);
        o.addProperty("expire_second", EXPIRE_SECOND);
        return o;
    }

    /** Code for a phone that has an account (login by SMS, password reset). */
    Object getvcode(Req r) {
        String mobile = r.get("mobile");
        if (empty(mobile)) throw fail("手机号不能为空");
        if (st.byMobile(mobile) == null) throw fail("没找到您的账号，请先注册");
        return sent(mobile, 1);
    }

    /** type 0: sign-up (an existing phone gets isSignup 1 and no code); type 1: binding a parent. */
    Object getvcodeBySignup(Req r) {
        String mobile = r.get("mobile");
        if (empty(mobile)) throw fail("手机号不能为空");
        boolean exists = st.byMobile(mobile) != null;
        if (r.getInt("type", 0) == 0 && exists) {
            JsonObject o = result(1, "该手机号已注册，请直接登录");
            o.addProperty("isSignup", 1);
            return o;
        }
        return sent(mobile, exists ? 1 : 0);
    }

    /** Checks the code; a right one lets forgetpwd reset this phone's password once. */
    Object vcodeisright(Req r) {
        String mobile = r.get("mobile");
        if (!st.useCode(mobile, r.get("vcode"))) {
            JsonObject o = result(1, "验证码错误");
            o.addProperty("isRight", 0);
            throw new BackendServer.Fail("验证码错误", o);
        }
        st.verified.add(mobile);
        JsonObject o = result(0, "验证成功");
        o.addProperty("isRight", 1);
        return o;
    }

    /** code 1 when the phone has an account, or when the given student id has a parent's phone bound. */
    Object isBindParent(Req r) {
        String mobile = r.get("mobile");
        JsonObject student = st.student(mobile);
        if (student == null) student = st.find("students", "username", mobile); // students pass their login name
        if (student != null)
            return empty(s(student, "mobile")) ? result(0, "未绑定家长") : result(1, "已绑定家长");
        return st.byMobile(mobile) != null ? result(1, "该手机号已注册") : result(0, "该手机号未注册");
    }

    /** New password for the phone's parent account (else its students), after vcodeisright. */
    Object forgetpwd(Req r) {
        String mobile = r.get("mobile");
        if (!st.verified.remove(mobile)) throw new BackendServer.Fail("请先验证手机号");
        JsonObject parent = st.find("parents", "mobile", mobile);
        List<JsonObject> accounts = new ArrayList<>();
        if (parent != null) accounts.add(parent);
        else accounts.addAll(st.where("students", "mobile", mobile));
        if (accounts.isEmpty()) throw new BackendServer.Fail("没找到您的账号，请先注册");
        for (JsonObject a : accounts) setPassword(a, r.get("newpwd"));
        return null;
    }

    private static void setPassword(JsonObject a, String password) {
        a.addProperty("password", password);
        a.addProperty("refresh_pwd", 0);
        a.remove("refresh_pwd_reason");
    }

    /** The logged-in account's new password. */
    Object modifyPassword(Req r) {
        setPassword(caller(r), r.get("newpwd"));
        return null;
    }

    /** A parent account without children. */
    Object parentSignup(Req r) {
        String mobile = r.get("mobile");
        if (empty(mobile)) throw fail("手机号不能为空");
        if (st.byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
        if (!st.useCode(mobile, r.get("vcode"))) throw fail("验证码错误");
        st.newParent(mobile, r.get("password"));
        JsonObject o = result(0, "注册成功");
        o.addProperty("username", mobile);
        return o;
    }

    /** A parent account for the phone and a student account in the class numbered classNo. */
    Object studentRegister(Req r) {
        String mobile = r.get("mobile");
        if (empty(mobile)) throw fail("手机号不能为空");
        JsonObject cls = st.find("classes", "code", r.get("classNo"));
        if (cls == null) throw fail("班级号不存在");
        if (st.byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
        if (!st.useCode(mobile, r.get("vcode"))) throw fail("验证码错误");
        JsonObject s = new JsonObject();
        String id = st.nextId("students", "studentId", "s");
        s.addProperty("studentId", id);
        s.addProperty("username", "xs" + id.substring(1));
        s.addProperty("password", r.get("password"));
        s.addProperty("token", st.newToken());
        s.addProperty("firstname", r.get("studentName"));
        s.addProperty("mobile", mobile);
        s.addProperty("classId", s(cls, "classId"));
        s.addProperty("stuno", String.format("%02d", st.where("students", "classId", s(cls, "classId")).size() + 1));
        s.addProperty("portraitUrl", "");
        s.add("tbbookIds", new JsonArray());
        st.arr("students").add(s);
        st.newParent(mobile, r.get("password")).getAsJsonArray("children").add(id);
        JsonObject o = result(0, "注册成功");
        o.addProperty("username", mobile);
        o.addProperty("studentUsername", s(s, "username"));
        return o;
    }

    /** Binds the student named studentName whose class code or student number is classNo to the phone's parent. */
    Object bindStudent(Req r) {
        JsonObject parent = st.find("parents", "mobile", r.get("mobile"));
        if (parent == null) throw fail("没找到您的账号，请先注册");
        String name = r.get("studentName"), no = r.get("classNo");
        JsonObject found = null;
        for (JsonObject s : st.where("students", "firstname", name)) {
            JsonObject cls = st.find("classes", "classId", s(s, "classId"));
            if (no != null && (no.equals(s(cls, "code")) || no.equals(s(s, "stuno")))) found = s;
        }
        if (found == null) throw fail("没有找到该学生，请核对姓名和班级号");
        JsonArray children = parent.getAsJsonArray("children");
        JsonPrimitive id = new JsonPrimitive(s(found, "studentId"));
        if (children.contains(id)) throw fail("您已绑定该孩子");
        children.add(id);
        if (empty(s(found, "mobile"))) found.addProperty("mobile", s(parent, "mobile"));
        return result(0, "绑定成功");
    }

    /** Children of the calling parent; a student gets itself. */
    Object getParentSutentList(Req r) {
        JsonObject a = caller(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : Store.isParent(a) ? st.children(a) : Collections.singletonList(a))
            list.add(st.studentItem(s));
        return list;
    }

    /** Binds or replaces the student's parent phone, checked by the code sent to it; answers the shop token. */
    Object bindParent(Req r) {
        JsonObject student = st.student(r.get("studentId"));
        if (student == null) throw new BackendServer.Fail("学生不存在");
        String mobile = r.get("mobile");
        if (empty(mobile) || !st.useCode(mobile, r.get("vcode"))) throw new BackendServer.Fail("验证码错误");
        JsonPrimitive id = new JsonPrimitive(s(student, "studentId"));
        for (JsonObject p : st.all("parents")) p.getAsJsonArray("children").remove(id);
        JsonObject parent = st.find("parents", "mobile", mobile);
        if (parent == null) parent = st.newParent(mobile, null);
        parent.getAsJsonArray("children").add(id);
        student.addProperty("mobile", mobile);
        JsonObject o = new JsonObject();
        o.addProperty("token", st.shopToken(parent));
        return o;
    }

    /** Removes a child from the calling parent. */
    Object unBindChild(Req r) {
        JsonObject parent = caller(r);
        JsonPrimitive id = new JsonPrimitive(String.valueOf(r.get("studentId")));
        if (!Store.isParent(parent) || !parent.getAsJsonArray("children").remove(id))
            throw new BackendServer.Fail("未绑定该孩子");
        JsonObject student = st.student(r.get("studentId"));
        if (student != null && s(parent, "mobile").equals(s(student, "mobile"))) student.addProperty("mobile", "");
        return null;
    }
}
