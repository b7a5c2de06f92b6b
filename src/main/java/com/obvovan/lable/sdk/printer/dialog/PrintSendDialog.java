/*
 * Shows print-sending status in a DialogSure held in dialogSure, which the user cannot cancel with
 * the back key. Each show method dismisses the visible dialog and builds a new one with fixed
 * content text, ignoring the msg argument; setMessage later replaces that text while the dialog is
 * showing. Depending on which show method built the dialog, the sure button either cancels
 * printing and posts message 10004 to the handle, or cancels printing and finishes an activity.
 */
package com.obvovan.lable.sdk.printer.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.syletro.huobao.R;
import com.syletro.huobao.ui.dialog.DialogSure;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;

/**
 * Brother点对点打印
 */
public class PrintSendDialog extends MsgDialog {
    private MsgHandle mHandle;
    private Context mContext;
    private DialogSure dialogSure;

    public PrintSendDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void disableCancel() {
        // A dialog must exist already, since dialogSure is null until a show method has run.
        dialogSure.getTvSure().setEnabled(false);
    }

    @Override
    public void setHandle(MsgHandle handle) {
        this.mHandle = handle;
    }

    @Override
    public void showStartMsgDialog(String msg) {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
        dialogSure = new DialogSure(mContext, R.style.LodingDialog);
        dialogSure.setContent("模板上传中...");
        dialogSure.setCancelable(false);
        dialogSure.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePrint.cancel();
                Message message = mHandle.obtainMessage(10004);
                mHandle.sendMessage(message);
            }
        });
        dialogSure.show();
    }

    @Override
    public void showPrintCompletMsgDialog(String msg) {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
    }

    @Override
    public void setMessage(String msg) {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.setContent(msg);
        }
    }

    public void setTitle(String title){
        try{
            // Ignores the title and resets the content to the fixed text; any exception, such as
            // there being no dialog yet, is swallowed.
            dialogSure.setContent("模板上传中...");
        }catch(Exception e){
            //NOP
        }
    }

    @Override
    public void showMsgNoButton(String title, String msg) {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
        // Unlike showStartMsgDialog, this uses the constructor without the style and sets no click
        // listener on the sure button.
        dialogSure = new DialogSure(mContext);
        dialogSure.setContent("模板上传中...");
        dialogSure.setCancelable(false);
        dialogSure.show();
    }

    public void showMsg_withStopButton(String title, String msg, Activity activity) {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
        dialogSure = new DialogSure(mContext);
        dialogSure.setContent("模板上传中...");
        dialogSure.setCancelable(false);
        dialogSure.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePrint.cancel();
                activity.finish();
            }
        });
        dialogSure.show();
    }

    @Override
    public void close() {
        if (null != dialogSure && true == dialogSure.isShowing()) {
            dialogSure.dismiss();
        }
    }

    @Override
    public void showAlertDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.LodingDialog);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.button_ok, null);
        builder.show();
    }
}
