/*
 * Exposes the standard coroutine dispatchers as injectable CoroutineDispatcher values, each behind
 * its own qualifier so Dagger can tell them apart. The methods are unscoped, but every call
 * returns the same library-wide dispatcher object.
 */
package com.lorderel.android.syreren.syreren_repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatcherModule {

    @Provides
    @MainDispatcher
    fun provideDispatchersMain(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Unconfined runs a coroutine on whatever thread resumes it, so code that injects it must not
     * assume any particular thread.
     */
    @Provides
    @UnconfinedDispatcher
    fun provideDispatchersUnconfined(): CoroutineDispatcher = Dispatchers.Unconfined

    @Provides
    @IODispatcher
    fun provideDispatchersIO(): CoroutineDispatcher = Dispatchers.IO
}
