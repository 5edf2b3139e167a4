/*
 * Holds the details of an app version update: where the package lives, its log text, a version
 * code and name, and two integer flags. It is a plain mutable holder: every getter returns its
 * stored field unchanged and every setter overwrites it, with no checks.
 */
package net.alvinor.student.clean.data.javabean;

public class UpdateVersionBean {

    private String apk_url;//访问路径
    private String update_log;//日志信息
    /**
     * Kept as a String rather than a number, so comparing version codes numerically needs parsing
     * first.
     */
    private String version_code;//版本号
    private String version_name;//版本名称
    private int need_update;
    private int isForced;

    public String getApk_url() {
        return apk_url;
    }

    public int getIsForced() {
        return isForced;
    }

    public int getNeed_update() {
        return need_update;
    }

    public String getUpdate_log() {
        return update_log;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public void setNeed_update(int need_update) {
        this.need_update = need_update;
    }

    public void setUpdate_log(String update_log) {
        this.update_log = update_log;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
