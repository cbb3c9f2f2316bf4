/*
 * Implements the order DAO on a Room database. Three entity adapters and one shared statement,
 * built once in the constructor, hold the SQL for inserting, key-based deleting, key-based
 * updating and deleting all YardsOrderEntity rows. Every suspending method wraps its work in a
 * Callable run by CoroutinesRoom.execute; each callable opens a transaction, marks it successful
 * only after the work finishes, and ends it in a finally block, so a thrown exception rolls it
 * back. Reads copy cursor rows into YardsOrderEntity objects column by column, and observeOrders
 * repeats that read whenever the table is invalidated. Rows are matched by the pair of number and
 * name.
 */
package com.evsara.shared.storage.yards;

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

import app.data.entity.YardsOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YardsOrderDaoImpl implements YardsOrderDao {
  // The database that every adapter, statement and transaction in this class works against; each
  // adapter is created with it and prepares its SQL on it when first acquired.
  private final RoomDatabase __db;

  // Inserts use INSERT OR IGNORE, so a row whose key already exists is skipped instead of being
  // replaced or failing, and the insert methods report -1 for that entity.
  private final EntityInsertionAdapter<YardsOrderEntity> __insertionAdapterOfYardsOrderEntity;

  // Deletes by the number and name pair only; every other property of the passed entity is
  // ignored, so a stale copy with the right key still removes the row.
  private final EntityDeletionOrUpdateAdapter<YardsOrderEntity> __deletionAdapterOfYardsOrderEntity;

  // Rewrites every column of the row that matches the entity's number and name; under OR ABORT a
  // constraint violation aborts the statement and the exception propagates, which rolls back the
  // surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<YardsOrderEntity> __updateAdapterOfYardsOrderEntity;

  // One reusable statement for wiping the table; SharedSQLiteStatement hands back its cached
  // compiled statement when it is free, so deleteAllOrders must acquire and release it around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrders;

  public YardsOrderDaoImpl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYardsOrderEntity = new EntityInsertionAdapter<YardsOrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The twenty column names and the twenty placeholders must stay in the same order as the
        // bind positions below; adding a column means extending the list, the placeholders and
        // bind together.
        return "INSERT OR IGNORE INTO `YardsOrderEntity` (`number`,`status`,`redeemedDate`,`completedDate`,`quantity`,`name`,`yardCost`,`cashCost`,`code`,`description`,`redeemed`,`facilityId`,`facilityName`,`aggId`,`aggName`,`feedId`,`feedName`,`deliveryType`,`redemptionOptionType`,`giveawayId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final YardsOrderEntity entity
          ) {
        // Each index is the 1-based placeholder position: number goes to 1 and giveawayId to 20,
        // matching the column list in createQuery.
        statement.bindLong(1, entity.getNumber());
        statement.bindLong(2, entity.getStatus());
        // String properties are bound with bindString and no null branch, and the SQLite binding
        // rejects null with IllegalArgumentException, so these getters must return non-null
        // values.
        statement.bindString(3, entity.getRedeemedDate());
        statement.bindString(4, entity.getCompletedDate());
        statement.bindLong(5, entity.getQuantity());
        statement.bindString(6, entity.getName());
        statement.bindLong(7, entity.getYardCost());
        // cashCost is the only floating-point column and is bound as a REAL; yardCost just above
        // it is bound as an integer.
        statement.bindDouble(8, entity.getCashCost());
        statement.bindString(9, entity.getCode());
        statement.bindString(10, entity.getDescription());
        // SQLite has no boolean type, so redeemed is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = entity.getRedeemed() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getFacilityId());
        statement.bindString(13, entity.getFacilityName());
        statement.bindLong(14, entity.getAggId());
        statement.bindString(15, entity.getAggName());
        statement.bindLong(16, entity.getFeedId());
        statement.bindString(17, entity.getFeedName());
        statement.bindLong(18, entity.getDeliveryType());
        statement.bindLong(19, entity.getRedemptionOptionType());
        statement.bindLong(20, entity.getGiveawayId());
      }
    };
    this.__deletionAdapterOfYardsOrderEntity = new EntityDeletionOrUpdateAdapter<YardsOrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key columns appear in the WHERE clause, so delete and deleteMany need number
        // and name to match together; an entity whose name differs from the stored row deletes
        // nothing.
        return "DELETE FROM `YardsOrderEntity` WHERE `number` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final YardsOrderEntity entity
          ) {
        statement.bindLong(1, entity.getNumber());
        statement.bindString(2, entity.getName());
      }
    };
    this.__updateAdapterOfYardsOrderEntity = new EntityDeletionOrUpdateAdapter<YardsOrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Positions 1 to 20 feed the SET list, and 21 and 22 feed the WHERE clause.
        return "UPDATE OR ABORT `YardsOrderEntity` SET `number` = ?,`status` = ?,`redeemedDate` = ?,`completedDate` = ?,`quantity` = ?,`name` = ?,`yardCost` = ?,`cashCost` = ?,`code` = ?,`description` = ?,`redeemed` = ?,`facilityId` = ?,`facilityName` = ?,`aggId` = ?,`aggName` = ?,`feedId` = ?,`feedName` = ?,`deliveryType` = ?,`redemptionOptionType` = ?,`giveawayId` = ? WHERE `number` = ? AND `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final YardsOrderEntity entity
          ) {
        statement.bindLong(1, entity.getNumber());
        statement.bindLong(2, entity.getStatus());
        statement.bindString(3, entity.getRedeemedDate());
        statement.bindString(4, entity.getCompletedDate());
        statement.bindLong(5, entity.getQuantity());
        statement.bindString(6, entity.getName());
        statement.bindLong(7, entity.getYardCost());
        statement.bindDouble(8, entity.getCashCost());
        statement.bindString(9, entity.getCode());
        statement.bindString(10, entity.getDescription());
        final int _tmp = entity.getRedeemed() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getFacilityId());
        statement.bindString(13, entity.getFacilityName());
        statement.bindLong(14, entity.getAggId());
        statement.bindString(15, entity.getAggName());
        statement.bindLong(16, entity.getFeedId());
        statement.bindString(17, entity.getFeedName());
        statement.bindLong(18, entity.getDeliveryType());
        statement.bindLong(19, entity.getRedemptionOptionType());
        statement.bindLong(20, entity.getGiveawayId());
        // The WHERE values come from the same entity as the SET values, so an update cannot change
        // the key of an existing row. For example, an entity changed from number 42 to 43 updates
        // the row keyed 43 if one exists, and otherwise changes nothing.
        statement.bindLong(21, entity.getNumber());
        statement.bindString(22, entity.getName());
      }
    };
    this.__preparedStmtOfDeleteAllOrders = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and no placeholders, so executing it removes every row and needs no
        // binding.
        final String _query = "delete from YardsOrderEntity";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to an int, double, String or boolean that the
  // binding and cursor code handle directly, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateAll(final List<? extends YardsOrderEntity> entities,
      final Continuation<? super Unit> completion) {
    // The true flag marks the work as a transaction, so execute calls the callable directly when
    // the caller is already inside a transaction and otherwise runs it on Room's transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple issues one UPDATE per entity inside this single transaction, so either
          // every update in the list is kept or, if one throws, none are.
          __updateAdapterOfYardsOrderEntity.handleMultiple(entities);
          // Marking success before returning is what makes endTransaction commit; if
          // handleMultiple throws, this line is skipped and the finally block rolls the batch
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Flow<List<YardsOrderEntity>> observeOrders() {
    final String _sql = "select * from YardsOrderEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the YardsOrderEntity table, runs the callable once at the start, and runs
    // it again each time Room reports the table invalidated, for example after any insert, update
    // or delete made here. It emits the whole list each time.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"YardsOrderEntity"}, new Callable<List<YardsOrderEntity>>() {
      @Override
      @NonNull
      public List<YardsOrderEntity> call() throws Exception {
        // The read runs in its own transaction, so the cursor sees one consistent state of the
        // table while rows are being copied.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by column name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, so renaming a column in the
            // schema without updating these names breaks every read.
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRedeemedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfYardPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "yardCost");
            final int _cursorIndexOfCashCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCost");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfAggId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggId");
            final int _cursorIndexOfAggName = CursorUtil.getColumnIndexOrThrow(_cursor, "aggName");
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
            final int _cursorIndexOfRedemptionOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionOptionType");
            final int _cursorIndexOfGiveawayId = CursorUtil.getColumnIndexOrThrow(_cursor, "giveawayId");
            // The cursor's row count presizes the list; an empty table yields an empty list, not
            // null.
            final List<YardsOrderEntity> _result = new ArrayList<YardsOrderEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final YardsOrderEntity _item;
              final int _tmpOrderNumber;
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpRedeemedDate;
              _tmpRedeemedDate = _cursor.getString(_cursorIndexOfRedeemedDate);
              final String _tmpCompletedDate;
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final String _tmpItemName;
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              final int _tmpYardPrice;
              _tmpYardPrice = _cursor.getInt(_cursorIndexOfYardPrice);
              final double _tmpCashCost;
              _tmpCashCost = _cursor.getDouble(_cursorIndexOfCashCost);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpRedeemed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRedeemed);
              // Any nonzero stored value reads as redeemed, so 1, 2 or -1 all become true and only
              // 0 becomes false.
              _tmpRedeemed = _tmp != 0;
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
              final int _tmpDeliveryType;
              _tmpDeliveryType = _cursor.getInt(_cursorIndexOfDeliveryType);
              final int _tmpRedemptionOptionType;
              _tmpRedemptionOptionType = _cursor.getInt(_cursorIndexOfRedemptionOptionType);
              final int _tmpGiveawayId;
              _tmpGiveawayId = _cursor.getInt(_cursorIndexOfGiveawayId);
              // The arguments are positional and must follow the entity constructor's order.
              // Several neighbours share a type, so swapping facilityId and aggId, for example,
              // would still compile and silently exchange the two values.
              _item = new YardsOrderEntity(_tmpOrderNumber,_tmpStatus,_tmpRedeemedDate,_tmpCompletedDate,_tmpQuantity,_tmpItemName,_tmpYardPrice,_tmpCashCost,_tmpCode,_tmpDescription,_tmpRedeemed,_tmpFacilityId,_tmpFacilityName,_tmpAggId,_tmpAggName,_tmpFeedId,_tmpFeedName,_tmpDeliveryType,_tmpRedemptionOptionType,_tmpGiveawayId);
              _result.add(_item);
            }
            // Nothing was written, so committing here only closes the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when a column lookup throws, so no
            // cursor is left open between emissions.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused for every emission, so it is only released when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllOrders(final Continuation<? super List<YardsOrderEntity>> completion) {
    // Same query as observeOrders, but run once as a suspending call; the returned list is a
    // snapshot and does not follow later changes.
    final String _sql = "select * from YardsOrderEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<YardsOrderEntity>>() {
      @Override
      @NonNull
      public List<YardsOrderEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRedeemedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfYardPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "yardCost");
            final int _cursorIndexOfCashCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCost");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfAggId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggId");
            final int _cursorIndexOfAggName = CursorUtil.getColumnIndexOrThrow(_cursor, "aggName");
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
            final int _cursorIndexOfRedemptionOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionOptionType");
            final int _cursorIndexOfGiveawayId = CursorUtil.getColumnIndexOrThrow(_cursor, "giveawayId");
            // Rows are copied with the same column order and conversions as in observeOrders; an
            // empty table returns an empty list.
            final List<YardsOrderEntity> _result = new ArrayList<YardsOrderEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final YardsOrderEntity _item;
              final int _tmpOrderNumber;
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpRedeemedDate;
              _tmpRedeemedDate = _cursor.getString(_cursorIndexOfRedeemedDate);
              final String _tmpCompletedDate;
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final String _tmpItemName;
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              final int _tmpYardPrice;
              _tmpYardPrice = _cursor.getInt(_cursorIndexOfYardPrice);
              final double _tmpCashCost;
              _tmpCashCost = _cursor.getDouble(_cursorIndexOfCashCost);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpRedeemed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRedeemed);
              _tmpRedeemed = _tmp != 0;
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
              final int _tmpDeliveryType;
              _tmpDeliveryType = _cursor.getInt(_cursorIndexOfDeliveryType);
              final int _tmpRedemptionOptionType;
              _tmpRedemptionOptionType = _cursor.getInt(_cursorIndexOfRedemptionOptionType);
              final int _tmpGiveawayId;
              _tmpGiveawayId = _cursor.getInt(_cursorIndexOfGiveawayId);
              _item = new YardsOrderEntity(_tmpOrderNumber,_tmpStatus,_tmpRedeemedDate,_tmpCompletedDate,_tmpQuantity,_tmpItemName,_tmpYardPrice,_tmpCashCost,_tmpCode,_tmpDescription,_tmpRedeemed,_tmpFacilityId,_tmpFacilityName,_tmpAggId,_tmpAggName,_tmpFeedId,_tmpFeedName,_tmpDeliveryType,_tmpRedemptionOptionType,_tmpGiveawayId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the flow's query, this pooled query is used only once, so it goes back to
            // Room's pool right after the cursor closes and must not be touched afterwards.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteAllOrders(final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it returns to the shared slot even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrders.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded; callers learn only that the call finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllOrders.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object insertAll(final List<? extends YardsOrderEntity> entity,
      final Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity in list order, with -1 for each entity skipped by INSERT
          // OR IGNORE; three entities where the second already exists come back with -1 in the
          // middle position. An empty input list gives an empty result.
          final List<Long> _result = __insertionAdapterOfYardsOrderEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object getOrderByNumber(final int orderNumber, final Continuation<? super YardsOrderEntity> completion) {
    // LIKE compares the values as text, and a bound integer contains no wildcard characters, so 42
    // matches a stored number of 42 but not 142. Rows are keyed by number and name together, so
    // more than one row can match.
    final String _sql = "select * from YardsOrderEntity where number like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound on the caller's thread before execute runs the callable, so the
    // statement already holds it when the read starts.
    _statement.bindLong(_argIndex, orderNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<YardsOrderEntity>() {
      @Override
      @Nullable
      public YardsOrderEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRedeemedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedDate");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfYardPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "yardCost");
            final int _cursorIndexOfCashCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCost");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfAggId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggId");
            final int _cursorIndexOfAggName = CursorUtil.getColumnIndexOrThrow(_cursor, "aggName");
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
            final int _cursorIndexOfRedemptionOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionOptionType");
            final int _cursorIndexOfGiveawayId = CursorUtil.getColumnIndexOrThrow(_cursor, "giveawayId");
            final YardsOrderEntity _result;
            // Only the first matching row is read. If several rows share this number under
            // different names, which one comes back depends on SQLite's scan order, and the rest
            // are ignored.
            if (_cursor.moveToFirst()) {
              final int _tmpOrderNumber;
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final String _tmpRedeemedDate;
              _tmpRedeemedDate = _cursor.getString(_cursorIndexOfRedeemedDate);
              final String _tmpCompletedDate;
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final String _tmpItemName;
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              final int _tmpYardPrice;
              _tmpYardPrice = _cursor.getInt(_cursorIndexOfYardPrice);
              final double _tmpCashCost;
              _tmpCashCost = _cursor.getDouble(_cursorIndexOfCashCost);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final boolean _tmpRedeemed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRedeemed);
              _tmpRedeemed = _tmp != 0;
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
              final int _tmpDeliveryType;
              _tmpDeliveryType = _cursor.getInt(_cursorIndexOfDeliveryType);
              final int _tmpRedemptionOptionType;
              _tmpRedemptionOptionType = _cursor.getInt(_cursorIndexOfRedemptionOptionType);
              final int _tmpGiveawayId;
              _tmpGiveawayId = _cursor.getInt(_cursorIndexOfGiveawayId);
              _result = new YardsOrderEntity(_tmpOrderNumber,_tmpStatus,_tmpRedeemedDate,_tmpCompletedDate,_tmpQuantity,_tmpItemName,_tmpYardPrice,_tmpCashCost,_tmpCode,_tmpDescription,_tmpRedeemed,_tmpFacilityId,_tmpFacilityName,_tmpAggId,_tmpAggName,_tmpFeedId,_tmpFeedName,_tmpDeliveryType,_tmpRedemptionOptionType,_tmpGiveawayId);
            } else {
              // No matching row yields null, which is why call is marked Nullable.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released after its single use, as in getAllOrders.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final YardsOrderEntity entity, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the key-based DELETE once; if no row has this number and name, nothing
          // changes and no error is raised.
          __deletionAdapterOfYardsOrderEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insert(final YardsOrderEntity order, final Continuation<? super Long> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when a row with the same key already existed and the
          // insert was ignored; the existing row keeps its old values, so changing it needs
          // update.
          final Long _result = __insertionAdapterOfYardsOrderEntity.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final YardsOrderEntity order, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row matches the entity's number and name, the UPDATE affects zero rows and
          // completes without error, so update never creates a row.
          __updateAdapterOfYardsOrderEntity.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteMany(final List<? extends YardsOrderEntity> entity,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by its own key inside one transaction, so the batch is kept or
          // rolled back as a whole if a statement throws; entities with no matching row are
          // skipped.
          __deletionAdapterOfYardsOrderEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }
}
