/*
 * Receives the zero-based order number of a tapped text occurrence.
 */
package com.syletro.tools.widget.text;

public interface OnTagClickListener {
    void onTagClick(int tag);
}
