package com.lorderel.android.data.model

import com.lorderel.android.data.enums.tabering.evvevan.Potion

/**
 * 内部保持用の食事の各栄養素データ
 * dishImageData は、ByteArray、Bitmap、画像 URL またはリソース ID を受け付ける
 */
data class EvvevanDishToEdit(
    val dishName: String,
    val dishImageData: Any?,
    val nutritions: List<Nutrition>,
    val potion: Potion,
    val description: String,
    val sourceUrlWhenUsingExternalImage: String = "",
    val analyzedMenuId: String = "",
    val userTelletiaMenuId: Int? = null,
) {
    companion object {
        /**
         * Empty name and description, no image or nutritions, and the default portion, with no
         * linked analyzed or telletia menu.
         */
        fun blank(): EvvevanDishToEdit = EvvevanDishToEdit(
            dishName = "",
            dishImageData = null,
            nutritions = listOf<Nutrition>(),
            potion = Potion.default(),
            description = "",
        )

    }
}
