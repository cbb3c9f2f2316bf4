/*
 * Stores and reads pending reservation rows in the PendingReservationEntity table of one Room
 * database. Each write method (insert, insertAll, update, updateAll, delete, deleteMany,
 * deleteAll) runs a prepared statement inside a database transaction through
 * CoroutinesRoom.execute, and its result is delivered to the Kotlin continuation. Reads select the
 * first row with LIMIT 1 and rebuild an entity from 23 named columns. observePendingReservation
 * does this as a Flow that re-runs when the table changes, and getPendingReservation does it once
 * as a suspend call. Every method shares the single RoomDatabase in __db. The adapters and the
 * shared delete-all statement are built once in the constructor and reused on every call.
 */
package com.evsara.shared.storage.reservation;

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

import app.booking3.PendingReservationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the reservation DAO over one RoomDatabase. Each suspend method returns Object because
 * its result is handed to the Kotlin continuation rather than returned directly. Column positions
 * in every bind method must match the column order written in its SQL string.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PendingReservationDaoImpl implements PendingReservationDao {
  // The database that every statement, transaction and table-invalidation observer goes through.
  // It is set once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement and binds all 23 columns. insert and insertAll both use
  // it, so a change to the column list here affects both methods.
  private final EntityInsertionAdapter<PendingReservationEntity> __insertionAdapterOfPendingReservationEntity;

  // Deletes by primary key only. Every field of the passed entity except id is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<PendingReservationEntity> __deleteAdapterOfPendingReservationEntity;

  // Rewrites every column of the row whose id matches the entity's id. update and updateAll both
  // use it.
  private final EntityDeletionOrUpdateAdapter<PendingReservationEntity> __updateAdapterOfPendingReservationEntity;

  // Unconditional table wipe used only by deleteAll. It is acquired and released around each call
  // so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the four statement holders to the given database. No SQL runs here, so building the
  // DAO does no disk work.
  public PendingReservationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingReservationEntity = new EntityInsertionAdapter<PendingReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a conflicting row, such as one with an id already present, is skipped
        // instead of replaced or raising an error. In that case insertAndReturnId reports -1
        // rather than a row id. The id column is bound from the entity as given, so the caller's
        // value becomes the key.
        return "INSERT OR IGNORE INTO `PendingReservationEntity` (`id`,`description`,`courseName`,`apiDateTime`,`dateTime`,`amenities`,`numberOfPlayers`,`totalAmount`,`greenFeeAmount`,`greenFeeAmountPerPlayer`,`amountDueOnline`,`amountDueAtCourse`,`promoCodes`,`rewards`,`creditCardRequired`,`requiresPolicyConfirmation`,`appliedCodes`,`displayGroupAdjustments`,`promoCodeAdjustments`,`addOnAdjustments`,`addOnProducts`,`paymentSource`,`greensFeeBySchedulePlayerGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 23 follow the column list of the INSERT above in the same order. Adding or
      // reordering a field means changing both the query and these bindings together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingReservationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDescription());
        statement.bindString(3, entity.getCourseName());
        statement.bindString(4, entity.getApiDateTime());
        // dateTime is stored as an integer, while apiDateTime at position 4 keeps a separate text
        // form of the same moment.
        statement.bindLong(5, entity.getDateTime());
        statement.bindString(6, entity.getAmenities());
        statement.bindLong(7, entity.getNumberOfPlayers());
        // The five money fields at positions 8 to 12 are stored as SQLite REAL values via double
        // binding.
        statement.bindDouble(8, entity.getTotalAmount());
        statement.bindDouble(9, entity.getGreenFeeAmount());
        statement.bindDouble(10, entity.getGreenFeeAmountPerPlayer());
        statement.bindDouble(11, entity.getAmountDueOnline());
        statement.bindDouble(12, entity.getAmountDueAtCourse());
        statement.bindString(13, entity.getPromoCodes());
        statement.bindString(14, entity.getRewards());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = entity.getCreditCardRequired() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getRequiresPolicyConfirmation() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindString(17, entity.getAppliedCodes());
        statement.bindString(18, entity.getDisplayGroupAdjustments());
        statement.bindString(19, entity.getPromoCodeAdjustments());
        statement.bindString(20, entity.getAddOnAdjustments());
        statement.bindString(21, entity.getAddOnProducts());
        statement.bindString(22, entity.getPaymentSource());
        statement.bindString(23, entity.getGreensFeeBySchedulePlayerGroups());
      }
    };
    this.__deleteAdapterOfPendingReservationEntity = new EntityDeletionOrUpdateAdapter<PendingReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. If no row has that id, the statement affects zero rows and raises
        // no error.
        return "DELETE FROM `PendingReservationEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingReservationEntity entity) {
        // Only the key is bound, taken from the entity passed to handle or handleMultiple.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingReservationEntity = new EntityDeletionOrUpdateAdapter<PendingReservationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. The SET list also
        // writes id, but it is bound to the same value as the WHERE clause, so the key never
        // changes.
        return "UPDATE OR ABORT `PendingReservationEntity` SET `id` = ?,`description` = ?,`courseName` = ?,`apiDateTime` = ?,`dateTime` = ?,`amenities` = ?,`numberOfPlayers` = ?,`totalAmount` = ?,`greenFeeAmount` = ?,`greenFeeAmountPerPlayer` = ?,`amountDueOnline` = ?,`amountDueAtCourse` = ?,`promoCodes` = ?,`rewards` = ?,`creditCardRequired` = ?,`requiresPolicyConfirmation` = ?,`appliedCodes` = ?,`displayGroupAdjustments` = ?,`promoCodeAdjustments` = ?,`addOnAdjustments` = ?,`addOnProducts` = ?,`paymentSource` = ?,`greensFeeBySchedulePlayerGroups` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PendingReservationEntity entity) {
        // Positions 1 to 23 mirror the insert binding exactly. Position 24 then feeds the WHERE
        // clause.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDescription());
        statement.bindString(3, entity.getCourseName());
        statement.bindString(4, entity.getApiDateTime());
        statement.bindLong(5, entity.getDateTime());
        statement.bindString(6, entity.getAmenities());
        statement.bindLong(7, entity.getNumberOfPlayers());
        statement.bindDouble(8, entity.getTotalAmount());
        statement.bindDouble(9, entity.getGreenFeeAmount());
        statement.bindDouble(10, entity.getGreenFeeAmountPerPlayer());
        statement.bindDouble(11, entity.getAmountDueOnline());
        statement.bindDouble(12, entity.getAmountDueAtCourse());
        statement.bindString(13, entity.getPromoCodes());
        statement.bindString(14, entity.getRewards());
        final int _tmp = entity.getCreditCardRequired() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getRequiresPolicyConfirmation() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        statement.bindString(17, entity.getAppliedCodes());
        statement.bindString(18, entity.getDisplayGroupAdjustments());
        statement.bindString(19, entity.getPromoCodeAdjustments());
        statement.bindString(20, entity.getAddOnAdjustments());
        statement.bindString(21, entity.getAddOnProducts());
        statement.bindString(22, entity.getPaymentSource());
        statement.bindString(23, entity.getGreensFeeBySchedulePlayerGroups());
        // The WHERE id uses the same getId value as position 1. For example, an entity with id 7
        // updates row 7 and leaves its key as 7. If no row has id 7, nothing is written and no
        // error is raised.
        statement.bindLong(24, entity.getId());
      }
    };
    // Prepared lazily and shared, so deleteAll must acquire it and release it on each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "delete from PendingReservationEntity";
        return _query;
      }
    };
  }

  // CoroutinesRoom.execute with inTransaction true runs the callable on Room's transaction
  // executor, off the caller's thread. It then resumes the continuation with the new row id, or -1
  // when OR IGNORE skipped the row.
  @Override
  public Object insert(final PendingReservationEntity entity,
      final kotlin.coroutines.Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back. Every write method uses this same begin,
        // mark-successful, end order.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPendingReservationEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list is inserted inside one transaction, so an exception from any element rolls back
  // every earlier insert in the batch. The returned ids follow the input order and hold -1 for
  // skipped rows. An empty list writes nothing.
  @Override
  public Object insertAll(final List<? extends PendingReservationEntity> entities,
      final kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the insert once per entity and collects one id per entity into the result list.
          final List<Long> _result = __insertionAdapterOfPendingReservationEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id matches the entity and resumes the continuation with Unit. Deleting
  // an entity that is not stored leaves the table unchanged.
  @Override
  public Object delete(final PendingReservationEntity entity,
      final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected. That count is discarded here, so callers
          // cannot tell whether a row was actually deleted.
          __deleteAdapterOfPendingReservationEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row that has the entity's id with all of its current field values, then
  // resumes with Unit.
  @Override
  public Object update(final PendingReservationEntity entity,
      final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An OR ABORT conflict throws out of handle before setTransactionSuccessful runs, so
          // endTransaction rolls the change back.
          __updateAdapterOfPendingReservationEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table in one transaction. The statement is acquired outside the transaction so
  // that the outer finally block returns it even if beginning or ending the transaction throws.
  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of removed rows, which is not used. An empty
            // table simply removes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next deleteAll reuse the compiled SQL instead of
          // preparing it again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes each entity by id inside a single transaction, so a failure part way through rolls
  // back all deletions in the batch.
  @Override
  public Object deleteMany(final List<? extends PendingReservationEntity> entities,
      final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deleteAdapterOfPendingReservationEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the id-matched update to each entity in one transaction. An OR ABORT conflict on any
  // element undoes the whole batch.
  @Override
  public Object updateAll(final List<? extends PendingReservationEntity> entities,
      final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPendingReservationEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a Flow that queries once when collected and again whenever Room reports a change to
  // PendingReservationEntity, emitting the first row or null. With LIMIT 1 and no ORDER BY, SQLite
  // decides which row comes first when the table holds more than one.
  @Override
  public Flow<PendingReservationEntity> observePendingReservation() {
    final String _sql = "select * from PendingReservationEntity limit 1";
    // The query takes zero bind arguments. It is kept for the life of the Flow because the
    // callable may run many times, so it cannot be released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room's invalidation tracker watches. Any write to that table,
    // including the DAO's own writes, triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PendingReservationEntity"}, new Callable<PendingReservationEntity>() {
      @Override
      @Nullable
      public PendingReservationEntity call() throws Exception {
        // Each re-query runs inside its own transaction. setTransactionSuccessful below lets
        // endTransaction finish normally, since nothing is written.
        __db.beginTransaction();
        try {
          // Passing false and null means the cursor is not copied into memory first and the query
          // has no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, so the order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfApiDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDateTime");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfGreenFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "greenFeeAmount");
            final int _cursorIndexOfGreenFeeAmountPerPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "greenFeeAmountPerPlayer");
            final int _cursorIndexOfAmountDueOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueOnline");
            final int _cursorIndexOfAmountDueAtCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueAtCourse");
            final int _cursorIndexOfPromoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodes");
            final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
            final int _cursorIndexOfCreditCardRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardRequired");
            final int _cursorIndexOfRequiresPolicyConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPolicyConfirmation");
            final int _cursorIndexOfAppliedCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedCodes");
            final int _cursorIndexOfDisplayGroupAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "displayGroupAdjustments");
            final int _cursorIndexOfPromoCodeAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeAdjustments");
            final int _cursorIndexOfAddOnAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnAdjustments");
            final int _cursorIndexOfAddOnProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProducts");
            final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSource");
            final int _cursorIndexOfGreensFeeBySchedulePlayerGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeBySchedulePlayerGroups");
            final PendingReservationEntity _result;
            // moveToFirst returns false on an empty table. _result then becomes null, and the Flow
            // emits null rather than failing.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpApiDateTime;
              _tmpApiDateTime = _cursor.getString(_cursorIndexOfApiDateTime);
              final long _tmpDateTime;
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
              final String _tmpAmenities;
              _tmpAmenities = _cursor.getString(_cursorIndexOfAmenities);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final double _tmpGreenFeeAmount;
              _tmpGreenFeeAmount = _cursor.getDouble(_cursorIndexOfGreenFeeAmount);
              final double _tmpGreenFeeAmountPerPlayer;
              _tmpGreenFeeAmountPerPlayer = _cursor.getDouble(_cursorIndexOfGreenFeeAmountPerPlayer);
              final double _tmpAmountDueOnline;
              _tmpAmountDueOnline = _cursor.getDouble(_cursorIndexOfAmountDueOnline);
              final double _tmpAmountDueAtCourse;
              _tmpAmountDueAtCourse = _cursor.getDouble(_cursorIndexOfAmountDueAtCourse);
              final String _tmpPromoCodes;
              _tmpPromoCodes = _cursor.getString(_cursorIndexOfPromoCodes);
              final String _tmpRewards;
              _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
              final boolean _tmpCreditCardRequired;
              final int _tmp;
              // Reverses the 1/0 encoding used by the binders: 0 becomes false, and any other
              // stored integer becomes true.
              _tmp = _cursor.getInt(_cursorIndexOfCreditCardRequired);
              _tmpCreditCardRequired = _tmp != 0;
              final boolean _tmpRequiresPolicyConfirmation;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresPolicyConfirmation);
              _tmpRequiresPolicyConfirmation = _tmp_1 != 0;
              final String _tmpAppliedCodes;
              _tmpAppliedCodes = _cursor.getString(_cursorIndexOfAppliedCodes);
              final String _tmpDisplayGroupAdjustments;
              _tmpDisplayGroupAdjustments = _cursor.getString(_cursorIndexOfDisplayGroupAdjustments);
              final String _tmpPromoCodeAdjustments;
              _tmpPromoCodeAdjustments = _cursor.getString(_cursorIndexOfPromoCodeAdjustments);
              final String _tmpAddOnAdjustments;
              _tmpAddOnAdjustments = _cursor.getString(_cursorIndexOfAddOnAdjustments);
              final String _tmpAddOnProducts;
              _tmpAddOnProducts = _cursor.getString(_cursorIndexOfAddOnProducts);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final String _tmpGreensFeeBySchedulePlayerGroups;
              _tmpGreensFeeBySchedulePlayerGroups = _cursor.getString(_cursorIndexOfGreensFeeBySchedulePlayerGroups);
              // Constructor arguments follow the entity's field order, which matches the column
              // list used by the insert and update statements.
              _result = new PendingReservationEntity(_tmpId,_tmpDescription,_tmpCourseName,_tmpApiDateTime,_tmpDateTime,_tmpAmenities,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpGreenFeeAmount,_tmpGreenFeeAmountPerPlayer,_tmpAmountDueOnline,_tmpAmountDueAtCourse,_tmpPromoCodes,_tmpRewards,_tmpCreditCardRequired,_tmpRequiresPolicyConfirmation,_tmpAppliedCodes,_tmpDisplayGroupAdjustments,_tmpPromoCodeAdjustments,_tmpAddOnAdjustments,_tmpAddOnProducts,_tmpPaymentSource,_tmpGreensFeeBySchedulePlayerGroups);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after every run, even when reading a column throws. The
            // statement itself stays open for the next re-query.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The repeating callable has no single point where it is finished, so the shared statement
      // is released only when the callable object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read that resumes the continuation with the first row as an entity, or with null when
  // the table is empty. Its mapping is identical to observePendingReservation.
  @Override
  public Object getPendingReservation(
      final kotlin.coroutines.Continuation<? super PendingReservationEntity> continuation) {
    final String _sql = "select * from PendingReservationEntity limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt the running SQLite query instead
    // of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the same transaction-executor path as the writes, but also passes the cancellation
    // signal so cancellation reaches the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PendingReservationEntity>() {
      @Override
      @Nullable
      public PendingReservationEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is not copied and no signal is passed here. Cancellation is handled through
          // the signal given to CoroutinesRoom.execute above.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfApiDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDateTime");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfGreenFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "greenFeeAmount");
            final int _cursorIndexOfGreenFeeAmountPerPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "greenFeeAmountPerPlayer");
            final int _cursorIndexOfAmountDueOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueOnline");
            final int _cursorIndexOfAmountDueAtCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueAtCourse");
            final int _cursorIndexOfPromoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodes");
            final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
            final int _cursorIndexOfCreditCardRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardRequired");
            final int _cursorIndexOfRequiresPolicyConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPolicyConfirmation");
            final int _cursorIndexOfAppliedCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedCodes");
            final int _cursorIndexOfDisplayGroupAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "displayGroupAdjustments");
            final int _cursorIndexOfPromoCodeAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCodeAdjustments");
            final int _cursorIndexOfAddOnAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnAdjustments");
            final int _cursorIndexOfAddOnProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnProducts");
            final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSource");
            final int _cursorIndexOfGreensFeeBySchedulePlayerGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeBySchedulePlayerGroups");
            final PendingReservationEntity _result;
            // As in the Flow reader, an empty result produces null instead of an exception.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpApiDateTime;
              _tmpApiDateTime = _cursor.getString(_cursorIndexOfApiDateTime);
              final long _tmpDateTime;
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
              final String _tmpAmenities;
              _tmpAmenities = _cursor.getString(_cursorIndexOfAmenities);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final double _tmpGreenFeeAmount;
              _tmpGreenFeeAmount = _cursor.getDouble(_cursorIndexOfGreenFeeAmount);
              final double _tmpGreenFeeAmountPerPlayer;
              _tmpGreenFeeAmountPerPlayer = _cursor.getDouble(_cursorIndexOfGreenFeeAmountPerPlayer);
              final double _tmpAmountDueOnline;
              _tmpAmountDueOnline = _cursor.getDouble(_cursorIndexOfAmountDueOnline);
              final double _tmpAmountDueAtCourse;
              _tmpAmountDueAtCourse = _cursor.getDouble(_cursorIndexOfAmountDueAtCourse);
              final String _tmpPromoCodes;
              _tmpPromoCodes = _cursor.getString(_cursorIndexOfPromoCodes);
              final String _tmpRewards;
              _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
              final boolean _tmpCreditCardRequired;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCreditCardRequired);
              _tmpCreditCardRequired = _tmp != 0;
              final boolean _tmpRequiresPolicyConfirmation;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresPolicyConfirmation);
              _tmpRequiresPolicyConfirmation = _tmp_1 != 0;
              final String _tmpAppliedCodes;
              _tmpAppliedCodes = _cursor.getString(_cursorIndexOfAppliedCodes);
              final String _tmpDisplayGroupAdjustments;
              _tmpDisplayGroupAdjustments = _cursor.getString(_cursorIndexOfDisplayGroupAdjustments);
              final String _tmpPromoCodeAdjustments;
              _tmpPromoCodeAdjustments = _cursor.getString(_cursorIndexOfPromoCodeAdjustments);
              final String _tmpAddOnAdjustments;
              _tmpAddOnAdjustments = _cursor.getString(_cursorIndexOfAddOnAdjustments);
              final String _tmpAddOnProducts;
              _tmpAddOnProducts = _cursor.getString(_cursorIndexOfAddOnProducts);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final String _tmpGreensFeeBySchedulePlayerGroups;
              _tmpGreensFeeBySchedulePlayerGroups = _cursor.getString(_cursorIndexOfGreensFeeBySchedulePlayerGroups);
              _result = new PendingReservationEntity(_tmpId,_tmpDescription,_tmpCourseName,_tmpApiDateTime,_tmpDateTime,_tmpAmenities,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpGreenFeeAmount,_tmpGreenFeeAmountPerPlayer,_tmpAmountDueOnline,_tmpAmountDueAtCourse,_tmpPromoCodes,_tmpRewards,_tmpCreditCardRequired,_tmpRequiresPolicyConfirmation,_tmpAppliedCodes,_tmpDisplayGroupAdjustments,_tmpPromoCodeAdjustments,_tmpAddOnAdjustments,_tmpAddOnProducts,_tmpPaymentSource,_tmpGreensFeeBySchedulePlayerGroups);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement is released. Both happen in the finally
            // block, so they also run when column lookup or row reading throws.
            _cursor.close();
            // This query runs only once, so the statement is released right away rather than
            // through finalize as in the Flow reader.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column is stored as a string, an integer or a double, so
  // no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
