/*
 * Builds the app's Room databases, one held only in memory and one persisted to a named file;
 * neither instance is cached here.
 */
package com.lorderel.android.syreren.database.di

import android.content.Context
import androidx.room.Room
import com.lorderel.android.syreren.database.LocalSyrerenDatabase
import com.lorderel.android.syreren.database.MemorySyrerenDatabase

object DatabaseModule {
    /**
     * Each call yields a separate empty database whose data is gone once it is closed.
     */
    fun provideSyrerenDatabase(context: Context): MemorySyrerenDatabase {
        return Room.inMemoryDatabaseBuilder(
            context,
            MemorySyrerenDatabase::class.java,
        ).build()
    }

    fun provideLocalDatabase(context: Context): LocalSyrerenDatabase {
        return Room.databaseBuilder(
            context,
            LocalSyrerenDatabase::class.java,
            "LocalSyrerenDatabase",
        ).build()
    }
}
