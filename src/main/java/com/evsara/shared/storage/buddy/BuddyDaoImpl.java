/*
 * Implements BuddyDao on a Room database for the BuddyEntity table; each suspend method wraps its
 * work in a Callable that CoroutinesRoom.execute runs on Room's background executor. Writes use
 * three entity adapters (an insert that skips existing keys, a delete by id and a full-row update
 * by id) or two reusable statements, one to clear the table and one to delete a single id. Reads
 * turn cursor rows into BuddyEntity objects by column name. Every method, reads included, opens a
 * transaction and marks it successful only after its work, so an exception rolls everything back.
 * observeAll returns a Flow that re-queries whenever the table changes.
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

import app.entity.BuddyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuddyDaoImpl implements BuddyDao {
  // The database that every statement compiles against and that every transaction and change
  // notification goes through.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll.
  private final EntityInsertionAdapter<BuddyEntity> __insertionAdapterOfBuddyEntity;

  // Matches rows on id alone; the other fields of a passed record play no part.
  private final EntityDeletionOrUpdateAdapter<BuddyEntity> __deletionAdapterOfBuddyEntity;

  // Serves update and updateAll by rewriting every column of the row with the record's id.
  private final EntityDeletionOrUpdateAdapter<BuddyEntity> __updateAdapterOfBuddyEntity;

  // Statement without an entity: acquire hands out the compiled statement and release returns it
  // for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Its single parameter is bound afresh on each deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BuddyDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuddyEntity = new EntityInsertionAdapter<BuddyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: an id that is already stored leaves that row as it was, and the insert
        // reports row id -1. DaoExtensions.upsert tests for that value before calling update.
        return "INSERT OR IGNORE INTO `BuddyEntity` (`id`,`firstName`,`lastName`,`guid`,`username`,`profilePictureUrl`,`email`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyEntity entity) {
        // Placeholders are 1-based and follow the column list, from 1 for id through 7 for email,
        // so the two orders must change together.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindString(7, entity.getEmail());
      }
    };
    this.__deletionAdapterOfBuddyEntity = new EntityDeletionOrUpdateAdapter<BuddyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound; a record whose id is not stored deletes nothing and raises no
        // error.
        return "DELETE FROM `BuddyEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBuddyEntity = new EntityDeletionOrUpdateAdapter<BuddyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint violation stops the statement and throws, so the caller's
        // transaction is never marked successful and is rolled back.
        return "UPDATE OR ABORT `BuddyEntity` SET `id` = ?,`firstName` = ?,`lastName` = ?,`guid` = ?,`username` = ?,`profilePictureUrl` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        statement.bindString(7, entity.getEmail());
        // Parameter 8 feeds the WHERE clause. Because it comes from the same getId as parameter 1,
        // the id is written back unchanged and only the six other columns change.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every buddy row is removed.
        final String _query = "delete from BuddyEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from BuddyEntity where id like ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BuddyEntity record, final Continuation<? super Long> $completion) {
    // Passing true makes Room run the Callable on its transaction executor; whatever call returns
    // becomes the suspend function's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Every method below follows this pattern: begin, do the work, mark success, end in
        // finally. An exception skips the mark, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          // The new row id, or -1 when the id already existed and the row was skipped.
          final Long _result = __insertionAdapterOfBuddyEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends BuddyEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for skipped records, e.g. [5, -1, 7]. Because
          // the whole list shares one transaction, a throw midway keeps none of it.
          final List<Long> _result = __insertionAdapterOfBuddyEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BuddyEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were removed, but the count is dropped, so this method
          // reports no count to its caller.
          __deletionAdapterOfBuddyEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends BuddyEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One delete runs per record inside the same transaction, so the list is removed
          // entirely or not at all.
          __deletionAdapterOfBuddyEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BuddyEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An abort throws before setTransactionSuccessful, which leaves the table as it was.
          __updateAdapterOfBuddyEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends BuddyEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A violation on the third record also undoes the updates already applied to the first
          // two.
          __updateAdapterOfBuddyEntity.handleMultiple(records);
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
        // Acquired before the transaction and released in the outer finally, so the statement is
        // handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is not passed on.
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The int id is bound as a long into the single placeholder before the transaction opens.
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

  @Override
  public Flow<List<BuddyEntity>> observeAll() {
    final String _sql = "select * from BuddyEntity";
    // Acquired once for the whole life of the flow and re-executed on every emission, so it cannot
    // be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the tables named here. After any committed change to BuddyEntity the Callable
    // runs again and the full, fresh list is emitted.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BuddyEntity"}, new Callable<List<BuddyEntity>>() {
      @Override
      @NonNull
      public List<BuddyEntity> call() throws Exception {
        // Even this read runs in a transaction; marking it successful only lets it end normally,
        // since nothing was changed.
        __db.beginTransaction();
        try {
          // false skips copying the cursor into memory, and null means no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name, so select * works in any column order, and a missing
            // column throws instead of yielding misplaced data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // getCount presizes the list; an empty table gives an empty list, never null.
            final List<BuddyEntity> _result = new ArrayList<BuddyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BuddyEntity _item;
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
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              // Arguments are positional in column order, so swapping two String fields would
              // compile but mix them up.
              _item = new BuddyEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpEmail);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every path, including when a column lookup throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, since every re-run of the flow
        // reuses this query.
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final int id, final Continuation<? super BuddyEntity> $completion) {
    // limit 1 means at most one row is ever read.
    final String _sql = "select * from BuddyEntity where id like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BuddyEntity>() {
      @Override
      @Nullable
      public BuddyEntity call() throws Exception {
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
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final BuddyEntity _result;
            // moveToFirst is false when nothing matched, which makes the result null.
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
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _result = new BuddyEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpEmail);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the query in observeAll, this one-shot query goes back to Room right after
            // its single read.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<BuddyEntity>> $completion) {
    final String _sql = "select * from BuddyEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same cancellation hookup as findById, so cancelling the caller stops the scan.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BuddyEntity>>() {
      @Override
      @NonNull
      public List<BuddyEntity> call() throws Exception {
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
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // Rows are read into a fresh list on each call; unlike the observeAll list, this is a
            // snapshot and later changes are not followed.
            final List<BuddyEntity> _result = new ArrayList<BuddyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BuddyEntity _item;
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
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _item = new BuddyEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpEmail);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released together with the cursor once the snapshot is built.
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
    // Empty, because every column is an int or text and needs no type converter.
    return Collections.emptyList();
  }
}
