package net.alvinor.base.clean.data.javaBean;

/**
 * Answer of the version check. need_update 1 means a newer version exists; isForced 1 means the
 * update cannot be skipped.
 */
public class UpdateVersionBean {
    private String apk_url;
    private String update_log;
    private String version_code;
    private String version_name;
    private int need_update;
    private int isForced;

    public String getApk_url() {
        return apk_url;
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

    public int getNeed_update() {
        return need_update;
    }

    public int getIsForced() {
        return isForced;
    }
}
