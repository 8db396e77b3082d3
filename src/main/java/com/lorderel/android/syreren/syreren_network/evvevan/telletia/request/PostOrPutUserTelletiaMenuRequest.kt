/*
 * Builds the body of a request that posts or puts a user's menu record: the record type, menu
 * identity and text fields, one optional nutrition value per nutrient, an optional photo and an
 * optional ratio. The constructor is private, so callers go through the companion's create. create
 * takes a flat list of Nutrition entries and fills each nutrient property by looking it up with
 * getNutrition, using either a NutrientType constant or a string key.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia.request

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.util.getNutrition
import com.lorderel.android.data.enums.NutrientType

/**
 * Each nutrient property holds whatever getNutrition returned for its key and may be null. photo
 * and hadRatio stay null unless the caller supplies them.
 */
data class PostOrPutUserTelletiaMenuRequest private constructor(
    val recordType: UserTelletiaMenuRecordType,
    val menuId: String,
    val menuName: String,
    val description: String,
    val storeName: String,
    val imageUrl: String,
    val sourceUrl: String,
    val sourceImageUrl: String,

    val calorie: Nutrition?,
    val protein: Nutrition?,
    val lipid: Nutrition?,
    val carbohydrate: Nutrition?,
    val saltAmount: Nutrition?,
    val availableCarbohydrate: Nutrition?,
    val fiber: Nutrition?, // 食物繊維
    val kalium: Nutrition?, // カリウム
    val calcium: Nutrition?, // カルシウム
    val magnesium: Nutrition?, // マグネシウム
    val phosphorus: Nutrition?, // リン
    val iron: Nutrition?, // 鉄
    val zinc: Nutrition?, // 亜鉛
    val copper: Nutrition?, // 銅
    val selenium: Nutrition?, // セレン
    val molybdenum: Nutrition?, // モリブデン
    val vitaminA: Nutrition?, // ビタミンA
    val vitaminB1: Nutrition?, // ビタミンB1
    val vitaminB2: Nutrition?, // ビタミンB2
    val vitaminB6: Nutrition?, // ビタミンB6
    val vitaminB12: Nutrition?, // ビタミンB12
    val vitaminC: Nutrition?, // ビタミンC
    val vitaminD: Nutrition?, // ビタミンD
    val vitaminE: Nutrition?, // ビタミンE
    val folate: Nutrition?, // 葉酸
    val alcohol: Nutrition?, // アルコール

    val n3FattyAcid: Nutrition?, // n-3系脂肪酸
    val n6FattyAcid: Nutrition?, // n-6系脂肪酸
    val saturatedFat: Nutrition?, // 飽和脂肪酸
    val cholesterol: Nutrition?, // コレステロール
    val transFattyAcid: Nutrition?, // トランス脂肪酸

    val photo: ByteArray?,
    val hadRatio: Float?,
) {
    // With the constructor private, this companion is the only place in the shown code that builds
    // the request.
    companion object {
        /**
         * Maps the nutrition list onto the fixed set of nutrient properties. Some lookups use
         * NutrientType constants and others use string literals, and the property names do not
         * always match their keys. For example, lipid is read with FAT, vitaminA with
         * "retinol_equivalent", and vitaminE with "tocopherols_alpha". A string key must therefore
         * match the key on the incoming Nutrition entries exactly, and renaming a property does
         * not change what it reads. The arguments are named, so the order here can differ from the
         * declaration order without any effect. photo and hadRatio default to null, so callers
         * without them can omit both.
         */
        fun create(
            recordType: UserTelletiaMenuRecordType,
            menuId: String,
            menuName: String,
            description: String,
            storeName: String,
            imageUrl: String,
            sourceUrl: String,
            sourceImageUrl: String,
            nutritions: List<Nutrition>,
            photo: ByteArray? = null,
            hadRatio: Float? = null,
        ): PostOrPutUserTelletiaMenuRequest =
            PostOrPutUserTelletiaMenuRequest(
                recordType = recordType,
                menuId = menuId,
                menuName = menuName,
                description = description,
                storeName = storeName,
                imageUrl = imageUrl,
                sourceUrl = sourceUrl,
                sourceImageUrl = sourceImageUrl,
                calorie = nutritions.getNutrition(NutrientType.ENERGY),
                protein = nutritions.getNutrition(NutrientType.PROTEIN),
                lipid = nutritions.getNutrition(NutrientType.FAT),
                carbohydrate = nutritions.getNutrition("carbon"),
                saltAmount = nutritions.getNutrition(NutrientType.SALT),
                availableCarbohydrate = nutritions.getNutrition("computed_carbohydrate_available"),
                fiber = nutritions.getNutrition(NutrientType.FIBERS_TOTAL),
                kalium = nutritions.getNutrition(NutrientType.POTASSIUM),
                calcium = nutritions.getNutrition("calcium"),
                magnesium = nutritions.getNutrition("magnesium"),
                phosphorus = nutritions.getNutrition(NutrientType.PHOSPHORUS),
                iron = nutritions.getNutrition("iron"),
                zinc = nutritions.getNutrition("zinc"),
                copper = nutritions.getNutrition("copper"),
                selenium = nutritions.getNutrition("selenium"),
                molybdenum = nutritions.getNutrition("molybdenum"),
                vitaminA = nutritions.getNutrition("retinol_equivalent"),
                vitaminD = nutritions.getNutrition("vitamin_d"),
                vitaminE = nutritions.getNutrition("tocopherols_alpha"),
                vitaminB1 = nutritions.getNutrition("vitamin_b1"),
                vitaminB2 = nutritions.getNutrition("vitamin_b2"),
                vitaminB6 = nutritions.getNutrition("vitamin_b6"),
                vitaminB12 = nutritions.getNutrition("vitamin_b12"),
                folate = nutritions.getNutrition("folate"),
                vitaminC = nutritions.getNutrition("vitamin_c"),
                alcohol = nutritions.getNutrition("alcohol"),
                n3FattyAcid = nutritions.getNutrition("n3FattyAcid"),
                n6FattyAcid = nutritions.getNutrition("n6FattyAcid"),
                saturatedFat = nutritions.getNutrition("fatty_acid_sat"),
                cholesterol = nutritions.getNutrition("cholesterol"),
                transFattyAcid = nutritions.getNutrition("transFattyAcid"),
                photo = photo,
                hadRatio = hadRatio,
            )
    }
}
