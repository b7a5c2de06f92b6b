// Stand-in (device side of the printer module): prints an image file on the label printer. The path
// comes from extra "fileName" or is typed in; the printer IP is the saved one (PRINTER_IP).
package com.obvovan.lable.sdk.printer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvovan.lable.sdk.printer.common.MsgDialog;
import com.obvovan.lable.sdk.printer.common.MsgHandle;
import com.obvovan.lable.sdk.printer.printprocess.BasePrint;

public class Activity_PrintImage extends Activity {
    private EditText mPath;
    private BasePrint mPrint;
    private volatile String mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("打印图片");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mPath = new EditText(this);
        mPath.setHint("图片路径");
        mPath.setSingleLine();
        mPath.setText(getIntent().getStringExtra("fileName"));
        Button print = new Button(this);
        print.setText("打印");
        layout.addView(mPath);
        layout.addView(print);
        setContentView(layout);

        MsgDialog dialog = new MsgDialog(this);
        mPrint = new BasePrint(this, new MsgHandle(this, dialog), dialog) {
            @Override
            protected void doTheProcess() {
                mPrintResult = mPrinter.printFile(mFile);
            }
        };
        print.setOnClickListener(v -> {
            mFile = mPath.getText().toString().trim();
            mPrint.print();
        });
    }
}
