package net.alvinor.student.clean.data.dao;

import java.util.Map;

import net.alvinor.student.clean.data.javabean.CollectQuesBean;
import net.alvinor.student.clean.data.javabean.WorkDaoBean;

import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.d.a_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.c_2
*/public class DaoSession extends c_2 {

    private final a_2 collectQuesBeanDaoConfig;
    private final a_2 workDaoBeanDaoConfig;

    private final CollectQuesBeanDao collectQuesBeanDao;
    private final WorkDaoBeanDao workDaoBeanDao;

    public DaoSession(org.greenrobot.greendao.c.a_2 db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for this DAO class. A missing one throws
        // NullPointerException here.
        collectQuesBeanDaoConfig = daoConfigMap.get(CollectQuesBeanDao.class).a();
        collectQuesBeanDaoConfig.a(type);

        workDaoBeanDaoConfig = daoConfigMap.get(WorkDaoBeanDao.class).a();
        workDaoBeanDaoConfig.a(type);

        collectQuesBeanDao = new CollectQuesBeanDao(collectQuesBeanDaoConfig, this);
        workDaoBeanDao = new WorkDaoBeanDao(workDaoBeanDaoConfig, this);

        // Each entity class maps to its DAO. A new entity needs a config, a field and a
        // registration here, and in DaoMaster too.
        registerDao(CollectQuesBean.class, collectQuesBeanDao);
        registerDao(WorkDaoBean.class, workDaoBeanDao);
    }
    
    public void clear() {
        // Covers both DAO configs; a new DAO must be added here as well.
        collectQuesBeanDaoConfig.c();
        workDaoBeanDaoConfig.c();
    }

    public CollectQuesBeanDao getCollectQuesBeanDao() {
        return collectQuesBeanDao;
    }

    public WorkDaoBeanDao getWorkDaoBeanDao() {
        return workDaoBeanDao;
    }

}
