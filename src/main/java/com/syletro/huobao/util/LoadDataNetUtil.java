/*
 * Wraps the app's server and local-network requests behind one lazily created instance. Each
 * public method fills a NameValuePair list or a JSON body and hands it to the shared HttpCilents
 * through get, postA, postB, postBody, postFile or getLocalIp. It then turns the callback's (code,
 * message) pair into calls on a listener interface. Code 0 means a body arrived: it is parsed with
 * fastjson or JsonUtil into a response bean, and the bean's success flag picks the listener
 * branch. Code 1 goes to the error branch, usually with a fixed text. Several methods also persist
 * results through app.sharedUtils, app.cacheUtils, SPUtils or DbHelper, and getInstance(app) must
 * run before any request because its constructor builds the client.
 */
package com.syletro.huobao.util;

import android.util.Log;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.config.BaseResponse;
import com.syletro.huobao.config.Config;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.ActivityContentListener;
import com.syletro.huobao.inter.ActivityFromItemListListener;
import com.syletro.huobao.inter.ActivityTicketInfoListener;
import com.syletro.huobao.inter.BalanceDetailListListener;
import com.syletro.huobao.inter.CheckTicketResultsListener;
import com.syletro.huobao.inter.DraftListListener;
import com.syletro.huobao.inter.HdxTicketListAdapterOnClickListener;
import com.syletro.huobao.inter.HdxTicketListListener;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.inter.HomeDataNetReturnInterface;
import com.syletro.huobao.inter.LocalNetEventListListener;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.NetSyncMapListener;
import com.syletro.huobao.inter.ReturnResultBeanListener;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.model.ActivityContentBean;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.model.HdxVaildateTargetBean;
import com.syletro.huobao.model.LoaclNetEventBean;
import com.syletro.huobao.model.LocalLanCheckTickeBean;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.ResponseBooleanBean;
import com.syletro.huobao.model.ResponseStringBean;
import com.syletro.huobao.model.ResultBean;
import com.syletro.huobao.model.response.RequestFiletBean;
import com.syletro.huobao.model.response.RequestHdxUserBean;
import com.syletro.huobao.model.response.RequestPrintTempListBean;
import com.syletro.huobao.model.response.RequestTicketsValidateBean;
import com.syletro.huobao.model.response.ResponseContentBean;
import com.syletro.huobao.model.response.ResponseEntity;
import com.syletro.huobao.model.response.ResponseImporTicketBean;
import com.syletro.huobao.model.response.ResponseTicketsBean;
import com.syletro.huobao.model.response.ResultBalanceDetailBean;
import com.syletro.huobao.model.response.ResultGroupNotificationBean;
import com.syletro.lib_base.util.TimeUtil;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.SPUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The instance keeps only the app reference itself. The client and the default parameter list are
 * static, so every caller works against one shared client and one shared list, whatever instance
 * reference it holds.
 */
public class LoadDataNetUtil {

    /**
     * Created by the private constructor and shared through getHttpCilents. It stays null until
     * getInstance(app) has built the singleton, so any request made before that throws a
     * NullPointerException on the first client call.
     */
    private static HttpCilents httpCilents;
    /**
     * Application object that supplies the device values (IMEI, device description, app version,
     * version code). Its sharedUtils and cacheUtils stores are where many callbacks save tokens,
     * stamps and cached replies.
     */
    private AccupassApplication app;
    /**
     * Singleton slot, written at most once inside the locked block of getInstance(app) and read by
     * both getInstance overloads.
     */
    private static LoadDataNetUtil single = null;

    /**
     * Returns the slot as it is and never creates the instance. It yields null until
     * getInstance(app) has been called at least once, so code that may run first should use the
     * other overload.
     */
    public static LoadDataNetUtil getInstance() {
        return single;
    }


    /**
     * Builds the instance on first use with double-checked locking on the class object. The outer
     * null test avoids taking the lock once the instance exists. The inner test stops a second
     * thread that passed the outer test at the same time from building a second instance. Later
     * calls ignore their app argument and return the first instance.
     */
    public static LoadDataNetUtil getInstance(AccupassApplication app) {
        if (single == null) {
            synchronized (LoadDataNetUtil.class) {
                if (single == null) {
                    single = new LoadDataNetUtil(app);

                }
            }
        }
        return single;
    }

    /**
     * Gives callers the shared static client so they can issue requests that these wrappers do not
     * cover.
     */
    public HttpCilents getHttpCilents() {
        return httpCilents;
    }


    /**
     * Private so that instances only come from getInstance(app). It stores the app, builds the
     * shared client from the application context, and fills the default list with five fields:
     * deviceid, devicetype "2", app "hdxhost", devicedesc and appversion.
     */
    private LoadDataNetUtil(AccupassApplication app) {
        this.app = app;
        httpCilents = new HttpCilents(AccupassApplication.getContext());
        // The static field initializer further down runs when the class is initialised, before any
        // constructor. This assignment therefore replaces that empty list, even though it appears
        // earlier in the file.
        params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("deviceid", app.getIMEI()));
        params.add(new BasicNameValuePair("devicetype", "2"));
        params.add(new BasicNameValuePair("app", "hdxhost"));
        params.add(new BasicNameValuePair("devicedesc", app.getDeviceDesc()));
        params.add(new BasicNameValuePair("appversion", app.getAppversion()));
    }


    /**
     * Default device fields shared by all callers. loadActivityList, loadLoginCode, register,
     * passwordSubmit, sendUPPhoneCode and applyCircle copy them into the caller's list with
     * addAll, so those requests carry the device identity without the caller adding it.
     */
    private static List<NameValuePair> params = new ArrayList<>();


    /**
     * Fetches the home statistics, using the caller's params as the query of the GET address built
     * by printURL. A true code passes the parsed ResultBean to DataSuccess. A false code passes
     * the server msg to NetError. A parse or read exception gives a fixed data-error text, and
     * code 1 gives a fixed network text.
     */
    public void loadHomeData(List<NameValuePair> params, final HomeDataNetReturnInterface hri) {
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MYEVENT_STAT, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                // The raw message is logged before the switch, so the failure text of code 1 is
                // logged as well as good bodies.
                LogUtils.E(message.toString());
                switch (i) {
                    case 0:
                        try {
                            ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(message.toString(), ResponseBean.class);
                            if (responseBean.getCode()) {
                                ResultBean resultBean = responseBean.getResult();
                                hri.DataSuccess(resultBean);
                            } else {
                                hri.NetError(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            // The exception object is serialised to JSON only for the log. The
                            // listener receives a generic text rather than exception details.
                            KLog.INSTANCE.e(JSON.toJSONString(e));
                            hri.NetError("数据异常");
                        }
                        break;
                    case 1:
                        hri.NetError("网络异常，请检查网络");
                        break;
                }
            }
        });

    }


    /**
     * Posts the caller's form params to save activity times and reads the reply as a boolean-flag
     * bean; its msg is the text for both Success and Error. There is no try block here, so a body
     * that JsonUtil cannot turn into a bean throws inside the callback instead of reaching rel.
     */
    public void saveActivityTime(List<NameValuePair> params, final NetRequestReturnListener rel) {
        httpCilents.postA(Url.ACCUPASS_SERVICE_SAVE_ACTIVITY_TIME, params, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseBooleanBean requestFileBean = (ResponseBooleanBean) JsonUtil.stringToObject(message.toString(), ResponseBooleanBean.class);
                        if (requestFileBean.getCode()) {
                            rel.Success(requestFileBean.getMsg());
                        } else {
                            rel.Error(requestFileBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });

    }


    /**
     * Loads one page of the user's events. The default device fields are appended to the caller's
     * list in place, so passing the same list again repeats them in the query.
     */
    public void loadActivityList(List<NameValuePair> params, final DraftListListener sel) {
        params.addAll(LoadDataNetUtil.params);

        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MYEVENT_EVENTS, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseBean ads = (ResponseBean) JsonUtil.stringToObject(message.toString(), ResponseBean.class);
                        if (ads.getCode()) {
                            // The listener gets the event list and the server's page index plus
                            // one as the next page to ask for. For example, a reply with pi 3
                            // hands 4 to Success.
                            sel.Success(ads.getResult().getList(), ads.getResult().getPi() + 1);
                        } else {
                            // When the code is false, reRegister decides between a fixed re-login
                            // text, which callers can match on to send the user back to login, and
                            // the server's own msg.
                            if (ads.reRegister()) {
                                sel.Error("重新登录");
                            } else {
                                sel.Error(ads.getMsg());
                            }
                        }
                        break;
                    case 1:

                        sel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });

    }

    /**
     * Fetches one activity for editing and saves the parsed bean before notifying. It is stored as
     * JSON under "ActivityContentBean" plus its id in both sharedUtils and SPUtils, and its id
     * alone is stored under "activityId". Later screens can therefore read the last opened
     * activity without another request. Code 1 forwards the raw failure text unchanged.
     */
    public void loadActivityInfo(List<NameValuePair> params, final ActivityContentListener acl) {
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_EDIT_ACTIVITY, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseContentBean ads = (ResponseContentBean) JsonUtil.stringToObject(message.toString(), ResponseContentBean.class);
                        if (ads.getCode()) {
                            ActivityContentBean activityContentBean = ads.getResult();
                            // The key embeds the id, e.g. id "42" gives "ActivityContentBean42".
                            // Several activities can be cached side by side this way, while
                            // "activityId" only ever holds the most recent one.
                            app.sharedUtils.writeString("ActivityContentBean" + activityContentBean.getId(), JSON.toJSONString(activityContentBean));
                            app.sharedUtils.writeString("activityId", activityContentBean.getId());
                            SPUtils.Companion.getInstance().put("ActivityContentBean" + activityContentBean.getId(), JSON.toJSONString(activityContentBean));
                            acl.success(activityContentBean);
                        } else {
                            acl.error(ads.getMsg());
                        }
                        break;
                    case 1:

                        acl.error(message.toString());
                        break;
                }
            }
        });
    }

    /**
     * Sends id and type, with type written as its decimal text. The BaseResponse result string
     * goes straight to Success. A false success flag passes msg to Error, and code 1 passes a
     * fixed try-later text.
     */
    public void loadEventDetails(String activity_id, int type, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("id", activity_id));
        params.add(new BasicNameValuePair("type", type + ""));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_HOME_DETAIL, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            rel.Success(requestFiletBean.getResult());
                        } else {
                            rel.Error(requestFiletBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("请稍后再试");
                        break;
                }
            }
        });
    }

    /**
     * Sends the refund settings as a JSON body serialised from the bean by JsonUtil, not as form
     * fields. The reply's msg is the text passed to either listener branch.
     */
    public void saveSetRefund(RequestFiletBean requestFiletBean, final NetRequestReturnListener rel) {

        httpCilents.postBody(Url.ACCUPASS_SERVICE_SET_REFUND, JsonUtil.objectToString(requestFiletBean), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseBooleanBean responseBean = (ResponseBooleanBean) JsonUtil.stringToObject(message.toString(), ResponseBooleanBean.class);

                        if (responseBean.getCode()) {
                            rel.Success(responseBean.getMsg());
                        } else {
                            rel.Error(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });

    }

    /**
     * Downloads the city data file from a fixed CDN address. Any code other than 0 passes the
     * message text to Error and stops, so the cache is left untouched.
     */
    public void getNetCity(final NetRequestReturnListener stringListener) {
        httpCilents.get("http://appcdn.example/Content/v2.0/dist/js/city_data.json", new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int code, Object response) {
                if (code != 0) {
                    stringListener.Error(String.valueOf(response));
                    return;
                }
                // Only replies longer than 100 characters are cached, under "HDX_CITY" with the
                // lifetime value 518400. A short or empty reply therefore never replaces a good
                // cached copy, although it is still passed to Success.
                if (response.toString().length() > 100) {
                    app.cacheUtils.put("HDX_CITY", String.valueOf(response), 518400);
                }
                stringListener.Success(String.valueOf(response));
            }
        });
    }


    /**
     * Thin wrapper over the parameterised getData for the address search endpoint. It shares that
     * method's ResponseEntity parsing and its fixed try-later text on code 1.
     */
    public void getAddressSearch(List<NameValuePair> params, final NetRequestReturnListener rel) {
        getData(Url.SEARCH_ADDRESS, params, rel);

    }


    /**
     * Same as getAddressSearch but aimed at the geographic search endpoint.
     */
    public void getAddressSearchGeo(List<NameValuePair> params, final NetRequestReturnListener rel) {
        getData(Url.SEARCH_ADDRESS_GEO, params, rel);
    }


    /**
     * Hands the raw body text to Success without looking at the code. A failed request therefore
     * also reaches Success, with whatever message the client supplied.
     */
    public void getOtherJson(String url, List<NameValuePair> params, final NetRequestReturnListener rel) {
        httpCilents.get(httpCilents.printURL(url, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                rel.Success(String.valueOf(message));
            }
        });

    }

    /**
     * Overload without params that requests url exactly as given. Like the other overload it only
     * ever calls Success, passing the message through String.valueOf so a null message becomes
     * "null".
     */
    public void getOtherJson(String url, final NetRequestReturnListener rel) {
        httpCilents.get(url, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                rel.Success(String.valueOf(message));
            }
        });

    }


    /**
     * 登录
     */
    public void loadLoginCode(List<NameValuePair> params, final NetRequestReturnListener rel) {
        // The default device fields are appended to the caller's list in place before the login
        // code is posted.
        params.addAll(LoadDataNetUtil.params);
        httpCilents.postA(Url.ACCUPASS_SERVICE_LOGIN_CODE, params, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                // The cast runs before the switch, so both codes rely on the client delivering a
                // String message.
                String result = (String) message;
                switch (i) {
                    case 0:


                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            // The result field is itself a JSON object text. Its id and token are
                            // written under the user-name and access-token preference keys.
                            JSONObject object = JSON.parseObject(requestFiletBean.getResult());
                            app.sharedUtils.writeString("preferences_accupass_user_name", object.getString("id"));
                            app.sharedUtils.writeString("preferences_accupass_access_token", object.getString("token"));


                            // These lines read back the values just written, so the two writes
                            // above must stay before them. The token is mirrored under
                            // "preferences_same_account", not under a token-named key.
                            SPUtils.Companion.getInstance().put("preferences_accupass_user_name", app.sharedUtils.readString("preferences_accupass_user_name"));
                            SPUtils.Companion.getInstance().put("preferences_same_account", app.sharedUtils.readString("preferences_accupass_access_token"));

                            // Success receives the whole raw reply text, not just the result
                            // field, so callers parse it again if they need the fields.
                            rel.Success(result);
                        } else {
                            // The failure branch passes the bean's toString to rel and also shows
                            // the server msg as a toast, so calling screens do not need to show
                            // their own.
                            rel.Error(requestFiletBean.toString());
                            ToastUtils.showShort(requestFiletBean.getMsg());
                        }


                        break;
                    case 1:
                        rel.Error(message.toString());
                        ToastUtils.showShort("" + message.toString());
                        break;
                }
            }
        });

    }


    /**
     * Syncs the current event's tickets into the local database, 200 per page with st "-1". It
     * asks only for changes since the stamp stored under the event id plus "updatesincev1". The
     * method calls itself with the next page number until a page comes back with fewer than 200
     * tickets.
     */
    public void loadDataNetTickets(int pi, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("eid", EventUtils.getEventId()));
        params.add(new BasicNameValuePair("pi", pi + ""));
        params.add(new BasicNameValuePair("ps", "200"));
        params.add(new BasicNameValuePair("st", "-1"));
        // An absent stamp means this event has never been synced. An empty updateSince then asks
        // the server for every ticket.
        String updateSince = app.sharedUtils.readString(EventUtils.getEventId() + "updatesincev1");
        params.add(new BasicNameValuePair("updateSince", DataUtils.isEmpty(updateSince) ? "" : updateSince));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MY_EVENT_TICKETS, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                // Logs every reply, including the failure text of code 1.
                Log.e("E", message.toString());

                switch (i) {
                    case 0:
                        try {

                            ResponseTicketsBean ticketsBean = (ResponseTicketsBean) JsonUtil.stringToObject(message.toString(), ResponseTicketsBean.class);
                            // pi is captured by the anonymous callback, so a local copy is what
                            // gets incremented to form the next page number.
                            int npi = pi;
                            if (ticketsBean.getCode()) {
                                List<HdxTicketsInfoBean> result = ticketsBean.getResult().getList();
                                // Each page is written to the database before the size check.
                                // Pages already stored are therefore kept if a later page fails.
                                DbHelper.upDataTicketsDataList(result, EventUtils.getEventId());
                                //结果不足每页请求数据，见已同步完
                                if (result.size() < 200) {
                                    //结果为空不更新
                                    try {
                                        // The stamp is taken from the last, short page and saved
                                        // only when that page holds at least one ticket. For
                                        // example, pages of 200 and then 37 save the stamp from
                                        // the 37-ticket page. Pages of 200 and then 0 leave the
                                        // previous stamp in place.
                                        if (!DataUtils.isEmpty(result) && result.size() != 0) {
                                            app.sharedUtils.writeString(EventUtils.getEventId() + "updatesincev1", ticketsBean.getResult().getUpdatesince());
                                        }
                                    } catch (Exception ignored) {

                                    }
                                    // Success fires once, from the last page only; earlier pages
                                    // report nothing. Any failing page ends the chain through
                                    // Error, with the pages already written kept.
                                    rel.Success("已同步最新数据");
                                } else {
                                    //继续请求
                                    loadDataNetTickets(++npi, rel);
                                }
                            } else {
                                rel.Error(ticketsBean.getMsg());
                            }
                        } catch (Exception e) {
                            rel.Error("同步失败");
                        }

                        break;
                    case 1:
                        rel.Error("同步失败");
                        break;
                }
            }
        });

    }


    /**
     * Pages through an explicitly given event the same way as loadDataNetTickets, but always sends
     * an empty updateSince and so always downloads the full list. The stamp it saves uses the same
     * key form as loadDataNetTickets, so a later incremental sync of that event starts from it.
     */
    public void loadDataVerifyNetTickets(int pi, final NetRequestReturnListener rel, final String evID) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("eid", evID));
        params.add(new BasicNameValuePair("pi", pi + ""));
        params.add(new BasicNameValuePair("ps", "200"));
        params.add(new BasicNameValuePair("st", "-1"));
        params.add(new BasicNameValuePair("updateSince", ""));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MY_EVENT_TICKETS, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {

                            ResponseTicketsBean ticketsBean = (ResponseTicketsBean) JsonUtil.stringToObject(message.toString(), ResponseTicketsBean.class);
                            int npi = pi;
                            if (ticketsBean.getCode()) {
                                List<HdxTicketsInfoBean> result = ticketsBean.getResult().getList();
                                //结果不足每页请求数据，见已同步完
                                if (result.size() < 200) {
                                    try {

                                        // The stamp is saved only for a non-empty last page. Here
                                        // it is written before that page reaches the database, the
                                        // reverse of the order in loadDataNetTickets.
                                        if (result.size() != 0) {
                                            app.sharedUtils.writeString(evID + "updatesincev1", ticketsBean.getResult().getUpdatesince());
                                        }
                                    } catch (Exception ignored) {

                                    }
                                    DbHelper.upDataTicketsDataList(result, evID);
                                    rel.Success("已同步最新数据");
                                } else {
                                    // Full pages are stored before the next request is made, and
                                    // evID is carried through each recursive call so every page
                                    // lands under the same event.
                                    DbHelper.upDataTicketsDataList(result, evID);
                                    //继续请求
                                    loadDataVerifyNetTickets(++npi, rel, evID);
                                }
                            } else {
                                rel.Error(ticketsBean.getMsg());
                            }
                        } catch (Exception e) {
                            rel.Error("同步失败");
                        }

                        break;
                    case 1:
                        rel.Error("同步失败");
                        break;
                }
            }
        });

    }


    /**
     * Posts a ticket check with the caller's params and reports only the first entry of the result
     * list. An empty list with a true code leaves the listener uncalled.
     */
    public void validateNetTid(List<NameValuePair> params, final CheckTicketResultsListener visbleListener) {
        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_EVENT_VALIDATE, params, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {

                            RequestTicketsValidateBean ticketsValidateBean = (RequestTicketsValidateBean) JsonUtil.stringToObject(message.toString(), RequestTicketsValidateBean.class);
                            if (ticketsValidateBean.getCode()) {
                                List<ResultBean> resultBeans = ticketsValidateBean.getResult();
                                if (resultBeans.size() > 0) {
                                    // Only when the first entry's result equals 10 is the target's
                                    // check time parsed with TryParserDateStr and re-printed with
                                    // dateTimeformat. Other results keep the server's text as it
                                    // came.
                                    if (resultBeans.get(0).getResult() == 10) {
                                        resultBeans.get(0).getTarget().setChecktime(TimeUtil.dateTimeformat.format(TimeUtil.TryParserDateStr(resultBeans.get(0).getTarget().getChecktime())));
                                    }
                                    // The first entry's attention text is copied into the target's
                                    // remind notes before the entry is passed on, so the result
                                    // screen reads both from the target.
                                    resultBeans.get(0).getTarget().setRemindnotes(((ResultBean) ticketsValidateBean.getResult().get(0)).getAttention());
                                    visbleListener.Success(resultBeans.get(0));
                                }

                            } else {
                                visbleListener.error();
                            }
                        } catch (Exception e) {
                            LogUtils.E("EEE" + e.getMessage());
                            visbleListener.error();
                        }

                        break;
                    case 1:
                        visbleListener.error();
                        break;
                }
            }
        });
    }

    /**
     * 上传本地待同步的验票记录
     *
     * @param eids             活动ID
     * @param visbleListener
     */
    public void validateSyncUp(String eids, final NetSyncMapListener visbleListener) {
        // The request list is built locally, so unlike the caller-list methods nothing outside is
        // changed.
        List<NameValuePair> params = new ArrayList<>();
        // Loads every locally checked ticket still waiting for upload, for the given event ids,
        // from DbHelper.
        List<HdxTicketsInfoBean> hdxTicketsInfoBeans = DbHelper.loadAllSyncTicket(eids);
        // params1 maps ticket id to check time formatted with dataSyncFormat and is sent as
        // sync_info. params2 maps ticket id to channel name and is sent as channelName. If two
        // records share a ticket id, the later record's values win.
        HashMap<String, String> params1 = new HashMap<>();
        HashMap<String, String> params2 = new HashMap<>();
        // With nothing pending, success runs at once with the empty map and no request is sent.
        if (DataUtils.isEmpty(hdxTicketsInfoBeans)) {
            visbleListener.success(params1);
            return;
        }
        for (HdxTicketsInfoBean entity : hdxTicketsInfoBeans) {
            params1.put(String.valueOf(entity.getTid()), TimeUtil.dataSyncFormat.format(new Date(entity.getCheckTimeLong())));
            params2.put(String.valueOf(entity.getTid()), entity.getChannelName());
        }

        params.add(new BasicNameValuePair("eids", eids));
        params.add(new BasicNameValuePair("sync_info", JsonUtil.objectToString(params1)));
        params.add(new BasicNameValuePair("channelName", JSON.toJSONString(params2)));

        // Logs the serialised request list before posting.
        Log.e("validateSyncUp", JsonUtil.objectToString(params));

        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_EVENT_VALIDATE, params, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {
                            RequestTicketsValidateBean ticketsValidateBean = (RequestTicketsValidateBean) JsonUtil.stringToObject(message.toString(), RequestTicketsValidateBean.class);
                            // On a true code, DbHelper marks exactly the ids in params1 as
                            // uploaded, and the same map goes to success so callers can count
                            // them. The size test holds here because the empty case already
                            // returned.
                            if (ticketsValidateBean.getCode() && params1.size() > 0) {
                                DbHelper.updataSyncUpSuccess(params1);
                                visbleListener.success(params1);
                            } else {
                                visbleListener.error();
                            }
                        } catch (Exception e) {
                            visbleListener.error();
                        }
                        break;
                    case 1:
                        visbleListener.error();
                        break;
                }
            }
        });

    }


    /**
     * Downloads the print templates and stores the whole list through DbHelper. It returns the
     * template file of the first entry. An empty list is reported as an error carrying the server
     * msg.
     */
    public void loadPrintTimeList(final NetRequestReturnListener rel) {
        httpCilents.get(Url.ACCUPASS_SERVICE_PRINT_TEMP_LIST, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                Log.e("loadPrintTimeList", message.toString());
                switch (i) {
                    case 0:
                        RequestPrintTempListBean requestFileBean = (RequestPrintTempListBean) JsonUtil.stringToObject(message.toString(), RequestPrintTempListBean.class);
                        if (requestFileBean.getCode()) {
                            if (requestFileBean.getResult().size() > 0) {
                                DbHelper.insertPrintTempList(requestFileBean.getResult());
                                rel.Success(((PrintTempListBean) requestFileBean.getResult().get(0)).getTemplate_file());
                            } else {
                                rel.Error(requestFileBean.getMsg());
                            }
                        } else {


                            rel.Error(requestFileBean.getMsg());

                        }
                        break;
                    case 1:
                        rel.Error("数据加载失败，请检查网络后重试");
                        break;
                }
            }
        });

    }

    /**
     * Fetches one ticket page with caller-built params and hands the list straight to the
     * listener. Unlike the sync methods, it writes neither to the database nor to the stamps.
     */
    public void loadVerifyListDataNetTickets(List<NameValuePair> params, final HdxTicketListListener listener) {
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MY_EVENT_TICKETS, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {
                            ResponseTicketsBean ticketsBean = (ResponseTicketsBean) JsonUtil.stringToObject(message.toString(), ResponseTicketsBean.class);
                            if (ticketsBean.getCode()) {
                                List<HdxTicketsInfoBean> result = ticketsBean.getResult().getList();
                                listener.success(result);
                            } else {
                                listener.error(ticketsBean.getMsg());
                            }
                        } catch (Exception e) {
                            listener.error("同步失败");
                        }
                        break;
                    case 1:
                        listener.error("同步失败");
                        break;
                }
            }
        });

    }
    /* ------------------------用户信息部分--------------------- */

    /**
     * 管理界面加载用户数据
     */
    public void loadEventManagementUserInfo(final HdxUserInfoListener listener) {
        // Loads the host profile and, on success, saves it before notifying. It stores the JSON
        // under "ACCOUNT_INFO" in SPUtils, the account under Config.USER_ACCOUNT, the bean under
        // "HDX_USER" and the nickname. It also sets a push alias from the account.
        httpCilents.get(Url.ACCUPASS_SERVICE_HOST_PROFILE, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                LogUtils.E("" + i);
                switch (i) {
                    case 0: {
                        try {
                            RequestHdxUserBean hdxUserBean = (RequestHdxUserBean) JsonUtil.stringToObject(message.toString(), RequestHdxUserBean.class);
                            if (hdxUserBean.getCode()) {
                                HdxUserBean hdxUserBean1 = hdxUserBean.getResult();
                                SPUtils.Companion.getInstance().put("ACCOUNT_INFO", JSON.toJSONString(hdxUserBean.getResult()));
                                app.sharedUtils.writeString(Config.USER_ACCOUNT, hdxUserBean1.getAccount());
                                TpnsUtils.setAlias(AccupassApplication.getContext(), 0, hdxUserBean1.getAccount());
                                app.sharedUtils.writeString("HDX_USER", JsonUtil.objectToString(hdxUserBean1));
                                app.sharedUtils.writeString("preferences_accupass_user_nick", hdxUserBean1.getNick());
                                listener.success(hdxUserBean1);
                            } else {
                                listener.error(hdxUserBean.getMsg());
                            }
                        } catch (Exception e) {
                            listener.error("数据加载失败，请重新登录试试");
                        }
                    }
                    break;
                    // On a network failure, the profile last saved under "HDX_USER" is parsed and
                    // reported as success, so the screen still shows data offline. With no cache,
                    // or a cache that does not parse, the listener gets the re-login text.
                    case 1: {
                        try {
                            String user = app.sharedUtils.readString("HDX_USER");
                            if (!DataUtils.isEmpty(user)) {
                                HdxUserBean hdxUserBean1 = (HdxUserBean) JsonUtil.stringToObject(user, HdxUserBean.class);
                                listener.success(hdxUserBean1);
                            } else {
                                listener.error("数据加载失败，请重新登录试试");
                            }
                        } catch (Exception e) {
                            listener.error("数据加载失败，请重新登录试试");
                        }
                    }
                    break;
                }
            }
        });
    }
    /* ------------------------活动相关--------------------- */


    public void loadALLTickets(String activityID, final ActivityTicketInfoListener activityTicketInfoListener) {
        // Requests the ticket types of one activity. The listener always receives a list: an empty
        // one on a false code or a network failure, which also show a toast.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityID));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_ACTIVITY_TICLET_INFO, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        // Every occurrence of the literal epoch timestamp text is removed from the
                        // raw reply before parsing. Those date fields then reach the bean as empty
                        // strings rather than a 1970 date.
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString().replace("1970-01-01T00:00:00Z", ""), ResponseBean.class);
                        if (responseBean.getCode()) {
                            activityTicketInfoListener.ticketList(responseBean.getResult().getTicket());
                        } else {
                            activityTicketInfoListener.ticketList(new ArrayList<>());
                            ToastUtils.showShort(responseBean.getMsg());
                        }
                    }
                    break;
                    case 1: {
                        activityTicketInfoListener.ticketList(new ArrayList<>());
                        ToastUtils.showShort(result.toString());
                    }
                    break;
                }

            }
        });
    }


    public void loadFromData(String activityID, final ActivityFromItemListListener itemListListener) {

        // Fetches the form template items of an activity with the same list-always contract as
        // loadALLTickets: an empty list plus a toast on a false code or a network failure.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityID));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_TEMPLATE_INFO, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        if (responseBean.getCode()) {
                            itemListListener.returnFromItemList(responseBean.getResult().getTemplate());
                        } else {
                            ToastUtils.showShort(responseBean.getMsg());
                            itemListListener.returnFromItemList(new ArrayList<>());
                        }
                    }

                    break;
                    case 1: {
                        ToastUtils.showShort(result.toString());
                        itemListListener.returnFromItemList(new ArrayList<>());
                    }
                    break;
                }

            }
        });
    }


    /**
     * Requests comments but hands nothing back to a caller. A successful body is parsed and
     * dropped, and only failures show a toast.
     */
    public void loadAllAdvisory(List<NameValuePair> params) {
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_COMMENTS, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        if (!responseBean.getCode()) {
                            ToastUtils.showShort(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        ToastUtils.showShort(result.toString());
                    }
                    break;
                }

            }
        });
    }

    /**
     * 验证本地链接
     */
    public void checkLocalIp(final String ip, final SuccessErrorStringListener stringListener) {
        // Probes a local-network checking host by calling its echo path with the channel name as
        // vtor. ip is joined directly to "echo", so it must already end with a path separator.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("vtor", Utils.getChannelName()));
        httpCilents.getLocalIp(httpCilents.printURL(ip + "echo", params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        try {
                            // Any non-empty reply counts as reachable. Success returns the ip that
                            // was passed in, not the reply.
                            if (DataUtils.isEmpty(result)) {
                                stringListener.error("数据异常");
                            } else {
                                stringListener.success(ip);
                            }
                        } catch (Exception e) {
                            stringListener.error("数据异常");
                        }
                    }

                    break;
                    case 1: {
                        stringListener.error(result.toString());
                    }
                    break;
                }

            }
        });
    }


    public void validateLocalTid(List<NameValuePair> params, String qrcode, final CheckTicketResultsListener visbleListener) {
        // The vtor value is the channel name with the scanned code appended. Because params is the
        // caller's list, it still holds this entry after the call.
        params.add(new BasicNameValuePair("vtor", Utils.getChannelName() + qrcode));
        // Targets the host saved under "LOCAL_IP". The same params are sent both in the URL and as
        // the form body.
        httpCilents.postA(httpCilents.printURL(app.sharedUtils.readString("LOCAL_IP") + "validate", params), params, new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                Log.e("validateLocalTid", message.toString());
                switch (i) {
                    case 0:
                        LocalLanCheckTickeBean localLanCheckTickeBean = (LocalLanCheckTickeBean) JsonUtil.stringToObject(message.toString(), LocalLanCheckTickeBean.class);
                        // A result of 99 is treated as failure and also shows a toast. Any other
                        // value is rebuilt into the ResultBean and target shape that
                        // validateNetTid produces, so callers handle server and local-network
                        // checks alike.
                        if (localLanCheckTickeBean.getResult() != 99) {
                            ResultBean validateInfo = new ResultBean();
                            HdxVaildateTargetBean target = new HdxVaildateTargetBean();
                            // An empty attention becomes two spaces, so later code always finds a
                            // non-empty value.
                            validateInfo.setAttention(DataUtils.isEmpty(localLanCheckTickeBean.getAttention()) ? "  " : localLanCheckTickeBean.getAttention());
                            validateInfo.setResult(localLanCheckTickeBean.getResult());
                            validateInfo.setMessage(localLanCheckTickeBean.getMessage());
                            try {
                                // Target fields are filled only when the local-network target and
                                // its aid are present; otherwise an empty target is attached. An
                                // exception anywhere in this block is caught, leaving the target
                                // filled up to the failing step.
                                if (!DataUtils.isEmpty(localLanCheckTickeBean.getTarget()) && !DataUtils.isEmpty(localLanCheckTickeBean.getTarget().getAid())) {
                                    target.setEid(localLanCheckTickeBean.getTarget().getAid() + "");
                                    target.setEvent_title(localLanCheckTickeBean.getTarget().getTicketTitle());
                                    target.setTitle(localLanCheckTickeBean.getTarget().getTicketTitle());
                                    // The id arrives as text and is parsed to a long. A
                                    // non-numeric id throws here, so the fields after it stay
                                    // unset.
                                    target.setTid(Long.parseLong(localLanCheckTickeBean.getTarget().getId()));
                                    target.setName(localLanCheckTickeBean.getTarget().getUserName());
                                    target.setPhone(localLanCheckTickeBean.getTarget().getUserPhone());
                                    // A price of 0 shows the free-ticket label. Any other price
                                    // gets the yuan suffix, e.g. 35 becomes "35元".
                                    target.setPrice(localLanCheckTickeBean.getTarget().getPrice() == 0 ? "免费票" : (localLanCheckTickeBean.getTarget().getPrice() + "元"));
                                    String date = localLanCheckTickeBean.getTarget().getLastValidate();
                                    try {

                                        // "/Date(毫秒+时区)/" 格式
                                        date = date.replace("/Date(", "").replace(")/", "");
                                        // Worked example: "/Date(1500000000000+0800)/" becomes
                                        // "1500000000000+0800" after the two replaces. Dropping
                                        // the last five characters then leaves "1500000000000" as
                                        // the milliseconds.
                                        String millis = date.substring(0, date.length() - 5);
                                        date.substring(date.length() - 4, date.length() - 2);

                                        Date netTime = new Date(Long.parseLong(millis));
                                        target.setChecktime(TimeUtil.dateTimeformat.format(netTime));
                                        target.setRemindnotes(localLanCheckTickeBean.getTarget().getAttention());


                                    } catch (Exception e) {
                                        // When the date text is null or malformed, the current
                                        // time becomes the check time, and the remind notes are
                                        // not set.
                                        target.setChecktime(TimeUtil.dateTimeformat.format(new Date()));
                                    }


                                }
                            } catch (Exception e) {

                            }
                            validateInfo.setTarget(target);
                            visbleListener.Success(validateInfo);
                        } else {
                            visbleListener.error();
                            ToastUtils.showShort("请切换验票方式或者重新试试");
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(message.toString());
                        // A network failure goes to errorNet, kept apart from error, after its
                        // message is shown as a toast.
                        visbleListener.errorNet();
                        break;
                }
            }
        });
    }


    /**
     * 增加参会人员
     */
    public void addParticipants(ResponseImporTicketBean importicketBean, final NetRequestReturnListener rel) {

        // Serialises the import bean into a JSON body. The reply's msg is the text passed in both
        // branches.
        httpCilents.postBody(Url.ACCUPASS_SERVICE_MY_EVENT_IMPORTICKET, JsonUtil.objectToString(importicketBean), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseStringBean responseStringBean = (ResponseStringBean) JsonUtil.stringToObject(message.toString(), ResponseStringBean.class);
                        if (responseStringBean.getCode()) {
                            rel.Success(responseStringBean.getMsg());
                        } else {
                            rel.Error(responseStringBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });
    }


    /**
     * Requests one page of balance details with pageindex and pagesize. A successful but empty
     * result is reported through error with a no-data text rather than as an empty success.
     */
    public void loadBalanceDetail(int curPage, int pageOffset, final BalanceDetailListListener l) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageindex", curPage + ""));
        params.add(new BasicNameValuePair("pagesize", pageOffset + ""));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MY_EVENT_GET_BALANCE_DETAIL, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        ResultBalanceDetailBean responseBean = (ResultBalanceDetailBean) JsonUtil.stringToObject(result.toString(), ResultBalanceDetailBean.class);
                        if (responseBean.getCode()) {
                            if (DataUtils.isEmpty(responseBean.getResult())) {
                                l.error("暂无数据");
                            } else {
                                l.success(responseBean.getResult());
                            }
                        } else {
                            l.error(responseBean.getMsg());
                        }
                    }
                    break;
                    case 1:
                        l.error(result.toString());
                        break;
                }
            }
        });
    }


    /**
     * Reads the group notification settings of an event. Success needs both a true code and a
     * non-null result; otherwise error gets the server msg, which may be empty.
     */
    public void loadDataNotification(String eventId, final ReturnResultBeanListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("eid", eventId));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MY_EVENT_GRTCONFIG, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        ResultGroupNotificationBean responseBean = (ResultGroupNotificationBean) JsonUtil.stringToObject(result.toString(), ResultGroupNotificationBean.class);
                        if (responseBean.getCode() && responseBean.getResult() != null) {
                            listener.success(responseBean.getResult());
                        } else {
                            listener.error(responseBean.getMsg());
                        }
                    }
                    break;
                    case 1:
                        listener.error("网络异常，请检查网络");
                        break;
                }
            }
        });
    }


    /**
     * Posts an event notice with the caller's params. The server msg goes to success or error, and
     * code 1 gives a fixed network text.
     */
    public void sendEventNotice(List<NameValuePair> params, final SuccessErrorStringListener successErrorStringListener) {
        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_EVENT_POST_SEND_EVENT_NOTICE, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {

                switch (code) {
                    case 0: {
                        ResponseBooleanBean responseBean = (ResponseBooleanBean) JsonUtil.stringToObject(result.toString(), ResponseBooleanBean.class);
                        if (responseBean.getCode()) {
                            successErrorStringListener.success(responseBean.getMsg());
                        } else {
                            successErrorStringListener.error(responseBean.getMsg());
                        }
                    }
                    break;
                    case 1: {
                        successErrorStringListener.error("网络异常，请检查网络");
                    }
                    break;
                }

            }
        });
    }


    /**
     * Syncs all events of an account into the database in pages of 200, chaining requests like
     * loadDataNetTickets. The stamp key joins "loadDataNetAllEvent", the version code, the account
     * id and "updatesincev1". For example, version 12 and account "a1" give
     * "loadDataNetAllEvent12a1updatesincev1". A new version code or a different account therefore
     * starts with no stamp and does a full sync.
     */
    public void loadDataNetAllEvent(final String accountID, final int pi, final NetRequestReturnListener rel) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("pi", pi + ""));
        params.add(new BasicNameValuePair("st", "-1"));
        params.add(new BasicNameValuePair("ps", 200 + ""));
        String upDataStr = app.sharedUtils.readString("loadDataNetAllEvent" + app.getVersionCode() + accountID + "updatesincev1");
        params.add(new BasicNameValuePair("updateSince", DataUtils.isEmpty(upDataStr) ? "" : upDataStr));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_MYEVENT_EVENTS, params), new HttpCilents.WebServiceCallBack() {

            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {
                            // Parsed with fastjson here rather than JsonUtil. Exceptions from
                            // parsing or from the database writes land in the catch and report the
                            // fixed sync-failed text.
                            ResponseBean ads = JSON.parseObject(message.toString(), ResponseBean.class);
                            int tPi = pi;
                            if (ads.getCode()) {
                                List<ActivityContentBean> activityContentBeans = ads.getResult().getList();
                                //结果不足每页请求数据，见已同步完
                                if (activityContentBeans.size() < 200) {
                                    //结果为空不更新
                                    if (!DataUtils.isEmpty(activityContentBeans) && activityContentBeans.size() != 0) {
                                        app.sharedUtils.writeString("loadDataNetAllEvent" + app.getVersionCode() + accountID + "updatesincev1", ads.getResult().getUpdatesince());
                                    }
                                    DbHelper.upDataEventDataList(activityContentBeans);
                                    rel.Success("已同步最新数据");
                                } else {
                                    // Full pages are stored before the next request. A failure
                                    // midway keeps the earlier pages but saves no new stamp, so
                                    // the next run asks again from the old stamp.
                                    DbHelper.upDataEventDataList(activityContentBeans);
                                    //继续请求
                                    loadDataNetAllEvent(accountID, ++tPi, rel);
                                }
                            } else {
                                // As in loadActivityList, a false code checks reRegister first so
                                // callers can react to the re-login text.
                                if (ads.reRegister()) {
                                    rel.Error("重新登录");
                                } else {
                                    rel.Error(ads.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            rel.Error("同步失败");
                        }

                        break;
                    case 1:
                        //加载数据失败
                        rel.Error("同步失败");
                        break;
                }
            }
        });

    }


    /**
     * Posts the one-click notice for an activity. On success, Success is called first and only
     * then is "NOTIFICATION_FANS" plus the id cached as "OK". A listener that reads that mark
     * inside Success will not see it yet.
     */
    public void notificationFans(final String aid, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", aid + ""));
        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_EVENT_POST_one_click_notice, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {
                            rel.Success(responseBean.getResult());
                            app.cacheUtils.put("NOTIFICATION_FANS" + aid, "OK");
                        } else {
                            rel.Error(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });
    }


    /**
     * Success carries "true" when the server's boolean result is true and "err" when it is false,
     * so callers must compare the text. A false code goes to Error with the msg.
     */
    public void showSortRefresh(String activityId, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId + ""));
        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_EVENT_POST_refresh_event, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {

                switch (i) {
                    case 0:
                        ResponseBooleanBean responseBean = (ResponseBooleanBean) JsonUtil.stringToObject(message.toString(), ResponseBooleanBean.class);
                        if (responseBean.getCode()) {
                            rel.Success(responseBean.isResult() ? "true" : "err");
                        } else {
                            rel.Error(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });
    }


    /**
     * Binds a ticket to a user with type "2". Success reports a fixed bound text rather than the
     * server msg.
     */
    public void bindUIDTToNet(String tid, String uid, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("uid", uid + ""));
        params.add(new BasicNameValuePair("tid", tid + ""));
        params.add(new BasicNameValuePair("type", "2"));
        httpCilents.postA(Url.ACCUPASS_SERVICE_MY_TICKETS_BIND, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        ResponseStringBean responseBean = (ResponseStringBean) JsonUtil.stringToObject(message.toString(), ResponseStringBean.class);
                        if (responseBean.getCode()) {
                            rel.Success("绑定成功");
                        } else {
                            rel.Error(responseBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error("网络异常，请检查网络");
                        break;
                }
            }
        });
    }

    /**
     * Sends a push id together with the device id; null or empty input returns before any request.
     * The id is saved under "GETUI_ID" on any code 0 reply, without reading the body.
     */
    public void postGtID(final String data) {
        if (GeneralUtils.isNullOrZeroLenght(data)) {
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("deviceid", app.getIMEI()));
        params.add(new BasicNameValuePair("jpushid", data));
        params.add(new BasicNameValuePair("app", "hdxhost"));
        httpCilents.postA(Url.ACCUPASS_UPDATE_JPUSHID, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object response) {
                if (code == 0) {
                    app.sharedUtils.writeString("GETUI_ID", data);
                }
            }
        });
    }

    /**
     * 注册设备
     */
    public void regDevice() {
        // Registers the device at most once. The stored flag skips the call, and the flag is set
        // only when the reply's success flag is true, so failed attempts are repeated on later
        // calls. This request sends devicetype "1", while the default list sends "2".
        if (app.sharedUtils.readBoolean(Config.isRegDevice, false)) {
            return;
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("deviceid", app.getIMEI()));
        params.add(new BasicNameValuePair("devicetype", "1"));
        params.add(new BasicNameValuePair("app", "hdxhost"));
        params.add(new BasicNameValuePair("appversion", app.getAppversion()));
        httpCilents.postA(Url.ACCUPASS_REGDEVICE, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object response) {
                if (code == 0) {
                    BaseResponse mrm = JSON.parseObject(response.toString(), BaseResponse.class);
                    if (mrm.isSuccess()) {
                        app.sharedUtils.writeBoolean(Config.isRegDevice, true);
                    }
                }
            }
        });
    }

    /**
     * Fetches a login token and passes the result text to Success. Any nonzero code gives a fixed
     * slow-network text.
     */
    public void loadToken(final NetRequestReturnListener rel) {
        httpCilents.get(Url.ACCUPASS_LOGIN_TOKEN, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object response) {
                if (code == 0) {
                    BaseResponse requestFiletBean = JSON.parseObject(response.toString(), BaseResponse.class);
                    Trace.e("TAG", requestFiletBean.toString());
                    if (requestFiletBean.isSuccess()) {
                        rel.Success(requestFiletBean.getResult());
                    } else {
                        rel.Error(requestFiletBean.getMsg());
                    }
                } else {
                    rel.Error("您的网络有点慢哦！，请稍后访问");
                }
            }
        });
    }

    /**
     * 验证码
     */
    public void sendPhoneCode(String phone, final NetRequestReturnListener rel) {
        // Builds its own field list instead of using the defaults, with type "1", app "hdx" and
        // forreg "true", and posts it through postB. Success receives the server msg, not a
        // result.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("type", "1"));
        params.add(new BasicNameValuePair("value", phone));
        params.add(new BasicNameValuePair("deviceid", app.getIMEI()));
        params.add(new BasicNameValuePair("devicetype", "2"));
        params.add(new BasicNameValuePair("app", "hdx"));
        params.add(new BasicNameValuePair("forreg", "true"));
        params.add(new BasicNameValuePair("devicedesc", app.getDeviceDesc()));
        params.add(new BasicNameValuePair("appversion", app.getAppversion()));
        httpCilents.postB(Url.ACCUPASS_SEND_CODE, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            rel.Success(requestFiletBean.getMsg());
                        } else {
                            rel.Error(requestFiletBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error(message.toString());
                        break;
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(List<NameValuePair> params, final HdxUserInfoListener rel) {
        // Appends to the caller's list, in place, the default device fields, the stored country,
        // province and city (each falling back to the unknown text) and reg "true".
        params.addAll(LoadDataNetUtil.params);
        params.add(new BasicNameValuePair("country", app.sharedUtils.readString("LOCATION_COUNTRY", "未知")));
        params.add(new BasicNameValuePair("province", app.sharedUtils.readString("LOCATION_PROVINCE", "未知")));
        params.add(new BasicNameValuePair("city", app.sharedUtils.readString("LOCATION_CITY", "未知")));
        params.add(new BasicNameValuePair("reg", "true"));

        httpCilents.postB(Url.ACCUPASS_USER_REGISTER, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {

                            // On a true code the new user bean is returned. A parse exception
                            // gives a re-register text, and code 1 gives a fixed
                            // registration-failed text.
                            RequestHdxUserBean hdxUserBean = (RequestHdxUserBean) JsonUtil.stringToObject(message.toString(), RequestHdxUserBean.class);
                            if (hdxUserBean.getCode()) {
                                HdxUserBean hdxUserBean1 = hdxUserBean.getResult();
                                rel.success(hdxUserBean1);
                            } else {
                                rel.error(hdxUserBean.getMsg());
                            }
                        } catch (Exception e) {
                            rel.error("数据加载失败，请重新注册试试");
                        }
                        break;
                    case 1:
                        rel.error("注册失败");
                        break;
                }
            }
        });
    }

    /**
     * 忘记密码
     */
    public void passwordSubmit(List<NameValuePair> params, final NetRequestReturnListener rel) {
        // Appends the default device fields to the caller's list and posts the password change.
        // Success and Error both carry the server msg, and code 1 forwards the raw message.
        params.addAll(LoadDataNetUtil.params);
        httpCilents.postA(Url.ACCUPASS_UPDATE_PASS, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object response) {
                switch (code) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(response.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            rel.Success(requestFiletBean.getMsg());
                        } else {
                            rel.Error(requestFiletBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error(response.toString());
                        break;
                }

            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendUPPhoneCode(List<NameValuePair> params, final NetRequestReturnListener rel) {
        // Same endpoint and reply handling as sendPhoneCode, but the caller supplies the fields
        // and the defaults are appended, so app is sent as "hdxhost" here.
        params.addAll(LoadDataNetUtil.params);
        httpCilents.postB(Url.ACCUPASS_SEND_CODE, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            rel.Success(requestFiletBean.getMsg());
                        } else {
                            rel.Error(requestFiletBean.getMsg());
                        }
                        break;
                    case 1:
                        rel.Error(message.toString());
                        break;
                }
            }
        });
    }

    /**
     * Looks up one ticket by tid and eid. The result text is parsed a second time into
     * HdxTicketsInfoBean. Both failure paths call the listener with null, so it must cope with a
     * null bean.
     */
    public void getTicketDetails(long tid, long eid, final HdxTicketListAdapterOnClickListener listListener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tid", tid + ""));
        params.add(new BasicNameValuePair("eid", eid + ""));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_TICKET_DETAILS, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                Log.e("E", result.toString());
                switch (code) {
                    case 0: {
                        BaseResponse requestFiletBean = JSON.parseObject(result.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            HdxTicketsInfoBean ticketsInfoBean = JSON.parseObject(requestFiletBean.getResult(), HdxTicketsInfoBean.class);
                            listListener.hdxTicketListOnClickListener(ticketsInfoBean);
                        } else {

                            listListener.hdxTicketListOnClickListener(null);
                        }
                    }
                    break;
                    case 1:
                        listListener.hdxTicketListOnClickListener(null);
                        break;
                }
            }
        });
    }


    public void toPrintNet(long tid, String eid, final NetRequestReturnListener rel) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tid", tid + ""));
        params.add(new BasicNameValuePair("eids", eid + ""));
        params.add(new BasicNameValuePair("vtor", Utils.getChannelName()));
        // Asks the host saved under "LOCAL_IP" to print a ticket, with the event id under the
        // plural key "eids". The params go both in the URL and in the form body, as in
        // validateLocalTid.
        httpCilents.postA(httpCilents.printURL(app.sharedUtils.readString("LOCAL_IP") + "print", params), params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                Log.e("toPrintNet", message.toString());
                switch (i) {
                    case 0: {
                        try {
                            LocalLanCheckTickeBean info = (LocalLanCheckTickeBean) JsonUtil.stringToObject(message.toString(), LocalLanCheckTickeBean.class);
                            // Any reply that parses counts as success, and its message is passed
                            // on. A null message arrives as the text "null" because of the string
                            // concatenation.
                            rel.Success("" + info.getMessage());
                        } catch (Exception e) {
                            rel.Error("请检查局域网验票设置");
                        }

                    }

                    break;
                    case 1: {

                        try {
                            rel.Error("请检查局域网验票设置");
                        } catch (Exception e) {
                            rel.Error("请检查局域网验票设置");
                        }

                    }

                    break;

                }

            }
        });
    }


    /**
     * Lists the events the local-network host is currently checking, using its vevents path with
     * the channel name as vtor.
     */
    public void checkLocalVevent(final String url, final LocalNetEventListListener listener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("vtor", Utils.getChannelName()));
        httpCilents.getLocalIp(httpCilents.printURL(url + "vevents", params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object result) {
                switch (code) {
                    case 0: {
                        try {
                            Log.e("checkLocalVevent", result.toString());
                            String eventInfo = result.toString();
                            if (!DataUtils.isEmpty(eventInfo)) {
                                // The raw reply is saved under "LocalEvent" before parsing, so it
                                // is stored even when the parse that follows fails.
                                app.sharedUtils.writeString("LocalEvent", eventInfo);
                                List<LoaclNetEventBean> eventList = JSONArray.parseArray(eventInfo, LoaclNetEventBean.class);
                                // The text is a heading line followed by each title on its own
                                // line. For example, titles A and B give the heading, then "A\n"
                                // and "B\n".
                                StringBuilder events = new StringBuilder();
                                events.append("正在验票的活动：\n");
                                for (LoaclNetEventBean loaclNetEventBean : eventList) {
                                    events.append(loaclNetEventBean.getTitle());
                                    events.append("\n");
                                }
                                listener.Success(events.toString());
                            } else {
                                listener.Error("请在PC客户端选择需要验票的活动");
                            }
                        } catch (Exception e) {
                            listener.Error("请检查(PC验票客户端/手机)网络状态 " + e.toString());
                        }
                    }
                    break;
                    case 1: {
                        try {
                            listener.Error("请检查(PC验票客户端/手机)状态");
                        } catch (Exception e) {
                            listener.Error("请检查(PC验票客户端/手机)网络状态 " + e.toString());
                        }

                    }
                    break;

                }

            }
        });
    }


    /**
     * 检查登录
     */
    public void checkUserPassword(final NetRequestReturnListener rel) {
        // Silent re-login runs only when the LOGIN_F flag is false, a phone and a password are
        // cached, and HDX_AUTH is false. Any failed guard returns without calling rel.
        if (app.sharedUtils.readBoolean("LOGIN_F", false)) {
            return;
        }
        if (DataUtils.isEmpty(app.cacheUtils.getAsString("PHONE"))) {
            return;
        }
        if (DataUtils.isEmpty(app.cacheUtils.getAsString("PWD"))) {
            return;
        }
        if (SPUtils.Companion.getInstance().getBoolean("HDX_AUTH", false)) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("deviceid", app.getIMEI()));
        params.add(new BasicNameValuePair("devicetype", "2"));
        params.add(new BasicNameValuePair("app", "hdxhost"));
        params.add(new BasicNameValuePair("account", app.cacheUtils.getAsString("PHONE")));
        params.add(new BasicNameValuePair("password", app.cacheUtils.getAsString("PWD")));
        params.add(new BasicNameValuePair("devicedesc", app.getDeviceDesc()));
        params.add(new BasicNameValuePair("appversion", app.getAppversion()));
        // On success the id and token are stored as in loadLoginCode, and rel is not called.
        // rel.Success gets the server msg when the success flag is false, and an empty string for
        // code 401. Other codes, including 1, call nothing.
        httpCilents.postA(Url.ACCUPASS_LOGIN, params, (i, message) -> {
            Log.e("ACCUPASS_LOGIN", i + "");
            switch (i) {
                case 0:
                    BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                    if (requestFiletBean.isSuccess()) {
                        JSONObject object = JSON.parseObject(requestFiletBean.getResult());
                        app.sharedUtils.writeString("preferences_accupass_user_name", object.getString("id"));
                        app.sharedUtils.writeString("preferences_accupass_access_token", object.getString("token"));
                    } else {
                        rel.Success(requestFiletBean.getMsg());
                    }
                    break;
                case 401:
                    rel.Success("");
                    break;
            }
        });
    }


    /**
     * Cancels the given ticket ids with a remark. On a received body the listener gets empty
     * strings either way, so only code 1 carries any message text.
     */
    public void cancelTicket(String eid, String tids, String remark, final SuccessErrorStringListener stringListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("eid", eid));
        params.add(new BasicNameValuePair("tids", tids));
        params.add(new BasicNameValuePair("remark", remark));
        httpCilents.postA(Url.cancelticket, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            stringListener.success("");
                        } else {
                            stringListener.error("");
                        }
                        break;
                    case 1:
                        stringListener.error(String.valueOf(message));
                        break;
                }
            }
        });
    }


    /**
     * Same reply handling as cancelTicket, approving the given ids without a remark.
     */
    public void approveticket(String eid, String tids, final SuccessErrorStringListener stringListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("eid", eid));
        params.add(new BasicNameValuePair("tids", tids));
        httpCilents.postA(Url.approveticket, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            stringListener.success("");
                        } else {
                            stringListener.error("");
                        }
                        break;
                    case 1:
                        stringListener.error(String.valueOf(message));
                        break;
                }
            }
        });
    }


    /**
     * Requests an authorisation code with type "1". On success it passes the response's public
     * result field directly; a false flag gives an empty error text.
     */
    public void generate_auth_qrcode(final SuccessErrorStringListener stringListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("type", "1"));
        httpCilents.postA(Url.generate_auth_qrcode, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            stringListener.success(requestFiletBean.result);
                        } else {
                            stringListener.error("");
                        }
                        break;
                    case 1:
                        stringListener.error(String.valueOf(message));
                        break;
                }
            }
        });
    }

    public void checkAppVersion(final NetRequestReturnListener rel) {
        // Appends the current time in milliseconds as the query, so each request address differs
        // from the last.
        httpCilents.get("https://upgrade.example/app/upgrade/config.json?" + System.currentTimeMillis(), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object msg) {
                // Only code 0 reaches the listener. An exception thrown by Success itself is
                // caught and logged, so failures inside the listener do not escape the callback.
                if (code == 0) {
                    try {
                        rel.Success(msg.toString());
                    } catch (Exception e) {
                        LogUtils.E(JSON.toJSONString(e));
                    }
                }
            }
        });
    }


    /**
     * Caches categories and posters under "CATEGORY" and "POSTER" with the lifetime value 21600.
     * It takes no listener, and false codes and failures are ignored.
     */
    public void loadPosterAndType() {
        httpCilents.get(Url.ACCUPASS_SERVICE_GET_CATEGORY_LIST, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {
                Log.e("CATEGORY_LIST", message.toString());
                switch (code) {
                    case 0: {
                        ResponseBean responseBean = (ResponseBean) JsonUtil.stringToObject(message.toString(), ResponseBean.class);
                        if (responseBean.getCode()) {
                            app.cacheUtils.put("CATEGORY", JsonUtil.objectToString(responseBean.getResult().getCategory()), 21600);
                            app.cacheUtils.put("POSTER", JsonUtil.objectToString(responseBean.getResult().getPoster()), 21600);
                        }
                    }

                    break;
                }

            }
        });
    }


    /**
     * Sends the activity id as aid and uses the same ResponseEntity handling as getData: a true
     * code passes the result text, a false one the msg, and code 1 a fixed try-later text.
     */
    public void loadStickActData(String activityId, final NetRequestReturnListener netRequestReturnListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("aid", activityId));
        httpCilents.get(httpCilents.printURL(Url.STICK_ACT_DATA, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }

    /**
     * Posts the activity id under the capitalised key "ActivityId", unlike the lowercase aid of
     * neighbouring calls. Replies follow the ResponseEntity pattern.
     */
    public void loadStickEvent(String activityId, final NetRequestReturnListener netRequestReturnListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("ActivityId", activityId));
        httpCilents.postA(Url.STICK_EVENT, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }

    /**
     * Fetches the promotional data of an activity by aid and passes the result text on, so callers
     * parse the code data themselves.
     */
    public void loadEventQrCode(String aid, final NetRequestReturnListener netRequestReturnListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("aid", aid));
        httpCilents.get(httpCilents.printURL(Url.PROMOTIONAL_DATA, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Fetches the follower tag statistics without params. Callers receive the result as raw text.
     */
    public void loadFansTagStat(final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.get(Url.GET_FANS_TAG_STAT, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Posts the caller's SMS fields as a form. A true code passes the result text, and failures
     * give the msg or a fixed try-later text.
     */
    public void sendSms(List<NameValuePair> params, final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.postA(Url.SEND_SMS, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Same handling as sendSms, aimed at the email endpoint.
     */
    public void sendEmail(List<NameValuePair> params, final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.postA(Url.SEND_EMAIL, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Requests refreshed data for an activity by aid. The result text goes to Success unchanged.
     */
    public void loadRefreshActData(String aid, final NetRequestReturnListener netRequestReturnListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("aid", aid));
        httpCilents.get(httpCilents.printURL(Url.REFRESH_ACT_DATA, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Fetches the venue index without params, with the shared ResponseEntity handling.
     */
    public void loadVenueIndex(final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.get(Url.VENUE_INDEX, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }

    /**
     * Fetches one venue by id. The id is sent as given, so an empty id still produces a request.
     */
    public void getVenueDetails(String id, final NetRequestReturnListener netRequestReturnListener) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("id", id));
        httpCilents.get(httpCilents.printURL(Url.VENUE_DETAIL, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * Generic GET for endpoints that answer with ResponseEntity. Many wrappers above repeat this
     * same pattern with their own URL and params.
     */
    public void getData(String url, final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.get(url, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    public void getCdnData(String url, final NetRequestReturnListener netRequestReturnListener) {
        // Passes the raw body to Success without parsing. Code 1 gives an empty error text, and
        // any other code calls nothing.
        httpCilents.get(url, (code, message) -> {

            switch (code) {
                case 0: {
                    netRequestReturnListener.Success(message.toString());
                }
                break;
                case 1: {
                    netRequestReturnListener.Error("");

                }

                break;
            }

        });
    }


    /**
     * Parameterised form of getData: printURL places params in the query, and the reply handling
     * is identical.
     */
    public void getData(String url, List<NameValuePair> params, final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.get(httpCilents.printURL(url, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    /**
     * POST counterpart of getData. The params go as a form through postA, and the reply handling
     * is identical.
     */
    public void postData(String url, List<NameValuePair> params, final NetRequestReturnListener netRequestReturnListener) {
        httpCilents.postA(url, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int code, Object message) {

                switch (code) {
                    case 0: {
                        ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                        if (responseBean.getCode()) {

                            netRequestReturnListener.Success(responseBean.getResult());

                        } else {
                            netRequestReturnListener.Error(responseBean.getMsg());
                        }
                    }

                    break;
                    case 1: {
                        netRequestReturnListener.Error("请稍后再试");

                    }

                    break;
                }

            }
        });
    }


    public void applyCircle(List<NameValuePair> params, final NetRequestReturnListener rel) {
        // Appends the default device fields to the caller's list and posts it through postB. The
        // public result and msg fields are read directly.
        params.addAll(LoadDataNetUtil.params);
        httpCilents.postB(Url.ACCUPASS_FEEDBACK, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0: {
                        BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                        if (requestFiletBean.isSuccess()) {
                            rel.Success(requestFiletBean.result);
                        } else {
                            rel.Error(requestFiletBean.msg);
                        }
                    }
                    break;
                    case 1:

                        rel.Error("申请失败");
                        break;
                }
            }
        });
    }


    public void setShowAddressAfterRegister(String aid, boolean opr, final NetRequestReturnListener rel) {
        List<NameValuePair> params = new ArrayList<>();
        // opr is sent as the text "true" or "false".
        params.add(new BasicNameValuePair("aid", aid));
        params.add(new BasicNameValuePair("opr", opr + ""));
        httpCilents.postA(Url.SET_SHOW_ADDRESS_AFTER_REGISTER, params, (code, message) -> {
            switch (code) {
                case 0: {
                    ResponseEntity responseBean = JSON.parseObject(message.toString(), ResponseEntity.class);
                    if (responseBean.getCode()) {

                        rel.Success(responseBean.getResult());

                    } else {
                        rel.Error(responseBean.getMsg());
                    }
                }

                break;
                case 1: {
                    rel.Error("请稍后再试");

                }

                break;
            }

        });
    }


    public void getOwnedOrgList(final NetRequestReturnListener rel) {

        // Caches a successful reply under "getSponsorManageList" plus the account id before
        // forwarding it. The Error branch also forwards its text through rel.Success, so callers
        // always receive one call on Success and must tell the two apart by content.
        getData(Url.OWNED_ORG_LIST, new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                SPUtils.Companion.getInstance().put("getSponsorManageList" + EventUtils.getAccountId(), s);
                rel.Success(s);
            }

            @Override
            public void Error(String s) {

                rel.Success(s);
            }
        });


    }


    /**
     * Posts a raw body to any url. The error text comes from getMessage rather than getMsg, and
     * parse exceptions are caught and turned into a retry text.
     */
    public void loadPostBody(String urL, String body, final NetRequestReturnListener rel) {
        httpCilents.postBody(urL, body, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {
                            BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                            if (requestFiletBean.isSuccess()) {
                                rel.Success(requestFiletBean.getResult());
                            } else {
                                rel.Error(requestFiletBean.getMessage());
                            }
                        } catch (Exception e) {
                            rel.Error("请稍后重试");
                        }

                        break;
                    case 1:
                        rel.Error("请稍后重试");
                        break;
                }
            }
        });
    }


    public void postFile(String urL, List<NameValuePair> params, String fileAPTH, final NetRequestReturnListener rel) {

        // Uploads the file at fileAPTH with the form params through postFile. The reply handling
        // is the same as in loadPostBody, including the retry text for both parse exceptions and
        // code 1.
        httpCilents.postFile(urL, params, fileAPTH, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int i, Object message) {
                switch (i) {
                    case 0:
                        try {
                            BaseResponse requestFiletBean = JSON.parseObject(message.toString(), BaseResponse.class);
                            if (requestFiletBean.isSuccess()) {
                                rel.Success(requestFiletBean.getResult());
                            } else {
                                rel.Error(requestFiletBean.getMessage());
                            }
                        } catch (Exception e) {
                            rel.Error("请稍后重试");
                        }

                        break;
                    case 1:
                        rel.Error("请稍后重试");
                        break;
                }
            }
        });
    }

}
