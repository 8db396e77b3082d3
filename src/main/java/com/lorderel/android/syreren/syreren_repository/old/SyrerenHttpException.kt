/*
 * Wraps a server error response as an IOException that can also be written to a Parcel. The body
 * is parsed into ErrorResponse during construction, so a bad body makes the constructor throw; the
 * new() factories catch that and return null. Only the status code, body and URL are parcelled,
 * and the body is parsed again when restored.
 */
package com.lorderel.android.syreren.syreren_repository.old

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.errors.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.Response
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * サーバーから送られてきたエラーを扱うためのクラス。
 * - [message] は [errorResponse] に含まれる情報が表示されるので注意。
 */
class SyrerenHttpException(
    private val statusCode: Int,
    private val body: String,
    private val url: String,
) : IOException(), Parcelable {

    /**
     * Both a null parse result and JsonDataException end in IOException("Json parse error").
     */
    val errorResponse: ErrorResponse = (try {
        JSON_ADAPTER.fromJson(body)
    } catch (e: JsonDataException) {
        null
    }) ?: throw IOException("Json parse error")

    override val message: String
        get() = "Error response: $errorResponse URL:$url"

    val isMaintenance
        get() = statusCode == 503

    val isNotFound
        get() = statusCode == 404

    val isUnauthorized
        get() = statusCode == 401

    companion object {
        const val ERROR_CODE_DUPLICATE_FOOD = 7
        const val ERROR_CODE_DUPLICATE_RECIPE = 3

        val JSON_ADAPTER: JsonAdapter<ErrorResponse> = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ErrorResponse::class.java)

        fun new(response: Response, url: String): SyrerenHttpException? {
            return try {
                // peekBody copies the body without consuming it, so the response passed on can
                // still be read.
                SyrerenHttpException(response.code, response.peekBody(Long.MAX_VALUE).string(), url)
            } catch (e: IOException) {
                return null
            }
        }

        fun <T> new(response: retrofit2.Response<T>, url: String): SyrerenHttpException? {
            return try {
                // errorBody().string() consumes the body; a missing error body becomes an
                // IOException and so a null result.
                SyrerenHttpException(response.code(), response.errorBody()?.string() ?: throw IOException("Empty response body"), url)
            } catch (e: IOException) {
                return null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SyrerenHttpException> = object : Parcelable.Creator<SyrerenHttpException> {
            // Fields are read in the order writeToParcel writes them: code, body, URL.
            override fun createFromParcel(source: Parcel) = SyrerenHttpException(
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<SyrerenHttpException?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(body)
        dest.writeString(url)
    }
}
