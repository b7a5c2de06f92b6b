/*
 * Stays a normal dialog until setFullScreen is called. That call clears the window background and
 * decor padding and stretches the window to fill the screen. Because the flag then stays set,
 * onStart repeats the stretch on every later show.
 */
package com.syletro.huobao.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that can cover the whole screen, with a transparent window around its content.
 */
public class FullDialog extends BaseDialog {
    /**
     * There is no method that clears this once it is set.
     */
    private boolean fullScreen;

    public FullDialog(Context context) {
        super(context);
    }

    public FullDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setFullScreen() {
        fullScreen = true;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Removing the decor padding lets the content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied again on each show so the window keeps its full size after setFullScreen.
        if (fullScreen) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
