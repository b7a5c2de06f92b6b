/*
 * Wraps a label-printer SDK `Printer` for network printing with fixed settings. Each job runs on
 * its own thread: it loads the settings, sends a start message, opens communication and calls the
 * subclass's `doPrint`. It then closes communication, stores the result and battery text on the
 * `MsgHandle`, and sends a finish message. `mPrinter` and `mCancel` are static, so every instance
 * and the static `cancel()` share the printer from the most recent constructor call. After a
 * print, `handler` checks the result for connection errors. On such an error it opens the network
 * printer list or shows a Wi-Fi toast.
 */
package com.obvovan.lable.sdk.printer.custom;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ToastUtils;
import com.obvovan.lable.sdk.printer.Activity_NetPrinterList;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.ptouch.sdk.LabelInfo;
import com.obvovan.ptouch.sdk.Printer;
import com.obvovan.ptouch.sdk.PrinterInfo;
import com.obvovan.ptouch.sdk.PrinterStatus;

/**
 * 自设模板
 */
public abstract class BaseTemplePrint {

    public static final String TAG = "BasePrint";

    protected MsgHandle mHandle;

    /**
     * Replaced by every constructor call, so `cancel()` and all instances act on the most recently
     * created `Printer`.
     */
    public static Printer mPrinter;
    /**
     * Cleared by the constructor, `print`, `getPrinterStatus` and `transfer`, and set by
     * `cancel()`. Worker threads read it once, before sending.
     */
    public static boolean mCancel;
    /**
     * Outcome of the last job, written by the worker threads and read by `showResult`,
     * `getBattery` and `dealNotConnect`.
     */
    protected PrinterStatus mPrintResult;
    protected MsgDialog mDialog;
    protected Context mContext;
    protected PrinterInfo mPrinterInfo;
    protected String customSetting;

    protected SharedPreferences sharedPreferences;
    public static final int DEAL_NOCONNECT = 1;
    /**
     * Created with the no-argument `Handler` constructor, so it is bound to the looper of the
     * thread that constructs this object. `dealNotConnect` therefore runs there, not on the worker
     * thread.
     */
    Handler handler = new Handler() {
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        if (msg.what == DEAL_NOCONNECT) {
            dealNotConnect();
        }
        }
    };

    public BaseTemplePrint(Context context, MsgHandle msghandle, MsgDialog msgdialog) {
        this.mContext = context;
        this.mDialog = msgdialog;
        this.mHandle = msghandle;
        // The dialog receives the handle before the printer exists, so dialog messages and SDK
        // messages go to the same handle.
        this.mDialog.setHandle(mHandle);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mCancel = false;

        mPrinterInfo = new PrinterInfo();
        mPrinter = new Printer();
        // From here on `mPrinterInfo` is the object returned by the printer, and `getPreferences`
        // edits that object.
        mPrinterInfo = mPrinter.getPrinterInfo();
        // Printer SDK messages are delivered to the handle with this id
        mPrinter.setMessageHandle(mHandle, 10001);
    }

    /**
     * Static, so it can be called without an instance. It stops the shared printer if one exists
     * and raises the flag that the worker threads check before sending.
     */
    public static void cancel() {
        if (null != mPrinter) {
            mPrinter.cancel();
        }
        mCancel = true;
    }

    /**
     * Each worker thread calls this first, so an IP newly saved in preferences is used by the next
     * job.
     */
    public void setPrinterInfo() {
        getPreferences();
        mPrinter.setPrinterInfo(mPrinterInfo);
    }

    public PrinterInfo getPrinterInfo() {
        getPreferences();
        return mPrinterInfo;
    }

    public Printer getPrinter() {
        return mPrinter;
    }

    public void setBluetoothAdapter(BluetoothAdapter btAdapter) {
        mPrinter.setBluetooth(btAdapter);
    }

    public UsbDevice getUsbDevice(UsbManager manager) {
        UsbDevice usbDevice;
        usbDevice = mPrinter.getUsbDevice(manager);
        return usbDevice;
    }

    /**
     * If `mPrinterInfo` is null, only a fresh default object is created and none of the fixed
     * values below are applied on that call. Otherwise the model, the network port, the saved IP
     * (an empty string if none was saved), the label size and the cut options are overwritten on
     * every call.
     */
    private void getPreferences() {
        if (null == mPrinterInfo) {
            mPrinterInfo = new PrinterInfo();
            return;
        }
        mPrinterInfo.printerModel = PrinterInfo.Model.QL_720NW;

        mPrinterInfo.port = PrinterInfo.Port.NET;
        mPrinterInfo.ipAddress = PrintSharePreference.getPrintIP();
        //标签(打印尺寸)
        mPrinterInfo.labelNameIndex = LabelInfo.QL700.valueOf("W29H90").ordinal();
        mPrinterInfo.isAutoCut = false;
        mPrinterInfo.isCutAtEnd = false;
    }

    /**
     * Returns at once; the outcome arrives later through the messages and values set on `mHandle`.
     */
    public void print() {
        mCancel = false;
        new PrinterThread().start();
    }

    public void getPrinterStatus() {
        mCancel = false;
        new getStatusThread().start();
    }

    protected class PrinterThread extends Thread {
        @Override
        public void run() {
            setPrinterInfo();
            Message msg;

            // 10002: sending started
            msg = mHandle.obtainMessage(10002);
            mHandle.sendMessage(msg);


            // A fresh status is created before the cancel check, so the cancel branch has an
            // object to mark.
            mPrintResult = new PrinterStatus();
            mPrinter.startCommunication();


            // Print unless cancelled
            if (!mCancel) {
                doPrint();
            } else {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_CANCEL;
            }

            // Communication is closed whether the job printed or was cancelled.
            mPrinter.endCommunication();
            // The result and battery text are set before the finish message, so its receiver can
            // read them.
            mHandle.setResult(showResult());
            mHandle.setBattery(getBattery());

            // 10003: finished
            msg = mHandle.obtainMessage(10003);
            mHandle.sendMessage(msg);
            // Posted after the finish message; `dealNotConnect` reads `mPrintResult` when the
            // message is handled.
            handler.sendEmptyMessage(DEAL_NOCONNECT);
        }
    }

    /**
     * Follows the same path as `PrinterThread`, but without opening or closing communication,
     * without `doPrint` and without the connection-error check.
     */
    class getStatusThread extends Thread {
        @Override
        public void run() {

            setPrinterInfo();
            Message msg;
            msg = mHandle.obtainMessage(10002);
            mHandle.sendMessage(msg);


            mPrintResult = new PrinterStatus();

            // Query the printer status unless cancelled
            if (!mCancel) {
                mPrintResult = mPrinter.getPrinterStatus();
            } else {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_CANCEL;
            }


            mHandle.setResult(showResult());
            mHandle.setBattery(getBattery());

            msg = mHandle.obtainMessage(10003);
            mHandle.sendMessage(msg);
        }
    }

    /**
     * `ERROR_NONE` maps to a localized string; any other code is returned as its `toString` text.
     */
    protected String showResult() {
        // Display PrinterStatus.errorCode value
        if (mPrintResult.errorCode == PrinterInfo.ErrorCode.ERROR_NONE) {
            return mContext.getString(R.string.ErrorMessage_ERROR_NONE);
        } else {
            return mPrintResult.errorCode.toString();
        }
    }

    /**
     * The meaning of `batteryLevel` depends on the model. For the two MW models it is a
     * percentage: 85 gives full, 30 to 80 gives middle, 0 to 29 gives weak, and a negative value
     * gives an empty string. The listed RJ, PT, TD and PJ models use codes from 0 (full) to 4 (AC
     * adapter). All other models, including the one set by `getPreferences`, use 0 for AC adapter
     * up to 3 for full. An unlisted code leaves the result empty.
     */
    protected String getBattery() {
        // Display remaining power
        String battery = "";

        if (mPrinterInfo.printerModel == PrinterInfo.Model.MW_260
                || mPrinterInfo.printerModel == PrinterInfo.Model.MW_260MFi) {

            if (mPrintResult.batteryLevel > 80) {
                battery = mContext.getString(R.string.battery_full);
            } else if (30 <= mPrintResult.batteryLevel
                    && mPrintResult.batteryLevel <= 80) {
                battery = mContext.getString(R.string.battery_middle);
            } else if (mPrintResult.batteryLevel >= 0
                    && mPrintResult.batteryLevel < 30) {
                battery = mContext.getString(R.string.battery_weak);
            }
        } else if (mPrinterInfo.printerModel == PrinterInfo.Model.RJ_4030
                || mPrinterInfo.printerModel == PrinterInfo.Model.RJ_4030Ai
                || mPrinterInfo.printerModel == PrinterInfo.Model.RJ_4040
                || mPrinterInfo.printerModel == PrinterInfo.Model.RJ_3050
                || mPrinterInfo.printerModel == PrinterInfo.Model.RJ_3150
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_E550W
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_P750W
                || mPrinterInfo.printerModel == PrinterInfo.Model.TD_2020
                || mPrinterInfo.printerModel == PrinterInfo.Model.TD_2120N
                || mPrinterInfo.printerModel == PrinterInfo.Model.TD_2130N
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_E550W
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_722
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_723
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_762
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_763
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_763MFi
                || mPrinterInfo.printerModel == PrinterInfo.Model.PJ_773
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_P900W
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_P950NW
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_E850TKW
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_E800W
                || mPrinterInfo.printerModel == PrinterInfo.Model.PT_D800W
                ) {

            switch (mPrintResult.batteryLevel) {
                case 0:
                    battery = mContext.getString(R.string.battery_full);
                    break;
                case 1:
                    battery = mContext.getString(R.string.battery_middle);
                    break;
                case 2:
                    battery = mContext.getString(R.string.battery_weak);
                    break;
                case 3:
                    battery = mContext.getString(R.string.battery_charge);
                    break;
                case 4:
                    battery = mContext.getString(R.string.ac_adapter);
                    break;
                default:
                    break;
            }
        } else {
            switch (mPrintResult.batteryLevel) {
                case 0:
                    battery = mContext.getString(R.string.ac_adapter);
                    break;
                case 1:
                    battery = mContext.getString(R.string.battery_weak);
                    break;
                case 2:
                    battery = mContext.getString(R.string.battery_middle);
                    break;
                case 3:
                    battery = mContext.getString(R.string.battery_full);
                    break;
                default:
                    break;
            }
        }

        // Only show the battery state when no error occurred
        if (mPrintResult.errorCode == PrinterInfo.ErrorCode.ERROR_NONE) {
            return battery;
        }

        return "";
    }

    /**
     * Returns true only for the listed QL and PT models.
     */
    protected boolean isLabelPrinter(PrinterInfo.Model model) {
        switch (model) {
            case QL_720NW:
            case QL_710W:
            case PT_E550W:
            case PT_P750W:
            case PT_P900W:
            case PT_P950NW:
            case PT_E800W:
            case PT_E850TKW:
            case PT_D800W:
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the worker thread between `startCommunication` and `endCommunication`, and only when
     * `mCancel` was false.
     */
    protected abstract void doPrint();

    /**
     * Acts only on the communication, printer-not-found and socket-failure codes. It starts an
     * activity from the application context, which needs `FLAG_ACTIVITY_NEW_TASK`. Without Wi-Fi,
     * a toast says that Wi-Fi is not connected and asks the user to check the network.
     */
    private void dealNotConnect() {
        if (mPrintResult.errorCode == PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR
                || mPrintResult.errorCode == PrinterInfo.ErrorCode.ERROR_BROTHER_PRINTER_NOT_FOUND
                || mPrintResult.errorCode == PrinterInfo.ErrorCode.ERROR_CONNECT_SOCKET_FAILED) {
            Application context = AccupassApplication.getContext();
            if (NetworkUtils.isWifiConnect(context)) {
                Intent intent = new Intent(context, Activity_NetPrinterList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ToastUtils.showShort("wifi未连接，请检查网络");
            }
        }
    }
    private void test(){
    }
}
