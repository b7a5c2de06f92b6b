// Stand-in for the TPNS push SDK: account binding kept in memory, callbacks answered at once.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XGPushManager {
    public static final Map<Integer, String> accounts = new LinkedHashMap<>();

    public static void delAllAccount(Context context) {
        synchronized (accounts) {
            accounts.clear();
        }
        Log.i("XGPushManager", "delAllAccount");
    }

    /**
     * Unlike the TPNS SDK, which reports through the callback after contacting its server, this
     * stub only stores the accounts in memory and calls back at once on the caller's thread.
     */
    public static void upsertAccounts(Context context, List<AccountInfo> infos, XGIOperateCallback callback) {
        if (infos == null || infos.isEmpty()) {
            if (callback != null) callback.onFail(null, -1, "no accounts");
            return;
        }
        synchronized (accounts) {
            for (AccountInfo info : infos) {
                accounts.put(info.accountType, info.accountName);
            }
        }
        Log.i("XGPushManager", "upsertAccounts " + accounts);
        if (callback != null) callback.onSuccess(infos, 0);
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public enum AccountType {
        UNKNOWN(0), PHONE_NUMBER(1);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
