/*
 * Maps interfaces to implementation classes in Hilt's application-wide component, so any code that
 * injects one of these thirteen interfaces receives the paired class. Each abstract @Binds method
 * takes the implementation as its parameter and returns the interface, and Dagger generates no
 * body for it; the method only makes the interface resolve to the implementation. Every binding is
 * @Singleton, so all injection points share one instance for the life of the application.
 */
package com.evsara.golfapp.networkservice.commons.di

import app.account.AccountRepositoryImpl
import app.buddy.api.BuddyApi
import app.customer.repository.CustomerRepositoryImpl
import app.feed.api.FeedItemService
import app.midazo.api.MidaZoService
import yards.api.YardsApiImpl
import app.network.reservation.ReservationApi
import scoring.ScoringApi
import customer.api.CustomerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import giveaway2.GiveawayApiImpl
import giveaway3.GiveawayService
import lanbeto.BrasaVioApi
import javax.inject.Singleton
import loyalty.LoyaltyApiImpl
import notifications2.NotificationRepository
import notifications3.NotificationsApi
import payment.api.CreditCardService
import app.customer2.CustomerApiService
import version.VersionInfoService
import version2.VersionRepository
import social.ScoringApiImpl
import review.TeeTimeServiceImpl
import app.feed.api2.FeedApiDelegate
import app.briridex.BrasaVioRepository
import app.payment4.PaymentServiceImpl
import content.ReservationApiImpl
import app.yards.api.YardsApi

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkServiceBindingsModule {

    @Singleton @Binds abstract fun bindCustomerApi(implementation: AccountRepositoryImpl): CustomerApi
    @Singleton @Binds abstract fun bindBuddyApi(implementation: LoyaltyApiImpl): BuddyApi
    @Singleton @Binds abstract fun bindCustomerApiService(implementation: CustomerRepositoryImpl): CustomerApiService
    @Singleton @Binds abstract fun bindFeedItemService(implementation: FeedApiDelegate): FeedItemService
    @Singleton @Binds abstract fun bindGiveawayService(implementation: GiveawayApiImpl): GiveawayService
    @Singleton @Binds abstract fun bindBrasaVioApi(implementation: BrasaVioRepository): BrasaVioApi
    @Singleton @Binds abstract fun bindNotificationsApi(implementation: NotificationRepository): NotificationsApi
    @Singleton @Binds abstract fun bindCreditCardService(implementation: PaymentServiceImpl): CreditCardService
    @Singleton @Binds abstract fun bindReservationApi(implementation: ReservationApiImpl): ReservationApi
    @Singleton @Binds abstract fun bindScoringApi(implementation: ScoringApiImpl): ScoringApi
    @Singleton @Binds abstract fun bindMidaZoService(implementation: TeeTimeServiceImpl): MidaZoService
    @Singleton @Binds abstract fun bindVersionInfoService(implementation: VersionRepository): VersionInfoService
    @Singleton @Binds abstract fun bindYardsService(implementation: YardsApiImpl): YardsApi
}
