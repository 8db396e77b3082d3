/*
 * Watches responses to record login state. A successful token request clears the forced-logout
 * flag, and any successful token or authorized request marks the device as logged in.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.lorderel.android.syreren.syreren_repository.login.LoginOnDeviceReposiotry
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 認証に関するレスポンスをハンドリングする。
 */
class OAuthNetworkInterceptor(private val forceLogoutRepository: ForceLogoutRepository, private val loginOnDeviceRepository: LoginOnDeviceReposiotry) : Interceptor {

	private fun Request.hasAuthorization(): Boolean {
		return this.header("Authorization").isNullOrBlank().not()
	}

	/**
	 * Authorized means the request carried a non-blank Authorization header and the response code
	 * is below 400.
	 */
	private fun isAuthorization(request: Request, code: Int): Boolean {
		return request.hasAuthorization() && code < 400
	}

	private fun isTokenAuthorization(uri: String, code: Int): Boolean {
		return uri == "/oauth/token" && code < 400
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		// Only a socket timeout is turned into a synthetic 504 response; other exceptions reach
		// the caller.
		val request = try {
			val request = chain.request()
			val response = chain.proceed(request)
			val code = response.code

			// 認証リクエストの場合
			if (isTokenAuthorization(request.url.encodedPath, code)) {
				forceLogoutRepository.clearForceLogout()
			}
			// 認証 or 認証済みリクエストの場合
			if (isTokenAuthorization(request.url.encodedPath, code) || isAuthorization(request, code)) {
				// A 3xx response also counts, since the code is only checked against 400.
				loginOnDeviceRepository.setIsLoginOnDevice()
			}
			return response
		} catch (e: SocketTimeoutException) {
			// タイムアウト時は504のレスポンスを返す
			Response.Builder()
				.code(HttpURLConnection.HTTP_GATEWAY_TIMEOUT)
				.message(e.message ?: "")
				.body("{$e}".toResponseBody(null))
				.request(chain.request())
				.protocol(Protocol.HTTP_1_1)
				.build()
		}
		return request
	}
}
