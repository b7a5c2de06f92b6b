/*
 * Keeps a list of country code/value pairs and shows it in a picker popup. A built-in JSON array
 * is the default. saveConfig replaces that list in MMKV under the class's simple name, and
 * getConfig parses the stored copy, or the built-in one when nothing is stored or parsing throws.
 * getCountry and showDialog both read through getConfig, so a saved list takes effect on their
 * next call.
 */
package com.syletro.lib_base.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.syletro.lib_base.R
import com.syletro.lib_base.databinding.BaseDialogSigleLineCountryBinding
import com.syletro.lib_base.entity.TypeValueBean
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.widget.popwindow.PopWindow

object CountryUtil {

    /**
     * Serves both as the MMKV default and as the parse fallback; not every code is two letters,
     * e.g. "ARE" and "Mex".
     */
    private const val cacheJson = "[{\"code\":\"CN\",\"value\":\"中国\"},{\"code\":\"US\",\"value\":\"美国\"},{\"code\":\"CA\",\"value\":\"加拿大\"},{\"code\":\"KR\",\"value\":\"韩国\"},{\"code\":\"JP\",\"value\":\"日本\"},{\"code\":\"SG\",\"value\":\"新加坡\"},{\"code\":\"MY\",\"value\":\"马来西亚\"},{\"code\":\"IN\",\"value\":\"印度\"},{\"code\":\"KH\",\"value\":\"柬埔寨\"},{\"code\":\"TH\",\"value\":\"泰国\"},{\"code\":\"LA\",\"value\":\"老挝\"},{\"code\":\"MM\",\"value\":\"缅甸\"},{\"code\":\"GB\",\"value\":\"英国\"},{\"code\":\"FR\",\"value\":\"法国\"},{\"code\":\"DE\",\"value\":\"德国\"},{\"code\":\"FI\",\"value\":\"芬兰\"},{\"code\":\"PT\",\"value\":\"葡萄牙\"},{\"code\":\"ES\",\"value\":\"西班牙\"},{\"code\":\"IT\",\"value\":\"意大利\"},{\"code\":\"PL\",\"value\":\"波兰\"},{\"code\":\"NL\",\"value\":\"荷兰\"},{\"code\":\"RU\",\"value\":\"俄罗斯\"},{\"code\":\"AU\",\"value\":\"澳大利亚\"},{\"code\":\"ID\",\"value\":\"印度尼西亚\"},{\"code\":\"ARE\",\"value\":\"阿联酋\"},{\"code\":\"BRA\",\"value\":\"巴西\"},{\"code\":\"TUR\",\"value\":\"土耳其\"},{\"code\":\"VN\",\"value\":\"越南\"},{\"code\":\"CH\",\"value\":\"瑞士\"},{\"code\":\"NO\",\"value\":\"挪威\"},{\"code\":\"AT\",\"value\":\"奥地利\"},{\"code\":\"AJ\",\"value\":\"埃及\"},{\"code\":\"Mex\",\"value\":\"墨西哥\"},{\"code\":\"SA\",\"value\":\"沙特阿拉伯\"}]"

    fun getCacheJson(): String {
        return cacheJson
    }

    fun saveConfig(it: String) {
        // Text of 10 characters or fewer is dropped silently, so a short payload such as "[]" (2
        // characters) never replaces the stored list.
        if (it.length > 10) {
            MMKVUtils.put(CountryUtil::class.java.simpleName, it)
        }
    }

    fun getConfig(): List<TypeValueBean>? {
        // Only a thrown exception triggers the built-in fallback; a null result from the parser is
        // returned as is, which is why the return type is nullable.
        val ret = try {
            AppUtil.parseArray(
                MMKVUtils.get(CountryUtil::class.java.simpleName, cacheJson),
                TypeValueBean::class.java
            )
        } catch (e: Exception) {
            AppUtil.parseArray(cacheJson, TypeValueBean::class.java)
        }
        return ret
    }


    fun getCountry(ex: String): TypeValueBean {
        // Removes every "ex_", so "ex_JP" becomes "JP"; the later match is exact and
        // case-sensitive, so "jp" finds nothing.
        val code = ex.replace("ex_", "")
        val list = getConfig()
        // The first entry with a matching code wins, so later duplicates are never returned.
        list?.forEach {
            if (it.code == code) {
                return it
            }
        }
        // An unknown code or a null list yields a fresh CN entry, so callers never get null.
        val default = TypeValueBean()
        default.code = "CN"
        default.value = "中国"
        return default
    }

    fun showDialog(
        value: String,
        activity: Activity,
        listener: OnClickItemListener<TypeValueBean>
    ) {
        val window = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding1: BaseDialogSigleLineCountryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.base_dialog_sigle_line_country, null, false
            )
        // A null config leaves this list empty.
        val list = ObservableArrayList<TypeValueBean>()
        val config = getConfig()
        config?.let {
            list.addAll(it)
        }
        val adapter = SingleTypeAdapter<TypeValueBean>(
            activity, R.layout.base_layout_single_country,
            list
        )
        binding1.wheelview.adapter = adapter
        adapter.setItemPresenter(object : ItemClickPresenter<TypeValueBean> {
            override fun onItemClick(v: View?, item: TypeValueBean) {
                listener.onItemClickListener(item)
                window.dismiss()
            }
        })
        binding1.tvSexDismiss.setOnClickListener { window.dismiss() }
        window.setView(binding1.root)
        // Cancel is turned off, leaving the item tap and tvSexDismiss as this code's own ways to
        // close the popup.
        window.setCancelable(false)
        window.show()
    }

}
