package com.lorderel.android.syreren.ui.main.recipe

import android.view.View

/**
 * Maps a description to View.GONE when it is null or blank, else to View.VISIBLE; whitespace-only
 * text counts as blank.
 */
private object HandyServingDescriptionVisibility : Function1<String?, Int> {
    override fun invoke(desc: String?): Int {
        return if (desc == null || desc.isBlank()) View.GONE else View.VISIBLE
    }
}
