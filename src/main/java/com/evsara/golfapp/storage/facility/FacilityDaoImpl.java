/*
 * Stores and reads `FacilityEntity` rows in a Room database, exposing each operation as a Kotlin
 * suspend call that receives a `Continuation`. The constructor builds three statement adapters
 * (insert, delete, update) once, and every write method reuses them. Each write runs inside
 * `CoroutinesRoom.execute` and follows the same order: `beginTransaction`, adapter call,
 * `setTransactionSuccessful`, then `endTransaction` in `finally`. Skipping the success mark makes
 * `endTransaction` roll back. The two reads acquire a pooled `RoomSQLiteQuery` and look only at
 * the first row, returning null when the table is empty. The database and the three adapters are
 * the only shared state.
 */
package com.evsara.golfapp.storage.facility;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.facility2.FacilityEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method returns `Object` because of the Kotlin suspend convention: the result is
 * either delivered directly or handed back later through the `Continuation` argument.
 */
@SuppressWarnings("unchecked")
public final class FacilityDaoImpl implements FacilityDao {
  /**
   * Database that every adapter, query and transaction in this class runs against; the adapters
   * are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using `INSERT OR IGNORE`: a row that violates a table constraint is skipped
   * without raising an error, and SQLite reports -1 as its row id.
   */
  private final EntityInsertionAdapter<FacilityEntity> __insertionAdapterOfFacilityEntity;

  /**
   * Delete adapter that matches rows by `id` alone, so the other fields of the passed entity do
   * not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<FacilityEntity> __deletionAdapterOfFacilityEntity;

  /**
   * Update adapter that rewrites every column of the row whose `id` matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<FacilityEntity> __updateAdapterOfFacilityEntity;

  /**
   * Only stores the database and creates the adapters; no SQL runs until one of the DAO methods is
   * called.
   */
  public FacilityDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacilityEntity = new EntityInsertionAdapter<FacilityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholder count (34) must line up one-to-one with the bind indexes
        // 1..34 below; adding or reordering a column means changing both places together.
        return "INSERT OR IGNORE INTO `FacilityEntity` (`id`,`name`,`latitude`,`longitude`,`phoneNumber`,`address`,`assetsVersion`,`brasaVioEnabled`,`brasaVioEnabledForReservation`,`hasRewardsProgram`,`courses`,`searchName`,`mapUrl`,`courseImageUrls`,`hasPromote`,`customerSupportEmail`,`timezone`,`drivingRanges`,`appTrackingType`,`hasGPS`,`brasaVioName`,`color`,`brasaVioDescription`,`brasaVioDoesNotUsePaymentRequest`,`image`,`chatLevel`,`disableYards`,`minHour`,`maxHour`,`minPrice`,`hasMembershipProgram`,`genericFeeds`,`adMobKey`,`courseUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FacilityEntity value) {
        // Each bind index is the position of its column in the INSERT list above, so index 1 is
        // `id` and index 34 is `courseUrl`.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindString(5, value.getPhoneNumber());
        stmt.bindString(6, value.getAddress());
        stmt.bindLong(7, value.getAssetsVersion());
        // Booleans are stored as integers 1 or 0, and `getFacility` turns them back with `!= 0`,
        // so a stored 0 reads false and any other value reads true.
        final int _tmp = value.getBrasaVioEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getBrasaVioEnabledForReservation() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getHasRewardsProgram() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindString(11, value.getCourses());
        stmt.bindString(12, value.getSearchName());
        stmt.bindString(13, value.getMapUrl());
        stmt.bindString(14, value.getCourseImageUrls());
        final int _tmp_3 = value.getHasPromote() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindString(16, value.getCustomerSupportEmail());
        stmt.bindString(17, value.getTimezone());
        stmt.bindString(18, value.getDrivingRanges());
        stmt.bindLong(19, value.getAppTrackingType());
        // `hasGPS` is bound as a plain number rather than a 1/0 boolean, and `getFacility` reads
        // it back with `getInt` unchanged.
        stmt.bindLong(20, value.getHasGPS());
        stmt.bindString(21, value.getBrasaVioName());
        stmt.bindString(22, value.getColor());
        stmt.bindString(23, value.getBrasaVioDescription());
        final int _tmp_4 = value.getBrasaVioDoesNotUsePaymentRequest() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        stmt.bindString(25, value.getImage());
        stmt.bindLong(26, value.getChatLevel());
        final int _tmp_5 = value.getDisableYards() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        stmt.bindLong(28, value.getMinHour());
        stmt.bindLong(29, value.getMaxHour());
        stmt.bindDouble(30, value.getMinPrice());
        final int _tmp_6 = value.getHasMembershipProgram() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        stmt.bindString(32, value.getGenericFeeds());
        stmt.bindString(33, value.getAdMobKey());
        stmt.bindString(34, value.getCourseUrl());
      }
    };
    this.__deletionAdapterOfFacilityEntity = new EntityDeletionOrUpdateAdapter<FacilityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an id that is not stored affects zero rows and raises no error.
        return "DELETE FROM `FacilityEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FacilityEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFacilityEntity = new EntityDeletionOrUpdateAdapter<FacilityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 35 placeholders: 34 for the SET list, in the same column order as the insert,
        // plus one for the WHERE clause. `OR ABORT` makes a constraint violation fail the
        // statement with an exception.
        return "UPDATE OR ABORT `FacilityEntity` SET `id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`phoneNumber` = ?,`address` = ?,`assetsVersion` = ?,`brasaVioEnabled` = ?,`brasaVioEnabledForReservation` = ?,`hasRewardsProgram` = ?,`courses` = ?,`searchName` = ?,`mapUrl` = ?,`courseImageUrls` = ?,`hasPromote` = ?,`customerSupportEmail` = ?,`timezone` = ?,`drivingRanges` = ?,`appTrackingType` = ?,`hasGPS` = ?,`brasaVioName` = ?,`color` = ?,`brasaVioDescription` = ?,`brasaVioDoesNotUsePaymentRequest` = ?,`image` = ?,`chatLevel` = ?,`disableYards` = ?,`minHour` = ?,`maxHour` = ?,`minPrice` = ?,`hasMembershipProgram` = ?,`genericFeeds` = ?,`adMobKey` = ?,`courseUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FacilityEntity value) {
        // Indexes 1..34 follow the SET list exactly as the insert adapter binds them, including
        // the 1/0 encoding of booleans.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindString(5, value.getPhoneNumber());
        stmt.bindString(6, value.getAddress());
        stmt.bindLong(7, value.getAssetsVersion());
        final int _tmp = value.getBrasaVioEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getBrasaVioEnabledForReservation() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getHasRewardsProgram() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindString(11, value.getCourses());
        stmt.bindString(12, value.getSearchName());
        stmt.bindString(13, value.getMapUrl());
        stmt.bindString(14, value.getCourseImageUrls());
        final int _tmp_3 = value.getHasPromote() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindString(16, value.getCustomerSupportEmail());
        stmt.bindString(17, value.getTimezone());
        stmt.bindString(18, value.getDrivingRanges());
        stmt.bindLong(19, value.getAppTrackingType());
        stmt.bindLong(20, value.getHasGPS());
        stmt.bindString(21, value.getBrasaVioName());
        stmt.bindString(22, value.getColor());
        stmt.bindString(23, value.getBrasaVioDescription());
        final int _tmp_4 = value.getBrasaVioDoesNotUsePaymentRequest() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        stmt.bindString(25, value.getImage());
        stmt.bindLong(26, value.getChatLevel());
        final int _tmp_5 = value.getDisableYards() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        stmt.bindLong(28, value.getMinHour());
        stmt.bindLong(29, value.getMaxHour());
        stmt.bindDouble(30, value.getMinPrice());
        final int _tmp_6 = value.getHasMembershipProgram() ? 1 : 0;
        stmt.bindLong(31, _tmp_6);
        stmt.bindString(32, value.getGenericFeeds());
        stmt.bindString(33, value.getAdMobKey());
        stmt.bindString(34, value.getCourseUrl());
        // Index 35 fills the WHERE clause with the same id bound at index 1, so the row's id is
        // rewritten to itself. An entity whose id is not stored matches nothing and changes
        // nothing.
        stmt.bindLong(35, value.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column is bound and read with built-in primitive or String
   * accessors; no type converter is used.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the whole list inside one transaction. If deleting the third of three entities throws,
   * the success mark is never set and the first two deletions are rolled back. An empty list
   * deletes nothing and still commits.
   */
  @Override
  public Object deleteMany(final List<? extends FacilityEntity> list,
      final Continuation<? super Unit> p1) {
    // The `true` flag asks Room to run the callable as a transaction on its own executor, so the
    // caller's coroutine suspends instead of blocking while the write runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the compiled DELETE once per entity, binding each entity's id in
          // turn.
          __deletionAdapterOfFacilityEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final FacilityEntity entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Reaching this line without an exception lets the next line mark the transaction
          // successful; an exception skips straight to `endTransaction`, which then rolls back.
          __deletionAdapterOfFacilityEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final FacilityEntity entity, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfFacilityEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns one id per input entity, in input order. For `[a, b]` where `b` hits a constraint, the
   * result is `[idOfA, -1]`, and `a` still commits because an ignored row raises no error.
   */
  @Override
  public Object insertAll(final List<? extends FacilityEntity> list,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Every insert shares the single surrounding transaction, so the batch commits once
          // rather than once per row.
          List<Long> _result = __insertionAdapterOfFacilityEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final FacilityEntity entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` binds all 35 placeholders from the entity and executes the UPDATE once.
          __updateAdapterOfFacilityEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates every entity in one transaction, so a failure on any one of them rolls back the
   * updates already made in the same call.
   */
  @Override
  public Object updateAll(final List<? extends FacilityEntity> list,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity matches by its own id; entities whose ids are not stored are skipped
          // without error.
          __updateAdapterOfFacilityEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Reads the whole first row as a `FacilityEntity`. The query has no ORDER BY, so when several
   * rows exist, which one comes back is left to SQLite.
   */
  @Override
  public Object getFacility(final Continuation<? super FacilityEntity> p0) {
    final String _sql = "select * from FacilityEntity limit 1";
    // Query is taken from Room's pool with zero bound arguments; it must be released after use,
    // which the inner `finally` does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal passed to Room so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FacilityEntity>() {
      @Override
      @Nullable
      public FacilityEntity call() throws Exception {
        // The read runs inside a transaction because `execute` is called with `true`. Nothing is
        // written, so committing has no effect on the data.
        __db.beginTransaction();
        try {
          // `false` means the cursor is not wrapped for copying, and `null` passes no extra
          // cancellation signal to this particular query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, so `select *` maps correctly whatever the
            // table's physical column order is. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAssetsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsVersion");
            final int _cursorIndexOfBrasaVioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioEnabled");
            final int _cursorIndexOfBrasaVioEnabledForReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioEnabledForReservation");
            final int _cursorIndexOfHasRewardsProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRewardsProgram");
            final int _cursorIndexOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "courses");
            final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "searchName");
            final int _cursorIndexOfMapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUrl");
            final int _cursorIndexOfCourseImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "courseImageUrls");
            final int _cursorIndexOfHasPromote = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPromote");
            final int _cursorIndexOfCustomerSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSupportEmail");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfDrivingRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingRanges");
            final int _cursorIndexOfAppTrackingType = CursorUtil.getColumnIndexOrThrow(_cursor, "appTrackingType");
            final int _cursorIndexOfHasGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGPS");
            final int _cursorIndexOfBrasaVioName = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioName");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfBrasaVioDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioDescription");
            final int _cursorIndexOfBrasaVioDoesNotUsePaymentRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "brasaVioDoesNotUsePaymentRequest");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfChatLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "chatLevel");
            final int _cursorIndexOfDisableYards = CursorUtil.getColumnIndexOrThrow(_cursor, "disableYards");
            final int _cursorIndexOfMinHour = CursorUtil.getColumnIndexOrThrow(_cursor, "minHour");
            final int _cursorIndexOfMaxHour = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHour");
            final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
            final int _cursorIndexOfHasMembershipProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMembershipProgram");
            final int _cursorIndexOfGenericFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "genericFeeds");
            final int _cursorIndexOfAdMobKey = CursorUtil.getColumnIndexOrThrow(_cursor, "adMobKey");
            final int _cursorIndexOfCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUrl");
            final FacilityEntity _result;
            // `moveToFirst` is false only for an empty result, which makes the method resume with
            // null instead of an entity.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final int _tmpAssetsVersion;
              _tmpAssetsVersion = _cursor.getInt(_cursorIndexOfAssetsVersion);
              final boolean _tmpBrasaVioEnabled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfBrasaVioEnabled);
              // Reverses the 1/0 encoding written by the insert and update adapters; the same `!=
              // 0` test is applied to every boolean column below.
              _tmpBrasaVioEnabled = _tmp != 0;
              final boolean _tmpBrasaVioEnabledForReservation;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBrasaVioEnabledForReservation);
              _tmpBrasaVioEnabledForReservation = _tmp_1 != 0;
              final boolean _tmpHasRewardsProgram;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRewardsProgram);
              _tmpHasRewardsProgram = _tmp_2 != 0;
              final String _tmpCourses;
              _tmpCourses = _cursor.getString(_cursorIndexOfCourses);
              final String _tmpSearchName;
              _tmpSearchName = _cursor.getString(_cursorIndexOfSearchName);
              final String _tmpMapUrl;
              _tmpMapUrl = _cursor.getString(_cursorIndexOfMapUrl);
              final String _tmpCourseImageUrls;
              _tmpCourseImageUrls = _cursor.getString(_cursorIndexOfCourseImageUrls);
              final boolean _tmpHasPromote;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasPromote);
              _tmpHasPromote = _tmp_3 != 0;
              final String _tmpCustomerSupportEmail;
              _tmpCustomerSupportEmail = _cursor.getString(_cursorIndexOfCustomerSupportEmail);
              final String _tmpTimezone;
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              final String _tmpDrivingRanges;
              _tmpDrivingRanges = _cursor.getString(_cursorIndexOfDrivingRanges);
              final int _tmpAppTrackingType;
              _tmpAppTrackingType = _cursor.getInt(_cursorIndexOfAppTrackingType);
              final int _tmpHasGPS;
              // Read as a raw integer, matching how the adapters bind `hasGPS` without a boolean
              // conversion.
              _tmpHasGPS = _cursor.getInt(_cursorIndexOfHasGPS);
              final String _tmpBrasaVioName;
              _tmpBrasaVioName = _cursor.getString(_cursorIndexOfBrasaVioName);
              final String _tmpColor;
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
              final String _tmpBrasaVioDescription;
              _tmpBrasaVioDescription = _cursor.getString(_cursorIndexOfBrasaVioDescription);
              final boolean _tmpBrasaVioDoesNotUsePaymentRequest;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfBrasaVioDoesNotUsePaymentRequest);
              _tmpBrasaVioDoesNotUsePaymentRequest = _tmp_4 != 0;
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final int _tmpChatLevel;
              _tmpChatLevel = _cursor.getInt(_cursorIndexOfChatLevel);
              final boolean _tmpDisableYards;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDisableYards);
              _tmpDisableYards = _tmp_5 != 0;
              final int _tmpMinHour;
              _tmpMinHour = _cursor.getInt(_cursorIndexOfMinHour);
              final int _tmpMaxHour;
              _tmpMaxHour = _cursor.getInt(_cursorIndexOfMaxHour);
              final double _tmpMinPrice;
              _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
              final boolean _tmpHasMembershipProgram;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasMembershipProgram);
              _tmpHasMembershipProgram = _tmp_6 != 0;
              final String _tmpGenericFeeds;
              _tmpGenericFeeds = _cursor.getString(_cursorIndexOfGenericFeeds);
              final String _tmpAdMobKey;
              _tmpAdMobKey = _cursor.getString(_cursorIndexOfAdMobKey);
              final String _tmpCourseUrl;
              _tmpCourseUrl = _cursor.getString(_cursorIndexOfCourseUrl);
              // Argument order must match the `FacilityEntity` constructor parameter order,
              // because every value is passed by position.
              _result = new FacilityEntity(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpPhoneNumber,_tmpAddress,_tmpAssetsVersion,_tmpBrasaVioEnabled,_tmpBrasaVioEnabledForReservation,_tmpHasRewardsProgram,_tmpCourses,_tmpSearchName,_tmpMapUrl,_tmpCourseImageUrls,_tmpHasPromote,_tmpCustomerSupportEmail,_tmpTimezone,_tmpDrivingRanges,_tmpAppTrackingType,_tmpHasGPS,_tmpBrasaVioName,_tmpColor,_tmpBrasaVioDescription,_tmpBrasaVioDoesNotUsePaymentRequest,_tmpImage,_tmpChatLevel,_tmpDisableYards,_tmpMinHour,_tmpMaxHour,_tmpMinPrice,_tmpHasMembershipProgram,_tmpGenericFeeds,_tmpAdMobKey,_tmpCourseUrl);
            } else {
              _result = null;
            }
            // Marks the read transaction successful only after the entity is fully built; any
            // exception while building skips this line.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs before the outer `endTransaction`, so the cursor is closed and the pooled query
            // returned even when reading a column throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p0);
  }

  @Override
  public Object getTimezone(final Continuation<? super String> p0) {
    final String _sql = "select timezone from FacilityEntity limit 1";
    // Same pooled-query lifecycle as in `getFacility`: the statement is acquired here and released
    // in the inner `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // An empty table makes `moveToFirst` false, which leads to the null result below.
            if (_cursor.moveToFirst()) {
              final String _tmp;
              // Index 0 is the only selected column. The explicit NULL check lets a stored NULL
              // come back as Java null instead of relying on how `getString` handles NULL.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // Commits the read-only transaction; nothing was written, so this only closes it
            // normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cleanup runs even when reading the column fails, so the cursor is always closed and
            // the pooled statement always returned.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p0);
  }
}
