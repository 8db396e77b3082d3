/*
 * Wraps a fixed fragment as a no-argument function that returns the same instance on every call.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProviderLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
