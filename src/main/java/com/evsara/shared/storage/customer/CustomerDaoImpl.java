/*
 * Stores the customer record in the CustomerEntity table of a Room database, keyed by the guid
 * string. Each write runs a prebuilt adapter or shared statement inside one transaction on Room's
 * coroutine executor, and the caller suspends until it finishes. getCustomer reads once, while
 * observeCustomer returns a Flow that reads again whenever the table changes. Both reads take only
 * the first row returned, so callers see at most one customer even if the table holds several.
 * Booleans are written as 1 or 0 and read back with != 0, so the write and read paths must agree
 * on column names and on the order of constructor arguments.
 */
package com.evsara.shared.storage.customer;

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

import app.customer.CustomerEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDaoImpl implements CustomerDao {
  // Database shared by every adapter, statement and transaction here; each Callable begins and
  // ends its own transaction within one call.
  private final RoomDatabase __db;

  // INSERT OR IGNORE leaves an existing row with the same guid untouched, so inserting a changed
  // customer with a known guid does not update it; callers must use update for that.
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  // Matches on guid alone, so only the key of the entity passed in matters.
  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __deletionAdapterOfCustomerEntity;

  // Rewrites all sixteen columns of the row whose guid matches; under OR ABORT a constraint
  // failure throws and undoes this statement.
  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  // Shared delete-everything statement; deleteAll acquires it and releases it so concurrent
  // callers do not run one bound statement at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters here; each SQL string is compiled when its statement is first
  // acquired.
  public CustomerDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The sixteen placeholders follow the column order listed, and the bind indexes below must
        // keep that order.
        return "INSERT OR IGNORE INTO `CustomerEntity` (`guid`,`email`,`firstName`,`lastName`,`postalCode`,`phone`,`profilePictureUrl`,`isAdmin`,`isValidated`,`username`,`paymentSource`,`yards`,`creditCardProcessorType`,`creditCardProcessorMetadata`,`tokenBankId`,`requiresAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        // Every text field goes through bindString, which rejects null, so each String getter must
        // return a value for the insert to run.
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getFirstName());
        statement.bindString(4, entity.getLastName());
        statement.bindString(5, entity.getPostalCode());
        statement.bindString(6, entity.getPhone());
        statement.bindString(7, entity.getProfilePictureUrl());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any non-zero value back into true.
        final int _tmp = entity.isAdmin() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isValidated() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindString(10, entity.getUsername());
        statement.bindString(11, entity.getPaymentSource());
        // yards, creditCardProcessorType and tokenBankId are stored as integers; bindLong widens
        // the int values without any change.
        statement.bindLong(12, entity.getYards());
        statement.bindLong(13, entity.getCreditCardProcessorType());
        statement.bindString(14, entity.getCreditCardProcessorMetadata());
        statement.bindLong(15, entity.getTokenBankId());
        final int _tmp_2 = entity.getRequiresAddress() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
      }
    };
    this.__deletionAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the guid is bound, so a customer not in the table is deleted silently as a no-op.
        return "DELETE FROM `CustomerEntity` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are seventeen placeholders: sixteen SET values, then the guid again for the WHERE
        // clause.
        return "UPDATE OR ABORT `CustomerEntity` SET `guid` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`postalCode` = ?,`phone` = ?,`profilePictureUrl` = ?,`isAdmin` = ?,`isValidated` = ?,`username` = ?,`paymentSource` = ?,`yards` = ?,`creditCardProcessorType` = ?,`creditCardProcessorMetadata` = ?,`tokenBankId` = ?,`requiresAddress` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomerEntity entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getFirstName());
        statement.bindString(4, entity.getLastName());
        statement.bindString(5, entity.getPostalCode());
        statement.bindString(6, entity.getPhone());
        statement.bindString(7, entity.getProfilePictureUrl());
        final int _tmp = entity.isAdmin() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isValidated() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindString(10, entity.getUsername());
        statement.bindString(11, entity.getPaymentSource());
        statement.bindLong(12, entity.getYards());
        statement.bindLong(13, entity.getCreditCardProcessorType());
        statement.bindString(14, entity.getCreditCardProcessorMetadata());
        statement.bindLong(15, entity.getTokenBankId());
        final int _tmp_2 = entity.getRequiresAddress() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        // The WHERE guid is the same value written by SET guid, so an update can never give a row
        // a different key.
        statement.bindString(17, entity.getGuid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every customer row unconditionally.
        final String _query = "delete from CustomerEntity";
        return _query;
      }
    };
  }

  // Resumes the caller with the new rowid, or with -1 when a row with this guid already existed
  // and OR IGNORE skipped the insert.
  @Override
  public Object insert(final CustomerEntity record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The commit happens only once setTransactionSuccessful is reached; an exception skips it,
        // so endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all records in one transaction and returns one rowid per record in input order, with
  // -1 for each skipped duplicate guid; a failure rolls back the whole batch.
  @Override
  public Object insertAll(final List<? extends CustomerEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCustomerEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose guid matches the record; no error is raised when nothing matches.
  @Override
  public Object delete(final CustomerEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCustomerEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each record by guid within one transaction, so either all the matching rows go or none
  // do.
  @Override
  public Object deleteMany(final List<? extends CustomerEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCustomerEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row with the same guid; if none exists nothing is written, so a customer that
  // was never inserted stays absent.
  @Override
  public Object update(final CustomerEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each record in turn within one transaction; an exception on any record rolls back the
  // earlier updates.
  @Override
  public Object updateAll(final List<? extends CustomerEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomerEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table, which clears what getCustomer and observeCustomer return; observeCustomer
  // collectors then receive null.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back to the pool even if execution or the commit throws.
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

  // Resolves to one stored customer, or null when the table is empty. Because the query has no
  // ORDER BY, the row chosen among several is whichever SQLite returns first. Cancelling the
  // coroutine triggers the signal, which can interrupt the query.
  @Override
  public Object getCustomer(final Continuation<? super CustomerEntity> $completion) {
    final String _sql = "select * from CustomerEntity limit 1";
    // No arguments, so the query needs no binding before it is queued.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerEntity>() {
      @Override
      @Nullable
      public CustomerEntity call() throws Exception {
        // The single read runs inside a transaction and commits only after the row is fully
        // mapped, so a failure partway through leaves nothing half-read behind.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name, so reordering table columns does not matter,
            // while a missing column throws here instead of misreading data.
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
            final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSource");
            final int _cursorIndexOfYards = CursorUtil.getColumnIndexOrThrow(_cursor, "yards");
            final int _cursorIndexOfCreditCardProcessorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardProcessorType");
            final int _cursorIndexOfCreditCardProcessorMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardProcessorMetadata");
            final int _cursorIndexOfTokenBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBankId");
            final int _cursorIndexOfRequiresAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAddress");
            final CustomerEntity _result;
            // When moveToFirst returns false the table is empty, and the method returns null
            // rather than throwing.
            if (_cursor.moveToFirst()) {
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              final String _tmpProfilePictureUrl;
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
              final boolean _tmpIsAdmin;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
              // Any non-zero value counts as true, not only 1; for example a stored 2 reads back
              // as true and is written again as 1 on the next update.
              _tmpIsAdmin = _tmp != 0;
              final boolean _tmpIsValidated;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidated);
              _tmpIsValidated = _tmp_1 != 0;
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final int _tmpYards;
              _tmpYards = _cursor.getInt(_cursorIndexOfYards);
              final int _tmpCreditCardProcessorType;
              _tmpCreditCardProcessorType = _cursor.getInt(_cursorIndexOfCreditCardProcessorType);
              final String _tmpCreditCardProcessorMetadata;
              _tmpCreditCardProcessorMetadata = _cursor.getString(_cursorIndexOfCreditCardProcessorMetadata);
              final int _tmpTokenBankId;
              _tmpTokenBankId = _cursor.getInt(_cursorIndexOfTokenBankId);
              final boolean _tmpRequiresAddress;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfRequiresAddress);
              _tmpRequiresAddress = _tmp_2 != 0;
              // Arguments must follow the order of CustomerEntity's constructor; several
              // neighbouring Strings and ints would still compile if swapped but would land in the
              // wrong fields.
              _result = new CustomerEntity(_tmpGuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPostalCode,_tmpPhone,_tmpProfilePictureUrl,_tmpIsAdmin,_tmpIsValidated,_tmpUsername,_tmpPaymentSource,_tmpYards,_tmpCreditCardProcessorType,_tmpCreditCardProcessorMetadata,_tmpTokenBankId,_tmpRequiresAddress);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after this single use, so each call builds and frees its own query.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The returned Flow queries when collected and again after every write to CustomerEntity,
  // emitting the first row or null when the table is empty.
  @Override
  public Flow<CustomerEntity> observeCustomer() {
    final String _sql = "select * from CustomerEntity limit 1";
    // Acquired once and reused by every re-run of the Flow, so it is released in finalize rather
    // than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CustomerEntity"}, new Callable<CustomerEntity>() {
      @Override
      @Nullable
      public CustomerEntity call() throws Exception {
        // Each emission reads inside its own transaction, so all sixteen fields come from the same
        // committed state of the row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
            final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSource");
            final int _cursorIndexOfYards = CursorUtil.getColumnIndexOrThrow(_cursor, "yards");
            final int _cursorIndexOfCreditCardProcessorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardProcessorType");
            final int _cursorIndexOfCreditCardProcessorMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "creditCardProcessorMetadata");
            final int _cursorIndexOfTokenBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBankId");
            final int _cursorIndexOfRequiresAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAddress");
            final CustomerEntity _result;
            // An empty table makes moveToFirst false, and the Flow emits null, so collectors must
            // handle a missing customer.
            if (_cursor.moveToFirst()) {
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              final String _tmpProfilePictureUrl;
              _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
              final boolean _tmpIsAdmin;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
              _tmpIsAdmin = _tmp != 0;
              final boolean _tmpIsValidated;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidated);
              _tmpIsValidated = _tmp_1 != 0;
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final int _tmpYards;
              _tmpYards = _cursor.getInt(_cursorIndexOfYards);
              final int _tmpCreditCardProcessorType;
              _tmpCreditCardProcessorType = _cursor.getInt(_cursorIndexOfCreditCardProcessorType);
              final String _tmpCreditCardProcessorMetadata;
              _tmpCreditCardProcessorMetadata = _cursor.getString(_cursorIndexOfCreditCardProcessorMetadata);
              final int _tmpTokenBankId;
              _tmpTokenBankId = _cursor.getInt(_cursorIndexOfTokenBankId);
              final boolean _tmpRequiresAddress;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfRequiresAddress);
              // Zero reads back as false and anything else as true, the reverse of how the
              // adapters write 1 or 0.
              _tmpRequiresAddress = _tmp_2 != 0;
              _result = new CustomerEntity(_tmpGuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPostalCode,_tmpPhone,_tmpProfilePictureUrl,_tmpIsAdmin,_tmpIsValidated,_tmpUsername,_tmpPaymentSource,_tmpYards,_tmpCreditCardProcessorType,_tmpCreditCardProcessorMetadata,_tmpTokenBankId,_tmpRequiresAddress);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the query stays alive for the next invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Frees the shared query once the Callable is collected, after the Flow no longer holds
        // it.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every field maps to a String, an int, or a boolean stored as an
  // int, so no converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
