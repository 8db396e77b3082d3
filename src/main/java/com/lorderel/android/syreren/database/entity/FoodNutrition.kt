/*
 * Stores one nutrient of a food as a Room row, indexed by the owning food's id, and converts it to
 * the data-layer Nutrition model.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.NutritionFormat

@Entity
data class FoodNutrition(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(index = true) val nutritionFoodId: Int,
    val name: String,
    val nameLabel: String,
    val value: Float,
    val nutritionFormat: NutritionFormat,
    val formatValue: String,
) {
    /**
     * The row id and formatValue are dropped in the conversion.
     */
    fun toNutrition(): com.lorderel.android.data.model.Nutrition {
        return com.lorderel.android.data.model.Nutrition(name, nameLabel, value, nutritionFormat)
    }
}
