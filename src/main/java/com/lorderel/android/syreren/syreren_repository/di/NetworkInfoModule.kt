package com.lorderel.android.syreren.syreren_repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import app.datetime.ApiResponse

@Module
@InstallIn(SingletonComponent::class)
object NetworkInfoModule {

    @Provides
    fun provideNetworkInfo(
        @AuthInterceptorRetrofit retrofit: Retrofit
    ): ApiResponse {
        return ApiResponse(retrofit)
    }
}
