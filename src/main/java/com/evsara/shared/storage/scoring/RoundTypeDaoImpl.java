/*
 * Stores and reads round-type rows in the `RoundTypeEntity` table, where a row is identified by
 * the pair (`id`, `courseId`) rather than by `id` alone. Three adapters built in the constructor
 * provide insert, delete and update, and each suspending method runs its adapter inside a
 * transaction through `CoroutinesRoom.execute`. `getRoundTypes` lists the rows for one course by
 * mapping cursor columns by name back into `RoundTypeEntity` objects. There are no Flows and no
 * shared statements, so each read builds, runs and releases its own query.
 */
package com.evsara.shared.storage.scoring;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.scoring.model.RoundTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundTypeDaoImpl implements RoundTypeDao {
  // Database handle shared by all three adapters; every transaction in this class begins and ends
  // on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE skips a row whose key pair already exists, and the insert methods then report
  // -1 for that record.
  private final EntityInsertionAdapter<RoundTypeEntity> __insertionAdapterOfRoundTypeEntity;

  // Deletes match on both `id` and `courseId`, so the same `id` under a different course is left
  // untouched.
  private final EntityDeletionOrUpdateAdapter<RoundTypeEntity> __deletionAdapterOfRoundTypeEntity;

  // Rewrites `name` for the row whose key pair matches; if no such row exists, nothing changes.
  private final EntityDeletionOrUpdateAdapter<RoundTypeEntity> __updateAdapterOfRoundTypeEntity;

  public RoundTypeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoundTypeEntity = new EntityInsertionAdapter<RoundTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Three columns, bound in the order given here as indices 1 to 3.
        return "INSERT OR IGNORE INTO `RoundTypeEntity` (`id`,`courseId`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindString(3, entity.getName());
      }
    };
    this.__deletionAdapterOfRoundTypeEntity = new EntityDeletionOrUpdateAdapter<RoundTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns are bound; a record with the right `id` but the wrong `courseId`
        // deletes nothing.
        return "DELETE FROM `RoundTypeEntity` WHERE `id` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
      }
    };
    this.__updateAdapterOfRoundTypeEntity = new EntityDeletionOrUpdateAdapter<RoundTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET clause rewrites the key columns with the same values used in WHERE, so in effect
        // only `name` can change.
        return "UPDATE OR ABORT `RoundTypeEntity` SET `id` = ?,`courseId` = ?,`name` = ? WHERE `id` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundTypeEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindString(3, entity.getName());
        // Indices 4 and 5 repeat the key for the WHERE clause; they must match indices 1 and 2, or
        // the update would move a row to a different key.
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getCourseId());
      }
    };
  }

  // Resolves to the new row id, or to -1 when the key pair already existed and the insert was
  // ignored.
  @Override
  public Object insert(final RoundTypeEntity record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoundTypeEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One transaction covers the whole list, and the returned ids follow the input order, with -1
  // for each ignored duplicate.
  @Override
  public Object insertAll(final List<? extends RoundTypeEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRoundTypeEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the record's key pair; a missing row is a silent no-op.
  @Override
  public Object delete(final RoundTypeEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoundTypeEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All deletions share one transaction, so a failure part way through leaves every row in place.
  @Override
  public Object deleteMany(final List<? extends RoundTypeEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoundTypeEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only `name` for the matching key pair; an OR ABORT conflict throws and rolls the
  // transaction back.
  @Override
  public Object update(final RoundTypeEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoundTypeEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each record in turn under a single transaction, so either all of the updates apply or
  // none do.
  @Override
  public Object updateAll(final List<? extends RoundTypeEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoundTypeEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRoundTypes(final int courseId, final Continuation<? super List<RoundTypeEntity>> $completion) {
    // Binding an integer to LIKE compares text with no wildcards, so `courseId` 3 matches only 3,
    // not 13 or 30.
    final String _sql = "select * from RoundTypeEntity where courseId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RoundTypeEntity>>() {
      @Override
      @NonNull
      public List<RoundTypeEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name, so the entity's field order need not follow the table
            // layout; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // An unknown course yields an empty list rather than null.
            final List<RoundTypeEntity> _result = new ArrayList<RoundTypeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundTypeEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              // Argument order must follow the `RoundTypeEntity` constructor: `id`, `courseId`,
              // then `name`.
              _item = new RoundTypeEntity(_tmpId,_tmpCourseId,_tmpName);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the single-use statement released even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because all three columns are plain int or String values, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
