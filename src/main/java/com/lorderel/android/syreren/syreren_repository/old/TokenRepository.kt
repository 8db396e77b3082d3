/*
 * Declares storage for OAuth tokens: saving, clearing, reading access and refresh tokens, and
 * presence.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.lorderel.android.data.model.OAuthToken

interface TokenRepository {

    fun setToken(token: OAuthToken)

    fun clearToken()

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    val hasToken: Boolean
}
