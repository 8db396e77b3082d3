/*
 * Keeps an OAuth access token and refresh token in a private SharedPreferences file, opened
 * through the application context on each call. setToken and clearToken each change both keys in
 * one editor batch, and the getters read them back as null when nothing is stored.
 */
package com.lorderel.android.syreren.syreren_repository.old

import android.content.Context
import android.content.SharedPreferences
import com.lorderel.android.data.model.OAuthToken

class TokenRepositoryImpl(private val context: Context): TokenRepository {

    override fun clearToken() {
        // The inner apply is Kotlin's scope function and returns the editor, so the outer apply()
        // is the Editor's own, which saves both removals together.
        getSharedPreference()?.edit()?.apply {
            remove(ACCESS_TOKEN_KEY)
            remove(REFRESH_TOKEN_KEY)
        }?.apply()
    }

    override fun getAccessToken(): String? {
        return getSharedPreference()?.getString(ACCESS_TOKEN_KEY, null)
    }

    override val hasToken: Boolean get() {
        // An empty stored string counts as no token, and the refresh token is not checked.
        return !getAccessToken().isNullOrEmpty()
    }

    override fun getRefreshToken(): String? {
        return getSharedPreference()?.getString(REFRESH_TOKEN_KEY, null)
    }

    override fun setToken(token: OAuthToken) {
        getSharedPreference()?.edit()?.apply {
            putString(ACCESS_TOKEN_KEY, token.access_token)
            putString(REFRESH_TOKEN_KEY, token.refresh_token)
        }?.apply()
    }

    private fun getSharedPreference(): SharedPreferences? {
        return context.applicationContext?.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val ACCESS_TOKEN_KEY = "accessToken"

        private const val PREFERENCE_NAME = "token"

        private const val REFRESH_TOKEN_KEY = "refreshToken"
    }

}
