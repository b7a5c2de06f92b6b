/*
 * Coordinates a bottom formatting panel with the soft keyboard under a RichEditor, swapping one
 * for the other without the content area jumping. A caller chains with(), the bind and set methods
 * and then build(); the listeners read mEditText, mEmotionLayout, mContentView and the two row
 * layouts, so those must be set before the user can tap. Showing the panel measures the keyboard
 * height, hides the keyboard and after 100 ms shows the panel at that height; going back hides the
 * panel and refocuses the editor. Around each swap the content view's height is pinned and its
 * weight restored 200 ms later, and the host activity, cast to AddEventDetailsActivity, has its
 * isShowEdit flag set or cleared.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.AddEventDetailsActivity;
import com.syletro.huobao.ui.widget.RichEditor;

import java.lang.reflect.Method;

public class FontKeyboard {

    private static final String TAG = "FontKeyboard";
    private static final String SHARE_PREFERENCE_NAME = "EmotionKeyboard";
    /**
     * Key under which getSupportSoftInputHeight saves each positive measurement and from which
     * getKeyBoardHeight reads it back.
     */
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    private Activity mActivity;
    private InputMethodManager mInputManager;//软键盘管理类
    private SharedPreferences sp;
    private View mEmotionLayout;//表情布局
    private View mContentView;//内容布局-即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private RichEditor mEditText;

    private Handler handler = new Handler();
    private ImageView tvFont;
    /**
     * mLlSize and mLlStyle are the two rows inside the panel: the font button shows mLlSize and
     * hides mLlStyle, the align button does the reverse.
     */
    private LinearLayout mLlSize;
    private LinearLayout mLlStyle;
    private ImageView ivAlign;
    private TextView tvText;

    /**
     * Instances come only from with(), which fills the activity, the input manager and the
     * preferences before any bind call.
     */
    private FontKeyboard() {
    }

    /**
     * 外部静态调用
     */
    public static FontKeyboard with(Activity activity) {
        FontKeyboard ek = new FontKeyboard();
        ek.mActivity = activity;
        ek.mInputManager = ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE));
        ek.sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return ek;
    }

    /**
     * 和内容布局绑定
     */
    public FontKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * 绑定编辑框
     */
    public FontKeyboard bindToEditText(RichEditor editText) {
        mEditText = editText;
        mEditText.focusEditor();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP acts, so one tap switches from panel to keyboard once per
                // gesture; with the panel closed this listener does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mEmotionLayout.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘

                        if (tvFont != null) {
                            tvFont.setImageResource(R.mipmap.ic_a);
                        }
                        if (ivAlign != null) {
                            ivAlign.setImageResource(R.mipmap.ic_align);
                        }
                        // tvText has no null check here, so bindTvText must be called before the
                        // editor can be tapped while the panel is open.
                        tvText.setSelected(true);
                        //软件盘显示后，释放内容高度
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                            }
                        }, 200L);

                    }
                }
                // Returning false leaves the touch for the editor to handle as well.
                return false;
            }
        });

        return this;
    }

    /**
     * 绑定字体按钮，点击后显示字体大小布局
     */
    public FontKeyboard bindToEmotionButton(ImageView emotionButton) {
        tvFont = emotionButton;
        tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivAlign != null) {
                    ivAlign.setImageResource(R.mipmap.ic_align);
                }

                // With the panel already open this only switches its content to the size row and
                // highlights the font icon; the keyboard is not touched.
                if (mEmotionLayout.isShown()) {
                    tvFont.setImageResource(R.mipmap.ic_a_select);
                    mLlStyle.setVisibility(View.GONE);
                    mLlSize.setVisibility(View.VISIBLE);
                } else {
                    mLlStyle.setVisibility(View.GONE);
                    mLlSize.setVisibility(View.VISIBLE);
                    ((AddEventDetailsActivity) mActivity).isShowEdit = true;
                    // When the keyboard is up, showEmotionLayout measures its height before hiding
                    // it. The unlock is only posted for 200 ms later while the lock runs now, so
                    // the content height stays pinned through the swap and is released afterwards.
                    if (isSoftInputShown()) {
                        showEmotionLayout();
                        unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。

                        if (tvFont != null) {
                            tvFont.setImageResource(R.mipmap.ic_a_select);
                        }
                        if (tvText != null) {
                            tvText.setSelected(false);
                        }
                    } else {
                        showEmotionLayout();//软键盘未显示，直接显示表情布局
                        if (tvFont != null) {
                            tvFont.setImageResource(R.mipmap.ic_a_select);
                        }
                        if (tvText != null) {
                            tvText.setSelected(false);
                        }
                    }
                }
            }
        });
        return this;
    }

    public FontKeyboard bindToAlign(ImageView ivAlign){
        this.ivAlign = ivAlign;
        this.ivAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvFont != null) {
                    tvFont.setImageResource(R.mipmap.ic_a);
                }
                // Same flow as the font button, but it shows the style row and highlights the
                // align icon instead.
                if (mEmotionLayout.isShown()) {
                    FontKeyboard.this.ivAlign.setImageResource(R.mipmap.ic_align_s);
                    mLlSize.setVisibility(View.GONE);
                    mLlStyle.setVisibility(View.VISIBLE);
                } else {
                    ((AddEventDetailsActivity) mActivity).isShowEdit = true;
                    mLlSize.setVisibility(View.GONE);
                    mLlStyle.setVisibility(View.VISIBLE);
                    if (isSoftInputShown()) {
                        showEmotionLayout();
                        unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。

                        if (FontKeyboard.this.ivAlign != null) {
                            FontKeyboard.this.ivAlign.setImageResource(R.mipmap.ic_align_s);
                        }
                        if (tvText != null) {
                            tvText.setSelected(false);
                        }
                    } else {
                        showEmotionLayout();//软键盘未显示，直接显示表情布局
                        if (FontKeyboard.this.ivAlign != null) {
                            FontKeyboard.this.ivAlign.setImageResource(R.mipmap.ic_align_s);
                        }
                        if (tvText != null) {
                            tvText.setSelected(false);
                        }
                    }

                }
            }
        });
        return this;
    }


    public FontKeyboard bindTvText(TextView textView) {
        tvText = textView;
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvFont and ivAlign are used without null checks, so both must be bound before
                // this text button is tapped.
                hideEmotionLayout(true);
                lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                tvFont.setImageResource(R.mipmap.ic_a);
                ivAlign.setImageResource(R.mipmap.ic_align);
                tvFont.setSelected(false);
                tvText.setSelected(true);
                //软件盘显示后，释放内容高度
                mEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unlockContentHeightDelayed();
                    }
                }, 200L);
            }
        });
        return this;
    }

    /**
     * Switches to keyboard mode; hideEmotionLayout only reopens the keyboard if the panel was
     * visible, so otherwise this just resets the icons and pins the height. The weight comes back
     * after 200 ms here plus 200 ms inside unlockContentHeightDelayed, about 400 ms in all.
     */
    public void showEdit() {
        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
        if (tvFont != null) {
            tvFont.setImageResource(R.mipmap.ic_a);
        }
        if (ivAlign != null) {
            ivAlign.setImageResource(R.mipmap.ic_align);
        }
        tvText.setSelected(true);
        //软件盘显示后，释放内容高度
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                unlockContentHeightDelayed();
            }
        }, 200L);
    }


    /**
     * Toggles: an open panel gives way to the keyboard, otherwise the panel opens, locking the
     * height first when the keyboard is up. unlockContentHeightDelayed is called directly here, so
     * the weight returns after 200 ms rather than 400.
     */
    public void isShowEdit() {
        if (mEmotionLayout.isShown()) {
            //隐藏表情布局
            lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
            hideEmotionLayout(true);//隐藏表情布局，显示软件盘

            //软件盘显示后，释放内容高度
            unlockContentHeightDelayed();
            if (tvFont != null) {
                tvFont.setImageResource(R.mipmap.ic_a);
            }
            if (ivAlign != null) {
                ivAlign.setImageResource(R.mipmap.ic_align);
            }
            if (tvText != null) {
                tvText.setSelected(true);
            }
        } else {
            if (isSoftInputShown()) {
                lockContentHeight();
                showEmotionLayout();
                unlockContentHeightDelayed();

                if (tvFont != null) {
                    // This branch marks tvFont selected instead of swapping its image as the click
                    // handlers do.
                    tvFont.setSelected(true);
                }
                if (tvText != null) {
                    tvText.setSelected(false);
                }
            } else {
                //两者都没显示，直接显示表情布局
                showEmotionLayout();
                if (tvFont != null) {
                    tvFont.setSelected(true);
                }
                if (tvText != null) {
                    tvText.setSelected(false);
                }
            }
        }
    }

    /**
     * 设置表情内容布局
     */
    public FontKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /**
     * 设置软键盘模式并隐藏软键盘
     */
    public FontKeyboard build() {
        // ALWAYS_HIDDEN keeps the keyboard closed on entry and ADJUST_RESIZE makes the window
        // shrink for it, which the visible-frame measurement relies on. bindToEditText must come
        // first, since hideSoftInput reads the editor's window token.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /**
     * 点击返回键时先隐藏表情布局
     */
    public boolean interceptBackPress() {
        // Closes the panel without reopening the keyboard and returns true so the caller treats
        // the back press as consumed; false means the panel was not open.
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /**
     * 显示表情布局
     */
    private void showEmotionLayout() {
        ((AddEventDetailsActivity) mActivity).isShowEdit = true;
        // Measured before hideSoftInput, because after hiding the reading would be 0. If the
        // keyboard is already closed the panel gets the fixed 787 rather than the value stored in
        // preferences.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = 787;
        }
        hideSoftInput();

        final int finalSoftInputHeight = softInputHeight;
        // Shown 100 ms after the hide request and sized to the measured height, so the panel takes
        // the space the keyboard used.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = mEmotionLayout.getLayoutParams();
                params.height = finalSoftInputHeight;
                mEmotionLayout.setVisibility(View.VISIBLE);
            }
        }, 100);
    }


    /**
     * 隐藏表情布局
     *
     * @param showSoftInput 是否显示软件盘
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        ((AddEventDetailsActivity) mActivity).isShowEdit = false;
        // isShowEdit is cleared even when the panel was not shown; the keyboard is reopened only
        // when the panel was visible and showSoftInput is true.
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }

    }

    /**
     * 锁定内容高度，防止跳闪
     */
    private void lockContentHeight() {
        // The cast requires mContentView to sit in a LinearLayout. Pinning the height to its
        // current pixel height with weight 0 stops the weighted view from resizing while the
        // keyboard and panel trade places.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 释放被锁定的内容高度
     */
    private void unlockContentHeightDelayed() {
        // Posted on the editor so it runs on the UI thread 200 ms later; only the weight is
        // restored, the pinned height value stays in the params.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }


    /**
     * 编辑框获取焦点，并显示软件盘
     */
    public void showSoftInput() {
        if (GeneralUtils.isNull(mEditText)) return;
        mEditText.focusEditor();
        // Posted to the editor's queue so the keyboard request runs after focusEditor, in a later
        // UI pass.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 是否显示了软件盘
     */
    private boolean isSoftInputShown() {
        // Any nonzero reading, negative ones included, counts as shown, and each call may also
        // save the height to preferences.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * 获取软件盘的高度
     *
     * @return
     */
    private int getSupportSoftInputHeight() {
        // Keyboard height is the root view height minus the bottom of the visible frame, less the
        // navigation bar height. For
        // example, 2000 − 1200 = 800 px.
        Rect r = new Rect();
        /*
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 获取屏幕的高度
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        // 计算软件盘的高度
        int softInputHeight = screenHeight - r.bottom;
        // For example, root height 2000, frame bottom 1880 and a 120 px button bar give 0, read as
        // no keyboard; a frame bottom of 1200 gives 680.
        softInputHeight = softInputHeight - getSoftButtonsBarHeight();
        if (softInputHeight < 0) {
            Log.w(TAG, "EmotionKeyboard--Warning: value of softInputHeight is below zero!");
        }
        // For example, a reading of 200 becomes 759, while 100 and 300 fall outside the open range
        // and are kept.
        if (softInputHeight > 100 && softInputHeight < 300) {//高度在此区间时，将高度设为固定值
            softInputHeight = 759;
        }
        // Only positive values are saved, so a closed keyboard (0) or a negative reading never
        // overwrites the last good height.
        if (softInputHeight > 0) {//存一份到本地
            sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 底部虚拟按键栏的高度
     *
     * @return
     */
    private int getSoftButtonsBarHeight() {
        // The button bar height is the gap between the real and the usable display height, e.g.
        // 2340 − 2200 = 140; when usable is not smaller, 0.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 获取本地保存的软件盘高度
     *
     * @return
     */
    public int getKeyBoardHeight() {
        // Returns the last positive height saved by getSupportSoftInputHeight, or 787 when none
        // has been saved yet.
        return sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 787);
    }

    /**
     * 检测设备是否有虚拟导航栏
     *
     * @param context
     * @return
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Looks up the framework bool resource; when getIdentifier finds nothing it returns 0 and
        // the result stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The system property read through reflection overrides the resource: "1" gives false,
            // "0" gives true, and any other value or any exception keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;

    }

    public FontKeyboard bindTextLine(LinearLayout ll_text_line) {
        this.mLlSize = ll_text_line;
        return this;
    }
    public FontKeyboard bindAlignLine(LinearLayout ll_style_line) {
        this.mLlStyle = ll_style_line;
        return this;
    }

}
