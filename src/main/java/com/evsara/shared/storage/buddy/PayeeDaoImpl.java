/*
 * Stores and reads PayeeEntity rows in a Room database, keyed by the integer id column. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and two shared
 * statements, and every method reuses them against the same RoomDatabase. Each write wraps its
 * statement in its own transaction and runs it off the caller's thread through
 * CoroutinesRoom.execute, which suspends the caller until the work is done. findById and getAll
 * read once per call, while observeAll returns a Flow that runs its query again whenever the
 * PayeeEntity table changes. Every read maps cursor rows back into PayeeEntity objects by column
 * name.
 */
package com.evsara.shared.storage.buddy;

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

import app.entity.PayeeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayeeDaoImpl implements PayeeDao {
  // Database that every adapter, shared statement and transaction in this class runs against; each
  // Callable begins and ends its transaction within the same call.
  private final RoomDatabase __db;

  // INSERT OR IGNORE skips a row whose id already exists instead of replacing it, so insert
  // returns -1 for that record rather than throwing.
  private final EntityInsertionAdapter<PayeeEntity> __insertionAdapterOfPayeeEntity;

  // Matches on id only, so the other fields of the entity passed in play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<PayeeEntity> __deletionAdapterOfPayeeEntity;

  // Rewrites every column of the row whose id equals the entity's id; under OR ABORT a constraint
  // failure throws and undoes only that statement.
  private final EntityDeletionOrUpdateAdapter<PayeeEntity> __updateAdapterOfPayeeEntity;

  // Handed out by acquire and returned by release in deleteAll, so a second caller that arrives
  // while it is in use gets a separate statement instead of sharing the bound one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Its single placeholder is bound again on every deleteById call, so a value from an earlier
  // call never carries over.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the objects here; each SQL string is compiled when its statement is first
  // acquired.
  public PayeeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayeeEntity = new EntityInsertionAdapter<PayeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here must match the bind indexes below: 1 is id, 7 is status, and
        // the others are text.
        return "INSERT OR IGNORE INTO `PayeeEntity` (`id`,`firstName`,`lastName`,`guid`,`username`,`profilePictureUrl`,`status`,`email`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayeeEntity entity) {
        // Every text field goes through bindString, which rejects null, so these getters must
        // return non-null values for the insert to run.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindLong(7, entity.getStatus());
        statement.bindString(8, entity.getEmail());
      }
    };
    this.__deletionAdapterOfPayeeEntity = new EntityDeletionOrUpdateAdapter<PayeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so a record with no matching row deletes nothing and raises no
        // error.
        return "DELETE FROM `PayeeEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayeeEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPayeeEntity = new EntityDeletionOrUpdateAdapter<PayeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are nine placeholders: the eight SET values, then the id again for the WHERE
        // clause.
        return "UPDATE OR ABORT `PayeeEntity` SET `id` = ?,`firstName` = ?,`lastName` = ?,`guid` = ?,`username` = ?,`profilePictureUrl` = ?,`status` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayeeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindLong(7, entity.getStatus());
        statement.bindString(8, entity.getEmail());
        // The WHERE value is the same id that the SET clause writes, so an update can never move a
        // row to a different id.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from PayeeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE compares the text form of the bound integer; a number contains no wildcard
        // characters, so for example 42 matches only the row whose id reads 42.
        final String _query = "delete from PayeeEntity where id like ?";
        return _query;
      }
    };
  }

  // Resumes the caller with the new rowid, or with -1 when OR IGNORE skipped an existing id. The
  // true flag asks Room to run the Callable on its transaction executor.
  @Override
  public Object insert(final PayeeEntity record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The commit happens only if setTransactionSuccessful is reached, so an exception from the
        // adapter makes endTransaction in the finally block roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPayeeEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all records in one transaction, so an exception partway through also rolls back the
  // records already inserted.
  @Override
  public Object insertAll(final List<? extends PayeeEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one id per record in input order, with -1 for each skipped duplicate; an empty
          // input gives an empty list and inserts nothing.
          final List<Long> _result = __insertionAdapterOfPayeeEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with this record's id; a record that is not stored leaves the table unchanged.
  @Override
  public Object delete(final PayeeEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so callers cannot
          // tell whether anything was deleted.
          __deletionAdapterOfPayeeEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the records one statement run at a time within one transaction, so they are either all
  // removed or none are.
  @Override
  public Object deleteMany(final List<? extends PayeeEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPayeeEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row that has the same id; when no such row exists nothing changes and no
  // error is raised, so this never adds a row.
  @Override
  public Object update(final PayeeEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPayeeEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the update once per record in one transaction, so a failure on any record rolls back the
  // earlier ones.
  @Override
  public Object updateAll(final List<? extends PayeeEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPayeeEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table in one statement run; an already empty table is a no-op.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the pool even when execution or the commit throws.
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
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The placeholder is bound before the transaction starts; index 1 is the lone LIKE
        // argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // The returned Flow is cold: it queries when collected and again each time Room reports a write
  // to PayeeEntity, emitting a new list each time, which is empty when the table is.
  @Override
  public Flow<List<PayeeEntity>> observeAll() {
    final String _sql = "select * from PayeeEntity";
    // Acquired once and reused for every re-run of the Flow, so the query is released in finalize
    // and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PayeeEntity"}, new Callable<List<PayeeEntity>>() {
      @Override
      @NonNull
      public List<PayeeEntity> call() throws Exception {
        // Reading inside a transaction keeps all rows of one emission consistent with each other;
        // the commit comes only after every row is mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, and the lookup throws if a
            // column is missing rather than reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // Sized to the row count up front, so adding rows never has to grow the list.
            final List<PayeeEntity> _result = new ArrayList<PayeeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PayeeEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpProfilePictureUrl;
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              // Arguments must follow the order of PayeeEntity's constructor; swapping two String
              // columns would still compile but would put values in the wrong fields.
              _item = new PayeeEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpStatus,_tmpEmail);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only once the Callable is no longer referenced and has been
        // collected, after the Flow is gone.
        _statement.release();
      }
    });
  }

  // Resolves to the first row whose id matches, or to null. Cancelling the coroutine triggers the
  // cancellation signal, which can interrupt the running query.
  @Override
  public Object findById(final int id, final Continuation<? super PayeeEntity> $completion) {
    final String _sql = "select * from PayeeEntity where id like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Callable is queued; the statement keeps the value until it is released.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PayeeEntity>() {
      @Override
      @Nullable
      public PayeeEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final PayeeEntity _result;
            // When moveToFirst returns false no row matched, so the result is null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpProfilePictureUrl;
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _result = new PayeeEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpStatus,_tmpEmail);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after this single use, unlike the query in observeAll, so this
            // statement serves one execution only.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row at the time of the call in no declared order, since the query has no ORDER
  // BY; returns an empty list, never null, when the table is empty.
  @Override
  public Object getAll(final Continuation<? super List<PayeeEntity>> $completion) {
    final String _sql = "select * from PayeeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PayeeEntity>>() {
      @Override
      @NonNull
      public List<PayeeEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final List<PayeeEntity> _result = new ArrayList<PayeeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PayeeEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpProfilePictureUrl;
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _item = new PayeeEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpStatus,_tmpEmail);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column binds straight to an int or a String, so no type
  // converters are involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
