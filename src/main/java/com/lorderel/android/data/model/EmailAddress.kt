/*
 * Holds two flags for an email address: presence and validity.
 */
package com.lorderel.android.data.model

data class EmailAddress(
    val presence: Boolean,
    val valid: Boolean
)
