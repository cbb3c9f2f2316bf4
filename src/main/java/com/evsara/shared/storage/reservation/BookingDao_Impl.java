/*
 * Stores booking-detail records in one SQLite table through Room and exposes reads and writes as
 * Kotlin suspend calls plus one Flow. The constructor builds four reusable statement helpers:
 * insert-or-ignore, delete by id, full-row update by id, and delete-all. Each suspend method wraps
 * its work in a Callable and hands it to CoroutinesRoom.execute, which runs it away from the
 * caller and resumes the Continuation with the result. Every read and write sits inside a
 * beginTransaction / setTransactionSuccessful / endTransaction bracket on the shared RoomDatabase.
 * Column order in each SQL string must match the numeric bind indexes and the constructor argument
 * order used when rows are read back.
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

import app.booking3.BookingDetailsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the BookingDetailsDao contract on one RoomDatabase. The adapters and the delete-all
 * statement are created once in the constructor and reused by every call, so one instance serves
 * all callers of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDetailsDao {
  // Database that supplies every connection and transaction used here; each method opens and
  // closes its own transaction on it, and no state is kept between calls apart from the reusable
  // statements below.
  private final RoomDatabase __db;

  // Adapter behind insert and insertAll. Its OR IGNORE clause means a row that conflicts with an
  // existing one is skipped without throwing, so inserting a record whose key already exists
  // leaves the stored row as it was.
  private final EntityInsertionAdapter<BookingDetailsEntity> __insertionAdapterOfBookingDetailsEntity;

  // Adapter behind delete and deleteMany; it matches on id only, so every other field of the
  // passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<BookingDetailsEntity> __deletionAdapterOfBookingDetailsEntity;

  // Adapter behind update and updateAll; it overwrites every column of the row whose id matches.
  // OR ABORT makes a constraint conflict fail the statement, and the surrounding transaction then
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<BookingDetailsEntity> __updateAdapterOfBookingDetailsEntity;

  // Statement that clears the whole table. It is acquired and released around each use, and
  // acquire hands back the cached compiled statement when it is free.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helper objects; no SQL runs here, and each statement's SQL is read through
  // createQuery when the statement is first acquired.
  public BookingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingDetailsEntity = new EntityInsertionAdapter<BookingDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-five columns and twenty-five placeholders. Their order fixes the bind indexes 1
        // to 25 in bind below, so adding or moving a column means changing both places together.
        return "INSERT OR IGNORE INTO `BookingDetailsEntity` (`id`,`courseName`,`description`,`dateTime`,`amenities`,`addOns`,`numberOfPlayers`,`totalAmount`,`greensFeeAmount`,`effectiveGreensFeeAmount`,`amountDueOnline`,`amountDueAtCourse`,`adjustmentsByDisplayGroup`,`adjustmentsByPromoCode`,`addOnAdjustmentsWithBreakout`,`merchantAdjustments`,`creditCardMerchantAdjustments`,`brasaVioMerchantAdjustments`,`rewards`,`startTimes`,`addedPlayers`,`bookingPlayer`,`canChangePlayers`,`isCancelled`,`greensFeeBySchedulePlayerGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingDetailsEntity entity) {
        // Indexes follow the column list above: id at 1, the text and number fields in between,
        // and the two flags at 23 and 24.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCourseName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getDateTime());
        statement.bindString(5, entity.getAmenities());
        statement.bindString(6, entity.getAddOns());
        statement.bindLong(7, entity.getNumberOfPlayers());
        statement.bindDouble(8, entity.getTotalAmount());
        statement.bindDouble(9, entity.getGreensFeeAmount());
        statement.bindDouble(10, entity.getEffectiveGreensFeeAmount());
        statement.bindDouble(11, entity.getAmountDueOnline());
        statement.bindDouble(12, entity.getAmountDueAtCourse());
        statement.bindString(13, entity.getAdjustmentsByDisplayGroup());
        statement.bindString(14, entity.getAdjustmentsByPromoCode());
        statement.bindString(15, entity.getAddOnAdjustmentsWithBreakout());
        statement.bindString(16, entity.getMerchantAdjustments());
        statement.bindString(17, entity.getCreditCardMerchantAdjustments());
        statement.bindString(18, entity.getBrasaVioMerchantAdjustments());
        statement.bindString(19, entity.getRewards());
        statement.bindString(20, entity.getStartTimes());
        statement.bindString(21, entity.getAddedPlayers());
        statement.bindString(22, entity.getBookingPlayer());
        // SQLite has no boolean type, so the flag is stored as integer 1 or 0. The read paths turn
        // any nonzero value back into true, so a stored 2 would also read as true.
        final int _tmp = entity.getCanChangePlayers() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final int _tmp_1 = entity.isCancelled() ? 1 : 0;
        statement.bindLong(24, _tmp_1);
        statement.bindString(25, entity.getGreensFeeBySchedulePlayerGroups());
      }
    };
    // Single-placeholder delete; it shares the statement caching and acquire/release cycle of the
    // insert adapter.
    this.__deletionAdapterOfBookingDetailsEntity = new EntityDeletionOrUpdateAdapter<BookingDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `BookingDetailsEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingDetailsEntity entity) {
        // Only the id is bound. An entity with id 7 removes row 7 whatever its other fields hold,
        // and an id with no matching row removes nothing without raising an error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookingDetailsEntity = new EntityDeletionOrUpdateAdapter<BookingDetailsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-six placeholders: 1 to 25 feed the SET list in column order, and 26 feeds the
        // WHERE clause.
        return "UPDATE OR ABORT `BookingDetailsEntity` SET `id` = ?,`courseName` = ?,`description` = ?,`dateTime` = ?,`amenities` = ?,`addOns` = ?,`numberOfPlayers` = ?,`totalAmount` = ?,`greensFeeAmount` = ?,`effectiveGreensFeeAmount` = ?,`amountDueOnline` = ?,`amountDueAtCourse` = ?,`adjustmentsByDisplayGroup` = ?,`adjustmentsByPromoCode` = ?,`addOnAdjustmentsWithBreakout` = ?,`merchantAdjustments` = ?,`creditCardMerchantAdjustments` = ?,`brasaVioMerchantAdjustments` = ?,`rewards` = ?,`startTimes` = ?,`addedPlayers` = ?,`bookingPlayer` = ?,`canChangePlayers` = ?,`isCancelled` = ?,`greensFeeBySchedulePlayerGroups` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookingDetailsEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCourseName());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getDateTime());
        statement.bindString(5, entity.getAmenities());
        statement.bindString(6, entity.getAddOns());
        statement.bindLong(7, entity.getNumberOfPlayers());
        statement.bindDouble(8, entity.getTotalAmount());
        statement.bindDouble(9, entity.getGreensFeeAmount());
        statement.bindDouble(10, entity.getEffectiveGreensFeeAmount());
        statement.bindDouble(11, entity.getAmountDueOnline());
        statement.bindDouble(12, entity.getAmountDueAtCourse());
        statement.bindString(13, entity.getAdjustmentsByDisplayGroup());
        statement.bindString(14, entity.getAdjustmentsByPromoCode());
        statement.bindString(15, entity.getAddOnAdjustmentsWithBreakout());
        statement.bindString(16, entity.getMerchantAdjustments());
        statement.bindString(17, entity.getCreditCardMerchantAdjustments());
        statement.bindString(18, entity.getBrasaVioMerchantAdjustments());
        statement.bindString(19, entity.getRewards());
        statement.bindString(20, entity.getStartTimes());
        statement.bindString(21, entity.getAddedPlayers());
        statement.bindString(22, entity.getBookingPlayer());
        final int _tmp = entity.getCanChangePlayers() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final int _tmp_1 = entity.isCancelled() ? 1 : 0;
        statement.bindLong(24, _tmp_1);
        statement.bindString(25, entity.getGreensFeeBySchedulePlayerGroups());
        // The WHERE id is taken from the same getter as the SET id at index 1, so this path
        // rewrites row 7 in place for an entity with id 7 and never moves a row to a new id. A
        // missing row means zero rows change.
        statement.bindLong(26, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed; the table itself and its schema
        // stay.
        final String _query = "delete from BookingDetailsEntity";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps straight to an int, double, String or
  // boolean and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Updates all given rows as one unit. If any single update throws, setTransactionSuccessful is
  // skipped, and endTransaction then rolls back the rows already updated in this call.
  @Override
  public Object updateAll(final List<? extends BookingDetailsEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom the work is transactional, so the Callable runs on
    // the database's transaction executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update statement once per entity and returns the affected
          // count, which is dropped here. An empty list runs nothing and commits an empty
          // transaction.
          __updateAdapterOfBookingDetailsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot lookup of a single booking by id. It binds the id, runs the query once inside a
  // transaction, and resumes with the mapped entity, or with null when no row matches.
  @Override
  public Object getBookingDetailsById(final int id,
      final Continuation<? super BookingDetailsEntity> $completion) {
    // LIMIT 1 caps the result at one row, so the mapping below reads only the first row.
    final String _sql = "select * from BookingDetailsEntity where id like ? limit 1";
    // Takes a query object with one argument slot from Room's pool. It must go back through
    // release, which the inner finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal is tied to the coroutine, so cancelling the caller can abort a query that is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BookingDetailsEntity>() {
      @Override
      @Nullable
      public BookingDetailsEntity call() throws Exception {
        // The read runs in a transaction so it sees one consistent state of the table even if
        // writes are queued on other threads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per query, not per row.
            // getColumnIndexOrThrow throws if a column is missing, for example when the table
            // schema and this mapping disagree.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
            final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "addOns");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfGreensFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeAmount");
            final int _cursorIndexOfEffectiveGreensFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveGreensFeeAmount");
            final int _cursorIndexOfAmountDueOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueOnline");
            final int _cursorIndexOfAmountDueAtCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueAtCourse");
            final int _cursorIndexOfAdjustmentsByDisplayGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentsByDisplayGroup");
            final int _cursorIndexOfAdjustmentsByPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentsByPromoCode");
            final int _cursorIndexOfAddOnAdjustmentsWithBreakout = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnAdjustmentsWithBreakout");
            final int _cursorIndexOfMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantAdjustments");
            final int _cursorIndexOfCreditCardMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardMerchantAdjustments");
            final int _cursorIndexOfBrasaVioMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioMerchantAdjustments");
            final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
            final int _cursorIndexOfStartTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimes");
            final int _cursorIndexOfAddedPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "addedPlayers");
            final int _cursorIndexOfBookingPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingPlayer");
            final int _cursorIndexOfCanChangePlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "canChangePlayers");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
            final int _cursorIndexOfGreensFeeBySchedulePlayerGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeBySchedulePlayerGroups");
            final BookingDetailsEntity _result;
            // On an empty result moveToFirst returns false, and the method yields null instead of
            // an entity.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpDateTime;
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
              final String _tmpAmenities;
              _tmpAmenities = _cursor.getString(_cursorIndexOfAmenities);
              final String _tmpAddOns;
              _tmpAddOns = _cursor.getString(_cursorIndexOfAddOns);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final double _tmpGreensFeeAmount;
              _tmpGreensFeeAmount = _cursor.getDouble(_cursorIndexOfGreensFeeAmount);
              final double _tmpEffectiveGreensFeeAmount;
              _tmpEffectiveGreensFeeAmount = _cursor.getDouble(_cursorIndexOfEffectiveGreensFeeAmount);
              final double _tmpAmountDueOnline;
              _tmpAmountDueOnline = _cursor.getDouble(_cursorIndexOfAmountDueOnline);
              final double _tmpAmountDueAtCourse;
              _tmpAmountDueAtCourse = _cursor.getDouble(_cursorIndexOfAmountDueAtCourse);
              final String _tmpAdjustmentsByDisplayGroup;
              _tmpAdjustmentsByDisplayGroup = _cursor.getString(_cursorIndexOfAdjustmentsByDisplayGroup);
              final String _tmpAdjustmentsByPromoCode;
              _tmpAdjustmentsByPromoCode = _cursor.getString(_cursorIndexOfAdjustmentsByPromoCode);
              final String _tmpAddOnAdjustmentsWithBreakout;
              _tmpAddOnAdjustmentsWithBreakout = _cursor.getString(_cursorIndexOfAddOnAdjustmentsWithBreakout);
              final String _tmpMerchantAdjustments;
              _tmpMerchantAdjustments = _cursor.getString(_cursorIndexOfMerchantAdjustments);
              final String _tmpCreditCardMerchantAdjustments;
              _tmpCreditCardMerchantAdjustments = _cursor.getString(_cursorIndexOfCreditCardMerchantAdjustments);
              final String _tmpBrasaVioMerchantAdjustments;
              _tmpBrasaVioMerchantAdjustments = _cursor.getString(_cursorIndexOfBrasaVioMerchantAdjustments);
              final String _tmpRewards;
              _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
              final String _tmpStartTimes;
              _tmpStartTimes = _cursor.getString(_cursorIndexOfStartTimes);
              final String _tmpAddedPlayers;
              _tmpAddedPlayers = _cursor.getString(_cursorIndexOfAddedPlayers);
              final String _tmpBookingPlayer;
              _tmpBookingPlayer = _cursor.getString(_cursorIndexOfBookingPlayer);
              final boolean _tmpCanChangePlayers;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanChangePlayers);
              // Reverses the 1/0 encoding used by the insert and update adapters: 0 gives false,
              // and any other value gives true.
              _tmpCanChangePlayers = _tmp != 0;
              final boolean _tmpIsCancelled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
              _tmpIsCancelled = _tmp_1 != 0;
              final String _tmpGreensFeeBySchedulePlayerGroups;
              _tmpGreensFeeBySchedulePlayerGroups = _cursor.getString(_cursorIndexOfGreensFeeBySchedulePlayerGroups);
              // Arguments follow the same order as the column list, 25 values with id first, so
              // this call must change whenever the table's columns change.
              _result = new BookingDetailsEntity(_tmpId,_tmpCourseName,_tmpDescription,_tmpDateTime,_tmpAmenities,_tmpAddOns,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpGreensFeeAmount,_tmpEffectiveGreensFeeAmount,_tmpAmountDueOnline,_tmpAmountDueAtCourse,_tmpAdjustmentsByDisplayGroup,_tmpAdjustmentsByPromoCode,_tmpAddOnAdjustmentsWithBreakout,_tmpMerchantAdjustments,_tmpCreditCardMerchantAdjustments,_tmpBrasaVioMerchantAdjustments,_tmpRewards,_tmpStartTimes,_tmpAddedPlayers,_tmpBookingPlayer,_tmpCanChangePlayers,_tmpIsCancelled,_tmpGreensFeeBySchedulePlayerGroups);
            } else {
              _result = null;
            }
            // Marked successful even when the result is null; the transaction only read, so
            // committing simply ends it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query object goes back to the pool, and both happen
            // even if mapping throws. After release the statement is not touched again, which is
            // why this read cannot be repeated.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction and resumes with Unit once the delete commits.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally block, so it goes back to the shared holder even when the delete or the commit
        // fails.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns the number of deleted rows, which is dropped here. An already empty table
            // deletes nothing and still commits.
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

  // Inserts all rows in one transaction and resumes with one row id per input entity, in input
  // order.
  @Override
  public Object insertAll(final List<? extends BookingDetailsEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the insert once per entity, so a single row that fails for
          // a reason OR IGNORE does not cover throws, and the whole batch rolls back.
          final List<Long> _result = __insertionAdapterOfBookingDetailsEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike the suspend reads, this returns a Flow right away. The query object is built and bound
  // once here and reused for every emission, which is why it is released only in finalize.
  @Override
  public Flow<BookingDetailsEntity> observeBookingDetailsById(final int id) {
    final String _sql = "select * from BookingDetailsEntity where id like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table-name array tells Room's invalidation tracker what to watch: each commit that
    // changes this table, including those from insert, update, delete and deleteAll here, reruns
    // the Callable and emits a fresh value. A missing row emits null.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BookingDetailsEntity"}, new Callable<BookingDetailsEntity>() {
      @Override
      @Nullable
      public BookingDetailsEntity call() throws Exception {
        // Each rerun reads inside its own transaction, the same way as the one-shot lookup.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up again on every rerun because each run opens a new
            // cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
            final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "addOns");
            final int _cursorIndexOfNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPlayers");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfGreensFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeAmount");
            final int _cursorIndexOfEffectiveGreensFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveGreensFeeAmount");
            final int _cursorIndexOfAmountDueOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueOnline");
            final int _cursorIndexOfAmountDueAtCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDueAtCourse");
            final int _cursorIndexOfAdjustmentsByDisplayGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentsByDisplayGroup");
            final int _cursorIndexOfAdjustmentsByPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentsByPromoCode");
            final int _cursorIndexOfAddOnAdjustmentsWithBreakout = CursorUtil.getColumnIndexOrThrow(_cursor, "addOnAdjustmentsWithBreakout");
            final int _cursorIndexOfMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantAdjustments");
            final int _cursorIndexOfCreditCardMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardMerchantAdjustments");
            final int _cursorIndexOfBrasaVioMerchantAdjustments = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioMerchantAdjustments");
            final int _cursorIndexOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "rewards");
            final int _cursorIndexOfStartTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimes");
            final int _cursorIndexOfAddedPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "addedPlayers");
            final int _cursorIndexOfBookingPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingPlayer");
            final int _cursorIndexOfCanChangePlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "canChangePlayers");
            final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
            final int _cursorIndexOfGreensFeeBySchedulePlayerGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "greensFeeBySchedulePlayerGroups");
            final BookingDetailsEntity _result;
            // The same mapping as the one-shot lookup; an empty result gives null rather than
            // ending the flow.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpCourseName;
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpDateTime;
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
              final String _tmpAmenities;
              _tmpAmenities = _cursor.getString(_cursorIndexOfAmenities);
              final String _tmpAddOns;
              _tmpAddOns = _cursor.getString(_cursorIndexOfAddOns);
              final int _tmpNumberOfPlayers;
              _tmpNumberOfPlayers = _cursor.getInt(_cursorIndexOfNumberOfPlayers);
              final double _tmpTotalAmount;
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              final double _tmpGreensFeeAmount;
              _tmpGreensFeeAmount = _cursor.getDouble(_cursorIndexOfGreensFeeAmount);
              final double _tmpEffectiveGreensFeeAmount;
              _tmpEffectiveGreensFeeAmount = _cursor.getDouble(_cursorIndexOfEffectiveGreensFeeAmount);
              final double _tmpAmountDueOnline;
              _tmpAmountDueOnline = _cursor.getDouble(_cursorIndexOfAmountDueOnline);
              final double _tmpAmountDueAtCourse;
              _tmpAmountDueAtCourse = _cursor.getDouble(_cursorIndexOfAmountDueAtCourse);
              final String _tmpAdjustmentsByDisplayGroup;
              _tmpAdjustmentsByDisplayGroup = _cursor.getString(_cursorIndexOfAdjustmentsByDisplayGroup);
              final String _tmpAdjustmentsByPromoCode;
              _tmpAdjustmentsByPromoCode = _cursor.getString(_cursorIndexOfAdjustmentsByPromoCode);
              final String _tmpAddOnAdjustmentsWithBreakout;
              _tmpAddOnAdjustmentsWithBreakout = _cursor.getString(_cursorIndexOfAddOnAdjustmentsWithBreakout);
              final String _tmpMerchantAdjustments;
              _tmpMerchantAdjustments = _cursor.getString(_cursorIndexOfMerchantAdjustments);
              final String _tmpCreditCardMerchantAdjustments;
              _tmpCreditCardMerchantAdjustments = _cursor.getString(_cursorIndexOfCreditCardMerchantAdjustments);
              final String _tmpBrasaVioMerchantAdjustments;
              _tmpBrasaVioMerchantAdjustments = _cursor.getString(_cursorIndexOfBrasaVioMerchantAdjustments);
              final String _tmpRewards;
              _tmpRewards = _cursor.getString(_cursorIndexOfRewards);
              final String _tmpStartTimes;
              _tmpStartTimes = _cursor.getString(_cursorIndexOfStartTimes);
              final String _tmpAddedPlayers;
              _tmpAddedPlayers = _cursor.getString(_cursorIndexOfAddedPlayers);
              final String _tmpBookingPlayer;
              _tmpBookingPlayer = _cursor.getString(_cursorIndexOfBookingPlayer);
              final boolean _tmpCanChangePlayers;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanChangePlayers);
              _tmpCanChangePlayers = _tmp != 0;
              final boolean _tmpIsCancelled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCancelled);
              _tmpIsCancelled = _tmp_1 != 0;
              final String _tmpGreensFeeBySchedulePlayerGroups;
              _tmpGreensFeeBySchedulePlayerGroups = _cursor.getString(_cursorIndexOfGreensFeeBySchedulePlayerGroups);
              _result = new BookingDetailsEntity(_tmpId,_tmpCourseName,_tmpDescription,_tmpDateTime,_tmpAmenities,_tmpAddOns,_tmpNumberOfPlayers,_tmpTotalAmount,_tmpGreensFeeAmount,_tmpEffectiveGreensFeeAmount,_tmpAmountDueOnline,_tmpAmountDueAtCourse,_tmpAdjustmentsByDisplayGroup,_tmpAdjustmentsByPromoCode,_tmpAddOnAdjustmentsWithBreakout,_tmpMerchantAdjustments,_tmpCreditCardMerchantAdjustments,_tmpBrasaVioMerchantAdjustments,_tmpRewards,_tmpStartTimes,_tmpAddedPlayers,_tmpBookingPlayer,_tmpCanChangePlayers,_tmpIsCancelled,_tmpGreensFeeBySchedulePlayerGroups);
            } else {
              _result = null;
            }
            // As in the one-shot read, the read-only transaction is committed whether or not a row
            // was found.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run. The query object stays bound to the id for
            // later reruns.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query object to Room's pool once the Callable is garbage-collected,
      // since no single run knows which emission is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Removes the one row whose id matches the entity. A missing row is not an error, and the call
  // resumes with Unit either way.
  @Override
  public Object delete(final BookingDetailsEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows (0 or 1 for a single id), which is dropped
          // here.
          __deletionAdapterOfBookingDetailsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one row and resumes with the row id returned by the insertion adapter. An exception
  // from the insert skips setTransactionSuccessful and rolls the insert back.
  @Override
  public Object insert(final BookingDetailsEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id comes from the insertion adapter's insertAndReturnId for this single entity.
          final Long _result = __insertionAdapterOfBookingDetailsEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the stored row that has the entity's id; if there is no such row,
  // nothing changes and no error is raised.
  @Override
  public Object update(final BookingDetailsEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is dropped here, so callers cannot tell
          // an update from a miss.
          __updateAdapterOfBookingDetailsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each entity's row by id in one transaction. If one delete throws, the rows already
  // removed in this call are restored by the rollback in endTransaction.
  @Override
  public Object deleteMany(final List<? extends BookingDetailsEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no statements, and ids with no stored row are skipped without
          // error.
          __deletionAdapterOfBookingDetailsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
