/*
 * Stores NotificationMessageEntity objects in NOTIFICATION_MESSAGE_ENTITY. Each row has an
 * autoincrement key, five optional text fields, a time kept as a long and a read flag kept as 0 or
 * 1. bindValues turns an entity into statement parameters for insert and update, readEntity
 * rebuilds one from a cursor row starting at a given offset, and updateKeyAfterInsert writes the
 * assigned row id back. All three must follow the column order given by Properties.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.NotificationMessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTIFICATION_MESSAGE_ENTITY".
*/
public class NotificationMessageEntityDao extends AbstractDao<NotificationMessageEntity, Long> {

    public static final String TABLENAME = "NOTIFICATION_MESSAGE_ENTITY";

    /**
     * Properties of entity NotificationMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 match the CREATE TABLE column order and the cursor offsets in
         * readEntity. Statement parameters use ordinal + 1, so Time at 6 is bound at index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property NotificationTitle = new Property(2, String.class, "notificationTitle", false, "NOTIFICATION_TITLE");
        public final static Property NotificationContent = new Property(3, String.class, "notificationContent", false, "NOTIFICATION_CONTENT");
        public final static Property NotificationExtras = new Property(4, String.class, "notificationExtras", false, "NOTIFICATION_EXTRAS");
        public final static Property BindAccount = new Property(5, String.class, "bindAccount", false, "BIND_ACCOUNT");
        /**
         * Primitive types mark columns that cannot be null: TIME and IS_READ are declared NOT NULL
         * and are always bound.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        /**
         * SQLite has no boolean type, so the flag is kept in an INTEGER column.
         */
        public final static Property IsRead = new Property(7, boolean.class, "isRead", false, "IS_READ");
    }

    public NotificationMessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_MESSAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"NOTIFICATION_TITLE\" TEXT," + // 2: notificationTitle
                "\"NOTIFICATION_CONTENT\" TEXT," + // 3: notificationContent
                "\"NOTIFICATION_EXTRAS\" TEXT," + // 4: notificationExtras
                "\"BIND_ACCOUNT\" TEXT," + // 5: bindAccount
                "\"TIME\" INTEGER NOT NULL," + // 6: time
                "\"IS_READ\" INTEGER NOT NULL);"); // 7: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationMessageEntity entity) {
        // The statement object is reused, so it is cleared first. Any string skipped below as null
        // is then written as SQL NULL rather than a value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so SQLite picks the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(3, notificationTitle);
        }
 
        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(4, notificationContent);
        }
 
        String notificationExtras = entity.getNotificationExtras();
        if (notificationExtras != null) {
            stmt.bindString(5, notificationExtras);
        }
 
        String bindAccount = entity.getBindAccount();
        if (bindAccount != null) {
            stmt.bindString(6, bindAccount);
        }
        // Bound without a null check because getTime returns a primitive long and the column is
        // NOT NULL.
        stmt.bindLong(7, entity.getTime());
        // true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationMessageEntity entity) {
        // Mirror of the overload above for the raw Android statement; a change to one must be made
        // to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        String notificationTitle = entity.getNotificationTitle();
        if (notificationTitle != null) {
            stmt.bindString(3, notificationTitle);
        }
 
        String notificationContent = entity.getNotificationContent();
        if (notificationContent != null) {
            stmt.bindString(4, notificationContent);
        }
 
        String notificationExtras = entity.getNotificationExtras();
        if (notificationExtras != null) {
            stmt.bindString(5, notificationExtras);
        }
 
        String bindAccount = entity.getBindAccount();
        if (bindAccount != null) {
            stmt.bindString(6, bindAccount);
        }
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationMessageEntity readEntity(Cursor cursor, int offset) {
        NotificationMessageEntity entity = new NotificationMessageEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotificationMessageEntity entity, int offset) {
        // isNull is checked on nullable columns so that a NULL key comes back as a null Long
        // rather than 0. With offset 0 the id comes from column 0 and the read flag from column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNotificationTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotificationContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotificationExtras(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBindAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No null check: TIME and IS_READ are NOT NULL, so the cursor always has a value here.
        entity.setTime(cursor.getLong(offset + 6));
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setIsRead(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NotificationMessageEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so it can be updated or deleted by
        // key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotificationMessageEntity entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationMessageEntity entity) {
        // Reports whether the entity already carries a row id; a new entity with a null id has
        // none until it is inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
