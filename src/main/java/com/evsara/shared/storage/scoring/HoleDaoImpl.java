/*
 * Stores hole records in the SQLite table HoleEntity through Room. It offers one insert statement,
 * key-matched delete and update statements, a bulk delete by course pair, and reads by id or by
 * course pair. Each suspending method runs its work on a coroutine inside a database transaction.
 * The transaction commits only if the work finishes without throwing, and the result then goes to
 * the given continuation. Reads map every column by name into a HoleEntity, and observeHoles
 * returns a Flow that reruns the same mapping when the table changes. Deletes and updates find a
 * row by id, lorreTroId and courseId together; reads and the bulk delete filter on courseId and
 * lorreTroId, except getHoleById, which filters on id alone.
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

import app.scoring.model.HoleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and statement is built once in the constructor and reused by all calls on this
 * instance, so every method here works against the same database object.
 */
@SuppressWarnings("unchecked")
public final class HoleDaoImpl implements HoleDao {
  /**
   * The database that each method runs against; each method opens its own transaction on it.
   */
  private final RoomDatabase database;

  /**
   * Shared by insert and insertAll, so both use the same conflict rule and column binding.
   */
  private final EntityInsertionAdapter<HoleEntity> insertAdapter;

  /**
   * Shared by delete and deleteMany. It reads only the three key fields of an entity, so the other
   * fields have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<HoleEntity> deleteAdapter;

  /**
   * Shared by update and updateAll. It writes all twelve columns of the row that matches the
   * entity's key.
   */
  private final EntityDeletionOrUpdateAdapter<HoleEntity> updateAdapter;

  /**
   * Used only by deleteHoles. It is a reusable statement whose two placeholders are bound again on
   * each call.
   */
  private final SharedSQLiteStatement deleteByCourseQuery;

  public HoleDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<HoleEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means that a row whose key conflicts with an existing row is skipped, leaving
        // the stored row unchanged, instead of failing the transaction. The twelve placeholders
        // follow the column list in the order given.
        return "INSERT OR IGNORE INTO `HoleEntity` (`id`,`courseId`,`lorreTroId`,`number`,`pinPlacement`,`proTip`,`pictures`,`par`,`handicap`,`scoreCardYards`,`lorreTroLocation`,`gpsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HoleEntity entity) {
        // Each placeholder position matches the column list above. The int fields widen to long
        // through bindLong, and the four text fields go through bindString.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindLong(3, entity.getLorreTroId());
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getPinPlacement());
        statement.bindString(6, entity.getProTip());
        statement.bindString(7, entity.getPictures());
        statement.bindLong(8, entity.getPar());
        statement.bindLong(9, entity.getHandicap());
        statement.bindLong(10, entity.getScoreCardYards());
        statement.bindString(11, entity.getLorreTroLocation());
        statement.bindString(12, entity.getGpsData());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HoleEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row is removed only when all three key columns match. For an entity with id 3,
        // lorreTroId 1 and courseId 2, only the row with exactly those values is deleted.
        return "DELETE FROM `HoleEntity` WHERE `id` = ? AND `lorreTroId` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HoleEntity entity) {
        // The bind order is id, lorreTroId, courseId, matching the WHERE clause rather than the
        // insert column order.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLorreTroId());
        statement.bindLong(3, entity.getCourseId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HoleEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause matches on the stored id, lorreTroId and courseId, but the SET list can
        // change those same three columns. A changed key in the entity only moves the row if the
        // old key values are still in the database; otherwise the update matches nothing.
        return "UPDATE OR ABORT `HoleEntity` SET `id` = ?,`courseId` = ?,`lorreTroId` = ?,`number` = ?,`pinPlacement` = ?,`proTip` = ?,`pictures` = ?,`par` = ?,`handicap` = ?,`scoreCardYards` = ?,`lorreTroLocation` = ?,`gpsData` = ? WHERE `id` = ? AND `lorreTroId` = ? AND `courseId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HoleEntity entity) {
        // Positions 1 to 12 fill the SET list in the same order as the insert column list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCourseId());
        statement.bindLong(3, entity.getLorreTroId());
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getPinPlacement());
        statement.bindString(6, entity.getProTip());
        statement.bindString(7, entity.getPictures());
        statement.bindLong(8, entity.getPar());
        statement.bindLong(9, entity.getHandicap());
        statement.bindLong(10, entity.getScoreCardYards());
        statement.bindString(11, entity.getLorreTroLocation());
        statement.bindString(12, entity.getGpsData());
        // Positions 13 to 15 repeat the key in the WHERE order (id, lorreTroId, courseId), which
        // differs from the SET order. Swapping them would quietly target no row or the wrong row.
        statement.bindLong(13, entity.getId());
        statement.bindLong(14, entity.getLorreTroId());
        statement.bindLong(15, entity.getCourseId());
      }
    };
    this.deleteByCourseQuery = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The bound values are integers compared with LIKE. With no wildcard characters in a
        // number's digits, courseId 5 and lorreTroId 1 remove every row whose columns read as 5
        // and 1.
        final String _query = "delete from HoleEntity where courseId like ? and lorreTroId like ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to an int or a String.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final HoleEntity hole, final Continuation<? super Long> $completion) {
    // The callable runs inside a transaction, so an exception skips setTransactionSuccessful and
    // endTransaction rolls the insert back.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the new row id. Because of OR IGNORE, an entity whose key is already stored
          // inserts nothing, and the result is -1 rather than an error.
          final Long _result = insertAdapter.insertAndReturnId(hole);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends HoleEntity> holes,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // The ids come back in the same order as the input list, with -1 for each ignored
          // entity. An empty input list gives an empty result.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(holes);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends HoleEntity> holes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The delete runs once per entity within this single transaction. An entity with no
          // matching row removes nothing and raises no error, and a failure partway rolls back the
          // deletes already made.
          deleteAdapter.handleMultiple(holes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends HoleEntity> holes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // OR ABORT makes a constraint violation throw. The throw skips setTransactionSuccessful,
          // so endTransaction rolls back the earlier updates in the list as well. The affected-row
          // count is discarded.
          updateAdapter.handleMultiple(holes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final HoleEntity hole, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // If no stored row has the entity's id, lorreTroId and courseId, nothing changes and no
          // error is raised.
          updateAdapter.handle(hole);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final HoleEntity hole, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // This uses the same key-matched delete as deleteMany, for a single entity.
          deleteAdapter.handle(hole);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHoleById(final int holeId, final Continuation<? super HoleEntity> $completion) {
    // The id is matched with LIKE against a bound integer. For holeId 7 the bound 7 matches a row
    // whose id reads as 7, since digits hold no wildcard characters.
    final String _sql = "select * from HoleEntity where id like ?";
    // The query is taken from Room's pool with room for one argument. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, holeId);
    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<HoleEntity>() {
      @Override
      @Nullable
      public HoleEntity call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Columns are looked up by name, so the column order that select * returns does not
            // matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPinPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "pinPlacement");
            final int _cursorIndexOfProTip = CursorUtil.getColumnIndexOrThrow(_cursor, "proTip");
            final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
            final int _cursorIndexOfScoreCardYards = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCardYards");
            final int _cursorIndexOfLorreTroLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroLocation");
            final int _cursorIndexOfGpsData = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsData");
            final HoleEntity _result;
            // Only the first row is mapped. An empty result gives null, and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final int _tmpPinPlacement;
              _tmpPinPlacement = _cursor.getInt(_cursorIndexOfPinPlacement);
              final String _tmpProTip;
              _tmpProTip = _cursor.getString(_cursorIndexOfProTip);
              final String _tmpPictures;
              _tmpPictures = _cursor.getString(_cursorIndexOfPictures);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final int _tmpHandicap;
              _tmpHandicap = _cursor.getInt(_cursorIndexOfHandicap);
              final int _tmpScoreCardYards;
              _tmpScoreCardYards = _cursor.getInt(_cursorIndexOfScoreCardYards);
              final String _tmpLorreTroLocation;
              _tmpLorreTroLocation = _cursor.getString(_cursorIndexOfLorreTroLocation);
              final String _tmpGpsData;
              _tmpGpsData = _cursor.getString(_cursorIndexOfGpsData);
              _result = new HoleEntity(_tmpId,_tmpCourseId,_tmpLorreTroId,_tmpNumber,_tmpPinPlacement,_tmpProTip,_tmpPictures,_tmpPar,_tmpHandicap,_tmpScoreCardYards,_tmpLorreTroLocation,_tmpGpsData);
            } else {
              _result = null;
            }
            // Success is marked even when the result is null, so a read that finds nothing still
            // ends its transaction normally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Both steps run even if mapping throws, so the cursor is closed and the pooled query
            // is handed back on every path.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHoles(final int courseId, final int lorreTroId,
      final Continuation<? super List<HoleEntity>> $completion) {
    // Both filters use LIKE on bound integers. Passing courseId 4 and lorreTroId 2 returns every
    // hole whose two columns read as 4 and 2.
    final String _sql = "select * from HoleEntity where courseId like ? and lorreTroId like ?";
    // There are two placeholders: courseId first, then lorreTroId, in the same order as the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lorreTroId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<HoleEntity>>() {
      @Override
      @NonNull
      public List<HoleEntity> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPinPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "pinPlacement");
            final int _cursorIndexOfProTip = CursorUtil.getColumnIndexOrThrow(_cursor, "proTip");
            final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
            final int _cursorIndexOfScoreCardYards = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCardYards");
            final int _cursorIndexOfLorreTroLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroLocation");
            final int _cursorIndexOfGpsData = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsData");
            // The list is sized from the row count. When no rows match, the method returns an
            // empty list, not null.
            final List<HoleEntity> _result = new ArrayList<HoleEntity>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row exactly once in
            // the order the query returns them.
            while (_cursor.moveToNext()) {
              final HoleEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final int _tmpPinPlacement;
              _tmpPinPlacement = _cursor.getInt(_cursorIndexOfPinPlacement);
              final String _tmpProTip;
              _tmpProTip = _cursor.getString(_cursorIndexOfProTip);
              final String _tmpPictures;
              _tmpPictures = _cursor.getString(_cursorIndexOfPictures);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final int _tmpHandicap;
              _tmpHandicap = _cursor.getInt(_cursorIndexOfHandicap);
              final int _tmpScoreCardYards;
              _tmpScoreCardYards = _cursor.getInt(_cursorIndexOfScoreCardYards);
              final String _tmpLorreTroLocation;
              _tmpLorreTroLocation = _cursor.getString(_cursorIndexOfLorreTroLocation);
              final String _tmpGpsData;
              _tmpGpsData = _cursor.getString(_cursorIndexOfGpsData);
              _item = new HoleEntity(_tmpId,_tmpCourseId,_tmpLorreTroId,_tmpNumber,_tmpPinPlacement,_tmpProTip,_tmpPictures,_tmpPar,_tmpHandicap,_tmpScoreCardYards,_tmpLorreTroLocation,_tmpGpsData);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<HoleEntity>> observeHoles(final int courseId, final int lorreTroId) {
    final String _sql = "select * from HoleEntity where courseId like ? and lorreTroId like ?";
    // Unlike in getHoles, this query is acquired once for the whole Flow and is bound a single
    // time. Every emission reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lorreTroId);
    // Room watches the named table, and each write to HoleEntity through this database reruns the
    // callable and emits a fresh list. Only the two values bound here are ever used, so a
    // different course needs a new Flow.
    return CoroutinesRoom.createFlow(database, true, new String[] {"HoleEntity"}, new Callable<List<HoleEntity>>() {
      @Override
      @NonNull
      public List<HoleEntity> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPinPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "pinPlacement");
            final int _cursorIndexOfProTip = CursorUtil.getColumnIndexOrThrow(_cursor, "proTip");
            final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
            final int _cursorIndexOfScoreCardYards = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCardYards");
            final int _cursorIndexOfLorreTroLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroLocation");
            final int _cursorIndexOfGpsData = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsData");
            final List<HoleEntity> _result = new ArrayList<HoleEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HoleEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final int _tmpPinPlacement;
              _tmpPinPlacement = _cursor.getInt(_cursorIndexOfPinPlacement);
              final String _tmpProTip;
              _tmpProTip = _cursor.getString(_cursorIndexOfProTip);
              final String _tmpPictures;
              _tmpPictures = _cursor.getString(_cursorIndexOfPictures);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final int _tmpHandicap;
              _tmpHandicap = _cursor.getInt(_cursorIndexOfHandicap);
              final int _tmpScoreCardYards;
              _tmpScoreCardYards = _cursor.getInt(_cursorIndexOfScoreCardYards);
              final String _tmpLorreTroLocation;
              _tmpLorreTroLocation = _cursor.getString(_cursorIndexOfLorreTroLocation);
              final String _tmpGpsData;
              _tmpGpsData = _cursor.getString(_cursorIndexOfGpsData);
              _item = new HoleEntity(_tmpId,_tmpCourseId,_tmpLorreTroId,_tmpNumber,_tmpPinPlacement,_tmpProTip,_tmpPictures,_tmpPar,_tmpHandicap,_tmpScoreCardYards,_tmpLorreTroLocation,_tmpGpsData);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query must stay usable for the next emission
            // after a later table change.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is finalized, which happens
        // after the Flow and its callable are no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteHoles(final int courseId, final int lorreTroId,
      final Continuation<? super Unit> $completion) {
    // Removes every hole whose courseId and lorreTroId match the two arguments.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction begins. The outer try
        // guarantees that it is released even when beginTransaction throws.
        final SupportSQLiteStatement _stmt = deleteByCourseQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, courseId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lorreTroId);
        try {
          database.beginTransaction();
          try {
            // The deleted-row count is discarded. When no rows match, nothing is removed and no
            // error is raised.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          // Releasing the statement lets the next deleteHoles call reuse the same compiled
          // statement.
          deleteByCourseQuery.release(_stmt);
        }
      }
    }, $completion);
  }
}
