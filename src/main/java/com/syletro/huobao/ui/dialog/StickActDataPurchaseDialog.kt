/*
 * Shows a purchase pop-up with two lists of plan entries, where exactly one entry across both
 * lists can be selected at a time. Entries with type 0 go to the first list and all others to the
 * second. A default selection follows the user's VIP flag. Confirm opens WebActivity on a checkout
 * page for the selected entry, or on a pricing page when the entry has no st value.
 */
package com.syletro.huobao.ui.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.databinding.DialogStickActDataPurchaseBinding
import com.syletro.huobao.model.EventTopVipEntity
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.route.onClickFirst
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.widget.popwindow.PopWindow
import android.app.Activity

object StickActDataPurchaseDialog {
    fun showOpenPurchaseDialog(activity: Activity, list: List<EventTopVipEntity>) {
        val window =
            PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_stick_act_data_purchase, null, false
        ) as DialogStickActDataPurchaseBinding
        window.setView(binding.root)
        // Both adapters start as null vars so that each click handler, created before the other
        // adapter exists, can still refresh the other list when it is later assigned.
        var adapter1:SingleTypeAdapter<EventTopVipEntity>? = null
        var adapter2:SingleTypeAdapter<EventTopVipEntity>? = null
        // Holds the entry that Confirm acts on; it stays null until a default or a tap sets it.
        var nextEntity:EventTopVipEntity? = null
        val list1 = ObservableArrayList<EventTopVipEntity>()
        val list2 = ObservableArrayList<EventTopVipEntity>()
        adapter1 = SingleTypeAdapter<EventTopVipEntity>(
            activity,
            R.layout.layout_event_top_vip_item1,
            list1
        )
        adapter1.setItemPresenter(object : ItemClickPresenter<EventTopVipEntity> {

            override fun onItemClick(v: View, item: EventTopVipEntity) {
                // Selection is exclusive across both lists: the tapped entry is marked, and every
                // other entry in both lists is cleared.
                list1.forEach {
                    it.select = item == it
                }
                list2.forEach {
                    it.select = false
                }
                nextEntity = item
                adapter1?.notifyDataSetChanged()
                adapter2?.let {
                    it.notifyDataSetChanged()
                }
            }
        })

        adapter2 = SingleTypeAdapter<EventTopVipEntity>(
            activity,
            R.layout.layout_event_top_vip_item2,
            list2
        )
        adapter2.setItemPresenter(object : ItemClickPresenter<EventTopVipEntity> {

            override fun onItemClick(v: View, item: EventTopVipEntity) {
                list2.forEach {
                    it.select = item == it
                }
                list1.forEach {
                    it.select = false
                }
                adapter2?.notifyDataSetChanged()
                nextEntity = item
                adapter1?.let {
                    it.notifyDataSetChanged()
                }
            }
        })
        binding.rvList.adapter = adapter1
        binding.rvList1.adapter = adapter2
        // Entries are added after the adapters are attached, so both lists reflect the type split
        // once populated.
        list.forEach {
            if(it.type == 0){
                list1.add(it)
            }else{
                list2.add(it)
            }
        }
        // VIP users start with the first type-0 entry and everyone else with the first non-zero
        // entry. If the user info is null or the chosen list is empty, nothing is preselected and
        // Confirm does nothing until a tap.
        AccupassApplication.getContext().getUserInfo()?.let {
            if (it.isIsvip) {
                if (GeneralUtils.isNotNullOrZeroSize(list1)) {
                    list1[0].select = true
                    nextEntity = list1[0]
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(list2)) {
                    list2[0].select = true
                    nextEntity = list2[0]
                }
            }
        }
        binding.btCancel.onClickFirst {
            window.dismiss()
        }
        binding.btConfirm.onClickFirst {
            // With no selection, the tap neither dismisses the window nor navigates.
            nextEntity?.let {
                window.dismiss()
                // A non-empty st builds a checkout address carrying the account id, a fixed type
                // value and this entry's st.
                if(GeneralUtils.isNotNullOrZeroLenght(it.st)){
                    val intent = Intent(activity, WebActivity::class.java)
                    val accountId = EventUtils.getAccountId()
                    val st = "https://www.events.example/pay/checkout?tids=$accountId&type=8&st=${it.st}"
                    intent.putExtra("URL", st)
                    intent.putExtra("TITLE", "")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }else{
                    val intent = Intent(activity, WebActivity::class.java)
                    val st = "https://www.events.example/price?qd=guanjia"
                    intent.putExtra("URL", st)
                    intent.putExtra("TITLE", "")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
        }
        binding.ivCancel.onClickFirst {
            window.dismiss()
        }
        // Back and outside taps do not close the window; only the cancel button, the cancel icon
        // or a successful Confirm does.
        window.setCancelable(false)
        window.show()
    }
}
