// Stand-in (device side of the printer module): shows print-job progress and results in a MsgDialog.
// Messages: 10001 printer progress (obj text), 10002 print started, 10003 finished, 10004 cancelled,
// 10005 transfer started.
package com.obvovan.lable.sdk.printer.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MsgHandle extends Handler {
    public static final int PRINTER_MESSAGE = 10001;
    public static final int START = 10002;
    public static final int FINISHED = 10003;
    public static final int CANCEL = 10004;
    public static final int TRANSFER_START = 10005;
    public static final int FUNC_TRANSFER = 3;

    private final MsgDialog mDialog;
    private volatile String mResult = "";
    private volatile String mBattery = "";
    private volatile int mFunction;

    public MsgHandle(Context context, MsgDialog dialog) {
        super(Looper.getMainLooper());
        mDialog = dialog;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public void setBattery(String battery) {
        mBattery = battery;
    }

    public void setFunction(int function) {
        mFunction = function;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PRINTER_MESSAGE:
                if (msg.obj != null) {
                    mDialog.setMessage(msg.obj.toString());
                }
                break;
            case START:
                mFunction = 0;
                mDialog.showStartMsgDialog("正在打印...");
                break;
            case TRANSFER_START:
                mDialog.showStartMsgDialog("正在传输模板...");
                break;
            case FINISHED:
                String text = (mFunction == FUNC_TRANSFER ? "模板传输：" : "打印：") + mResult;
                mDialog.showPrintCompletMsgDialog(mBattery == null || mBattery.isEmpty() ? text : text + "\n" + mBattery);
                break;
            case CANCEL:
                mDialog.close();
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
