/*
 * Holds one suggestion entry: a photo, a title, optional nutrition strings and optional food, gram
 * and recipe ids. `isSelected` and `isExpanded` are declared outside the constructor, so equality
 * and hashing ignore them. Two items that differ only in selection or expansion compare equal and
 * hash alike.
 */
package com.lorderel.android.syreren.ui.main.menu

import com.lorderel.android.data.model.PhotoUrls

data class BrateRenSuggestionsMetaItem(

    // image
    var photoUrls: PhotoUrls,

    // title
    var title: String,

    // meta
    var energy: String? = null,
    var salt: String? = null,
    var protein: String? = null,
    var potassium: String? = null,
    var phosphorus: String? = null,
    var visibleNutrition: Int = 0,
    var foodId: Int? = null,
    var foodGram: Int? = null,
    var recipeId: Int? = null,
) {
    /**
     * UI state only. Toggling it never changes `equals` or `hashCode`.
     */
    var isSelected: Boolean = false

    var isExpanded: Boolean = false

    /**
     * Compares the eleven constructor properties one by one and stops at the first difference. The
     * body-declared flags are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrateRenSuggestionsMetaItem) return false

        if (photoUrls != other.photoUrls) return false
        if (title != other.title) return false
        if (energy != other.energy) return false
        if (salt != other.salt) return false
        if (protein != other.protein) return false
        if (potassium != other.potassium) return false
        if (phosphorus != other.phosphorus) return false
        if (visibleNutrition != other.visibleNutrition) return false
        if (foodId != other.foodId) return false
        if (foodGram != other.foodGram) return false
        if (recipeId != other.recipeId) return false

        return true
    }

    /**
     * Combines the same eleven properties as `equals` with the usual multiplier of 31, and a null
     * contributes 0. Because every property is a `var`, changing one after the item is stored in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = photoUrls.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (energy?.hashCode() ?: 0)
        result = 31 * result + (salt?.hashCode() ?: 0)
        result = 31 * result + (protein?.hashCode() ?: 0)
        result = 31 * result + (potassium?.hashCode() ?: 0)
        result = 31 * result + (phosphorus?.hashCode() ?: 0)
        result = 31 * result + visibleNutrition.hashCode()
        result = 31 * result + (foodId?.hashCode() ?: 0)
        result = 31 * result + (foodGram?.hashCode() ?: 0)
        result = 31 * result + (recipeId?.hashCode() ?: 0)
        return result
    }

    companion object
}
