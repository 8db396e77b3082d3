/*
 * Qualifier on the Retrofit binding that NetworkInfoModule wraps, keeping it apart from other
 * Retrofit bindings.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorRetrofit
