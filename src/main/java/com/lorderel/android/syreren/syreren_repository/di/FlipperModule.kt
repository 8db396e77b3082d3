/*
 * Supplies an OkHttp interceptor that reports network traffic to a Flipper network plugin. The
 * binding is unqualified and unscoped, so each request for a plain Interceptor gets a new
 * interceptor and plugin.
 */
package com.lorderel.android.syreren.syreren_repository.di

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object FlipperModule {

    @Provides
    fun provideFlipperInspector(): Interceptor {
       return FlipperOkhttpInterceptor(NetworkFlipperPlugin())
    }
}
