/*
 * Stores a single boolean flag in the app_search_check_menu_stage_limit table through Room. The
 * flag is kept as the integer 1 or 0. insert writes a whole row, replacing any row it conflicts
 * with. updateLimit rewrites the flag on every row. isLimit exposes the first row's flag as a Flow
 * that Room re-runs whenever the table is invalidated. All three share the database passed to the
 * constructor, and both writes run as suspending calls inside a transaction.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.SearchCheckMenuStageLimit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SearchCheckMenuStageLimitDao_Impl implements SearchCheckMenuStageLimitDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<SearchCheckMenuStageLimit> __insertionAdapterOfSearchCheckMenuStageLimit;
   private final SharedSQLiteStatement __preparedStmtOfUpdateLimit;

   public SearchCheckMenuStageLimitDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfSearchCheckMenuStageLimit = new EntityInsertionAdapter<SearchCheckMenuStageLimit>(database) {
         public String createQuery() {
            return "INSERT OR REPLACE INTO `app_search_check_menu_stage_limit` (`id`,`check_menu_stage_limit`) VALUES (?,?)";
         }

         public void bind(SupportSQLiteStatement statement, SearchCheckMenuStageLimit limit) {
            // A null id is bound as SQL NULL instead of being unboxed, which would throw a
            // NullPointerException.
            if (limit.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)limit.getId());
            }

            int limitValue;
            // True is written as 1 and false as 0; isLimit reads any nonzero value back as true.
            if (limit.getCheckMenuStageLimit()) {
               limitValue = 1;
            } else {
               limitValue = 0;
            }

            statement.bindLong(2, (long)limitValue);
         }
      };
      // The statement is compiled once and lent out through acquire and release in updateLimit, so
      // calls reuse it.
      this.__preparedStmtOfUpdateLimit = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // With no WHERE clause every row changes; on an empty table nothing is written, so the
            // flag only persists after insert has created a row.
            return "UPDATE app_search_check_menu_stage_limit SET check_menu_stage_limit=?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   public Object insert(final SearchCheckMenuStageLimit searchCheckMenuStageLimit, Continuation<? super Unit> continuation) {
      // The true argument makes Room run the callable in its transaction context; the explicit
      // begin and end still roll the insert back if it throws.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try {
               __insertionAdapterOfSearchCheckMenuStageLimit.insert(searchCheckMenuStageLimit);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, continuation);
   }

   public Flow<Boolean> isLimit() {
      // The query is taken from Room's pool and released only in finalize, because the flow may
      // run this same statement many times.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT check_menu_stage_limit FROM app_search_check_menu_stage_limit", 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"app_search_check_menu_stage_limit"}, new Callable<Boolean>() {
         protected void finalize() {
            statement.release();
         }

         public Boolean call() {
            Cursor cursor = DBUtil.query(SearchCheckMenuStageLimitDao_Impl.this.__db, statement, false, null);

            Integer storedValue;
            Boolean result;
            label52: {
               label51: {
                  boolean isLimit;
                  label50: {
                     try {
                        // Only the first row is read: an empty table or a NULL column yields null,
                        // 0 yields false, and a stored 2 yields true.
                        if (cursor.moveToFirst()) {
                           if (cursor.isNull(0)) {
                              storedValue = null;
                           } else {
                              storedValue = cursor.getInt(0);
                           }

                           if (storedValue != null) {
                              if (storedValue != 0) {
                                 isLimit = true;
                                 break label50;
                              }

                              isLimit = false;
                              break label50;
                           }
                           break label51;
                        }
                     } finally {
                        // The cursor is closed on every path, including exceptions, before any
                        // value is returned.
                        cursor.close();
                     }

                     result = null;
                     break label52;
                  }

                  if (isLimit) {
                     return true;
                  }

                  return false;
               }

               result = null;
            }

            return result;
         }
      });
   }

   public Object updateLimit(final boolean checkMenuStageLimit, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() {
            SupportSQLiteStatement statement = __preparedStmtOfUpdateLimit.acquire();
            // Uses the same 1 or 0 mapping as the insert binding, so both writes store identical
            // values.
            int limitValue = 1;
            if (!checkMenuStageLimit) {
               limitValue = 0;
            }

            statement.bindLong(1, (long)limitValue);

            Unit result;
            try {
               __db.beginTransaction();
               try {
                  // The affected-row count is ignored, so updating an empty table completes
                  // without error.
                  statement.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               // The statement goes back to the shared holder even when the update throws, so
               // later calls can still acquire it.
               __preparedStmtOfUpdateLimit.release(statement);
            }

            return result;
         }
      }, continuation);
   }
}
