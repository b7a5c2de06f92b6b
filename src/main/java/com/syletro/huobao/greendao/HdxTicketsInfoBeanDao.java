/*
 * Maps HdxTicketsInfoBean objects to rows of the SQLite table HDX_TICKETS_INFO_BEAN through
 * greenDAO's AbstractDao, which calls the methods here to create or drop the table, bind an entity
 * to a statement and rebuild an entity from a cursor row. Every method relies on one fixed column
 * order: ordinal n in Properties is column n of the CREATE TABLE text, bind index n+1 in
 * bindValues and cursor position offset+n in readEntity, so adding, removing or moving a column
 * means changing all of these places together. The _id column is the key, and when an entity is
 * inserted without one, the row id SQLite returns is written back by updateKeyAfterInsert.
 * Primitive fields map to NOT NULL columns and are always bound, while String fields may be null
 * and are then left unbound.
 */
package com.syletro.huobao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syletro.huobao.model.HdxTicketsInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HDX_TICKETS_INFO_BEAN".
*/
public class HdxTicketsInfoBeanDao extends AbstractDao<HdxTicketsInfoBean, Long> {

    /**
     * Table name the base class uses when it builds its own SQL; createTable and dropTable repeat
     * it as a quoted literal rather than reading this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "HDX_TICKETS_INFO_BEAN";

    /**
     * Properties of entity HdxTicketsInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag is true; its boxed Long type lets
         * it be null for an entity not yet stored, which is how hasKey tells a new entity from a
         * saved one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Primitive long, so it has no null state; its TID column is NOT NULL UNIQUE, so SQLite
         * rejects a plain insert of a second row with the same tid.
         */
        public final static Property Tid = new Property(1, long.class, "tid", false, "TID");
        /**
         * Constructor arguments are ordinal, Java type, field name, primary-key flag and column
         * name; the Java type decides which bind and cursor calls the DAO uses for the column.
         */
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Userphone = new Property(3, String.class, "userphone", false, "USERPHONE");
        public final static Property Useremail = new Property(4, String.class, "useremail", false, "USEREMAIL");
        public final static Property Userlogo = new Property(5, String.class, "userlogo", false, "USERLOGO");
        public final static Property Usercompany = new Property(6, String.class, "usercompany", false, "USERCOMPANY");
        public final static Property Userjob = new Property(7, String.class, "userjob", false, "USERJOB");
        public final static Property Qrcode = new Property(8, String.class, "qrcode", false, "QRCODE");
        public final static Property Wavecode = new Property(9, String.class, "wavecode", false, "WAVECODE");
        public final static Property Url = new Property(10, String.class, "url", false, "URL");
        public final static Property Tickettype = new Property(11, String.class, "tickettype", false, "TICKETTYPE");
        public final static Property Eid = new Property(12, long.class, "eid", false, "EID");
        public final static Property Title = new Property(13, String.class, "title", false, "TITLE");
        public final static Property Start = new Property(14, String.class, "start", false, "START");
        public final static Property End = new Property(15, String.class, "end", false, "END");
        public final static Property Address = new Property(16, String.class, "address", false, "ADDRESS");
        public final static Property Price = new Property(17, String.class, "price", false, "PRICE");
        /**
         * Date-like values in String properties such as this one are stored as TEXT exactly as
         * given; nothing in this DAO parses or checks them, so ordering on them in SQL compares
         * text.
         */
        public final static Property Effectivedate = new Property(18, String.class, "effectivedate", false, "EFFECTIVEDATE");
        public final static Property Expireddate = new Property(19, String.class, "expireddate", false, "EXPIREDDATE");
        public final static Property Remindnotes = new Property(20, String.class, "remindnotes", false, "REMINDNOTES");
        public final static Property Formdatas = new Property(21, String.class, "formdatas", false, "FORMDATAS");
        /**
         * Each int property, this one included, is written with bindLong, which widens the value,
         * and read back with getInt.
         */
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
        public final static Property Statusstr = new Property(23, String.class, "statusstr", false, "STATUSSTR");
        public final static Property Quantityunit = new Property(24, int.class, "quantityunit", false, "QUANTITYUNIT");
        public final static Property Validatetimes = new Property(25, int.class, "validatetimes", false, "VALIDATETIMES");
        public final static Property Checktime = new Property(26, String.class, "checktime", false, "CHECKTIME");
        public final static Property Createdate = new Property(27, String.class, "createdate", false, "CREATEDATE");
        public final static Property Updatedate = new Property(28, String.class, "updatedate", false, "UPDATEDATE");
        public final static Property Instancetype = new Property(29, int.class, "instancetype", false, "INSTANCETYPE");
        public final static Property Sn = new Property(30, int.class, "sn", false, "SN");
        public final static Property Ownerticket = new Property(31, String.class, "ownerticket", false, "OWNERTICKET");
        public final static Property Owneridcard = new Property(32, String.class, "owneridcard", false, "OWNERIDCARD");
        public final static Property Maxvalidatetimes = new Property(33, int.class, "maxvalidatetimes", false, "MAXVALIDATETIMES");
        public final static Property Couponinfo = new Property(34, String.class, "couponinfo", false, "COUPONINFO");
        public final static Property Spellfull = new Property(35, String.class, "spellfull", false, "SPELLFULL");
        public final static Property Spellshort = new Property(36, String.class, "spellshort", false, "SPELLSHORT");
        public final static Property Field1 = new Property(37, String.class, "field1", false, "FIELD1");
        public final static Property Field2 = new Property(38, String.class, "field2", false, "FIELD2");
        public final static Property Field3 = new Property(39, String.class, "field3", false, "FIELD3");
        public final static Property Refundstatus = new Property(40, String.class, "refundstatus", false, "REFUNDSTATUS");
        /**
         * The only double property; it maps to a REAL column through bindDouble and getDouble,
         * unlike Price, which is kept as TEXT.
         */
        public final static Property Paidprice = new Property(41, double.class, "paidprice", false, "PAIDPRICE");
        /**
         * A camelCase field name becomes an upper-case column name with underscores, so
         * channelName is stored as CHANNEL_NAME; SQL and QueryBuilder conditions use the column
         * name.
         */
        public final static Property ChannelName = new Property(42, String.class, "channelName", false, "CHANNEL_NAME");
        /**
         * Long values such as this one and CHECK_TIME_LONG are stored as INTEGER, so in queries
         * they compare numerically, unlike the TEXT columns.
         */
        public final static Property LocalValiDateTime = new Property(43, long.class, "localValiDateTime", false, "LOCAL_VALI_DATE_TIME");
        /**
         * SQLite has no boolean type, so IS_CHECK and IS_UPDATA are INTEGER columns holding 1 for
         * true and 0 for false, as bindValues writes and readEntity reads them.
         */
        public final static Property IsCheck = new Property(44, boolean.class, "isCheck", false, "IS_CHECK");
        public final static Property IsUpdata = new Property(45, boolean.class, "isUpdata", false, "IS_UPDATA");
        /**
         * Ordinal 46 is the last, giving 47 columns in all; bind index 47 and cursor position
         * offset+46 both refer to this column.
         */
        public final static Property CheckTimeLong = new Property(46, long.class, "checkTimeLong", false, "CHECK_TIME_LONG");
    }


    /**
     * Builds the DAO from its DaoConfig alone, with no owning session.
     */
    public HdxTicketsInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it, so the base class can reach that session.
     */
    public HdxTicketsInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, SQLite raises an error for an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals shown in the trailing comments,
        // because bindValues and readEntity address columns by position. As an INTEGER PRIMARY
        // KEY, _id aliases the SQLite rowid and is filled in automatically when left NULL, and
        // every column backed by a primitive field is declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HDX_TICKETS_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TID\" INTEGER NOT NULL UNIQUE ," + // 1: tid
                "\"USERNAME\" TEXT," + // 2: username
                "\"USERPHONE\" TEXT," + // 3: userphone
                "\"USEREMAIL\" TEXT," + // 4: useremail
                "\"USERLOGO\" TEXT," + // 5: userlogo
                "\"USERCOMPANY\" TEXT," + // 6: usercompany
                "\"USERJOB\" TEXT," + // 7: userjob
                "\"QRCODE\" TEXT," + // 8: qrcode
                "\"WAVECODE\" TEXT," + // 9: wavecode
                "\"URL\" TEXT," + // 10: url
                "\"TICKETTYPE\" TEXT," + // 11: tickettype
                "\"EID\" INTEGER NOT NULL ," + // 12: eid
                "\"TITLE\" TEXT," + // 13: title
                "\"START\" TEXT," + // 14: start
                "\"END\" TEXT," + // 15: end
                "\"ADDRESS\" TEXT," + // 16: address
                "\"PRICE\" TEXT," + // 17: price
                "\"EFFECTIVEDATE\" TEXT," + // 18: effectivedate
                "\"EXPIREDDATE\" TEXT," + // 19: expireddate
                "\"REMINDNOTES\" TEXT," + // 20: remindnotes
                "\"FORMDATAS\" TEXT," + // 21: formdatas
                "\"STATUS\" INTEGER NOT NULL ," + // 22: status
                "\"STATUSSTR\" TEXT," + // 23: statusstr
                "\"QUANTITYUNIT\" INTEGER NOT NULL ," + // 24: quantityunit
                "\"VALIDATETIMES\" INTEGER NOT NULL ," + // 25: validatetimes
                "\"CHECKTIME\" TEXT," + // 26: checktime
                "\"CREATEDATE\" TEXT," + // 27: createdate
                "\"UPDATEDATE\" TEXT," + // 28: updatedate
                "\"INSTANCETYPE\" INTEGER NOT NULL ," + // 29: instancetype
                "\"SN\" INTEGER NOT NULL ," + // 30: sn
                "\"OWNERTICKET\" TEXT," + // 31: ownerticket
                "\"OWNERIDCARD\" TEXT," + // 32: owneridcard
                "\"MAXVALIDATETIMES\" INTEGER NOT NULL ," + // 33: maxvalidatetimes
                "\"COUPONINFO\" TEXT," + // 34: couponinfo
                "\"SPELLFULL\" TEXT," + // 35: spellfull
                "\"SPELLSHORT\" TEXT," + // 36: spellshort
                "\"FIELD1\" TEXT," + // 37: field1
                "\"FIELD2\" TEXT," + // 38: field2
                "\"FIELD3\" TEXT," + // 39: field3
                "\"REFUNDSTATUS\" TEXT," + // 40: refundstatus
                "\"PAIDPRICE\" REAL NOT NULL ," + // 41: paidprice
                "\"CHANNEL_NAME\" TEXT," + // 42: channelName
                "\"LOCAL_VALI_DATE_TIME\" INTEGER NOT NULL ," + // 43: localValiDateTime
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 44: isCheck
                "\"IS_UPDATA\" INTEGER NOT NULL ," + // 45: isUpdata
                "\"CHECK_TIME_LONG\" INTEGER NOT NULL );"); // 46: checkTimeLong
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped without error; with false, SQLite reports
        // one. The table and all of its rows are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HDX_TICKETS_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HdxTicketsInfoBean entity) {
        // A statement object can be bound for one entity after another, and null Strings below are
        // skipped rather than bound, so without this call a null field would keep the previous
        // entity's value at that index. Clearing first leaves every skipped parameter as SQL NULL.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 unbound, so SQLite assigns a new row id on insert; a
        // non-null value is stored as the key exactly as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Bind indices are one-based and one above the Properties ordinal: tid is ordinal 1 and
        // parameter 2.
        stmt.bindLong(2, entity.getTid());
 
        // Each nullable String follows this pattern: it is bound when present, and otherwise stays
        // NULL because of the earlier clearBindings.
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String userphone = entity.getUserphone();
        if (userphone != null) {
            stmt.bindString(4, userphone);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.bindString(5, useremail);
        }
 
        String userlogo = entity.getUserlogo();
        if (userlogo != null) {
            stmt.bindString(6, userlogo);
        }
 
        String usercompany = entity.getUsercompany();
        if (usercompany != null) {
            stmt.bindString(7, usercompany);
        }
 
        String userjob = entity.getUserjob();
        if (userjob != null) {
            stmt.bindString(8, userjob);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(9, qrcode);
        }
 
        String wavecode = entity.getWavecode();
        if (wavecode != null) {
            stmt.bindString(10, wavecode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }
 
        String tickettype = entity.getTickettype();
        if (tickettype != null) {
            stmt.bindString(12, tickettype);
        }
        // eid is ordinal 12, so parameter 13; primitive values like this one are bound
        // unconditionally, which satisfies their NOT NULL columns.
        stmt.bindLong(13, entity.getEid());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(15, start);
        }
 
        String end = entity.getEnd();
        if (end != null) {
            stmt.bindString(16, end);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(19, effectivedate);
        }
 
        String expireddate = entity.getExpireddate();
        if (expireddate != null) {
            stmt.bindString(20, expireddate);
        }
 
        String remindnotes = entity.getRemindnotes();
        if (remindnotes != null) {
            stmt.bindString(21, remindnotes);
        }
 
        String formdatas = entity.getFormdatas();
        if (formdatas != null) {
            stmt.bindString(22, formdatas);
        }
        // The int status widens to long for bindLong; the same holds for each int field below.
        stmt.bindLong(23, entity.getStatus());
 
        String statusstr = entity.getStatusstr();
        if (statusstr != null) {
            stmt.bindString(24, statusstr);
        }
        stmt.bindLong(25, entity.getQuantityunit());
        // The ordinals 24 and 25 of quantityunit and validatetimes give the adjacent parameters 25
        // and 26.
        stmt.bindLong(26, entity.getValidatetimes());
 
        String checktime = entity.getChecktime();
        if (checktime != null) {
            stmt.bindString(27, checktime);
        }
 
        String createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindString(28, createdate);
        }
 
        String updatedate = entity.getUpdatedate();
        if (updatedate != null) {
            stmt.bindString(29, updatedate);
        }
        stmt.bindLong(30, entity.getInstancetype());
        stmt.bindLong(31, entity.getSn());
 
        String ownerticket = entity.getOwnerticket();
        if (ownerticket != null) {
            stmt.bindString(32, ownerticket);
        }
 
        String owneridcard = entity.getOwneridcard();
        if (owneridcard != null) {
            stmt.bindString(33, owneridcard);
        }
        stmt.bindLong(34, entity.getMaxvalidatetimes());
 
        String couponinfo = entity.getCouponinfo();
        if (couponinfo != null) {
            stmt.bindString(35, couponinfo);
        }
 
        String spellfull = entity.getSpellfull();
        if (spellfull != null) {
            stmt.bindString(36, spellfull);
        }
 
        String spellshort = entity.getSpellshort();
        if (spellshort != null) {
            stmt.bindString(37, spellshort);
        }
 
        String field1 = entity.getField1();
        if (field1 != null) {
            stmt.bindString(38, field1);
        }
 
        String field2 = entity.getField2();
        if (field2 != null) {
            stmt.bindString(39, field2);
        }
 
        String field3 = entity.getField3();
        if (field3 != null) {
            stmt.bindString(40, field3);
        }
 
        String refundstatus = entity.getRefundstatus();
        if (refundstatus != null) {
            stmt.bindString(41, refundstatus);
        }
        // paidprice is the only value bound with bindDouble, matching its REAL column.
        stmt.bindDouble(42, entity.getPaidprice());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(43, channelName);
        }
        stmt.bindLong(44, entity.getLocalValiDateTime());
        // Booleans become 1L or 0L; for example, an entity with isCheck true and isUpdata false
        // binds 1 at parameter 45 and 0 at parameter 46.
        stmt.bindLong(45, entity.getIsCheck() ? 1L: 0L);
        stmt.bindLong(46, entity.getIsUpdata() ? 1L: 0L);
        // Parameter 47 is the last one, one for each of the table's 47 columns.
        stmt.bindLong(47, entity.getCheckTimeLong());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HdxTicketsInfoBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement; the two bodies must stay identical, or the same entity would be stored
        // differently depending on which statement type the base class binds.
        stmt.clearBindings();
 
        // As in the other overload, a null key is left unbound so SQLite supplies the row id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getTid());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String userphone = entity.getUserphone();
        if (userphone != null) {
            stmt.bindString(4, userphone);
        }
 
        String useremail = entity.getUseremail();
        if (useremail != null) {
            stmt.bindString(5, useremail);
        }
 
        String userlogo = entity.getUserlogo();
        if (userlogo != null) {
            stmt.bindString(6, userlogo);
        }
 
        String usercompany = entity.getUsercompany();
        if (usercompany != null) {
            stmt.bindString(7, usercompany);
        }
 
        String userjob = entity.getUserjob();
        if (userjob != null) {
            stmt.bindString(8, userjob);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(9, qrcode);
        }
 
        String wavecode = entity.getWavecode();
        if (wavecode != null) {
            stmt.bindString(10, wavecode);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }
 
        String tickettype = entity.getTickettype();
        if (tickettype != null) {
            stmt.bindString(12, tickettype);
        }
        stmt.bindLong(13, entity.getEid());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(14, title);
        }
 
        String start = entity.getStart();
        if (start != null) {
            stmt.bindString(15, start);
        }
 
        String end = entity.getEnd();
        if (end != null) {
            stmt.bindString(16, end);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
 
        String effectivedate = entity.getEffectivedate();
        if (effectivedate != null) {
            stmt.bindString(19, effectivedate);
        }
 
        String expireddate = entity.getExpireddate();
        if (expireddate != null) {
            stmt.bindString(20, expireddate);
        }
 
        String remindnotes = entity.getRemindnotes();
        if (remindnotes != null) {
            stmt.bindString(21, remindnotes);
        }
 
        String formdatas = entity.getFormdatas();
        if (formdatas != null) {
            stmt.bindString(22, formdatas);
        }
        stmt.bindLong(23, entity.getStatus());
 
        String statusstr = entity.getStatusstr();
        if (statusstr != null) {
            stmt.bindString(24, statusstr);
        }
        stmt.bindLong(25, entity.getQuantityunit());
        stmt.bindLong(26, entity.getValidatetimes());
 
        String checktime = entity.getChecktime();
        if (checktime != null) {
            stmt.bindString(27, checktime);
        }
 
        String createdate = entity.getCreatedate();
        if (createdate != null) {
            stmt.bindString(28, createdate);
        }
 
        String updatedate = entity.getUpdatedate();
        if (updatedate != null) {
            stmt.bindString(29, updatedate);
        }
        stmt.bindLong(30, entity.getInstancetype());
        stmt.bindLong(31, entity.getSn());
 
        String ownerticket = entity.getOwnerticket();
        if (ownerticket != null) {
            stmt.bindString(32, ownerticket);
        }
 
        String owneridcard = entity.getOwneridcard();
        if (owneridcard != null) {
            stmt.bindString(33, owneridcard);
        }
        stmt.bindLong(34, entity.getMaxvalidatetimes());
 
        String couponinfo = entity.getCouponinfo();
        if (couponinfo != null) {
            stmt.bindString(35, couponinfo);
        }
 
        String spellfull = entity.getSpellfull();
        if (spellfull != null) {
            stmt.bindString(36, spellfull);
        }
 
        String spellshort = entity.getSpellshort();
        if (spellshort != null) {
            stmt.bindString(37, spellshort);
        }
 
        String field1 = entity.getField1();
        if (field1 != null) {
            stmt.bindString(38, field1);
        }
 
        String field2 = entity.getField2();
        if (field2 != null) {
            stmt.bindString(39, field2);
        }
 
        String field3 = entity.getField3();
        if (field3 != null) {
            stmt.bindString(40, field3);
        }
 
        String refundstatus = entity.getRefundstatus();
        if (refundstatus != null) {
            stmt.bindString(41, refundstatus);
        }
        stmt.bindDouble(42, entity.getPaidprice());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(43, channelName);
        }
        stmt.bindLong(44, entity.getLocalValiDateTime());
        stmt.bindLong(45, entity.getIsCheck() ? 1L: 0L);
        stmt.bindLong(46, entity.getIsUpdata() ? 1L: 0L);
        // Indices in this overload match the other one for one, ending at 47.
        stmt.bindLong(47, entity.getCheckTimeLong());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, which is where this entity's columns
        // begin in the cursor (0 when the query selects only this table). A NULL _id comes back as
        // null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HdxTicketsInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, so the argument order must
        // follow the constructor's parameter order as well as the column order. Nullable columns
        // are checked with isNull and turned into Java null, while primitive columns are read
        // directly. With offset 5, for example, title (ordinal 13) is read from cursor position
        // 18.
        HdxTicketsInfoBean entity = new HdxTicketsInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // tid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userphone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // useremail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userlogo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // usercompany
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userjob
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qrcode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wavecode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // url
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tickettype
            cursor.getLong(offset + 12), // eid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // title
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // start
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // end
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // address
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // price
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // effectivedate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // expireddate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // remindnotes
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // formdatas
            cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // statusstr
            cursor.getInt(offset + 24), // quantityunit
            cursor.getInt(offset + 25), // validatetimes
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // checktime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // createdate
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // updatedate
            cursor.getInt(offset + 29), // instancetype
            cursor.getInt(offset + 30), // sn
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ownerticket
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // owneridcard
            cursor.getInt(offset + 33), // maxvalidatetimes
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // couponinfo
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // spellfull
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // spellshort
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // field1
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // field2
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // field3
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // refundstatus
            cursor.getDouble(offset + 41), // paidprice
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // channelName
            cursor.getLong(offset + 43), // localValiDateTime
            cursor.getShort(offset + 44) != 0, // isCheck
            cursor.getShort(offset + 45) != 0, // isUpdata
            cursor.getLong(offset + 46) // checkTimeLong
        );
        // The instance is built from this single row only; nothing in this method attaches it to a
        // session.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HdxTicketsInfoBean entity, int offset) {
        // Overwrites every field of an existing entity, reading the same positions as the
        // constructor form, so an instance already held elsewhere can be refreshed without
        // replacing the object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTid(cursor.getLong(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserphone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUseremail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserlogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUsercompany(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserjob(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQrcode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWavecode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTickettype(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEid(cursor.getLong(offset + 12));
        entity.setTitle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStart(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEnd(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEffectivedate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExpireddate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemindnotes(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFormdatas(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStatus(cursor.getInt(offset + 22));
        entity.setStatusstr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setQuantityunit(cursor.getInt(offset + 24));
        entity.setValidatetimes(cursor.getInt(offset + 25));
        entity.setChecktime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCreatedate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUpdatedate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setInstancetype(cursor.getInt(offset + 29));
        entity.setSn(cursor.getInt(offset + 30));
        entity.setOwnerticket(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOwneridcard(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMaxvalidatetimes(cursor.getInt(offset + 33));
        entity.setCouponinfo(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSpellfull(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSpellshort(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setField1(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setField2(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setField3(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRefundstatus(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setPaidprice(cursor.getDouble(offset + 41));
        entity.setChannelName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setLocalValiDateTime(cursor.getLong(offset + 43));
        // Any non-zero stored value reads as true and only 0 reads as false, so a stored 1 or 2
        // both give true.
        entity.setIsCheck(cursor.getShort(offset + 44) != 0);
        entity.setIsUpdata(cursor.getShort(offset + 45) != 0);
        // offset+46 is the last column read, so the cursor needs at least offset+47 columns for
        // this row.
        entity.setCheckTimeLong(cursor.getLong(offset + 46));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HdxTicketsInfoBean entity, long rowId) {
        // Runs after an insert with the row id SQLite returned; storing it in _id lets a later
        // update or delete of the same object find its row. For example, an entity inserted with a
        // null _id into a table whose highest row id is 41 would normally get 42 here.
        entity.set_id(rowId);
        // Returns the same value, boxed, as the entity's key for the base class.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HdxTicketsInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HdxTicketsInfoBean entity) {
        // Requires a non-null entity; the result is true only once _id is set, either by the
        // caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /**
     * Returning true marks entities of this type as mutable, which the key write-back in
     * updateKeyAfterInsert and the in-place readEntity depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
