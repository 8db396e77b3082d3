/*
 * Wraps a single token string in a plain data class that is not Parcelable.
 */
package com.lorderel.android.data.model

data class LoginToken(
    val token: String
)
