// Stand-in for the label-printer SDK's printer settings: model, port, address and label options.
package com.obvovan.ptouch.sdk;

public class PrinterInfo {

    public enum ErrorCode {
        ERROR_NONE, ERROR_CANCEL, ERROR_COMMUNICATION_ERROR, ERROR_BROTHER_PRINTER_NOT_FOUND,
        ERROR_CONNECT_SOCKET_FAILED, ERROR_FILE_NOT_FOUND, ERROR_TEMPLATE_NOT_STARTED
    }

    public enum Model {
        QL_720NW, QL_710W, MW_260, MW_260MFi, RJ_4030, RJ_4030Ai, RJ_4040, RJ_3050, RJ_3150,
        PT_E550W, PT_P750W, TD_2020, TD_2120N, TD_2130N, PJ_722, PJ_723, PJ_762, PJ_763,
        PJ_763MFi, PJ_773, PT_P900W, PT_P950NW, PT_E850TKW, PT_E800W, PT_D800W
    }

    /**
     * Only NET exists here, whereas the SDK's Port also has USB and Bluetooth ports.
     */
    public enum Port { NET }

    public Model printerModel = Model.QL_720NW;
    public Port port = Port.NET;
    public String ipAddress = "";
    public int labelNameIndex;
    public boolean isAutoCut;
    public boolean isCutAtEnd;
}
