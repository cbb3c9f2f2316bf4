/*
 * Stores buddy requests in the BuddyRequestEntity table through Room. Each suspend method hands a
 * Callable to CoroutinesRoom, so the database work runs on Room's executor while the caller
 * suspends. The Callable brackets its statements in a transaction that commits only if nothing
 * throws. Writes are driven by three entity adapters and two reusable statements built in the
 * constructor, and reads map cursor rows to entities by column name. isSent is the one column that
 * needs conversion: it is stored as 1 or 0 and read back as true for any nonzero value. observeAll
 * keeps emitting as the table changes.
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

import app.entity.BuddyRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuddyRequestDaoImpl implements BuddyRequestDao {
  // Shared by all adapters and statements; its transactions and change tracking back every method.
  private final RoomDatabase __db;

  // Holds the skip-on-conflict insert used by both insert methods.
  private final EntityInsertionAdapter<BuddyRequestEntity> __insertionAdapterOfBuddyRequestEntity;

  // Removes by primary key only, whatever the other fields of the record hold.
  private final EntityDeletionOrUpdateAdapter<BuddyRequestEntity> __deletionAdapterOfBuddyRequestEntity;

  // Rewrites all eight columns of the row keyed by the record's id, isSent included.
  private final EntityDeletionOrUpdateAdapter<BuddyRequestEntity> __updateAdapterOfBuddyRequestEntity;

  // A single compiled statement reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused by every deleteById; the id placeholder is rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BuddyRequestDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuddyRequestEntity = new EntityInsertionAdapter<BuddyRequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes an insert of an existing id a no-op that reports -1, so inserting a
        // changed request does not overwrite the stored one; that takes an update.
        return "INSERT OR IGNORE INTO `BuddyRequestEntity` (`id`,`firstName`,`lastName`,`guid`,`username`,`profilePictureUrl`,`isSent`,`email`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyRequestEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        // SQLite has no boolean column type, so isSent is stored as the integer 1 for true and 0
        // for false.
        final int _tmp = entity.isSent() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // email moves to placeholder 8 because isSent takes 7, matching its place in the column
        // list above.
        statement.bindString(8, entity.getEmail());
      }
    };
    this.__deletionAdapterOfBuddyRequestEntity = new EntityDeletionOrUpdateAdapter<BuddyRequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Keyed on id alone, so deleting a request object that has the right id but stale fields
        // still removes the row.
        return "DELETE FROM `BuddyRequestEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyRequestEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBuddyRequestEntity = new EntityDeletionOrUpdateAdapter<BuddyRequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation, which leaves the enclosing transaction
        // unmarked, so nothing it did is kept.
        return "UPDATE OR ABORT `BuddyRequestEntity` SET `id` = ?,`firstName` = ?,`lastName` = ?,`guid` = ?,`username` = ?,`profilePictureUrl` = ?,`isSent` = ?,`email` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BuddyRequestEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFirstName());
        statement.bindString(3, entity.getLastName());
        statement.bindString(4, entity.getGuid());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getProfilePictureUrl());
        // Uses the same 1/0 encoding as the insert, so a request flipped to sent is stored as 1.
        final int _tmp = entity.isSent() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEmail());
        // Placeholder 9 is the WHERE key. It is bound from the same getId as placeholder 1, so the
        // update cannot move a row to another id.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every request row whatever its isSent value, since there is no WHERE clause.
        final String _query = "delete from BuddyRequestEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from BuddyRequestEntity where id like ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BuddyRequestEntity record, final Continuation<? super Long> $completion) {
    // With true, Room runs the Callable on its transaction executor, and the suspend insert
    // resumes with the row id the Callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Begin, work, mark success, end in finally: if the insert throws, success is never marked
        // and endTransaction discards the change.
        __db.beginTransaction();
        try {
          // The new row id, or -1 when a request with this id was already stored and nothing
          // changed.
          final Long _result = __insertionAdapterOfBuddyRequestEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends BuddyRequestEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record gets an id slot in input order, with -1 where it was skipped. One
          // transaction covers the list, so an exception drops every insert from it.
          final List<Long> _result = __insertionAdapterOfBuddyRequestEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BuddyRequestEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows removed is not returned, and deleting an id that is absent is not
          // an error.
          __deletionAdapterOfBuddyRequestEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends BuddyRequestEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share the one transaction, so a failure on any record undoes the ones
          // before it.
          __deletionAdapterOfBuddyRequestEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BuddyRequestEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An id that matches no row changes nothing and does not throw.
          __updateAdapterOfBuddyRequestEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends BuddyRequestEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Records are updated one by one in list order inside a single transaction, so the batch
          // lands whole or not at all.
          __updateAdapterOfBuddyRequestEntity.handleMultiple(records);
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
        // The statement is taken before the transaction and given back in the outer finally, so
        // even a failing delete does not hold on to it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The removed-row count from executeUpdateDelete is discarded.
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
        // The int id is widened to a long to fill the only placeholder.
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
  public Flow<List<BuddyRequestEntity>> observeAll() {
    final String _sql = "select * from BuddyRequestEntity";
    // One query object serves every re-run of the flow, so it stays acquired until the Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable whenever a change to BuddyRequestEntity commits, so collectors get
    // a new full list each time, starting with the current rows.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BuddyRequestEntity"}, new Callable<List<BuddyRequestEntity>>() {
      @Override
      @NonNull
      public List<BuddyRequestEntity> call() throws Exception {
        // Reads also run in a transaction here; setTransactionSuccessful changes nothing and just
        // ends it normally.
        __db.beginTransaction();
        try {
          // This flow query uses no cursor copy and no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Every index is resolved by name before the loop, so a schema that lacks one of these
            // eight columns fails on the first read rather than returning shifted values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // Sized by getCount; zero rows produce an empty list.
            final List<BuddyRequestEntity> _result = new ArrayList<BuddyRequestEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BuddyRequestEntity _item;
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
              final boolean _tmpIsSent;
              final int _tmp;
              // Read as an int and turned into a boolean by != 0, so a stored 1 gives true, 0
              // gives false, and any other nonzero value also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsSent);
              _tmpIsSent = _tmp != 0;
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              // Constructor arguments are positional, with isSent seventh and email eighth,
              // mirroring the column order.
              _item = new BuddyRequestEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpIsSent,_tmpEmail);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed whether the mapping succeeds or throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room only here, once the flow's Callable is no longer
        // reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final int id, final Continuation<? super BuddyRequestEntity> $completion) {
    // Because of limit 1, at most one row is returned.
    final String _sql = "select * from BuddyRequestEntity where id like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the suspended findById cancels the database query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BuddyRequestEntity>() {
      @Override
      @Nullable
      public BuddyRequestEntity call() throws Exception {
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
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final BuddyRequestEntity _result;
            // When nothing matches, the cursor is empty, so moveToFirst is false and findById
            // returns null.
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
              final boolean _tmpIsSent;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSent);
              // Any nonzero value counts as sent, so a stored 1 reads back as true.
              _tmpIsSent = _tmp != 0;
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _result = new BuddyRequestEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpIsSent,_tmpEmail);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This one-shot query is released right after the cursor closes, once its single read
            // is done.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<BuddyRequestEntity>> $completion) {
    final String _sql = "select * from BuddyRequestEntity";
    // A fresh query object for this one call, released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Gives getAll the same cancellation path as findById.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BuddyRequestEntity>>() {
      @Override
      @NonNull
      public List<BuddyRequestEntity> call() throws Exception {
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
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            // The result is a snapshot: unlike the list from observeAll, it does not reflect
            // changes made after this read.
            final List<BuddyRequestEntity> _result = new ArrayList<BuddyRequestEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BuddyRequestEntity _item;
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
              final boolean _tmpIsSent;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSent);
              // Applies the same nonzero-is-true conversion as observeAll.
              _tmpIsSent = _tmp != 0;
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              _item = new BuddyRequestEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpGuid,_tmpUsername,_tmpProfilePictureUrl,_tmpIsSent,_tmpEmail);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are required, since isSent is handled by the 1/0 mapping above and every other
    // column is an int or text.
    return Collections.emptyList();
  }
}
