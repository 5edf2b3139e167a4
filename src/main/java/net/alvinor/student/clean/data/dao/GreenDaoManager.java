/*
 * Lazily builds one shared manager that opens the app database for writing through greenDAO and
 * hands out sessions on it; getInstance is synchronized, so concurrent first calls create only one
 * instance.
 */
package net.alvinor.student.clean.data.dao;

import net.alvinor.student.StudentApplication;

/**
 * Opens the app's greenDAO database once and hands out sessions on it.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "student.db";
    private static GreenDaoManager instance;

    private final DaoMaster daoMaster;

    private GreenDaoManager() {
        // Needs the application instance already set.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(StudentApplication.getInstance(), DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getNewSession() {
        // Each call returns a separate session with its own entity cache.
        return daoMaster.newSession();
    }
}
