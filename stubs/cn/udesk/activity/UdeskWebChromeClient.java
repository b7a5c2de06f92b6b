// Stand-in for the Udesk SDK web chrome client: page titles go to GetH5Title, window.close() to ICloseWindow, and file choosers to a system picker whose result onActivityResult hands back.
package cn.udesk.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class UdeskWebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST = 0x1d05;

    private final Activity activity;
    private final ICloseWindow closeWindow;
    private GetH5Title h5Title;
    private ValueCallback<Uri[]> filePathCallback;

    public UdeskWebChromeClient(Activity activity, ICloseWindow closeWindow) {
        this.activity = activity;
        this.closeWindow = closeWindow;
    }

    public void setH5TitleListener(GetH5Title h5Title) {
        this.h5Title = h5Title;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (h5Title != null) h5Title.h5Title(title);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        if (closeWindow != null) closeWindow.closeActivty();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        try {
            activity.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
        } catch (ActivityNotFoundException e) {
            filePathCallback = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) return;
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }

    public interface ICloseWindow {
        void closeActivty();
    }

    public interface GetH5Title {
        void h5Title(String title);
    }
}
