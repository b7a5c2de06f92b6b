// Stand-in (device side of the printer module): base of the print jobs. Holds the shared printer,
// applies the saved settings (QL-720NW over the network, IP from PRINTER_IP in the HUOBAONET
// preferences), runs doTheProcess() on a worker thread and reports through MsgHandle.
package com.obvovan.lable.sdk.printer.printprocess;

import android.content.Context;

import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.ptouch.sdk.LabelInfo;
import com.obvovan.ptouch.sdk.Printer;
import com.obvovan.ptouch.sdk.PrinterInfo;
import com.obvovan.ptouch.sdk.PrinterStatus;

public abstract class BasePrint {
    protected static Printer mPrinter;
    protected static volatile boolean mCancel;
    protected final Context mContext;
    protected final MsgHandle mHandle;
    protected final MsgDialog mDialog;
    protected PrinterInfo mPrinterInfo;
    protected PrinterStatus mPrintResult;

    public BasePrint(Context context, MsgHandle handle, MsgDialog dialog) {
        mContext = context;
        mHandle = handle;
        mDialog = dialog;
        mDialog.setHandle(handle);
        mCancel = false;
        mPrinter = new Printer();
        mPrinterInfo = mPrinter.getPrinterInfo();
        mPrinter.setMessageHandle(handle, MsgHandle.PRINTER_MESSAGE);
    }

    public static void cancel() {
        if (mPrinter != null) {
            mPrinter.cancel();
        }
        mCancel = true;
    }

    public void print() {
        start(MsgHandle.START, 0);
    }

    protected void start(int startMessage, int function) {
        mCancel = false;
        new Thread(() -> {
            applySettings();
            mHandle.sendMessage(mHandle.obtainMessage(startMessage));
            if (function != 0) {
                mHandle.setFunction(function);
            }
            mPrintResult = new PrinterStatus();
            if (mCancel) {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_CANCEL;
            } else if (!mPrinter.startCommunication()) {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR;
            } else {
                doTheProcess();
            }
            mPrinter.endCommunication();
            mHandle.setResult(mPrintResult.errorCode.name());
            mHandle.setBattery("");
            mHandle.sendMessage(mHandle.obtainMessage(MsgHandle.FINISHED));
        }).start();
    }

    private void applySettings() {
        mPrinterInfo.printerModel = PrinterInfo.Model.QL_720NW;
        mPrinterInfo.port = PrinterInfo.Port.NET;
        mPrinterInfo.ipAddress = mContext.getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE)
                .getString("PRINTER_IP", "");
        mPrinterInfo.labelNameIndex = LabelInfo.QL700.W29H90.ordinal();
        mPrinterInfo.isAutoCut = false;
        mPrinterInfo.isCutAtEnd = false;
        mPrinter.setPrinterInfo(mPrinterInfo);
    }

    /** Runs on the worker thread while connected; stores its outcome in mPrintResult. */
    protected abstract void doTheProcess();
}
