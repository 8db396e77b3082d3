/*
 * Extensions that get an Activity or LifecycleOwner from a Context, either directly or from one
 * ContextWrapper's base context.
 */
package app.datetime

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

fun Context.findActivity(): Activity? {
    // An Activity is itself a ContextWrapper, so this branch must come first. Only one wrapper
    // level is unwrapped.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext as? Activity
        else -> null
    }
}

fun Context.findLifecycleOwner(): LifecycleOwner? {
    return when (this) {
        is LifecycleOwner -> this
        is ContextWrapper -> this.baseContext as? LifecycleOwner
        else -> null
    }
}
