/*
 * Maps RoundEntity2 objects to the LorreTroEntity table through Room, where a row is identified by
 * the pair id and courseId. The constructor builds reusable statements on the shared RoomDatabase:
 * an insert that skips conflicting rows, a delete and an update matched on both key columns, and a
 * delete of every row for one courseId. Each suspend method runs its work through CoroutinesRoom
 * in one transaction, which commits only if setTransactionSuccessful is reached. Reads select by
 * courseId for a list, or by id for a single entity, and build a RoundEntity2 from each cursor row
 * field by field.
 */
package com.evsara.shared.storage.scoring;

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

import app.scoring.model.RoundEntity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LorreTroDaoImpl implements LorreTroDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR IGNORE, reused by insert and insertAll.
  private final EntityInsertionAdapter<RoundEntity2> __insertionAdapterOfRoundEntity2;

  private final EntityDeletionOrUpdateAdapter<RoundEntity2> __deletionAdapterOfRoundEntity2;

  private final EntityDeletionOrUpdateAdapter<RoundEntity2> __updateAdapterOfRoundEntity2;

  // Bound to a courseId each time deleteTeeBoxes runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeeBoxes;

  public LorreTroDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoundEntity2 = new EntityInsertionAdapter<RoundEntity2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row clashing with an existing key is skipped and reported as -1 instead of
        // throwing.
        return "INSERT OR IGNORE INTO `LorreTroEntity` (`id`,`courseId`,`name`,`totalYards`,`par`,`slope`,`rating`,`haasGPS`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity2 entity) {
        // Bind positions 1 to 8 follow the column list above. Some getter names differ from column
        // names, such as getHasGPS feeding haasGPS, so match values by position, not by name.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getTotalYards());
        statement.bindLong(5, entity.getPar());
        statement.bindDouble(6, entity.getSlope());
        statement.bindDouble(7, entity.getRating());
        // Stored as 1 or 0 because SQLite has no boolean type; the reads below convert any
        // non-zero value to true.
        final int _tmp = entity.getHasGPS() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfRoundEntity2 = new EntityDeletionOrUpdateAdapter<RoundEntity2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns must match: an entity with the right id but a different courseId
        // deletes nothing.
        return "DELETE FROM `LorreTroEntity` WHERE `id` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity2 entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
      }
    };
    this.__updateAdapterOfRoundEntity2 = new EntityDeletionOrUpdateAdapter<RoundEntity2>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation, which rolls back the surrounding transaction.
        return "UPDATE OR ABORT `LorreTroEntity` SET `id` = ?,`courseId` = ?,`name` = ?,`totalYards` = ?,`par` = ?,`slope` = ?,`rating` = ?,`haasGPS` = ? WHERE `id` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity2 entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getTotalYards());
        statement.bindLong(5, entity.getPar());
        statement.bindDouble(6, entity.getSlope());
        statement.bindDouble(7, entity.getRating());
        final int _tmp = entity.getHasGPS() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Positions 9 and 10 repeat the entity's own id and courseId for the WHERE clause. The key
        // is therefore rewritten with itself and can never change through update; if no row
        // matches, nothing is updated.
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getCourseId());
      }
    };
    this.__preparedStmtOfDeleteTeeBoxes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every row carrying the bound courseId is removed.
        final String _query = "delete from LorreTroEntity where courseId like ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RoundEntity2 record, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable on Room's transaction dispatcher; the call suspends until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoundEntity2.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RoundEntity2> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The batch runs in one transaction, and the returned IDs follow the order of records,
          // with -1 for each record skipped as a conflict. Example: three records where the
          // second's key already exists give [new ID, -1, new ID].
          final List<Long> _result = __insertionAdapterOfRoundEntity2.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RoundEntity2 record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count that handle returns is dropped, so the call completes the same whether
          // or not a row matched.
          __deletionAdapterOfRoundEntity2.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends RoundEntity2> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Records are deleted one by one inside this one transaction, so an exception part-way
          // through removes none of them.
          __deletionAdapterOfRoundEntity2.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RoundEntity2 record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Changes nothing, without error, when no row has this id and courseId.
          __updateAdapterOfRoundEntity2.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends RoundEntity2> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One failing record aborts and rolls back the whole batch, including the updates
          // already made to earlier records.
          __updateAdapterOfRoundEntity2.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTeeBoxes(final int courseId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement returns to its pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeeBoxes.acquire();
        int _argIndex = 1;
        // The courseId is bound as an integer to the statement's single placeholder.
        _stmt.bindLong(_argIndex, courseId);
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
          __preparedStmtOfDeleteTeeBoxes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTeeBoxes(final int courseId, final Continuation<? super List<RoundEntity2>> $completion) {
    // The query has one placeholder, so it is acquired with a bind count of 1.
    final String _sql = "select * from LorreTroEntity where courseId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // Cancelling the caller's coroutine signals the running query to stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RoundEntity2>>() {
      @Override
      @NonNull
      public List<RoundEntity2> call() throws Exception {
        __db.beginTransaction();
        try {
          // Reading inside a transaction keeps all rows from one consistent state of the table.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are resolved by name, so select * works in any column order; a missing
            // column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTotalYards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYards");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfHasGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "haasGPS");
            // Sized to the row count; when no rows match, the result is an empty list, not null.
            final List<RoundEntity2> _result = new ArrayList<RoundEntity2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundEntity2 _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpTotalYards;
              _tmpTotalYards = _cursor.getInt(_cursorIndexOfTotalYards);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final double _tmpSlope;
              _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final boolean _tmpHasGPS;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasGPS);
              _tmpHasGPS = _tmp != 0;
              _item = new RoundEntity2(_tmpId,_tmpCourseId,_tmpName,_tmpTotalYards,_tmpPar,_tmpSlope,_tmpRating,_tmpHasGPS);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query runs only once, so it is released as soon as its cursor closes.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLorreTroById(final int id, final Continuation<? super RoundEntity2> $completion) {
    final String _sql = "select * from LorreTroEntity where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<RoundEntity2>() {
      @Override
      @Nullable
      public RoundEntity2 call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTotalYards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYards");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfHasGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "haasGPS");
            final RoundEntity2 _result;
            // Only the first row is read. If none matches, the result is null, which is why call
            // is marked Nullable; for example, an id with no row gives null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpTotalYards;
              _tmpTotalYards = _cursor.getInt(_cursorIndexOfTotalYards);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final double _tmpSlope;
              _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final boolean _tmpHasGPS;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasGPS);
              _tmpHasGPS = _tmp != 0;
              _result = new RoundEntity2(_tmpId,_tmpCourseId,_tmpName,_tmpTotalYards,_tmpPar,_tmpSlope,_tmpRating,_tmpHasGPS);
            } else {
              _result = null;
            }
            // The transaction commits even when the result is null, because an empty read is not a
            // failure.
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
    // All fields map directly to SQLite types, so no type converters are required.
    return Collections.emptyList();
  }
}
