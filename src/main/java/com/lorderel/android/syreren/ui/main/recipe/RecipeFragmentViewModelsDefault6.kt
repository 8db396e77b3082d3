/*
 * Returns the captured fragment unchanged, which fits where a store owner is expected because a
 * Fragment is a ViewModelStoreOwner.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.fragment.app.Fragment

internal class RecipeFragmentViewModelsDefault6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
