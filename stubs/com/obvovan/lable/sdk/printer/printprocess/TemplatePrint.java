// Stand-in (device side of the printer module): prints a template stored in the printer with
// replaced text. Print data entries: Type 10020 starts template "key", 10024 puts "Text" into
// object "Index", 10021 prints.
package com.obvovan.lable.sdk.printer.printprocess;

import android.content.Context;

import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.ptouch.sdk.PrinterInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplatePrint extends BasePrint {
    private String mEncoding;
    private ArrayList<HashMap<String, Object>> mData = new ArrayList<>();

    public TemplatePrint(Context context, MsgHandle handle, MsgDialog dialog) {
        super(context, handle, dialog);
    }

    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    public void setPrintData(ArrayList<HashMap<String, Object>> data) {
        mData = new ArrayList<>(data);
    }

    @Override
    protected void doTheProcess() {
        for (HashMap<String, Object> item : mData) {
            if (mCancel) {
                mPrintResult.errorCode = PrinterInfo.ErrorCode.ERROR_CANCEL;
                return;
            }
            Object type = item.get("Type");
            if (Integer.valueOf(10020).equals(type)) {
                mPrinter.startPTTPrint(((Number) item.get("key")).intValue(), mEncoding);
            } else if (Integer.valueOf(10024).equals(type)) {
                mPrinter.replaceTextName(String.valueOf(item.get("Text")), String.valueOf(item.get("Index")));
            } else if (Integer.valueOf(10021).equals(type)) {
                mPrintResult = mPrinter.flushPTTPrint();
                if (mPrintResult.errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
                    return;
                }
            }
        }
    }
}
