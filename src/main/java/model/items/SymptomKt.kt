package model.items

/**
 * Get an array of symptom keys from a list of Symptom objects
 */
fun List<Symptom>.symptomKeysFromList(): Array<String> {
    // Shares the key mapping with symptomKeyList.
    return symptomKeyList().toTypedArray()
}

/**
 * Get an array of symptom keys from an array of Symptom objects
 */
fun Array<Symptom>.symptomKeysFromArray(): Array<String> {
    return this
        .map { it.key }
        .toTypedArray()
}

/**
 * Keeps input order and duplicates.
 */
fun List<Symptom>.symptomKeyList(): List<String> {
    return this.map { it.key }
}
