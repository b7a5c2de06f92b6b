package com.syletro.huobao.ui.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one banner page for data of type T.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
