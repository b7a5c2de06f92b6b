/*
 * A full-screen image viewer held in a singleton. The setters store the urls, start page, loader
 * and long-press listener, and start builds a full-screen dialog around a ViewPager. Each page is
 * a PhotoView filled by the ShowImageViewInterface, so stored settings carry over to later start
 * calls until they are replaced.
 */
package com.syletro.tools.widget.photoviewerlibrary

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syletro.tools.widget.photoviewerlibrary.photoview.PhotoView

/**
 * Full-screen pager over a list of image urls. The caller loads each image through
 * ShowImageViewInterface; a tap closes the viewer, a double tap zooms.
 */
object PhotoViewer {

    interface ShowImageViewInterface {
        fun show(iv: ImageView, url: String)
    }

    private var data: List<String> = emptyList()
    private var currentPage = 0
    private var showImage: ShowImageViewInterface? = null
    private var longClickListener: OnLongClickListener? = null

    /**
     * Resets the page to 0, so setCurrentPage must come after setData.
     */
    fun setData(data: List<String>): PhotoViewer {
        this.data = data
        currentPage = 0
        return this
    }

    fun setOnLongClickListener(listener: OnLongClickListener): PhotoViewer {
        longClickListener = listener
        return this
    }

    /**
     * Returns the viewer without using view.
     */
    fun setClickSingleImg(view: View): PhotoViewer = this

    fun setCurrentPage(index: Int): PhotoViewer {
        currentPage = index
        return this
    }

    fun setShowImageViewInterface(show: ShowImageViewInterface): PhotoViewer {
        showImage = show
        return this
    }

    fun start(activity: Activity) {
        // The list is captured now, so a setData call while the viewer is open does not change
        // this pager.
        val urls = data
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(activity)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val iv = PhotoView(activity)
                // With no interface set, the pages stay empty.
                showImage?.show(iv, urls[position])
                iv.setOnClickListener { dialog.dismiss() }
                // Returning true consumes the long press, so no tap follows and the dialog stays
                // open.
                iv.setOnLongClickListener {
                    longClickListener?.onLongClick(it)
                    true
                }
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return iv
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // Set after the adapter is attached so the index applies to it.
        pager.currentItem = currentPage
        dialog.setContentView(pager)
        dialog.show()
    }
}
