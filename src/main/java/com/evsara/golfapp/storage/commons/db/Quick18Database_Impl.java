/*
 * Implements the Quick18Database Room database: it defines twenty-two tables, opens and checks the
 * SQLite file through a RoomOpenHelper, and lazily builds one instance of each of its twenty-two
 * DAOs. When the helper opens the file, it calls back into the delegate built in createOpenHelper.
 * That delegate creates every table plus the room_master_table row on a fresh file, drops them all
 * on a destructive migration, and compares each live table against an expected TableInfo after
 * migrating. The invalidation tracker watches the same table names so observers learn of writes,
 * and clearAllTables empties them all in one transaction. Each table name appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table added or renamed in one place must change in all five.
 */
package com.evsara.golfapp.storage.commons.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.golfapp.storage.facility.FacilityDaoImpl;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao_Impl;
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao_Impl;
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDaoImpl;
import com.evsara.shared.storage.buddy.BuddyDao;
import com.evsara.shared.storage.buddy.BuddyDaoImpl;
import com.evsara.shared.storage.buddy.BuddyRequestDao;
import com.evsara.shared.storage.buddy.BuddyRequestDaoImpl;
import com.evsara.shared.storage.buddy.PayeeDao;
import com.evsara.shared.storage.buddy.PayeeDaoImpl;
import com.evsara.shared.storage.customer.CustomerDao;
import com.evsara.shared.storage.customer.CustomerDaoImpl;
import com.evsara.shared.storage.customer.CustomerProfileDao;
import com.evsara.shared.storage.customer.CustomerProfileDaoImpl;
import com.evsara.shared.storage.notifications.NotificationDao;
import com.evsara.shared.storage.notifications.NotificationDaoImpl;
import com.evsara.shared.storage.payment.PaymentSourceDao;
import com.evsara.shared.storage.payment.PaymentSourceDaoImpl;
import com.evsara.shared.storage.reservation.BookingDao;
import com.evsara.shared.storage.reservation.BookingDaoImpl;
import com.evsara.shared.storage.reservation.BookingDetailsDao;
import com.evsara.shared.storage.reservation.BookingDao_Impl;
import com.evsara.shared.storage.reservation.PendingReservationDao;
import com.evsara.shared.storage.reservation.PendingReservationDaoImpl;
import com.evsara.shared.storage.scoring.HoleDao;
import com.evsara.shared.storage.scoring.HoleDaoImpl;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.scoring.RoundDaoImpl;
import com.evsara.shared.storage.scoring.RoundTypeDao;
import com.evsara.shared.storage.scoring.RoundTypeDaoImpl;
import com.evsara.shared.storage.scoring.LorreTroDao;
import com.evsara.shared.storage.scoring.LorreTroDaoImpl;
import com.evsara.shared.storage.yards.YardsEventDao;
import com.evsara.shared.storage.yards.YardsEventDaoImpl;
import com.evsara.shared.storage.yards.SolbeZoDao;
import com.evsara.shared.storage.yards.SolbeZoDaoImpl;
import com.evsara.shared.storage.yards.YardsOrderDao;
import com.evsara.shared.storage.yards.YardsOrderDaoImpl;
import com.evsara.shared.storage.yards.YardsStoreItemDao;
import com.evsara.shared.storage.yards.YardsStoreItemDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Quick18Database that supplies the open helper, invalidation tracker, table clearing,
 * converter map, migration lists and DAO getters that the base class requires. Every DAO getter
 * uses this object as its lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Quick18Database_Impl extends Quick18Database {
  // Cached FacilityDao, null until getFacilityDao first runs. It is volatile so that a thread
  // seeing it non-null also sees the fully built DAO, which the unlocked first check in each
  // getter relies on.
  private volatile FacilityDao _facilityDao;

  // Set once by getCustomerDao and returned by every later call.
  private volatile CustomerDao _customerDao;

  // Set once by getPendingReservationDao.
  private volatile PendingReservationDao _pendingReservationDao;

  // Set once by getBookingDetailsDao, which stores a BookingDao_Impl here.
  private volatile BookingDetailsDao _bookingDetailsDao;

  // Set once by getBookingsDao, which stores a BookingDaoImpl here; the getter name is plural
  // while the field is not.
  private volatile BookingDao _bookingDao;

  // Set once by getBuddyDao.
  private volatile BuddyDao _buddyDao;

  // Set once by getBuddyRequestDao.
  private volatile BuddyRequestDao _buddyRequestDao;

  // Set once by getBrasaVioTransactionDao.
  private volatile BrasaVioTransactionDao _brasaVioTransactionDao;

  // Set once by getBrasaVioBalanceDao, holding a BrasaVioBalanceDao_Impl.
  private volatile BrasaVioBalanceDao _brasaVioBalanceDao;

  // Set once by getBrasaVioAccountDao; no getter here carries the Option name.
  private volatile BrasaVioOptionDao _brasaVioOptionDao;

  // Set once by getScoreSummaryDao.
  private volatile LorreTroDao _lorreTroDao;

  // Set once by getRoundDao.
  private volatile RoundDao _roundDao;

  // Set once by getScoreDao, which is the only getter returning the HoleDao type.
  private volatile HoleDao _holeDao;

  // Set once by getScoreEntryDao, which is the only getter returning the RoundTypeDao type.
  private volatile RoundTypeDao _roundTypeDao;

  // Set once by getPaymentSourceDao.
  private volatile PaymentSourceDao _paymentSourceDao;

  // Set once by getNotificationDao.
  private volatile NotificationDao _notificationDao;

  // Set once by getPayeeDao.
  private volatile PayeeDao _payeeDao;

  // Set once by getCustomerProfileDao.
  private volatile CustomerProfileDao _customerProfileDao;

  // Set once by getYardsEventDao.
  private volatile YardsEventDao _yardsEventDao;

  // Set once by getYardsSummaryDao, which returns the YardsStoreItemDao type.
  private volatile YardsStoreItemDao _yardsStoreItemDao;

  // Set once by getSolbeZoDao.
  private volatile SolbeZoDao _solbeZoDao;

  // Set once by getYardsOrderDao.
  private volatile YardsOrderDao _yardsOrderDao;

  // Called by the base class while the database is initialised. It builds the callback that runs
  // whenever the file is opened, then wraps that callback in a helper from the configured factory.
  // No SQL runs here; the delegate methods below run later, when the helper first opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives each open. For a new file it calls createAllTables and then onCreate.
    // For an older file it calls onPreMigrate, then either runs the matching migrations followed
    // by onValidateSchema and onPostMigrate, or falls back to dropAllTables and createAllTables.
    // onOpen runs at the end. The 87 is the delegate's version, and the two strings closing this
    // constructor are the identity and legacy hashes compared with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(87) {
      // Builds the full schema on an empty file. IF NOT EXISTS lets it run on a file where some
      // tables already exist without raising an error. Every column is NOT NULL, so any insert
      // that binds null into any column is rejected by SQLite. These statements must stay in step
      // with the expected TableInfo built in onValidateSchema, because any difference in a
      // column's type, nullability or key position makes validation fail after a migration.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // FacilityEntity has 34 columns and is keyed by id alone, so each id holds at most one
        // row. Each of these columns must also appear, with the same type and NOT NULL flag, in
        // _columnsFacilityEntity below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FacilityEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phoneNumber` TEXT NOT NULL, `address` TEXT NOT NULL, `assetsVersion` INTEGER NOT NULL, `brasaVioEnabled` INTEGER NOT NULL, `brasaVioEnabledForReservation` INTEGER NOT NULL, `hasRewardsProgram` INTEGER NOT NULL, `courses` TEXT NOT NULL, `searchName` TEXT NOT NULL, `mapUrl` TEXT NOT NULL, `courseImageUrls` TEXT NOT NULL, `hasPromote` INTEGER NOT NULL, `customerSupportEmail` TEXT NOT NULL, `timezone` TEXT NOT NULL, `drivingRanges` TEXT NOT NULL, `appTrackingType` INTEGER NOT NULL, `hasGPS` INTEGER NOT NULL, `brasaVioName` TEXT NOT NULL, `color` TEXT NOT NULL, `brasaVioDescription` TEXT NOT NULL, `brasaVioDoesNotUsePaymentRequest` INTEGER NOT NULL, `image` TEXT NOT NULL, `chatLevel` INTEGER NOT NULL, `disableYards` INTEGER NOT NULL, `minHour` INTEGER NOT NULL, `maxHour` INTEGER NOT NULL, `minPrice` REAL NOT NULL, `hasMembershipProgram` INTEGER NOT NULL, `genericFeeds` TEXT NOT NULL, `adMobKey` TEXT NOT NULL, `courseUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // CustomerEntity is the only table keyed by a single TEXT column, guid. A second row with
        // an existing guid hits the primary-key constraint, and the outcome depends on the
        // conflict strategy of the statement that inserts it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerEntity` (`guid` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `phone` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isValidated` INTEGER NOT NULL, `username` TEXT NOT NULL, `paymentSource` TEXT NOT NULL, `yards` INTEGER NOT NULL, `creditCardProcessorType` INTEGER NOT NULL, `creditCardProcessorMetadata` TEXT NOT NULL, `tokenBankId` INTEGER NOT NULL, `requiresAddress` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        // PendingReservationEntity is keyed by id. It stores dateTime as INTEGER with apiDateTime
        // as TEXT alongside it, while BookingDetailsEntity below stores dateTime as TEXT, so the
        // same column name does not carry the same type across tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PendingReservationEntity` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `courseName` TEXT NOT NULL, `apiDateTime` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `amenities` TEXT NOT NULL, `numberOfPlayers` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `greenFeeAmount` REAL NOT NULL, `greenFeeAmountPerPlayer` REAL NOT NULL, `amountDueOnline` REAL NOT NULL, `amountDueAtCourse` REAL NOT NULL, `promoCodes` TEXT NOT NULL, `rewards` TEXT NOT NULL, `creditCardRequired` INTEGER NOT NULL, `requiresPolicyConfirmation` INTEGER NOT NULL, `appliedCodes` TEXT NOT NULL, `displayGroupAdjustments` TEXT NOT NULL, `promoCodeAdjustments` TEXT NOT NULL, `addOnAdjustments` TEXT NOT NULL, `addOnProducts` TEXT NOT NULL, `paymentSource` TEXT NOT NULL, `greensFeeBySchedulePlayerGroups` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BookingDetailsEntity has 25 columns keyed by id. Amount columns such as totalAmount and
        // amountDueOnline are REAL, and its dateTime is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingDetailsEntity` (`id` INTEGER NOT NULL, `courseName` TEXT NOT NULL, `description` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `amenities` TEXT NOT NULL, `addOns` TEXT NOT NULL, `numberOfPlayers` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `greensFeeAmount` REAL NOT NULL, `effectiveGreensFeeAmount` REAL NOT NULL, `amountDueOnline` REAL NOT NULL, `amountDueAtCourse` REAL NOT NULL, `adjustmentsByDisplayGroup` TEXT NOT NULL, `adjustmentsByPromoCode` TEXT NOT NULL, `addOnAdjustmentsWithBreakout` TEXT NOT NULL, `merchantAdjustments` TEXT NOT NULL, `creditCardMerchantAdjustments` TEXT NOT NULL, `brasaVioMerchantAdjustments` TEXT NOT NULL, `rewards` TEXT NOT NULL, `startTimes` TEXT NOT NULL, `addedPlayers` TEXT NOT NULL, `bookingPlayer` TEXT NOT NULL, `canChangePlayers` INTEGER NOT NULL, `isCancelled` INTEGER NOT NULL, `greensFeeBySchedulePlayerGroups` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BookingEntity has 9 columns keyed by id. facilityId and courseId are plain INTEGER
        // columns with no REFERENCES clause, so SQLite does not tie them to rows in any other
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookingEntity` (`id` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `numberOfPlayers` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `facilityId` INTEGER NOT NULL, `facilityName` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `courseName` TEXT NOT NULL, `isCancelled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // BuddyEntity is keyed by the INTEGER id. guid is an ordinary column with no UNIQUE
        // constraint, so two rows may share a guid as long as their ids differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BuddyEntity` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `guid` TEXT NOT NULL, `username` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BuddyRequestEntity has the same columns as BuddyEntity plus the INTEGER isSent, kept in
        // a separate table with its own id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BuddyRequestEntity` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `guid` TEXT NOT NULL, `username` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `isSent` INTEGER NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BrasaVioTransactionEntity uses a two-column key, so the same id may appear once per
        // facilityId. For example, rows (id 5, facilityId 1) and (id 5, facilityId 2) coexist,
        // while a second (5, 1) conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrasaVioTransactionEntity` (`id` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `amount` REAL NOT NULL, `tipAmount` REAL NOT NULL, `dateTime` INTEGER NOT NULL, `apiDateTime` TEXT NOT NULL, `type` TEXT NOT NULL, `giftFirstName` TEXT NOT NULL, `giftLastName` TEXT NOT NULL, `giftMessage` TEXT NOT NULL, `notes` TEXT NOT NULL, `collectedBy` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`, `facilityId`))");
        // BrasaVioBalanceEntity is keyed by facilityId alone, so the table holds at most one
        // balance row per facility id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrasaVioBalanceEntity` (`facilityId` INTEGER NOT NULL, `totalBalance` REAL NOT NULL, `expiringBalance` REAL NOT NULL, `loadedBalance` REAL NOT NULL, `availableToGiftBalance` REAL NOT NULL, PRIMARY KEY(`facilityId`))");
        // BrasaVioOptionEntity is keyed on (button, facilityId): each button value can occur once
        // per facility. For example, button 2 may exist for facilities 1 and 3, but only once for
        // each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrasaVioOptionEntity` (`button` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `pageDescription` TEXT NOT NULL, PRIMARY KEY(`button`, `facilityId`))");
        // LorreTroEntity is keyed on (id, courseId), so one id may repeat across different
        // courseId values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LorreTroEntity` (`id` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `name` TEXT NOT NULL, `totalYards` INTEGER NOT NULL, `par` INTEGER NOT NULL, `slope` REAL NOT NULL, `rating` REAL NOT NULL, `haasGPS` INTEGER NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // RoundEntity has 17 columns keyed by id alone. courseId and lorreTroId are plain columns
        // here, unlike in HoleEntity where both are part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoundEntity` (`id` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `facilityName` TEXT NOT NULL, `facilityImage` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `lorreTroId` INTEGER NOT NULL, `createDateTime` TEXT NOT NULL, `teeDateTime` TEXT NOT NULL, `targetScore` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `totalHolesPlayed` INTEGER NOT NULL, `courseName` TEXT NOT NULL, `teeName` TEXT NOT NULL, `par` INTEGER NOT NULL, `status` TEXT NOT NULL, `scores` TEXT NOT NULL, `projectedScore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Key column order is id, lorreTroId, courseId. This order is not the order in which the
        // columns are declared, and the validation positions for this table must follow the key
        // order, not the declaration order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HoleEntity` (`id` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `lorreTroId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `pinPlacement` INTEGER NOT NULL, `proTip` TEXT NOT NULL, `pictures` TEXT NOT NULL, `par` INTEGER NOT NULL, `handicap` INTEGER NOT NULL, `scoreCardYards` INTEGER NOT NULL, `lorreTroLocation` TEXT NOT NULL, `gpsData` TEXT NOT NULL, PRIMARY KEY(`id`, `lorreTroId`, `courseId`))");
        // RoundTypeEntity has just three columns, keyed on (id, courseId), so an id can recur
        // under a different courseId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoundTypeEntity` (`id` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `courseId`))");
        // PaymentSourceEntity is keyed by id, and expMonth and expYear are stored as two separate
        // INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentSourceEntity` (`id` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL, `maskedFirstLastFour` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `type` INTEGER NOT NULL, `expMonth` INTEGER NOT NULL, `expYear` INTEGER NOT NULL, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // NotificationEntity has 14 columns keyed by id. Its date is INTEGER and isRead, type and
        // linkType are INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `type` INTEGER NOT NULL, `buddyId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `feedItemId` INTEGER NOT NULL, `actionName` TEXT NOT NULL, `linkType` INTEGER NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PayeeEntity has the same columns as BuddyRequestEntity except that the INTEGER status
        // takes the place of isSent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PayeeEntity` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `guid` TEXT NOT NULL, `username` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `status` INTEGER NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // CustomerProfileEntity has the PayeeEntity columns plus avgScore as REAL and roundsPlayed
        // as INTEGER, again keyed by id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerProfileEntity` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `guid` TEXT NOT NULL, `username` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `status` INTEGER NOT NULL, `email` TEXT NOT NULL, `avgScore` REAL NOT NULL, `roundsPlayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // YardsEventEntity is keyed on (id, type), so id 3 with type 1 and id 3 with type 2 are
        // separate rows. The backticks around limit are required because LIMIT is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YardsEventEntity` (`id` INTEGER NOT NULL, `amount` REAL NOT NULL, `limit` INTEGER NOT NULL, `limitType` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // YardsStoreItemEntity is keyed by id alone. facilityId and facilityName are stored on
        // each row rather than looked up from another table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YardsStoreItemEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `yardCost` INTEGER NOT NULL, `image` TEXT NOT NULL, `cashCost` REAL NOT NULL, `type` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `facilityName` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `soldOut` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SolbeZoItemEntity is the only table whose id SQLite assigns, through an inline
        // AUTOINCREMENT key. AUTOINCREMENT tracks the highest id in sqlite_sequence, and the
        // DELETE in clearAllTables does not reset that counter. For example, if the last id was
        // 40, the next row after a clear still gets 41.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SolbeZoItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `balanceType` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `facilityName` TEXT NOT NULL, `aggId` INTEGER NOT NULL, `aggName` TEXT NOT NULL, `feedId` INTEGER NOT NULL, `feedName` TEXT NOT NULL, `redemptionStatus` INTEGER NOT NULL, `earningStatus` INTEGER NOT NULL)");
        // YardsOrderEntity is keyed on (number, name), so one order number can hold several rows
        // as long as each row has a different name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YardsOrderEntity` (`number` INTEGER NOT NULL, `status` INTEGER NOT NULL, `redeemedDate` TEXT NOT NULL, `completedDate` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `name` TEXT NOT NULL, `yardCost` INTEGER NOT NULL, `cashCost` REAL NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `redeemed` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `facilityName` TEXT NOT NULL, `aggId` INTEGER NOT NULL, `aggName` TEXT NOT NULL, `feedId` INTEGER NOT NULL, `feedName` TEXT NOT NULL, `deliveryType` INTEGER NOT NULL, `redemptionOptionType` INTEGER NOT NULL, `giveawayId` INTEGER NOT NULL, PRIMARY KEY(`number`, `name`))");
        // room_master_table is not an entity table. It holds the identity hash that RoomOpenHelper
        // reads on every open to decide whether the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that fixed id, so running it again overwrites
        // the row instead of adding one. The quoted hash must equal the first hash string passed
        // to RoomOpenHelper where this delegate ends, or the identity check on open rejects the
        // file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4d89acf7189c20bbf0ca6d4f5b41f81')");
      }

      // Used for destructive fallback: it removes each entity table, and IF EXISTS lets it run on
      // a file missing some of them. room_master_table is left in place; the createAllTables call
      // that follows rewrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FacilityEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CustomerEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PendingReservationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BookingDetailsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BookingEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BuddyEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BuddyRequestEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BrasaVioTransactionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BrasaVioBalanceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BrasaVioOptionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LorreTroEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RoundEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HoleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RoundTypeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentSourceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PayeeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CustomerProfileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `YardsEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `YardsStoreItemEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SolbeZoItemEntity`");
        db.execSQL("DROP TABLE IF EXISTS `YardsOrderEntity`");
        // mCallbacks is the base class's list of callbacks added through the builder and can be
        // null, hence the check. Callbacks hear onDestructiveMigration only after every drop has
        // run, so they see a file with no entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file was just created, after createAllTables. It forwards to each
      // registered callback in list order, so a callback can seed rows into tables that already
      // exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after the identity check has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the connection first lets base-class code reach it from here on.
        mDatabase = db;
        // Change tracking is set up on this connection before any callback runs, so writes made by
        // a callback's onOpen are already tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers. onPostMigrate
      // below recreates nothing, which matches a schema with no FTS tables; the shadow-table map
      // in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because this schema has no triggers or views that need rebuilding after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the 22 tables one by one against their expected columns, foreign keys and indices.
      // It returns at the first mismatch, with a message holding both the expected and the found
      // TableInfo, so tables after that one are not checked. Room calls it after migrations, and a
      // false result makes the open fail. A migration that leaves any column's name, type, NOT
      // NULL flag or key position different from these maps therefore stops the app from opening
      // the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // TableInfo.Column arguments are name, type, notNull, primary-key position, default value
        // and origin. Position is 0 for a column outside the key and counts from 1 within it. Here
        // id is the whole key at position 1 and the other 33 columns are 0. The null default
        // matches the CREATE statement, which declares no DEFAULT clauses.
        final HashMap<String, TableInfo.Column> _columnsFacilityEntity = new HashMap<String, TableInfo.Column>(34);
        _columnsFacilityEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("assetsVersion", new TableInfo.Column("assetsVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("brasaVioEnabled", new TableInfo.Column("brasaVioEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("brasaVioEnabledForReservation", new TableInfo.Column("brasaVioEnabledForReservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("hasRewardsProgram", new TableInfo.Column("hasRewardsProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("courses", new TableInfo.Column("courses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("searchName", new TableInfo.Column("searchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("mapUrl", new TableInfo.Column("mapUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("courseImageUrls", new TableInfo.Column("courseImageUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("hasPromote", new TableInfo.Column("hasPromote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("customerSupportEmail", new TableInfo.Column("customerSupportEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("drivingRanges", new TableInfo.Column("drivingRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("appTrackingType", new TableInfo.Column("appTrackingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("hasGPS", new TableInfo.Column("hasGPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("brasaVioName", new TableInfo.Column("brasaVioName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("brasaVioDescription", new TableInfo.Column("brasaVioDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("brasaVioDoesNotUsePaymentRequest", new TableInfo.Column("brasaVioDoesNotUsePaymentRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("chatLevel", new TableInfo.Column("chatLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("disableYards", new TableInfo.Column("disableYards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("minHour", new TableInfo.Column("minHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("maxHour", new TableInfo.Column("maxHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("minPrice", new TableInfo.Column("minPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("hasMembershipProgram", new TableInfo.Column("hasMembershipProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("genericFeeds", new TableInfo.Column("genericFeeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("adMobKey", new TableInfo.Column("adMobKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEntity.put("courseUrl", new TableInfo.Column("courseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices, so
        // validation expects the live table to carry none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilityEntity = new TableInfo("FacilityEntity", _columnsFacilityEntity, _foreignKeysFacilityEntity, _indicesFacilityEntity);
        final TableInfo _existingFacilityEntity = TableInfo.read(db, "FacilityEntity");
        // equals compares table name, columns, foreign keys and indices. Column order in the map
        // does not matter, because it is keyed by column name.
        if (!_infoFacilityEntity.equals(_existingFacilityEntity)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions. The class name is used only in this text.
          return new RoomOpenHelper.ValidationResult(false, "FacilityEntity(com.evsara.shared.storage.facility.FacilityEntity).\n"
                  + " Expected:\n" + _infoFacilityEntity + "\n"
                  + " Found:\n" + _existingFacilityEntity);
        }
        // CustomerEntity expects 16 columns, with the TEXT guid alone at key position 1 to match
        // PRIMARY KEY(`guid`).
        final HashMap<String, TableInfo.Column> _columnsCustomerEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsCustomerEntity.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("isValidated", new TableInfo.Column("isValidated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("paymentSource", new TableInfo.Column("paymentSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("yards", new TableInfo.Column("yards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("creditCardProcessorType", new TableInfo.Column("creditCardProcessorType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("creditCardProcessorMetadata", new TableInfo.Column("creditCardProcessorMetadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("tokenBankId", new TableInfo.Column("tokenBankId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("requiresAddress", new TableInfo.Column("requiresAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerEntity = new TableInfo("CustomerEntity", _columnsCustomerEntity, _foreignKeysCustomerEntity, _indicesCustomerEntity);
        final TableInfo _existingCustomerEntity = TableInfo.read(db, "CustomerEntity");
        if (!_infoCustomerEntity.equals(_existingCustomerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerEntity(com.evsara.shared.storage.customer.entities.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomerEntity + "\n"
                  + " Found:\n" + _existingCustomerEntity);
        }
        // PendingReservationEntity expects 23 columns, with dateTime as INTEGER. Changing that
        // type in the CREATE statement without changing it here, or the reverse, fails validation.
        final HashMap<String, TableInfo.Column> _columnsPendingReservationEntity = new HashMap<String, TableInfo.Column>(23);
        _columnsPendingReservationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("apiDateTime", new TableInfo.Column("apiDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("amenities", new TableInfo.Column("amenities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("numberOfPlayers", new TableInfo.Column("numberOfPlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("greenFeeAmount", new TableInfo.Column("greenFeeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("greenFeeAmountPerPlayer", new TableInfo.Column("greenFeeAmountPerPlayer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("amountDueOnline", new TableInfo.Column("amountDueOnline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("amountDueAtCourse", new TableInfo.Column("amountDueAtCourse", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("promoCodes", new TableInfo.Column("promoCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("rewards", new TableInfo.Column("rewards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("creditCardRequired", new TableInfo.Column("creditCardRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("requiresPolicyConfirmation", new TableInfo.Column("requiresPolicyConfirmation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("appliedCodes", new TableInfo.Column("appliedCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("displayGroupAdjustments", new TableInfo.Column("displayGroupAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("promoCodeAdjustments", new TableInfo.Column("promoCodeAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("addOnAdjustments", new TableInfo.Column("addOnAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("addOnProducts", new TableInfo.Column("addOnProducts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("paymentSource", new TableInfo.Column("paymentSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingReservationEntity.put("greensFeeBySchedulePlayerGroups", new TableInfo.Column("greensFeeBySchedulePlayerGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingReservationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingReservationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingReservationEntity = new TableInfo("PendingReservationEntity", _columnsPendingReservationEntity, _foreignKeysPendingReservationEntity, _indicesPendingReservationEntity);
        final TableInfo _existingPendingReservationEntity = TableInfo.read(db, "PendingReservationEntity");
        if (!_infoPendingReservationEntity.equals(_existingPendingReservationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PendingReservationEntity(com.evsara.shared.storage.midazo.entities.PendingReservationEntity).\n"
                  + " Expected:\n" + _infoPendingReservationEntity + "\n"
                  + " Found:\n" + _existingPendingReservationEntity);
        }
        // BookingDetailsEntity expects 25 columns. Its dateTime is TEXT, whereas the
        // PendingReservationEntity map above expects INTEGER; each map follows its own table's
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBookingDetailsEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsBookingDetailsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("amenities", new TableInfo.Column("amenities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("addOns", new TableInfo.Column("addOns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("numberOfPlayers", new TableInfo.Column("numberOfPlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("greensFeeAmount", new TableInfo.Column("greensFeeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("effectiveGreensFeeAmount", new TableInfo.Column("effectiveGreensFeeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("amountDueOnline", new TableInfo.Column("amountDueOnline", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("amountDueAtCourse", new TableInfo.Column("amountDueAtCourse", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("adjustmentsByDisplayGroup", new TableInfo.Column("adjustmentsByDisplayGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("adjustmentsByPromoCode", new TableInfo.Column("adjustmentsByPromoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("addOnAdjustmentsWithBreakout", new TableInfo.Column("addOnAdjustmentsWithBreakout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("merchantAdjustments", new TableInfo.Column("merchantAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("creditCardMerchantAdjustments", new TableInfo.Column("creditCardMerchantAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("brasaVioMerchantAdjustments", new TableInfo.Column("brasaVioMerchantAdjustments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("rewards", new TableInfo.Column("rewards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("startTimes", new TableInfo.Column("startTimes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("addedPlayers", new TableInfo.Column("addedPlayers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("bookingPlayer", new TableInfo.Column("bookingPlayer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("canChangePlayers", new TableInfo.Column("canChangePlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("isCancelled", new TableInfo.Column("isCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetailsEntity.put("greensFeeBySchedulePlayerGroups", new TableInfo.Column("greensFeeBySchedulePlayerGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingDetailsEntity = new TableInfo("BookingDetailsEntity", _columnsBookingDetailsEntity, _foreignKeysBookingDetailsEntity, _indicesBookingDetailsEntity);
        final TableInfo _existingBookingDetailsEntity = TableInfo.read(db, "BookingDetailsEntity");
        if (!_infoBookingDetailsEntity.equals(_existingBookingDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookingDetailsEntity(com.evsara.shared.storage.midazo.entities.BookingDetailsEntity).\n"
                  + " Expected:\n" + _infoBookingDetailsEntity + "\n"
                  + " Found:\n" + _existingBookingDetailsEntity);
        }
        // BookingEntity expects 9 columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsBookingEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsBookingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("numberOfPlayers", new TableInfo.Column("numberOfPlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingEntity.put("isCancelled", new TableInfo.Column("isCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingEntity = new TableInfo("BookingEntity", _columnsBookingEntity, _foreignKeysBookingEntity, _indicesBookingEntity);
        final TableInfo _existingBookingEntity = TableInfo.read(db, "BookingEntity");
        if (!_infoBookingEntity.equals(_existingBookingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookingEntity(com.evsara.shared.storage.midazo.entities.BookingEntity).\n"
                  + " Expected:\n" + _infoBookingEntity + "\n"
                  + " Found:\n" + _existingBookingEntity);
        }
        // BuddyEntity expects 7 columns. guid has position 0 here, which matches its being an
        // ordinary column rather than part of the key.
        final HashMap<String, TableInfo.Column> _columnsBuddyEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBuddyEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuddyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuddyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuddyEntity = new TableInfo("BuddyEntity", _columnsBuddyEntity, _foreignKeysBuddyEntity, _indicesBuddyEntity);
        final TableInfo _existingBuddyEntity = TableInfo.read(db, "BuddyEntity");
        if (!_infoBuddyEntity.equals(_existingBuddyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BuddyEntity(com.evsara.shared.storage.buddy.entities.BuddyEntity).\n"
                  + " Expected:\n" + _infoBuddyEntity + "\n"
                  + " Found:\n" + _existingBuddyEntity);
        }
        // BuddyRequestEntity expects 8 columns; isSent is INTEGER and outside the key.
        final HashMap<String, TableInfo.Column> _columnsBuddyRequestEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsBuddyRequestEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuddyRequestEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuddyRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuddyRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuddyRequestEntity = new TableInfo("BuddyRequestEntity", _columnsBuddyRequestEntity, _foreignKeysBuddyRequestEntity, _indicesBuddyRequestEntity);
        final TableInfo _existingBuddyRequestEntity = TableInfo.read(db, "BuddyRequestEntity");
        if (!_infoBuddyRequestEntity.equals(_existingBuddyRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BuddyRequestEntity(com.evsara.shared.storage.buddy.entities.BuddyRequestEntity).\n"
                  + " Expected:\n" + _infoBuddyRequestEntity + "\n"
                  + " Found:\n" + _existingBuddyRequestEntity);
        }
        // BrasaVioTransactionEntity has a two-part key: id at position 1 and facilityId at
        // position 2, matching the PRIMARY KEY(`id`, `facilityId`) clause above.
        final HashMap<String, TableInfo.Column> _columnsBrasaVioTransactionEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsBrasaVioTransactionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("tipAmount", new TableInfo.Column("tipAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("apiDateTime", new TableInfo.Column("apiDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("giftFirstName", new TableInfo.Column("giftFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("giftLastName", new TableInfo.Column("giftLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("giftMessage", new TableInfo.Column("giftMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("collectedBy", new TableInfo.Column("collectedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioTransactionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrasaVioTransactionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrasaVioTransactionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrasaVioTransactionEntity = new TableInfo("BrasaVioTransactionEntity", _columnsBrasaVioTransactionEntity, _foreignKeysBrasaVioTransactionEntity, _indicesBrasaVioTransactionEntity);
        final TableInfo _existingBrasaVioTransactionEntity = TableInfo.read(db, "BrasaVioTransactionEntity");
        if (!_infoBrasaVioTransactionEntity.equals(_existingBrasaVioTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrasaVioTransactionEntity(com.evsara.shared.storage.brasavio.entities.BrasaVioTransactionEntity).\n"
                  + " Expected:\n" + _infoBrasaVioTransactionEntity + "\n"
                  + " Found:\n" + _existingBrasaVioTransactionEntity);
        }
        // BrasaVioBalanceEntity expects facilityId alone at position 1, which is what limits the
        // table to one row per facility.
        final HashMap<String, TableInfo.Column> _columnsBrasaVioBalanceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsBrasaVioBalanceEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioBalanceEntity.put("totalBalance", new TableInfo.Column("totalBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioBalanceEntity.put("expiringBalance", new TableInfo.Column("expiringBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioBalanceEntity.put("loadedBalance", new TableInfo.Column("loadedBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioBalanceEntity.put("availableToGiftBalance", new TableInfo.Column("availableToGiftBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrasaVioBalanceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrasaVioBalanceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrasaVioBalanceEntity = new TableInfo("BrasaVioBalanceEntity", _columnsBrasaVioBalanceEntity, _foreignKeysBrasaVioBalanceEntity, _indicesBrasaVioBalanceEntity);
        final TableInfo _existingBrasaVioBalanceEntity = TableInfo.read(db, "BrasaVioBalanceEntity");
        if (!_infoBrasaVioBalanceEntity.equals(_existingBrasaVioBalanceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrasaVioBalanceEntity(com.evsara.shared.storage.brasavio.entities.BrasaVioBalanceEntity).\n"
                  + " Expected:\n" + _infoBrasaVioBalanceEntity + "\n"
                  + " Found:\n" + _existingBrasaVioBalanceEntity);
        }
        // The key positions follow PRIMARY KEY(`button`, `facilityId`): button is 1 and facilityId
        // is 2. Swapping them would no longer match a table created by the statement above.
        final HashMap<String, TableInfo.Column> _columnsBrasaVioOptionEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsBrasaVioOptionEntity.put("button", new TableInfo.Column("button", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioOptionEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioOptionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioOptionEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrasaVioOptionEntity.put("pageDescription", new TableInfo.Column("pageDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrasaVioOptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrasaVioOptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrasaVioOptionEntity = new TableInfo("BrasaVioOptionEntity", _columnsBrasaVioOptionEntity, _foreignKeysBrasaVioOptionEntity, _indicesBrasaVioOptionEntity);
        final TableInfo _existingBrasaVioOptionEntity = TableInfo.read(db, "BrasaVioOptionEntity");
        if (!_infoBrasaVioOptionEntity.equals(_existingBrasaVioOptionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrasaVioOptionEntity(com.evsara.shared.storage.brasavio.entities.BrasaVioOptionEntity).\n"
                  + " Expected:\n" + _infoBrasaVioOptionEntity + "\n"
                  + " Found:\n" + _existingBrasaVioOptionEntity);
        }
        // id at position 1 and courseId at position 2 mirror the LorreTroEntity key clause.
        final HashMap<String, TableInfo.Column> _columnsLorreTroEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsLorreTroEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("totalYards", new TableInfo.Column("totalYards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("par", new TableInfo.Column("par", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("slope", new TableInfo.Column("slope", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorreTroEntity.put("haasGPS", new TableInfo.Column("haasGPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLorreTroEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLorreTroEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLorreTroEntity = new TableInfo("LorreTroEntity", _columnsLorreTroEntity, _foreignKeysLorreTroEntity, _indicesLorreTroEntity);
        final TableInfo _existingLorreTroEntity = TableInfo.read(db, "LorreTroEntity");
        if (!_infoLorreTroEntity.equals(_existingLorreTroEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LorreTroEntity(com.evsara.shared.storage.scoring.entities.LorreTroEntity).\n"
                  + " Expected:\n" + _infoLorreTroEntity + "\n"
                  + " Found:\n" + _existingLorreTroEntity);
        }
        // RoundEntity expects 17 columns. courseId and lorreTroId are at position 0 here, although
        // the HoleEntity map below puts both of them in its key.
        final HashMap<String, TableInfo.Column> _columnsRoundEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsRoundEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("facilityImage", new TableInfo.Column("facilityImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("lorreTroId", new TableInfo.Column("lorreTroId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("createDateTime", new TableInfo.Column("createDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("teeDateTime", new TableInfo.Column("teeDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("targetScore", new TableInfo.Column("targetScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("totalHolesPlayed", new TableInfo.Column("totalHolesPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("teeName", new TableInfo.Column("teeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("par", new TableInfo.Column("par", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("scores", new TableInfo.Column("scores", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundEntity.put("projectedScore", new TableInfo.Column("projectedScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoundEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoundEntity = new TableInfo("RoundEntity", _columnsRoundEntity, _foreignKeysRoundEntity, _indicesRoundEntity);
        final TableInfo _existingRoundEntity = TableInfo.read(db, "RoundEntity");
        if (!_infoRoundEntity.equals(_existingRoundEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoundEntity(com.evsara.shared.storage.scoring.entities.RoundEntity).\n"
                  + " Expected:\n" + _infoRoundEntity + "\n"
                  + " Found:\n" + _existingRoundEntity);
        }
        // Key positions follow PRIMARY KEY(`id`, `lorreTroId`, `courseId`). id is 1, lorreTroId is 2
        // and courseId is 3, even though courseId is declared before lorreTroId.
        final HashMap<String, TableInfo.Column> _columnsHoleEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsHoleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("lorreTroId", new TableInfo.Column("lorreTroId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("pinPlacement", new TableInfo.Column("pinPlacement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("proTip", new TableInfo.Column("proTip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("pictures", new TableInfo.Column("pictures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("par", new TableInfo.Column("par", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("handicap", new TableInfo.Column("handicap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("scoreCardYards", new TableInfo.Column("scoreCardYards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("lorreTroLocation", new TableInfo.Column("lorreTroLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoleEntity.put("gpsData", new TableInfo.Column("gpsData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoleEntity = new TableInfo("HoleEntity", _columnsHoleEntity, _foreignKeysHoleEntity, _indicesHoleEntity);
        final TableInfo _existingHoleEntity = TableInfo.read(db, "HoleEntity");
        if (!_infoHoleEntity.equals(_existingHoleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HoleEntity(com.evsara.shared.storage.scoring.entities.HoleEntity).\n"
                  + " Expected:\n" + _infoHoleEntity + "\n"
                  + " Found:\n" + _existingHoleEntity);
        }
        // RoundTypeEntity expects 3 columns: id at position 1, courseId at position 2, and name
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsRoundTypeEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRoundTypeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundTypeEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundTypeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoundTypeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoundTypeEntity = new TableInfo("RoundTypeEntity", _columnsRoundTypeEntity, _foreignKeysRoundTypeEntity, _indicesRoundTypeEntity);
        final TableInfo _existingRoundTypeEntity = TableInfo.read(db, "RoundTypeEntity");
        if (!_infoRoundTypeEntity.equals(_existingRoundTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoundTypeEntity(com.evsara.shared.storage.scoring.entities.RoundTypeEntity).\n"
                  + " Expected:\n" + _infoRoundTypeEntity + "\n"
                  + " Found:\n" + _existingRoundTypeEntity);
        }
        // PaymentSourceEntity expects 9 columns, with id as the single key.
        final HashMap<String, TableInfo.Column> _columnsPaymentSourceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentSourceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("maskedFirstLastFour", new TableInfo.Column("maskedFirstLastFour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("expMonth", new TableInfo.Column("expMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("expYear", new TableInfo.Column("expYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentSourceEntity.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentSourceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentSourceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentSourceEntity = new TableInfo("PaymentSourceEntity", _columnsPaymentSourceEntity, _foreignKeysPaymentSourceEntity, _indicesPaymentSourceEntity);
        final TableInfo _existingPaymentSourceEntity = TableInfo.read(db, "PaymentSourceEntity");
        if (!_infoPaymentSourceEntity.equals(_existingPaymentSourceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentSourceEntity(com.evsara.shared.storage.payment.entities.PaymentSourceEntity).\n"
                  + " Expected:\n" + _infoPaymentSourceEntity + "\n"
                  + " Found:\n" + _existingPaymentSourceEntity);
        }
        // NotificationEntity expects 14 columns, with id as the single key.
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsNotificationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("buddyId", new TableInfo.Column("buddyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("feedItemId", new TableInfo.Column("feedItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("actionName", new TableInfo.Column("actionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("linkType", new TableInfo.Column("linkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(db, "NotificationEntity");
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.evsara.shared.storage.notifications.entities.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // PayeeEntity expects 8 columns; status is INTEGER at position 0.
        final HashMap<String, TableInfo.Column> _columnsPayeeEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsPayeeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayeeEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayeeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayeeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayeeEntity = new TableInfo("PayeeEntity", _columnsPayeeEntity, _foreignKeysPayeeEntity, _indicesPayeeEntity);
        final TableInfo _existingPayeeEntity = TableInfo.read(db, "PayeeEntity");
        if (!_infoPayeeEntity.equals(_existingPayeeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PayeeEntity(com.evsara.shared.storage.buddy.entities.PayeeEntity).\n"
                  + " Expected:\n" + _infoPayeeEntity + "\n"
                  + " Found:\n" + _existingPayeeEntity);
        }
        // CustomerProfileEntity expects 10 columns; avgScore is REAL and roundsPlayed is INTEGER,
        // and both are outside the key.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfileEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomerProfileEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("avgScore", new TableInfo.Column("avgScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfileEntity.put("roundsPlayed", new TableInfo.Column("roundsPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerProfileEntity = new TableInfo("CustomerProfileEntity", _columnsCustomerProfileEntity, _foreignKeysCustomerProfileEntity, _indicesCustomerProfileEntity);
        final TableInfo _existingCustomerProfileEntity = TableInfo.read(db, "CustomerProfileEntity");
        if (!_infoCustomerProfileEntity.equals(_existingCustomerProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerProfileEntity(com.evsara.shared.storage.customer.entities.CustomerProfileEntity).\n"
                  + " Expected:\n" + _infoCustomerProfileEntity + "\n"
                  + " Found:\n" + _existingCustomerProfileEntity);
        }
        // In YardsEventEntity, type is declared last yet sits at key position 2, because positions
        // follow the PRIMARY KEY(`id`, `type`) clause. The map key "limit" needs no quoting here
        // since only the SQL text treats it as a keyword.
        final HashMap<String, TableInfo.Column> _columnsYardsEventEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsYardsEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("limitType", new TableInfo.Column("limitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsEventEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYardsEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYardsEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYardsEventEntity = new TableInfo("YardsEventEntity", _columnsYardsEventEntity, _foreignKeysYardsEventEntity, _indicesYardsEventEntity);
        final TableInfo _existingYardsEventEntity = TableInfo.read(db, "YardsEventEntity");
        if (!_infoYardsEventEntity.equals(_existingYardsEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "YardsEventEntity(com.evsara.shared.storage.yards.entities.YardsEventEntity).\n"
                  + " Expected:\n" + _infoYardsEventEntity + "\n"
                  + " Found:\n" + _existingYardsEventEntity);
        }
        // YardsStoreItemEntity expects 11 columns, with id as the single key.
        final HashMap<String, TableInfo.Column> _columnsYardsStoreItemEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsYardsStoreItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("yardCost", new TableInfo.Column("yardCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("cashCost", new TableInfo.Column("cashCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsStoreItemEntity.put("soldOut", new TableInfo.Column("soldOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYardsStoreItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYardsStoreItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYardsStoreItemEntity = new TableInfo("YardsStoreItemEntity", _columnsYardsStoreItemEntity, _foreignKeysYardsStoreItemEntity, _indicesYardsStoreItemEntity);
        final TableInfo _existingYardsStoreItemEntity = TableInfo.read(db, "YardsStoreItemEntity");
        if (!_infoYardsStoreItemEntity.equals(_existingYardsStoreItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "YardsStoreItemEntity(com.evsara.shared.storage.yards.entities.YardsStoreItemEntity).\n"
                  + " Expected:\n" + _infoYardsStoreItemEntity + "\n"
                  + " Found:\n" + _existingYardsStoreItemEntity);
        }
        // The SolbeZoItemEntity map records id only as NOT NULL at key position 1. The
        // AUTOINCREMENT property of the CREATE statement has no field in TableInfo.Column.
        final HashMap<String, TableInfo.Column> _columnsSolbeZoItemEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsSolbeZoItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("aggId", new TableInfo.Column("aggId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("aggName", new TableInfo.Column("aggName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("feedId", new TableInfo.Column("feedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("feedName", new TableInfo.Column("feedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("redemptionStatus", new TableInfo.Column("redemptionStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolbeZoItemEntity.put("earningStatus", new TableInfo.Column("earningStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolbeZoItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolbeZoItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolbeZoItemEntity = new TableInfo("SolbeZoItemEntity", _columnsSolbeZoItemEntity, _foreignKeysSolbeZoItemEntity, _indicesSolbeZoItemEntity);
        final TableInfo _existingSolbeZoItemEntity = TableInfo.read(db, "SolbeZoItemEntity");
        if (!_infoSolbeZoItemEntity.equals(_existingSolbeZoItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SolbeZoItemEntity(com.evsara.shared.storage.yards.entities.SolbeZoItemEntity).\n"
                  + " Expected:\n" + _infoSolbeZoItemEntity + "\n"
                  + " Found:\n" + _existingSolbeZoItemEntity);
        }
        // In YardsOrderEntity, number is at key position 1 and name at position 2, although name
        // is the sixth declared column. Positions come from the PRIMARY KEY(`number`, `name`)
        // clause, not from declaration order.
        final HashMap<String, TableInfo.Column> _columnsYardsOrderEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsYardsOrderEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("redeemedDate", new TableInfo.Column("redeemedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("completedDate", new TableInfo.Column("completedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("yardCost", new TableInfo.Column("yardCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("cashCost", new TableInfo.Column("cashCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("redeemed", new TableInfo.Column("redeemed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("aggId", new TableInfo.Column("aggId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("aggName", new TableInfo.Column("aggName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("feedId", new TableInfo.Column("feedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("feedName", new TableInfo.Column("feedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("deliveryType", new TableInfo.Column("deliveryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("redemptionOptionType", new TableInfo.Column("redemptionOptionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYardsOrderEntity.put("giveawayId", new TableInfo.Column("giveawayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYardsOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYardsOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYardsOrderEntity = new TableInfo("YardsOrderEntity", _columnsYardsOrderEntity, _foreignKeysYardsOrderEntity, _indicesYardsOrderEntity);
        final TableInfo _existingYardsOrderEntity = TableInfo.read(db, "YardsOrderEntity");
        if (!_infoYardsOrderEntity.equals(_existingYardsOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "YardsOrderEntity(com.evsara.shared.storage.yards.entities.YardsOrderEntity).\n"
                  + " Expected:\n" + _infoYardsOrderEntity + "\n"
                  + " Found:\n" + _existingYardsOrderEntity);
        }
        // Reached only when all 22 comparisons have passed; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4d89acf7189c20bbf0ca6d4f5b41f81", "1038cec67a7d02d4d0033ae570d79dc3");
    // The helper configuration carries the context, the file name from the builder and the
    // callback above. The callback also supplies the version, so none is set here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // outside this class. Building the helper does not open the file yet; the first readable or
    // writable database request does.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the 22 table names that observers can watch. A Room query result observed through the
  // tracker refreshes when one of these tables is written, and a table left out here cannot be
  // observed at all.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has FTS shadow tables, and no views exist whose base tables
    // would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FacilityEntity","CustomerEntity","PendingReservationEntity","BookingDetailsEntity","BookingEntity","BuddyEntity","BuddyRequestEntity","BrasaVioTransactionEntity","BrasaVioBalanceEntity","BrasaVioOptionEntity","LorreTroEntity","RoundEntity","HoleEntity","RoundTypeEntity","PaymentSourceEntity","NotificationEntity","PayeeEntity","CustomerProfileEntity","YardsEventEntity","YardsStoreItemEntity","SolbeZoItemEntity","YardsOrderEntity");
  }

  // Deletes every row of every table but keeps the schema, all inside one transaction. If any
  // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back the deletes
  // already made, so either every table is emptied or none is.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and the VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    // Opens the file if needed. The same writable connection serves the deletes and the cleanup in
    // the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class rather than the connection keeps the invalidation tracker
      // involved, so observers of these tables are told about the clear once it ends.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes carries no constraint; any
      // order empties the same set of tables.
      _db.execSQL("DELETE FROM `FacilityEntity`");
      _db.execSQL("DELETE FROM `CustomerEntity`");
      _db.execSQL("DELETE FROM `PendingReservationEntity`");
      _db.execSQL("DELETE FROM `BookingDetailsEntity`");
      _db.execSQL("DELETE FROM `BookingEntity`");
      _db.execSQL("DELETE FROM `BuddyEntity`");
      _db.execSQL("DELETE FROM `BuddyRequestEntity`");
      _db.execSQL("DELETE FROM `BrasaVioTransactionEntity`");
      _db.execSQL("DELETE FROM `BrasaVioBalanceEntity`");
      _db.execSQL("DELETE FROM `BrasaVioOptionEntity`");
      _db.execSQL("DELETE FROM `LorreTroEntity`");
      _db.execSQL("DELETE FROM `RoundEntity`");
      _db.execSQL("DELETE FROM `HoleEntity`");
      _db.execSQL("DELETE FROM `RoundTypeEntity`");
      _db.execSQL("DELETE FROM `PaymentSourceEntity`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `PayeeEntity`");
      _db.execSQL("DELETE FROM `CustomerProfileEntity`");
      _db.execSQL("DELETE FROM `YardsEventEntity`");
      _db.execSQL("DELETE FROM `YardsStoreItemEntity`");
      _db.execSQL("DELETE FROM `SolbeZoItemEntity`");
      _db.execSQL("DELETE FROM `YardsOrderEntity`");
      // Marked only after all 22 deletes have run without throwing.
      super.setTransactionSuccessful();
    } finally {
      // Commits on success or rolls back otherwise. It runs even when a delete threw, so a failed
      // delete does not leave this method's transaction open.
      super.endTransaction();
      // Flush the WAL and reclaim free pages once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller had already begun an outer
      // transaction, ending this nested one leaves it open, VACUUM is skipped, and only the
      // checkpoint runs.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes; on a large database this is
        // the slowest step of the clear.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The base
  // class checks this map against the converters given to the builder and fails at setup if a
  // required one is missing. All 22 DAOs have an entry, and BookingDetailsDao's list comes from
  // BookingDao_Impl, the class that getBookingDetailsDao instantiates.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FacilityDao.class, FacilityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PendingReservationDao.class, PendingReservationDaoImpl.getRequiredConverters());
    // The BookingDetailsDao key is paired with BookingDao_Impl, matching what getBookingDetailsDao
    // builds, while the BookingDao key on the next line uses BookingDaoImpl.
    _typeConvertersMap.put(BookingDetailsDao.class, BookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDao.class, BookingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuddyDao.class, BuddyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuddyRequestDao.class, BuddyRequestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BrasaVioTransactionDao.class, BrasaVioTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BrasaVioBalanceDao.class, BrasaVioBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrasaVioOptionDao.class, BrasaVioOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LorreTroDao.class, LorreTroDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoundDao.class, RoundDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HoleDao.class, HoleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoundTypeDao.class, RoundTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentSourceDao.class, PaymentSourceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayeeDao.class, PayeeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CustomerProfileDao.class, CustomerProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YardsEventDao.class, YardsEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YardsStoreItemDao.class, YardsStoreItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SolbeZoDao.class, SolbeZoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(YardsOrderDao.class, YardsOrderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec class, so nothing has to be
  // supplied through the builder for one.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new, empty list on each call. Every schema change therefore has to be handled by
  // migrations added through the builder or by destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked lazy creation. The unlocked read returns the cached DAO on every call
  // after the first. The second null check inside the lock stops two threads that both saw null
  // from building two instances. All getters lock on this same object, so first-time creation of
  // different DAOs runs one at a time, which costs time only on first use.
  @Override
  public FacilityDao getFacilityDao() {
    if (_facilityDao != null) {
      return _facilityDao;
    } else {
      synchronized(this) {
        if(_facilityDao == null) {
          // The DAO is given this database instance and, once stored, is shared by every caller
          // for the life of this object.
          _facilityDao = new FacilityDaoImpl(this);
        }
        return _facilityDao;
      }
    }
  }

  // Same lazy pattern, building one CustomerDaoImpl and returning that instance on every later
  // call.
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDaoImpl(this);
        }
        return _customerDao;
      }
    }
  }

  // Same lazy pattern for PendingReservationDao, backed by PendingReservationDaoImpl.
  @Override
  public PendingReservationDao getPendingReservationDao() {
    if (_pendingReservationDao != null) {
      return _pendingReservationDao;
    } else {
      synchronized(this) {
        if(_pendingReservationDao == null) {
          _pendingReservationDao = new PendingReservationDaoImpl(this);
        }
        return _pendingReservationDao;
      }
    }
  }

  // Returns the BookingDetailsDao type but builds a BookingDao_Impl for it; getBookingsDao below
  // builds a different class, BookingDaoImpl.
  @Override
  public BookingDetailsDao getBookingDetailsDao() {
    if (_bookingDetailsDao != null) {
      return _bookingDetailsDao;
    } else {
      synchronized(this) {
        if(_bookingDetailsDao == null) {
          _bookingDetailsDao = new BookingDao_Impl(this);
        }
        return _bookingDetailsDao;
      }
    }
  }

  // The getter name is plural, getBookingsDao; it caches a BookingDaoImpl in _bookingDao with the
  // usual double check.
  @Override
  public BookingDao getBookingsDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDaoImpl(this);
        }
        return _bookingDao;
      }
    }
  }

  // Same lazy pattern; one BuddyDaoImpl per database object.
  @Override
  public BuddyDao getBuddyDao() {
    if (_buddyDao != null) {
      return _buddyDao;
    } else {
      synchronized(this) {
        if(_buddyDao == null) {
          _buddyDao = new BuddyDaoImpl(this);
        }
        return _buddyDao;
      }
    }
  }

  // Same lazy pattern; one BuddyRequestDaoImpl per database object.
  @Override
  public BuddyRequestDao getBuddyRequestDao() {
    if (_buddyRequestDao != null) {
      return _buddyRequestDao;
    } else {
      synchronized(this) {
        if(_buddyRequestDao == null) {
          _buddyRequestDao = new BuddyRequestDaoImpl(this);
        }
        return _buddyRequestDao;
      }
    }
  }

  // Same lazy pattern for BrasaVioTransactionDao, backed by BrasaVioTransactionDaoImpl.
  @Override
  public BrasaVioTransactionDao getBrasaVioTransactionDao() {
    if (_brasaVioTransactionDao != null) {
      return _brasaVioTransactionDao;
    } else {
      synchronized(this) {
        if(_brasaVioTransactionDao == null) {
          _brasaVioTransactionDao = new BrasaVioTransactionDaoImpl(this);
        }
        return _brasaVioTransactionDao;
      }
    }
  }

  // Same lazy pattern; the implementation class here is BrasaVioBalanceDao_Impl, with an
  // underscore, unlike most of its neighbours.
  @Override
  public BrasaVioBalanceDao getBrasaVioBalanceDao() {
    if (_brasaVioBalanceDao != null) {
      return _brasaVioBalanceDao;
    } else {
      synchronized(this) {
        if(_brasaVioBalanceDao == null) {
          _brasaVioBalanceDao = new BrasaVioBalanceDao_Impl(this);
        }
        return _brasaVioBalanceDao;
      }
    }
  }

  // The getter is named getBrasaVioAccountDao and returns the BrasaVioOptionDao, which is backed
  // by BrasaVioOptionEntity.
  @Override
  public BrasaVioOptionDao getBrasaVioAccountDao() {
    // The cache for this getter is _brasaVioOptionDao, which is checked unlocked first and again
    // under the lock.
    if (_brasaVioOptionDao != null) {
      return _brasaVioOptionDao;
    } else {
      synchronized(this) {
        if(_brasaVioOptionDao == null) {
          _brasaVioOptionDao = new BrasaVioOptionDao_Impl(this);
        }
        return _brasaVioOptionDao;
      }
    }
  }

  // getScoreSummaryDao returns the LorreTroDao for LorreTroEntity.
  @Override
  public LorreTroDao getScoreSummaryDao() {
    // The cache for this getter is _lorreTroDao, filled with a LorreTroDaoImpl on first use.
    if (_lorreTroDao != null) {
      return _lorreTroDao;
    } else {
      synchronized(this) {
        if(_lorreTroDao == null) {
          _lorreTroDao = new LorreTroDaoImpl(this);
        }
        return _lorreTroDao;
      }
    }
  }

  // Same lazy pattern; one RoundDaoImpl per database object.
  @Override
  public RoundDao getRoundDao() {
    if (_roundDao != null) {
      return _roundDao;
    } else {
      synchronized(this) {
        if(_roundDao == null) {
          _roundDao = new RoundDaoImpl(this);
        }
        return _roundDao;
      }
    }
  }

  // Returns the HoleDao type, built as HoleDaoImpl and cached in _holeDao. Callers asking for
  // getScoreDao receive that object.
  @Override
  public HoleDao getScoreDao() {
    if (_holeDao != null) {
      return _holeDao;
    } else {
      synchronized(this) {
        if(_holeDao == null) {
          _holeDao = new HoleDaoImpl(this);
        }
        return _holeDao;
      }
    }
  }

  // Returns the RoundTypeDao type, built as RoundTypeDaoImpl and cached in _roundTypeDao. Callers
  // asking for getScoreEntryDao receive that object.
  @Override
  public RoundTypeDao getScoreEntryDao() {
    if (_roundTypeDao != null) {
      return _roundTypeDao;
    } else {
      synchronized(this) {
        if(_roundTypeDao == null) {
          _roundTypeDao = new RoundTypeDaoImpl(this);
        }
        return _roundTypeDao;
      }
    }
  }

  // Same lazy pattern; one PaymentSourceDaoImpl per database object.
  @Override
  public PaymentSourceDao getPaymentSourceDao() {
    if (_paymentSourceDao != null) {
      return _paymentSourceDao;
    } else {
      synchronized(this) {
        if(_paymentSourceDao == null) {
          _paymentSourceDao = new PaymentSourceDaoImpl(this);
        }
        return _paymentSourceDao;
      }
    }
  }

  // Same lazy pattern; one NotificationDaoImpl per database object.
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same lazy pattern; one PayeeDaoImpl per database object.
  @Override
  public PayeeDao getPayeeDao() {
    if (_payeeDao != null) {
      return _payeeDao;
    } else {
      synchronized(this) {
        if(_payeeDao == null) {
          _payeeDao = new PayeeDaoImpl(this);
        }
        return _payeeDao;
      }
    }
  }

  // Same lazy pattern; one CustomerProfileDaoImpl per database object.
  @Override
  public CustomerProfileDao getCustomerProfileDao() {
    if (_customerProfileDao != null) {
      return _customerProfileDao;
    } else {
      synchronized(this) {
        if(_customerProfileDao == null) {
          _customerProfileDao = new CustomerProfileDaoImpl(this);
        }
        return _customerProfileDao;
      }
    }
  }

  // Same lazy pattern; one YardsEventDaoImpl per database object.
  @Override
  public YardsEventDao getYardsEventDao() {
    if (_yardsEventDao != null) {
      return _yardsEventDao;
    } else {
      synchronized(this) {
        if(_yardsEventDao == null) {
          _yardsEventDao = new YardsEventDaoImpl(this);
        }
        return _yardsEventDao;
      }
    }
  }

  // Returns the YardsStoreItemDao type, built as YardsStoreItemDaoImpl and cached in
  // _yardsStoreItemDao, although the getter is named getYardsSummaryDao.
  @Override
  public YardsStoreItemDao getYardsSummaryDao() {
    if (_yardsStoreItemDao != null) {
      return _yardsStoreItemDao;
    } else {
      synchronized(this) {
        if(_yardsStoreItemDao == null) {
          _yardsStoreItemDao = new YardsStoreItemDaoImpl(this);
        }
        return _yardsStoreItemDao;
      }
    }
  }

  // Same lazy pattern; one SolbeZoDaoImpl per database object.
  @Override
  public SolbeZoDao getSolbeZoDao() {
    if (_solbeZoDao != null) {
      return _solbeZoDao;
    } else {
      synchronized(this) {
        if(_solbeZoDao == null) {
          _solbeZoDao = new SolbeZoDaoImpl(this);
        }
        return _solbeZoDao;
      }
    }
  }

  // Same lazy pattern; one YardsOrderDaoImpl per database object, and the last of the 22 cached
  // DAOs.
  @Override
  public YardsOrderDao getYardsOrderDao() {
    if (_yardsOrderDao != null) {
      return _yardsOrderDao;
    } else {
      synchronized(this) {
        if(_yardsOrderDao == null) {
          _yardsOrderDao = new YardsOrderDaoImpl(this);
        }
        return _yardsOrderDao;
      }
    }
  }
}
