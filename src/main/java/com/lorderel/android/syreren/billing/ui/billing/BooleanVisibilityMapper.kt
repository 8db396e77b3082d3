package com.lorderel.android.syreren.billing.ui.billing

import android.view.View

object BooleanVisibilityMapper {
    fun toVisibility(b: Boolean): Int {
        // False maps to GONE, not INVISIBLE, so the hidden view takes no layout space.
        return if (b) View.VISIBLE else View.GONE
    }
}
