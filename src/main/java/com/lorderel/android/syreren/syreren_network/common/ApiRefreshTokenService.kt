package com.lorderel.android.syreren.syreren_network.common

import com.lorderel.android.data.model.OAuthToken
import qy.c_2
import qy.e_2
import qy.k_2
import qy.o_2

/**
 * The header annotation yields "should-notify-unauthorized: true" on each refresh request.
 * grant_type defaults to "refresh_token", so callers pass only client id, secret and token.
 */
interface ApiRefreshTokenService {

    /**
     * TokenをRefreshする
     * @param grantType refresh_tokenを指定する
     * @param refreshToken Refreshするtoken
     */
    @e_2
    @k_2(SHOULD_NOTIFY_UNAUTHORIZED_KEY + ": true")
    @o_2("oauth/token")
    fun postRefreshToken(
        @c_2("client_id") clientId: String,
        @c_2("client_secret") clientSecret: String,
        @c_2("refresh_token") refreshToken: String?,
        @c_2("grant_type") grantType: String = "refresh_token"
    ): dq.k_2<OAuthToken>
}
