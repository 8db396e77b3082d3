/*
 * Pairs an index with resource IDs for a dialog's texts and buttons.
 */
package com.lorderel.android.data.model

data class MenuEditValues(
    val index: Int,
    val titleResId: Int,
    val messageResId: Int,
    val positiveButtonResId: Int,
    val negativeButtonResId: Int,
)
