/*
 * Builds a TemplatePrint helper in onCreate and gives subclasses two print paths. printe opens
 * PrinterActivity when no printer IP is saved, while printeTest only shows a toast in that case.
 * When an IP is saved and Wi-Fi is up, both paths convert ticket fields into listItems for the
 * saved template mode. They then send those rows to the printer with CHN encoding.
 */
package com.syletro.huobao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.util.NetworkUtils;
import com.syletro.huobao.util.ToastUtils;
import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;
import com.obvovan.lable.sdk.printer.printprocess.TemplatePrint;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 带打印功能的基础 Activity
*/
public class PrinterBaseActivity extends BaseActivity {
    /**
     * Created in initPrinter during onCreate. Printing before onCreate has run would dereference
     * null.
     */
    protected BasePrint myBasePrint = null;
    protected MsgHandle mBaseHandle;
    protected MsgDialog mBaseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPrinter();

    }


    private void initPrinter() {
        mBaseDialog = new MsgDialog(this);
        mBaseHandle = new MsgHandle(this, mBaseDialog);
        myBasePrint = new TemplatePrint(this, mBaseHandle, mBaseDialog);
    }


    /**
     * Row buffer reused by both print paths; each path clears it first so rows from an earlier
     * print are not sent again.
     */
    ArrayList<HashMap<String, Object>> listItems = new ArrayList<>();

    //获取网络标签存储的参数
    public ArrayList<String> getPrinterParaNet() {
        return PrintSharePreference.getPrintHdxFields();
    }

    //获取打印模版类型
    public int getPrinteModule() {
        // Integer.parseInt throws NumberFormatException if the saved mode is not a decimal number.
        return Integer.parseInt(PrintSharePreference.getPrintMode());

    }

    public void printe(String ticketId) {
        // With no saved IP, the static fields testType and ticketID on PrinterActivity are set
        // before it is launched with request code 10014.
        if (PrintSharePreference.getPrintIP().equals("")) {
            PrinterActivity.testType = 2;
            PrinterActivity.ticketID = ticketId;
            startActivityForResult(new Intent(this, PrinterActivity.class),10014);
        } else {
            if (NetworkUtils.isWifiConnect(PrinterBaseActivity.this)) {
                listItems.clear();
                ArrayList<String> listTicket = PrinterUitl.getPrinterHdxData(ticketId, PrintSharePreference.getPrintHdxFields());
                Log.e("传入给打印机的参数：", listTicket.toString());
                int printe = getPrinteModule();//要打印的模版
                Log.e("要打印的模版：", printe+"");
                PrinterUitl.setAllText(listItems, listTicket, printe);
                ((TemplatePrint) myBasePrint).setEncoding("CHN");
                ((TemplatePrint) myBasePrint).setPrintData(listItems);
                myBasePrint.print();
            } else {
                ToastUtils.showShort("wifi未连接，请检查网络");
            }
        }
    }


    /**
     * Same flow as printe, except that a missing IP only shows a toast and also logs the field
     * names it reads.
     */
    protected void printeTest(String orderId) {
        if (PrintSharePreference.getPrintIP().equals("")) {
            ToastUtils.showShort("请刷新到打印机再尝试打印测试");
        } else {
            if (NetworkUtils.isWifiConnect(PrinterBaseActivity.this)) {
                listItems.clear();
                ArrayList<String> listNet = getPrinterParaNet();
                ArrayList<String> listTicket = PrinterUitl.getPrinterHdxData(orderId, listNet);

                Log.e("传入给打印机的参数：", listNet.toString());
                Log.e("传入给打印机的参数2：", listTicket.toString());

                int mode = getPrinteModule();//要打印的模版
                Log.e("要打印的模版：", mode+"");

                PrinterUitl.setAllText(listItems, listTicket, mode);

                ((TemplatePrint) myBasePrint).setEncoding("CHN");
                ((TemplatePrint) myBasePrint).setPrintData(listItems);
                myBasePrint.print();
            } else {
                ToastUtils.showShort("wifi未连接，请检查网络");
            }
        }
    }


}
