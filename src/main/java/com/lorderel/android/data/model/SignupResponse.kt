/*
 * Top-level signup response that wraps a single signup result.
 */
package com.lorderel.android.data.model

data class SignupResponse(
    val signup: Signup
)
