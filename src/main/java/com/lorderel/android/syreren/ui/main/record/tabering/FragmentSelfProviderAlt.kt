/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment

class FragmentSelfProviderAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
