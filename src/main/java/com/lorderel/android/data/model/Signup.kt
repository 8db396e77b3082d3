/*
 * Signup result holding a nullable error message and the user.
 */
package com.lorderel.android.data.model

data class Signup(
    val error_message: String?,
    val user: User
)
