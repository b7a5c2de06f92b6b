/*
 * Maps ActivityContentBean objects to rows of the SQLite table ACTIVITY_CONTENT_BEAN through
 * greenDAO's AbstractDao, keyed by a nullable Long held in the "_id" column. createTable and
 * dropTable manage the schema, bindValues copies an entity's 41 fields into a prepared statement
 * by 1-based parameter index, and the readEntity overloads build or refill an entity from a cursor
 * by 0-based column offset. Four orderings must stay in step: the column order in createTable, the
 * Property ordinals, the bind indexes and the cursor offsets, so column n has ordinal n, bind
 * index n+1 and cursor position offset+n. After an insert, updateKeyAfterInsert writes the new row
 * id back into the entity, and getKey and hasKey then report it.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.ActivityContentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACTIVITY_CONTENT_BEAN".
*/
public class ActivityContentBeanDao extends AbstractDao<ActivityContentBean, Long> {

    /**
     * Table name used by queries built from this DAO; createTable and dropTable repeat the same
     * literal inline, so a rename has to change all three places.
     */
    public static final String TABLENAME = "ACTIVITY_CONTENT_BEAN";

    /**
     * Properties of entity ActivityContentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal equals the column's position in createTable and its cursor
         * offset in readEntity. Event_id is the only property flagged as primary key, and it maps
         * to the "_id" column rather than to "ID".
         */
        public final static Property Event_id = new Property(0, Long.class, "event_id", true, "_id");
        public final static Property Logo = new Property(1, String.class, "logo", false, "LOGO");
        public final static Property Start = new Property(2, String.class, "start", false, "START");
        public final static Property End = new Property(3, String.class, "end", false, "END");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        /**
         * A plain TEXT column named "ID" with no key role; lookups by primary key go through
         * Event_id, so a query on this property matches a string value, not the row id.
         */
        public final static Property Id = new Property(5, String.class, "id", false, "ID");
        /**
         * Properties typed int or boolean are primitives in the entity and map to INTEGER NOT NULL
         * columns, so they can never be read back as null.
         */
        public final static Property SecondAudit = new Property(6, int.class, "secondAudit", false, "SECOND_AUDIT");
        public final static Property Maxinstance = new Property(7, String.class, "maxinstance", false, "MAXINSTANCE");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property District = new Property(9, String.class, "district", false, "DISTRICT");
        public final static Property Addr = new Property(10, String.class, "addr", false, "ADDR");
        public final static Property City = new Property(11, String.class, "city", false, "CITY");
        public final static Property Province = new Property(12, String.class, "province", false, "PROVINCE");
        public final static Property Category = new Property(13, String.class, "category", false, "CATEGORY");
        public final static Property Hdxtags = new Property(14, String.class, "hdxtags", false, "HDXTAGS");
        public final static Property Max = new Property(15, int.class, "max", false, "MAX");
        public final static Property Num = new Property(16, int.class, "num", false, "NUM");
        public final static Property Visitnum = new Property(17, int.class, "visitnum", false, "VISITNUM");
        /**
         * Booleans are stored as INTEGER: bindValues writes 1 for true and 0 for false, and
         * readEntity treats any nonzero value as true.
         */
        public final static Property Isprivate = new Property(18, boolean.class, "isprivate", false, "ISPRIVATE");
        public final static Property Status = new Property(19, int.class, "status", false, "STATUS");
        public final static Property Location = new Property(20, String.class, "location", false, "LOCATION");
        public final static Property Sort = new Property(21, int.class, "sort", false, "SORT");
        public final static Property Ticketnum = new Property(22, String.class, "ticketnum", false, "TICKETNUM");
        public final static Property Summary = new Property(23, String.class, "summary", false, "SUMMARY");
        public final static Property Temnum = new Property(24, int.class, "temnum", false, "TEMNUM");
        public final static Property Ishasdesc = new Property(25, boolean.class, "ishasdesc", false, "ISHASDESC");
        public final static Property Createby = new Property(26, String.class, "createby", false, "CREATEBY");
        public final static Property Checkmode = new Property(27, int.class, "checkmode", false, "CHECKMODE");
        public final static Property Recommended = new Property(28, String.class, "recommended", false, "RECOMMENDED");
        public final static Property CreateDate = new Property(29, String.class, "createDate", false, "CREATE_DATE");
        public final static Property NotRecommendReason = new Property(30, String.class, "notRecommendReason", false, "NOT_RECOMMEND_REASON");
        public final static Property RejectedReason = new Property(31, String.class, "rejectedReason", false, "REJECTED_REASON");
        public final static Property IsAdmin = new Property(32, boolean.class, "isAdmin", false, "IS_ADMIN");
        public final static Property AdBlock = new Property(33, boolean.class, "adBlock", false, "AD_BLOCK");
        public final static Property Acttype = new Property(34, int.class, "acttype", false, "ACTTYPE");
        public final static Property Coursetype = new Property(35, int.class, "coursetype", false, "COURSETYPE");
        public final static Property SyncStatus = new Property(36, int.class, "syncStatus", false, "SYNC_STATUS");
        public final static Property SyncRejectReason = new Property(37, String.class, "syncRejectReason", false, "SYNC_REJECT_REASON");
        public final static Property Isfree = new Property(38, boolean.class, "isfree", false, "ISFREE");
        public final static Property HtmlDetails = new Property(39, String.class, "htmlDetails", false, "HTML_DETAILS");
        public final static Property Showaddressafterregister = new Property(40, boolean.class, "showaddressafterregister", false, "SHOWADDRESSAFTERREGISTER");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public ActivityContentBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with both the config and the DaoSession that owns it.
     */
    public ActivityContentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of failing; the trailing space keeps the
        // keyword apart from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Property ordinal order, which the bind indexes and cursor
        // offsets depend on. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so binding NULL there
        // makes SQLite assign the id, and SQLite does not reuse ids of deleted rows. Primitive
        // fields get NOT NULL, while String fields are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_CONTENT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: event_id
                "\"LOGO\" TEXT," + // 1: logo
                "\"START\" TEXT," + // 2: start
                "\"END\" TEXT," + // 3: end
                "\"TITLE\" TEXT," + // 4: title
                "\"ID\" TEXT," + // 5: id
                "\"SECOND_AUDIT\" INTEGER NOT NULL ," + // 6: secondAudit
                "\"MAXINSTANCE\" TEXT," + // 7: maxinstance
                "\"ADDRESS\" TEXT," + // 8: address
                "\"DISTRICT\" TEXT," + // 9: district
                "\"ADDR\" TEXT," + // 10: addr
                "\"CITY\" TEXT," + // 11: city
                "\"PROVINCE\" TEXT," + // 12: province
                "\"CATEGORY\" TEXT," + // 13: category
                "\"HDXTAGS\" TEXT," + // 14: hdxtags
                "\"MAX\" INTEGER NOT NULL ," + // 15: max
                "\"NUM\" INTEGER NOT NULL ," + // 16: num
                "\"VISITNUM\" INTEGER NOT NULL ," + // 17: visitnum
                "\"ISPRIVATE\" INTEGER NOT NULL ," + // 18: isprivate
                "\"STATUS\" INTEGER NOT NULL ," + // 19: status
                "\"LOCATION\" TEXT," + // 20: location
                "\"SORT\" INTEGER NOT NULL ," + // 21: sort
                "\"TICKETNUM\" TEXT," + // 22: ticketnum
                "\"SUMMARY\" TEXT," + // 23: summary
                "\"TEMNUM\" INTEGER NOT NULL ," + // 24: temnum
                "\"ISHASDESC\" INTEGER NOT NULL ," + // 25: ishasdesc
                "\"CREATEBY\" TEXT," + // 26: createby
                "\"CHECKMODE\" INTEGER NOT NULL ," + // 27: checkmode
                "\"RECOMMENDED\" TEXT," + // 28: recommended
                "\"CREATE_DATE\" TEXT," + // 29: createDate
                "\"NOT_RECOMMEND_REASON\" TEXT," + // 30: notRecommendReason
                "\"REJECTED_REASON\" TEXT," + // 31: rejectedReason
                "\"IS_ADMIN\" INTEGER NOT NULL ," + // 32: isAdmin
                "\"AD_BLOCK\" INTEGER NOT NULL ," + // 33: adBlock
                "\"ACTTYPE\" INTEGER NOT NULL ," + // 34: acttype
                "\"COURSETYPE\" INTEGER NOT NULL ," + // 35: coursetype
                "\"SYNC_STATUS\" INTEGER NOT NULL ," + // 36: syncStatus
                "\"SYNC_REJECT_REASON\" TEXT," + // 37: syncRejectReason
                "\"ISFREE\" INTEGER NOT NULL ," + // 38: isfree
                "\"HTML_DETAILS\" TEXT," + // 39: htmlDetails
                "\"SHOWADDRESSAFTERREGISTER\" INTEGER NOT NULL );"); // 40: showaddressafterregister
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing; with false the
        // statement fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_CONTENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActivityContentBean entity) {
        // The statement is reused across entities, and a null field is skipped rather than bound.
        // Clearing first resets every parameter to NULL; without it, a skipped field would keep
        // the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null event_id leaves parameter 1 as NULL, so on insert SQLite picks the row id, which
        // updateKeyAfterInsert then copies back into the entity.
        Long event_id = entity.getEvent_id();
        if (event_id != null) {
            stmt.bindLong(1, event_id);
        }
 
        // Each String field follows the same pattern: it is bound only when non-null, and
        // otherwise its parameter stays NULL from clearBindings, which the nullable TEXT column
        // accepts.
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(2, logo);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(3, start);
        }
 
        String end = entity.getEnd();
        if (end != null) {
            stmt.bindString(4, end);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
        // Primitive int fields are bound unconditionally as longs, matching their NOT NULL
        // columns; there is no null case to skip.
        stmt.bindLong(7, entity.getSecondAudit());
 
        String maxinstance = entity.getMaxinstance();
        if (maxinstance != null) {
            stmt.bindString(8, maxinstance);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(10, district);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(11, addr);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(12, city);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(14, category);
        }
 
        String hdxtags = entity.getHdxtags();
        if (hdxtags != null) {
            stmt.bindString(15, hdxtags);
        }
        stmt.bindLong(16, entity.getMax());
        stmt.bindLong(17, entity.getNum());
        stmt.bindLong(18, entity.getVisitnum());
        // A boolean becomes 1L or 0L, because the column is INTEGER and readEntity decodes it with
        // a nonzero test.
        stmt.bindLong(19, entity.getIsprivate() ? 1L: 0L);
        stmt.bindLong(20, entity.getStatus());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
        stmt.bindLong(22, entity.getSort());
 
        String ticketnum = entity.getTicketnum();
        if (ticketnum != null) {
            stmt.bindString(23, ticketnum);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(24, summary);
        }
        stmt.bindLong(25, entity.getTemnum());
        stmt.bindLong(26, entity.getIshasdesc() ? 1L: 0L);
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(27, createby);
        }
        stmt.bindLong(28, entity.getCheckmode());
 
        String recommended = entity.getRecommended();
        if (recommended != null) {
            stmt.bindString(29, recommended);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(30, createDate);
        }
 
        String notRecommendReason = entity.getNotRecommendReason();
        if (notRecommendReason != null) {
            stmt.bindString(31, notRecommendReason);
        }
 
        String rejectedReason = entity.getRejectedReason();
        if (rejectedReason != null) {
            stmt.bindString(32, rejectedReason);
        }
        stmt.bindLong(33, entity.getIsAdmin() ? 1L: 0L);
        stmt.bindLong(34, entity.getAdBlock() ? 1L: 0L);
        stmt.bindLong(35, entity.getActtype());
        stmt.bindLong(36, entity.getCoursetype());
        stmt.bindLong(37, entity.getSyncStatus());
 
        String syncRejectReason = entity.getSyncRejectReason();
        if (syncRejectReason != null) {
            stmt.bindString(38, syncRejectReason);
        }
        stmt.bindLong(39, entity.getIsfree() ? 1L: 0L);
 
        String htmlDetails = entity.getHtmlDetails();
        if (htmlDetails != null) {
            stmt.bindString(40, htmlDetails);
        }
        // Index 41 is the last parameter, one above the highest Property ordinal, 40, so all 41
        // columns are covered.
        stmt.bindLong(41, entity.getShowaddressafterregister() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActivityContentBean entity) {
        // Same binding as the DatabaseStatement overload but for a raw SQLiteStatement. Both
        // overloads must keep identical index order and null handling; a column change made in
        // only one of them would write different data depending on which statement type is in use.
        stmt.clearBindings();
 
        Long event_id = entity.getEvent_id();
        if (event_id != null) {
            // A null event_id stays unbound here as well, letting SQLite assign the id on insert.
            stmt.bindLong(1, event_id);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(2, logo);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(3, start);
        }
 
        String end = entity.getEnd();
        if (end != null) {
            stmt.bindString(4, end);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
        // Primitive fields are bound with no null check, as in the other overload.
        stmt.bindLong(7, entity.getSecondAudit());
 
        String maxinstance = entity.getMaxinstance();
        if (maxinstance != null) {
            stmt.bindString(8, maxinstance);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(10, district);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(11, addr);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(12, city);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(14, category);
        }
 
        String hdxtags = entity.getHdxtags();
        if (hdxtags != null) {
            stmt.bindString(15, hdxtags);
        }
        stmt.bindLong(16, entity.getMax());
        stmt.bindLong(17, entity.getNum());
        stmt.bindLong(18, entity.getVisitnum());
        stmt.bindLong(19, entity.getIsprivate() ? 1L: 0L);
        stmt.bindLong(20, entity.getStatus());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
        stmt.bindLong(22, entity.getSort());
 
        String ticketnum = entity.getTicketnum();
        if (ticketnum != null) {
            stmt.bindString(23, ticketnum);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(24, summary);
        }
        stmt.bindLong(25, entity.getTemnum());
        stmt.bindLong(26, entity.getIshasdesc() ? 1L: 0L);
 
        String createby = entity.getCreateby();
        if (createby != null) {
            stmt.bindString(27, createby);
        }
        stmt.bindLong(28, entity.getCheckmode());
 
        String recommended = entity.getRecommended();
        if (recommended != null) {
            stmt.bindString(29, recommended);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(30, createDate);
        }
 
        String notRecommendReason = entity.getNotRecommendReason();
        if (notRecommendReason != null) {
            stmt.bindString(31, notRecommendReason);
        }
 
        String rejectedReason = entity.getRejectedReason();
        if (rejectedReason != null) {
            stmt.bindString(32, rejectedReason);
        }
        stmt.bindLong(33, entity.getIsAdmin() ? 1L: 0L);
        stmt.bindLong(34, entity.getAdBlock() ? 1L: 0L);
        stmt.bindLong(35, entity.getActtype());
        stmt.bindLong(36, entity.getCoursetype());
        stmt.bindLong(37, entity.getSyncStatus());
 
        String syncRejectReason = entity.getSyncRejectReason();
        if (syncRejectReason != null) {
            stmt.bindString(38, syncRejectReason);
        }
        stmt.bindLong(39, entity.getIsfree() ? 1L: 0L);
 
        String htmlDetails = entity.getHtmlDetails();
        if (htmlDetails != null) {
            stmt.bindString(40, htmlDetails);
        }
        // Final boolean at index 41, matching the last column in createTable.
        stmt.bindLong(41, entity.getShowaddressafterregister() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, read at offset + 0. A NULL there gives a null key
        // rather than 0, which getLong would otherwise return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivityContentBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, so the argument order must
        // match that constructor exactly. The offset lets the entity's columns start later in a
        // wider cursor row: with offset 3, event_id is read from column 3 and
        // showaddressafterregister from column 43. String and Long columns are null-checked first,
        // NOT NULL integer columns are read directly with getInt, and boolean columns use getShort
        // != 0, so a stored 1 and a stored 5 both become true.
        ActivityContentBean entity = new ActivityContentBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // event_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // logo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // start
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // end
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // id
            cursor.getInt(offset + 6), // secondAudit
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // maxinstance
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // district
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // addr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // city
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // province
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // category
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hdxtags
            cursor.getInt(offset + 15), // max
            cursor.getInt(offset + 16), // num
            cursor.getInt(offset + 17), // visitnum
            cursor.getShort(offset + 18) != 0, // isprivate
            cursor.getInt(offset + 19), // status
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // location
            cursor.getInt(offset + 21), // sort
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ticketnum
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // summary
            cursor.getInt(offset + 24), // temnum
            cursor.getShort(offset + 25) != 0, // ishasdesc
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // createby
            cursor.getInt(offset + 27), // checkmode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // recommended
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // createDate
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // notRecommendReason
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // rejectedReason
            cursor.getShort(offset + 32) != 0, // isAdmin
            cursor.getShort(offset + 33) != 0, // adBlock
            cursor.getInt(offset + 34), // acttype
            cursor.getInt(offset + 35), // coursetype
            cursor.getInt(offset + 36), // syncStatus
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // syncRejectReason
            cursor.getShort(offset + 38) != 0, // isfree
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // htmlDetails
            cursor.getShort(offset + 40) != 0 // showaddressafterregister
        );
        // The returned entity is not yet attached to any session; tracking it is left to the
        // caller.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ActivityContentBean entity, int offset) {
        // Refills an existing entity in place instead of allocating one, overwriting every field,
        // including the key, with the same offsets and null rules as the constructor-based
        // overload. A field left out here would keep its earlier value after a refresh.
        entity.setEvent_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStart(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Primitive NOT NULL columns are read without an isNull check, because the schema keeps
        // NULL out of them.
        entity.setSecondAudit(cursor.getInt(offset + 6));
        entity.setMaxinstance(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDistrict(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProvince(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCategory(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHdxtags(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMax(cursor.getInt(offset + 15));
        entity.setNum(cursor.getInt(offset + 16));
        entity.setVisitnum(cursor.getInt(offset + 17));
        // Any nonzero stored value sets the flag to true; only 0 gives false.
        entity.setIsprivate(cursor.getShort(offset + 18) != 0);
        entity.setStatus(cursor.getInt(offset + 19));
        entity.setLocation(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSort(cursor.getInt(offset + 21));
        entity.setTicketnum(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSummary(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTemnum(cursor.getInt(offset + 24));
        entity.setIshasdesc(cursor.getShort(offset + 25) != 0);
        entity.setCreateby(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCheckmode(cursor.getInt(offset + 27));
        entity.setRecommended(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCreateDate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNotRecommendReason(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRejectedReason(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIsAdmin(cursor.getShort(offset + 32) != 0);
        entity.setAdBlock(cursor.getShort(offset + 33) != 0);
        entity.setActtype(cursor.getInt(offset + 34));
        entity.setCoursetype(cursor.getInt(offset + 35));
        entity.setSyncStatus(cursor.getInt(offset + 36));
        entity.setSyncRejectReason(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsfree(cursor.getShort(offset + 38) != 0);
        entity.setHtmlDetails(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Offset + 40 is the last column, matching Property ordinal 40.
        entity.setShowaddressafterregister(cursor.getShort(offset + 40) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ActivityContentBean entity, long rowId) {
        // Copies the row id SQLite reported for the insert into event_id, so the caller's object
        // gains its key. For example, inserting an entity whose event_id is null, when SQLite
        // returns row id 7, leaves getEvent_id() at 7 and returns 7.
        entity.setEvent_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ActivityContentBean entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getEvent_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ActivityContentBean entity) {
        // True once the entity holds a primary key, such as after an insert or a read. Unlike
        // getKey, this dereferences the entity directly, so the argument must not be null.
        return entity.getEvent_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true means entities of this type can be written back with the DAO's update
        // methods, using bindValues for the column values.
        return true;
    }
    
}
