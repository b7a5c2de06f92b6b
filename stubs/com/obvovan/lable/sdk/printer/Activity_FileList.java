// Stand-in (device side of the printer module): lists the template files (.blf/.pdz) in the folder of
// the "fileName" extra, or else in the app's template folder (cache/temple), and returns the one
// picked as extra "fileName" with RESULT_OK.
package com.obvovan.lable.sdk.printer;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obvovan.lable.sdk.printer.common.PrinterCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_FileList extends ListActivity {
    private final List<File> mFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String current = getIntent().getStringExtra("fileName");
        File dir = current == null || current.isEmpty() ? null : new File(current).getParentFile();
        if (dir == null || !dir.isDirectory()) {
            dir = new File(getCacheDir(), "temple");
        }
        File[] files = dir.listFiles();
        List<String> names = new ArrayList<>();
        if (files != null) {
            for (File f : files) {
                if (PrinterCommon.isTemplateFile(f.getPath())) {
                    mFiles.add(f);
                    names.add(f.getName());
                }
            }
        }
        setTitle(dir.getPath());
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("fileName", mFiles.get(position).getPath()));
        finish();
    }
}
