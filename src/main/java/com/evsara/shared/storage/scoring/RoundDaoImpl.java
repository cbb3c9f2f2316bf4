/*
 * Stores and reads round records in the `RoundEntity` SQLite table through Room, with one
 * 17-column row per `RoundEntity` object. The constructor builds one insert, one delete and one
 * update adapter, plus two shared delete statements, all tied to the same database. Each
 * suspending method hands a callable to `CoroutinesRoom.execute`, which runs it off the caller's
 * thread inside an explicit transaction. Reads map cursor columns by name back into `RoundEntity`
 * objects. The two `observe` methods return Flows that run their query again whenever Room reports
 * a write to the `RoundEntity` table.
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

import app.scoring.model.RoundEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundDaoImpl implements RoundDao {
  // Database handle shared by every adapter and statement below; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Its SQL uses INSERT OR IGNORE, so a record whose `id` already exists is skipped instead of
  // replacing the stored row or throwing.
  private final EntityInsertionAdapter<RoundEntity> __insertionAdapterOfRoundEntity;

  // Matches rows by `id` alone; the record's other fields play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<RoundEntity> __deletionAdapterOfRoundEntity;

  // Its SQL uses UPDATE OR ABORT, so a constraint conflict throws; the surrounding transaction
  // then ends without being marked successful and is rolled back.
  private final EntityDeletionOrUpdateAdapter<RoundEntity> __updateAdapterOfRoundEntity;

  // A reusable compiled statement: every `acquire` must be paired with a `release` in a `finally`,
  // or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoundById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statement holders; no SQL runs until one of the DAO methods is
  // called.
  public RoundDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoundEntity = new EntityInsertionAdapter<RoundEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the bind indices 1 to 17 in `bind` below; adding or
        // reordering a column means changing both in step, and the cursor mapping in the read
        // methods as well.
        return "INSERT OR IGNORE INTO `RoundEntity` (`id`,`facilityId`,`facilityName`,`facilityImage`,`courseId`,`lorreTroId`,`createDateTime`,`teeDateTime`,`targetScore`,`totalScore`,`totalHolesPlayed`,`courseName`,`teeName`,`par`,`status`,`scores`,`projectedScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity entity) {
        // Integer fields go through `bindLong` and text fields through `bindString`, and no null
        // check is made first, so the string getters are expected to return non-null values.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFacilityId());
        statement.bindString(3, entity.getFacilityName());
        statement.bindString(4, entity.getFacilityImage());
        statement.bindLong(5, entity.getCourseId());
        statement.bindLong(6, entity.getLorreTroId());
        statement.bindString(7, entity.getCreateDateTime());
        statement.bindString(8, entity.getTeeDateTime());
        statement.bindLong(9, entity.getTargetScore());
        statement.bindLong(10, entity.getTotalScore());
        statement.bindLong(11, entity.getTotalHolesPlayed());
        statement.bindString(12, entity.getCourseName());
        statement.bindString(13, entity.getTeeName());
        statement.bindLong(14, entity.getPar());
        statement.bindString(15, entity.getStatus());
        statement.bindString(16, entity.getScores());
        statement.bindLong(17, entity.getProjectedScore());
      }
    };
    this.__deletionAdapterOfRoundEntity = new EntityDeletionOrUpdateAdapter<RoundEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the record's `id` is bound, so a record whose `id` is not in the table deletes
        // nothing and raises no error.
        return "DELETE FROM `RoundEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoundEntity = new EntityDeletionOrUpdateAdapter<RoundEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has 18 placeholders: 17 SET values followed by the WHERE `id`. The record's own `id` is
        // written back, so the key never changes, and a record with an unknown `id` updates zero
        // rows silently.
        return "UPDATE OR ABORT `RoundEntity` SET `id` = ?,`facilityId` = ?,`facilityName` = ?,`facilityImage` = ?,`courseId` = ?,`lorreTroId` = ?,`createDateTime` = ?,`teeDateTime` = ?,`targetScore` = ?,`totalScore` = ?,`totalHolesPlayed` = ?,`courseName` = ?,`teeName` = ?,`par` = ?,`status` = ?,`scores` = ?,`projectedScore` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoundEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFacilityId());
        statement.bindString(3, entity.getFacilityName());
        statement.bindString(4, entity.getFacilityImage());
        statement.bindLong(5, entity.getCourseId());
        statement.bindLong(6, entity.getLorreTroId());
        statement.bindString(7, entity.getCreateDateTime());
        statement.bindString(8, entity.getTeeDateTime());
        statement.bindLong(9, entity.getTargetScore());
        statement.bindLong(10, entity.getTotalScore());
        statement.bindLong(11, entity.getTotalHolesPlayed());
        statement.bindString(12, entity.getCourseName());
        statement.bindString(13, entity.getTeeName());
        statement.bindLong(14, entity.getPar());
        statement.bindString(15, entity.getStatus());
        statement.bindString(16, entity.getScores());
        statement.bindLong(17, entity.getProjectedScore());
        // Parameter 18 feeds the WHERE clause; it must stay the same value as parameter 1, or the
        // update would target one row and rewrite its key to another.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteRoundById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With an integer bound, LIKE compares the text forms with no wildcards, so binding 7
        // matches only the row whose `id` is 7, not 17 or 70.
        final String _query = "delete from RoundEntity where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every round row is removed in one statement.
        final String _query = "delete from RoundEntity";
        return _query;
      }
    };
  }

  // Resolves to the new row id, or to -1 when INSERT OR IGNORE skipped the record because its `id`
  // already exists.
  @Override
  public Object insert(final RoundEntity record, final Continuation<? super Long> $completion) {
    // The `true` flag runs the callable on Room's transaction executor, so writes from this DAO
    // are not interleaved with one another.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Marking success only after the insert returns means an exception skips
        // `setTransactionSuccessful`, and `endTransaction` in the `finally` then rolls the work
        // back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoundEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All records go into one transaction: an exception part way through rolls back the whole list,
  // while ignored duplicates do not count as failures.
  @Override
  public Object insertAll(final List<? extends RoundEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the input order; for example, inserting [new, existing, new]
          // yields [rowId, -1, rowId].
          final List<Long> _result = __insertionAdapterOfRoundEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose `id` matches the record; an absent row leaves the table unchanged.
  @Override
  public Object delete(final RoundEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoundEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Each record is deleted in turn under one transaction, so either all of the matching rows go
  // or, if an exception is thrown, none do.
  @Override
  public Object deleteMany(final List<? extends RoundEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoundEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row with the record's `id`; if no such row exists, nothing is
  // written, so this cannot stand in for `insert`.
  @Override
  public Object update(final RoundEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoundEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies each record's update inside a single transaction; an OR ABORT conflict on any one
  // record rolls back the updates before it too.
  @Override
  public Object updateAll(final List<? extends RoundEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoundEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes at most the single row whose `id` matches, using the shared statement rather than
  // building a new query on each call.
  @Override
  public Object deleteRoundById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and released in the
        // outer `finally`, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoundById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteRoundById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the table under a transaction; observers of the `RoundEntity` table are then notified
  // and emit an empty list.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire and release pairing as `deleteRoundById`; the statement takes no arguments,
        // so nothing is bound.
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

  // Returns every row, newest `teeDateTime` first, as a list; an empty table gives an empty list,
  // never null.
  @Override
  public Object getAllRounds(final Continuation<? super List<RoundEntity>> $completion) {
    // `teeDateTime` is stored as text, so "desc" orders by string comparison; the order is
    // chronological only if the stored format sorts that way character by character.
    final String _sql = "select * from RoundEntity order by teeDateTime desc";
    // A pooled query object with zero bind arguments; it is used for one run and released in the
    // `finally` further down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to `execute` so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RoundEntity>>() {
      @Override
      @NonNull
      public List<RoundEntity> call() throws Exception {
        // The read runs in a transaction so that the rows it collects all come from one consistent
        // state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per query, and a missing column throws,
            // so the layout that "select *" returns need not match the entity's field order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfFacilityImage = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityImage");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTime");
            final int _cursorIndexOfTeeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teeDateTime");
            final int _cursorIndexOfTargetScore = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScore");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfTotalHolesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHolesPlayed");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfTeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "teeName");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfProjectedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "projectedScore");
            // Sized from the cursor's row count, so the list does not grow while it is filled.
            final List<RoundEntity> _result = new ArrayList<RoundEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final String _tmpFacilityImage;
              _tmpFacilityImage = _cursor.getString(_cursorIndexOfFacilityImage);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final String _tmpCreateDateTime;
              _tmpCreateDateTime = _cursor.getString(_cursorIndexOfCreateDateTime);
              final String _tmpTeeDateTime;
              _tmpTeeDateTime = _cursor.getString(_cursorIndexOfTeeDateTime);
              final int _tmpTargetScore;
              _tmpTargetScore = _cursor.getInt(_cursorIndexOfTargetScore);
              final int _tmpTotalScore;
              _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
              final int _tmpTotalHolesPlayed;
              _tmpTotalHolesPlayed = _cursor.getInt(_cursorIndexOfTotalHolesPlayed);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpTeeName;
              _tmpTeeName = _cursor.getString(_cursorIndexOfTeeName);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpScores;
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
              final int _tmpProjectedScore;
              _tmpProjectedScore = _cursor.getInt(_cursorIndexOfProjectedScore);
              // Argument order must match the `RoundEntity` constructor's parameter order; two
              // neighbouring int or String fields swapped here would still compile.
              _item = new RoundEntity(_tmpId,_tmpFacilityId,_tmpFacilityName,_tmpFacilityImage,_tmpCourseId,_tmpLorreTroId,_tmpCreateDateTime,_tmpTeeDateTime,_tmpTargetScore,_tmpTotalScore,_tmpTotalHolesPlayed,_tmpCourseName,_tmpTeeName,_tmpPar,_tmpStatus,_tmpScores,_tmpProjectedScore);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released here because this query object
            // serves a single call; the observe methods below keep theirs instead.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike `getAllRounds`, this does no work when called: the query runs first when the Flow is
  // collected, and again after every write to the table.
  @Override
  public Flow<List<RoundEntity>> observeAllRounds() {
    final String _sql = "select * from RoundEntity order by teeDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations to watch, so a write to `RoundEntity` through
    // any DAO method triggers a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RoundEntity"}, new Callable<List<RoundEntity>>() {
      @Override
      @NonNull
      public List<RoundEntity> call() throws Exception {
        // Each re-run opens and ends its own transaction, so every emission reflects one
        // consistent read of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfFacilityImage = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityImage");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTime");
            final int _cursorIndexOfTeeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teeDateTime");
            final int _cursorIndexOfTargetScore = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScore");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfTotalHolesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHolesPlayed");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfTeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "teeName");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfProjectedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "projectedScore");
            final List<RoundEntity> _result = new ArrayList<RoundEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final String _tmpFacilityImage;
              _tmpFacilityImage = _cursor.getString(_cursorIndexOfFacilityImage);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final String _tmpCreateDateTime;
              _tmpCreateDateTime = _cursor.getString(_cursorIndexOfCreateDateTime);
              final String _tmpTeeDateTime;
              _tmpTeeDateTime = _cursor.getString(_cursorIndexOfTeeDateTime);
              final int _tmpTargetScore;
              _tmpTargetScore = _cursor.getInt(_cursorIndexOfTargetScore);
              final int _tmpTotalScore;
              _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
              final int _tmpTotalHolesPlayed;
              _tmpTotalHolesPlayed = _cursor.getInt(_cursorIndexOfTotalHolesPlayed);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpTeeName;
              _tmpTeeName = _cursor.getString(_cursorIndexOfTeeName);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpScores;
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
              final int _tmpProjectedScore;
              _tmpProjectedScore = _cursor.getInt(_cursorIndexOfProjectedScore);
              _item = new RoundEntity(_tmpId,_tmpFacilityId,_tmpFacilityName,_tmpFacilityImage,_tmpCourseId,_tmpLorreTroId,_tmpCreateDateTime,_tmpTeeDateTime,_tmpTargetScore,_tmpTotalScore,_tmpTotalHolesPlayed,_tmpCourseName,_tmpTeeName,_tmpPar,_tmpStatus,_tmpScores,_tmpProjectedScore);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; `_statement` is left open because the same bound
            // query is executed again on every invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is finalized, which happens once the
      // Flow and its callable are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the matching round, or null when no row has that `id`. For example, after
  // `deleteRoundById(5)`, a Flow for id 5 emits null.
  @Override
  public Flow<RoundEntity> observeRoundById(final int id) {
    // "limit 1" caps the result at one row, so at most one entity is built per emission.
    final String _sql = "select * from RoundEntity where id like ? limit 1";
    // The bound id is set once, before the Flow is built, and is reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RoundEntity"}, new Callable<RoundEntity>() {
      @Override
      @Nullable
      public RoundEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfFacilityImage = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityImage");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTime");
            final int _cursorIndexOfTeeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teeDateTime");
            final int _cursorIndexOfTargetScore = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScore");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfTotalHolesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHolesPlayed");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfTeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "teeName");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfProjectedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "projectedScore");
            final RoundEntity _result;
            // `moveToFirst` returning false means the result is empty, which leads to the null
            // branch.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final String _tmpFacilityImage;
              _tmpFacilityImage = _cursor.getString(_cursorIndexOfFacilityImage);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final String _tmpCreateDateTime;
              _tmpCreateDateTime = _cursor.getString(_cursorIndexOfCreateDateTime);
              final String _tmpTeeDateTime;
              _tmpTeeDateTime = _cursor.getString(_cursorIndexOfTeeDateTime);
              final int _tmpTargetScore;
              _tmpTargetScore = _cursor.getInt(_cursorIndexOfTargetScore);
              final int _tmpTotalScore;
              _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
              final int _tmpTotalHolesPlayed;
              _tmpTotalHolesPlayed = _cursor.getInt(_cursorIndexOfTotalHolesPlayed);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpTeeName;
              _tmpTeeName = _cursor.getString(_cursorIndexOfTeeName);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpScores;
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
              final int _tmpProjectedScore;
              _tmpProjectedScore = _cursor.getInt(_cursorIndexOfProjectedScore);
              _result = new RoundEntity(_tmpId,_tmpFacilityId,_tmpFacilityName,_tmpFacilityImage,_tmpCourseId,_tmpLorreTroId,_tmpCreateDateTime,_tmpTeeDateTime,_tmpTargetScore,_tmpTotalScore,_tmpTotalHolesPlayed,_tmpCourseName,_tmpTeeName,_tmpPar,_tmpStatus,_tmpScores,_tmpProjectedScore);
            } else {
              _result = null;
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

      // As with `observeAllRounds`, the bound statement lives as long as the Flow's callable and
      // is released only at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot lookup that resolves to the round with the given `id`, or to null when none exists.
  @Override
  public Object getRoundById(final int id, final Continuation<? super RoundEntity> $completion) {
    final String _sql = "select * from RoundEntity where id like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before `execute`, so the query is fully prepared by the time the callable
    // runs.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<RoundEntity>() {
      @Override
      @Nullable
      public RoundEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfFacilityImage = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityImage");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfLorreTroId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorreTroId");
            final int _cursorIndexOfCreateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createDateTime");
            final int _cursorIndexOfTeeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "teeDateTime");
            final int _cursorIndexOfTargetScore = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScore");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfTotalHolesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalHolesPlayed");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfTeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "teeName");
            final int _cursorIndexOfPar = CursorUtil.getColumnIndexOrThrow(_cursor, "par");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
            final int _cursorIndexOfProjectedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "projectedScore");
            final RoundEntity _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpFacilityName;
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
              final String _tmpFacilityImage;
              _tmpFacilityImage = _cursor.getString(_cursorIndexOfFacilityImage);
              final int _tmpCourseId;
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
              final int _tmpLorreTroId;
              _tmpLorreTroId = _cursor.getInt(_cursorIndexOfLorreTroId);
              final String _tmpCreateDateTime;
              _tmpCreateDateTime = _cursor.getString(_cursorIndexOfCreateDateTime);
              final String _tmpTeeDateTime;
              _tmpTeeDateTime = _cursor.getString(_cursorIndexOfTeeDateTime);
              final int _tmpTargetScore;
              _tmpTargetScore = _cursor.getInt(_cursorIndexOfTargetScore);
              final int _tmpTotalScore;
              _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
              final int _tmpTotalHolesPlayed;
              _tmpTotalHolesPlayed = _cursor.getInt(_cursorIndexOfTotalHolesPlayed);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpTeeName;
              _tmpTeeName = _cursor.getString(_cursorIndexOfTeeName);
              final int _tmpPar;
              _tmpPar = _cursor.getInt(_cursorIndexOfPar);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpScores;
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
              final int _tmpProjectedScore;
              _tmpProjectedScore = _cursor.getInt(_cursorIndexOfProjectedScore);
              _result = new RoundEntity(_tmpId,_tmpFacilityId,_tmpFacilityName,_tmpFacilityImage,_tmpCourseId,_tmpLorreTroId,_tmpCreateDateTime,_tmpTeeDateTime,_tmpTargetScore,_tmpTotalScore,_tmpTotalHolesPlayed,_tmpCourseName,_tmpTeeName,_tmpPar,_tmpStatus,_tmpScores,_tmpProjectedScore);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after its single use, in the same `finally` that closes the cursor, so it
            // is freed even when mapping a row throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to an int or a String, so Room needs
  // no type converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
