/*
 * Returns the same fragment it was built with on every call, as a no-argument producer.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class TaberingFragmentSelfProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

  override fun invoke(): Fragment {
    return fragment
  }
}
