package model.items

import com.lorderel.android.syreren.device.model.CookingMethod

/**
 * Get an array of cooking method keys from a list of CookingMethod objects
 */
fun List<CookingMethod>.cookingMethodKeysFromList(): Array<String> {
    // Delegates to cookingMethodKeyList so both list variants map keys the same way.
    return cookingMethodKeyList().toTypedArray()
}

/**
 * Get an array of cooking method keys from an array of CookingMethod objects
 */
fun Array<CookingMethod>.cookingMethodKeysFromArray(): Array<String> {
    return this
        .map { it.key }
        .toTypedArray()
}

/**
 * Keeps input order and duplicates. An empty list gives an empty list.
 */
fun List<CookingMethod>.cookingMethodKeyList(): List<String> {
    return this.map { it.key }
}
