/*
 * Maps PrintTempListBean objects to PRINT_TEMP_LIST_BEAN, which holds an autoincrement key plus
 * six text columns that may all be null. bindValues copies an entity into statement parameters,
 * readEntity rebuilds it from a cursor row, and updateKeyAfterInsert stores the new row id on the
 * entity. All three follow the column order of Properties.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.PrintTempListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRINT_TEMP_LIST_BEAN".
*/
public class PrintTempListBeanDao extends AbstractDao<PrintTempListBean, Long> {

    public static final String TABLENAME = "PRINT_TEMP_LIST_BEAN";

    /**
     * Properties of entity PrintTempListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 follow the table's column order. The read methods add the cursor offset
         * to the ordinal and the bind methods use ordinal + 1, so Field (6) is parameter 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tempid = new Property(1, String.class, "tempid", false, "TEMPID");
        public final static Property Tempsize = new Property(2, String.class, "tempsize", false, "TEMPSIZE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Logo = new Property(4, String.class, "logo", false, "LOGO");
        public final static Property Template_file = new Property(5, String.class, "template_file", false, "TEMPLATE_FILE");
        public final static Property Field = new Property(6, String.class, "field", false, "FIELD");
    }

    public PrintTempListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PrintTempListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When false the statement has no guard and fails if the table is already present; when
        // true a repeat call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_TEMP_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TEMPID\" TEXT," + // 1: tempid
                "\"TEMPSIZE\" TEXT," + // 2: tempsize
                "\"TITLE\" TEXT," + // 3: title
                "\"LOGO\" TEXT," + // 4: logo
                "\"TEMPLATE_FILE\" TEXT," + // 5: template_file
                "\"FIELD\" TEXT);"); // 6: field
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_TEMP_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintTempListBean entity) {
        // The statement is reused across entities, so clearing it first makes every skipped null
        // field go in as SQL NULL instead of keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the insert lets SQLite choose the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tempid = entity.getTempid();
        if (tempid != null) {
            stmt.bindString(2, tempid);
        }
 
        String tempsize = entity.getTempsize();
        if (tempsize != null) {
            stmt.bindString(3, tempsize);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(5, logo);
        }
 
        String template_file = entity.getTemplate_file();
        if (template_file != null) {
            stmt.bindString(6, template_file);
        }
 
        String field = entity.getField();
        if (field != null) {
            stmt.bindString(7, field);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintTempListBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; keep the
        // indexes of both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tempid = entity.getTempid();
        if (tempid != null) {
            stmt.bindString(2, tempid);
        }
 
        String tempsize = entity.getTempsize();
        if (tempsize != null) {
            stmt.bindString(3, tempsize);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(5, logo);
        }
 
        String template_file = entity.getTemplate_file();
        if (template_file != null) {
            stmt.bindString(6, template_file);
        }
 
        String field = entity.getField();
        if (field != null) {
            stmt.bindString(7, field);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrintTempListBean readEntity(Cursor cursor, int offset) {
        // Builds an empty object and fills it through the three-argument readEntity, so both read
        // paths share one column mapping.
        PrintTempListBean entity = new PrintTempListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrintTempListBean entity, int offset) {
        // Every column here may be NULL, so each read is guarded and NULL maps to null. With
        // offset 2 the key is read from column 2 and field from column 8.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTempid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTempsize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTemplate_file(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setField(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrintTempListBean entity, long rowId) {
        // Writes the AUTOINCREMENT value back onto the object so a later update or delete through
        // this DAO can name the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrintTempListBean entity) {
        if (entity != null) {
            // A null entity gives a null key rather than throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrintTempListBean entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
