/*
 * Holds one shared dialog that explains why a permission is needed. Callers get the single
 * instance, set a title and content through chained setters, then call show. show and hide post
 * their work to a main-looper handler, so they run on the UI thread in the order they were posted.
 * The dialog is pinned to the top of the screen and sized to 19/20 of the screen's short side. It
 * cannot be cancelled by the user, so it stays until hide or hideDelayed dismisses it.
 */
package com.syletro.lib_base.util.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syletro.lib_base.R;

public class PermissionsDescriptionDialog {

    private String title;
    private String content = "";
    /**
     * Static so every show and hide call acts on the same window; show replaces it and hide sets
     * it back to null.
     */
    public static Dialog dialog;
    private boolean flag;
    /**
     * Bound to the main looper, so calls from any thread touch the dialog on the UI thread in the
     * order they were posted.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private OnOperateListener operateListener;

    public interface OnOperateListener {
        void onCancel();

        void onSure();
    }

    private static PermissionsDescriptionDialog minstance = null;

    /**
     * Created on the first call and reused after that, so the last title and content set stay in
     * place for later shows.
     */
    public static PermissionsDescriptionDialog getInstance() {
        if (minstance == null) {
            minstance = new PermissionsDescriptionDialog();
        }
        return minstance;
    }

    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Dismissing the previous dialog first keeps at most one on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.base_alert_permissons_dialog, null);
                dialog.setContentView(view);
                // Reads title and content when this runnable runs, not when show was called, so a
                // setter called before the post runs still takes effect.
                initView(view);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Uses the screen's short side, with integer division first: for a 1080x2400
                // screen, 1080/20*19 gives 1026 in either orientation, and 1010 also gives 950
                // because the remainder is dropped.
                if (context.getResources()
                        .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    layoutParams.width = getScreenHeight(context) / 20 * 19;
                } else {
                    layoutParams.width = getScreenWidth(context) / 20 * 19;
                }
                window.setGravity(Gravity.TOP);
                window.setAttributes(layoutParams);
                dialog.show();
            }
        });
    }


    //获取屏幕的宽度
    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        // The context must be an Activity, or this cast throws ClassCastException; getScreenHeight
        // has the same requirement.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        Log.i("widthPixels", metric.widthPixels + "");
        return metric.widthPixels;
    }

    //获取屏幕的高度
    public static int getScreenHeight(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    private void initView(View view) {
        TextView tvInsurance = view.findViewById(R.id.tv_tvitle);
        // TextUtils.isEmpty is true for both null and "", so an unset title hides the title view
        // completely.
        if (!TextUtils.isEmpty(title)) {
            tvInsurance.setText(title);
            tvInsurance.setVisibility(View.VISIBLE);
        } else {
            tvInsurance.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
    }

    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(dialog == null){
                    return;
                }
                // Only a dialog that is showing is dismissed and cleared.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

    }
    /**
     * ut is the delay in milliseconds before the dismissal is posted to run.
     */
    public void hideDelayed(long ut) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(dialog == null){
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        },ut);

    }

    /**
     * These setters change this object but return the singleton, so chaining only works as
     * intended when it starts from getInstance.
     */
    public PermissionsDescriptionDialog setContent(String content) {
        this.content = content;
        return minstance;
    }

    public PermissionsDescriptionDialog setTitle(String title) {
        this.title = title;
        return minstance;
    }

    public PermissionsDescriptionDialog setContent(String content, boolean flag) {
        this.content = content;
        this.flag = flag;
        return minstance;
    }

    public PermissionsDescriptionDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }
}
