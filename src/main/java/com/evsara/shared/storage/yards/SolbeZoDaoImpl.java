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

  private final EntityDeletionOrUpdateAdapter<SolbeZoItemEntity> __updateAdapterOfSolbeZoItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistoryItems;

  public SolbeZoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolbeZoItemEntity = new EntityInsertionAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // nullif(?, 0) turns an id of 0 into NULL. That lets SQLite assign a new key, so entities
        // built with id 0 are inserted as new rows. For example, three items with id 0 become
        // three rows with fresh ids, while an item with an id that already exists is skipped by OR
        // IGNORE.
        return "INSERT OR IGNORE INTO `SolbeZoItemEntity` (`id`,`amount`,`name`,`date`,`balanceType`,`facilityId`,`facilityName`,`aggId`,`aggName`,`feedId`,`feedName`,`redemptionStatus`,`earningStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final k1.h_2 statement,
          @NonNull final SolbeZoItemEntity entity) {
        // An id of 0 bound here becomes NULL through the nullif in the SQL, so the key is
        // generated. Any other id is stored as given.
        statement.X1(1, entity.getIdValue());
        statement.a0(2, entity.getAmountValue());
        statement.C1(3, entity.getNameValue());
        statement.C1(4, entity.getDateValue());
        statement.X1(5, entity.getBalanceType());
        statement.X1(6, entity.getFacilityIdValue());
        statement.C1(7, entity.getFacilityNameValue());
        statement.X1(8, entity.getAggIdValue());
        statement.C1(9, entity.getAggNameValue());
        statement.X1(10, entity.getFeedIdValue());
        statement.C1(11, entity.getFeedNameValue());
        statement.X1(12, entity.getRedemptionStatusValue());
        statement.X1(13, entity.getEarningStatusValue());
      }
    };
    this.__deletionAdapterOfSolbeZoItemEntity = new EntityDeletionOrUpdateAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // History rows are matched on id alone, unlike the event table, which also matches on
        // type.
        return "DELETE FROM `SolbeZoItemEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final k1.h_2 statement,
          @NonNull final SolbeZoItemEntity entity) {
        statement.X1(1, entity.getIdValue());
      }
    };
    this.__updateAdapterOfSolbeZoItemEntity = new EntityDeletionOrUpdateAdapter<SolbeZoItemEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // The WHERE clause matches on id alone. An entity still carrying id 0, the value used for
        // insertion, will therefore match no stored row unless a row was saved with that id.
        return "UPDATE OR ABORT `SolbeZoItemEntity` SET `id` = ?,`amount` = ?,`name` = ?,`date` = ?,`balanceType` = ?,`facilityId` = ?,`facilityName` = ?,`aggId` = ?,`aggName` = ?,`feedId` = ?,`feedName` = ?,`redemptionStatus` = ?,`earningStatus` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final k1.h_2 statement,
          @NonNull final SolbeZoItemEntity entity) {
        // Binding order must follow the SET list in the SQL above. Amount is bound as a double;
        // name, date and the three name columns as strings; everything else as integers.
        statement.X1(1, entity.getIdValue());
        statement.a0(2, entity.getAmountValue());
        statement.C1(3, entity.getNameValue());
        statement.C1(4, entity.getDateValue());
        statement.X1(5, entity.getBalanceType());
        statement.X1(6, entity.getFacilityIdValue());
        statement.C1(7, entity.getFacilityNameValue());
        statement.X1(8, entity.getAggIdValue());
        statement.C1(9, entity.getAggNameValue());
        statement.X1(10, entity.getFeedIdValue());
        statement.C1(11, entity.getFeedNameValue());
        statement.X1(12, entity.getRedemptionStatusValue());
        statement.X1(13, entity.getEarningStatusValue());
        // Placeholder 14 is the WHERE id. It is bound from the same getter as placeholder 1, so
        // update never moves a row to a new key.
        statement.X1(14, entity.getIdValue());
      }
    };
    this.__preparedStmtOfDeleteAllHistoryItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "delete from SolbeZoItemEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SolbeZoItemEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // This block ends at the finally on line 459, so an exception from the adapter skips line
        // 456 and still closes the block.
        __db.e();
        try {
          // The returned value is the row id of the new row, which reflects a generated key when
          // the entity's id was 0.
          final Long _result = __insertionAdapterOfSolbeZoItemEntity.m(entity);
          __db.Q();
          return _result;
        } finally {
          __db.k();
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
        __db.e();
        try {
          // One result per input item, in order, so callers can pair each generated id with its
          // source entity.
          final List<Long> _result = __insertionAdapterOfSolbeZoItemEntity.r(entities);
          __db.Q();
          return _result;
        } finally {
          __db.k();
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
        __db.e();
        try {
          __updateAdapterOfSolbeZoItemEntity.handle(entity);
          __db.Q();
          return Unit.a;
        } finally {
          __db.k();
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
        __db.e();
        try {
          // All updates share one transaction block; if one update aborts, the others are not
          // committed either.
          __updateAdapterOfSolbeZoItemEntity.handleMultiple(entities);
          __db.Q();
          return Unit.a;
        } finally {
          __db.k();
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
        __db.e();
        try {
          __deletionAdapterOfSolbeZoItemEntity.handle(entity);
          __db.Q();
          return Unit.a;
        } finally {
          __db.k();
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
        __db.e();
        try {
          // Deletes by id only, all in one block. An empty list changes nothing.
          __deletionAdapterOfSolbeZoItemEntity.handleMultiple(entities);
          __db.Q();
          return Unit.a;
        } finally {
          __db.k();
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
        // The statement is acquired outside the transaction block and released in the outer
        // finally, so it goes back to the shared pool even when the delete fails.
        final k1.h_2 _stmt = __preparedStmtOfDeleteAllHistoryItems.b();
        try {
          __db.e();
          try {
            // Clears the whole history table in one statement.
            _stmt.V();
            __db.Q();
            return Unit.a;
          } finally {
            __db.k();
          }
        } finally {
          __preparedStmtOfDeleteAllHistoryItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllHistoryItems(final Continuation<? super List<SolbeZoItemEntity>> $completion) {
    final String _sql = "select * from SolbeZoItemEntity";
    // The query takes no arguments, so it is acquired with zero bind slots. It is released
    // together with the cursor in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the query be abandoned when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SolbeZoItemEntity>>() {
      @Override
      @NonNull
      public List<SolbeZoItemEntity> call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are resolved by column name once, before iterating, so the mapping does not
            // rely on the column order returned by select *.
            final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.e(_cursor, "amount");
            final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
            final int _cursorIndexOfBalanceType = CursorUtil.e(_cursor, "balanceType");
            final int _cursorIndexOfFacilityId = CursorUtil.e(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.e(_cursor, "facilityName");
            final int _cursorIndexOfAggId = CursorUtil.e(_cursor, "aggId");
            final int _cursorIndexOfAggName = CursorUtil.e(_cursor, "aggName");
            final int _cursorIndexOfFeedId = CursorUtil.e(_cursor, "feedId");
            final int _cursorIndexOfFeedName = CursorUtil.e(_cursor, "feedName");
            final int _cursorIndexOfRedemptionStatus = CursorUtil.e(_cursor, "redemptionStatus");
            final int _cursorIndexOfEarningStatus = CursorUtil.e(_cursor, "earningStatus");
            // An empty table yields an empty list, never null.
            final List<SolbeZoItemEntity> _result = new ArrayList<SolbeZoItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SolbeZoItemEntity _item;
              final int _tmpId;
              // Integer columns come back as 0 when NULL, because the constructor takes
              // primitives.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDate;
              // Date is read back as the same string that was stored. No parsing or conversion
              // happens here.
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
              _item = new SolbeZoItemEntity(_tmpId,_tmpAmount,_tmpName,_tmpDate,_tmpBalanceType,_tmpFacilityId,_tmpFacilityName,_tmpAggId,_tmpAggName,_tmpFeedId,_tmpFeedName,_tmpRedemptionStatus,_tmpEarningStatus);
              _result.add(_item);
            }
            // The read is wrapped in the same transaction bracket as the writes, so every row is
            // read from one state of the table.
            __db.Q();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are registered, because every column is a plain int, double or String.
    return Collections.emptyList();
  }
}
