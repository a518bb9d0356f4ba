/*
 * Wraps greenDAO access to the conversation table behind a lazily created singleton. Each call
 * fetches the session from DbManager, so DbManager.init must run first. The write methods catch
 * any exception and return false instead; the two query methods let exceptions propagate to the
 * caller.
 */
package com.tallerix.chat.db;

import com.tallerix.chat.bean.db.ConversationBean;

import java.util.List;

public class DataDao {
    private static DataDao dataDao;

    private DataDao() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DataDao getInstance() {
        if (dataDao == null) {
            dataDao = new DataDao();
        }
        return dataDao;
    }

    /**
     * Returns false instead of throwing when the insert fails, for example when a row with the
     * same im_account already exists.
     */
    public boolean add(ConversationBean conversationBean) {
        try {
            DbManager.getInstance().getDaoSession().getConversationBeanDao().insert(conversationBean);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Inserts the whole list in one transaction, so if any element fails, none of them are stored
     * and the method returns false.
     */
    public boolean addAll(List<ConversationBean> conversationBeanList) {
        try {
            DbManager.getInstance().getDaoSession().getConversationBeanDao()
                    .insertInTx(conversationBeanList);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean clear() {
        try {
            DbManager.getInstance().getDaoSession().getConversationBeanDao().deleteAll();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean deleteById(String id) {
        try {
            DbManager.getInstance().getDaoSession().getConversationBeanDao().deleteByKey(id);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public List<ConversationBean> queryAll() {
        return DbManager.getInstance().getDaoSession().getConversationBeanDao().loadAll();
    }

    /**
     * Looks up the row by im_account, the primary key, and yields null when no row matches.
     */
    public ConversationBean queryOne(String id) {
        return DbManager.getInstance().getDaoSession().getConversationBeanDao().load(id);
    }

    public boolean update(ConversationBean conversationBean) {
        try {
            DbManager.getInstance().getDaoSession().getConversationBeanDao().update(conversationBean);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
