/*
 * Room implementation of LocalSyrerenDatabase. createOpenHelper gives Room a delegate that creates
 * the schema at version 1 and checks an existing table against the expected layout on open. The
 * same delegate drops the table on destructive migration and forwards create, open and
 * destructive-migration events to the registered RoomDatabase callbacks. The invalidation tracker
 * watches the same table so observers can be told when its rows change.
 */
package com.lorderel.android.syreren.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.lorderel.android.syreren.database.dao.AppModalPresentationReadDao;
import com.lorderel.android.syreren.database.dao.AppModalPresentationReadDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Room database with the single table app_modal_presentation_read (AppModalPresentationRead). Its DAO is created lazily.
 */
public final class LocalSyrerenDatabase_Impl extends LocalSyrerenDatabase {
    /**
     * Volatile, so a DAO built under the lock below is seen fully by threads that read it without
     * locking.
     */
    private volatile AppModalPresentationReadDao _appModalPresentationReadDao;

    /**
     * The unlocked read is the fast path; repeating the null check while holding the lock on this
     * keeps two threads from building two DAOs.
     */
    public AppModalPresentationReadDao appModalPresentationReadDao() {
        if (this._appModalPresentationReadDao != null) {
            return this._appModalPresentationReadDao;
        }
        synchronized (this) {
            if (this._appModalPresentationReadDao == null) {
                this._appModalPresentationReadDao = new AppModalPresentationReadDao_Impl(this);
            }
            return this._appModalPresentationReadDao;
        }
    }

    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, since the
        // delete, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `app_modal_presentation_read`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, otherwise it rolls
            // back. The full WAL checkpoint then writes logged pages back to the database file.
            // VACUUM runs only outside any enclosing transaction, because SQLite refuses to VACUUM
            // inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so app_modal_presentation_read is
        // the only tracked table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "app_modal_presentation_read");
    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration2) {
        // The 1 passed to Delegate is the schema version. The two hashes after the delegate are
        // the identity hash written by createAllTables and the legacy hash; RoomOpenHelper
        // compares them with room_master_table on open.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration2, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_modal_presentation_read` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL, `app_modal_presentation_id` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
                // The unique index allows at most one row per user_id, app_modal_presentation_id
                // and content_type combination, so inserting a duplicate triple violates it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_modal_presentation_read_user_id_app_modal_presentation_id_content_type` ON `app_modal_presentation_read` (`user_id`, `app_modal_presentation_id`, `content_type`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the schema identity hash that later opens
                // compare against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c66789e5b360d194eb6de7fe66c1cc66')");
            }

            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `app_modal_presentation_read`");
                // Callbacks are told only after the table is dropped; mCallbacks may be null when
                // none were registered.
                if (LocalSyrerenDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = LocalSyrerenDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase db) {
                if (LocalSyrerenDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = LocalSyrerenDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker set up before callbacks
                // run, so a callback's onOpen already sees a tracked database.
                LocalSyrerenDatabase_Impl.this.mDatabase = db;
                LocalSyrerenDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LocalSyrerenDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = LocalSyrerenDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsAppModalPresentationRead = new HashMap<>(5);
                // Column arguments are name, type, not-null, primary-key position, default value
                // and origin. id is the only nullable column and is first in the primary key; the
                // other columns are NOT NULL.
                _columnsAppModalPresentationRead.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                _columnsAppModalPresentationRead.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, (String) null, 1));
                _columnsAppModalPresentationRead.put("app_modal_presentation_id", new TableInfo.Column("app_modal_presentation_id", "INTEGER", true, 0, (String) null, 1));
                _columnsAppModalPresentationRead.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, (String) null, 1));
                _columnsAppModalPresentationRead.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, (String) null, 1));
                HashSet _foreignKeysAppModalPresentationRead = new HashSet(0);
                HashSet<TableInfo.Index> _indicesAppModalPresentationRead = new HashSet<>(1);
                _indicesAppModalPresentationRead.add(new TableInfo.Index("index_app_modal_presentation_read_user_id_app_modal_presentation_id_content_type", true, Arrays.asList(new String[]{"user_id", "app_modal_presentation_id", "content_type"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
                TableInfo _infoAppModalPresentationRead = new TableInfo("app_modal_presentation_read", _columnsAppModalPresentationRead, _foreignKeysAppModalPresentationRead, _indicesAppModalPresentationRead);
                TableInfo _existingAppModalPresentationRead = TableInfo.read(db, "app_modal_presentation_read");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows the expected and found layouts.
                if (_infoAppModalPresentationRead.equals(_existingAppModalPresentationRead)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "AppModalPresentationRead(com.lorderel.android.syreren.database.entity.AppModalPresentationRead).\n Expected:\n" + _infoAppModalPresentationRead + "\n Found:\n" + _existingAppModalPresentationRead);
            }
        }, "c66789e5b360d194eb6de7fe66c1cc66", "e5eb0f784d4b923b8ce642874448caa2");
        // The configuration's factory opens the database named in the configuration, with the
        // callback above handling create, upgrade and open.
        return configuration2.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration2.context).name(configuration2.name).callback(openCallback).build());
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so this list and the spec set below are always empty.
        return new ArrayList();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists the type converters the DAO needs, so Room can check that each one was supplied
        // when the database was built.
        Map<Class<?>, List<Class<?>>> m = new HashMap<>();
        m.put(AppModalPresentationReadDao.class, AppModalPresentationReadDao_Impl.getRequiredConverters());
        return m;
    }
}
