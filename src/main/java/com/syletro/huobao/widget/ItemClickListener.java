package com.syletro.huobao.widget;

import android.view.View;

/**
 * Click on a quick action item: closes the bar.
 */
public class ItemClickListener implements View.OnClickListener {
    private final QuickActionBar bar;

    public ItemClickListener(QuickActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.dismiss();
    }
}
