package com.lorderel.android.data.model

import com.lorderel.android.data.enums.ConcernGender

/**
 * Keys fromKey can't resolve are dropped, and the lowest priority wins. An empty list gives null.
 */
fun List<ConcernProfile>.gender(): ConcernGender? {
    return mapNotNull { ConcernGender.fromKey(it.gender) }.sortedBy { it.priority }.firstOrNull()
}

/**
 * Profiles with a null max_age are skipped. If none has one, the result is null.
 */
fun List<ConcernProfile>.maxAge(): Int? {
    return mapNotNull { it.max_age }.maxOrNull()
}

/**
 * Takes the smallest min_age. An empty list gives null.
 */
fun List<ConcernProfile>.minAge(): Int? {
    return minOfOrNull { it.min_age }
}
