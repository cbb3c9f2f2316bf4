/*
 * Stores transaction rows in one Room table and hands them back as entities. Every write and
 * one-shot read goes through CoroutinesRoom.execute inside a database transaction, so it suspends
 * the caller and either commits whole or rolls back. The adapters built in the constructor hold
 * the SQL and the column binding, and the write methods only pick an adapter and call it.
 * observeTransactions instead returns a Flow that reruns the same select whenever Room reports the
 * table changed. Rows are matched by id and facilityId together, the pair that delete and update
 * use.
 */
package com.evsara.golfapp.storage.brasavio;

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

import brasavio.entity.BrasaVioTransactionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrasaVioTransactionDaoImpl implements BrasaVioTransactionDao {
  // The database every adapter and statement is built on; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that clashes with an existing key is skipped, not
  // replaced.
  private final EntityInsertionAdapter<BrasaVioTransactionEntity> __insertionAdapterOfBrasaVioTransactionEntity;

  // Deletes by id and facilityId only; the other columns of the passed entity are not looked at.
  private final EntityDeletionOrUpdateAdapter<BrasaVioTransactionEntity> __deletionAdapterOfBrasaVioTransactionEntity;

  // Rewrites all thirteen columns of the row matched by the entity's own id and facilityId.
  private final EntityDeletionOrUpdateAdapter<BrasaVioTransactionEntity> __updateAdapterOfBrasaVioTransactionEntity;

  // One reusable delete-everything statement, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All four write helpers are created once here and keep the same SQL for the DAO's life.
  public BrasaVioTransactionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrasaVioTransactionEntity = new EntityInsertionAdapter<BrasaVioTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The thirteen placeholders follow the column list in order, and bind must fill them in
        // that same order; adding a column means changing both.
        return "INSERT OR IGNORE INTO `BrasaVioTransactionEntity` (`id`,`facilityId`,`amount`,`tipAmount`,`dateTime`,`apiDateTime`,`type`,`giftFirstName`,`giftLastName`,`giftMessage`,`notes`,`collectedBy`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioTransactionEntity entity) {
        // Positions are 1-based: id is 1 and description is 13. Integer fields go through
        // bindLong, amounts through bindDouble and text through bindString.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFacilityId());
        statement.bindDouble(3, entity.getAmount());
        statement.bindDouble(4, entity.getTipAmount());
        statement.bindLong(5, entity.getDateTime());
        statement.bindString(6, entity.getApiDateTime());
        statement.bindString(7, entity.getType());
        statement.bindString(8, entity.getGiftFirstName());
        statement.bindString(9, entity.getGiftLastName());
        statement.bindString(10, entity.getGiftMessage());
        statement.bindString(11, entity.getNotes());
        statement.bindString(12, entity.getCollectedBy());
        statement.bindString(13, entity.getDescription());
      }
    };
    this.__deletionAdapterOfBrasaVioTransactionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A record with id 7 and facilityId 3 removes only the row that has both values; a row
        // with id 7 under facility 4 stays.
        return "DELETE FROM `BrasaVioTransactionEntity` WHERE `id` = ? AND `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioTransactionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFacilityId());
      }
    };
    this.__updateAdapterOfBrasaVioTransactionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioTransactionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception. The caller's
        // transaction then ends without being marked successful, so nothing from that call is
        // kept.
        return "UPDATE OR ABORT `BrasaVioTransactionEntity` SET `id` = ?,`facilityId` = ?,`amount` = ?,`tipAmount` = ?,`dateTime` = ?,`apiDateTime` = ?,`type` = ?,`giftFirstName` = ?,`giftLastName` = ?,`giftMessage` = ?,`notes` = ?,`collectedBy` = ?,`description` = ? WHERE `id` = ? AND `facilityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BrasaVioTransactionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFacilityId());
        statement.bindDouble(3, entity.getAmount());
        statement.bindDouble(4, entity.getTipAmount());
        statement.bindLong(5, entity.getDateTime());
        statement.bindString(6, entity.getApiDateTime());
        statement.bindString(7, entity.getType());
        statement.bindString(8, entity.getGiftFirstName());
        statement.bindString(9, entity.getGiftLastName());
        statement.bindString(10, entity.getGiftMessage());
        statement.bindString(11, entity.getNotes());
        statement.bindString(12, entity.getCollectedBy());
        statement.bindString(13, entity.getDescription());
        // Slots 14 and 15 repeat the key for the WHERE clause, so slots 1 and 2 rewrite it to the
        // same values. An entity with id 7 and facilityId 3 updates only that row, and if no such
        // row exists, nothing changes and no error is raised.
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getFacilityId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row of the table is removed.
        final String _query = "delete from BrasaVioTransactionEntity";
        return _query;
      }
    };
  }

  // Returns the new row id. Because of OR IGNORE, a clashing record is not written and the
  // returned id is -1.
  @Override
  public Object insert(final BrasaVioTransactionEntity record, final Continuation<? super Long> $completion) {
    // Passing true runs the Callable on Room's transaction executor, and the suspend call resumes
    // with its return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Begin, mark successful, end: if the adapter throws, setTransactionSuccessful is skipped
        // and endTransaction in finally rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBrasaVioTransactionEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns one id per record in input order, with -1 for each record skipped as a clash; an empty
  // list writes nothing and returns an empty list.
  @Override
  public Object insertAll(final List<? extends BrasaVioTransactionEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBrasaVioTransactionEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deleting a record whose key matches no row is not an error; it simply removes nothing.
  @Override
  public Object delete(final BrasaVioTransactionEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBrasaVioTransactionEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All deletions share one transaction, so if any of them throws, none of them is kept.
  @Override
  public Object deleteMany(final List<? extends BrasaVioTransactionEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBrasaVioTransactionEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The count of changed rows from handle is not returned, so callers cannot tell here whether a
  // row was actually updated.
  @Override
  public Object update(final BrasaVioTransactionEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBrasaVioTransactionEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every record is updated in one transaction, so an abort on any record also rolls back the ones
  // before it.
  @Override
  public Object updateAll(final List<? extends BrasaVioTransactionEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBrasaVioTransactionEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The shared statement is taken before the transaction and returned in the outer finally, so it
  // is handed back even when the delete or the commit throws.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs the delete; the count of removed rows is ignored.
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

  // Loads the whole table once into a list. An empty table gives an empty list, and since the
  // query has no ORDER BY, rows come back in whatever order SQLite returns them.
  @Override
  public Object getAllTransactions(final Continuation<? super List<BrasaVioTransactionEntity>> $completion) {
    final String _sql = "select * from BrasaVioTransactionEntity";
    // Zero bound arguments: the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BrasaVioTransactionEntity>>() {
      @Override
      @NonNull
      public List<BrasaVioTransactionEntity> call() throws Exception {
        // The read runs inside a transaction, so all rows come from one consistent state of the
        // table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once per query, and a missing column throws
            // instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tipAmount");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfApiDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDateTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfGiftFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftFirstName");
            final int _cursorIndexOfGiftLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftLastName");
            final int _cursorIndexOfGiftMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "giftMessage");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfCollectedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedBy");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // Presized to the cursor's row count, so adding rows never grows it.
            final List<BrasaVioTransactionEntity> _result = new ArrayList<BrasaVioTransactionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BrasaVioTransactionEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
              final long _tmpDateTime;
              // dateTime is read as a long, matching its bindLong write; the amounts come back as
              // doubles.
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
              final String _tmpApiDateTime;
              _tmpApiDateTime = _cursor.getString(_cursorIndexOfApiDateTime);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpGiftFirstName;
              _tmpGiftFirstName = _cursor.getString(_cursorIndexOfGiftFirstName);
              final String _tmpGiftLastName;
              _tmpGiftLastName = _cursor.getString(_cursorIndexOfGiftLastName);
              final String _tmpGiftMessage;
              _tmpGiftMessage = _cursor.getString(_cursorIndexOfGiftMessage);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              final String _tmpCollectedBy;
              _tmpCollectedBy = _cursor.getString(_cursorIndexOfCollectedBy);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              // The constructor takes the thirteen values in column order, the same order as the
              // insert columns.
              _item = new BrasaVioTransactionEntity(_tmpId,_tmpFacilityId,_tmpAmount,_tmpTipAmount,_tmpDateTime,_tmpApiDateTime,_tmpType,_tmpGiftFirstName,_tmpGiftLastName,_tmpGiftMessage,_tmpNotes,_tmpCollectedBy,_tmpDescription);
              _result.add(_item);
            }
            // Marking success only after the loop means a read that throws midway ends the
            // transaction without a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the one-shot query statement are both released here, whether or not
            // the loop finished.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a cold Flow: nothing runs until it is collected. Then the select runs once, and again
  // after each change to the table, each time emitting the full list.
  @Override
  public Flow<List<BrasaVioTransactionEntity>> observeTransactions() {
    final String _sql = "select * from BrasaVioTransactionEntity";
    // Unlike in getAllTransactions, this statement is kept and reused for every rerun, so it is
    // not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room watches; any insert, update or delete through this DAO's
    // methods invalidates it and triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BrasaVioTransactionEntity"}, new Callable<List<BrasaVioTransactionEntity>>() {
      @Override
      @NonNull
      public List<BrasaVioTransactionEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tipAmount");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfApiDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDateTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfGiftFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftFirstName");
            final int _cursorIndexOfGiftLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "giftLastName");
            final int _cursorIndexOfGiftMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "giftMessage");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfCollectedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedBy");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final List<BrasaVioTransactionEntity> _result = new ArrayList<BrasaVioTransactionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BrasaVioTransactionEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final double _tmpTipAmount;
              _tmpTipAmount = _cursor.getDouble(_cursorIndexOfTipAmount);
              final long _tmpDateTime;
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
              final String _tmpApiDateTime;
              _tmpApiDateTime = _cursor.getString(_cursorIndexOfApiDateTime);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpGiftFirstName;
              _tmpGiftFirstName = _cursor.getString(_cursorIndexOfGiftFirstName);
              final String _tmpGiftLastName;
              _tmpGiftLastName = _cursor.getString(_cursorIndexOfGiftLastName);
              final String _tmpGiftMessage;
              _tmpGiftMessage = _cursor.getString(_cursorIndexOfGiftMessage);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              final String _tmpCollectedBy;
              _tmpCollectedBy = _cursor.getString(_cursorIndexOfCollectedBy);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item = new BrasaVioTransactionEntity(_tmpId,_tmpFacilityId,_tmpAmount,_tmpTipAmount,_tmpDateTime,_tmpApiDateTime,_tmpType,_tmpGiftFirstName,_tmpGiftLastName,_tmpGiftMessage,_tmpNotes,_tmpCollectedBy,_tmpDescription);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run; the statement must survive for the next
            // emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this Callable is finalized, which happens once the
      // Flow and its reruns are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column is a primitive number or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
