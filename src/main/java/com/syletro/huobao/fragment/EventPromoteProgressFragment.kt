/*
 * Full-screen dialog that slides a panel in, fades its content in, and then runs a timed animation
 * on two progress bars. The target percentage prog is passed by newInstance in the arguments
 * bundle and read back in onCreate. When the slide-in animation ends, its callback starts the
 * timer in initProgress. That timer drives both bars and the label until the first bar reaches
 * 100. One RxJava interval subscription is kept in mDisposable and disposed on restart, on
 * completion and in onDestroy.
 */
package com.syletro.huobao.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.syletro.huobao.R
import com.syletro.huobao.databinding.DialogEventPromoteProgressBinding
import com.syletro.tools.helper.util.KLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * prog defaults to 60 and is overwritten in onCreate, so a value passed only to the constructor
 * does not survive.
 */
class EventPromoteProgressFragment constructor(private var prog: Int = 60) :
    DialogFragment() {
    companion object {

        private const val KEY_MSG = "key_msg_extra"

        /**
         * @param prog percentage the second progress bar and the text end at
         * @return EventPromoteProgressFragment
         */
        fun newInstance(
            prog: Int = 60
        ):
                EventPromoteProgressFragment {
            val fragment = EventPromoteProgressFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_MSG, prog)
            fragment.arguments = bundle
            return (fragment)
        }
    }

    private var _binding: DialogEventPromoteProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments this falls back to 60; arguments that lack the key give Bundle's
        // default of 0.
        prog = arguments?.getInt(KEY_MSG) ?: 60
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the close button can dismiss the dialog; back presses and taps outside it are
        // ignored.
        this.isCancelable = false
        _binding = DialogEventPromoteProgressBinding.inflate(inflater, container, false)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_event_promote_progress, null)
        _binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        val slideInDownAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_down)
        slideInDownAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // The content fades in over one second while the progress timer starts at the same
            // moment.
            override fun onAnimationEnd(animation: Animation?) {
                _binding!!.ll.animate().alpha(1f).setDuration(1000).start()
                initProgress(view)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        _binding.let {
            // Everything else follows from this: the progress starts only after the slide-in
            // finishes.
            it!!.fl.startAnimation(slideInDownAnim)
        }
        return _binding!!.root
    }

    private fun initProgress(view: View) {
        var totalProgress = 0
        // Disposing any earlier subscription stops two timers from updating the bars at once.
        mDisposable?.dispose()
        mDisposable = Observable.interval(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val it = it!!
                // the step shrinks as time goes on
                totalProgress = (totalProgress + 4 - it / 10).toInt()
                // Caps any overshoot before the bars are set.
                if (totalProgress > 100) {
                    totalProgress = 100
                }
                if (totalProgress == 100) {
                    _binding!!.p1.setProgress(totalProgress)
                    // The second bar and the label scale the first bar's value to prog: with prog
                    // 60, a first-bar value of 50 gives 30, and 100 gives 60%.
                    _binding!!.p2.setProgress(
                        (totalProgress * 1f / 100 * prog).toInt()
                    )
                    _binding!!.tv.text =
                        "${(totalProgress * 1f / 100 * prog).toInt()}%"
                    // Stops the timer at 100, before the shrinking step could turn negative.
                    mDisposable?.dispose()
                } else {
                    _binding!!.p1.setProgress(totalProgress)
                    _binding!!.p2.setProgress(
                        (totalProgress * 1f / 100 * prog).toInt()
                    )
                    _binding!!.tv.text =
                        "${(totalProgress * 1f / 100 * prog).toInt()}%"
                }
                KLog.e(it)
            }, {

            })


    }


    override fun onStart() {
        super.onStart()
        dialog!!.window?.let {
            val wl = it.attributes
            // -1 is MATCH_PARENT, so the window fills the screen, and the transparent background
            // leaves the layout to draw its own backdrop.
            wl.width = -1
            wl.height = -1
            it.attributes = wl
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    private var mDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer if the dialog is destroyed before it reaches 100.
        mDisposable?.dispose()
    }
}
