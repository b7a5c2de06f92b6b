package com.syletro.huobao.widget;

/**
 * Listener type an AsyncImageView can hold for its load events.
 */
public interface OnImageViewLoadListener {
}
