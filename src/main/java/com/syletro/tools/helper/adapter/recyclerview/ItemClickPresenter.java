/*
 * Receives the clicked view and its item; SingleTypeAdapter delivers both kinds of click.
 */
package com.syletro.tools.helper.adapter.recyclerview;

import android.view.View;

public interface ItemClickPresenter<T> {
    void onItemClick(View v, T item);
}
