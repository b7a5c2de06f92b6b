/*
 * Data-binding adapters let layout XML configure banners, RecyclerView layout managers and
 * spacing, visibility, image and background resources, and status bar height. The generated
 * binding code calls each extension function with its attribute values. Several adapters treat
 * null or zero as unset and leave the view unchanged.
 */
package com.syletro.tools.bind

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syletro.tools.widget.GridDividerItemDecoration
import com.syletro.tools.widget.HorizontalItemDecoration
import com.syletro.tools.widget.banner.XBanner
import com.syletro.tools.widget.banner.entity.SimpleBannerInfo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@BindingAdapter(
    requireAll = true,
    value = ["layoutBanner", "models", "bannerAdapter"]
)
fun XBanner.setBannerDataLayout(layout: Int, models: List<SimpleBannerInfo>?, adapter: XBanner.XBannerAdapter?) {
    // A zero layout id means no item layout, so neither the image loader nor the data is applied.
    if (layout != 0){
        if (adapter != null) {
            loadImage(adapter)
        }
        if (models != null) {
            setBannerData(layout, models)
        }
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["bannerOnItemClick"]
)
fun XBanner.setOnItemClick(listener: XBanner.OnItemClickListener?) {
    if (listener != null) {
        setOnItemClickListener(listener)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["layoutManagerHorizontal"]
)
fun RecyclerView.setLayoutManagerHorizontal(layoutManagerHorizontal: Boolean){
    // True gives a horizontal, non-reversed list, and false uses LinearLayoutManager's default
    // vertical orientation.
    layoutManager = if (layoutManagerHorizontal){
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }else{
        LinearLayoutManager(context)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["rvLayoutManager"]
)
fun RecyclerView.setRvLayoutManager(spanCount: Int) {
    // A span count of 0 falls back to a vertical list, while 3 gives a three-column grid.
    layoutManager = if (spanCount != 0){
        GridLayoutManager(context, spanCount)
    }else{
        LinearLayoutManager(context)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["decorationCount", "decorationSpace"]
)
fun RecyclerView.setItemDecoration(spanCount: Int, space: Int) {
    // addItemDecoration appends to any decorations already on the RecyclerView and does not
    // replace them.
    addItemDecoration(GridDividerItemDecoration(spanCount, space))
}

@BindingAdapter(
    requireAll = true,
    value = ["horizontalSpace"]
)
fun RecyclerView.setHorizontalItemDecoration(decorationSpace: Int) {
    addItemDecoration(HorizontalItemDecoration(decorationSpace))
}

@BindingAdapter(
    requireAll = true,
    value = ["VISIBLE"]
)
fun View.setVisible(checked: Boolean){
    // False hides the view but keeps its layout space, unlike setGONE.
    visibility = if (checked) View.VISIBLE else View.INVISIBLE
}


@BindingAdapter(
    requireAll = true,
    value = ["res"]
)
fun AppCompatImageView.setImageUri(res: Int?){
    // A null or 0 id counts as no resource and leaves the current image in place.
    if (res != null && res != 0) {
        setImageResource(res)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["bgRes"]
)
fun View.setBgResource(res: Int?){
    if (res != null && res != 0) {
        setBackgroundResource(res)
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["GONE"]
)
fun View.setGONE(checked: Boolean){
    // False removes the view from layout entirely.
    visibility = if (checked) View.VISIBLE else View.GONE
}

@BindingAdapter(
    requireAll = true,
    value = ["INVISIBLE"]
)
fun View.setINVISIBLE(checked: Boolean){
    visibility = if (checked) View.VISIBLE else View.INVISIBLE
}

/**
 * Resolves T by class and optional qualifier from Koin's root scope for any Android component.
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getKoin().scopeRegistry.rootScope.get(T::class, qualifier, parameters)

@BindingAdapter(
    requireAll = true,
    value = ["showBarHeight"]
)
fun View.showBarHeight(type: Boolean?){
    // The Boolean argument is ignored, and the height is always set to the system status bar
    // height. Reassigning layoutParams makes the view relayout with it.
    layoutParams.height = getStatusBarHeight(context)
    layoutParams = layoutParams
}



fun getStatusBarHeight(mActivity: Context): Int {
    val resources = mActivity.resources
    // Looks up the framework dimen status_bar_height by name, and getDimensionPixelSize returns
    // its value in pixels.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}
