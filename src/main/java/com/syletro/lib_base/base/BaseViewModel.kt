/*
 * Base ViewModel that holds a model plus observable UI state for views to bind to: loading and
 * dialogs, toasts, refresh and load-more, title texts and closing the screen. As an RxJava
 * Consumer<Disposable>, it can be passed where a subscription is handed over. Each subscription
 * then lands in one CompositeDisposable, which is cleared in onCleared. sendEvent broadcasts an
 * EventCmdEntity on the default EventBus.
 */
package com.syletro.lib_base.base

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.bind.SingleLiveEvent
import com.syletro.tools.bind.commend.BindingAction
import com.syletro.tools.bind.commend.BindingCommand
import com.syletro.tools.helper.extens.init
import com.syletro.tools.helper.extens.set
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

open class BaseViewModel<M : BaseModel>(val model: M) : ViewModel(), Consumer<Disposable> {

    var page=1
    val login = ObservableBoolean(false)

    //弹窗
    val showLoadingEvent = MutableLiveData<String>()
    val dismissDialogEvent = MutableLiveData<Boolean>().init(false)

    val onRefreshComplete = MutableLiveData<Boolean>().init(false)
    val onLoadMoreComplete = MutableLiveData<Boolean>().init(false)

    val onFinishLoadMoreAndRefresh = MutableLiveData<Boolean>().init(false)

    val finishLoadMoreWithNoMoreData = ObservableBoolean(false)

    /**
     * The command is created lazily on first access. Calling it only sets onRefreshComplete to
     * true, so any real reload is left to observers of that value.
     */
    val onRefreshCommand: BindingCommand<Any> by lazy { BindingCommand(object : BindingAction {
        override fun call() {
            onRefreshComplete.set(true)
        }
    }) }
    /**
     * This mirrors onRefreshCommand and only sets onLoadMoreComplete to true.
     */
    val onLoadMoreCommand: BindingCommand<Any> by lazy { BindingCommand(object : BindingAction {
        override fun call() {
            onLoadMoreComplete.set(true)
        }
    }) }
    val finishActivity = SingleLiveEvent<Boolean>()
    val toast = MutableLiveData<String>()
    val toastDialog = MutableLiveData<String>()
    val loading = ObservableBoolean(true)
    val loadMore = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val titleText = ObservableField("")
    val rightText = ObservableField("更多")
    val rightTextVisible = ObservableInt(View.GONE)
    val rightIconVisible = ObservableInt(View.GONE)

    fun finish(){
        finishActivity.set(true)
    }

    fun showNormalToast(msg: String?){
        toastDialog.set(msg)
    }

    /**
     * Null disposables are ignored.
     */
    override fun accept(disposable: Disposable?) {
        disposable?.let { addSubscribe(it) }
    }

    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * This is open, so subclasses can intercept subscriptions before they join the composite.
     */
    open fun addSubscribe(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        mCompositeDisposable.clear()
    }

    fun sendEvent(type:Int) {
        EventBus.getDefault().post(EventCmdEntity(type))
    }
}
