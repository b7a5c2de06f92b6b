/*
 * Kotlin extensions for RxJava threading and lifecycle binding, for turning LiveData and
 * ObservableField into Flowables, for setting LiveData from any thread, and for toasts. Both
 * bindLifeCycle functions go through the private onDestroy helper, which registers a lifecycle
 * observer that fires once. dispatchFailure maps network exceptions to a fixed message and passes
 * the result to toast, and toast chooses the long duration for any negative type.
 */
package com.syletro.tools.helper.extens

import android.content.Context
import android.os.Looper
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syletro.tools.helper.annotation.ToastType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Subscribes on the io scheduler and delivers on the main thread after withDelay milliseconds; the
 * trailing true delays errors as well, so a failure also waits out the delay.
 */
fun <T> Single<T>.async(withDelay: Long = 0): Single<T> =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread(), true)

/**
 * Each subscription registers its own observer, so two subscriptions bound to one owner are both
 * disposed at ON_DESTROY.
 */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): Single<T> =
    doOnSubscribe { d -> owner.onDestroy { d.dispose() } }

fun <T> Flowable<T>.bindLifeCycle(owner: LifecycleOwner): Flowable<T> =
    doOnSubscribe { s -> owner.onDestroy { s.cancel() } }

/**
 * The observer removes itself before running action, so action runs at most once and the lifecycle
 * does not keep the observer afterwards.
 */
private fun LifecycleOwner.onDestroy(action: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}

/**
 * Uses observeForever, so this must be subscribed on the main thread and no lifecycle stops it;
 * only cancelling the Flowable removes the observer. Null values are skipped, and LATEST keeps
 * only the newest value when the consumer lags.
 */
fun <T : Any> LiveData<T>.toFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val observer = Observer<T> { value -> if (value != null) emitter.onNext(value) }
    observeForever(observer)
    emitter.setCancellable { removeObserver(observer) }
}, BackpressureStrategy.LATEST)

/**
 * Emits only on changes made after subscription, not the current value; a null value at change
 * time is skipped.
 */
fun <T : Any> ObservableField<T>.toFlowable(): Flowable<T> = Flowable.create({ emitter ->
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            get()?.let { emitter.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}, BackpressureStrategy.LATEST)

/**
 * On the main thread the value is set at once; from other threads postValue queues it, so a read
 * right after can still return the old value.
 */
infix fun <T> MutableLiveData<T>.set(value: T?) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * Sets the first value through set and returns the same instance, so
 * MutableLiveData<Int>().init(0) can be used as a field initializer.
 */
fun <T> MutableLiveData<T>.init(value: T): MutableLiveData<T> {
    set(value)
    return this
}

/**
 * Null or empty messages show nothing.
 */
fun Context.toast(msg: String?, @ToastType type: Int = ToastType.NORMAL) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(this, msg, if (type < 0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

@JvmName("toastWith")
fun toast(context: Context, msg: String?, @ToastType type: Int = ToastType.NORMAL) =
    context.toast(msg, type)

/**
 * Unknown-host, connect and socket-timeout errors get the fixed network message; any other error
 * shows its own message, and a null error or message shows no toast.
 */
fun Context.dispatchFailure(error: Throwable?) {
    val msg = when (error) {
        is UnknownHostException, is ConnectException, is SocketTimeoutException -> "网络异常，请检查网络"
        else -> error?.message
    }
    toast(msg, ToastType.ERROR)
}

@JvmName("dispatchFailureWith")
fun dispatchFailure(context: Context, error: Throwable?) = context.dispatchFailure(error)
