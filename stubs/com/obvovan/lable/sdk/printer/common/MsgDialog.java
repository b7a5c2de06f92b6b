// Stand-in (device side of the printer module): progress and result dialogs for print jobs.
package com.obvovan.lable.sdk.printer.common;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.obvovan.lable.sdk.printer.printprocess.BasePrint;

public class MsgDialog {
    private final Context mContext;
    private ProgressDialog mProgress;
    private MsgHandle mHandle;

    public MsgDialog(Context context) {
        mContext = context;
    }

    public void setHandle(MsgHandle handle) {
        mHandle = handle;
    }

    public void showStartMsgDialog(String msg) {
        close();
        mProgress = new ProgressDialog(mContext);
        mProgress.setMessage(msg);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(android.R.string.cancel), (d, which) -> {
            BasePrint.cancel();
            if (mHandle != null) {
                mHandle.sendMessage(mHandle.obtainMessage(MsgHandle.CANCEL));
            }
        });
        mProgress.show();
    }

    public void disableCancel() {
        Button button = mProgress == null ? null : mProgress.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (button != null) {
            button.setEnabled(false);
        }
    }

    public void setMessage(String msg) {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.setMessage(msg);
        }
    }

    public void showMsgNoButton(String title, String msg) {
        close();
        mProgress = new ProgressDialog(mContext);
        mProgress.setTitle(title);
        mProgress.setMessage(msg);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.show();
    }

    public void showPrintCompletMsgDialog(String msg) {
        close();
        showAlertDialog(null, msg);
    }

    public void showAlertDialog(String title, String msg) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(msg)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void close() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
}
