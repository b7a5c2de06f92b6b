/*
 * Binds the signed-in user's accounts to the push service through XGPushManager. setAlias reads
 * the ACCOUNT_INFO JSON from SPUtils, parses it into an HdxUserBean and upserts its accounts.
 * deleteAlias removes every account bound on this device.
 */
package com.syletro.huobao.util

import android.content.Context
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.util.SPUtils
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushManager.AccountInfo

class TpnsUtils {
    companion object {
        @JvmStatic
        fun deleteAlias(mContext: Context, id: Int) {
            XGPushManager.delAllAccount(mContext)
        }

        @JvmStatic
        fun setAlias(context: AccupassApplication, id: Int, Account: String) {
            val user = AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
            // If nothing is stored, or parsing yields null, no accounts are sent.
            if (user != null){
                val infos: MutableList<AccountInfo> = java.util.ArrayList()
                // The account name is sent as type UNKNOWN and the phone as type PHONE_NUMBER,
                // both in one upsert call.
                infos.add(AccountInfo(XGPushManager.AccountType.UNKNOWN.value, user.account))
                // 用户当前还有一个正在使用的手机号信息
                infos.add(AccountInfo(XGPushManager.AccountType.PHONE_NUMBER.value, user.phone))
                // The upsert reports back through this callback, which takes no action on either
                // outcome.
                XGPushManager.upsertAccounts(context, infos, object : XGIOperateCallback {
                    override fun onSuccess(p0: Any?, p1: Int) {
                    }

                    override fun onFail(p0: Any?, p1: Int, p2: String?) {
                    }

                })
            }

        }

    }
}
