package com.lorderel.android.syreren.syreren_repository.repository

import okhttp3.Interceptor

/**
 * Gives ServiceModule's clients the Flipper network interceptor. Flipper is not installed in this
 * build (see FlipperInstaller), so the interceptor passes each request on unchanged.
 */
class FlipperInterceptorFactory {
    fun create(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
