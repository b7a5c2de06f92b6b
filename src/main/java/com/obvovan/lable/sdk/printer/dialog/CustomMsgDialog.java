/*
 * Implements the message-dialog contract without any dialog window. Every show method, including
 * the alert, displays only the message text as a short toast and ignores the title, while
 * disableCancel and close do nothing.
 */
package com.obvovan.lable.sdk.printer.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.syletro.huobao.util.ToastUtils;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;

/**
 * Brother点对点打印
 */
public class CustomMsgDialog extends MsgDialog {
    private ProgressDialog mProgressDialog;
    private MsgHandle mHandle;
    private Context mContext;
    private String msg;

    public CustomMsgDialog(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public void disableCancel() {
    }

    @Override
    public void setHandle(MsgHandle handle) {
        this.mHandle=handle;
    }

    @Override
    public void showStartMsgDialog(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showPrintCompletMsgDialog(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setMessage(String msg) {
        // The text is only stored; nothing in this class displays it later.
        this.msg=msg;
    }

    @Override
    public void showMsgNoButton(String title, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void close() {
    }

    @Override
    public void showAlertDialog(String title, String msg) {
        ToastUtils.showShort(msg);
    }
}
