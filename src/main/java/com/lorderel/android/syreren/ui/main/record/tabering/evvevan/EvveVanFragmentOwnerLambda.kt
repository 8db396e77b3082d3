/*
 * A zero-argument producer that returns the fragment it was given on every call.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EvveVanFragmentOwnerLambda(private val f: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = f
}
