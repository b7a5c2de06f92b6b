/*
 * Receives the page view that was long-pressed in PhotoViewer.
 */
package com.syletro.tools.widget.photoviewerlibrary

import android.view.View

interface OnLongClickListener {
    fun onLongClick(view: View)
}
