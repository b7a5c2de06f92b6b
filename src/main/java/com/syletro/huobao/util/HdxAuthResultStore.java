/*
 * Hands an authorization token from deliver() to whoever needs it: an in-process EventBus post for
 * live subscribers and a timestamped SharedPreferences record that consumePending() hands out
 * once. Both methods synchronize on LOCK, and the pending record is honoured for ten minutes only.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 保存 HDX 授权 token：写入 SP 并发布 HdxAuthEvent 事件，
 * 未过期的待处理 token 可通过 {@link #consumePending(Context)} 取出。
 */
public class HdxAuthResultStore {

    public static final String ACTION_SUFFIX = ".hdxAuth";
    public static final String EXTRA_TOKEN = "TOKEN";

    private static final String SP_NAME = "hdx_auth";
    private static final String KEY_PENDING_TOKEN = "pending_token";
    private static final String KEY_PENDING_TIME = "pending_time";
    private static final Object LOCK = new Object();

    // 授权 token 有效期：超过后视为过期
    private static final long EXPIRE_MS = 10 * 60 * 1000L;

    /**
     * Kept in memory only and never cleared by consumePending, so delivering the same token again
     * is ignored until a different one arrives or the process restarts.
     */
    private static String lastDeliveredToken;

    /**
     * 收到授权 token：写入 SP 并发布 HdxAuthEvent 事件，与上次相同的 token 忽略。
     */
    public static void deliver(Context context, String token) {
        if (context == null || TextUtils.isEmpty(token)) {
            return;
        }
        synchronized (LOCK) {
            if (token.equals(lastDeliveredToken)) {
                return;
            }
            lastDeliveredToken = token;
            SharedPreferences sp = context.getApplicationContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            // commit() writes synchronously, so the record is stored before the event is posted
            // outside the lock.
            sp.edit()
                    .putString(KEY_PENDING_TOKEN, token)
                    .putLong(KEY_PENDING_TIME, System.currentTimeMillis())
                    .commit();
        }
        // 进程内事件总线（无订阅者时事件不会被处理，由 SP 中的记录兜底）
        EventBus.getDefault().post(new HdxAuthEvent(token));
    }

    /**
     * 取出未过期的待处理 token，过期或不存在时返回 null。取出后即清空。
     */
    public static String consumePending(Context context) {
        if (context == null) {
            return null;
        }
        synchronized (LOCK) {
            SharedPreferences sp = context.getApplicationContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            String token = sp.getString(KEY_PENDING_TOKEN, null);
            long time = sp.getLong(KEY_PENDING_TIME, 0);
            // A missing timestamp reads as 0 and counts as expired. With EXPIRE_MS of 600000, a
            // token saved at T is returned at T+9 min but dropped at T+11 min.
            boolean expired = time <= 0 || (System.currentTimeMillis() - time) > EXPIRE_MS;
            if (!TextUtils.isEmpty(token) && !expired) {
                sp.edit().remove(KEY_PENDING_TOKEN).remove(KEY_PENDING_TIME).commit();
                return token;
            }
            if (!TextUtils.isEmpty(token)) {
                // 已过期：清除陈旧 token
                sp.edit().remove(KEY_PENDING_TOKEN).remove(KEY_PENDING_TIME).commit();
            }
            return null;
        }
    }
}
