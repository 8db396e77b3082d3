/*
 * Qualifier that selects the Dispatchers.IO binding from CoroutineDispatcherModule among the
 * dispatcher bindings.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
