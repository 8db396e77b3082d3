/*
 * A lifecycle observer with a single handler, invoked through the OnLifecycleEvent annotation when
 * the observed owner reaches ON_DESTROY.
 */
package com.lorderel.android.syreren.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SoftInputModeConfiguration : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyFragment() {
        throw NullPointerException()
    }
}
