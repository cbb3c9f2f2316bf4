/*
 * Maps BookingEntity objects to the BookingEntity SQLite table through Room. The constructor
 * builds four reusable statements on the shared RoomDatabase: an insert that skips conflicting
 * rows, a delete and an update keyed on id, and a whole-table delete. Each suspend method hands a
 * Callable to CoroutinesRoom, which runs it in one transaction that commits only if
 * setTransactionSuccessful is reached. Both reads run the same select-all and turn each cursor row
 * into a BookingEntity, column by column. getAllBookings returns one snapshot, while
 * observeAllBookings returns a Flow that re-queries whenever the table changes, so writes made
 * through the other methods reach its collectors.
 */
package com.evsara.shared.storage.reservation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.booking3.BookingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDaoImpl implements BookingDao {
  // The database that every adapter and statement below is bound to; all reads and writes run in
  // its transactions.
  private final RoomDatabase __db;

  // Holds one compiled INSERT OR IGNORE that is rebound for each entity, so insert and insertAll
  // share it.
  private final EntityInsertionAdapter<BookingEntity> __insertionAdapterOfBookingEntity;

  private final EntityDeletionOrUpdateAdapter<BookingEntity> __deletionAdapterOfBookingEntity;

  // Reuses one UPDATE statement; the row is found by id and every column is overwritten from the
  // entity.
  private final EntityDeletionOrUpdateAdapter<BookingEntity> __updateAdapterOfBookingEntity;

  // A shared statement with no arguments, acquired and released by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingEntity = new EntityInsertionAdapter<BookingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row whose id already exists is left unchanged, and the insert reports -1 in
        // place of a row ID instead of throwing.
        return "INSERT OR IGNORE INTO `BookingEntity` (`id`,`dateTime`,`numberOfPlayers`,`totalAmount`,`facilityId`,`facilityName`,`courseId`,`courseName`,`isCancelled`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingEntity entity) {
        // Placeholder positions follow the column order in the query above; reordering one side
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDateTime());
        statement.bindLong(3, entity.getNumberOfPlayers());
        statement.bindDouble(4, entity.getTotalAmount());
        statement.bindLong(5, entity.getFacilityId());
        statement.bindString(6, entity.getFacilityName());
        statement.bindLong(7, entity.getCourseId());
        statement.bindString(8, entity.getCourseName());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        final int _tmp = entity.isCancelled() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfBookingEntity = new EntityDeletionOrUpdateAdapter<BookingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so the entity's other fields play no part; an id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `BookingEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookingEntity = new EntityDeletionOrUpdateAdapter<BookingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the enclosing transaction.
        return "UPDATE OR ABORT `BookingEntity` SET `id` = ?,`dateTime` = ?,`numberOfPlayers` = ?,`totalAmount` = ?,`facilityId` = ?,`facilityName` = ?,`courseId` = ?,`courseName` = ?,`isCancelled` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDateTime());
        statement.bindLong(3, entity.getNumberOfPlayers());
        statement.bindDouble(4, entity.getTotalAmount());
        statement.bindLong(5, entity.getFacilityId());
        statement.bindString(6, entity.getFacilityName());
        statement.bindLong(7, entity.getCourseId());
        statement.bindString(8, entity.getCourseName());
        final int _tmp = entity.isCancelled() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The WHERE clause reuses the entity's own id, the same value written to the id column, so
        // an update never moves a row to a new id; an id with no row changes nothing.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every booking row is removed.
        final String _query = "delete from BookingEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BookingEntity record, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable on Room's transaction dispatcher rather than the caller's
    // thread; the call suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookingEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends BookingEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All records go into one transaction, so a failure rolls back the whole batch. The
          // returned IDs follow the order of records, with -1 for each one ignored as a duplicate.
          // Example: ids 5 and 7, where 5 already exists, give [-1, the new row's ID].
          final List<Long> _result = __insertionAdapterOfBookingEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BookingEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted-row count that handle returns is not passed on; the call completes the
          // same whether or not the row existed.
          __deletionAdapterOfBookingEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends BookingEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record is bound and executed in turn within this single transaction, so an
          // exception part-way through removes none of them.
          __deletionAdapterOfBookingEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BookingEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that matches no row is not an error; it simply changes nothing.
          __updateAdapterOfBookingEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends BookingEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The batch shares one transaction, so an OR ABORT failure on any record also undoes the
          // updates already made to earlier records.
          __updateAdapterOfBookingEntity.handleMultiple(records);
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared pool even when the delete or the commit throws.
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
  public Flow<List<BookingEntity>> observeAllBookings() {
    final String _sql = "select * from BookingEntity";
    // The query has no placeholders, hence the bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the Callable each time the BookingEntity table is invalidated and emits a
    // fresh list, including after writes made by the methods above.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BookingEntity"}, new Callable<List<BookingEntity>>() {
      @Override
      @NonNull
      public List<BookingEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read inside a transaction, so all rows come from one consistent state of
          // the table.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name, so select * works in any column order; a missing column
            // throws instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
            // Sized to the row count so the list need not grow while filling; an empty table
            // yields an empty list, never null.
            final List<BookingEntity> _result = new ArrayList<BookingEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookingEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpDateTime;
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final boolean _tmpIsCancelled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCancelled);
              _tmpIsCancelled = _tmp != 0;
              _item = new BookingEntity(_tmpId,_tmpDateTime,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpFacilityId,_tmpFacilityName,_tmpCourseId,_tmpCourseName,_tmpIsCancelled);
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
        // The query is released only when the Callable is finalized, because the Flow may run call
        // many times and every run reuses the same query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllBookings(final Continuation<? super List<BookingEntity>> $completion) {
    final String _sql = "select * from BookingEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine interrupt a query that is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BookingEntity>>() {
      @Override
      @NonNull
      public List<BookingEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
            final List<BookingEntity> _result = new ArrayList<BookingEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookingEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpDateTime;
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final boolean _tmpIsCancelled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCancelled);
              _tmpIsCancelled = _tmp != 0;
              _item = new BookingEntity(_tmpId,_tmpDateTime,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpFacilityId,_tmpFacilityName,_tmpCourseId,_tmpCourseName,_tmpIsCancelled);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the Flow version, this query runs only once, so it is released as soon as its
            // cursor closes.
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
    // Every column maps directly to an SQLite type, so no type converters are needed.
    return Collections.emptyList();
  }
}
