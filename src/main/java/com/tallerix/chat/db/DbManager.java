/*
 * Holds the process-wide greenDAO session. init opens or creates the database and builds the
 * session that getDaoSession then hands out; getDaoSession returns null until init has run.
 */
package com.tallerix.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tallerix.chat.db.gen.DaoMaster;
import com.tallerix.chat.db.gen.DaoSession;

public class DbManager {
    private static DbManager instance;
    private DaoSession daoSession;

    private DbManager() {}

    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public DataDao getConversationDataDao() {
        return DataDao.getInstance();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each call opens the helper again and replaces the stored session. Opening a new database
     * file runs the helper's onCreate, which creates the conversation table.
     */
    public void init(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "moyu.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster      daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }
}
