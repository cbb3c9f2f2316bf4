/*
 * Stores and reads store items in one SQLite table through Room, with each operation exposed as a
 * suspending call. The constructor builds an insert adapter, a delete adapter, an update adapter
 * and a shared clear statement, all bound to the same database. Each public method hands a
 * callable to CoroutinesRoom.execute. That callable opens a transaction, runs one of those pieces,
 * marks success and ends the transaction. Success is marked only after the work finishes, so any
 * exception leaves the transaction unmarked and endTransaction rolls it back.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.YardsStoreItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class YardsStoreItemDaoImpl implements YardsStoreItemDao {
  /**
   * Every adapter and statement is bound to this database, and each call uses it to open and end
   * its transaction.
   */
  private final RoomDatabase database;

  /**
   * With OR IGNORE, a row whose id already exists is skipped instead of failing the call, so the
   * stored row keeps its old values.
   */
  private final EntityInsertionAdapter<YardsStoreItemEntity> insertionAdapter;

  /**
   * Matches by id only, so the other fields of the passed entity play no part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter<YardsStoreItemEntity> deletionAdapter;

  /**
   * OR ABORT makes a constraint violation throw, and that undoes the enclosing transaction.
   */
  private final EntityDeletionOrUpdateAdapter<YardsStoreItemEntity> updateAdapter;

  /**
   * A reusable compiled statement that empties the table; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement clearStatement;

  public YardsStoreItemDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<YardsStoreItemEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `YardsStoreItemEntity` (`id`,`name`,`description`,`yardCost`,`image`,`cashCost`,`type`,`facilityId`,`facilityName`,`disabled`,`soldOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final YardsStoreItemEntity entity) {
        // Bind positions 1 to 11 follow the column list in the query above, so reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getYardCost());
        statement.bindString(5, entity.getImage());
        statement.bindDouble(6, entity.getCashCost());
        statement.bindLong(7, entity.getType());
        statement.bindLong(8, entity.getFacilityId());
        statement.bindString(9, entity.getFacilityName());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // getAllStoreItems reads any non-zero value back as true.
        final int _tmp = entity.getDisabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getSoldOut() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<YardsStoreItemEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `YardsStoreItemEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final YardsStoreItemEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<YardsStoreItemEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `YardsStoreItemEntity` SET `id` = ?,`name` = ?,`description` = ?,`yardCost` = ?,`image` = ?,`cashCost` = ?,`type` = ?,`facilityId` = ?,`facilityName` = ?,`disabled` = ?,`soldOut` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final YardsStoreItemEntity entity) {
        // The first eleven bindings fill the SET list in the same column order as the insert.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getYardCost());
        statement.bindString(5, entity.getImage());
        statement.bindDouble(6, entity.getCashCost());
        statement.bindLong(7, entity.getType());
        statement.bindLong(8, entity.getFacilityId());
        statement.bindString(9, entity.getFacilityName());
        final int _tmp = entity.getDisabled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getSoldOut() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // The twelfth binding is the WHERE key and takes the same id as the first, so an update
        // rewrites the row in place and never moves it to another id. An entity whose id has no
        // row changes nothing and raises no error.
        statement.bindLong(12, entity.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed; on an empty table nothing happens.
        final String _query = "delete from YardsStoreItemEntity";
        return _query;
      }
    };
  }

  /**
   * The list is empty because no column of this table needs a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateAll(final List<? extends YardsStoreItemEntity> entities,
      final Continuation<? super Unit> completion) {
    // Passing true asks Room to run the callable as a transaction; the explicit begin, mark and
    // end below keep all the updates together.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Each entity is updated by id in turn. If one throws, setTransactionSuccessful is
          // skipped and every earlier update in the list is rolled back; an empty list runs no
          // statement.
          updateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object getAllStoreItems(final Continuation<? super List<YardsStoreItemEntity>> completion) {
    final String _sql = "select * from YardsStoreItemEntity";
    // The query takes zero bind arguments, and the pooled object is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<YardsStoreItemEntity>>() {
      @Override
      @NonNull
      public List<YardsStoreItemEntity> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop, so the order that
            // select * returns does not matter; a missing column throws here before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfYardPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "yardCost");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCost");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
            final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "soldOut");
            // The list is sized from the row count, so an empty table yields an empty list.
            final List<YardsStoreItemEntity> _result = new ArrayList<YardsStoreItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final YardsStoreItemEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpItemName;
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final int _tmpYardPrice;
              _tmpYardPrice = _cursor.getInt(_cursorIndexOfYardPrice);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final double _tmpCashPrice;
              _tmpCashPrice = _cursor.getDouble(_cursorIndexOfCashPrice);
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final int _tmpLocationId;
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
              final String _tmpLocationName;
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
              final boolean _tmpInactive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfInactive);
              _tmpInactive = _tmp != 0;
              final boolean _tmpOutOfStock;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
              _tmpOutOfStock = _tmp_1 != 0;
              // Constructor arguments follow column order: id, name, description, yardCost, image,
              // cashCost, type, facilityId, facilityName, disabled, soldOut.
              _item = new YardsStoreItemEntity(_tmpId,_tmpItemName,_tmpDetails,_tmpYardPrice,_tmpImageUrl,_tmpCashPrice,_tmpItemType,_tmpLocationId,_tmpLocationName,_tmpInactive,_tmpOutOfStock);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // This finally also runs when mapping throws, so neither the cursor nor the pooled
            // query is leaked.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteAllStoreItems(final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed here, and the outer finally returns it even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          clearStatement.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object insertAll(final List<? extends YardsStoreItemEntity> entities,
      final Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // One id per entity, in the same order as the input list.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final YardsStoreItemEntity entity, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Removes at most the one row whose id matches; if none matches, the call still
          // completes.
          deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insert(final YardsStoreItemEntity entity, final Continuation<? super Long> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final YardsStoreItemEntity entity, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Single-row form of updateAll, with the same id match and OR ABORT behavior.
          updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteMany(final List<? extends YardsStoreItemEntity> entities,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Deletes one entity at a time inside one transaction, so a failure partway through
          // restores every row already removed.
          deletionAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }
}
