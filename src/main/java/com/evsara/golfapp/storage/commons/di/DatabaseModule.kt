/*
 * Wires a single Room database into Hilt's application-wide graph and exposes its DAOs for
 * injection. provideDatabase builds the database once, because it is scoped @Singleton. Every
 * other provider takes that instance as a parameter and returns one of its getters, so Dagger
 * builds the database before it hands out any DAO. The DAO providers carry no scope, so each
 * injection calls the getter again, but all of them read from the same database instance.
 */
package com.evsara.golfapp.storage.commons.di

import android.content.Context
import androidx.room.Room
import com.evsara.golfapp.storage.commons.db.Quick18Database
import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

// Room database name
private const val DATABASE_NAME = "Quick18Db"

/**
 * Installed in SingletonComponent, so the database it provides lives for the whole application
 * process.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * Unscoped, so Dagger calls this on every injection of BookingDetailsDao instead of caching
     * the result.
     */
    @Provides
    fun provideBookingDetailsDao(database: Quick18Database): BookingDetailsDao =
        database.getBookingDetailsDao()

    @Provides
    fun provideBookingDao(database: Quick18Database): BookingDao =
        database.getBookingsDao()

    @Provides
    fun provideBuddyDao(database: Quick18Database): BuddyDao =
        database.getBuddyDao()

    @Provides
    fun provideBuddyRequestDao(database: Quick18Database): BuddyRequestDao =
        database.getBuddyRequestDao()

    @Provides
    fun provideCustomerDao(database: Quick18Database): CustomerDao =
        database.getCustomerDao()

    @Provides
    fun provideCustomerProfileDao(database: Quick18Database): CustomerProfileDao =
        database.getCustomerProfileDao()

    @Provides
    fun provideFacilityDao(database: Quick18Database): FacilityDao =
        database.getFacilityDao()

    @Provides
    fun provideBrasaVioTransactionDao(database: Quick18Database): BrasaVioTransactionDao =
        database.getBrasaVioTransactionDao()

    @Provides
    fun provideBrasaVioBalanceDao(database: Quick18Database): BrasaVioBalanceDao =
        database.getBrasaVioBalanceDao()

    /**
     * The option DAO comes from getBrasaVioAccountDao; keep this pairing if either side is
     * renamed, since Dagger only checks the return type.
     */
    @Provides
    fun provideBrasaVioOptionDao(database: Quick18Database): BrasaVioOptionDao =
        database.getBrasaVioAccountDao()

    /**
     * HoleDao is taken from getScoreDao. Dagger resolves providers by return type alone, so only
     * this line keeps this getter-to-type pairing.
     */
    @Provides
    fun provideHoleDao(database: Quick18Database): HoleDao =
        database.getScoreDao()

    @Provides
    fun provideNotificationDao(database: Quick18Database): NotificationDao =
        database.getNotificationDao()

    @Provides
    fun providePayeeDao(database: Quick18Database): PayeeDao =
        database.getPayeeDao()

    @Provides
    fun providePaymentSourceDao(database: Quick18Database): PaymentSourceDao =
        database.getPaymentSourceDao()

    /**
     * The method name says player request, but Dagger binds it by its return type,
     * PendingReservationDao, which is what injection sites ask for.
     */
    @Provides
    fun providePlayerRequestDao(database: Quick18Database): PendingReservationDao =
        database.getPendingReservationDao()

    @Provides
    fun provideRoundDao(database: Quick18Database): RoundDao =
        database.getRoundDao()

    /**
     * RoundTypeDao is taken from getScoreEntryDao, another pairing that Dagger does not check
     * beyond the return type.
     */
    @Provides
    fun provideRoundTypeDao(database: Quick18Database): RoundTypeDao =
        database.getScoreEntryDao()

    /**
     * LorreTroDao comes from getScoreSummaryDao, so renaming that getter breaks tee box injection.
     */
    @Provides
    fun provideLorreTroDao(database: Quick18Database): LorreTroDao =
        database.getScoreSummaryDao()

    @Provides
    fun provideYardsEventDao(database: Quick18Database): YardsEventDao =
        database.getYardsEventDao()

    @Provides
    fun provideYardsOrderDao(database: Quick18Database): YardsOrderDao =
        database.getYardsOrderDao()

    @Provides
    fun provideSolbeZoDao(database: Quick18Database): SolbeZoDao =
        database.getSolbeZoDao()

    /**
     * YardsStoreItemDao is taken from getYardsSummaryDao.
     */
    @Provides
    fun provideYardsStoreItemDao(database: Quick18Database): YardsStoreItemDao =
        database.getYardsSummaryDao()

    /**
     * Singleton scope keeps one Room instance for the app; each extra build would open its own
     * handle on the same database file.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): Quick18Database {
        // The application context keeps the database from being tied to any activity's lifetime.
        // With fallbackToDestructiveMigration, when the schema version changes and no migration is
        // supplied, Room drops and recreates the tables, so all stored rows are lost instead of
        // the app failing on open.
        return Room.databaseBuilder(context, Quick18Database::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration().build()
    }
}
