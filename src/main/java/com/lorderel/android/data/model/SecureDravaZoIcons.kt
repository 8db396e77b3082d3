/*
 * Wraps a list of body profile icons and picks four sample icons (father, mother, son, daughter)
 * out of it by fixed ids.
 */
package com.lorderel.android.data.model

data class SecureDravaZoIcons(
    val secure_body_profile_icons: List<SecureDravaZoIcon>
) {
    companion object {
        const val FATHER_SAMPLE_IMAGE_ID = 1
        const val MOTHER_SAMPLE_IMAGE_ID = 11
        const val SON_SAMPLE_IMAGE_ID = 21
        const val DAUGHTER_SAMPLE_IMAGE_ID = 22
    }

    /**
     * Each sample getter scans the list on every read and returns the first icon with that id, or
     * null when none matches.
     */
    val fatherSample
        get() = secure_body_profile_icons.find { it.id == FATHER_SAMPLE_IMAGE_ID }

    val motherSample
        get() = secure_body_profile_icons.find { it.id == MOTHER_SAMPLE_IMAGE_ID }

    val sonSample
        get() = secure_body_profile_icons.find { it.id == SON_SAMPLE_IMAGE_ID }

    val daughterSample
        get() = secure_body_profile_icons.find { it.id == DAUGHTER_SAMPLE_IMAGE_ID }
}
