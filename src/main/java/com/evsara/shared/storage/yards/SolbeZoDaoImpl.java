/*
 * Room data-access implementation for SolbeZoItemEntity rows that maps SQL statements to entity
 * fields and runs each operation as a suspending call through CoroutinesRoom. The constructor
 * prepares one insertion, one deletion and one update adapter, plus a shared statement that
 * deletes everything. Each public method hands a Callable to CoroutinesRoom.execute, which resumes
 * $completion with the result. Every callable opens its own transaction, marks it successful only
 * after the work finishes, and ends it in a finally block, so an exception rolls back the whole
 * call. The read method maps cursor columns by name back into entity constructors.
 */
package com.evsara.shared.storage.yards;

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

import app.data.entity.SolbeZoItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SolbeZoDaoImpl implements SolbeZoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolbeZoItemEntity> __insertionAdapterOfSolbeZoItemEntity;

  private final EntityDeletionOrUpdateAdapter<SolbeZoItemEntity> __deletionAdapterOfSolbeZoItemEntity;

  /**
   * Rewrites every column of the row matched by the entity's current id; used by update and
   * updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<SolbeZoItemEntity> __updateAdapterOfSolbeZoItemEntity;

  /**
   * One compiled statement reused across calls: each use must acquire it and release it afterwards
   * so the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryItems;

  public SolbeZoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolbeZoItemEntity = new EntityInsertionAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the bind positions below must stay in the same order. nullif turns
        // an id of 0 into NULL, so an entity built with id 0 gets an id chosen by SQLite. OR
        // IGNORE skips a row that breaks a constraint instead of throwing, and the insert then
        // reports -1 for it rather than a row id.
        return "INSERT OR IGNORE INTO `SolbeZoItemEntity` (`id`,`amount`,`name`,`date`,`balanceType`,`facilityId`,`facilityName`,`aggId`,`aggName`,`feedId`,`feedName`,`redemptionStatus`,`earningStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final SolbeZoItemEntity entity) {
        // Position 1 is the id fed to nullif, so 0 here means a new id; positions 2 to 13 follow
        // the column list, with the entity's type going to the balanceType column.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        // The Android framework statement rejects a null in bindString, so every text field must
        // be non-null before an insert or update.
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getFacilityId());
        statement.bindString(7, entity.getFacilityName());
        statement.bindLong(8, entity.getAggId());
        statement.bindString(9, entity.getAggName());
        statement.bindLong(10, entity.getFeedId());
        statement.bindString(11, entity.getFeedName());
        statement.bindLong(12, entity.getRedemptionStatus());
        statement.bindLong(13, entity.getEarningStatus());
      }
    };
    this.__deletionAdapterOfSolbeZoItemEntity = new EntityDeletionOrUpdateAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on id only, so every other field of the entity passed in is ignored.
        return "DELETE FROM `SolbeZoItemEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final SolbeZoItemEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSolbeZoItemEntity = new EntityDeletionOrUpdateAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; an entity whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `SolbeZoItemEntity` SET `id` = ?,`amount` = ?,`name` = ?,`date` = ?,`balanceType` = ?,`facilityId` = ?,`facilityName` = ?,`aggId` = ?,`aggName` = ?,`feedId` = ?,`feedName` = ?,`redemptionStatus` = ?,`earningStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final SolbeZoItemEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getType());
        statement.bindLong(6, entity.getFacilityId());
        statement.bindString(7, entity.getFacilityName());
        statement.bindLong(8, entity.getAggId());
        statement.bindString(9, entity.getAggName());
        statement.bindLong(10, entity.getFeedId());
        statement.bindString(11, entity.getFeedName());
        statement.bindLong(12, entity.getRedemptionStatus());
        statement.bindLong(13, entity.getEarningStatus());
        // Position 14 fills the WHERE clause, so the row is found by the id it already has, and
        // the id column is set to that same value.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllHistoryItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from SolbeZoItemEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SolbeZoItemEntity entity, final Continuation<? super Long> $completion) {
    // The true argument marks the work as transactional, which Room uses to choose the executor
    // that runs it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row; setTransactionSuccessful
          // is reached only if this did not throw, so a failure is rolled back.
          final Long _result = __insertionAdapterOfSolbeZoItemEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SolbeZoItemEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per entity in input order, with -1 in the slot of any skipped entity;
          // an empty list inserts nothing and returns an empty list.
          final List<Long> _result = __insertionAdapterOfSolbeZoItemEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SolbeZoItemEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count from handle is dropped, so the caller cannot tell whether any
          // row matched.
          __updateAdapterOfSolbeZoItemEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends SolbeZoItemEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are updated in one transaction, so a throw on any of them, such as an
          // aborted constraint, undoes the updates already made.
          __updateAdapterOfSolbeZoItemEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SolbeZoItemEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row with this entity's id; an id that matches nothing is not an error.
          __deletionAdapterOfSolbeZoItemEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends SolbeZoItemEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by id inside the same transaction, so the batch either applies
          // completely or, on a throw, not at all.
          __deletionAdapterOfSolbeZoItemEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllHistoryItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it is freed for the next caller even when the delete or the commit fails.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistoryItems.acquire();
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
          __preparedStmtOfDeleteAllHistoryItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllHistoryItems(final Continuation<? super List<SolbeZoItemEntity>> $completion) {
    // The query and its cancellation signal are set up on the calling thread before the work is
    // scheduled; the signal lets the running query stop when the coroutine is cancelled.
    final String _sql = "select * from SolbeZoItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SolbeZoItemEntity>>() {
      @Override
      @NonNull
      public List<SolbeZoItemEntity> call() throws Exception {
        // Reading inside a transaction gives the whole cursor walk one consistent view of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the table lacks a column, so a renamed column must be renamed here too.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceType");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfAggId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggId");
            final int _cursorIndexOfAggName = CursorUtil.getColumnIndexOrThrow(_cursor, "aggName");
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
            final int _cursorIndexOfRedemptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionStatus");
            final int _cursorIndexOfEarningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "earningStatus");
            // The list is sized from the row count, so an empty table yields an empty list rather
            // than null.
            final List<SolbeZoItemEntity> _result = new ArrayList<SolbeZoItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SolbeZoItemEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              final int _tmpBalanceType;
              _tmpBalanceType = _cursor.getInt(_cursorIndexOfBalanceType);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final int _tmpAggId;
              _tmpAggId = _cursor.getInt(_cursorIndexOfAggId);
              final String _tmpAggName;
              _tmpAggName = _cursor.getString(_cursorIndexOfAggName);
              final int _tmpFeedId;
              _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
              final String _tmpFeedName;
              _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
              final int _tmpRedemptionStatus;
              _tmpRedemptionStatus = _cursor.getInt(_cursorIndexOfRedemptionStatus);
              final int _tmpEarningStatus;
              _tmpEarningStatus = _cursor.getInt(_cursorIndexOfEarningStatus);
              // Argument order must match the SolbeZoItemEntity constructor, with the balanceType
              // column feeding the field that the writes read through getType.
              _item = new SolbeZoItemEntity(_tmpId,_tmpAmount,_tmpName,_tmpDate,_tmpBalanceType,_tmpFacilityId,_tmpFacilityName,_tmpAggId,_tmpAggName,_tmpFeedId,_tmpFeedName,_tmpRedemptionStatus,_tmpEarningStatus);
              _result.add(_item);
            }
            // Even a read-only transaction is marked successful, so that endTransaction commits
            // rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing here returns the pooled query object even if mapping a row threw; after
            // release the statement must not be reused.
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
    // Every column is a number or a string that Room stores directly, so no type converter classes
    // are needed.
    return Collections.emptyList();
  }
}
