/*
 * Builds and holds the DAO for ConversationBean on one database connection. It registers that DAO
 * with the base session so that generic calls by entity class reach it.
 */
package com.tallerix.chat.db.gen;

import com.tallerix.chat.bean.db.ConversationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session of the schema: holds the DAO of each entity (ConversationBean).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationBeanDaoConfig;

    private final ConversationBeanDao conversationBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope does not alter the shared map's
        // config; if the map has no entry for the DAO class, get returns null and this line
        // throws.
        conversationBeanDaoConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        conversationBeanDaoConfig.initIdentityScope(type);

        conversationBeanDao = new ConversationBeanDao(conversationBeanDaoConfig, this);

        registerDao(ConversationBean.class, conversationBeanDao);
    }

    public ConversationBeanDao getConversationBeanDao() {
        return conversationBeanDao;
    }
}
