package com.syletro.huobao.ui;

import android.app.Activity;
import android.view.View;

/**
 * Base of the old screens: the title bar's back button calls onReturnClick.
 */
public class BaseActivity extends Activity {

    public void onReturnClick(View view) {
        finish();
    }
}
