/*
 * Persists and reads customer profile rows in the CustomerProfileEntity table through a Room
 * database handed to the constructor. The constructor builds one reusable adapter or statement per
 * write shape (insert, delete by id, update by id, delete everything). Each public method wraps
 * one of these in a transaction run through CoroutinesRoom, so callers get suspending results. The
 * two lookups bind their argument before suspending, map the first matching row column by column
 * into a new entity, and return null when nothing matches. The only state shared across methods is
 * the database handle and these prebuilt helpers.
 */
package com.evsara.shared.storage.customer;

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

import app.customer.CustomerProfileEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDaoImpl implements CustomerProfileDao {
  // Every adapter and callable below uses this handle, and each transaction is begun and ended on
  // it.
  private final RoomDatabase __db;

  // Its SQL uses OR IGNORE, so inserting an id that already exists leaves the stored row unchanged
  // instead of failing.
  private final EntityInsertionAdapter<CustomerProfileEntity> __insertionAdapterOfCustomerProfileEntity;

  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __deletionAdapterOfCustomerProfileEntity;

  // Binds all ten columns, then binds the id a second time for the WHERE clause, so the row is
  // located by the record's id.
  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __updateAdapterOfCustomerProfileEntity;

  // One compiled statement is reused across deleteAll calls, so it must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomerProfileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerProfileEntity = new EntityInsertionAdapter<CustomerProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `CustomerProfileEntity` (`id`,`firstName`,`lastName`,`guid`,`username`,`profilePictureUrl`,`status`,`email`,`avgScore`,`roundsPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerProfileEntity entity) {
        // Parameter order must match the column list in createQuery position for position; for
        // example, avgScore is the ninth column and so is bound with bindDouble at index 9.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindLong(7, entity.getStatus());
        statement.bindString(8, entity.getEmail());
        statement.bindDouble(9, entity.getAvgScore());
        statement.bindLong(10, entity.getRoundsPlayed());
      }
    };
    this.__deletionAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CustomerProfileEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerProfileEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // caller and rolls back the whole transaction. A record whose id matches no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `CustomerProfileEntity` SET `id` = ?,`firstName` = ?,`lastName` = ?,`guid` = ?,`username` = ?,`profilePictureUrl` = ?,`status` = ?,`email` = ?,`avgScore` = ?,`roundsPlayed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerProfileEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindLong(7, entity.getStatus());
        statement.bindString(8, entity.getEmail());
        statement.bindDouble(9, entity.getAvgScore());
        statement.bindLong(10, entity.getRoundsPlayed());
        // Index 11 fills the WHERE id = ? placeholder. Since SET id is bound to the same value at
        // index 1, an update never changes a row's id.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from CustomerProfileEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CustomerProfileEntity record, final Continuation<? super Long> $completion) {
    // The true argument marks this as transactional work for Room's coroutine executor; the
    // callable runs there, and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // On success this is the new rowid; when OR IGNORE skips the row because the id already
          // exists, -1 is returned instead.
          final Long _result = __insertionAdapterOfCustomerProfileEntity.insertAndReturnId(record);
          // Only reached if the insert did not throw, so endTransaction in the finally commits;
          // after an exception it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CustomerProfileEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All records go in one transaction. The returned list holds one id per input record in
          // the same order, with -1 for each skipped duplicate, and an exception on any record
          // undoes every earlier insert in the batch.
          final List<Long> _result = __insertionAdapterOfCustomerProfileEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CustomerProfileEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id only; the record's other fields are ignored, and an id with no stored
          // row simply deletes nothing.
          __deletionAdapterOfCustomerProfileEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends CustomerProfileEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record is deleted in turn inside the single transaction, so a failure partway
          // leaves the table unchanged.
          __deletionAdapterOfCustomerProfileEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CustomerProfileEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerProfileEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends CustomerProfileEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure on any record aborts and also rolls back the updates already
          // applied to earlier records in the list.
          __updateAdapterOfCustomerProfileEntity.handleMultiple(records);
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
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it returns to the shared slot even when the delete or the commit throws.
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
  public Object getProfileById(final int id, final Continuation<? super CustomerProfileEntity> $completion) {
    // LIKE compares the text form of the integer id, so id 5 matches only the row whose id is 5,
    // because digits hold no wildcard characters; limit 1 keeps at most one row.
    final String _sql = "select * from CustomerProfileEntity where id like ? limit 1";
    // The query comes from a shared pool with room for one argument and is bound here, before
    // suspending, so the callable sees a fixed value; it goes back to the pool in the inner
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets Room cancel the running SQLite query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerProfileEntity>() {
      @Override
      @Nullable
      public CustomerProfileEntity call() throws Exception {
        // The read runs inside a transaction so the column lookups and the row read see one
        // consistent state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, so select * works whatever the table's
            // column order; a missing column throws IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
            final int _cursorIndexOfRoundsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "roundsPlayed");
            final CustomerProfileEntity _result;
            // With no matching row the cursor has no first row, so the method returns null instead
            // of throwing.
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
              final double _tmpAvgScore;
              _tmpAvgScore = _cursor.getDouble(_cursorIndexOfAvgScore);
              final int _tmpRoundsPlayed;
              _tmpRoundsPlayed = _cursor.getInt(_cursorIndexOfRoundsPlayed);
              _result = new CustomerProfileEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpStatus,_tmpEmail,_tmpAvgScore,_tmpRoundsPlayed);
            } else {
              _result = null;
            }
            // Marked successful even though nothing was written, so endTransaction commits rather
            // than rolls back the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released only after the cursor is closed, because the cursor was produced from this
            // query.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfileByGuid(final String guid, final Continuation<? super CustomerProfileEntity> $completion) {
    // LIKE treats guid as a pattern: it ignores ASCII case, and any % or _ in the argument acts as
    // a wildcard, so the first row that matches the pattern is returned, not necessarily an exact
    // match.
    final String _sql = "select * from CustomerProfileEntity where guid like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The guid is bound on the caller's thread before the callable is scheduled.
    _statement.bindString(_argIndex, guid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerProfileEntity>() {
      @Override
      @Nullable
      public CustomerProfileEntity call() throws Exception {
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
            final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
            final int _cursorIndexOfRoundsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "roundsPlayed");
            final CustomerProfileEntity _result;
            // This is the same row mapping as in getProfileById, so a change to the entity's
            // columns has to be made in both blocks.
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
              final double _tmpAvgScore;
              _tmpAvgScore = _cursor.getDouble(_cursorIndexOfAvgScore);
              final int _tmpRoundsPlayed;
              _tmpRoundsPlayed = _cursor.getInt(_cursorIndexOfRoundsPlayed);
              _result = new CustomerProfileEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpStatus,_tmpEmail,_tmpAvgScore,_tmpRoundsPlayed);
            } else {
              _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int, double or String, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}
