/*
 * Wraps one EmailAddress under the email_address property, with no other fields.
 */
package com.lorderel.android.data.model

data class EmailAddressResponse(
    val email_address: EmailAddress
)
