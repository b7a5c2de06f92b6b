package com.syletro.lib_base.inter

interface OnClickItemListener<in T> {
    fun onItemClickListener(item: T)
}
