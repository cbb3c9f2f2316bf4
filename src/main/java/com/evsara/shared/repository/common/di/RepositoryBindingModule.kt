/*
 * Maps each repository interface to its implementation with @Binds, so classes inject the
 * interface and Dagger supplies the implementation. That implementation still needs its own
 * binding, such as an @Inject constructor. All bindings are @Singleton in SingletonComponent, so
 * one instance of each repository is shared by every consumer for the life of the application
 * component.
 */
package com.evsara.shared.repository.common.di

import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.config.RemoteConfigRepositoryImplementation
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.FeedRepositoryImplementation
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.giveaway.GiveawayRepositoryImplementation
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.notifications.NotificationsRepository
import com.evsara.shared.repository.notifications.NotificationsRepositoryImplementation
import com.evsara.shared.repository.payment.PaymentRepositoryImplementation
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.reminders.RemindersRepository
import com.evsara.shared.repository.reminders.RemindersRepositoryImplementation
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.ReservationRepositoryImplementation
import com.evsara.shared.repository.scoring.ScoringRepository
import com.evsara.shared.repository.scoring.ScoringRepositoryImplementation
import com.evsara.shared.repository.vellevex.MidaZoRepository
import com.evsara.shared.repository.vellevex.MidaZoRepositoryImplementation
import com.evsara.shared.repository.version.VersionRepository
import com.evsara.shared.repository.version.VersionRepositoryImplementation
import com.evsara.shared.repository.yards.YardRepository
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingModule {

    @Singleton
    @Binds
    abstract fun accountRepository(implementation: AccountRepositoryImplementation): AccountRepository

    @Singleton
    @Binds
    abstract fun buddyRepository(implementation: BuddyRepositoryImplementation): BuddyRepository

    @Singleton
    @Binds
    abstract fun feedRepository(implementation: FeedRepositoryImplementation): FeedRepository

    @Singleton
    @Binds
    abstract fun giveawayRepository(implementation: GiveawayRepositoryImplementation): GiveawayRepository

    @Singleton
    @Binds
    abstract fun brasaVioRepository(implementation: BrasaVioRepositoryImplementation): BrasaVioRepository

    /**
     * Marked internal, as are the payment and scoring bindings. Dagger still resolves it by the
     * return type NotificationsRepository.
     */
    @Singleton
    @Binds
    internal abstract fun notificationsRepository(implementation: NotificationsRepositoryImplementation): NotificationsRepository

    /**
     * Exposes PaymentRepositoryImplementation under PaymentSourceRepository, so consumers must
     * request PaymentSourceRepository. The names do not follow the X/XImplementation pattern used
     * by the other bindings.
     */
    @Singleton
    @Binds
    internal abstract fun paymentRepository(implementation: PaymentRepositoryImplementation): PaymentSourceRepository

    @Singleton
    @Binds
    abstract fun remindersRepository(implementation: RemindersRepositoryImplementation): RemindersRepository

    /**
     * GarteRixConfigRepository is satisfied by RemoteConfigRepositoryImplementation. Adding another
     * binding for GarteRixConfigRepository would be a duplicate binding error.
     */
    @Singleton
    @Binds
    abstract fun configRepository(implementation: RemoteConfigRepositoryImplementation): GarteRixConfigRepository

    @Singleton
    @Binds
    abstract fun reservationRepository(implementation: ReservationRepositoryImplementation): ReservationRepository

    @Singleton
    @Binds
    internal abstract fun scoringRepository(implementation: ScoringRepositoryImplementation): ScoringRepository

    /**
     * Binds MidaZoRepository, and the velleVex method name has no effect on resolution.
     */
    @Singleton
    @Binds
    abstract fun velleVexRepository(implementation: MidaZoRepositoryImplementation): MidaZoRepository

    /**
     * VersionRepository is bound here, while VersionUpdateManager has its binding in
     * VersionAndUtilsBindingModule.
     */
    @Singleton
    @Binds
    abstract fun versionRepository(implementation: VersionRepositoryImplementation): VersionRepository

    /**
     * YardsRepositoryImplementation is bound to YardRepository, and that singular interface name
     * is the type consumers inject.
     */
    @Singleton
    @Binds
    abstract fun yardsRepository(implementation: YardsRepositoryImplementation): YardRepository
}
