/*
 * Persists and reads PaymentSourceEntity rows in a Room database through suspend-style writes, a
 * one-shot read of a single row, and a Flow that re-reads that row whenever the table changes. The
 * constructor builds one insertion adapter, a deletion adapter and an update adapter keyed on id,
 * and a shared delete-all statement, all bound to the same RoomDatabase. Each operation hands a
 * Callable to CoroutinesRoom, which runs it away from the caller and resumes the Continuation with
 * its result. Every Callable wraps its work in a transaction that is marked successful only after
 * the statement completes, so an exception rolls the work back.
 */
package com.evsara.shared.storage.payment;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.payment3.PaymentSourceEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentSourceDaoImpl implements PaymentSourceDao {
  // Database shared by every adapter and statement below; each Callable begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Binds the nine columns in the order they appear in the INSERT text, so each bind position must
  // stay in step with that column list.
  private final EntityInsertionAdapter<PaymentSourceEntity> __insertionAdapterOfPaymentSourceEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentSourceEntity> __deletionAdapterOfPaymentSourceEntity;

  private final EntityDeletionOrUpdateAdapter<PaymentSourceEntity> __updateAdapterOfPaymentSourceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaymentSourceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSourceEntity = new EntityInsertionAdapter<PaymentSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes a row that would break a constraint, such as a duplicate id, be skipped
        // rather than throw; insertAndReturnId then yields -1 for that row.
        return "INSERT OR IGNORE INTO `PaymentSourceEntity` (`id`,`sourceType`,`maskedFirstLastFour`,`firstName`,`lastName`,`type`,`expMonth`,`expYear`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentSourceEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSourceType());
        statement.bindString(3, entity.getMaskedFirstLastFour());
        statement.bindString(4, entity.getFirstName());
        statement.bindString(5, entity.getLastName());
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getExpMonth());
        statement.bindLong(8, entity.getExpYear());
        statement.bindString(9, entity.getPostalCode());
      }
    };
    this.__deletionAdapterOfPaymentSourceEntity = new EntityDeletionOrUpdateAdapter<PaymentSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the other fields of the passed entity play no part; an id with
        // no stored row deletes nothing and raises no error.
        return "DELETE FROM `PaymentSourceEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentSourceEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPaymentSourceEntity = new EntityDeletionOrUpdateAdapter<PaymentSourceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all nine columns on the row whose id equals the tenth parameter, and the first
        // parameter binds the same id, so the id itself never changes. An id with no stored row
        // updates nothing. A constraint failure aborts the statement and throws.
        return "UPDATE OR ABORT `PaymentSourceEntity` SET `id` = ?,`sourceType` = ?,`maskedFirstLastFour` = ?,`firstName` = ?,`lastName` = ?,`type` = ?,`expMonth` = ?,`expYear` = ?,`postalCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentSourceEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSourceType());
        statement.bindString(3, entity.getMaskedFirstLastFour());
        statement.bindString(4, entity.getFirstName());
        statement.bindString(5, entity.getLastName());
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getExpMonth());
        statement.bindLong(8, entity.getExpYear());
        statement.bindString(9, entity.getPostalCode());
        // Tenth parameter feeds the WHERE clause; it must be the same value as position 1, or the
        // update would move the row to a new id.
        statement.bindLong(10, entity.getId());
      }
    };
    // Holds one compiled statement that calls reuse, so every acquire in deleteAll must be matched
    // by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from PaymentSourceEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PaymentSourceEntity record, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable as a transaction, which matches the explicit begin and end
    // inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row.
          final Long _result = __insertionAdapterOfPaymentSourceEntity.insertAndReturnId(record);
          // Marked successful only after the insert returns; if it throws, endTransaction in the
          // finally rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PaymentSourceEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, and ids come back in list order. A throw
          // on any row rolls back the rows already written in this call, while ignored rows only
          // contribute -1 entries.
          final List<Long> _result = __insertionAdapterOfPaymentSourceEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PaymentSourceEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were affected, but the count is dropped here, so a caller
          // cannot tell whether anything was deleted.
          __deletionAdapterOfPaymentSourceEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends PaymentSourceEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record is deleted by id within the single transaction, so a failure part way
          // leaves none of them deleted.
          __deletionAdapterOfPaymentSourceEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PaymentSourceEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, so updating an entity whose id is not stored
          // completes silently.
          __updateAdapterOfPaymentSourceEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends PaymentSourceEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record is applied in turn inside the single transaction; a throw on one undoes
          // the earlier updates in the same call.
          __updateAdapterOfPaymentSourceEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts, and the outer finally returns
        // it even when begin, execute or end throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the count of deleted rows is discarded.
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
    }, $completion);
  }

  @Override
  public Object getPaymentSource(final Continuation<? super PaymentSourceEntity> $completion) {
    // LIMIT 1 with no ORDER BY, so when several rows are stored, the one returned follows SQLite's
    // scan order rather than any key.
    final String _sql = "select * from PaymentSourceEntity limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine interrupt the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PaymentSourceEntity>() {
      @Override
      @Nullable
      public PaymentSourceEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, so their physical order in the table does not matter;
            // a missing column throws instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
            final int _cursorIndexOfMaskedFirstLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedFirstLastFour");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expMonth");
            final int _cursorIndexOfExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expYear");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final PaymentSourceEntity _result;
            // An empty table leaves the cursor with no first row, so the result is null, which is
            // why the Callable is marked Nullable.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSourceType;
              _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
              final String _tmpMaskedFirstLastFour;
              _tmpMaskedFirstLastFour = _cursor.getString(_cursorIndexOfMaskedFirstLastFour);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpExpMonth;
              _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth);
              final int _tmpExpYear;
              _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              // Arguments follow the constructor order: id, sourceType, maskedFirstLastFour,
              // firstName, lastName, type, expMonth, expYear, postalCode. This differs from
              // nothing above, but a column added to the entity must be read and passed here too.
              _result = new PaymentSourceEntity(_tmpId,_tmpSourceType,_tmpMaskedFirstLastFour,_tmpFirstName,_tmpLastName,_tmpType,_tmpExpMonth,_tmpExpYear,_tmpPostalCode);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This query runs once, so the statement is released together with the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PaymentSourceEntity> observePaymentSource() {
    // Same query as getPaymentSource, so the Flow and the one-shot read agree on which row they
    // return.
    final String _sql = "select * from PaymentSourceEntity limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the named table; each write to PaymentSourceEntity re-runs call and emits
    // the current first row, or null once the table is empty. The same statement object is reused
    // for every re-run.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PaymentSourceEntity"}, new Callable<PaymentSourceEntity>() {
      @Override
      @Nullable
      public PaymentSourceEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
            final int _cursorIndexOfMaskedFirstLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedFirstLastFour");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expMonth");
            final int _cursorIndexOfExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expYear");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final PaymentSourceEntity _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSourceType;
              _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
              final String _tmpMaskedFirstLastFour;
              _tmpMaskedFirstLastFour = _cursor.getString(_cursorIndexOfMaskedFirstLastFour);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpExpMonth;
              _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth);
              final int _tmpExpYear;
              _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              _result = new PaymentSourceEntity(_tmpId,_tmpSourceType,_tmpMaskedFirstLastFour,_tmpFirstName,_tmpLastName,_tmpType,_tmpExpMonth,_tmpExpYear,_tmpPostalCode);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays open for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement once the Callable is finalized, because each emission of the Flow
      // needs the statement again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int or a String, so no type converters take
    // part.
    return Collections.emptyList();
  }
}
