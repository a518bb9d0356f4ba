/*
 * Maps ConversationBean objects, keyed by their im_account string, to rows of an 18-column SQLite
 * table for greenDAO. createTable and dropTable issue the DDL. bindValues writes an entity's
 * fields into an insert or update statement, and readKey and the two readEntity methods read them
 * back from a cursor. All of these share one column order: the Properties ordinal, the 1-based
 * bind index minus one and the cursor offset step must agree, so adding or moving a column means
 * changing every place together. The two list fields pass through a StringConverter on the way in
 * and on the way out.
 */
package com.tallerix.chat.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.message.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CONVERSATION_BEAN".
*/
public class ConversationBeanDao extends AbstractDao<ConversationBean, String> {

    public static final String TABLENAME = "CONVERSATION_BEAN";

    /**
     * Properties of entity ConversationBean.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag (the fourth argument) set,
         * matching IM_ACCOUNT TEXT PRIMARY KEY in createTable.
         */
        public final static Property Im_account = new Property(0, String.class, "im_account", true, "IM_ACCOUNT");
        public final static Property Nick_name = new Property(1, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property Age = new Property(4, int.class, "age", false, "AGE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property User_id = new Property(6, int.class, "user_id", false, "USER_ID");
        public final static Property Self_intro = new Property(7, String.class, "self_intro", false, "SELF_INTRO");
        public final static Property City = new Property(8, String.class, "city", false, "CITY");
        public final static Property User_remark = new Property(9, String.class, "user_remark", false, "USER_REMARK");
        public final static Property Rich_value = new Property(10, int.class, "rich_value", false, "RICH_VALUE");
        public final static Property Is_vip = new Property(11, int.class, "is_vip", false, "IS_VIP");
        public final static Property Online_status = new Property(12, int.class, "online_status", false, "ONLINE_STATUS");
        /**
         * The only double column. It is stored as REAL and read with getDouble, unlike the int
         * columns.
         */
        public final static Property Coin_setting = new Property(13, double.class, "coin_setting", false, "COIN_SETTING");
        public final static Property Level = new Property(14, int.class, "level", false, "LEVEL");
        public final static Property Followed = new Property(15, int.class, "followed", false, "FOLLOWED");
        /**
         * Tags and User_tag are declared as String because the table holds the converted text,
         * while the entity holds a List<String>.
         */
        public final static Property Tags = new Property(16, String.class, "tags", false, "TAGS");
        public final static Property User_tag = new Property(17, String.class, "user_tag", false, "USER_TAG");
    }

    /**
     * There is one converter instance per list column. Each turns a List<String> into a single
     * TEXT value when binding and turns it back when reading.
     */
    private final StringConverter tagsConverter = new StringConverter();
    private final StringConverter user_tagConverter = new StringConverter();

    public ConversationBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ConversationBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so calling this on an existing table does not fail.
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-typed fields get NOT NULL columns and object-typed fields get nullable ones,
        // mirroring which fields bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_BEAN\" (" + //
                "\"IM_ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," + // 0: im_account
                "\"NICK_NAME\" TEXT," + // 1: nick_name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDER\" INTEGER NOT NULL ," + // 3: gender
                "\"AGE\" INTEGER NOT NULL ," + // 4: age
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"USER_ID\" INTEGER NOT NULL ," + // 6: user_id
                "\"SELF_INTRO\" TEXT," + // 7: self_intro
                "\"CITY\" TEXT," + // 8: city
                "\"USER_REMARK\" TEXT," + // 9: user_remark
                "\"RICH_VALUE\" INTEGER NOT NULL ," + // 10: rich_value
                "\"IS_VIP\" INTEGER NOT NULL ," + // 11: is_vip
                "\"ONLINE_STATUS\" INTEGER NOT NULL ," + // 12: online_status
                "\"COIN_SETTING\" REAL NOT NULL ," + // 13: coin_setting
                "\"LEVEL\" INTEGER NOT NULL ," + // 14: level
                "\"FOLLOWED\" INTEGER NOT NULL ," + // 15: followed
                "\"TAGS\" TEXT," + // 16: tags
                "\"USER_TAG\" TEXT);"); // 17: user_tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationBean entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value for that column; a cleared slot binds
        // as NULL.
        stmt.clearBindings();
 
        String im_account = entity.getIm_account();
        if (im_account != null) {
            // A null im_account leaves parameter 1 NULL, which the NOT NULL primary key rejects,
            // so such an entity cannot be inserted.
            stmt.bindString(1, im_account);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(2, nick_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // Bind indices are the property ordinal plus one: gender has ordinal 3 and goes to
        // parameter 4.
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getAge());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getUser_id());
 
        String self_intro = entity.getSelf_intro();
        if (self_intro != null) {
            stmt.bindString(8, self_intro);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String user_remark = entity.getUser_remark();
        if (user_remark != null) {
            stmt.bindString(10, user_remark);
        }
        stmt.bindLong(11, entity.getRich_value());
        stmt.bindLong(12, entity.getIs_vip());
        stmt.bindLong(13, entity.getOnline_status());
        // coin_setting is bound as a double at parameter 14, matching its REAL column.
        stmt.bindDouble(14, entity.getCoin_setting());
        stmt.bindLong(15, entity.getLevel());
        stmt.bindLong(16, entity.getFollowed());
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            // Ordinal 16 becomes parameter 17. The list is stored only in its converted text form,
            // and a null list stays NULL instead of being converted.
            stmt.bindString(17, tagsConverter.convertToDatabaseValue(tags));
        }
 
        List<String> user_tag = entity.getUser_tag();
        if (user_tag != null) {
            stmt.bindString(18, user_tagConverter.convertToDatabaseValue(user_tag));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationBean entity) {
        // Performs the same binding as the DatabaseStatement overload above, but for the Android
        // statement type. The two must change in step, or rows written through each path will
        // differ.
        stmt.clearBindings();
 
        String im_account = entity.getIm_account();
        if (im_account != null) {
            stmt.bindString(1, im_account);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(2, nick_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getAge());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getUser_id());
 
        String self_intro = entity.getSelf_intro();
        if (self_intro != null) {
            stmt.bindString(8, self_intro);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(9, city);
        }
 
        String user_remark = entity.getUser_remark();
        if (user_remark != null) {
            stmt.bindString(10, user_remark);
        }
        stmt.bindLong(11, entity.getRich_value());
        stmt.bindLong(12, entity.getIs_vip());
        stmt.bindLong(13, entity.getOnline_status());
        stmt.bindDouble(14, entity.getCoin_setting());
        stmt.bindLong(15, entity.getLevel());
        stmt.bindLong(16, entity.getFollowed());
 
        List<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(17, tagsConverter.convertToDatabaseValue(tags));
        }
 
        List<String> user_tag = entity.getUser_tag();
        if (user_tag != null) {
            stmt.bindString(18, user_tagConverter.convertToDatabaseValue(user_tag));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is the first
        // of them. A NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ConversationBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, each read at offset plus its ordinal. For
        // example, with offset 0, tags is read from cursor column 16 and parsed by tagsConverter.
        ConversationBean entity = new ConversationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // im_account
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nick_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.getInt(offset + 3), // gender
            cursor.getInt(offset + 4), // age
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // user_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // self_intro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // city
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // user_remark
            cursor.getInt(offset + 10), // rich_value
            cursor.getInt(offset + 11), // is_vip
            cursor.getInt(offset + 12), // online_status
            cursor.getDouble(offset + 13), // coin_setting
            cursor.getInt(offset + 14), // level
            cursor.getInt(offset + 15), // followed
            cursor.isNull(offset + 16) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 16)), // tags
            cursor.isNull(offset + 17) ? null : user_tagConverter.convertToEntityProperty(cursor.getString(offset + 17)) // user_tag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConversationBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor-based
        // readEntity above.
        entity.setIm_account(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNick_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        entity.setAge(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setUser_id(cursor.getInt(offset + 6));
        entity.setSelf_intro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCity(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUser_remark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRich_value(cursor.getInt(offset + 10));
        entity.setIs_vip(cursor.getInt(offset + 11));
        entity.setOnline_status(cursor.getInt(offset + 12));
        entity.setCoin_setting(cursor.getDouble(offset + 13));
        entity.setLevel(cursor.getInt(offset + 14));
        entity.setFollowed(cursor.getInt(offset + 15));
        entity.setTags(cursor.isNull(offset + 16) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setUser_tag(cursor.isNull(offset + 17) ? null : user_tagConverter.convertToEntityProperty(cursor.getString(offset + 17)));
     }
    
    /** The key is the entity's im_account, not the row id. */
    @Override
    protected final String updateKeyAfterInsert(ConversationBean entity, long rowId) {
        // The rowId argument is ignored. The entity already carries its key before the insert, so
        // nothing is copied back to it.
        return entity.getIm_account();
    }
    
    @Override
    public String getKey(ConversationBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getIm_account();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationBean entity) {
        // Reports whether the entity has a key by checking only whether im_account is null.
        return entity.getIm_account() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
