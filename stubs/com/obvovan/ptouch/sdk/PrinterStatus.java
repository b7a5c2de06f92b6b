// Stand-in for the label-printer SDK's result of a printer operation.
package com.obvovan.ptouch.sdk;

public class PrinterStatus {
    public PrinterInfo.ErrorCode errorCode = PrinterInfo.ErrorCode.ERROR_NONE;
    public int batteryLevel;
}
