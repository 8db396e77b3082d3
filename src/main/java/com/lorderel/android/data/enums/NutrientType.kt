package com.lorderel.android.data.enums

/**
 * Nutrients the app picks out of a nutrition list; key is the nutrition name the API uses.
 */
enum class NutrientType(val key: String) {
    ENERGY("energy"),
    SALT("salt"),
    PROTEIN("protein"),
    POTASSIUM("potassium"),
    PHOSPHORUS("phosphorus"),
    FAT("fat"),
    CARBON("carbon"),
    FIBERS_TOTAL("fibers_total");

    companion object {
        fun find(key: String): NutrientType? = entries.find { it.key == key }
    }
}
