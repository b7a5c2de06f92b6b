/*
 * Sends a template file to the printer with `sendBinaryFile` instead of printing, reusing the base
 * class's settings, cancel flag and result reporting. Call `setFile` before `transfer()`, because
 * the worker thread reads the path when it runs. With the four-argument constructor, the caller's
 * `Handler` receives `DEAL_NOCONNECT` after each transfer. With the three-argument constructor,
 * nothing is posted.
 */
package com.obvovan.lable.sdk.printer.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.ptouch.sdk.PrinterInfo;
import com.obvovan.ptouch.sdk.PrinterStatus;

public class CustomTemplateTransfer extends BaseTemplePrint {
    /**
     * Hides the base class's `handler`, so transfers post to the caller's handler, and what
     * `DEAL_NOCONNECT` then does is up to that caller.
     */
    Handler handler;
    TransferThread transfer;

    private String mPdzFile;

    public CustomTemplateTransfer(Context context, MsgHandle msghandle,
                                  MsgDialog msgdialog,Handler handler) {

        super(context, msghandle, msgdialog);
        this.handler=handler;

    }
    public CustomTemplateTransfer(Context context, MsgHandle msghandle,
                                  MsgDialog msgdialog) {

        super(context, msghandle, msgdialog);


    }

    public void transfer() {
        mCancel = false;
        transfer = new TransferThread();
        transfer.start();

    }

    /**
     * The path is passed unchanged to `sendBinaryFile`.
     */
    public void setFile(String file) {
        mPdzFile = file;
    }

    @Override
    protected void doPrint() {

    }

    private class TransferThread extends Thread {
        @Override
        public void run() {

            setPrinterInfo();
            Message msg;
            // 10005: transfer started
            msg = mHandle.obtainMessage(10005);
            mHandle.sendMessage(msg);
            // 3: transfer function
            mHandle.setFunction(3);

            mPrintResult = new PrinterStatus();
            mPrinter.startCommunication();

            if (true!=mCancel) {
                mPrintResult = mPrinter.sendBinaryFile(mPdzFile);
            } else {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_CANCEL;
            }

            // Both calls run whether the file was sent or cancelled.
            mPrinter.cancel();
            mPrinter.endCommunication();
            mHandle.setResult(showResult());
            mHandle.setBattery(getBattery());

            // 10003: finished
            msg = mHandle.obtainMessage(10003);
            mHandle.sendMessage(msg);
            // The three-argument constructor leaves handler unset
            if (handler != null) {
                handler.sendEmptyMessage(DEAL_NOCONNECT);
            }
        }
    }


}
