/*
 * Splits comma-joined geometries[...] query values into repeated parameters on GET and PUT
 * requests, then forwards the request, turning a socket timeout into a synthetic 504 response.
 */
package com.lorderel.android.syreren.syreren_repository.old

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * geometries[0] のようなQueryParameterの値が","区切りの場合に、
 * 同じキーを持つ複数のQueryParameterに分割するインターセプター。
 *
 */
class KinuPhotoGeometryConvertInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		return try {
			var request = chain.request()
			// The method is compared upper-cased; every other method is sent unchanged.
			if (request.method.uppercase() in SUPPORT_HTTP_METHOD) {
				val httpUrl = request.url
				val builder = httpUrl.newBuilder()
				// QueryParameterがgeometriesなものに対して値が","区切りな文字列も処理できるようにすべて同じQueryParametersとして値を設定し直す
				httpUrl.queryParameterNames
					.filter { it.matches(Regex("^geometries\\[.+\\]$")) }
					.forEach { key ->
						// "geometries[0]" -> "1,2" のような","区切りの値を分割する
						val values = httpUrl.queryParameterValues(key).flatMap { it?.split(",") ?: emptyList() }
						// 後に値を設定し直すので既に設定されているQueryParameter、つまり元々のQueryParametrersは一度すべて削除する
						builder.removeAllQueryParameters(key)
						// For example, geometries[0]=1,2 becomes geometries[0]=1&geometries[0]=2;
						// a key with no value yields an empty list and is dropped.
						values.forEach { value ->
							builder.addQueryParameter(key, value)
						}
					}
				request = request.newBuilder().url(builder.build()).build()
			}
			// Only SocketTimeoutException is caught, including one thrown by proceed; other errors
			// propagate.
			chain.proceed(request)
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
	}

	companion object {
		val SUPPORT_HTTP_METHOD = arrayOf("GET", "PUT")
	}
}
