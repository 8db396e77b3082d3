/*
 * Room type converter that saves a NutritionFormat as its rounding, a dot, then its unit, and
 * parses such a string back into a NutritionFormat or null.
 */
package com.lorderel.android.syreren.database.typeconverter

import androidx.room.TypeConverter
import com.lorderel.android.data.model.NutritionFormat

public class NutritionFormatConverter {

    @TypeConverter
    fun nutritionFormatToString(nutritionFormat: NutritionFormat): String =
        "${nutritionFormat.rounding}.${nutritionFormat.unit}"

    @TypeConverter
    fun fromNutritionConverter(value: String): NutritionFormat? {
        // For example, "2.kcal" gives rounding 2 from the leading digit and unit "kcal" from the
        // text after the dot. A value with no leading digit or no dot returns null.
        val regex = Regex("^\\d")
        val string = regex.find(value, 0)
        val intString = string?.value?.toInt()
        if (intString != null){
            val regexUnit = Regex("\\.(.*)$")
            val unit = regexUnit.find(value, 0)?.value?.replace(".", "")
            if (unit != null) return NutritionFormat(unit, intString)
        }
        return null
    }
}
