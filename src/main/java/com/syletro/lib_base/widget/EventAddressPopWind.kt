/*
 * Shows a pop-up listing the navigation apps installed on the device and, when one is tapped,
 * hands the event's location and address to that app. The constructor inflates the layout,
 * attaches the item handler, fills the list from installed-app checks and binds the adapter. show
 * and dismiss only forward to the wrapped PopWindow.
 */
package com.syletro.lib_base.widget

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.syletro.lib_base.R
import com.syletro.lib_base.databinding.BaseDialogEventMapAddressBinding
import com.syletro.lib_base.util.MapUtils
import com.syletro.lib_base.util.NavigationMapUtils
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.widget.popwindow.PopWindow

/**
 * 到达地址
 */
class EventAddressPopWind(mContext: Activity, private var address: String, private var city: String, private var location: String) {

    /**
     * The single PopWindow that show, dismiss, the close button and item taps all act on.
     */
    private val popWindow = PopWindow(mContext, PopWindow.PopWindowStyle.PopUp)

    init {
        val inflater = DataBindingUtil.inflate<BaseDialogEventMapAddressBinding>(LayoutInflater.from(mContext), R.layout.base_dialog_event_map_address, null, false)
        val list = ObservableArrayList<String>()
        val adapter = SingleTypeAdapter<String>(mContext, R.layout.base_layout_single_str, list)
        adapter.setItemPresenter(object : ItemClickPresenter<String> {
            override fun onItemClick(v: View?, item: String) {
                dismiss()
                // The pop-up closes on every tap; with an empty location nothing else happens.
                if (!TextUtils.isEmpty(location)) {
                    KLog.e(location)
                    // location is read as two comma-separated numbers, the first used as longitude
                    // and the second as latitude, e.g. "116.40,39.91" gives lng 116.40 and lat
                    // 39.91.
                    val split = location.split(",").toTypedArray()
                    try {
                        val lng_bd = split[0].toDouble()
                        val lat_bd = split[1].toDouble()
                        when (item) {
                            "百度地图" -> {
                                //bd坐标系
                                NavigationMapUtils.jumpNavigation(mContext, NavigationMapUtils.getJUMP_BAI_DU(), lat_bd.toString(),
                                        lng_bd.toString(), address)
                            }
                            "腾讯地图" -> {
                                // The Baidu coordinates are converted with MapUtils.bdToGaoDe for
                                // this app; index 1 of the result goes where the Baidu branch
                                // passes latitude and index 0 where it passes longitude.
                                val gcjLonLat = MapUtils.bdToGaoDe(lat_bd, lng_bd)
                                NavigationMapUtils.jumpNavigation(mContext, NavigationMapUtils.getJUMP_TEN_XUN(), gcjLonLat[1].toString(),
                                        gcjLonLat[0].toString(), address)
                            }
                            "高德地图" -> {
                                val gcjLonLat = MapUtils.bdToGaoDe(lat_bd, lng_bd)
                                NavigationMapUtils.jumpNavigation(mContext, NavigationMapUtils.getJUMP_GAO_DE(), gcjLonLat[1].toString(),
                                        gcjLonLat[0].toString(), address)
                            }
                            "请先安装地图" -> {
                                item=="请先安装地图"
                            }
                        }
                    } catch (e: NumberFormatException) {
                        // A non-numeric part cancels navigation, leaving only the stack trace.
                        e.printStackTrace()
                    }
                }
            }
        })
        // Entries are added in Baidu, Gaode, Tencent order, each only when its package is
        // installed.
        if (MapUtils.isAppInstalled(mContext, "com.baidu.BaiduMap")) {
            list.add("百度地图")
        }
        if (MapUtils.isAppInstalled(mContext, "com.autonavi.minimap")) {
            list.add("高德地图")
        }
        if (MapUtils.isAppInstalled(mContext, "com.tencent.map")) {
            list.add("腾讯地图")
        }
        // With none installed, a single prompt entry is shown; tapping it only closes the pop-up.
        if (GeneralUtils.isNullOrZeroSize(list)) {
            list.add("请先安装地图")
        }
        inflater.rvList.adapter = adapter
        popWindow.setView(inflater.root)
        inflater.tvClose.setOnClickListener { popWindow.dismiss() }
    }

    fun dismiss() {
        popWindow.dismiss()
    }

    fun show() {
        popWindow.show()
    }
}
