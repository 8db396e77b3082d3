/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner by casting its result,
 * and the cast throws when the result is not one.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EvveVanFragmentStoreOwnerLambda(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
