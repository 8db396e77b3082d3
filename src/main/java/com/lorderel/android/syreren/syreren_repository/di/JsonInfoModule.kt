/*
 * Builds the Moshi instance behind JsonInfo, registering the project's adapters ahead of Kotlin
 * reflection so that they take precedence.
 */
package com.lorderel.android.syreren.syreren_repository.di

import com.lorderel.android.syreren.syreren_repository.adapter.MenuManagedAsAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.PhotoUrlsAdapter
import com.lorderel.android.util.SerializeNulls
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.datetime.JsonInfo
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@InstallIn(SingletonComponent::class)
@Module
object JsonInfoModule {
    @Provides
    fun provideJsonInfo(): JsonInfo {
        // Moshi consults factories in the order they are added. The custom adapters therefore
        // claim their types first, and KotlinJsonAdapterFactory, added last, serves the remaining
        // Kotlin classes by reflection. The method is unscoped, so each injection builds a new
        // Moshi.
        val moshi = Moshi.Builder()
            .add(SerializeNulls.factory)
            .add(PhotoUrlsAdapter.FACTORY)
            .add(MenuManagedAsAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
        return JsonInfo(moshi)
    }
}
