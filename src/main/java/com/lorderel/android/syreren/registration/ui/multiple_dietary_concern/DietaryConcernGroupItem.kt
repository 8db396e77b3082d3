package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

/**
 * 健康の悩みのカテゴリ
 */
data class DietaryConcernGroupItem(
    val id: Int,
    val name: String,
    val children: List<DietaryConcernItem>,
    val supportMessage: String?,
    val supplementMessage: String?,
    val supplementMessageUrl: String?
)
