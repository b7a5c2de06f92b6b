/*
 * Stores TicketVerificationHistoryEntity objects in TICKET_VERIFICATION_HISTORY_ENTITY, which
 * holds an autoincrement key, seven optional text columns and two required integers. bindValues
 * copies an entity into statement parameters for insert or update, and readEntity rebuilds one
 * from a cursor row starting at a given offset. updateKeyAfterInsert writes the assigned row id
 * back. Text and integer columns are interleaved in the Properties order, so each index in these
 * methods must match its position there.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.TicketVerificationHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TICKET_VERIFICATION_HISTORY_ENTITY".
*/
public class TicketVerificationHistoryEntityDao extends AbstractDao<TicketVerificationHistoryEntity, Long> {

    public static final String TABLENAME = "TICKET_VERIFICATION_HISTORY_ENTITY";

    /**
     * Properties of entity TicketVerificationHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Eid = new Property(1, String.class, "eid", false, "EID");
        public final static Property Aid = new Property(2, String.class, "aid", false, "AID");
        /**
         * FROM is an SQL keyword; the double quotes around every column name in the SQL below let
         * it serve as a column name.
         */
        public final static Property From = new Property(3, String.class, "from", false, "FROM");
        public final static Property Createdate = new Property(4, String.class, "createdate", false, "CREATEDATE");
        public final static Property Passage = new Property(5, String.class, "passage", false, "PASSAGE");
        public final static Property Device = new Property(6, String.class, "device", false, "DEVICE");
        /**
         * Both int columns are NOT NULL and are always bound, so a field never set in Java is
         * stored as 0, not NULL.
         */
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property TJson = new Property(8, String.class, "tJson", false, "T_JSON");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
    }

    public TicketVerificationHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TicketVerificationHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the guard, CREATE TABLE fails when the table already exists; with it, a repeat
        // call is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TICKET_VERIFICATION_HISTORY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"EID\" TEXT," + // 1: eid
                "\"AID\" TEXT," + // 2: aid
                "\"FROM\" TEXT," + // 3: from
                "\"CREATEDATE\" TEXT," + // 4: createdate
                "\"PASSAGE\" TEXT," + // 5: passage
                "\"DEVICE\" TEXT," + // 6: device
                "\"STATUS\" INTEGER NOT NULL," + // 7: status
                "\"T_JSON\" TEXT," + // 8: tJson
                "\"TYPE\" INTEGER NOT NULL);"); // 9: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TICKET_VERIFICATION_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TicketVerificationHistoryEntity entity) {
        // The statement is reused, so it is cleared first; each text field skipped below as null
        // then lands as SQL NULL instead of an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound null id lets SQLite assign the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eid = entity.getEid();
        if (eid != null) {
            stmt.bindString(2, eid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindString(5, createdate);
        }
 
        String passage = entity.getPassage();
        if (passage != null) {
            stmt.bindString(6, passage);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(7, device);
        }
        // The primitive int status is widened to long for binding, with no null check because
        // STATUS is NOT NULL.
        stmt.bindLong(8, entity.getStatus());
 
        String tJson = entity.getTJson();
        if (tJson != null) {
            // Index 9 follows status at 8 even though tJson is text; parameter numbers follow
            // ordinal order, not column type.
            stmt.bindString(9, tJson);
        }
        // TYPE is the last column, so its parameter index 10 equals the total column count.
        stmt.bindLong(10, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TicketVerificationHistoryEntity entity) {
        // Duplicate of the DatabaseStatement version for the raw Android statement; indexes 1 to
        // 10 must stay the same in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eid = entity.getEid();
        if (eid != null) {
            stmt.bindString(2, eid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }
 
        String createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindString(5, createdate);
        }
 
        String passage = entity.getPassage();
        if (passage != null) {
            stmt.bindString(6, passage);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(7, device);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String tJson = entity.getTJson();
        if (tJson != null) {
            stmt.bindString(9, tJson);
        }
        stmt.bindLong(10, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TicketVerificationHistoryEntity readEntity(Cursor cursor, int offset) {
        TicketVerificationHistoryEntity entity = new TicketVerificationHistoryEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TicketVerificationHistoryEntity entity, int offset) {
        // With offset 0, columns 0 to 9 map to id through type. A joined query that places these
        // columns after three others passes offset 3, so status is then read from column 10.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // STATUS and TYPE are NOT NULL, so getInt is called without an isNull check.
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setTJson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TicketVerificationHistoryEntity entity, long rowId) {
        // Copies the new row id onto the entity so it can be updated or deleted by key, and
        // returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TicketVerificationHistoryEntity entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TicketVerificationHistoryEntity entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
