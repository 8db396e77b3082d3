/*
 * Wraps the Retrofit qualified with @AuthInterceptorRetrofit in a NetworkInfo. The graph must bind
 * that qualified Retrofit, or Dagger fails the build.
 */
package com.lorderel.android.syreren.syreren_repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import app.datetime.NetworkInfo

@Module
@InstallIn(SingletonComponent::class)
object NetworkInfoModule {

    @Provides
    fun provideNetworkInfo(
        @AuthInterceptorRetrofit retrofit: Retrofit
    ): NetworkInfo {
        return NetworkInfo(retrofit)
    }
}
