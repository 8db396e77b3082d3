package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.Fragment
import functiontypes.Function0
import kotlin.jvm.internal.Lambda

/**
 * Always returns the same fragment given at construction, never a new one.
 */
internal class FragmentProviderLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0 {
  override fun invoke(): Fragment {
    return fragment
  }
}
