/*
 * Data-binding adapters that recolor a TextView by the user's VIP level, read from
 * EventPromotionUtil.loadUserVipLever each time. Each adapter acts only when its bound Boolean is
 * true. When it is false, the text color is left as it was, so the view keeps whatever color it
 * had before.
 */
package com.syletro.huobao.ui

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.syletro.huobao.R
import com.syletro.huobao.util.EventPromotionUtil

@BindingAdapter(requireAll = true, value = ["vipText"])
fun TextView.setVipText(checked: Boolean) {
    // Any level above zero picks R.color.white; zero or a negative level picks R.color.c3.
    if (checked) {
        if (EventPromotionUtil.loadUserVipLever() > 0) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.c3))
        }
    }
}

@BindingAdapter(requireAll = true, value = ["vipTextColorTitle"])
fun TextView.vipTextColorTitle(checked: Boolean) {
    if (checked) {
        // The level is loaded again for each comparison. Any value other than 1 or 2, including 0,
        // falls through to #333333.
        if (EventPromotionUtil.loadUserVipLever() == 1) {
            setTextColor(Color.parseColor("#0E305B"))
        } else if (EventPromotionUtil.loadUserVipLever() == 2) {
            setTextColor(Color.parseColor("#3B1B05"))
        } else {
            setTextColor(Color.parseColor("#333333"))
        }
    }
}

@BindingAdapter(requireAll = true, value = ["vipTextColorOther"])
fun TextView.vipTextColorOther(checked: Boolean) {
    if (checked) {
        // Same branching as vipTextColorTitle. The 8-digit strings use Color.parseColor's
        // #AARRGGBB form, adding a 50 alpha prefix to the same two title colors. The fallback
        // #ff666666 has a full alpha byte.
        if (EventPromotionUtil.loadUserVipLever() == 1) {
            setTextColor(Color.parseColor("#500E305B"))
        } else if (EventPromotionUtil.loadUserVipLever() == 2) {
            setTextColor(Color.parseColor("#503B1B05"))
        } else {
            setTextColor(Color.parseColor("#ff666666"))
        }
    }
}
