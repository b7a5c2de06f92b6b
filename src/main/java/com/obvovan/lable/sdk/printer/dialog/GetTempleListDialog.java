/*
 * Presents print progress as a single spinner-style ProgressDialog that the user cannot cancel,
 * held in mProgressDialog. Each show method dismisses whatever dialog is showing and builds a
 * fresh one, so only the latest is tracked; setMessage and close act on it only while it is
 * visible. showMsg_withStopButton adds a cancel button that stops printing through BasePrint and
 * finishes the given activity. showAlertDialog builds a separate, untracked alert with an OK
 * button.
 */
package com.obvovan.lable.sdk.printer.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;

/**
 * Brother点对点打印
 */
public class GetTempleListDialog extends MsgDialog {
    private ProgressDialog mProgressDialog;
    private MsgHandle mHandle;
    private Context mContext;

    public GetTempleListDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Does nothing; the title is set by whichever show method builds the dialog.
     */
    public void setTitle(String strTitle) {
    }

    @Override
    public void disableCancel() {
        // A dialog must already have been built. This targets the positive button, which is the
        // button that setButton adds in showMsg_withStopButton.
        this.mProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    @Override
    public void setHandle(MsgHandle handle) {
        this.mHandle = handle;
    }




    @Override
    public void showStartMsgDialog(String msg) {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(mContext, R.style.LodingDialog);
        // The title here is fixed text, and the msg argument fills only the body.
        mProgressDialog.setTitle("   数据校验");
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mProgressDialog.show();
    }

    @Override
    public void showPrintCompletMsgDialog(String msg) {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setMessage(String msg) {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(msg);
        }
    }

    @Override
    public void showMsgNoButton(String title, String msg) {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(mContext, R.style.LodingDialog);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mProgressDialog.show();
    }

    public void showMsg_withStopButton(String title, String msg, Activity activity) {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        //拓展消息框
        TextView msgTitle = new TextView(activity);

        msgTitle.setText(title);
        msgTitle.setPadding(10, 10, 10, 10);

        msgTitle.setGravity(Gravity.CENTER);
        msgTitle.setTextColor(Color.WHITE);
        msgTitle.setTextSize(20);

        mProgressDialog = new ProgressDialog(mContext, R.style.LodingDialog);

        mProgressDialog.setCustomTitle(msgTitle);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mProgressDialog.setButton(mContext.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button both cancels the running print through BasePrint and finishes the
                // activity passed in.
                BasePrint.cancel();
                activity.finish();
            }
        });
        mProgressDialog.show();
    }

    @Override
    public void close() {
        if (null != mProgressDialog && true == mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showAlertDialog(String title,String msg) {
        // The alert is not stored in mProgressDialog, so close cannot dismiss it; its OK button
        // has no listener and only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.LodingDialog);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.button_ok, null);
        builder.show();
    }
}
