/*
 * Holds a named group of dietary concern items with optional support and supplement messages.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

data class DietaryConcernGroupItem(
    val id: Int,
    val name: String,
    val children: List<DietaryConcernItem>,
    val supportMessage: String?,
    val supplementMessage: String?,
    val supplementMessageUrl: String?,
)
