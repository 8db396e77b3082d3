/*
 * Records that a user read an app modal presentation, with readAt kept as a string.
 */
package com.lorderel.android.syreren.database.entity

data class AppModalPresentationRead(
        val id: Int? = null,
        val userId: Int,
        val appModalPresentationId: Int,
        val contentType: String,
        val readAt: String,
)
