/*
 * Runs the supplied dismiss callback when the observed lifecycle emits ON_DESTROY.
 */
package com.syletro.lib_base.route

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogLifecycleObserver(private val dismiss:()->Unit):LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        dismiss()
    }
}
