/*
 * Describes one selectable dietary concern, with its display names, related ids, profiles and
 * tips, and a checked flag that starts false.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import com.lorderel.android.data.model.ConcernProfile
import com.lorderel.android.data.model.DietaryConcernTip

data class DietaryConcernItem(
    val id: Int,
    val name: String,
    val groupName: String,
    val displayName: String,
    val dietaryConcernId: Int,
    val compatibleDietaryConcernIds: List<Int>,
    val concernProfiles: List<ConcernProfile>,
    val preface: String?,
    val tips: List<DietaryConcernTip>,
    val key: String,
    val checked: Boolean = false
)
