/*
 * Room data-access implementation for YardsEventEntity rows. Prepared adapters bind entity fields
 * to SQL, and every public method runs a Callable through CoroutinesRoom inside its own
 * transaction, committing only after the work completes. Rows are identified by the pair of id and
 * type, so deletes and updates match both columns, while inserts keep the id exactly as given.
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

import app.data.entity.YardsEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class YardsEventDaoImpl implements YardsEventDao {
  private final RoomDatabase __db;

  /**
   * Writes all eight columns; used by insert and insertAll.
   */
  private final EntityInsertionAdapter<YardsEventEntity> __insertionAdapterOfYardsEventEntity;

  /**
   * Deletes the row matching both id and type; used by delete and deleteMany.
   */
  private final EntityDeletionOrUpdateAdapter<YardsEventEntity> __deletionAdapterOfYardsEventEntity;

  /**
   * Overwrites every column of the row matched by the entity's current id and type.
   */
  private final EntityDeletionOrUpdateAdapter<YardsEventEntity> __updateAdapterOfYardsEventEntity;

  /**
   * Compiled once and shared: each use acquires it and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public YardsEventDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYardsEventEntity = new EntityInsertionAdapter<YardsEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound as given, with no nullif, so an id of 0 is stored as 0. The limit column
        // is quoted because LIMIT is an SQL keyword. OR IGNORE skips a row that conflicts with an
        // existing key or another constraint, and the insert reports -1 for it.
        return "INSERT OR IGNORE INTO `YardsEventEntity` (`id`,`amount`,`limit`,`limitType`,`name`,`description`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final YardsEventEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        // Bind positions must follow the column list above; position 8 is the type, the second
        // half of the matching key.
        statement.bindLong(3, entity.getLimit());
        statement.bindLong(4, entity.getLimitType());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getDescription());
        statement.bindLong(7, entity.getStatus());
        statement.bindLong(8, entity.getType());
      }
    };
    this.__deletionAdapterOfYardsEventEntity = new EntityDeletionOrUpdateAdapter<YardsEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An event with id 5 and type 2 removes only the row (5, 2); a row (5, 1) stays.
        return "DELETE FROM `YardsEventEntity` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final YardsEventEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
      }
    };
    this.__updateAdapterOfYardsEventEntity = new EntityDeletionOrUpdateAdapter<YardsEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation and undoes this statement; if no row has this
        // id and type, nothing changes and no error is raised.
        return "UPDATE OR ABORT `YardsEventEntity` SET `id` = ?,`amount` = ?,`limit` = ?,`limitType` = ?,`name` = ?,`description` = ?,`status` = ?,`type` = ? WHERE `id` = ? AND `type` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
          @NonNull final YardsEventEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getAmount());
        statement.bindLong(3, entity.getLimit());
        statement.bindLong(4, entity.getLimitType());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getDescription());
        statement.bindLong(7, entity.getStatus());
        statement.bindLong(8, entity.getType());
        // Positions 9 and 10 fill the WHERE clause with the current id and type, so the key
        // columns are rewritten with the values they already hold.
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so the whole table is cleared.
        final String _query = "delete from YardsEventEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final YardsEventEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports, or -1 when OR IGNORE dropped the row; a throw skips
          // setTransactionSuccessful, so endTransaction rolls back.
          final Long _result = __insertionAdapterOfYardsEventEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends YardsEventEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns ids in input order, one per entity, with -1 for each skipped one; an empty
          // list gives an empty result.
          final List<Long> _result = __insertionAdapterOfYardsEventEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final YardsEventEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so a missing (id, type) pair goes unnoticed.
          __updateAdapterOfYardsEventEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends YardsEventEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates share one transaction: if any entity throws, the updates already applied
          // are rolled back too.
          __updateAdapterOfYardsEventEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final YardsEventEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row matched by this event's id and type; no match is not an error.
          __deletionAdapterOfYardsEventEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends YardsEventEntity> events,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every event is deleted in one transaction, so the batch applies fully or, on a throw,
          // not at all.
          __deletionAdapterOfYardsEventEntity.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is freed even if the delete or the commit throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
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
          __preparedStmtOfDeleteAllEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEvents(final Continuation<? super List<YardsEventEntity>> $completion) {
    // The query is built and paired with a cancellation signal on the calling thread, so
    // cancelling the coroutine can stop the query while it runs.
    final String _sql = "select * from YardsEventEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<YardsEventEntity>>() {
      @Override
      @NonNull
      public List<YardsEventEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The false argument asks DBUtil not to copy the cursor into memory, so the live cursor
          // must be closed in the finally below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indices are looked up by name once; a column missing from the table makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
            final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limitType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is presized from the row count, and an empty table returns an empty list.
            final List<YardsEventEntity> _result = new ArrayList<YardsEventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final YardsEventEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final int _tmpLimit;
              _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
              final int _tmpLimitType;
              _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              // Argument order must match the YardsEventEntity constructor; swapping two int
              // fields such as status and type would still compile and mix their values.
              _item = new YardsEventEntity(_tmpId,_tmpAmount,_tmpLimit,_tmpLimitType,_tmpName,_tmpDescription,_tmpStatus,_tmpType);
              _result.add(_item);
            }
            // The transaction is marked successful even though nothing was written, so
            // endTransaction commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing returns the pooled query object, and this runs even if building a row
            // threw.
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
    // All columns are numbers or strings that Room maps natively, so no converter classes are
    // required.
    return Collections.emptyList();
  }
}
