/*
 * Builds an IO-bound CoroutineScope for app-wide work. Its work runs on Dispatchers.IO, and a
 * SupervisorJob keeps one failed child from cancelling its siblings. A shared handler logs
 * uncaught failures so they do not crash the app.
 */
package com.lorderel.android.syreren.syreren_repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {
    /**
     * Shared by every scope this module returns. It receives uncaught exceptions from launch;
     * exceptions from async stay in the returned Deferred and never reach it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        timber.log.Timber.d(e)
    }

    /**
     * Unscoped, so every injection site gets a fresh scope with its own SupervisorJob, and
     * cancelling one leaves the others running.
     */
    @Provides
    @AppIOCoroutineScope
    fun provideAppIOCoroutineScope(): CoroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + exceptionHandler
    )
}
