/*
 * Reads and updates a local SQLite file of events, tickets, validation logs and sync records
 * through one static SQLiteDatabase handle shared by all callers. Each query method calls
 * openDataBase, which closes any earlier handle and reopens the file at DbUtil.GetDbFilePath
 * read-write. It then runs raw SQL, copies cursor rows into model objects or a Bundle, and closes
 * the handle in its finally block. Failures are caught and logged inside each method, so callers
 * get empty lists, null, an empty model or -1 markers instead of exceptions. The ticket search
 * also keeps two flags in the application's shared settings so that a column probe runs once.
 */
package com.syletro.huobao.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.model.DetailTicketInfo;
import com.syletro.huobao.model.EventInfo;
import com.syletro.huobao.model.EventState;
import com.syletro.huobao.model.TicketInfo;
import com.syletro.huobao.util.Trace;
import com.syletro.lib_base.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Singleton obtained through getInstance; the instance holds no fields of its own, and all
 * database state lives in the static handle below.
 */
public class HuobaoDbHelper {

	public static final String TAG = "HuobaoDbHelper";
	/**
	 * Table names are spliced directly into SQL strings rather than bound as parameters.
	 */
	public interface Tables{
		String PASS_ACTIVITY="PASS_ACTIVITY";
		String TICKET="TICKET";
		String SYNC_INFO="SYNC_INFO";
		String PASS_VALIDATE_LOG="PASS_VALIDATE_LOG";
		String PASS_LOCAL_EXESN="PASS_LOCAL_EXESN";		
	}
	/**
	 * Columns of PASS_ACTIVITY read by the event queries; STATUS_COL holds the value that
	 * getEventList compares with 5.
	 */
	public interface EventColumns{
		String ID_COL="id";
		String LOGO_COL="logo";
		String TITLE_COL = "title";
		String ADDRESS_COL="address";
		String START_TIME_COL="start_time";
		String END_TIME_COL="end_time";
		String DESC_COL="description";
		String STATUS_COL = "status";
		String UPDATE_DATE_COL = "update_date";
		
	} 
	/**
	 * Column names of the TICKET table as used in the SQL below; constant names and column strings
	 * differ in places, for example EVENT_ID_COL holds aid and TYPE_COL holds state, so the string
	 * value is what the queries match.
	 */
	public interface TicketColumns{
		String ID_COL="id";
		String SPELL_FULL="spell_full";
		String SPELL_SHORT="spell_short";
		String DOCID_COL="docid";
		String EVENT_ID_COL = "aid";
		String OTICKET_COL="oticket";
		String OID_OL="oid";
		String CREATE_DATE_COL = "create_date";
		String EFFECTIVE_DATE_COL = "effective_date";
		String EXPIRED_DATE_COL = "expired_date";
		String TICKET_START_COL = "ticket_start";
		String TICKET_END_COL = "ticket_end";
		String PRICE_COL = "price";
		String CURRENCY_COL = "currency";
		String DESC_COL="description";
		String ATTENTION_COL="attention";
		String TYPE_COL = "state";
		String STATUS_COL = "status";
		String OWNER_NAME_COL = "owner_name";
		String OWNER_PHONE_COL = "owner_phone";
		String OWNER_EMAIL_COL = "owner_email";
		String USER_NAME_COL = "user_name";
		String USER_PHONE_COL = "user_phone";
		String USER_EMAIL_COL = "user_email";
		String TICKET_USER_LOGO_COL = "user_logo";
		String OWNER_ACCOUNT_COL = "owner_account";
		String ISSUER_COL = "issuer";
		String VALIDATE_TIMES_COL = "validate_times";
		String MAX_VALIDATE_TIMES_COL = "max_validate_times";
		String LAST_VALIDATE_COL = "last_validate";
		String TICKET_TITLE_COL = "ticket_title";
		String UPDATE_DATE_COL = "update_date";

	}
	private static HuobaoDbHelper mInstance=null;
	/**
	 * The one database handle shared by every method; each openDataBase replaces it and each query
	 * closes it at the end, so getMyDataBase may return null before the first open or a closed
	 * handle afterwards.
	 */
	private static SQLiteDatabase myDataBase = null;

	public static SQLiteDatabase getMyDataBase() {
		return myDataBase;
	}

	/**
	 * Lazily creates the instance under the class lock; the constructor receives the application
	 * context and stores nothing.
	 */
	public static synchronized HuobaoDbHelper getInstance(Context context){
		if(mInstance==null){
			mInstance=new HuobaoDbHelper(context.getApplicationContext());
		}
		return mInstance;
	}

	private HuobaoDbHelper(Context context){
	}

	/** 通过文件路径打开并赋值myDataBase */
	public void openDataBase() throws SQLException {
		String myPath = DbUtil.GetDbFilePath();
		try {
			// Closing first keeps at most one handle open from this class. If openDatabase then
			// fails, the error is only logged and the field still refers to the just-closed
			// handle, so the caller's next query throws inside that caller's own try block.
			closeDataBase();
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,//
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception ex) {
			String code = "0";
			Log.e("Huobaonet", (code + ex.getClass() + ", " + ex.getMessage()));
		}
		// 要管理自已关闭db
	}

	/** 通过myDataBase关闭db */
	public void closeDataBase() {
		// The field is not set to null after closing, so it keeps pointing at the closed handle.
		if (null != myDataBase) {
			myDataBase.close();
		}
	}

	/** 关闭db并删除db文件 */
	public void deleteDataBase() throws SQLException {
		String myPath = DbUtil.GetDbFilePath();
		try {
			// Closing before deleting keeps the file from being removed while this class holds it
			// open; the boolean result of delete is not checked.
			closeDataBase();
			File f = new File(myPath);
			if (f.exists()) {
				Trace.e("Huobaonet", "DataBase exist, delete it");
				Trace.e("Huobaonet", "Path : " + myPath);
				f.delete();
			} else {
				Trace.e("Huobaonet", "DataBase not exist" );
				Trace.e("Huobaonet", "Path : " + myPath );
			}
		} catch (Exception ex) {
			String code = "-";
			Log.e("Huobaonet",
					("DatabaseHelper.deleteDataBase()" + code + " : ex "
							+ ex.getClass() + ", " + ex.getMessage()));
		}
	}


	/**
	 * Looks up one event by id and returns a filled EventInfo, or an empty new EventInfo when no
	 * row matches or a step fails, never null.
	 */
	public EventInfo getEventInfo(String eid){
		EventInfo eventInfo =new EventInfo();
		try{
			String sql="select * " +//
					" from "+ Tables.PASS_ACTIVITY +//
					" where "+ EventColumns.ID_COL+"=?";

			openDataBase();
			Cursor cursor = myDataBase.rawQuery(sql, new String[]{String.valueOf(eid)});

			if (null!=cursor&&cursor.moveToFirst()) {
				eventInfo.setId(cursor.getString(cursor
						.getColumnIndex(EventColumns.ID_COL)));
				eventInfo.setLogo(cursor.getString(cursor
						.getColumnIndex(EventColumns.LOGO_COL)));
				eventInfo.setTitle(cursor.getString(cursor
						.getColumnIndex(EventColumns.TITLE_COL)));
				eventInfo.setAddress(cursor.getString(cursor
						.getColumnIndex(EventColumns.ADDRESS_COL)));
				String start = cursor
						.getString(cursor.getColumnIndex(EventColumns.START_TIME_COL));
				eventInfo.setStartTime(start);
				String end = cursor
						.getString(cursor.getColumnIndex(EventColumns.END_TIME_COL));
				eventInfo.setEndTime(end);
				// State here comes from the start and end times through DbUtil.getState and its
				// index, not from the stored status column that getEventList reads.
				eventInfo.setState(DbUtil.getState(start, end).getIndex());
			}
			if(cursor!=null)
				cursor.close();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return eventInfo;
	}

	/**
	 * Groups all events, newest update_date first, into four lists keyed by EventState; all four
	 * keys are put even when lists are empty, but if the query throws first the map comes back
	 * empty.
	 */
	public HashMap<EventState, ArrayList<EventInfo>> getEventList(){

		HashMap<EventState, ArrayList<EventInfo>> map = new HashMap<EventState, ArrayList<EventInfo>>();
		ArrayList<EventInfo> preList=new ArrayList<EventInfo>();
		ArrayList<EventInfo> nowList=new ArrayList<EventInfo>();
		ArrayList<EventInfo> futureList=new ArrayList<EventInfo>();
		ArrayList<EventInfo> uploadList=new ArrayList<EventInfo>();

		try {
			String sql = "select * from "
					+ HuobaoDbHelper.Tables.PASS_ACTIVITY +" order by "+ HuobaoDbHelper.EventColumns.UPDATE_DATE_COL +" DESC";
			openDataBase();
			Cursor cursor = myDataBase.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				do {
					EventInfo eventInfo=new EventInfo();
					eventInfo.setId(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.ID_COL)));
					eventInfo.setLogo(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.LOGO_COL)));
					eventInfo.setTitle(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.TITLE_COL)));
					eventInfo.setAddress(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.ADDRESS_COL)));
					eventInfo.setState(cursor.getInt(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.STATUS_COL)));
					String start=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.START_TIME_COL));
					eventInfo.setStartTime(start);
					String end=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.EventColumns.END_TIME_COL));
					eventInfo.setEndTime(end);
					// Status 5 sends an event to the review list without looking at its times;
					// every other row is reclassified from its start and end times and its state
					// overwritten with 0, 1 or 2. For example a stored status of 1 that getState
					// reports as previous becomes 0 and lands in preList.
					if (eventInfo.getState()!=5){
						EventState eState=DbUtil.getState(start, end);
						// Only the three time-based cases are handled; any other EventState
						// returned leaves the row out of every list.
						switch (eState) {
							case previous:
								eventInfo.setState(0);
								preList.add(eventInfo);
								break;
							case now:
								nowList.add(eventInfo);
								eventInfo.setState(1);
								break;
							case future:
								futureList.add(eventInfo);
								eventInfo.setState(2);
								break;
						}
					} else {
						eventInfo.setState(5);
						uploadList.add(eventInfo);
					}
				} while (cursor.moveToNext());
			}
			map.put(EventState.previous, preList);
			map.put(EventState.now, nowList);
			map.put(EventState.future, futureList);
			map.put(EventState.review, uploadList);

			cursor.close();
		} catch (Exception ex) {
			String code="-";
			Log.e("Huobaonet", ("DatabaseHelper.getMyEvents()" + code + " : ex "
					+ ex.getClass() + ", " + ex.getMessage()));

		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}


	/**
	 * Picks one ticket id of the given event at random through ORDER BY RANDOM() LIMIT 1; returns
	 * null when the event has no tickets or the query fails.
	 */
	public String getRandomTicketId(String eid){
		String tid=null;
		try{
			String sql="select * " +//
					" from "+HuobaoDbHelper.Tables.TICKET +//
					" where "+ HuobaoDbHelper.TicketColumns.EVENT_ID_COL+"=?"+" ORDER BY RANDOM() limit 1";

			openDataBase();
			Cursor cursor = myDataBase.rawQuery(sql, new String[]{String.valueOf(eid)});

			if (null!=cursor&&cursor.moveToFirst()) {
				tid = cursor.getString(cursor.getColumnIndex("id"));
			}
			if(cursor!=null)
				cursor.close();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return tid;
	}

	/**
	 * 获取票详情
	 * @param eid	//pass id
	 * @param tid	//ticket id
     */
	public DetailTicketInfo getDetailTicket(String eid,String tid){

		// Stays null when no ticket has the given id or any step throws, so callers must handle
		// null.
		DetailTicketInfo detailTicketInfo=null;
		try{
			String sql="select * " +//
					" from "+HuobaoDbHelper.Tables.TICKET +//
					" where "+ HuobaoDbHelper.TicketColumns.ID_COL+"=?";
			openDataBase();
			Cursor cursor = myDataBase.rawQuery(sql, new String[]{String.valueOf(tid)});

			if (null!=cursor&&cursor.moveToFirst()) {
				detailTicketInfo = new DetailTicketInfo();
				detailTicketInfo.setTickLogo(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_USER_LOGO_COL)));
				detailTicketInfo.setTickName(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_NAME_COL)));
				String uPhone=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.USER_PHONE_COL));
				// The user phone is preferred; the owner phone is used only when user_phone is SQL
				// NULL, not when it is an empty string.
				detailTicketInfo.setTickPhone(uPhone==null?cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_PHONE_COL)):uPhone);
				detailTicketInfo.setTickEmail(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_EMAIL_COL)));
				detailTicketInfo.setTickCreateDate(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.CREATE_DATE_COL)));
				detailTicketInfo.setTickTitle(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_TITLE_COL)));
				// A NULL price is shown as 免费; otherwise the float is turned into text, so a
				// stored 100 becomes 100.0.
				detailTicketInfo.setTickPrice(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))?"免费":String.valueOf(cursor.getFloat(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))));
				// A NULL currency becomes an empty string so the view can join price and currency
				// without a null check.
				detailTicketInfo.setTickPriceCurrency(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.CURRENCY_COL))?"":cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.CURRENCY_COL)));
				detailTicketInfo.setTickStart(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_START_COL)));
				detailTicketInfo.setTickEnd(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_END_COL)));
			}
			if(cursor!=null)
				cursor.close();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return detailTicketInfo;
	}

	/**
	 * 分页查询ticket
	 * @param eid	//pass id(此处为对应票关联的eventID)
	 * @param status//筛选状态
	 * @param page	//页数
     * @param pageSize	//页最大数据量
     */
	public ArrayList<TicketInfo> getPageSizeTicketList(String eid,String status,int page,int pageSize){

		// Page is zero-based: page 2 with pageSize 20 gives offset 40, returning rows 41 to 60 of
		// the filtered, ordered set.
		int currentPage=page*pageSize;
		ArrayList<TicketInfo> data=new ArrayList<TicketInfo>();
		try {
			ArrayList<String> args = new ArrayList<String>();
			args.add(String.valueOf(eid));
			String where = " where " + HuobaoDbHelper.TicketColumns.EVENT_ID_COL + "=?";
			String order = " order by "+ HuobaoDbHelper.TicketColumns.CREATE_DATE_COL + " desc";
			// A null or empty status adds no filter. check keeps status 0 tickets with a non-empty
			// last_validate, newest validation first; nocheck keeps status 0 tickets whose
			// last_validate is NULL or empty, since length(NULL) is NULL and ifnull turns it into
			// 0; any other value must equal the status column.
			if (status != null && !status.equalsIgnoreCase("")) {
				if (status.equals("check")) {
					where = where + " and "+ HuobaoDbHelper.TicketColumns.STATUS_COL + "=0  and  ifnull(length("
							+ HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + "), 0) > 0 ";
					order = " order by " + HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + " desc";
				} else if (status.equals("nocheck")) {
					where = where + " and " + HuobaoDbHelper.TicketColumns.STATUS_COL +"=0  and  "
							+ "ifnull(length("+ HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + "), 0) = 0";
				} else {
					where = where + " and " + HuobaoDbHelper.TicketColumns.STATUS_COL+"=?";
					args.add(status);
				}
			}

			openDataBase();
			// pageSize and offset are concatenated as integers while eid and status are bound; the
			// args order, eid then the optional status, matches the placeholder order built into
			// where.
			Cursor cursor = myDataBase.rawQuery("select *  " +//
					"from " + HuobaoDbHelper.Tables.TICKET +//
					where + order +
					"  Limit "+pageSize +" Offset " + currentPage, args.toArray(new String[args.size()]));

			if (null!=cursor&&cursor.moveToFirst()) {
				do {
					TicketInfo tickInfo = new TicketInfo();
					tickInfo.setTickName(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_NAME_COL)));
					String uPhone=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.USER_PHONE_COL));
					tickInfo.setTickPhone(uPhone==null?cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_PHONE_COL)):uPhone);
					tickInfo.setTickPrice(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))?"免费":String.valueOf(cursor.getFloat(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))));
					tickInfo.setTickLogo(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_USER_LOGO_COL)));
					tickInfo.setTickType(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_TITLE_COL)));
					tickInfo.setTickId(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.ID_COL)));
					// The label depends only on whether last_validate is NULL: NULL gives 有效票, any
					// other value 已验票.
					if(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL)))
						tickInfo.setTickValid("有效票");
					else
						tickInfo.setTickValid("已验票");
					data.add(tickInfo);
				} while (cursor.moveToNext());
			}
			if(cursor!=null)
				cursor.close();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Uses the same status filter rules as getPageSizeTicketList without paging, and adds an
	 * optional substring search over phones, id, owner name and, when the table has them, the
	 * spell_short and spell_full columns.
	 */
	public ArrayList<TicketInfo> getQueryTicketList(String eid,String status,String queryText){

		ArrayList<TicketInfo> data=new ArrayList<TicketInfo>();
		try {
			ArrayList<String> args = new ArrayList<String>();
			args.add(String.valueOf(eid));
			String where = " where " + HuobaoDbHelper.TicketColumns.EVENT_ID_COL + "=?";
			String order = " order by "+ HuobaoDbHelper.TicketColumns.CREATE_DATE_COL + " desc";
			if (status != null && !status.equalsIgnoreCase("")) {
				if (status.equals("check")) {
					where = where + " and "+ HuobaoDbHelper.TicketColumns.STATUS_COL + "=0  and  ifnull(length("
							+ HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + "), 0) > 0 ";
					order = " order by " + HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + " desc";
				} else if (status.equals("nocheck")) {
					where = where + " and " + HuobaoDbHelper.TicketColumns.STATUS_COL +"=0  and  "
							+ "ifnull(length("+ HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL + "), 0) = 0";
				} else {
					where = where + " and " + HuobaoDbHelper.TicketColumns.STATUS_COL+"=?";
					args.add(status);
				}
			}
			openDataBase();
//			首次查询时检查ticket表是否有spell_full字段，结果存入"yanzheng"
			if(TextUtils.isEmpty(AccupassApplication.sharedUtils.readString("first"))) {
				boolean b = checkColumnExist1(myDataBase, HuobaoDbHelper.Tables.TICKET, HuobaoDbHelper.TicketColumns.SPELL_FULL);
				// The stored text is ture or false, and the check below compares against the exact
				// string ture, so both sides must change together.
				AccupassApplication.sharedUtils.writeString("yanzheng", b ? "ture" : "false");
				AccupassApplication.sharedUtils.writeString("first", "1");
			}
			// queryText is wrapped as %text%, so a query of 0912 matches any phone, id or name
			// containing 0912 anywhere.
			String like = "%" + queryText + "%";
			if(AccupassApplication.sharedUtils.readString("yanzheng").equals("ture")) {
				if (queryText != null && !queryText.equalsIgnoreCase("")) {
					where = where + " and (owner_phone like ? or user_phone like ?"
							+ " or id like ? or owner_name like ?"
							+ " or spell_short like ? or spell_full like ?" + "  )";
					// Six copies fill the six like placeholders just appended; the count must
					// equal the placeholders for binding to succeed, and they follow eid and the
					// optional status in order.
					for (int i = 0; i < 6; i++) {
						args.add(like);
					}
				}
			}else {
				if (queryText != null && !queryText.equalsIgnoreCase("")) {
					where = where + " and (owner_phone like ? or user_phone like ?"
							+ " or id like ? or owner_name like ?" + "  )";
					// Four copies fill the four like placeholders of the clause without spell
					// columns.
					for (int i = 0; i < 4; i++) {
						args.add(like);
					}
				}
			}
			Cursor cursor = myDataBase.rawQuery("select *  from " +//
					HuobaoDbHelper.Tables.TICKET +//
					where + order, args.toArray(new String[args.size()]));
			Log.e("查询语句","select *  from " +//
					HuobaoDbHelper.Tables.TICKET +//
					where + order);
			if (null!=cursor&&cursor.moveToFirst()) {
				do {
					TicketInfo tickInfo = new TicketInfo();
					tickInfo.setTickName(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_NAME_COL)));
					String uPhone=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.USER_PHONE_COL));
					tickInfo.setTickPhone(uPhone==null?cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.OWNER_PHONE_COL)):uPhone);
					String spellFUll=cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.SPELL_FULL));
					// Only a non-null spell_full is copied, leaving the model's default otherwise.
					if(spellFUll!=null) {
						tickInfo.setSpell_full(spellFUll);
					}
					tickInfo.setTickPrice(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))?"免费":String.valueOf(cursor.getFloat(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.PRICE_COL))));
					tickInfo.setTickLogo(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_USER_LOGO_COL)));
					tickInfo.setTickType(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.TICKET_TITLE_COL)));
					tickInfo.setTickId(cursor.getString(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.ID_COL)));
					if(cursor.isNull(cursor.getColumnIndex(HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL)))
						tickInfo.setTickValid("有效票");
					else
						tickInfo.setTickValid("已验票");
					data.add(tickInfo);
				} while (cursor.moveToNext());
			}
			if(cursor!=null)
				cursor.close();
		}catch (Exception e){
			e.printStackTrace();
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return data;
	}
	/**
	 * 获取未同步的票/验票数据
     */
	public Bundle getUnSyncTicketCount(){
		// Keys unSyncCount and diffMins both use -1 to mean no data: file missing, no log rows for
		// diffMins, or any failure.
		Bundle data = new Bundle();
		File file= new File(DbUtil.GetDbFilePath());
		if(!file.exists()){
			data.putInt("unSyncCount",-1);
			data.putInt("diffMins",-1);
			return data;
		}
		try {
			openDataBase();
			Cursor cursor =myDataBase.rawQuery("select update_date from "+ HuobaoDbHelper.Tables.PASS_VALIDATE_LOG, null);
			// unSyncCount is the number of rows in PASS_VALIDATE_LOG; diffMins comes from the
			// update_date of the first row returned, and with no ORDER BY that row is whichever
			// SQLite yields first.
			data.putInt("unSyncCount",cursor.getCount());
			if (null!=cursor&&cursor.moveToFirst()) {
				String dateTime = cursor.getString(0);
				data.putInt("diffMins",TimeUtil.getTimeDiffMins(dateTime));
			}
			else data.putInt("diffMins",-1);
			cursor.close();
		} catch (Exception e) {
			data.putInt("unSyncCount",-1);
			data.putInt("diffMins",-1);
			Trace.e("Huobaonet","getUnSyncTicketCount ERROR");
		}finally {
			try {
				closeDataBase();
			} catch (Exception e) {
				Trace.e("Huobaonet","myDataBase.close() ERROR");
			}
		}
		return data;
	}


	/**
	 * Returns time_to_local of the SYNC_INFO row whose table_name is PASS_ACTIVITY, or null when
	 * the file is missing, no such row exists or the query fails.
	 */
	public String getLastSyncTime(){
		String syncTime=null;
		File file= new File(DbUtil.GetDbFilePath());
		if(!file.exists()){

			return syncTime;
		}

		Cursor cursor = null;
		try{
			openDataBase();
			cursor = myDataBase.rawQuery("select time_to_local from "+ HuobaoDbHelper.Tables.SYNC_INFO+" where table_name='"+HuobaoDbHelper.Tables.PASS_ACTIVITY+"'", null);
			// With no matching row moveToNext returns false and getString throws, which the catch
			// turns into null.
			cursor.moveToNext();
			syncTime = cursor.getString(0);
			Trace.e("HuobaoDbHelper","getLastSyncTime"+syncTime);
		}catch (Exception ex) {
			String code="-";
			Trace.e("Huobaonet", ("DatabaseHelper.getLastSyncTime()" + code + " : ex "
					+ ex.getClass() + ", " + ex.getMessage()));
			syncTime=null;
		}finally {
			try {
				if(cursor!=null && !cursor.isClosed())
					cursor.close();
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return syncTime;
	}
	/**
	 * 更新票的验票时间并将验票次数加一
	 * @param tid   票id
	 * @param date  验票时间
     */
	public void updateTicket(String tid,String date){
		try {
			openDataBase();
			String sql = "update "+ HuobaoDbHelper.Tables.TICKET+" " +
					"set "+ HuobaoDbHelper.TicketColumns.LAST_VALIDATE_COL
					+" =?,"+ HuobaoDbHelper.TicketColumns.VALIDATE_TIMES_COL
					+" = "+HuobaoDbHelper.TicketColumns.VALIDATE_TIMES_COL + " + 1"
					+" where " + HuobaoDbHelper.TicketColumns.ID_COL+" = ?";
			myDataBase.execSQL(sql, new Object[]{String.valueOf(date), String.valueOf(tid)});

		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			try {
				closeDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * LIMIT 0 returns no rows but the cursor still carries the table's column names, so
	 * getColumnIndex returning -1 means the column is absent; a missing table or any error gives
	 * false. The caller's db stays open and only the cursor is closed.
	 */
	private boolean checkColumnExist1(SQLiteDatabase db, String tableName, String columnName) {
		boolean result = false;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("SELECT * FROM " + tableName + " " + "LIMIT 0", null);
			if (( cursor!= null ) && (cursor.getColumnIndex(columnName) != -1)) {
				result = true;
			}
		} catch (Exception e) {
			Log.e(TAG, "checkColumnExists1..." + e.getMessage());
		}finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return result;
	}


}
