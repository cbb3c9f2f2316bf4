/*
 * Stores and reads facility balance rows in the BrasaVioBalanceEntity table through Room, matching
 * rows on facilityId. The constructor builds an insert-or-ignore adapter, a delete adapter, an
 * update adapter and one shared delete-all statement, all bound to the same RoomDatabase. Each
 * suspend write method runs one of these inside its own transaction through
 * CoroutinesRoom.execute. Both reads map the first row of a "limit 1" query to an entity, or to
 * null when the table is empty. getBalance returns that value once, while observeBalance wraps the
 * same mapping in a Flow that re-runs it.
 */
package com.evsara.golfapp.storage.brasavio;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import brasavio.entity.BrasaVioBalanceEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BrasaVioBalanceDao over a single RoomDatabase; the adapters are created once in the
 * constructor and reused by every call, so their SQL text and bind order must stay in step with
 * each other and with the entity's five columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrasaVioBalanceDao_Impl implements BrasaVioBalanceDao {
  // Database used for every transaction, query and flow below; every adapter and the shared
  // statement are bound to this same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrasaVioBalanceEntity> __insertionAdapterOfBrasaVioBalanceEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioBalanceEntity> __deletionAdapterOfBrasaVioBalanceEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioBalanceEntity> __updateAdapterOfBrasaVioBalanceEntity;

  // Compiled once and handed out through acquire/release, so repeated deleteAll calls can reuse
  // one prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrasaVioBalanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrasaVioBalanceEntity = new EntityInsertionAdapter<BrasaVioBalanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict, such as a second row with an existing facilityId key, OR IGNORE skips the
        // row instead of replacing it, and the insert reports -1 rather than a row id.
        return "INSERT OR IGNORE INTO `BrasaVioBalanceEntity` (`facilityId`,`totalBalance`,`expiringBalance`,`loadedBalance`,`availableToGiftBalance`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioBalanceEntity entity) {
        // Parameter indexes are 1-based and follow the column list above: facilityId is widened to
        // long for bindLong, and the four balances are bound as doubles.
        statement.bindLong(1, entity.getFacilityId());
        statement.bindDouble(2, entity.getTotalBalance());
        statement.bindDouble(3, entity.getExpiringBalance());
        statement.bindDouble(4, entity.getLoadedBalance());
        statement.bindDouble(5, entity.getAvailableToGiftBalance());
      }
    };
    this.__deletionAdapterOfBrasaVioBalanceEntity = new EntityDeletionOrUpdateAdapter<BrasaVioBalanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the facilityId of the passed entity is used; its balance fields play no part in
        // which row is removed.
        return "DELETE FROM `BrasaVioBalanceEntity` WHERE `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioBalanceEntity entity) {
        statement.bindLong(1, entity.getFacilityId());
      }
    };
    this.__updateAdapterOfBrasaVioBalanceEntity = new EntityDeletionOrUpdateAdapter<BrasaVioBalanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All five columns are rewritten on the row whose facilityId matches; if no row matches
        // nothing changes, and a constraint violation aborts the statement with an exception.
        return "UPDATE OR ABORT `BrasaVioBalanceEntity` SET `facilityId` = ?,`totalBalance` = ?,`expiringBalance` = ?,`loadedBalance` = ?,`availableToGiftBalance` = ? WHERE `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioBalanceEntity entity) {
        statement.bindLong(1, entity.getFacilityId());
        statement.bindDouble(2, entity.getTotalBalance());
        statement.bindDouble(3, entity.getExpiringBalance());
        statement.bindDouble(4, entity.getLoadedBalance());
        statement.bindDouble(5, entity.getAvailableToGiftBalance());
        // The WHERE parameter is bound from the same getter as parameter 1, so an update can never
        // move a row to a different facilityId.
        statement.bindLong(6, entity.getFacilityId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every balance row, whatever its facility.
        final String _query = "delete from BrasaVioBalanceEntity";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are int or double, so no type converters are listed.
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insert(final BrasaVioBalanceEntity balance,
      final Continuation<? super Long> continuation) {
    // The true argument makes Room run the callable on its transaction dispatcher; the caller
    // suspends until it returns a result or throws.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is only reached when the insert does not throw, so the
        // endTransaction in finally commits on success and rolls back otherwise.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBrasaVioBalanceEntity.insertAndReturnId(balance);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BrasaVioBalanceEntity> balances,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure part way rolls back the earlier
          // inserts; the result holds one id per entity in input order, -1 for ignored ones, and
          // is empty for an empty list.
          final List<Long> _result = __insertionAdapterOfBrasaVioBalanceEntity.insertAndReturnIdsList(balances);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BrasaVioBalanceEntity balance,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so deleting a row that is not stored
          // is not an error.
          __deletionAdapterOfBrasaVioBalanceEntity.handle(balance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMany(final List<? extends BrasaVioBalanceEntity> balances,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share one transaction and are committed together or not at all.
          __deletionAdapterOfBrasaVioBalanceEntity.handleMultiple(balances);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BrasaVioBalanceEntity balance,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose facilityId is not stored updates nothing and raises nothing.
          __updateAdapterOfBrasaVioBalanceEntity.handle(balance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<? extends BrasaVioBalanceEntity> balances,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any entity's update aborts, the whole batch is rolled back, including updates
          // already applied in this call.
          __updateAdapterOfBrasaVioBalanceEntity.handleMultiple(balances);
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
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it returns to the shared pool even when beginning or running the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public Object getBalance(final Continuation<? super BrasaVioBalanceEntity> continuation) {
    // With no WHERE or ORDER BY, this picks one arbitrary row; if several facilities are stored,
    // which one is returned is up to SQLite.
    final String _sql = "select * from BrasaVioBalanceEntity limit 1";
    // The query takes no arguments, hence 0; it is released in the inner finally after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BrasaVioBalanceEntity>() {
      @Override
      @Nullable
      public BrasaVioBalanceEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name from "select *", so a schema missing any of these
            // columns fails here with an exception instead of reading wrong data.
            final int _cursorIndexOfFacilityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
            final int _cursorIndexOfExpiringBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiringBalance");
            final int _cursorIndexOfLoadedBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loadedBalance");
            final int _cursorIndexOfAvailableToGiftBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableToGiftBalance");
            final BrasaVioBalanceEntity _result;
            // moveToFirst returns false on an empty table; for example, with no rows getBalance
            // resumes with null rather than a zero balance.
            if (_cursor.moveToFirst()) {
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final double _tmpTotalBalance;
              _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
              final double _tmpExpiringBalance;
              _tmpExpiringBalance = _cursor.getDouble(_cursorIndexOfExpiringBalance);
              final double _tmpLoadedBalance;
              _tmpLoadedBalance = _cursor.getDouble(_cursorIndexOfLoadedBalance);
              final double _tmpAvailableToGiftBalance;
              _tmpAvailableToGiftBalance = _cursor.getDouble(_cursorIndexOfAvailableToGiftBalance);
              _result = new BrasaVioBalanceEntity(_tmpFacilityId,_tmpTotalBalance,_tmpExpiringBalance,_tmpLoadedBalance,_tmpAvailableToGiftBalance);
            } else {
              _result = null;
            }
            // The read-only transaction is still marked successful, so ending it commits instead
            // of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled query is released, because the cursor was
            // produced from it.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<BrasaVioBalanceEntity> observeBalance() {
    final String _sql = "select * from BrasaVioBalanceEntity limit 1";
    // Acquired once for the whole life of the flow and reused on every re-run, which is why call
    // closes only the cursor and leaves the statement alone.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query whenever BrasaVioBalanceEntity is invalidated, and emits null
    // while the table is empty.
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"BrasaVioBalanceEntity"}, new Callable<BrasaVioBalanceEntity>() {
      @Override
      @Nullable
      public BrasaVioBalanceEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // Each emission runs a fresh query inside its own transaction; no cancellation signal is
          // passed for flow queries.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfFacilityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfTotalBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
            final int _cursorIndexOfExpiringBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiringBalance");
            final int _cursorIndexOfLoadedBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loadedBalance");
            final int _cursorIndexOfAvailableToGiftBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableToGiftBalance");
            final BrasaVioBalanceEntity _result;
            if (_cursor.moveToFirst()) {
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final double _tmpTotalBalance;
              _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
              final double _tmpExpiringBalance;
              _tmpExpiringBalance = _cursor.getDouble(_cursorIndexOfExpiringBalance);
              final double _tmpLoadedBalance;
              _tmpLoadedBalance = _cursor.getDouble(_cursorIndexOfLoadedBalance);
              final double _tmpAvailableToGiftBalance;
              _tmpAvailableToGiftBalance = _cursor.getDouble(_cursorIndexOfAvailableToGiftBalance);
              // Same field mapping as getBalance, so changes to the entity's constructor order
              // must be made in both places.
              _result = new BrasaVioBalanceEntity(_tmpFacilityId,_tmpTotalBalance,_tmpExpiringBalance,_tmpLoadedBalance,_tmpAvailableToGiftBalance);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement must survive for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, which is
        // after the flow and its collectors no longer reference it.
        _statement.release();
      }
    });
  }
}
