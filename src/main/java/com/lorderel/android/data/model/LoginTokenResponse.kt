/*
 * Wraps a LoginToken under the login_token property, one level of nesting above the token string.
 */
package com.lorderel.android.data.model

data class LoginTokenResponse(
    val login_token: LoginToken
)
