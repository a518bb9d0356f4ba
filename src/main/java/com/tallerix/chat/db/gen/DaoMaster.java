package com.tallerix.chat.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import n.a.a.b;
import n.a.a.m.g_2;
import n.a.a.n.d_2;

/**
 * Master of DAO (schema version 8): knows all DAOs.
 */
public class DaoMaster extends b {
    /**
     * Raising this triggers onUpgrade on databases created with an older value. With DevOpenHelper
     * that wipes every row.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(n.a.a.m.a db, boolean ifNotExists) {
        // This is the only table. A new entity DAO must be added here, in dropAllTables, and
        // registered in the constructor.
        ConversationBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(n.a.a.m.a db, boolean ifExists) {
        ConversationBeanDao.dropTable(db, ifExists);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // Uses DevOpenHelper, so the same drop-on-upgrade rule applies.
        n.a.a.m.a     db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster     daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new g_2(db));
    }
    
    public DaoMaster(n.a.a.m.a db) {
        super(db, SCHEMA_VERSION);
        // Registration puts this DAO's config into daoConfigMap, which each new session is built
        // from.
        registerDaoClass(ConversationBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(d_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(n.a.a.m.a, boolean)} in {@link #onCreate(n.a.a.m.a)}
     */
    public static abstract class OpenHelper extends n.a.a.m.b {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(n.a.a.m.a db) {
            // false is used because onCreate runs on a fresh database, so the table must not exist
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(n.a.a.m.a db, int oldVersion, int newVersion) {
        	String                   msg = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // IF EXISTS keeps the drop from failing when the table is absent. The table is then
            // recreated empty, whatever the old and new versions are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
}
