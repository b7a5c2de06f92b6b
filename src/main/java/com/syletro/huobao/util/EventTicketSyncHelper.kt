/*
 * Runs a dashboard data sync with automatic retry and reports progress to its host through
 * Listener. sync() goes ahead only if the host is active, no sync is running and SyncUtil's
 * throttle check passes. request() then calls AccupassSyncUtils, and onRequestFailed() either
 * reports the failure or posts another request() on the handler. The quiet flag, the retry counter
 * and isLoading are shared by these calls. isLoading stays true while a retry is pending, so a
 * second sync() gets onSyncBusy; call release() when the host goes away.
 */
package com.syletro.huobao.util

import android.content.Context
import android.os.Handler
import com.syletro.huobao.inter.SuccessErrorListener

class EventTicketSyncHelper(
    private val context: Context,
    private val handler: Handler,
    private val listener: Listener
) {

    interface Listener {
        fun isSyncActive(): Boolean
        fun onSyncStart(quiet: Boolean)
        fun onSyncSuccess(quiet: Boolean)
        fun onSyncFailed(networkError: Boolean, quiet: Boolean)
        fun onSyncBusy(quiet: Boolean)
        fun onSyncThrottled(quiet: Boolean)
    }

    companion object {
        private const val MAX_RETRY = 2
        /**
         * Indexed by retryCount before it is incremented: the first failure retries after 0 ms,
         * the second after 3,000 ms, and a third failure is reported.
         */
        private val RETRY_DELAY = longArrayOf(0L, 3_000L, 15_000L)
    }

    private var quiet: Boolean = false
    private var retryCount: Int = 0
    private var retryRunnable: Runnable? = null

    var isLoading: Boolean = false
        private set

    fun sync(quiet: Boolean = false, state: Int = 1) {
        if (!listener.isSyncActive()) return
        if (isLoading) {
            listener.onSyncBusy(quiet)
            return
        }
        if (!SyncUtil.isEventUpDownSyncRefresh()) {
            listener.onSyncThrottled(quiet)
            return
        }
        this.quiet = quiet
        retryCount = 0
        request(state)
    }

    /**
     * Cancels only the scheduled retry; a request already sent still calls back, and
     * isSyncActive() decides whether the listener hears of it.
     */
    fun release() {
        retryRunnable?.let { handler.removeCallbacks(it) }
        retryRunnable = null
        isLoading = false
        retryCount = 0
    }

    private fun request(state: Int) {
        if (!listener.isSyncActive()) {
            isLoading = false
            return
        }

        isLoading = true
        // Fires again on every retry, so the host may see several starts before one success or
        // failure.
        listener.onSyncStart(quiet)
        AccupassSyncUtils.syncDataFromDashBoard(state, object : SuccessErrorListener {
            override fun success() {
                isLoading = false
                retryCount = 0
                if (!listener.isSyncActive()) return
                listener.onSyncSuccess(quiet = quiet)
            }

            override fun error(type: Int) {
                onRequestFailed(state)
            }

        })
    }

    private fun onRequestFailed(state: Int) {
        if (!listener.isSyncActive()) {
            isLoading = false
            retryCount = 0
            return
        }

        // With no network the sync ends at once with networkError true, and no retries are used.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            isLoading = false
            retryCount = 0
            listener.onSyncFailed(networkError = true, quiet = quiet)
            return
        }

        // Retry with increasing delays before reporting a failure
        if (retryCount < MAX_RETRY) {
            val delay = RETRY_DELAY[minOf(retryCount, RETRY_DELAY.size - 1)]
            retryCount++
            retryRunnable = Runnable { request(state) }
            handler.postDelayed(retryRunnable!!, delay)
            return
        }

        isLoading = false
        retryCount = 0
        listener.onSyncFailed(networkError = false, quiet = quiet)
    }

}
