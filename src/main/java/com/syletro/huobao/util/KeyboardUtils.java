/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and lets an instance
 * report keyboard show and hide for an activity. The static helpers stand alone. An instance
 * captures the screen height and decor view when it is built, and setOnKeyboardChangeListener
 * compares the window's visible frame with that height after each layout.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syletro.huobao.ui.widget.RichEditor;

public class KeyboardUtils {
    View rootView;//activity的根视图
    int screenHeight;//屏幕高度
    /**
     * Threshold for detection: a covered height below this counts as hidden, e.g. a 1920 px screen
     * gives 320.
     */
    int screenHeight6;//屏幕高度的六分之一
    Activity mContext;
    /**
     * Covered height last seen while the keyboard was hidden, such as system bars, starting at 0.
     * It is subtracted from later reports so only the keyboard's own height is passed on.
     */
    int virtualKeyboardHeight;

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(Activity activity) {
        // With no focused view there is no window token, so nothing is hidden.
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm =  (InputMethodManager)activity . getSystemService( Activity.INPUT_METHOD_SERVICE );
        // Uses flag 0, unlike the HIDE_NOT_ALWAYS of the Activity overload.
        imm.hideSoftInputFromWindow(view.getWindowToken() , 0) ;
    }
    /**
     * 隐藏软键盘
     *
     * @param context  上下文
     * @param editText editText
     */
    public static void hideSoftInput(Context context, EditText editText) {
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void clickBlankArea2HideSoftInput0() {
        // Only logs a hint and changes no keyboard or view state.
        Log.i("tips", "U should copy the following code.");
    }

    public static void clickBlankArea2HideSoftInput1() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * 显示软键盘
     *
     * @param context  上下文
     * @param editText editText
     */
    public static void showSoftInput(Context context, EditText editText) {
        // The field is made focusable and focused first, since showSoftInput acts on the view that
        // holds input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 显示软键盘
     *
     * @param context  上下文
     * @param editText editText
     */
    public static void showSoftInput(Context context, RichEditor editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 切换键盘显示与否状态
     *
     * @param context  上下文
     * @param editText editText
     */
    public static void toggleSoftInput(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike showSoftInput, toggling is not tied to editText: it flips the keyboard's current
        // state with SHOW_FORCED, so a visible keyboard is hidden.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public KeyboardUtils(Activity contextObj) {
        mContext = contextObj;
        // Read once here, and every later layout is measured against this value.
        screenHeight = mContext.getResources().getDisplayMetrics().heightPixels; //获取屏幕高度
        screenHeight6 = screenHeight/6;
        rootView = mContext.getWindow().getDecorView(); //获取activity的根视图
    }

    /**
     * 设置键盘的状态监听
     *
     * @param listener 监听
     */
    public void setOnKeyboardChangeListener(KeyboardChangeListener listener) {
        // Each call adds one more global-layout listener, and none is removed in this class.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Posting defers the measurement until the current layout pass has
                        // finished.
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                Rect r = new Rect();
                                rootView.getWindowVisibleDisplayFrame(r); //获取当前页面窗口的显示范围
                                // Height hidden below the visible frame, e.g. screen 1920 and
                                // r.bottom 1800 give 120.
                                int keyboardHeight = screenHeight - (r.bottom);
                                // Since 120 < 320, it counts as hidden and is stored as the
                                // baseline. A later r.bottom of 1000 gives 920, which is reported
                                // as 920 - 120 = 800.
                                if(keyboardHeight<screenHeight6){
                                    virtualKeyboardHeight = keyboardHeight;
                                    if(listener!=null){
                                        listener.onKeyboardHide();
                                    }
                                }else {
                                    if(listener!=null){
                                        listener.onKeyboardShow(keyboardHeight-virtualKeyboardHeight);
                                    }
                                }
                            }
                        });
                    }
                }
        );

    }

    public interface KeyboardChangeListener {
        void onKeyboardHide();

        void onKeyboardShow(int keyboardHeight);
    }
}
