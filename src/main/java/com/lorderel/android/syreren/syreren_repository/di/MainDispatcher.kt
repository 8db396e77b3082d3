/*
 * Qualifier that selects the Dispatchers.Main binding from CoroutineDispatcherModule.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
