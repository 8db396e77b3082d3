/*
 * Maps the loading flag to progress visibility: VISIBLE while loading, GONE otherwise, so no
 * layout space is taken.
 */
package com.lorderel.android.syreren.registration.pre

import android.view.View

internal object VisibilityMapper : (Boolean) -> Int {
    override fun invoke(isLoadingState: Boolean): Int {
        return if (isLoadingState) View.VISIBLE else View.GONE
    }
}
