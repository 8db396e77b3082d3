/*
 * Requests an OAuthToken from ApiRefreshTokenService by passing the refresh token together with
 * the client id and secret taken from ApplicationInfo.
 */
package com.lorderel.android.syreren.syreren_repository.common

import app.config2.ApplicationInfo
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_network.common.ApiRefreshTokenService
import io.reactivex.rxjava3.core.Single

class ApiRefreshTokenRepository(
	private val appInfo: ApplicationInfo,
	private val apiRefreshTokenService: ApiRefreshTokenService
) {

	/**
	 * Read once at construction, and every call reuses these values.
	 */
	private val clientId = appInfo.clientId
	private val clientSecret = appInfo.clientSecret

	fun postRefreshToken(refreshToken: String): Single<OAuthToken> {
		return apiRefreshTokenService.postRefreshToken(
			clientId = clientId,
			clientSecret = clientSecret,
			refreshToken = refreshToken
		)
	}
}
