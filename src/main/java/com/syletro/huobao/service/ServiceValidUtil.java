/*
 * Validates one scanned ticket id for an event and reports the outcome to a
 * CheckTicketResultsListener as a ResultBean. The outcome comes from the online service, from a
 * LAN validation service, or from the local ticket table. VaildLocalTicket wraps the caller's
 * listener so that outcomes are written as history records, then picks a path from the stored
 * event's check mode, the login role and shared-preference flags. The local paths load the ticket
 * row, apply use-count and date rules, save the updated row and fill a target bean through
 * bingInfo; a missing row or an exception sends the ticket to the network. Network and LAN
 * failures are turned into result beans and delivered through Success, and VaildLocalTicketDialog
 * applies the local rules without saving the row or a history record.
 */
package com.syletro.huobao.service;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.HdxVaildateTargetBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.TicketVerificationHistoryEntity;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.TicketVerificationChannelSettingUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.GeneralUtils;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * All members are static and the class holds no fields; the state it reads and changes lives in
 * DbHelper tables and in AccupassApplication.sharedUtils preferences.
 */
public class ServiceValidUtil {


    // 验证的入口
    public static void VaildLocalTicket(String eid, final String tid, String from, final CheckTicketResultsListener listener){

        // One history record is built per call: the ticket id goes into aid, and the creation
        // time, passage and device are captured now. Type is set further down only on the LAN path
        // (2) and the local-first path (1); the earlier returns save the record with no type set.
        final TicketVerificationHistoryEntity entity = new TicketVerificationHistoryEntity();
        entity.setEid(eid);
        entity.setAid(tid);
        entity.setFrom(from);
        entity.setCreatedate(GeneralUtils.INSTANCE.getRightNowDateString());
        entity.setPassage(TicketVerificationChannelSettingUtils.INSTANCE.getPostPassage());
        entity.setDevice(TicketVerificationChannelSettingUtils.INSTANCE.getPostDevice());

        // Every path below reports through this wrapper rather than the caller's listener, so each
        // outcome is persisted. Success stores the result code and the whole bean as JSON before
        // saving. error saves the record without a status. errorNet notifies the caller first and
        // saves afterwards, so the record is written after the caller has reacted.
        CheckTicketResultsListener checkTicketResultsListener = new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean resultBean) {
                entity.setStatus(resultBean.getResult());
                entity.setTJson(JSON.toJSONString(resultBean));
                DbHelper.saveTicketVerificationHistory(entity);
                listener.Success(resultBean);
            }

            @Override
            public void error() {
                DbHelper.saveTicketVerificationHistory(entity);
                listener.error();
            }

            @Override
            public void errorNet() {
                listener.errorNet();
                DbHelper.saveTicketVerificationHistory(entity);
            }
        };

        final ResultBean bean = new ResultBean();
        final HdxVaildateTargetBean hdxBean = new HdxVaildateTargetBean();

        ActivityContentBean mAct = DbHelper.loadEventById(eid);

        // The assistant flag is true when the stored event exists with check mode 2, or when the
        // login is an assistant. The LAN_CHECK preference then overrides both. For example, with
        // check mode 2 and LAN_CHECK on, the flag ends up false and the LAN branch is reached
        // instead of the online one.
        boolean isAssistantFlag = com.syletro.huobao.util.GeneralUtils.isNotNull(mAct) && mAct.getCheckmode() == 2;
        isAssistantFlag = LoginUtil.isAssisten() || isAssistantFlag;
        isAssistantFlag = AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false) ? false : isAssistantFlag;
        // 在线验票或助手模式时直接联网验证
        if (AccupassApplication.sharedUtils.readBoolean("ONLINE_TICKET_INSPECTION") || isAssistantFlag) {
            KLog.INSTANCE.e("ONLINE_TICKET_INSPECTION");
            // validateNet is used here rather than validatePriorityNet, so a server error yields
            // an invalid-ticket result and the local table is not consulted.
            validateNet(eid, tid, from, checkTicketResultsListener);
            return;
        }

        // A non-empty per-event list of allowed ticket-type sn values takes precedence over the
        // LAN and priority settings. A local row whose sn is in the list is checked locally. A row
        // whose sn is not in the list is refused with the channel-error result 24 as a Success, so
        // the history record stores status 24. When there is no local row, the ticket goes to the
        // network.
        List<Integer> localTickets = AppUtil.INSTANCE.getCheckTicketList(eid);
        if (localTickets != null &&  GeneralUtils.INSTANCE.isNotNullOrZeroSize(localTickets)) {
            KLog.INSTANCE.e("localTickets");
            HdxTicketsInfoBean ticketsInfoBean = DbHelper.checkLocalSqlTickets(eid, tid);
            if (ticketsInfoBean != null) {
                KLog.INSTANCE.e(localTickets.contains(ticketsInfoBean.getSn()));
                if (localTickets.contains(ticketsInfoBean.getSn())) {
                    extractedCheckLocalTickets(eid, tid, from, checkTicketResultsListener, bean, hdxBean, ticketsInfoBean);
                } else {
                    ResultBean channelError = new ResultBean();
                    channelError.setAttention("通道错误");
                    channelError.setResult(24);
                    channelError.setMessage("该票种不支持该通道");
                    checkTicketResultsListener.Success(channelError);
                }
                return;
            } else {
                validateNet(eid, tid, from, checkTicketResultsListener);
                return;
            }
        }


        // 验证局域网的验票系统
        if (AccupassApplication.sharedUtils.readBoolean("LAN_CHECK", false)) {
            // Type 2 marks the history record as a LAN check. The record is only saved when the
            // wrapper receives the LAN outcome below.
            entity.setType(2);
            List listParams = new ArrayList<>();
            listParams.add(new BasicNameValuePair("tid", "" + tid));
            // prt is sent as the string "true" only when the printer preference's saved value
            // equals "true"; any other value sends "false".
            listParams.add(new BasicNameValuePair("prt", PrintSharePreference.getSave().equals("true") ? "true" : "false"));
            LoadDataNetUtil.getInstance().validateLocalTid(listParams, from, new CheckTicketResultsListener() {
                @Override
                public void Success(ResultBean resultBean) {
                    // A result of 10, the code this class pairs with a valid ticket, is mirrored
                    // into the local table with upDateNetCheckUpLocal, so later local checks see
                    // the use recorded by the LAN service.
                    if (resultBean.getResult() == 10) {
                        DbHelper.upDateNetCheckUpLocal(resultBean.getTarget());
                    }
                    checkTicketResultsListener.Success(resultBean);
                }

                @Override
                public void error() {
                    // Both LAN failure kinds produce the same result-24 bean through Success, with
                    // no fallback to the online service or the local table.
                    ResultBean bean = new ResultBean();
                    bean.setAttention("局域网系统错误");
                    bean.setResult(24);
                    bean.setMessage("局域网系统错误");
                    checkTicketResultsListener.Success(bean);
                }

                @Override
                public void errorNet() {
                    ResultBean bean = new ResultBean();
                    bean.setAttention("局域网系统错误");
                    bean.setResult(24);
                    bean.setMessage("局域网系统错误");
                    checkTicketResultsListener.Success(bean);
                }
            });
            return;
        }

        // PRIORITY_ONLINE defaults to true. When it is true, the server is asked first and the
        // local table is used as the fallback. Otherwise the local table is checked first and the
        // server is the fallback.
        if (AccupassApplication.sharedUtils.readBoolean("PRIORITY_ONLINE", true)) {
            validatePriorityNet(eid, tid, from, checkTicketResultsListener);
        } else {
            HdxTicketsInfoBean ticketsInfoBean = DbHelper.checkLocalSqlTickets(eid, tid);
            // The history type is set after the lookup but before the local check runs, so it is
            // in place when the wrapper saves the record.
            entity.setType(1);
            extractedCheckLocalTickets(eid, tid, from, checkTicketResultsListener, bean, hdxBean, ticketsInfoBean);
        }
    }

    /**
     * Applies the offline rules to a local ticket row and fills the caller-supplied bean and
     * hdxBean. A row that is already checked is accepted while maxvalidatetimes exceeds
     * validatetimes; for example, max 3 and used 2 is accepted and becomes 3, and the next scan is
     * refused as used (13). An unchecked row goes through the effective and expiry date tests. A
     * null or empty row, or any exception while checking or saving, sends the ticket to
     * validateNet instead.
     */
    private static void extractedCheckLocalTickets(String eid, String tid, String from, CheckTicketResultsListener listener, ResultBean bean, HdxVaildateTargetBean hdxBean, HdxTicketsInfoBean ticketsInfoBean) {
        try {
            if (!DataUtils.isEmpty(ticketsInfoBean)) {
               // Rows that are already checked skip the date tests entirely, so repeat uses within
               // the limit are accepted regardless of the effective and expiry dates.
               if (ticketsInfoBean.getIsCheck()){
                   if (ticketsInfoBean.getMaxvalidatetimes()>ticketsInfoBean.getValidatetimes()){
                       // The check time, the incremented count, the checked flag, a cleared
                       // IsUpdata flag and the channel name are all set on the row before
                       // localTicketing saves it. bingInfo then reads the new check time from that
                       // row.
                       ticketsInfoBean.setCheckTimeLong(new Date().getTime());
                       ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes()+1);
                       ticketsInfoBean.setIsCheck(true);
                       ticketsInfoBean.setIsUpdata(false);
                       // The channel name is the device channel name concatenated directly with
                       // the source, so channel "A" with source "Scan" gives "AScan".
                       ticketsInfoBean.setChannelName(Utils.getChannelName()+from);
                       KLog.INSTANCE.e(Utils.getChannelName()+from);
                       DbHelper.localTicketing(ticketsInfoBean);
                       bean.setAttention("有效票");
                       bean.setResult(10);
                       bean.setMessage("有效票");
                       bingInfo(ticketsInfoBean, hdxBean);
                       KLog.INSTANCE.e("extractedCheckLocalTickets 1");
                   }else {
                       bean.setAttention("票券已使用");
                       bean.setResult(13);
                       bean.setMessage("票券已使用");
                       bingInfo(ticketsInfoBean, hdxBean);
                   }

               }else {
                   // 4 * 60 * 60 * 1000 is 14,400,000 ms, or 4 hours, so entry opens four hours
                   // before the effective date. For example, with an effective date of 18:00, a
                   // scan at 13:30 is refused because 14:00 is later than 13:30, while a scan at
                   // 14:30 is accepted.
                   if (TimeUtil.TryParserDateStr(ticketsInfoBean.getEffectivedate()).getTime()-4 * 60 * 60 * 1000 > new Date().getTime()){
                       bean.setAttention("票券尚未生效");
                       bean.setResult(11);
                       bean.setMessage("票券尚未生效");
                       bingInfo(ticketsInfoBean, hdxBean);
                   }else if (TimeUtil.TryParserDateStr(ticketsInfoBean.getExpireddate()).getTime() < new Date().getTime()){
                       bean.setAttention("票券已过期");
                       bean.setResult(12);
                       bean.setMessage("票券已过期");
                       bingInfo(ticketsInfoBean, hdxBean);
                   }else {
                       ticketsInfoBean.setCheckTimeLong(new Date().getTime());
                       ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes()+1);
                       ticketsInfoBean.setIsCheck(true);
                       ticketsInfoBean.setIsUpdata(false);
                       ticketsInfoBean.setChannelName(Utils.getChannelName()+from);
                       DbHelper.localTicketing(ticketsInfoBean);
                       bean.setAttention("有效票");
                       bean.setResult(10);
                       bean.setMessage("有效票");
                       bingInfo(ticketsInfoBean, hdxBean);
                       KLog.INSTANCE.e("extractedCheckLocalTickets2");
                   }
               }
                // The target is attached on the refusal branches (11, 12 and 13) as well, so the
                // caller gets the ticket details even when entry is refused.
                bean.setTarget(hdxBean);
                listener.Success(bean);
            } else { // 没有查到
                validateNet(eid, tid, from, listener);
            }
        } catch (Exception e) { // 本地的验票系统出现异常时候联网验证
            validateNet(eid, tid, from, listener);
        }
    }

    /**
     * Asks the server first. On Success, a result of 10 is mirrored into the local table. On
     * error(), the local rules are applied as in extractedCheckLocalTickets. On errorNet(), the
     * result is a 404 network-error bean and the local table is not used.
     */
    private static void validatePriorityNet(final String eid, final String tid, final String from, final CheckTicketResultsListener checkTicketResultsListener) {
        final ResultBean bean = new ResultBean();
        final HdxVaildateTargetBean hdxBean = new HdxVaildateTargetBean();
        List listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("eids", eid));
        listParams.add(new BasicNameValuePair("tid", "" + tid));
        listParams.add(new BasicNameValuePair("channelName", Utils.getChannelName()+from));
        LoadDataNetUtil.getInstance().validateNetTid(listParams, new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean resultBean) {
                if (resultBean.getResult() == 10) {
                    DbHelper.upDateNetCheckUpLocal(resultBean.getTarget());

                }
                LogUtils.E(resultBean.getResult()+"ssss");
                checkTicketResultsListener.Success(resultBean);
            }

            @Override
            public void error() {
                // This fallback differs from extractedCheckLocalTickets: a missing row or an
                // exception ends in the invalid-ticket result 14 rather than another network call.
                // This avoids a loop back to the server that just failed.
                HdxTicketsInfoBean ticketsInfoBean = DbHelper.checkLocalSqlTickets(eid, tid);
                try {
                    if (!DataUtils.isEmpty(ticketsInfoBean)) {
                        // 已验票

                        if (ticketsInfoBean.getIsCheck()) {
                            /*------多次验票---------*/
                            if (ticketsInfoBean.getMaxvalidatetimes() > ticketsInfoBean.getValidatetimes()) {
                                ticketsInfoBean.setCheckTimeLong(new Date().getTime());//验票时间
                                ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes() + 1);//验票次数+1
                                ticketsInfoBean.setIsCheck(true);//是否验票
                                ticketsInfoBean.setIsUpdata(false);//是否上传
                                ticketsInfoBean.setChannelName(Utils.getChannelName()+from);//设置验票通道名称
                                DbHelper.localTicketing(ticketsInfoBean);
                                bean.setAttention("有效票");
                                bean.setResult(10);
                                bean.setMessage("有效票");
                                bingInfo(ticketsInfoBean, hdxBean);

                            } else {// 已验票
                                bean.setAttention("票券已使用");
                                bean.setResult(13);
                                bean.setMessage("票券已使用");
                                bingInfo(ticketsInfoBean, hdxBean);
                            }

                        } else {
                            // 验票场次未开始
                            if (TimeUtil.TryParserDateStr(ticketsInfoBean.getEffectivedate()).getTime() -4 * 60 * 60 * 1000 > new Date().getTime()) {
                                bean.setAttention("票券尚未生效");
                                bean.setResult(11);
                                bean.setMessage("票券尚未生效");
                                bingInfo(ticketsInfoBean, hdxBean);
                            } else if (TimeUtil.TryParserDateStr(ticketsInfoBean.getExpireddate())
                                    .getTime() < new Date().getTime()) {//过期

                                bean.setAttention("票券已过期");
                                bean.setResult(12);
                                bean.setMessage("票券已过期");
                                bingInfo(ticketsInfoBean, hdxBean);

                            } else {//有效票

                                ticketsInfoBean.setCheckTimeLong(new Date().getTime());
                                ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes() + 1);
                                ticketsInfoBean.setIsCheck(true);
                                ticketsInfoBean.setIsUpdata(false);
                                ticketsInfoBean.setChannelName(Utils.getChannelName()+from);//设置验票通道名称
                                DbHelper.localTicketing(ticketsInfoBean);

                                bean.setAttention("有效票");
                                bean.setResult(10);
                                bean.setMessage("有效票");
                                bingInfo(ticketsInfoBean, hdxBean);

                            }
                        }
                        // bean and hdxBean are created once per validatePriorityNet call and are
                        // only filled in this error() branch, so Success and errorNet never send
                        // them.
                        bean.setTarget(hdxBean);
                        checkTicketResultsListener.Success(bean);

                    } else { // 没有查到，无效票

                        // A fresh bean is used here, so the invalid result carries no target.
                        ResultBean invalidBean = new ResultBean();
                        invalidBean.setAttention("无效票券");
                        invalidBean.setResult(14);
                        invalidBean.setMessage("无效票券");
                        checkTicketResultsListener.Success(invalidBean);
                    }
                } catch (Exception e) { // 无效票
                    ResultBean invalidBean = new ResultBean();
                    invalidBean.setAttention("无效票券");
                    invalidBean.setResult(14);
                    invalidBean.setMessage("无效票券");
                    checkTicketResultsListener.Success(invalidBean);
                }
            }

            @Override
            public void errorNet() {
                // Only server error() falls back to local data. A connectivity failure is reported
                // directly as result 404.
                ResultBean netErrorBean = new ResultBean();
                netErrorBean.setAttention("网络错误,请检查网络");
                netErrorBean.setResult(404);
                netErrorBean.setMessage("网络错误,请检查网络");
                checkTicketResultsListener.Success(netErrorBean);
            }
        });
    }

    /**
     * Sends the same eids, tid and channelName parameters as validatePriorityNet but has no local
     * fallback. It is the fallback for the local paths, so error() maps to invalid result 14 and
     * errorNet() maps to 404, both delivered through Success.
     */
    private static void validateNet(String eid, String tid, String from, final CheckTicketResultsListener checkTicketResultsListener) {
        List listParams = new ArrayList<>();
        listParams.add(new BasicNameValuePair("eids", eid));
        listParams.add(new BasicNameValuePair("tid", "" + tid));
        listParams.add(new BasicNameValuePair("channelName", Utils.getChannelName()+from));
        LoadDataNetUtil.getInstance().validateNetTid(listParams, new CheckTicketResultsListener() {
            @Override
            public void Success(ResultBean resultBean) {
                // As on the other online paths, only result 10 is mirrored into the local table;
                // other results leave the local row untouched.
                if (resultBean.getResult() == 10){
                    DbHelper.upDateNetCheckUpLocal(resultBean.getTarget());
                }
                checkTicketResultsListener.Success(resultBean);
            }

            @Override
            public void error() {
                ResultBean bean = new ResultBean();
                bean.setAttention("无效票券");
                bean.setResult(14);
                bean.setMessage("无效票券");
                checkTicketResultsListener.Success(bean);
            }

            @Override
            public void errorNet() {
                ResultBean bean = new ResultBean();
                bean.setAttention("网络错误,请检查网络");
                bean.setResult(404);
                bean.setMessage("网络错误,请检查网络");
                checkTicketResultsListener.Success(bean);
            }
        });
    }

    /**
     * Copies the display fields of a local row into the target bean. For refused tickets,
     * checktime comes from the row's stored checkTimeLong, since only the accepted branches update
     * that value before this call. Eid is turned into text by concatenation, and empty reminder
     * notes become an empty string. When the row's title equals the literal 公关票, the price shown
     * is replaced by the literal 主动出票.
     */
    private static void bingInfo(HdxTicketsInfoBean ticketsInfoBean, HdxVaildateTargetBean hdxBean) {
        hdxBean.setChecktime(TimeUtil.formatLongTimeStr(ticketsInfoBean.getCheckTimeLong()));
        hdxBean.setEvent_title(ticketsInfoBean.getTitle());
        hdxBean.setTitle(ticketsInfoBean.getTickettype());
        hdxBean.setTid(ticketsInfoBean.getTid());
        hdxBean.setName(ticketsInfoBean.getUsername());
        hdxBean.setPhone(ticketsInfoBean.getUserphone());
        hdxBean.setPrice(ticketsInfoBean.getPrice());
        hdxBean.setEid(ticketsInfoBean.getEid() + "");
        hdxBean.setRemindnotes(DataUtils.isEmpty(ticketsInfoBean.getRemindnotes()) ? "" : ticketsInfoBean.getRemindnotes());
        if (ticketsInfoBean.getTitle().equals("公关票")) {
            hdxBean.setPrice("主动出票");
        }

    }
    /**
     * Applies the same local rules as extractedCheckLocalTickets directly to the local row,
     * ignoring the online, LAN, assistant and channel-list settings. The row is updated in memory
     * but DbHelper.localTicketing is not called, and no history record is written. A missing row
     * or an exception still goes to validateNet, which can mirror a result 10 into the local
     * table.
     */
    public static void VaildLocalTicketDialog(String eid, String tid, String from, final CheckTicketResultsListener listener){

        final ResultBean bean = new ResultBean();
        final HdxVaildateTargetBean hdxBean = new HdxVaildateTargetBean();
        final HdxTicketsInfoBean ticketsInfoBean = DbHelper.checkLocalSqlTickets(eid, tid);
        // A null or empty source becomes "Scan" before it is used in the channel name and passed
        // to validateNet, so the channel name always has a source suffix.
        from = GeneralUtils.INSTANCE.isNullOrZeroLenght(from)?"Scan":from;
        try {

            if (!DataUtils.isEmpty(ticketsInfoBean)) {
                // 已验票

                if (ticketsInfoBean.getIsCheck()) {
                    /*------多次验票---------*/
                    if (ticketsInfoBean.getMaxvalidatetimes() > ticketsInfoBean.getValidatetimes()) {
                        ticketsInfoBean.setCheckTimeLong(new Date().getTime());//验票时间
                        ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes() + 1);//验票次数+1
                        ticketsInfoBean.setIsCheck(true);//是否验票
                        ticketsInfoBean.setIsUpdata(false);//是否上传
                        ticketsInfoBean.setChannelName(Utils.getChannelName()+from);//设置验票通道名称
                        bean.setAttention("有效票");
                        bean.setResult(10);
                        bean.setMessage("有效票");
                        bingInfo(ticketsInfoBean, hdxBean);

                    } else {// 已验票
                        bean.setAttention("票券已使用");
                        bean.setResult(13);
                        bean.setMessage("票券已使用");
                        bingInfo(ticketsInfoBean, hdxBean);
                    }

                } else {
                    // 验票场次未开始
                    if (TimeUtil.TryParserDateStr(ticketsInfoBean.getEffectivedate()).getTime() -4 * 60 * 60 * 1000 > new Date().getTime()) {
                        bean.setAttention("票券尚未生效");
                        bean.setResult(11);
                        bean.setMessage("票券尚未生效");
                        bingInfo(ticketsInfoBean, hdxBean);
                    } else if (TimeUtil.TryParserDateStr(ticketsInfoBean.getExpireddate())
                            .getTime() < new Date().getTime()) {//过期

                        bean.setAttention("票券已过期");
                        bean.setResult(12);
                        bean.setMessage("票券已过期");
                        bingInfo(ticketsInfoBean, hdxBean);

                    } else {//有效票

                        ticketsInfoBean.setCheckTimeLong(new Date().getTime());
                        ticketsInfoBean.setValidatetimes(ticketsInfoBean.getValidatetimes() + 1);
                        ticketsInfoBean.setIsCheck(true);
                        ticketsInfoBean.setIsUpdata(false);
                        ticketsInfoBean.setChannelName(Utils.getChannelName()+from);//设置验票通道名称

                        bean.setAttention("有效票");
                        bean.setResult(10);
                        bean.setMessage("有效票");
                        bingInfo(ticketsInfoBean, hdxBean);

                    }
                }
                // As in the other local checks, the target is attached for refusals too; the
                // caller's listener receives it directly, without the history wrapper.
                bean.setTarget(hdxBean);
                listener.Success(bean);
            } else { // 没有查到
                validateNet(eid, tid, from, listener);
            }
        } catch (Exception e) {
            validateNet(eid, tid, from, listener);
        }
    }
}
