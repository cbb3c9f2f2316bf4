/*
 * Stores, updates and reads notification rows in the NotificationEntity table through a Room
 * database given to the constructor. The constructor builds reusable adapters for insert, delete
 * by id and update by id, plus two shared statements: one marks every row read and one deletes
 * every row. Each suspending method runs one of these inside a transaction through CoroutinesRoom.
 * Reads map every row into a list, either once through getAllNotifications or repeatedly through
 * observeAllNotifications, whose Flow re-runs the same query whenever the table changes. The
 * boolean isRead is stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.evsara.shared.storage.notifications;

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

import app.db.notification.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  // OR IGNORE means an insert whose id already exists keeps the stored row and reports -1 instead
  // of failing.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

  // Binds fourteen columns, then binds the id again at index 15 for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  // Compiled once and reused by markAllRead, so the acquire and release calls in that method must
  // stay paired.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `NotificationEntity` (`id`,`title`,`description`,`date`,`isRead`,`type`,`buddyId`,`firstName`,`lastName`,`profilePicture`,`feedItemId`,`actionName`,`linkType`,`link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Bind positions must follow the column list in createQuery exactly; for example, a
        // notification with isRead true binds 1 at index 5 and its date as a long at index 4.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getDate());
        // SQLite has no boolean type, so isRead is stored as 1 for true and 0 for false.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getBuddyId());
        statement.bindString(8, entity.getFirstName());
        statement.bindString(9, entity.getLastName());
        statement.bindString(10, entity.getProfilePicture());
        statement.bindLong(11, entity.getFeedItemId());
        statement.bindString(12, entity.getActionName());
        statement.bindLong(13, entity.getLinkType());
        statement.bindString(14, entity.getLink());
      }
    };
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and roll back the enclosing transaction; an id
        // that matches no row changes nothing.
        return "UPDATE OR ABORT `NotificationEntity` SET `id` = ?,`title` = ?,`description` = ?,`date` = ?,`isRead` = ?,`type` = ?,`buddyId` = ?,`firstName` = ?,`lastName` = ?,`profilePicture` = ?,`feedItemId` = ?,`actionName` = ?,`linkType` = ?,`link` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getDate());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getBuddyId());
        statement.bindString(8, entity.getFirstName());
        statement.bindString(9, entity.getLastName());
        statement.bindString(10, entity.getProfilePicture());
        statement.bindLong(11, entity.getFeedItemId());
        statement.bindString(12, entity.getActionName());
        statement.bindLong(13, entity.getLinkType());
        statement.bindString(14, entity.getLink());
        // Fills WHERE id = ?. With SET id bound to the same value at index 1, an update never
        // moves a row to a new id.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it sets every row, including rows already read.
        final String _query = "update NotificationEntity set isRead = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from NotificationEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationEntity record, final Continuation<? super Long> $completion) {
    // The true argument marks this as transactional work run by Room's coroutine executor; the
    // callable's result resumes $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new rowid, or -1 when OR IGNORE skipped a duplicate id.
          final Long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(record);
          // Reached only when the insert did not throw, so endTransaction commits; after an
          // exception it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends NotificationEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the batch. The result holds one id per record in input order,
          // with -1 for each skipped duplicate, and any exception undoes the whole batch.
          final List<Long> _result = __insertionAdapterOfNotificationEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NotificationEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by id alone, so a record whose other fields are out of date still deletes the
          // stored row.
          __deletionAdapterOfNotificationEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<? extends NotificationEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction, so they succeed or fail together.
          __deletionAdapterOfNotificationEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final NotificationEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that finds no row with this id leaves the table unchanged and still commits.
          __updateAdapterOfNotificationEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends NotificationEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure on one record also rolls back the updates to the records before
          // it.
          __updateAdapterOfNotificationEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllRead(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released in the outer finally, so the shared
        // statement is returned even when the update or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so running this on an empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAllRead.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Uses the same acquire, transaction and release order as markAllRead, and empties the
        // table in one statement.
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

  @Override
  public Object getAllNotifications(final Continuation<? super List<NotificationEntity>> $completion) {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns the rows; callers
    // that need the rows in date order must sort them.
    final String _sql = "select * from NotificationEntity";
    // The query takes zero bind arguments and is released in the inner finally, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the SQLite read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() throws Exception {
        // Reading inside a transaction keeps the row count used to size the list consistent with
        // the rows then walked.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indices are resolved by name once per query rather than once per row; a missing
            // column throws before any row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfBuddyId = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedItemId");
            final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
            final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            // The list is presized from the row count, so an empty table returns an empty list,
            // never null.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NotificationEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final boolean _tmpIsRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
              // For example, a stored 1 reads as true and 0 as false; any other nonzero integer
              // also reads as true.
              _tmpIsRead = _tmp != 0;
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpBuddyId;
              _tmpBuddyId = _cursor.getInt(_cursorIndexOfBuddyId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpProfilePicture;
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
              final int _tmpFeedItemId;
              _tmpFeedItemId = _cursor.getInt(_cursorIndexOfFeedItemId);
              final String _tmpActionName;
              _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
              final int _tmpLinkType;
              _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
              final String _tmpLink;
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
              // Argument order must match the NotificationEntity constructor, and the same mapping
              // appears in observeAllNotifications, so a change must be made in both places.
              _item = new NotificationEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsRead,_tmpType,_tmpBuddyId,_tmpFirstName,_tmpLastName,_tmpProfilePicture,_tmpFeedItemId,_tmpActionName,_tmpLinkType,_tmpLink);
              _result.add(_item);
            }
            // Marked successful even though nothing was written, so the read ends with a commit
            // rather than a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NotificationEntity>> observeAllNotifications() {
    final String _sql = "select * from NotificationEntity";
    // Unlike in getAllNotifications, this query is shared by every emission of the Flow, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the NotificationEntity table is reported changed, for
    // example after insert, markAllRead or deleteAll, and emits the fresh list; the true flag
    // makes each run transactional.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"NotificationEntity"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // No cancellation signal is passed here, and each run opens and closes its own cursor on
          // the shared query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfBuddyId = CursorUtil.getColumnIndexOrThrow(_cursor, "buddyId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedItemId");
            final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
            final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NotificationEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final boolean _tmpIsRead;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp != 0;
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpBuddyId;
              _tmpBuddyId = _cursor.getInt(_cursorIndexOfBuddyId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpProfilePicture;
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
              final int _tmpFeedItemId;
              _tmpFeedItemId = _cursor.getInt(_cursorIndexOfFeedItemId);
              final String _tmpActionName;
              _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
              final int _tmpLinkType;
              _tmpLinkType = _cursor.getInt(_cursorIndexOfLinkType);
              final String _tmpLink;
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
              _item = new NotificationEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsRead,_tmpType,_tmpBuddyId,_tmpFirstName,_tmpLastName,_tmpProfilePicture,_tmpFeedItemId,_tmpActionName,_tmpLinkType,_tmpLink);
              _result.add(_item);
            }
            // Each emission's transaction commits, though it only reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per emission, because the query must stay usable for the
            // next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query goes back to the pool when this callable is garbage collected, the point
      // at which no further emission can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int, long, boolean or String, so no type
    // converters are needed.
    return Collections.emptyList();
  }
}
