/*
 * Renders consultation entries with avatar, nickname, date, comment, a nested reply list and an
 * image grid, and always hides the title view. Inner lists get their layout managers once per
 * recycled view, while the reply and image adapters are rebuilt on every bind. Reply taps go to
 * the listener, and image taps are posted on the default EventBus with the image list and the
 * tapped index.
 */
package com.syletro.huobao.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.syletro.huobao.R
import com.syletro.lib_base.entity.EventEvaluationEntity
import com.syletro.lib_base.entity.EventImageEntity
import com.syletro.lib_base.route.onClickFirst
import com.syletro.lib_base.route.setImageUriHead
import com.syletro.tools.bind.setItemDecoration
import com.syletro.tools.bind.setLayoutManagerHorizontal
import com.syletro.tools.bind.setRvLayoutManager
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.greenrobot.eventbus.EventBus

public class EventManageConsultationAdapter(
    listener: ItemClickPresenter<in EventEvaluationEntity>,
) : BaseQuickAdapter<EventEvaluationEntity, BaseViewHolder>(R.layout.layout_event_consultation_item3, null) {

    var listener: ItemClickPresenter<in EventEvaluationEntity>

    /**
     * When true, convert leaves the reply list untouched, so a recycled row keeps the visibility
     * and adapter it had from its previous item.
     */
    public var hintEventTitle: Boolean = false
    init {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: EventEvaluationEntity) {
        val iv = holder.getView<AppCompatImageView>(R.id.iv_logo);
        val rv = holder.getView<RecyclerView>(R.id.rv_image);
        val rv_reply = holder.getView<RecyclerView>(R.id.rv_reply);
        if (rv.layoutManager  == null) {
            rv.setRvLayoutManager(3)
            // Grid spacing here is 10, narrower than the 15 used for evaluation rows.
            rv.setItemDecoration(3, 10)
        }
        if (rv_reply.layoutManager  == null) {
            rv_reply.setLayoutManagerHorizontal(false)
        }



        //显示
        iv.setImageUriHead(item.logo)

        holder.setText(R.id.tv_nick, item.nick)
            .setText(R.id.tv_time, item.commentTime.split(" ")[0])
            .setText(R.id.tv_comment, item.comment)


        // The title is gone on every row, so the click handler set on it below cannot be reached
        // while it stays hidden.
        holder.setGone(R.id.tv_title, true)

        if (!hintEventTitle) {
            if (GeneralUtils.isNotNullOrZeroSize(item.replyList)) {
                rv_reply.visibility = View.VISIBLE
                val list = ObservableArrayList<Any>()
                list.addAll(item.replyList)
                rv_reply.adapter = SingleTypeAdapter<Any>(context, R.layout.base_layout_event_evaluation2_item, list)
            } else {
                rv_reply.visibility = View.GONE
            }
        }



        holder.getView<View>(R.id.tv_title).onClickFirst{
            listener.onItemClick(it, item)
        }

        holder.getView<View>(R.id.tv_reply).onClickFirst{
            listener.onItemClick(it, item)
        }


        if (GeneralUtils.isNotNullOrZeroLenght(item.imgs)) {
            // split keeps empty pieces, so "a,b," gives three cells, the last an empty string.
            val list = ArrayList<String>()
            list.addAll(item.imgs.split(","))
            rv.visibility = View.VISIBLE
            rv.adapter = ImagePicAdapter(object : ItemClickPresenter<String> {
                override fun onItemClick(v: View?, item1: String) {
                    var eventImage = EventImageEntity(1)
                    // indexOf returns the first equal string, so with duplicate addresses a tap
                    // reports the first one's position.
                    eventImage.intValue = list.indexOf(item1)
                    eventImage.strs = list
                    eventImage.view = v
                    EventBus.getDefault().post(eventImage)
                }


            }, list)
        } else {
            rv.visibility = View.GONE
        }
    }
}
