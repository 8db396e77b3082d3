/*
 * An OkHttp interceptor that hands each request on to the chain unchanged and returns its
 * response.
 */
package com.lorderel.android.syreren.repository

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request through unchanged.
 */
class NullInterceptor : Interceptor {
    override fun intercept(
        chain: Interceptor.Chain,
    ): Response {
        return chain.proceed(chain.request())
    }
}
