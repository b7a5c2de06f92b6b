package com.syletro.huobao;

/**
 * Attributes of widget.AsyncImageView, in ascending id order (the names sort alphabetically):
 * 0 placeholder drawable, 1 image URL, 2 source density.
 */
public final class Styleable {

    public static final int[] AsyncImageView = {
            R.attr.asyncImagePlaceholder, R.attr.asyncImageUrl, R.attr.asyncInDensity
    };
}
