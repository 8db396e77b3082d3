package com.lorderel.android.syreren.database.entity

/**
 * The type defaults to TELLETIA. Label and hadRatio have no defaults, and equality compares photo
 * by array reference, not contents.
 */
data class DraftEvveVanUserTelletiaMenu(
    override val id: Long? = null,
    val draftEvvevanId: Long? = null,
    override val evvevanDishId: Int? = null,
    val label: String,
    val photo: ByteArray? = null,
    val photoUrl: String? = null,
    val telletiaMenuId: Int? = null,
    val hadRatio: Float,
    val storeName: String? = null,
    override val type: DraftEvvevanMealEntityType = DraftEvvevanMealEntityType.TELLETIA
) : DraftEvveVanMealEntity {
    // storeName が「食材」「一般料理」の場合は店舗名を表示しない
    val displayStoreName: String?
        get() = when (storeName) {
            "食材", "一般料理" -> null
            else -> storeName
        }
}
