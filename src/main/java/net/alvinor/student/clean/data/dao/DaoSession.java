/*
 * Holds one DAO per table for a single database, each DAO with its own copy of the configuration
 * and its own identity cache. The constructor clones the shared configs, sets their cache type,
 * builds the DAOs and registers them by entity class. Generic session calls on a CollectQuesBean
 * or a WorkDaoBean therefore reach the matching DAO.
 */
package net.alvinor.student.clean.data.dao;

import java.util.Map;

import net.alvinor.student.clean.data.javabean.CollectQuesBean;
import net.alvinor.student.clean.data.javabean.WorkDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
*/public class DaoSession extends AbstractDaoSession {

    private final DaoConfig collectQuesBeanDaoConfig;
    private final DaoConfig workDaoBeanDaoConfig;

    private final CollectQuesBeanDao collectQuesBeanDao;
    private final WorkDaoBeanDao workDaoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map.
        collectQuesBeanDaoConfig = daoConfigMap.get(CollectQuesBeanDao.class).clone();
        collectQuesBeanDaoConfig.initIdentityScope(type);

        workDaoBeanDaoConfig = daoConfigMap.get(WorkDaoBeanDao.class).clone();
        workDaoBeanDaoConfig.initIdentityScope(type);

        collectQuesBeanDao = new CollectQuesBeanDao(collectQuesBeanDaoConfig, this);
        workDaoBeanDao = new WorkDaoBeanDao(workDaoBeanDaoConfig, this);

        registerDao(CollectQuesBean.class, collectQuesBeanDao);
        registerDao(WorkDaoBean.class, workDaoBeanDao);
    }
    
    public void clear() {
        // Empties both identity caches, so later loads read from the database instead of returning
        // cached objects.
        collectQuesBeanDaoConfig.clearIdentityScope();
        workDaoBeanDaoConfig.clearIdentityScope();
    }

    public CollectQuesBeanDao getCollectQuesBeanDao() {
        return collectQuesBeanDao;
    }

    public WorkDaoBeanDao getWorkDaoBeanDao() {
        return workDaoBeanDao;
    }

}
