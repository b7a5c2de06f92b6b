/*
 * Maps DraftBean objects to the DRAFT_BEAN table, which holds an autoincrement key and one text
 * column. bindValues writes an entity into a prepared statement, readEntity fills one from a
 * cursor row, and updateKeyAfterInsert copies the new row id back after an insert. All three share
 * one column layout: in the cursor the key is at 0 and data at 1, and in the statement they are
 * parameters 1 and 2.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.event.DraftBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DRAFT_BEAN".
*/
public class DraftBeanDao extends AbstractDao<DraftBean, Long> {

    public static final String TABLENAME = "DRAFT_BEAN";

    /**
     * Properties of entity DraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position the read methods use; statement parameter
         * indexes are one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }

    public DraftBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftBean entity) {
        // The statement is reused, so it is cleared first. A null field skipped below then goes in
        // as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the key unbound, so the AUTOINCREMENT column takes the next row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DraftBean readEntity(Cursor cursor, int offset) {
        DraftBean entity = new DraftBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DraftBean entity, int offset) {
        // offset is where this entity's columns start in the row. It is 0 for a plain table query;
        // if a joined query puts them after five other columns, it is 5 and data comes from column
        // 6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DraftBean entity, long rowId) {
        // Without this the inserted object would keep a null id and could not be addressed by key.
        // For example, the third insert into a fresh table sets id to 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DraftBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DraftBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
