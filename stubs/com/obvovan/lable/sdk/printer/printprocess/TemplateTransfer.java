// Stand-in (device side of the printer module): sends a template file (.blf) to the printer.
package com.obvovan.lable.sdk.printer.printprocess;

import android.content.Context;

import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;

public class TemplateTransfer extends BasePrint {
    private String mFile;

    public TemplateTransfer(Context context, MsgHandle handle, MsgDialog dialog) {
        super(context, handle, dialog);
    }

    public void setFile(String file) {
        mFile = file;
    }

    public void transfer() {
        start(MsgHandle.TRANSFER_START, MsgHandle.FUNC_TRANSFER);
    }

    @Override
    protected void doTheProcess() {
        mPrintResult = mPrinter.sendBinaryFile(mFile);
    }
}
