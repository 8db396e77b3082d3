/*
 * Holds one selectable dietary concern with its display text, compatible concern ids, concern
 * profiles, tips and optional supplement details.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

/**
 * Only the two supplement fields have defaults, both null.
 */
data class DietaryConcernItem(
    val id: Int,
    val name: String,
    val groupName: String,
    val displayName: String,
    val dietaryConcernId: Int,
    val compatibleDietaryConcernIds: List<Int>,
    val concernProfiles: List<com.lorderel.android.data.model.ConcernProfile>,
    val preface: String?,
    val tips: List<com.lorderel.android.data.model.DietaryConcernTip>,
    val key: String,
    val supplementMessage: String? = null,
    val supplementMessageUrl: String? = null,
)
