/*
 * Checks connectivity, strips two client-only control headers, forwards the request, and turns
 * failures into logs, app-wide events and a thrown SyrerenHttpException. With no network it posts
 * an IndexHolder and throws before anything is sent. Codes outside 200..399 are logged with a
 * query-free URL. For 400 and above, a 401 may flag a forced logout and post UnauthorizedEvent,
 * and a 503 posts MaintenanceEvent.
 */
package com.lorderel.android.syreren.syreren_repository.old

import app.datetime.NetworkUtil
import app.datetime.ResourceHelper
import app.flow2.IndexHolder
import app.flow2.MaintenanceEvent
import app.flow2.UnauthorizedEvent
import logging.Logger
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.logout.ForceLogoutRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * APIのエラーレスポンスをハンドリングする。
 *
 * * エラーレスポンスの場合はKenkoHttpExceptionをthrowする
 *   ([SHOULD_THROW_ERROR_KEY]がfalseのRequestではthrowしない)
 * * 通信時の例外や2xx/3xx以外のレスポンスはFirebaseAnalyticsHelperでエラーログを送る
 *
 */
class ErrorHandlingInterceptor(
	private val networkUtil: NetworkUtil,
	private val resourceUtil: ResourceHelper,
	private val forceLogoutRepository: ForceLogoutRepository,
) : Interceptor {

	private fun Request.hasAuthorization() = this.header("Authorization").isNullOrBlank().not()

	/**
	 * Drops the query, then OkHttp's redact() also strips user info and replaces the path with
	 * "/...", so little beyond scheme and host is logged.
	 */
	private fun Request.sanitizedRequestUrl(): String = url.newBuilder().query(null).build().redact().toString()

	/**
	 * Only the value "true", in any letter case, turns this on; a missing header or any other
	 * value gives false.
	 */
	private val Request.shouldNotifyUnauthorized: Boolean
		get() = this.header(SHOULD_NOTIFY_UNAUTHORIZED_KEY)?.toBoolean() ?: false

	/**
	 * A missing header means true; any value other than "true", in any letter case, turns throwing
	 * off.
	 */
	private val Request.shouldThrowError: Boolean
		get() = this.header(SHOULD_THROW_ERROR_KEY)?.toBoolean() ?: true

	override fun intercept(chain: Interceptor.Chain): Response {
		if (!networkUtil.isNetworkAvailable()) {
			Logger.w("network is disconnected!! ${chain.request().url}")
			EventBus.getDefault().post(
				IndexHolder(
					R.string.network_disconnect,
				),
			)
			// The message is read from resources each time it is accessed, not fixed when the
			// exception is built.
			throw object : IOException() {
				override val message: String
					get() = resourceUtil.getString(R.string.network_disconnect)
			}
		}
		val originalRequest = chain.request()
		// The control headers are removed so they never reach the server; their values are still
		// read from originalRequest below.
		val newRequest = originalRequest.newBuilder()
			.removeHeader(SHOULD_NOTIFY_UNAUTHORIZED_KEY)
			.removeHeader(SHOULD_THROW_ERROR_KEY)
			.build()
		val response = try {
			chain.proceed(newRequest)
		} catch (exception: Exception) {
			sendApiExceptionLog(newRequest, exception)
			throw exception
		}
		val code = response.code
		Logger.d("intercept $code ${originalRequest.method} ${originalRequest.url} ${originalRequest.tag()}")

		// エラーレスポンスの場合
		if (code !in 200..399) {
			sendApiResponseCodeErrorLog(newRequest, code)
		}
		// 1xx codes are logged above but pass through; only 400 and above build an exception.
		if (code >= 400) {
			// This is null when the body cannot be read or parsed as ErrorResponse, and then
			// nothing is thrown even if shouldThrowError is true.
			val httpException = SyrerenHttpException.new(response, newRequest.url.toString())
			// レスポンスコードに応じた共通処理
			when (code) {
				401 -> {
					// A 401 on a request sent without a non-blank Authorization header does not
					// flag a forced logout.
					if (originalRequest.hasAuthorization()) {
						forceLogoutRepository.setForceLogout()
					}
					if (originalRequest.shouldNotifyUnauthorized) {
						EventBus.getDefault().post(UnauthorizedEvent())
					}
				}
				503 -> {
					EventBus.getDefault().post(MaintenanceEvent())
				}
			}
			// SyrerenHttpExceptionをthrowする場合
			if (originalRequest.shouldThrowError && httpException != null) {
				throw httpException
			}
		}
		return response
	}

	internal fun sendApiExceptionLog(request: Request, exception: Exception) {
		FirebaseAnalyticsHelper.sendApiResponseErrorLog(
			ApiWrappedExceptionForLog(
				request.sanitizedRequestUrl(),
				exception,
			),
		)
	}

	internal fun sendApiResponseCodeErrorLog(request: Request, code: Int) {
		FirebaseAnalyticsHelper.sendApiResponseErrorLog(
			ApiResponseCodeExceptionForLog(
				request.sanitizedRequestUrl(),
				code,
			),
		)
	}

	companion object {
		const val SHOULD_NOTIFY_UNAUTHORIZED_KEY = "should-notify-unauthorized"

		/**
		 * trueの場合は失敗レスポンスの場合にエラーをthrowする。
		 * falseの場合はエラーレスポンスに対応する例外をinterceptorではthrowしない
		 * デフォルト値はtrue。
		 */
		const val SHOULD_THROW_ERROR_KEY = "should-throw-error"
	}
}
