/*
 * Adds a fixed User-Agent, a device id header and, except on the token endpoint, a Bearer access
 * token to each outgoing request.
 */
package com.lorderel.android.syreren.syreren_repository.old

import android.os.Build
import app.config2.ApplicationInfo
import okhttp3.Interceptor
import okhttp3.Response

class OAuthHeaderInterceptor(
	private val tokenRepository: TokenRepository,
	private val sharedPreference: SyrerenSharedPreference,
	private val appInfo: ApplicationInfo,
) : Interceptor {

	private val appName = "android-app"
	private val buildType = appInfo.buildType
	private val appVersion = appInfo.versionName
	private val applicationId = appInfo.appId
	private val buildVersion = appInfo.versionCode
	private val osVersion = Build.VERSION.RELEASE
	private val modelName = Build.MODEL
	/**
	 * Built once per interceptor, e.g. "android-app(debug) / 1.0 (appId; build:1; Android OS 14)
	 * model".
	 */
	private val userAgent = String.format(
		"%s(%s) / %s (%s; build:%s; Android OS %s) %s",
		appName,
		buildType,
		appVersion,
		applicationId,
		buildVersion,
		osVersion,
		modelName,
	)

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()
		val requestBuilder = originalRequest
			.newBuilder()
			.header("User-Agent", userAgent)
			.header("X-Syreren-Device-Unique-Id", sharedPreference.getDeviceUniqueId())
		// エンドポイントが"/oauth/token"の場合はAuthorizationヘッダーは付加しない。
		val isPostOauth = originalRequest.url.encodedPath == "/oauth/token"
		// The path must equal "/oauth/token" exactly. The token is read on every call, so a
		// refreshed one applies to the next request, and none is added when it is null.
		if (!isPostOauth) {
			tokenRepository.getAccessToken()?.let {
				requestBuilder.header("Authorization", "Bearer " + it)
			}
		}
		return chain.proceed(requestBuilder.build())
	}
}
