/*
 * Shows a status badge whose look follows an integer state. Setting 1 or 2 shows a text label and
 * starts a three-second RxJava timer. When the timer completes, it sets the matching hidden state,
 * 11 or 22, which keeps the background and icon but hides the label. Both timers share one
 * Disposable, so a new show state cancels the pending timer, and detaching disposes it.
 */
package com.syletro.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.syletro.lib_base.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PromoteProgressbarStateView : FrameLayout {
    /**
     * Subscription of the latest timer: assigned in onSubscribe, disposed before a new timer
     * starts and on detach.
     */
    private var mDisposable: Disposable? = null

    var bgView: LinearLayout? = null

    var iv: AppCompatImageView? = null

    var tv: AppCompatTextView? = null

    /**
     * Set by every constructor before initView, which is what the !! lookups in the state setter
     * rely on.
     */
    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mContext = context
        initView(context)
    }


    private fun initView(context: Context) {
        // The whole badge starts hidden; the state setter only changes the text view's visibility,
        // so a caller must show this view.
        visibility = View.GONE
        // With a null root the layout's root layout attributes are dropped, and addView below
        // gives it default FrameLayout params.
        val promoteProgressbarStateView =
            LayoutInflater.from(context).inflate(R.layout.base_layout_promote_state, null)


        bgView = promoteProgressbarStateView.findViewById(R.id.ll_view)
        iv = promoteProgressbarStateView.findViewById(R.id.iv_state)
        tv = promoteProgressbarStateView.findViewById(R.id.tv_state)
        addView(promoteProgressbarStateView)
    }


    /**
     * 1 未使用动画显示  11 未使用动画消失  2 已使用动画显示  22 已使用动画消失
     */
    var state = 0
        set(value) {
        field = value
        // Values other than 1, 11, 2 and 22 are stored but change nothing on screen.
        when (value) {
            1 -> {
                bgView?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.bg_promote_progress3)
                iv?.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.mipmap.ic_state1))
                tv?.setText("未使用")
                tv?.visibility = View.VISIBLE
                // Cancelling the old timer stops an earlier show state from hiding the label
                // early. Setting 1 at 0 ms, then 2 at 2000 ms, leaves only the second timer, which
                // sets 22 at 5000 ms.
                if (mDisposable != null) {
                    mDisposable!!.dispose()
                }
                // The timer emits once and completes, and observeOn runs onComplete on the main
                // thread, where it re-enters this setter with 11.
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onComplete() {
                            state = 11
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept here because subscribe with an Observer returns nothing to
                            // hold.
                            mDisposable = d
                        }

                        override fun onNext(t: Long) {

                        }

                        override fun onError(e: Throwable) {

                        }

                    })
            }
            // Same background and icon as state 1; only the label is hidden.
            11 -> {
                bgView?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.bg_promote_progress3)
                iv?.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.mipmap.ic_state1))
                tv?.setText("未使用")
                tv?.visibility = View.GONE
            }
            // Mirrors state 1 with the other drawables and text, and its timer ends in 22.
            2 -> {
                bgView?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.base_bg_promote_progress4)
                iv?.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.mipmap.ic_state2))
                tv?.setText("已使用")
                tv?.visibility = View.VISIBLE
                if (mDisposable != null) {
                    mDisposable!!.dispose()
                }
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onComplete() {
                            state = 22
                        }

                        override fun onSubscribe(d: Disposable) {
                            mDisposable = d
                        }

                        override fun onNext(t: Long) {

                        }

                        override fun onError(e: Throwable) {
                        }

                    })
            }
            22 -> {
                bgView?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.base_bg_promote_progress4)
                iv?.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.mipmap.ic_state2))
                tv?.setText("已使用")
                tv?.visibility = View.GONE

            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Prevents a pending timer from calling the setter after the view has left the window.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }

    }
}
