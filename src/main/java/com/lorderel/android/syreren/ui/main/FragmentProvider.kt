/*
 * Returns the same fragment instance that was passed in, on every call.
 */
package com.lorderel.android.syreren.ui.main

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
