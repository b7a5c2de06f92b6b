/*
 * Adds nothing of its own, so all of its behavior is inherited from WXCallbackActivity.
 */
package com.syletro.huobao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
