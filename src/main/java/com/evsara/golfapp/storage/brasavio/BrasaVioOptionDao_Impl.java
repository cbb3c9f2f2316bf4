package com.evsara.golfapp.storage.brasavio;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import brasavio.entity.BrasaVioOptionEntity;

import k1.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrasaVioOptionDao_Impl implements BrasaVioOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrasaVioOptionEntity> __insertionAdapterOfBrasaVioOptionEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity> __deletionAdapterOfBrasaVioOptionEntity;

  private final EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity> __updateAdapterOfBrasaVioOptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrasaVioOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrasaVioOptionEntity = new EntityInsertionAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // OR IGNORE keeps the existing row when a button and facilityId pair is already stored.
        // Name and descriptions are not refreshed.
        return "INSERT OR IGNORE INTO `BrasaVioOptionEntity` (`button`,`facilityId`,`name`,`description`,`pageDescription`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void i(@NonNull final h_2 statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.X1(1, entity.getButtonValue());
        statement.X1(2, entity.getFacilityIdValue());
        // String fields are bound as text, in the same order as the INSERT column list. Reordering
        // either one breaks the mapping.
        statement.C1(3, entity.getNameValue());
        statement.C1(4, entity.getDescriptionValue());
        statement.C1(5, entity.getPageDescriptionValue());
      }
    };
    this.__deletionAdapterOfBrasaVioOptionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // Both key columns must match, so a button is removed only for the facility it belongs to.
        return "DELETE FROM `BrasaVioOptionEntity` WHERE `button` = ? AND `facilityId` = ?";
      }

      @Override
      protected void i(@NonNull final h_2 statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.X1(1, entity.getButtonValue());
        statement.X1(2, entity.getFacilityIdValue());
      }
    };
    this.__updateAdapterOfBrasaVioOptionEntity = new EntityDeletionOrUpdateAdapter<BrasaVioOptionEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // The SET list rewrites both key columns, but the WHERE binds the same values, so the key
        // itself never changes.
        return "UPDATE OR ABORT `BrasaVioOptionEntity` SET `button` = ?,`facilityId` = ?,`name` = ?,`description` = ?,`pageDescription` = ? WHERE `button` = ? AND `facilityId` = ?";
      }

      @Override
      protected void i(@NonNull final h_2 statement,
          @NonNull final BrasaVioOptionEntity entity) {
        statement.X1(1, entity.getButtonValue());
        statement.X1(2, entity.getFacilityIdValue());
        statement.C1(3, entity.getNameValue());
        statement.C1(4, entity.getDescriptionValue());
        statement.C1(5, entity.getPageDescriptionValue());
        // Parameters 6 and 7 repeat the key in WHERE order, button then facilityId. They must
        // follow the five SET values.
        statement.X1(6, entity.getButtonValue());
        statement.X1(7, entity.getFacilityIdValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        // Clears the balance table, not the option table.
        final String _query = "delete from BrasaVioBalanceEntity";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insertAndReturnId(final BrasaVioOptionEntity option,
      final Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.e();
        try {
          // This returns -1 when the pair already exists and the insert is ignored.
          final Long _result = __insertionAdapterOfBrasaVioOptionEntity.m(option);
          __db.Q();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.e();
        try {
          // The ids come back in input order; ignored duplicates appear as -1. The list is
          // all-or-nothing within one transaction.
          final List<Long> _result = __insertionAdapterOfBrasaVioOptionEntity.r(options);
          __db.Q();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BrasaVioOptionEntity option, final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.e();
        try {
          __deletionAdapterOfBrasaVioOptionEntity.j(option);
          __db.Q();
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMany(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.e();
        try {
          // Each entity is matched on both key columns. Missing rows are skipped without error.
          __deletionAdapterOfBrasaVioOptionEntity.k(options);
          __db.Q();
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BrasaVioOptionEntity option, final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.e();
        try {
          __updateAdapterOfBrasaVioOptionEntity.j(option);
          __db.Q();
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<? extends BrasaVioOptionEntity> options,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.e();
        try {
          // One aborting row rolls back every update in the list.
          __updateAdapterOfBrasaVioOptionEntity.k(options);
          __db.Q();
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.c(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This runs the shared statement above, which deletes from BrasaVioBalanceEntity. Option
        // rows are left in place.
        final h_2 _stmt = __preparedStmtOfDeleteAll.b();
        try {
          __db.e();
          try {
            _stmt.V();
            __db.Q();
            return Unit.INSTANCE;
          } finally {
            __db.k();
          }
        } finally {
          // The statement goes back to the pool whatever the outcome of the transaction.
          __preparedStmtOfDeleteAll.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllOptions(final Continuation<? super List<BrasaVioOptionEntity>> continuation) {
    // No ORDER BY, so the row order is whatever SQLite returns. Do not rely on it.
    final String _sql = "select * from BrasaVioOptionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.a();
    return androidx.room.CoroutinesRoom.b(__db, true, _cancellationSignal, new Callable<List<BrasaVioOptionEntity>>() {
      @Override
      @NonNull
      public List<BrasaVioOptionEntity> call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.f(__db, _statement, false, null);
          try {
            final int _cursorIndexOfButton = androidx.room.util.CursorUtil.e(_cursor, "button");
            final int _cursorIndexOfFacilityId = androidx.room.util.CursorUtil.e(_cursor, "facilityId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.e(_cursor, "name");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.e(_cursor, "description");
            final int _cursorIndexOfPageDescription = androidx.room.util.CursorUtil.e(_cursor, "pageDescription");
            // Capacity is taken from the row count. An empty table gives an empty list, never
            // null.
            final List<BrasaVioOptionEntity> _result = new ArrayList<BrasaVioOptionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BrasaVioOptionEntity _item;
              final int _tmpButton;
              _tmpButton = _cursor.getInt(_cursorIndexOfButton);
              final int _tmpFacilityId;
              _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
              final String _tmpName;
              // getString returns null for SQL NULL. The constructor receives whatever is stored.
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpPageDescription;
              _tmpPageDescription = _cursor.getString(_cursorIndexOfPageDescription);
              _item = new BrasaVioOptionEntity(_tmpButton,_tmpFacilityId,_tmpName,_tmpDescription,_tmpPageDescription);
              _result.add(_item);
            }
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
    }, continuation);
  }
}
