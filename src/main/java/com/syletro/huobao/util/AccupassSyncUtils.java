/*
 * Starts a ticket download for the current event and reports the outcome to a
 * SuccessErrorListener. When DbHelper.checkSyncTickes returns true for the event id,
 * validateSyncUp runs first and the ticket load starts only from its success callback; otherwise
 * the load starts at once. The listener gets success() when the load succeeds, error(2) when
 * validation fails and error(3) when the load fails.
 */
package com.syletro.huobao.util;

import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.inter.NetSyncMapListener;
import com.syletro.huobao.inter.SuccessErrorListener;

import java.util.HashMap;

public class AccupassSyncUtils {

    public static void syncDataFromDashBoard(final int page,final SuccessErrorListener listener) {

            // Results arrive only through the callbacks, so this method returns before either
            // request has finished.
            if (DbHelper.checkSyncTickes(EventUtils.getEventId())) {
                LoadDataNetUtil.getInstance().validateSyncUp(EventUtils.getEventId(), new NetSyncMapListener() {
                    @Override
                    public void success(HashMap<String, String> hashMap) {
                        //开始同步票数据
                        LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
                            @Override
                            public void Success(String successObject) {
                                listener.success();
                            }

                            @Override
                            public void Error(String erroMsg) {
                                listener.error(3);
                            }

                        });
                    }

                    @Override
                    public void error() {
                        // A failed validation ends the flow here, and no tickets are requested.
                        listener.error(2);
                    }
                });
            } else {
                //开始同步票数据
                LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
                    @Override
                    public void Success(String successObject) {
                        listener.success();
                    }

                    @Override
                    public void Error(String erroMsg) {
                        listener.error(3);
                    }

                });
            }
    }
}
