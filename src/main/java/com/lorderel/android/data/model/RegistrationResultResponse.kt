/*
 * Wraps a RegistrationResult under the response's registration_result field.
 */
package com.lorderel.android.data.model

data class RegistrationResultResponse(
    val registration_result: RegistrationResult
)
