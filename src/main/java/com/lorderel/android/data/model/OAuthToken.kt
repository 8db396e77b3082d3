/*
 * Holds OAuth access and refresh tokens with their type and lifetime.
 */
package com.lorderel.android.data.model

data class OAuthToken(
        val access_token: String,
        val token_type: String,
        val expires_in: Int,
        val refresh_token: String,
        //token が作成された時間
        val created_at: Int
)
