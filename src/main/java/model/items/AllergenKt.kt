package model.items

/**
 * Get an array of allergen keys from a list of Allergen objects
 */
fun List<Allergen>.allergenKeysFromList(): Array<String> {
    // Keeps list order and duplicates. An empty list gives an empty array.
    return this
        .map { it.key }
        .toTypedArray()
}

/**
 * Get an array of allergen keys from an array of Allergen objects
 */
fun Array<Allergen>.allergenKeysFromArray(): Array<String> {
    return this
        .map { it.key }
        .toTypedArray()
}
