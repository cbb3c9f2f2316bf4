/*
 * Declares the app's Room database. The entities array fixes which tables exist, and Room
 * generates the code behind each abstract getter, which returns one DAO. Other storage classes,
 * such as the handler that clears session data, receive these DAOs and work on the tables through
 * them. Any change to the entity list or to an entity's fields changes the schema, which ties it
 * to the version number in the annotation.
 */
package com.evsara.golfapp.storage.commons.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.booking3.BookingDetailsEntity
import app.booking3.BookingEntity
import app.booking3.PendingReservationEntity
import app.customer.CustomerEntity
import app.customer.CustomerProfileEntity
import app.data.entity.YardsEventEntity
import app.data.entity.SolbeZoItemEntity
import app.data.entity.YardsOrderEntity
import app.data.entity.YardsStoreItemEntity
import app.db.notification.NotificationEntity
import app.entity.BuddyEntity
import app.entity.BuddyRequestEntity
import app.entity.PayeeEntity
import app.facility2.FacilityEntity
import app.payment3.PaymentSourceEntity
import app.scoring.model.HoleEntity
import app.scoring.model.RoundEntity
import app.scoring.model.RoundEntity2
import app.scoring.model.RoundTypeEntity
import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao
import brasavio.entity.BrasaVioBalanceEntity
import brasavio.entity.BrasaVioOptionEntity
import brasavio.entity.BrasaVioTransactionEntity
import com.evsara.shared.storage.buddy.BuddyDao
import com.evsara.shared.storage.buddy.BuddyRequestDao
import com.evsara.shared.storage.buddy.PayeeDao
import com.evsara.shared.storage.customer.CustomerDao
import com.evsara.shared.storage.customer.CustomerProfileDao
import com.evsara.shared.storage.notifications.NotificationDao
import com.evsara.shared.storage.payment.PaymentSourceDao
import com.evsara.shared.storage.reservation.BookingDao
import com.evsara.shared.storage.reservation.BookingDetailsDao
import com.evsara.shared.storage.reservation.PendingReservationDao
import com.evsara.shared.storage.scoring.HoleDao
import com.evsara.shared.storage.scoring.RoundDao
import com.evsara.shared.storage.scoring.RoundTypeDao
import com.evsara.shared.storage.scoring.LorreTroDao
import com.evsara.shared.storage.yards.YardsEventDao
import com.evsara.shared.storage.yards.SolbeZoDao
import com.evsara.shared.storage.yards.YardsOrderDao
import com.evsara.shared.storage.yards.YardsStoreItemDao

/**
 * When the database opens, Room compares version with the one stored on the device. After a schema
 * change, version must be raised. The database builder then needs a migration to the new version
 * or a destructive fallback, or opening fails. exportSchema = false means no schema JSON file is
 * written at build time, so there is no saved record of earlier schemas to check migrations
 * against.
 */
@Database(
    entities = [
        FacilityEntity::class,
        CustomerEntity::class,
        PendingReservationEntity::class,
        BookingDetailsEntity::class,
        BookingEntity::class,
        BuddyEntity::class,
        BuddyRequestEntity::class,
        BrasaVioTransactionEntity::class,
        BrasaVioBalanceEntity::class,
        BrasaVioOptionEntity::class,
        RoundEntity2::class, RoundEntity::class,
        HoleEntity::class,
        RoundTypeEntity::class,
        PaymentSourceEntity::class,
        NotificationEntity::class,
        PayeeEntity::class,
        CustomerProfileEntity::class,
        YardsEventEntity::class,
        YardsStoreItemEntity::class,
        SolbeZoItemEntity::class,
        YardsOrderEntity::class
    ], version = 87, exportSchema = false
)
/**
 * Room generates the concrete subclass. Instances come from Room's database builder, not from a
 * constructor call.
 */
abstract class Quick18Database : RoomDatabase() {
    abstract fun getFacilityDao(): FacilityDao
    abstract fun getCustomerDao(): CustomerDao
    /**
     * Callers should pick a getter by the DAO type it returns. Here and below, names such as
     * getScoreDao, getScoreEntryDao and getYardsSummaryDao do not follow the type they return.
     */
    abstract fun getScoreDao(): HoleDao

    abstract fun getBrasaVioTransactionDao(): BrasaVioTransactionDao
    abstract fun getBrasaVioBalanceDao(): BrasaVioBalanceDao
    abstract fun getBrasaVioAccountDao(): BrasaVioOptionDao

    abstract fun getBookingsDao(): BookingDao
    abstract fun getPendingReservationDao(): PendingReservationDao
    abstract fun getBookingDetailsDao(): BookingDetailsDao
    abstract fun getBuddyDao(): BuddyDao
    abstract fun getBuddyRequestDao(): BuddyRequestDao

    abstract fun getRoundDao(): RoundDao
    abstract fun getScoreEntryDao(): RoundTypeDao
    abstract fun getScoreSummaryDao(): LorreTroDao

    abstract fun getPaymentSourceDao(): PaymentSourceDao
    abstract fun getNotificationDao(): NotificationDao
    abstract fun getPayeeDao(): PayeeDao
    abstract fun getCustomerProfileDao(): CustomerProfileDao

    abstract fun getYardsEventDao(): YardsEventDao
    abstract fun getYardsSummaryDao(): YardsStoreItemDao
    abstract fun getSolbeZoDao(): SolbeZoDao
    abstract fun getYardsOrderDao(): YardsOrderDao
}
