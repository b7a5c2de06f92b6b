/*
 * Wraps the greenDAO session from GreenDaoManager in static helpers that read and write local
 * tables for tickets, events and drafts, print templates, notification messages and verification
 * history. Tickets are keyed by event eid and tid and carry an isUpdata flag. Server downloads go
 * through upDataTicketsDataList with the flag set true, the loadAllSync* methods collect rows
 * still false for upload, and updataSyncUpSuccess sets it true for the uploaded tids.
 * checkLocalSqlTickets and the paging and count methods read the same rows, filtered on status,
 * isCheck, sn and search text. Most methods catch every exception and return an empty list, 0,
 * false or null; those without a try pass database errors on to the caller.
 */
package com.syletro.huobao.util;

import android.util.Log;

import com.syletro.huobao.greendao.ActivityContentBeanDao;
import com.syletro.huobao.greendao.HdxTicketsInfoBeanDao;
import com.syletro.huobao.greendao.NotificationMessageEntityDao;
import com.syletro.huobao.greendao.PrintTempListBeanDao;
import com.syletro.huobao.greendao.TicketVerificationHistoryEntityDao;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.HdxVaildateTargetBean;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.model.event.DraftBean;
import com.syletro.lib_base.util.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DbHelper {

    /**
     * Parses each stored draft's JSON data column into an ActivityContentBean. The try surrounds
     * the whole loop, so one failed parse ends it and the drafts parsed before it are still
     * returned. An empty or unreadable table gives an empty list.
     */
    public static List<ActivityContentBean> loadALlDraft() {
        List<ActivityContentBean> arrayList = new ArrayList<>();
        try {
            List<DraftBean> whatType = GreenDaoManager.getInstance().getSession().getDraftBeanDao().loadAll();
            if (whatType != null) {
                for (int i = 0; i < whatType.size(); i++) {
                    arrayList.add((ActivityContentBean) JsonUtil.stringToObject(whatType.get(i).getData(), ActivityContentBean.class));
                }
            }
        } catch (Exception e) {
        }
        return arrayList;
    }

    /**
     * Returns true when no ticket row has this eid, and also when the count query throws, so an
     * error is treated the same as having no data yet. upDataTicketsDataList uses this to choose
     * between plain inserts and a per-ticket upsert.
     */
    public static boolean checkTicketsDataIsNot(final String eid) {
        try {
            if (GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid)).count() != 0) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;

    }

    /**
     * The Thread's body is called with run(), on the caller's thread, so the rows are stored when
     * this returns; callers read the table right after. Rows from this list are stored with
     * isUpdata true. Rows with isUpdata false are what the loadAllSync* methods pick up as pending
     * upload.
     */
    public static void upDataTicketsDataList(final List<HdxTicketsInfoBean> list, final String eid) {
        new Thread() {
            @Override
            public void run() {
                try {

                    // When the event has no rows yet, every ticket is inserted without a lookup by
                    // tid, which saves one query per row. A failure on one ticket, such as an
                    // unparsable check time, skips only that ticket and shows nothing.
                    if (checkTicketsDataIsNot(eid)) {
                        for (HdxTicketsInfoBean hdxTicketsInfoBean : list) {
                            try {
                                // A non-empty check time string is parsed into millis for
                                // checkTimeLong, which the checked list sorts on and
                                // loadAllSyncTickes formats back. An empty one marks the ticket
                                // unchecked and leaves checkTimeLong as the bean already had it.
                                if (!DataUtils.isEmpty(hdxTicketsInfoBean.getChecktime())) {
                                    hdxTicketsInfoBean.setCheckTimeLong(TimeUtil.TryParserDateStr(hdxTicketsInfoBean.getChecktime()).getTime());
                                    hdxTicketsInfoBean.setIsCheck(true);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                    GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().insert(hdxTicketsInfoBean);
                                } else {
                                    hdxTicketsInfoBean.setIsCheck(false);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                    GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().insert(hdxTicketsInfoBean);

                                }
                            } catch (Exception e) {
                            }
                        }
                        return;
                    }

                    // The event already has rows, so each ticket is upserted by tid: inserted when
                    // unknown, overwritten when found.
                    for (HdxTicketsInfoBean hdxTicketsInfoBean : list) {
                        try {

                            // unique() returns null when nothing matches and throws when more than
                            // one row shares the tid. That exception lands in the catch below,
                            // which shows the toast and skips only this ticket.
                            HdxTicketsInfoBean hdxTicketsInfoBean2 = (HdxTicketsInfoBean) GreenDaoManager.getInstance()
                                    .getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(hdxTicketsInfoBean.getTid())).build().unique();
                            if (DataUtils.isEmpty(hdxTicketsInfoBean2)) {
                                if (DataUtils.isEmpty(hdxTicketsInfoBean.getChecktime())) {
                                    hdxTicketsInfoBean.setIsCheck(false);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                } else {
                                    hdxTicketsInfoBean.setCheckTimeLong(TimeUtil.TryParserDateStr(hdxTicketsInfoBean.getChecktime()).getTime());
                                    hdxTicketsInfoBean.setIsCheck(true);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                }

                                GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().insert(hdxTicketsInfoBean);
                            } else {
                                if (!DataUtils.isEmpty(hdxTicketsInfoBean.getChecktime())) {
                                    // Copying the stored _id onto the incoming bean makes update()
                                    // rewrite the existing row. The server's fields therefore
                                    // replace the local ones wholesale, including isCheck.
                                    hdxTicketsInfoBean.set_id(hdxTicketsInfoBean2.get_id());
                                    hdxTicketsInfoBean.setCheckTimeLong(TimeUtil.TryParserDateStr(hdxTicketsInfoBean.getChecktime()).getTime());
                                    hdxTicketsInfoBean.setIsCheck(true);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                    GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean);
                                } else {
                                    hdxTicketsInfoBean.set_id(hdxTicketsInfoBean2.get_id());
                                    hdxTicketsInfoBean.setIsCheck(false);
                                    hdxTicketsInfoBean.setIsUpdata(true);
                                    GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean);
                                }
                            }

                        } catch (Exception e) {
                            // A failure here affects only this ticket; the loop goes on with the
                            // next one.
                            ToastUtils.showShort("ERROR");
                            Log.e("Ex", String.valueOf(e.getMessage()));
                        }

                    }
                } catch (Exception e) {
                    // Catches failures outside the per-ticket try, such as iterating a null list.
                    ToastUtils.showShort("ERROR");
                }
            }
        }.run();
    }

    /**
     * Upserts events by their id: unknown ids are inserted and known ones are overwritten with the
     * incoming bean. Each event has its own try, so one failure is logged and the rest of the list
     * still goes through.
     */
    public static void upDataEventDataList(List<ActivityContentBean> list) {
        for (ActivityContentBean activityContentBean : list) {
            try {
                ActivityContentBean contentBean = (ActivityContentBean) GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder().where(ActivityContentBeanDao.Properties.Id.eq(activityContentBean.getId())).build().unique();
                if (DataUtils.isEmpty(contentBean)) {
                    GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().insert(activityContentBean);
                } else {
                    // The incoming bean takes the stored row's event_id before the update, so the
                    // stored event_id survives the refresh.
                    activityContentBean.setEvent_id(contentBean.getEvent_id());
                    GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().update(activityContentBean);
                }
            } catch (Exception e) {
                Log.d("EX", String.valueOf(e.getMessage()));
            }

        }
    }

    /**
     * Finds the ticket that a scanned or typed code refers to within one event. It tries tid
     * first, then ownerticket, then owneridcard, looking only at status 0 rows. Each lookup lists
     * its matches newest createdate first. Returns null when all three lookups are empty or
     * anything throws.
     */
    public static HdxTicketsInfoBean checkLocalSqlTickets(String eid, String code) {
        try {
            List<HdxTicketsInfoBean> hdxTicketsInfoBeans = GreenDaoManager
                    .getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Tid.eq(code), HdxTicketsInfoBeanDao.Properties.Status.eq(0))
                    .orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate).build().list();

            if (DataUtils.isEmpty(hdxTicketsInfoBeans)) {
                hdxTicketsInfoBeans = GreenDaoManager
                        .getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                        .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Ownerticket.eq(code), HdxTicketsInfoBeanDao.Properties.Status.eq(0))
                        .orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate).build().list();
            }

            if (DataUtils.isEmpty(hdxTicketsInfoBeans)) {
                hdxTicketsInfoBeans = GreenDaoManager
                        .getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                        .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Owneridcard.eq(code), HdxTicketsInfoBeanDao.Properties.Status.eq(0))
                        .orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate).build().list();
            }
            if (DataUtils.isEmpty(hdxTicketsInfoBeans)) {
                return null;
            }
            HdxTicketsInfoBean availableTicket = null;
            // Picks the newest match that still has validations left. Example: newest-first
            // matches A (validatetimes 2, maxvalidatetimes 2) and B (1 of 3). A fails because 2 >
            // 2 is false, B passes because 3 > 1, so B is returned. If no match passes, the newest
            // match at index 0 is returned.
            for (HdxTicketsInfoBean hdxTicketsInfoBean : hdxTicketsInfoBeans) {

                if (hdxTicketsInfoBean.getMaxvalidatetimes() > hdxTicketsInfoBean.getValidatetimes()) {
                    availableTicket = hdxTicketsInfoBean;
                    break;
                }
            }
            if (DataUtils.isEmpty(availableTicket))
                availableTicket = hdxTicketsInfoBeans.get(0);
            return availableTicket;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the caller's already-modified bean back as it is. There is no try, so database errors
     * reach the caller.
     */
    public static void localTicketing(HdxTicketsInfoBean hdxTicketsInfoBean) {
        GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean);
    }

    /**
     * Marks the local copy of a ticket the server validated as checked and already uploaded. A
     * missing tid makes unique() return null; the next call then throws, the exception is
     * swallowed and nothing changes. The server's check time is used only when the local check
     * time string is empty; otherwise checkTimeLong keeps its value.
     */
    public static void upDateNetCheckUpLocal(HdxVaildateTargetBean hdxVaildateTargetBean) {
        try {
            HdxTicketsInfoBean hdxTicketsInfoBean2 = (HdxTicketsInfoBean) GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(hdxVaildateTargetBean.getTid())).build().unique();
            hdxTicketsInfoBean2.setIsUpdata(true);
            hdxTicketsInfoBean2.setIsCheck(true);
            if (DataUtils.isEmpty(hdxTicketsInfoBean2.getChecktime()))
                hdxTicketsInfoBean2.setCheckTimeLong(TimeUtil.TryParserDateStr(hdxVaildateTargetBean.getChecktime()).getTime());
            GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean2);

        } catch (Exception e) {
        }
    }

    /**
     * Builds the upload payload of pending verifications: each tid as text mapped to checkTimeLong
     * formatted with TimeUtil.dataSyncFormat. Pending means isUpdata false. Unlike checkSyncTickes
     * and the count below, status is not filtered. Two rows with the same tid collapse into one
     * key. On an error the map built so far is returned.
     */
    public static HashMap<String, String> loadAllSyncTickes(String eid) {
        HashMap<String, String> strings = new HashMap<>();
        try {
            List<HdxTicketsInfoBean> list = GreenDaoManager.getInstance().getSession()
                    .getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.IsUpdata.eq(false)).build().list();
            for (HdxTicketsInfoBean hdxTicketsInfoBean : list) {
                strings.put(hdxTicketsInfoBean.getTid() + "", TimeUtil.dataSyncFormat.format(new Date(hdxTicketsInfoBean.getCheckTimeLong())));
            }
        } catch (Exception e) {
        }
        return strings;
    }

    /**
     * Returns the same pending rows as loadAllSyncTickes, as beans, or an empty list on error.
     */
    public static List<HdxTicketsInfoBean> loadAllSyncTicket(String eid) {
        try {
            return GreenDaoManager.getInstance().getSession()
                    .getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.IsUpdata.eq(false)).build().list();
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * Returns the same pending rows as loadAllSyncTickes, but maps each tid to its channel name
     * instead of its check time.
     */
    public static HashMap<String, String> loadAllSyncTickesChange(String eid) {
        HashMap<String, String> strings = new HashMap<>();
        try {
            List<HdxTicketsInfoBean> list = GreenDaoManager.getInstance().getSession()
                    .getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.IsUpdata.eq(false)).build().list();
            for (HdxTicketsInfoBean hdxTicketsInfoBean : list) {
                strings.put(hdxTicketsInfoBean.getTid() + "", hdxTicketsInfoBean.getChannelName());
            }
        } catch (Exception e) {
        }
        return strings;
    }

    /**
     * True when at least one pending row (isUpdata false) with status "0" exists, false on error.
     * It counts the same rows as loadAllSyncTickesConut.
     */
    public static boolean checkSyncTickes(String eid) {
        try {
            if (GreenDaoManager.getInstance().getSession()
                    .getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.IsUpdata.eq(false), HdxTicketsInfoBeanDao.Properties.Status.eq("0")).count() > 0)
                return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static long loadAllSyncTickesConut(String eid) {
        try {
            return GreenDaoManager.getInstance().getSession()
                    .getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.IsUpdata.eq(false), HdxTicketsInfoBeanDao.Properties.Status.eq("0")).count();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Takes a map built by the loadAllSync* methods after upload and sets isUpdata to true for
     * each tid key. Those rows then drop out of the next pending query. Map values are ignored.
     * Each key has its own try, so an unknown tid (null from unique) or a duplicated tid is
     * skipped silently.
     */
    public static void updataSyncUpSuccess(HashMap<String, String> strings) {
        for (String stringKey : strings.keySet()) {
            try {
                HdxTicketsInfoBean hdxTicketsInfoBean2 = (HdxTicketsInfoBean) GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(stringKey)).build().unique();
                hdxTicketsInfoBean2.setIsUpdata(true);
                GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean2);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Pages through one event's tickets, with pageNo starting at 1. Example: pageNo 3 and pageSize
     * 20 give offset 40, so rows 41 to 60. filterForgiveFree takes priority and ignores check. The
     * check branch sorts the newest check first; the unchecked branch sorts the oldest creation
     * first. Errors yield an empty list.
     */
    public static List<HdxTicketsInfoBean> getPageSizeTicketList(String eid, int status, boolean check, int pageNo, int pageSize, boolean filterForgiveFree) {
        List<HdxTicketsInfoBean> hdxTicketsInfoBeans = new ArrayList<>();
        try {
            if (filterForgiveFree) {
                // whereOr is ANDed with the where clause: eid and status must match, and then
                // either status != 2 or instancetype != 2. With status 2 this keeps only rows
                // whose instancetype differs from 2.
                hdxTicketsInfoBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(status)).whereOr(HdxTicketsInfoBeanDao.Properties.Status.notEq(2), HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2))
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.Createdate).offset((pageNo - 1) * pageSize).limit(pageSize).list();
            } else if (check) {
                hdxTicketsInfoBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.IsCheck.eq(check),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(status))
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                        .orderDesc(HdxTicketsInfoBeanDao.Properties.CheckTimeLong).offset((pageNo - 1) * pageSize).limit(pageSize).list();
            } else {
                hdxTicketsInfoBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.IsCheck.eq(check),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(status))
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.Createdate).offset((pageNo - 1) * pageSize).limit(pageSize).list();
            }
        } catch (Exception e) {
        }
        return hdxTicketsInfoBeans;
    }


    /**
     * Counts the event's status 0 tickets whose isCheck equals e. There is no try, so errors reach
     * the caller.
     */
    public static long getCheckNum(String eid, boolean e) {
        return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                HdxTicketsInfoBeanDao.Properties.IsCheck.eq(e),
                HdxTicketsInfoBeanDao.Properties.Status.eq(0))
                .orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                .orderDesc(HdxTicketsInfoBeanDao.Properties.CheckTimeLong).count();
    }

    /**
     * Delegates with sn 0, which adds no sn filter.
     */
    public static List<HdxTicketsInfoBean> getPageSizeTicketList(String eid, int status, boolean check, int pageNo, int pageSize, boolean filterForgiveFree, String searchKey, boolean isAttend, int sortType) {
        return getPageSizeTicketList(eid, status, check, pageNo, pageSize, filterForgiveFree, searchKey, isAttend, sortType, 0);
    }

    /**
     * Builds one WhereCondition step by step, then applies it with a single where(). There are
     * three base modes: isAttend picks a status set by sortType; filterForgiveFree drops only rows
     * with status 2 and instancetype 2 together; otherwise eid, isCheck and status must all match.
     * status and check are used only in that last mode. Errors give an empty list.
     */
    public static List<HdxTicketsInfoBean> getPageSizeTicketList(String eid, int status, boolean check, int pageNo, int pageSize, boolean filterForgiveFree, String searchKey, boolean isAttend, int sortType, int sn) {
        List<HdxTicketsInfoBean> hdxTicketsInfoBeans = new ArrayList<>();
        try {
            WhereCondition condition;
            QueryBuilder query = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder();
            if (isAttend) {
                // sortType 1 means status 2 without instancetype 2, and 2 means status 1. Type 3
                // means status 3 or 4, and 4 is like 1 but also needs refundstatus "4". Any other
                // value lists every ticket of the event.
                switch (sortType) {
                    case 1:
                        condition = query.and(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                                HdxTicketsInfoBeanDao.Properties.Status.eq(2),
                                HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2));
                        break;
                    case 2:
                        condition = query.and(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                                HdxTicketsInfoBeanDao.Properties.Status.eq(1));
                        break;
                    case 3:
                        condition = query.and(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                                query.or(HdxTicketsInfoBeanDao.Properties.Status.eq(3), HdxTicketsInfoBeanDao.Properties.Status.eq(4)));
                        break;
                    case 4:
                        condition = query.and(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                                HdxTicketsInfoBeanDao.Properties.Status.eq(2),
                                HdxTicketsInfoBeanDao.Properties.Refundstatus.eq("4"),
                                HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2));
                        break;
                    default:
                        condition = HdxTicketsInfoBeanDao.Properties.Eid.eq(eid);
                        break;
                }

            } else if (filterForgiveFree) {
                // There is no status filter: every row of the event passes unless it has status 2
                // and instancetype 2 together.
                condition = query.and(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        query.or(HdxTicketsInfoBeanDao.Properties.Status.notEq(2), HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2)));

            } else {
                condition = query.and(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.IsCheck.eq(check),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(status));
            }
            // sn narrows the result only when positive; 0 or a negative value keeps all sn values.
            if (sn > 0) {
                condition = query.and(condition, HdxTicketsInfoBeanDao.Properties.Sn.eq(sn));
            }
            // A non-empty key must appear as a substring in at least one of six columns. Example:
            // key "138" matches a row whose phone or tid contains 138. An empty or null key adds
            // no search filter.
            if (!DataUtils.isEmpty(searchKey)) {
                condition = query.and(condition,
                        query.or(HdxTicketsInfoBeanDao.Properties.Userphone.like("%" + searchKey + "%"),
                                HdxTicketsInfoBeanDao.Properties.Username.like("%" + searchKey + "%"),
                                HdxTicketsInfoBeanDao.Properties.Tid.like("%" + searchKey + "%"),
                                HdxTicketsInfoBeanDao.Properties.Spellshort.like("%" + searchKey + "%"),
                                HdxTicketsInfoBeanDao.Properties.Spellfull.like("%" + searchKey + "%"),
                                HdxTicketsInfoBeanDao.Properties.Useremail.like("%" + searchKey + "%")));
            }

            query.where(condition);
            // isAttend lists the newest first. filterForgiveFree sorts by status, then unchecked
            // before checked, then newest. The default puts unchecked first, then newest.
            if (isAttend) {
                query.orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate);
            } else if (filterForgiveFree) {
                query.orderAsc(HdxTicketsInfoBeanDao.Properties.Status)
                        .orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                        .orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate);
            } else {
                query.orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck)
                        .orderDesc(HdxTicketsInfoBeanDao.Properties.Createdate);
            }

            // The offset is (pageNo - 1) * pageSize, so pageNo counts from 1; pageNo 1 starts at
            // row 0.
            hdxTicketsInfoBeans = query.offset((pageNo - 1) * pageSize).limit(pageSize).list();
        } catch (Exception e) {
        }
        return hdxTicketsInfoBeans;
    }

    /**
     * Counts the event's tickets with status "0" or "2", returning 0 on error. The sn overload
     * below does the same within one sn.
     */
    public static long loadEventByApplyNum(String eid) {
        try {
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid)).where(HdxTicketsInfoBeanDao.Properties.Status.in("0", "2")).count();
        } catch (Exception e) {
        }
        return 0;
    }

    public static long loadEventByApplyNum(String eid, int sn) {
        try {
            // The where call and the whereOr call are ANDed: eid and sn must match, and status
            // must be 0 or 2.
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Sn.eq(sn)).whereOr(HdxTicketsInfoBeanDao.Properties.Status.eq(0), HdxTicketsInfoBeanDao.Properties.Status.eq(2)).count();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Sums paidprice over the status "0" tickets of one event and sn. Example: three rows paid
     * 10.0, 0.0 and 25.5 give 35.5. Any exception returns 0, not a partial sum.
     */
    public static double loadEventByApplyCount(String eid, int sn) {
        double p = 0;
        try {
            List<HdxTicketsInfoBean> hdxTicketsInfoBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Sn.eq(sn), HdxTicketsInfoBeanDao.Properties.Status.eq("0")).list();
            for (HdxTicketsInfoBean hdxTicketsInfoBean : hdxTicketsInfoBeans) {
                p += hdxTicketsInfoBean.getPaidprice();
            }
            return p;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Counts status 2 tickets with refundstatus other than "4" and instancetype other than 2. The
     * two where() calls are ANDed. The overload below drops the sn filter.
     */
    public static long loadEventPendingReview(String eid, int sn) {
        try {
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Sn.eq(sn), HdxTicketsInfoBeanDao.Properties.Refundstatus.notEq("4")).where(HdxTicketsInfoBeanDao.Properties.Status.eq(2),
                            HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2))
                    .count();
        } catch (Exception e) {
        }
        return 0;
    }

    public static long loadEventPendingReview(String eid) {
        try {
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Refundstatus.notEq("4")).where(HdxTicketsInfoBeanDao.Properties.Status.eq(2),
                            HdxTicketsInfoBeanDao.Properties.Instancetype.notEq(2))
                    .count();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Counts the event's checked tickets with status "0", returning 0 on error. The overload below
     * also restricts to one sn.
     */
    public static long loadEventByValidTotal(String eid) {
        try {
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Status.eq("0"), HdxTicketsInfoBeanDao.Properties.IsCheck.eq(true)).count();
        } catch (Exception e) {
        }
        return 0;
    }

    public static long loadEventByValidTotal(String eid, int sn) {
        try {
            return GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                    .where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Status.eq("0"), HdxTicketsInfoBeanDao.Properties.Sn.eq(sn), HdxTicketsInfoBeanDao.Properties.IsCheck.eq(true)).count();
        } catch (Exception e) {
        }
        return 0;
    }


    /**
     * Replaces the whole template table. deleteAll runs first, then each template is inserted with
     * its fields object serialized to JSON in the field column, which getFiledByTempleMode parses
     * back. There is no try, so a failed insert throws to the caller with only the earlier
     * templates stored.
     */
    public static void insertPrintTempList(List<PrintTempListBean> printTempListBeans) {
        GreenDaoManager.getInstance().getSession().getPrintTempListBeanDao().deleteAll();
        for (PrintTempListBean printTempListBean : printTempListBeans) {
            printTempListBean.setField(JsonUtil.objectToString(printTempListBean.getFields()));
            GreenDaoManager.getInstance().getSession().getPrintTempListBeanDao().insert(printTempListBean);
        }
    }

    public static List<PrintTempListBean> loadAllPrintModel() {
        return GreenDaoManager.getInstance().getSession().getPrintTempListBeanDao().loadAll();
    }

    /**
     * Returns the stored tempsize of the template. A missing template (null from unique) or a
     * duplicated tempid throws inside the try and returns "W62" instead. A found template whose
     * tempsize is null returns null.
     */
    public static String queryTempsiezByTempleMode(String tempId) {
        try {
            PrintTempListBean listBean = GreenDaoManager.getInstance().getSession().getPrintTempListBeanDao().queryBuilder().where(PrintTempListBeanDao.Properties.Tempid.eq(tempId)).build().unique();
            return listBean.getTempsize();
        } catch (Exception e) {
        }
        return "W62";
    }

    /**
     * Returns the field values ordered by their keys as numbers (shorter key first, then as
     * text). Example: keys "1", "10", "2" give the values in the order 1, 2, 10. Returns an empty
     * list when the template is missing or its JSON cannot be parsed.
     */
    public static ArrayList<String> getFiledByTempleMode(String tempId) {
        try {
            ArrayList<String> str = new ArrayList<>();
            HashMap<String, String> strings = new HashMap<>();
            PrintTempListBean listBean = GreenDaoManager.getInstance().getSession().getPrintTempListBeanDao().queryBuilder().where(PrintTempListBeanDao.Properties.Tempid.eq(tempId)).build().unique();

            // Parses the JSON stored by insertPrintTempList back into a key-to-value map, passing
            // HashMap as the target type through strings.getClass().
            strings = (HashMap<String, String>) JsonUtil.stringToObject(listBean.getField(), strings.getClass());
            Set<Map.Entry<String, String>> entrySet = strings.entrySet();
            List<Map.Entry<String, String>> list = new ArrayList<>(entrySet);
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    // Comparing length first gives numeric order for digit keys without parsing
                    // them. "9" (length 1) precedes "12" (length 2), and at equal length "12"
                    // precedes "15" by plain text order. Non-digit keys are still ordered, by
                    // length and then by text.
                    int c = Integer.compare(o1.getKey().length(), o2.getKey().length());
                    return c != 0 ? c : o1.getKey().compareTo(o2.getKey());
                }
            });
            Iterator<Map.Entry<String, String>> iterator = list.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                str.add(entry.getValue());
            }
            return str;
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * 按key值正序比较
     */
    static class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            // Plain String.compareTo, so "10" sorts before "2", unlike the length-first order in
            // getFiledByTempleMode.
            return str1.compareTo(str2);
        }
    }

    /**
     * 对map按照key值排序，采用treemap
     *
     * @param map 原始map
     * @return 排序后的map
     */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Null or empty input returns null, not an empty map, so callers must check for null. The
        // result is a new TreeMap, so later changes to the input map do not affect it.
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<String, String>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;

    }


    /**
     * Returns the first row with this tid, or null when none matches or on error. Unlike unique(),
     * a duplicated tid does not fail here.
     */
    public static HdxTicketsInfoBean loadHdxTicketsInfoBean(String tid) {
        try {
            HdxTicketsInfoBean listBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao()
                    .queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(tid)).build().list().get(0);
            return listBeans;

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 查询全部活动列表
     */
    public static List<ActivityContentBean> loadAllEvent(int page, int status, String licenseId, int sortType) {
        try {
            // Status -1 lists every event created by licenseId, newest createDate first, 20 per
            // page, with page counted from 1 (page 2 gives offset 20).
            if (status == -1) {
                List<ActivityContentBean> activityContentBeans = GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder()
                        .where(ActivityContentBeanDao.Properties.Createby.eq(licenseId))
                        .orderDesc(ActivityContentBeanDao.Properties.CreateDate).offset(20 * (page - 1)).limit(20).list();
                return activityContentBeans;
            }else {
                // orderAsc(Sort) is added first, so Sort is the main key and the sortType order
                // below only breaks ties. Type 1 puts the latest start first, 2 the earliest start
                // first, and other values the newest createDate first. Offset and limit can come
                // before the order calls because the query is built only at list().
                QueryBuilder<ActivityContentBean> queryBuilder = GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder()
                        .where(ActivityContentBeanDao.Properties.Status.eq(status), ActivityContentBeanDao.Properties.Createby.eq(licenseId))
                        .orderAsc(ActivityContentBeanDao.Properties.Sort).offset(20 * (page - 1)).limit(20);
                switch (sortType) {
                    case 1:
                        queryBuilder.orderDesc(ActivityContentBeanDao.Properties.Start);
                        break;
                    case 2:
                        queryBuilder.orderAsc(ActivityContentBeanDao.Properties.Start);
                        break;
                    default:
                        queryBuilder.orderDesc(ActivityContentBeanDao.Properties.CreateDate);
                        break;
                }
                return queryBuilder.list();
            }
        } catch (Exception e) {
        }
        return new ArrayList<ActivityContentBean>();
    }

    /**
     * unique() gives null when nothing matches; a duplicated id throws, which also yields null
     * here.
     */
    public static ActivityContentBean loadEventById(String id) {
        try {
            ActivityContentBean activityContentBean = (ActivityContentBean) GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder()
                    .where(ActivityContentBeanDao.Properties.Id.eq(id)).build().unique();
            return activityContentBean;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reloads the stored event by the given bean's id and changes only its syncStatus, so other
     * unsaved fields of activityBean are not written. There is no try, so a null activityBean or a
     * database error reaches the caller.
     */
    public static void setSyncStatus(ActivityContentBean activityBean, int status) {
        ActivityContentBean item = loadEventById(activityBean.getId());
        if (GeneralUtils.isNotNull(item)) {
            item.setSyncStatus(status);
            GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().update(item);
        }
    }

    /**
     * Changes only the stored event's title. A missing id or an error does nothing.
     */
    public static void upDataEventDataTitle(String id, String title) {
        try {
            ActivityContentBean contentBean = (ActivityContentBean) GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder().where(ActivityContentBeanDao.Properties.Id.eq(id)).build().unique();
            if (!DataUtils.isEmpty(contentBean)) {
                contentBean.setTitle(title);
                GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().update(contentBean);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets only adBlock to true on the stored event. A missing id or an error does nothing.
     */
    public static void upDataEventAd(String id) {
        try {
            ActivityContentBean contentBean = (ActivityContentBean) GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().queryBuilder().where(ActivityContentBeanDao.Properties.Id.eq(id)).build().unique();
            if (!DataUtils.isEmpty(contentBean)) {
                contentBean.setAdBlock(true);
                GreenDaoManager.getInstance().getSession().getActivityContentBeanDao().update(contentBean);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets status 0 when the price text equals one of two fixed labels and 1 otherwise, then
     * saves. A null price makes the first equals call throw, which is swallowed and leaves the row
     * unchanged. A missing tid does nothing.
     */
    public static void upHdxTicketVerify(String tid, String time) {
        try {
            HdxTicketsInfoBean hdxTicketsInfoBean = loadHdxTicketsInfoBean(tid);
            if (hdxTicketsInfoBean != null) {
                if (hdxTicketsInfoBean.getPrice().equals("免费") || "\u00a50.00元".equals(hdxTicketsInfoBean.getPrice())) {
                    hdxTicketsInfoBean.setStatus(0);
                } else {
                    hdxTicketsInfoBean.setStatus(1);
                }

                GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(hdxTicketsInfoBean);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Returns the tid of whichever row of the event the query yields first, since no order is
     * given. Returns null when the event has no rows or the query fails.
     */
    public static String getRandomTicketId(String eid) {
        List<HdxTicketsInfoBean> listBeans = new ArrayList<>();
        try {
            listBeans = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao()
                    .queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid)).offset(0).limit(1).list();
            if (listBeans.size() == 1) {
                return String.valueOf(listBeans.get(0).getTid());
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Searches the status 0 tickets of one event. isD true skips the isCheck filter; otherwise
     * only rows whose isCheck equals isC are kept. The whereOr group is ANDed with the earlier
     * where calls, so a row must pass those filters and contain query in one of five columns,
     * including tid. Results list unchecked first, then the oldest creation first. A null query
     * becomes the text "null" inside the patterns.
     */
    public static List<HdxTicketsInfoBean> getQueryTicketList(boolean isD, boolean isC, String eid, String query) {
        List<HdxTicketsInfoBean> listBeans = new ArrayList<>();
        try {
            QueryBuilder<HdxTicketsInfoBean> queryBuilder = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao()
                    .queryBuilder();
            queryBuilder.where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Status.eq(0));
            if (!isD) {
                queryBuilder.where(HdxTicketsInfoBeanDao.Properties.IsCheck.eq(isC));
            }

            queryBuilder.whereOr(HdxTicketsInfoBeanDao.Properties.Userphone.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Username.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Tid.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Spellshort.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Spellfull.like("%" + query + "%")

            );
            queryBuilder.orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck).orderAsc(HdxTicketsInfoBeanDao.Properties.Createdate);
            listBeans = queryBuilder.list();
        } catch (Exception e) {
            return listBeans;
        }
        return listBeans;
    }

    /**
     * Works like the four-argument search without the isCheck filter. It matches on useremail
     * instead of tid.
     */
    public static List<HdxTicketsInfoBean> getQueryTicketList(String eid, String query) {
        List<HdxTicketsInfoBean> listBeans = new ArrayList<>();
        try {
            QueryBuilder<HdxTicketsInfoBean> queryBuilder = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao()
                    .queryBuilder();
            queryBuilder.where(HdxTicketsInfoBeanDao.Properties.Eid.eq(eid), HdxTicketsInfoBeanDao.Properties.Status.eq(0));
            queryBuilder.whereOr(HdxTicketsInfoBeanDao.Properties.Userphone.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Username.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Spellshort.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Spellfull.like("%" + query + "%"),
                    HdxTicketsInfoBeanDao.Properties.Useremail.like("%" + query + "%")
            );
            queryBuilder.orderAsc(HdxTicketsInfoBeanDao.Properties.IsCheck).orderAsc(HdxTicketsInfoBeanDao.Properties.Createdate);
            listBeans = queryBuilder.list();
        } catch (Exception e) {
            return listBeans;
        }
        return listBeans;
    }

    /**
     * Counts one event's tickets for a code. "0" counts unchecked status 0 tickets, "2" status 1,
     * "5" status 2, "98" status 0 tickets with either of two fixed titles, and "99" all status 0
     * tickets. Other codes return 0. A null from makes the switch throw NullPointerException, and
     * with no try, database errors also reach the caller.
     */
    public static long loadUserNum(final String eid, String from) {
        long num = 0;

        switch (from) {

            case "0":
                num = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.IsCheck.eq(false),
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(0)
                ).buildCount().count();
                break;
            case "2":

                num = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),

                        HdxTicketsInfoBeanDao.Properties.Status.eq(1)
                ).buildCount().count();
                break;
            case "5":
                num = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),

                        HdxTicketsInfoBeanDao.Properties.Status.eq(2)
                ).buildCount().count();
                break;
            case "98":
                num = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(0)
                ).whereOr(HdxTicketsInfoBeanDao.Properties.Title.eq("导入票种"), HdxTicketsInfoBeanDao.Properties.Title.eq("公关票")
                ).buildCount().count();
                break;
            case "99":
                num = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(
                        HdxTicketsInfoBeanDao.Properties.Eid.eq(eid),
                        HdxTicketsInfoBeanDao.Properties.Status.eq(0)
                ).buildCount().count();
                break;
        }

        return num;
    }

    /**
     * Sets status 1 for a ticket with paidprice above 0 and status 0 otherwise. Example: paidprice
     * 0.0 gives status 0. A missing or duplicated tid silently changes nothing.
     */
    public static void changeVerifyListBean(final long tid) {
        try {
            HdxTicketsInfoBean infoBean = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(tid)).build().unique();
            if (infoBean.getPaidprice() > 0) {
                infoBean.setStatus(1);
            } else {
                infoBean.setStatus(0);
            }
            GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().update(infoBean);
        } catch (Exception e) {
        }
    }

    /**
     * Removes this tid's row from the table; a missing or duplicated tid leaves the table
     * unchanged.
     */
    public static void changeDeleteVerifyListBean(final long tid) {
        try {
            HdxTicketsInfoBean infoBean = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder().where(HdxTicketsInfoBeanDao.Properties.Tid.eq(tid)).build().unique();
            infoBean.setStatus(0);
            GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().delete(infoBean);
        } catch (Exception e) {
        }
    }

    /**
     * Keeps one row per msgId. A message already stored is marked read instead of being inserted
     * again, and the incoming entity's other fields are dropped. A new msgId is inserted as given.
     */
    public static void insertMessageEntity(NotificationMessageEntity entity) {
        try {
            NotificationMessageEntity item = GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao()
                    .queryBuilder().where(NotificationMessageEntityDao.Properties.MsgId.eq(entity.getMsgId())).unique();

            if (GeneralUtils.isNotNull(item)) {
                item.setIsRead(true);
                GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao().update(item);
            } else {
                GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao().insert(entity);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Marks the stored message read; an unknown msgId does nothing.
     */
    public static void updateMessageEntity(String msgId){
        try {
            NotificationMessageEntity item = GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao()
                    .queryBuilder().where(NotificationMessageEntityDao.Properties.MsgId.eq(msgId)).unique();
            if (GeneralUtils.isNotNull(item)) {
                item.setIsRead(true);
                GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao().update(item);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns the current account's messages (by EventUtils.getAccountId()), newest time first, 20
     * per page from page 1. Errors give an empty list.
     */
    public static List<NotificationMessageEntity> loadMessage(int page) {
        ArrayList<NotificationMessageEntity> entities = new ArrayList<>();
        try {
            return GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao()
                    .queryBuilder().where(NotificationMessageEntityDao.Properties.BindAccount.eq(EventUtils.getAccountId()))
                    .orderDesc(NotificationMessageEntityDao.Properties.Time).offset(20 * (page - 1)).limit(20).list();

        } catch (Exception e) {
        }
        return entities;
    }

    public static void deleteMessageEntity(NotificationMessageEntity entity) {
        try {
            GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao().delete(entity);
        } catch (Exception e) {
        }
    }

    /**
     * Marks every unread message read, with no account filter, using one update per row.
     */
    public static void updateMessageEntityRead() {
        try {
            List<NotificationMessageEntity> entities = GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao()
                    .queryBuilder().where(NotificationMessageEntityDao.Properties.IsRead.eq(false)).list();
            if (GeneralUtils.isNotNullOrZeroSize(entities)) {
                for (NotificationMessageEntity entity : entities) {
                    entity.setIsRead(true);
                    GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao().update(entity);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Counts unread messages across all accounts, unlike loadMessage, which filters by account.
     * Returns 0 on error.
     */
    public static long getMessNum() {
        try {
            return GreenDaoManager.getInstance().getSession().getNotificationMessageEntityDao()
                    .queryBuilder().where(NotificationMessageEntityDao.Properties.IsRead.eq(false)).count();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Stores the entity first, then posts it on the default EventBus, so a subscriber that reads
     * the table already finds the new row. If insert throws, the exception reaches the caller and
     * nothing is posted.
     */
    public static void saveTicketVerificationHistory(TicketVerificationHistoryEntity entity) {
        GreenDaoManager.getInstance().getSession().getTicketVerificationHistoryEntityDao().insert(entity);
        EventBus.getDefault().post(entity);
    }

    /**
     * Returns all history rows of the event in the DAO's default order. There is no try, so errors
     * reach the caller.
     */
    public static List<TicketVerificationHistoryEntity> getTicketVerificationHistory(String eid) {
        return GreenDaoManager.getInstance().getSession().getTicketVerificationHistoryEntityDao()
                .queryBuilder().where(TicketVerificationHistoryEntityDao.Properties.Eid.eq(eid)).list();
    }

    /**
     * Counts the event's history rows whose status is 10; the chained where() calls are ANDed.
     */
    public static long getTicketVerificationSuccessNum(String eid) {
        return GreenDaoManager.getInstance().getSession().getTicketVerificationHistoryEntityDao()
                .queryBuilder()
                .where(TicketVerificationHistoryEntityDao.Properties.Eid.eq(eid))
                .where(TicketVerificationHistoryEntityDao.Properties.Status.eq(10))
                .count();
    }

    /**
     * Counts distinct aid values among the status 10 rows. Example: three successes with aids a1,
     * a1 and a2 give 2. A null aid counts once, as its own value.
     */
    public static long getTicketVerificationSuccessNumByAid(String eid) {
        List<TicketVerificationHistoryEntity> entities = GreenDaoManager.getInstance().getSession().getTicketVerificationHistoryEntityDao()
                .queryBuilder()
                .where(TicketVerificationHistoryEntityDao.Properties.Eid.eq(eid))
                .where(TicketVerificationHistoryEntityDao.Properties.Status.eq(10))
                .list();
        Set<String> aidSet = new HashSet<>();
        for (TicketVerificationHistoryEntity entity : entities) {
            aidSet.add(entity.getAid());
        }
        return aidSet.size();
    }

    public static void clearAllData() {
    }
}
