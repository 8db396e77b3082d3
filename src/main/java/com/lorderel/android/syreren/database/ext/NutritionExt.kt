/*
 * Converts the data-layer Nutrition model into database entities. toNutritionEntity is the shared
 * core: it copies name, name_label, value and format into the database Nutrition entity, and the
 * three draft wrappers embed its result beside a draft id. toFoodNutritionEntity builds its row
 * directly instead, keyed by a food id.
 */
package com.lorderel.android.syreren.database.ext

import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition
import com.lorderel.android.syreren.database.entity.FoodNutrition

/**
 * The three draft mappings wrap the same toNutritionEntity result and differ only in wrapper type.
 * draftEvveVanId may be null.
 */
fun com.lorderel.android.data.model.Nutrition.toDraftEvveVanNutrition(draftEvveVanId: Long?): DraftEvveVanNutrition {
    return DraftEvveVanNutrition(
        draftEvvevanId = draftEvveVanId,
        nutrition = this.toNutritionEntity()
    )
}

fun com.lorderel.android.data.model.Nutrition.toDraftEvveVanOtherNutrition(draftEvveVanId: Long?): DraftEvveVanOtherNutrition {
    return DraftEvveVanOtherNutrition(
        draftEvvevanId = draftEvveVanId,
        nutrition = this.toNutritionEntity()
    )
}

fun com.lorderel.android.data.model.Nutrition.toDraftEvveVanTotalNutrition(draftEvveVanId: Long?): DraftEvveVanTotalNutrition {
    return DraftEvveVanTotalNutrition(
        draftEvvevanId = draftEvveVanId,
        nutrition = this.toNutritionEntity()
    )
}

/**
 * Unlike toNutritionEntity, this also copies formatedValue into formatValue, and the food id is a
 * non-null Int rather than a nullable Long.
 */
fun com.lorderel.android.data.model.Nutrition.toFoodNutritionEntity(foodId: Int): FoodNutrition {
    return FoodNutrition(
        nutritionFoodId = foodId,
        name = this.name,
        nameLabel = this.name_label,
        value = this.value,
        nutritionFormat = this.format,
        formatValue = this.formatedValue
    )
}

/**
 * formatedValue is not copied here, so entities produced through the draft wrappers carry no
 * formatted value.
 */
fun com.lorderel.android.data.model.Nutrition.toNutritionEntity(): com.lorderel.android.syreren.database.entity.Nutrition {
    return com.lorderel.android.syreren.database.entity.Nutrition(
        name = this.name,
        nameLabel = this.name_label,
        value = this.value,
        nutritionFormat = this.format
    )
}
