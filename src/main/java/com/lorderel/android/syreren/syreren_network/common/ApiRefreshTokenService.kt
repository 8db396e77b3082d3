/*
 * Posts a form-encoded refresh_token grant to oauth/token and emits the new OAuthToken through an
 * RxJava Single rather than a suspend Response.
 */
package com.lorderel.android.syreren.syreren_network.common

import com.lorderel.android.data.model.OAuthToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The request carries the should-notify-unauthorized header set to true. A non-2xx reply reaches
 * the caller as an error on the Single.
 */
interface ApiRefreshTokenService {

    /**
     * TokenをRefreshする
     * @param grantType refresh_tokenを指定する
     * @param refreshToken Refreshするtoken
     */
    @FormUrlEncoded
    @Headers(SHOULD_NOTIFY_UNAUTHORIZED_KEY + ": true")
    @POST("oauth/token")
    fun postRefreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String?,
        @Field("grant_type") grantType: String = "refresh_token"
    ): io.reactivex.rxjava3.core.Single<OAuthToken>
}
