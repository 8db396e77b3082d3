/*
 * Qualifier that picks out the CoroutineScope built by CoroutineScopeModule from any other
 * CoroutineScope binding.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppIOCoroutineScope
