package com.lorderel.android.syreren.database.entity

/**
 * This id is a Long and defaults to null, unlike the Int ids elsewhere.
 */
data class ConfigTiming(
        val id: Long? = null,
        val name: String,
        val timing: Int,
)
