/*
 * Stores and lists option rows in the BrasaVioOptionEntity table through Room, matching rows on
 * the pair of button and facilityId. The constructor builds an insert-or-ignore adapter, delete
 * and update adapters that match both key columns, and a shared delete-all statement, all on one
 * RoomDatabase. Each suspend write method wraps its adapter or statement in its own transaction
 * through CoroutinesRoom.execute. getAllOptions reads every row into a list in a single
 * transaction and offers no observing flow.
 */
package com.evsara.golfapp.storage.brasavio;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import brasavio.entity.BrasaVioOptionEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BrasaVioOptionDao over a single RoomDatabase; the adapters built in the constructor
 * are reused by every call, so their column lists, WHERE clauses and bind indexes must change
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrasaVioOptionDao_Impl implements BrasaVioOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrasaVioOptionEntity> __insertionAdapterOfBrasaVioOptionEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity> __deletionAdapterOfBrasaVioOptionEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity> __updateAdapterOfBrasaVioOptionEntity;

  // Compiled once and shared across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrasaVioOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrasaVioOptionEntity = new EntityInsertionAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row, such as one repeating an existing button and facilityId pair, is
        // skipped rather than replaced, and the insert then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `BrasaVioOptionEntity` (`button`,`facilityId`,`name`,`description`,`pageDescription`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.bindLong(1, entity.getButton());
        statement.bindLong(2, entity.getFacilityId());
        // Parameters 3 to 5 are text and follow the column order name, description,
        // pageDescription; reordering the column list above requires reordering these binds.
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getPageDescription());
      }
    };
    this.__deletionAdapterOfBrasaVioOptionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns must match: deleting an entity with button 2 and facilityId 7 removes
        // only the (2, 7) row and leaves facility 7's other buttons in place.
        return "DELETE FROM `BrasaVioOptionEntity` WHERE `button` = ? AND `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.bindLong(1, entity.getButton());
        statement.bindLong(2, entity.getFacilityId());
      }
    };
    this.__updateAdapterOfBrasaVioOptionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the same pair as delete; if no row has that pair, nothing is changed and no
        // error is raised.
        return "UPDATE OR ABORT `BrasaVioOptionEntity` SET `button` = ?,`facilityId` = ?,`name` = ?,`description` = ?,`pageDescription` = ? WHERE `button` = ? AND `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.bindLong(1, entity.getButton());
        statement.bindLong(2, entity.getFacilityId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getPageDescription());
        // The WHERE parameters repeat parameters 1 and 2, so an update only rewrites name,
        // description and pageDescription and can never move an option to another button or
        // facility.
        statement.bindLong(6, entity.getButton());
        statement.bindLong(7, entity.getFacilityId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the option table.
        final String _query = "delete from BrasaVioOptionEntity";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are int or String, so no type converters are listed.
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insert(final BrasaVioOptionEntity option,
      final Continuation<? super Long> continuation) {
    // The true argument runs the callable on Room's transaction dispatcher and suspends the caller
    // until it finishes.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored.
          final Long _result = __insertionAdapterOfBrasaVioOptionEntity.insertAndReturnId(option);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list; ids come back in input order, with -1 for each
          // ignored option, and an empty list yields an empty result.
          final List<Long> _result = __insertionAdapterOfBrasaVioOptionEntity.insertAndReturnIdsList(options);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BrasaVioOptionEntity option, final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an option that is not stored is not
          // an error.
          __deletionAdapterOfBrasaVioOptionEntity.handle(option);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMany(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions are committed together or rolled back together.
          __deletionAdapterOfBrasaVioOptionEntity.handleMultiple(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BrasaVioOptionEntity option, final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // endTransaction in finally rolls back if handle throws, because
          // setTransactionSuccessful is then never reached.
          __updateAdapterOfBrasaVioOptionEntity.handle(option);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If one option's update aborts, updates already applied in this batch are rolled back
          // as well.
          __updateAdapterOfBrasaVioOptionEntity.handleMultiple(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This runs the shared statement above, which deletes every row from
        // BrasaVioOptionEntity.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // Released in the outer finally so the shared statement goes back to its pool even if the
        // transaction fails to begin or the delete throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllOptions(final Continuation<? super List<BrasaVioOptionEntity>> continuation) {
    // Without ORDER BY, the order of the returned options is whatever SQLite yields and should not
    // be relied on.
    final String _sql = "select * from BrasaVioOptionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BrasaVioOptionEntity>>() {
      @Override
      @NonNull
      public List<BrasaVioOptionEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
          try {
            // Looked up by name from "select *", so a table missing any of these columns fails
            // here with an exception.
            final int _cursorIndexOfButton = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "button");
            final int _cursorIndexOfFacilityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPageDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pageDescription");
            // Pre-sized from the row count, so building the list needs no resizing.
            final List<BrasaVioOptionEntity> _result = new ArrayList<BrasaVioOptionEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; an empty
            // table yields an empty list, never null.
            while (_cursor.moveToNext()) {
              final BrasaVioOptionEntity _item;
              final int _tmpButton;
              _tmpButton = _cursor.getInt(_cursorIndexOfButton);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpPageDescription;
              _tmpPageDescription = _cursor.getString(_cursorIndexOfPageDescription);
              _item = new BrasaVioOptionEntity(_tmpButton,_tmpFacilityId,_tmpName,_tmpDescription,_tmpPageDescription);
              _result.add(_item);
            }
            // The read-only transaction is marked successful so that ending it commits rather than
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled query it came from is released.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
