/*
 * Refreshes the OAuth token when OkHttp reports an authentication failure, then retries the
 * request with the stored access token; returning null tells OkHttp to give up.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.lorderel.android.syreren.syreren_repository.common.ApiRefreshTokenRepository
import com.lorderel.android.syreren.syreren_repository.util.social.SocialLogin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(
	private val apiRefreshTokenRepository: ApiRefreshTokenRepository,
	private val tokenRepository: TokenRepository,
) : Authenticator {

	private var refreshCount = 0

	override fun authenticate(route: Route?, response: Response): Request? {
		// Authorizationヘッダーが無いリクエストの場合はトークンを破棄してログアウトする
		if (response.request.header("Authorization").isNullOrBlank()) {
			tokenRepository.clearToken()
			SocialLogin.logout()
		}
		// A missing or empty refresh token ends the attempt with no retry.
		val refreshToken = tokenRepository.getRefreshToken () ?: return null

		if (refreshToken.isEmpty()) {
			return null
		}
		synchronized(this) {
			// The refresh runs only when the failed request used the token stored now. If another
			// call already replaced it, the header differs and the request is retried with the new
			// token.
			if (refreshCount < 1 && response.request.header("Authorization") == "Bearer " + tokenRepository.getAccessToken()) {
				// runBlocking waits for the launched refresh, so the retried request reads the token
				// saved by setToken; on failure no retry is made.
				var refreshed = false
				runBlocking {
					launch {
						try {
							refreshCount++
							val newToken = apiRefreshTokenRepository.postRefreshToken(refreshToken).blockingGet()
							tokenRepository.setToken(newToken)
							refreshed = true
						} catch (exception: Exception) {
							return@launch
						}
					}
				}
				refreshCount = 0
				if (!refreshed) return null
			}
		}
		return response.request
			.newBuilder()
			.header("Authorization", "Bearer " + tokenRepository.getAccessToken())
			.build()
	}
}
