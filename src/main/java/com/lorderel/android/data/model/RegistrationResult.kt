/*
 * The result of a registration attempt; is_success is true when it succeeded.
 */
package com.lorderel.android.data.model

data class RegistrationResult(
    val is_success: Boolean
)
