/*
 * Declares a Room database with a single entity table for modal presentation read records, reached
 * through one DAO accessor whose implementation Room generates.
 */
package com.lorderel.android.syreren.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorderel.android.syreren.database.dao.AppModalPresentationReadDao
import com.lorderel.android.syreren.database.entity.AppModalPresentationRead

@Database(
  entities = [AppModalPresentationRead::class],
  version =3,
  exportSchema = false
)
abstract class LocalSyrerenDatabase : RoomDatabase() {
  abstract fun appModalPresentationReadDao(): AppModalPresentationReadDao
}
