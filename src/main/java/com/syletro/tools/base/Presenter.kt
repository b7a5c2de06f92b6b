/*
 * Presenter contract combining data loading, flagged as refresh or not, with view clicks.
 */
package com.syletro.tools.base

import android.view.View

interface Presenter: View.OnClickListener {

    fun loadData(isRefresh: Boolean)

    /**
     * 点击事件
     */
    override fun onClick(v: View?)
}
