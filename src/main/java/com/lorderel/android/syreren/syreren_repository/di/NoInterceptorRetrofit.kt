/*
 * Qualifier that keeps a second Retrofit binding apart from the @AuthInterceptorRetrofit one.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoInterceptorRetrofit
