package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.NutritionFormat

@Entity
data class Nutrition(
    @PrimaryKey(autoGenerate = true) val nutritionId: Long? = null,
    val name: String,
    val nameLabel: String,
    val value: Float,
    val nutritionFormat: NutritionFormat
) {
    /**
     * nutritionId is left out; the model holds only the four data fields.
     */
    fun toModelNutrition(): com.lorderel.android.data.model.Nutrition {
        return com.lorderel.android.data.model.Nutrition(name, nameLabel, value, nutritionFormat)
    }
}
