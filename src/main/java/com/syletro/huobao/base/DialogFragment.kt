/*
 * Hosts one child page in a FrameLayout whose id must survive recreation, because the child
 * fragment manager restores the page into the container with that id. The id is saved in
 * onSaveInstanceState and reused, and the page is added only on a fresh start, so a restored sheet
 * does not get a second copy.
 */
package com.syletro.huobao.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.syletro.huobao.activity.event.EventOrgFragment
import com.syletro.huobao.activity.ticket.OrgInvoicingFragment
import com.syletro.huobao.activity.ticket.PaymentSettingFragment
import com.syletro.huobao.model.event.PublishChangeType
import com.syletro.lib_base.base.BaseDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom sheet holding one settings page, chosen by its arguments (which it also passes on):
 * DATA_INT 3 payment collection, 4 organiser invoicing, otherwise the organiser picker
 * ("/event/F_EVENT_ORG_SELECT"). It closes when the page posts its PublishChangeType.
 */
class DialogFragment : BaseDialogFragment() {

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        if (savedInstanceState != null) containerId = savedInstanceState.getInt("container_id", containerId)
        // generateViewId returns ids that do not collide with resource ids.
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        frame.id = containerId
        return frame
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        // Missing arguments give null and a missing key gives 0; both choose the organiser page.
        val page: Fragment = when (arguments?.getInt("DATA_INT")) {
            3 -> PaymentSettingFragment()
            4 -> OrgInvoicingFragment()
            else -> EventOrgFragment()
        }
        page.arguments = arguments
        childFragmentManager.beginTransaction().add(view.id, page).commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageDone(change: PublishChangeType) {
        // isAdded skips events that arrive once the sheet is gone, and dismissAllowingStateLoss
        // lets it close even after its state was saved.
        if (isAdded) dismissAllowingStateLoss()
    }
}
