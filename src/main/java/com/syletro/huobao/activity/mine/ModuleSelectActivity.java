/*
 * Lists print templates from the local database and refreshes them from the server when the screen
 * opens and on pull-down. refresh asks LoadDataNetUtil for the template list. On success, the
 * returned string is treated as a URL, and a zip of template files is downloaded on a worker
 * thread; it replaces the template directory's contents and records the URL in
 * PrintSharePreference. Both callbacks reload printerInfos from DbHelper and stop the animation.
 * syncLoading prevents overlapping refreshes and loadTempleFile prevents overlapping downloads.
 */
package com.syletro.huobao.activity.mine;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.ModuleAdapter;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.ui.widget.xlistview.XListView;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.obvovan.lable.sdk.printer.custom.PrinterUitl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ModuleSelectActivity extends BaseActivity {

    public ImageView activity_header_progressbar;
    AnimationDrawable animationDrawable;
    private XListView mListView;
    private ArrayList<PrintTempListBean> printerInfos = new ArrayList<>();
    private ModuleAdapter moduleAdapter;
    /**
     * Set true before each refresh and cleared at the end of either callback; a pull during a
     * refresh only shows a toast.
     */
    private boolean syncLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban_select);
        initView();
        setAdapter();
    }

    public void initProgress() {
        activity_header_progressbar = (ImageView) findViewById(R.id.activity_header_progressbar);
        // startProgress casts this background to AnimationDrawable, so the drawable must be an
        // animation list.
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    public void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar.getBackground();
        activity_header_progressbar.post(new Runnable() {
            @Override
            public void run() {
                ModuleSelectActivity.this.animationDrawable.start();
            }
        });
    }

    public void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        // animationDrawable is assigned only in startProgress, so this must follow a startProgress
        // call.
        if (animationDrawable.isRunning())
            animationDrawable.stop();
    }

    public void onReturnClick(View view) {
        finish();
    }

    private void initView() {
        mListView = (XListView) findViewById(R.id.module_select_lsitview);
        mListView.setFocusable(false);
        initProgress();
    }

    private void setAdapter() {
        moduleAdapter = new ModuleAdapter(this, printerInfos);
        mListView.setAdapter(moduleAdapter);
        mListView.setPullLoadEnable(false);
        // Initial load when the screen opens, using the same guard as a pull-down.
        if (!syncLoading) {
            syncLoading = true;
            refresh();
        }
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (!syncLoading) {
                    syncLoading = true;
                    refresh();
                } else {
                    ToastUtils.showShort("刷新中，请稍等");
                }

            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Set on the UI thread before the download thread starts and cleared in that thread's finally,
     * whether or not the download succeeded. A URL that arrives during a download is not fetched.
     */
    private boolean loadTempleFile = false;

    //请求最新刷新模板文件
    private void requestPrintFile(final String url) {
        // Network and file work run on a plain thread. It downloads the zip to PrinterUitl's zip
        // path, empties the template directory, unpacks the zip into it, then stores the URL.
        new Thread(() -> {
            try {
                URL myFileUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                conn.connect();
                String filePathName = PrinterUitl.getTempleZipFilePath(ModuleSelectActivity.this);
                // Copies in 1024-byte chunks. The try-with-resources closes both streams, and the
                // finally always disconnects.
                try (InputStream is = new BufferedInputStream(conn.getInputStream());
                     OutputStream os = new FileOutputStream(filePathName)) {
                    byte[] bytes = new byte[1024];
                    int count;
                    while ((count = is.read(bytes)) != -1) {
                        os.write(bytes, 0, count);
                    }
                    os.flush();
                } finally {
                    conn.disconnect();
                }

                String templeDirPath = PrinterUitl.getTempleFileDirtory(ModuleSelectActivity.this);
                File dir = new File(templeDirPath);
                // Each entry directly inside the directory is deleted, so the unpacked set
                // replaces the old files rather than merging with them.
                if (dir.isDirectory()) {
                    File[] f = dir.listFiles();
                    for (File file : f
                            ) {
                        file.delete();
                    }
                }
                PrinterUitl.DecompressTempleFile(filePathName, templeDirPath);
                // Recorded only when the download and decompression completed without an
                // exception.
                PrintSharePreference.setTempleFileName_pref(url);

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                loadTempleFile = false;
            }
        }).start();
    }

    private void refresh() {
        startProgress();
        LoadDataNetUtil.getInstance().loadPrintTimeList(new NetRequestReturnListener() {
            @Override
            public void Success(String result) {
                Log.e("AA", result);
                // A null result skips the download but still reloads the list below.
                if (result != null && !loadTempleFile) {
                    loadTempleFile = true;
                    requestPrintFile(result);
                }

                printerInfos.clear();
                // The adapter holds printerInfos itself, so refilling it in place and notifying is
                // enough to update the list.
                printerInfos.addAll(DbHelper.loadAllPrintModel());

                moduleAdapter.notifyDataSetChanged();
                stopProgress();
                mListView.stopRefresh();
                syncLoading = false;
            }

            @Override
            public void Error(String error) {
                stopProgress();
                mListView.stopRefresh();

                printerInfos.clear();
                // Even when the request fails, the list is rebuilt from the database so stored
                // templates stay selectable.
                printerInfos.addAll(DbHelper.loadAllPrintModel());
                moduleAdapter.notifyDataSetChanged();
                ToastUtils.showShort("数据加载失败，请检查网络后重试");
                syncLoading = false;
            }
        });
    }


}
