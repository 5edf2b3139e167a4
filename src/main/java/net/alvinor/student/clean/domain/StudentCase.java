/*
 * Holds the logged-in account and the selected child. The constructor takes a fresh login. It
 * registers the JPush alias and tags, saves username, token and first name to ConfigUtil, gives
 * the token to the HTTP layer, and writes the login data to the disk cache under a key built from
 * the username. getLoginData reverses this after a restart by reading the cache back.
 * getCurrentChild picks the selected student and saves its id in ConfigUtil per username, so the
 * choice survives restarts.
 */
package net.alvinor.student.clean.domain;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashSet;
import java.util.Set;

import net.alvinor.base.Constant;
import net.alvinor.base.clean.data.cache.Cache;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.net.jpush.JPushAliasHandler;

public class StudentCase {

    /**
     * Static, so every StudentCase shares the same login data, and each constructor call replaces
     * it for all of them.
     */
    static StudentLoginBean studentLoginBean;

    private StudentLoginBean.StudentListBean currentStudent;

    public StudentCase(StudentLoginBean studentLoginBean) {
        try {
            this.studentLoginBean = studentLoginBean;
            Set<String> tags = new HashSet<>();
            // Role 1 uses the student id as alias with a single tag. Role 2 uses the mobile number
            // as alias and tags every listed student; for example, students 7 and 9 give tags s_7
            // and s_9. Other roles register nothing.
            if (studentLoginBean.getRole() == 1){
                tags.add("s_" + studentLoginBean.getStudentId());
                JPushAliasHandler.getInstance().setJPushAudience(studentLoginBean.getStudentId(), tags);
            }else if (studentLoginBean.getRole() == 2){
                for (int i = 0; i < studentLoginBean.getStudentList().size(); i++) {
                    tags.add("s_" + studentLoginBean.getStudentList().get(i).getStudentId());
                }
                JPushAliasHandler.getInstance().setJPushAudience(studentLoginBean.getMobile(), tags);
            }

            ConfigUtil.putString(Constant.USERNAME, studentLoginBean.getUsername());
            ConfigUtil.putString(Constant.OLDTOKEN, studentLoginBean.getAccess_token());
            if (ConfigUtil.containsKey(Constant.FRISTNAME))ConfigUtil.remove(Constant.FRISTNAME);
            // Role 2 takes the first listed student's first name; other roles use the account's
            // own first name.
            if (studentLoginBean.getRole() == 2) {
                ConfigUtil.putString(Constant.FRISTNAME, studentLoginBean.getStudentList().get(0).getStudentfirstname());
            }else {
                ConfigUtil.putString(Constant.FRISTNAME, studentLoginBean.getFirstname());
            }
            StudentApplication.getInstance().getHttpControl().setToken(studentLoginBean.getAccess_token());
            // This is the same key getLoginData builds, so a later process can restore this bean
            // from the cache.
            String dataKey = "cache_logindata" + ConfigUtil.getString(Constant.USERNAME);
            cache = StudentApplication.getInstance().getmDiskCache();
            cache.putAsync(dataKey, studentLoginBean);

        } catch (Exception e) {
            e.printStackTrace();
            // A failure in any step above clears the saved username and token, so getLoginData
            // will not try to restore this login.
            ConfigUtil.remove(Constant.USERNAME, Constant.OLDTOKEN);
        }

    }
    /**
     * Set by the constructor; getLoginData fetches the disk cache from the application directly
     * instead of using this field.
     */
    Cache cache;

    public StudentLoginBean getLoginData() {
        // Restores only when no bean is held and a username was saved. If the cache read fails or
        // yields null, the catch clears username and token, and null is returned.
        if (studentLoginBean == null) {
            if (ConfigUtil.containsKey(Constant.USERNAME)) {
                try {
                    String dataKey = "cache_logindata" + ConfigUtil.getString(Constant.USERNAME);
                    studentLoginBean = (StudentLoginBean) StudentApplication.getInstance().getmDiskCache().get(dataKey);
                    StudentApplication.getInstance().getHttpControl().setToken(studentLoginBean.getAccess_token());
                } catch (Exception e) {
                    ConfigUtil.remove(Constant.USERNAME, Constant.OLDTOKEN);
                }
            }
        }
        return studentLoginBean;
    }

    public void setCurrentStudent(StudentLoginBean.StudentListBean studentListBean) {
        this.currentStudent = studentListBean;
        if (currentStudent!=null){
            // Tags crash reports with id#firstname, for example 42#Ann.
            CrashReport.setUserId(currentStudent.getStudentId()+"#"+currentStudent.getStudentfirstname());
        }
    }

    public StudentLoginBean.StudentListBean getCurrentChild() {

        if (currentStudent != null){

            // Saves the selected id again under the username-prefixed key each time it is read.
            ConfigUtil.putString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id", currentStudent.getStudentId());
            return currentStudent;
        }else {
            StudentLoginBean loginData = getLoginData();
            // A role-1 account with no student list acts as its own child: a StudentListBean is
            // filled from the account's fields, with several of them built by string
            // concatenation.
            if (currentStudent == null && loginData.getRole() == 1 && CollectionUtils.isEmpty(getLoginData().getStudentList())){
                currentStudent = new StudentLoginBean.StudentListBean();
                currentStudent.setStudentfirstname("" + loginData.getFirstname());
                currentStudent.setStudentPortraitUrl(""+loginData.getStudentPortraitUrl());
                currentStudent.setStudentId(loginData.getStudentId());
                currentStudent.setClassesName(""+loginData.getClassesName());
                currentStudent.setSchoolCode(loginData.getSchoolCode());
                currentStudent.setSchoolName(loginData.getSchoolName());
                currentStudent.setStuno(""+loginData.getStuno());
                currentStudent.setClassesId(loginData.getClassesId());
                currentStudent.setSchoolId(loginData.getSchoolId());
                currentStudent.setStudentUsername(loginData.getUsername());
                currentStudent.setIsVip(loginData.getIsVip());
                currentStudent.setGrade(loginData.getGrade());
                currentStudent.setClassesCode(loginData.getClassesCode());
                currentStudent.setCode(loginData.getCode());
            }else {
                String currentChild_id = ConfigUtil.getString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id");

                // Scans the whole list without breaking, so if two entries share the saved id the
                // last one wins, and its index goes to currentChild. For example, a saved id that
                // matches the third entry stores 2.
                for (int i = 0; i <= getLoginData().getStudentList().size() - 1; i++) {
                    if (getLoginData().getStudentList().get(i).getStudentId().equals(currentChild_id)) {

                        currentStudent = getLoginData().getStudentList().get(i);

                        ConfigUtil.putInt("currentChild", i);
                        ConfigUtil.putString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id", currentStudent.getStudentId());

                    }
                }
                // With no saved id or no match, the first student is chosen and saved; an empty
                // list makes get(0) throw.
                if (currentStudent == null) {
                    currentStudent = getLoginData().getStudentList().get(0);

                    ConfigUtil.putInt("currentChild", 0);
                    ConfigUtil.putString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id", currentStudent.getStudentId());
                }
            }
            return currentStudent;
        }
    }

}
