/*
 * Builds the app's repositories by hand for Robolectric tests. It wires the real session stores,
 * the database that DatabaseModule makes, and the services of NetworkServiceModule, and uses Java
 * dynamic proxies for interfaces a test only records or never calls. A test first calls
 * signIn(backend), which sets evsara.baseUrl, builds a NetworkServiceFactory, logs in and stores
 * the facility. It then passes that factory to one of the repository builders and ends with
 * close(backend). The database, session stores, host, players, processor and reloadOrders exist
 * once per kit, so repositories built from one kit read each other's writes.
 */
package com.evsara.shared.repository

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.content.Context
import auth.SignInRequest
import com.evsara.golfapp.AppComponentKit
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.flow.flowOf
import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider
import com.evsara.golfapp.repository.facility.HostEntityContextProviderImplementation
import host.HostEntityContextProvider
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.vellevex.MidaZoRepository
import com.evsara.shared.repository.vellevex.MidaZoRepositoryImplementation
import com.evsara.shared.repository.vellevex.cache.MidaZoDetailsDataSource
import com.evsara.shared.repository.vellevex.cache.PromoteVelleVexDataSource
import com.evsara.shared.repository.vellevex.cache.VelleVexDataSource
import review.TeeTimeServiceImpl
import com.evsara.golfapp.repository.onboarding.OnboardingRepositoryImplementation
import com.evsara.golfapp.storage.onboarding.ContextStorage
import com.evsara.shared.storage.reminders.ReminderRepositoryImpl
import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler
import callarex.NetworkServiceAnalyticsUtils
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceFactory
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule
import com.evsara.golfapp.storage.commons.di.DatabaseFactory
import com.evsara.golfapp.storage.commons.di.DatabaseModule
import com.evsara.golfapp.storage.session.SessionRepositoryFactory
import com.evsara.golfapp.storage.session.SessionStorageFactory
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DefaultDispatcherProvider
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.common.utils.DateUtilsImplementation
import com.evsara.shared.common.utils.MoshiJsonConverter
import com.squareup.moshi.Moshi
import dagger.internal.DoubleCheck
import java.lang.reflect.Proxy
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.evsara.shared.storage.session.SessionStorageFactory as SharedSessionStorageFactory
import app.account.AccountRepositoryImpl
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.buddy.api.BuddyApi
import app.customer.repository.CustomerRepositoryImpl
import app.feed.api2.FeedApiDelegate
import app.rewards.RewardActions
import app.yards.api.YardsApi
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.feed.FeedRepositoryImplementation
import com.evsara.shared.repository.giveaway.GiveawayRepositoryImplementation
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawayCountDataSource
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.EndedGiveawaysDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayDetailsDataSource
import com.evsara.shared.repository.giveaway.cache.GiveawayEntryOptionsDataSource
import com.evsara.shared.repository.payment.PaymentRepositoryImplementation
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.payment.resources.PaymentResource
import com.evsara.shared.repository.reminders.RemindersRepositoryImplementation
import com.evsara.shared.repository.reservation.ReservationRepositoryImplementation
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource
import com.evsara.shared.repository.reservation.resource.BookingListResource
import com.evsara.shared.repository.scoring.ScoringRepository
import com.evsara.shared.repository.scoring.ScoringRepositoryImplementation
import com.evsara.shared.repository.scoring.cache.HolesDataSource
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource
import com.evsara.shared.repository.scoring.resource.RoundsResource
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import content.ReservationApiImpl
import giveaway2.GiveawayApiImpl
import loyalty.LoyaltyApiImpl
import social.ScoringApiImpl
import yards.api.YardsApiImpl

/**
 * What the repository tests build by hand, as the DI graph would: the real session stores, the
 * database that DatabaseModule builds, and the services of NetworkServiceModule pointed at the
 * address in the evsara.baseUrl property.
 */
class RepositoryTestKit(val context: Context) {
    /**
     * Each factory's create takes a provider of the context, and get() builds one store. signIn
     * clears this same instance.
     */
    val sessionStore = SessionStorageFactory.create { context }.get()
    val sharedSession = SharedSessionStorageFactory.create { context }.get()
    /**
     * Both providers hand back the kit's own stores, so the session repository sees what
     * onboarding writes into them.
     */
    val session = SessionRepositoryFactory.create({ sessionStore }, { sharedSession }).get()
    val moshi: Moshi = Moshi.Builder().build()
    val json = MoshiJsonConverter(moshi)
    val dispatchers = DefaultDispatcherProvider()
    val dates = DateUtilsImplementation()
    val services = NetworkServiceModule()
    val databaseModule = DatabaseModule()
    /**
     * DoubleCheck memoizes the provider, so every get() returns the same database instance for
     * this kit, and close() closes that one.
     */
    val database = DoubleCheck.provider(DatabaseFactory.create(databaseModule) { context })
    /**
     * Every read of db goes through the memoized provider, so all DAOs below come from the one
     * database.
     */
    val db get() = database.get()

    /**
     * Each call makes a new, empty cache, so two resources share entries only when handed the same
     * instance, as yards() does with history.
     */
    fun <T> cache() = CacheDataSource<T>(dates)

    /** Records what is tracked; nothing is sent anywhere. */
    val tracked = mutableListOf<Any?>()
    /**
     * Only calls named "track" are recorded, as their first argument, in call order. Every call on
     * the tracker answers null.
     */
    val analytics: AnalyticsTracker = proxy { name, args -> if (name == "track") tracked.add(args?.firstOrNull()); null }

    /**
     * Builds a new factory on each call. signIn(backend) sets evsara.baseUrl before calling it.
     * The analytics utils are built from three unused() proxies, so any call on them throws with
     * the method's name.
     */
    fun network(): NetworkServiceFactory {
        // Every method of this monitor answers true, whatever it is asked.
        val online: ConnectionMonitor = proxy { _, _ -> true }
        return NetworkServiceFactory(
            OkHttpClient.Builder(), NetworkModule().provideRetrofitBuilder(moshi), HttpLoggingInterceptor(), session, moshi,
            online, NetworkServiceAnalyticsUtils(unused(), unused(), unused()),
        )
    }

    /**
     * The same facility table that signIn fills through FacilityResource, and the one host is
     * built on.
     */
    val facilityDao = databaseModule.provideFacilityDao(db)
    val onboardingStore = ContextStorage(context)
    /**
     * Shared by every repository and facility cache below, all of which get this one instance.
     */
    val host: HostEntityContextProvider = HostEntityContextProviderImplementation(facilityDao, json, dispatchers)
    /**
     * One instance, passed to both midaZo() and reservations(), so the two see the same player
     * state.
     */
    val players = ReservationPlayersProvider()

    /**
     * Builds a new repository on each call, but always over the kit's sessionStore and
     * sharedSession, so its login lands in the session that network() uses.
     */
    fun onboarding(network: NetworkServiceFactory) = OnboardingRepositoryImplementation(
        services.provideOnboardingApi(network), sessionStore, sharedSession, onboardingStore, analytics,
        YardsReminderProvider(ReminderRepositoryImpl(context), AlarmNotificationScheduler(context), json, dispatchers),
        dispatchers,
    )

    /** What the app does before any other job: the demo customer signs in and the facility is stored. */
    suspend fun signIn(network: NetworkServiceFactory) {
        // The session store is one per process; a registered device: the installation id is not asked for.
        sessionStore.clear()
        sessionStore.setDeviceToken("device-token")
        // Logs in with a password request through the factory's onboarding API.
        onboarding(network).login(SignInRequest.Password("demo@example.com", "demo1234"))
        // asOutput(true) runs the facility resource over the facility API and the facility table.
        // Later host lookups and facility caches work on that table.
        FacilityResource(services.provideFacilityApi(network), cache(), facilityDao, json).asOutput(true)
    }

    /** Each job's start: the app's address points at [backend] and the demo customer signs in. */
    suspend fun signIn(backend: BackendServer): NetworkServiceFactory {
        // Set before network() builds the factory. close(backend) clears it again.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        // Returns the factory only after the sign-in has finished, so every repository built from
        // it starts logged in.
        return network().also { signIn(it) }
    }

    /** The Firebase app that crash reporting needs before an error is reported. */
    fun firebase() {
        // FirebaseApp.initializeApp throws if the default app already exists, so repeated calls
        // within one process only initialize once.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
            )
        }
    }

    /** A sync that never runs: its state stays empty. */
    val idleSync: DataSyncController = proxy { name, _ -> if (name == "getStateFlow") flowOf<String?>(null) else null }

    /**
     * One TeeTimeServiceImpl serves the three data sources and the repository alike.
     */
    fun midaZo(network: NetworkServiceFactory): MidaZoRepository {
        val service = TeeTimeServiceImpl(services.provideReviewApi(network))
        return MidaZoRepositoryImplementation(
            VelleVexDataSource(service, dates), PromoteVelleVexDataSource(service, dates), MidaZoDetailsDataSource(service, dates),
            service, host, databaseModule.providePlayerRequestDao(db), databaseModule.providePaymentSourceDao(db),
            PaymentProcessorDataProvider(databaseModule.provideCustomerDao(db), json), players, dates, json, dispatchers,
        )
    }

    /**
     * A new cache on each call, tied to host with CachePolicy.SHORT.
     */
    fun <T> facilityCache() = FacilityCacheDataSource<T>(host, dates, CachePolicy.SHORT)

    /** The app's singletons that hold state between repositories: the payment processor data and the reload order. */
    val processor by lazy { PaymentProcessorDataProvider(databaseModule.provideCustomerDao(db), json) }
    /**
     * Both are built on first use and then shared by yards(), giveaways(), payments() and
     * wallet(). reloadOrders holds the same processor those builders get.
     */
    val reloadOrders by lazy { BrasaVioReloadOrderHolder(processor) }

    /*
     * The repositories as the DI graph builds them. A test hands in a stand-in only where it records or answers
     * (rewards, the sync state); what a job never reaches stays unused().
     */
    fun facilities(network: NetworkServiceFactory) = FacilityRepositoryImplementation(
        services.provideWeatherApi(network), FacilityResource(services.provideFacilityApi(network), cache(), facilityDao, json),
        facilityDao, cache(), proxy<FacilityConfigProvider> { _, _ -> null }, json, dispatchers,
    )

    /**
     * The default sync throws on any call, naming the method. A test whose path reaches the sync
     * must pass one, such as idleSync.
     */
    fun account(network: NetworkServiceFactory, sync: DataSyncController = unused()): AccountRepositoryImplementation {
        val customerDao = databaseModule.provideCustomerDao(db)
        // The same customer service serves the repository and CustomerResource, and both write
        // through the one customerDao.
        val customerService = CustomerRepositoryImpl(services.provideOnboardingApi(network))
        return AccountRepositoryImplementation(
            customerService, AccountRepositoryImpl(services.provideAccountApi(network)), customerDao,
            CustomerResource(customerService, cache(), customerDao, json), sync, unused(), unused(), host,
            facilityCache(), facilityCache(), cache(), unused(), dates, json, dispatchers,
        )
    }

    /**
     * A new API wrapper on each call. buddies() uses it for all of its resources.
     */
    fun loyalty(network: NetworkServiceFactory) = LoyaltyApiImpl(services.provideLoyaltyApi(network))

    /**
     * With the default rewards, any reward call throws "unused: <method>", so a test that does not
     * pass its own rewards fails if the path earns anything.
     */
    fun buddies(network: NetworkServiceFactory, rewards: RewardActions = unused()): BuddyRepositoryImplementation {
        // One API instance and one DAO per table are shared by the resources and the repository,
        // so rows a resource stores are the rows the repository reads.
        val api = loyalty(network)
        val buddyDao = databaseModule.provideBuddyDao(db)
        val requestDao = databaseModule.provideBuddyRequestDao(db)
        val payeeDao = databaseModule.providePayeeDao(db)
        return BuddyRepositoryImplementation(
            api, buddyDao, BuddiesResource(cache(), api, buddyDao), requestDao,
            PayeesResource(facilityCache(), api, payeeDao), payeeDao, BuddyRequestsResource(cache(), api, requestDao),
            databaseModule.provideCustomerProfileDao(db), rewards, cache(), sharedSession, analytics, dates, json, dispatchers,
        )
    }

    /**
     * The default rewards answer null to every call, so reward calls pass silently.
     */
    fun scoring(network: NetworkServiceFactory, rewards: RewardActions = proxy { _, _ -> null }): ScoringRepository {
        val api = ScoringApiImpl(services.provideSocialApi(network))
        val roundDao = databaseModule.provideRoundDao(db)
        // This DAO fills the repository's first slot and is also handed to RoundsResource.
        val teeBoxDao = databaseModule.provideLorreTroDao(db)
        return ScoringRepositoryImplementation(
            teeBoxDao, TeeBoxesDataSource(api, dates), api,
            RoundsResource(roundDao, teeBoxDao, api, facilityCache(), host, dates, json), roundDao,
            databaseModule.provideHoleDao(db), HolesDataSource(api, dates), databaseModule.provideRoundTypeDao(db),
            RoundTypesDataSource(api, dates), rewards, host, dates, json, dispatchers,
        )
    }

    /**
     * Rewards default to a proxy that answers null. FeedRepositoryTest passes unused() instead, so
     * there any reward call throws.
     */
    fun feed(network: NetworkServiceFactory, rewards: RewardActions = proxy { _, _ -> null }) = FeedRepositoryImplementation(
        FeedApiDelegate(services.providePromoApi(network)), dates, host, rewards, dispatchers, sharedSession,
    )

    /**
     * BuddyApi, rewards and YardsApi all default to unused(), so any call that reaches them
     * throws.
     */
    fun reservations(
        network: NetworkServiceFactory, loyalty: BuddyApi = unused(), rewards: RewardActions = unused(), yards: YardsApi = unused(),
    ): ReservationRepositoryImplementation {
        val api = ReservationApiImpl(services.provideContentApi(network))
        val bookingDao = databaseModule.provideBookingDao(db)
        val buddyDao = databaseModule.provideBuddyDao(db)
        // The BuddiesResource here uses the loyalty argument, not loyalty(network). With the
        // default, any buddy fetch through it throws.
        return ReservationRepositoryImplementation(
            api, databaseModule.providePlayerRequestDao(db), databaseModule.provideBookingDetailsDao(db), host, bookingDao,
            BookingListResource(cache(), api, bookingDao, host, dates), BookingDetailsDataSource(api, dates),
            ReservationInviteUrlDataSource(api, dates), rewards, players, buddyDao, BuddiesResource(cache(), loyalty, buddyDao), yards,
            sharedSession, json, analytics, dates, dispatchers,
        )
    }

    /**
     * A new API wrapper on each call. yards() uses it for every resource.
     */
    fun yardsApi(network: NetworkServiceFactory) = YardsApiImpl(services.provideYardsApi(network))

    fun yards(network: NetworkServiceFactory): YardsRepositoryImplementation {
        val api = yardsApi(network)
        val orderDao = databaseModule.provideYardsOrderDao(db)
        val balance = YardsBalanceProcessorImplementation(databaseModule.provideCustomerDao(db))
        // This one history cache goes to both YardsOrdersResource and the repository, so orders
        // and history read the same entries.
        val history = cache<YardsStoreHistoryDto>()
        return YardsRepositoryImplementation(
            YardsEventsResource(databaseModule.provideYardsEventDao(db), cache(), api), cache(),
            YardsStoreItemResource(databaseModule.provideYardsStoreItemDao(db), cache(), api, balance),
            SolbeZoItemResource(databaseModule.provideSolbeZoDao(db), cache(), api, host, dates),
            YardsOrdersResource(orderDao, host, history, api, dates), orderDao, history, api, unused(), balance, host, cache(),
            processor, dates, dispatchers,
        )
    }

    /**
     * One giveaway service backs the five data sources and the repository, and they share the
     * kit-wide processor.
     */
    fun giveaways(network: NetworkServiceFactory): GiveawayRepositoryImplementation {
        val service = GiveawayApiImpl(services.provideGiveawayApi(network))
        return GiveawayRepositoryImplementation(
            service, ActiveGiveawayCountDataSource(service, dates), ActiveGiveawaysDataSource(service, dates),
            EndedGiveawaysDataSource(service, dates), GiveawayDetailsDataSource(service, dates),
            GiveawayEntryOptionsDataSource(service, dates), processor, sharedSession, dates, dispatchers,
        )
    }

    /**
     * Needs no network, only the context-based alarm scheduler and reminder store.
     */
    fun reminders() = RemindersRepositoryImplementation(AlarmNotificationScheduler(context), ReminderRepositoryImpl(context), json, dispatchers)

    /**
     * Joins the shop and membership APIs into one adapter, which wallet() hands to all of its
     * resources.
     */
    fun walletApi(network: NetworkServiceFactory) =
        BrasaVioApiAdapter(services.provideShopApi(network), services.provideMembershipApi(network))

    /**
     * Rewards default to a proxy that answers null. BrasaVioRepositoryTest passes a recording
     * proxy to count earnYards calls.
     */
    fun wallet(network: NetworkServiceFactory, rewards: RewardActions = proxy { _, _ -> null }): BrasaVioRepositoryImplementation {
        val api = walletApi(network)
        val balances = BrasaVioBalanceRepositoryImpl(databaseModule.provideBrasaVioBalanceDao(db))
        val transactions = BrasaVioTransactionRepositoryImpl(databaseModule.provideBrasaVioTransactionDao(db))
        val options = BrasaVioOptionRepositoryImpl(databaseModule.provideBrasaVioOptionDao(db))
        // The balance, transaction and option repositories are each shared by their resource and
        // the repository, so stored changes are seen by both.
        return BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(facilityCache(), api, balances, host),
            BrasaVioTransactionsResource(transactions, api, facilityCache(), host, dates),
            BrasaVioOptionsResource(options, facilityCache(), api, host), balances, transactions, api,
            facilityCache(), facilityCache(), reloadOrders, rewards, dates, dispatchers,
        )
    }

    /**
     * Needs no network. Three collaborators throw if called, and it shares reloadOrders and
     * processor with the other builders.
     */
    fun payments(): PaymentSourceRepository {
        val paymentSourceDao = databaseModule.providePaymentSourceDao(db)
        return PaymentRepositoryImplementation(
            PaymentResource(paymentSourceDao, cache(), unused()), unused(), paymentSourceDao, unused(), reloadOrders, processor,
            cache(), dispatchers,
        )
    }

    /** The app's own component, built on first use (after evsara.baseUrl points at the backend). */
    private val appComponent = lazy { AppComponentKit(context) }
    /**
     * Delegates to the Lazy itself, so close() can ask isInitialized() without building the
     * component.
     */
    val app by appComponent

    /**
     * Closes the memoized database. The component is closed only if it was built, so closing never
     * builds it.
     */
    fun close() {
        database.get().close()
        if (appComponent.isInitialized()) app.close()
    }

    /** Each test's end: the address is cleared, the backend stops and the database closes. */
    fun close(backend: BackendServer) {
        // The property is cleared first, then the backend is stopped, and only then is the
        // database closed.
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        close()
    }
}

/**
 * Returns a Java dynamic proxy that implements interface T. hashCode answers 0, equals always
 * answers false (even for the proxy itself), and toString gives T's simple name. Every other call
 * goes to answer with the method's name and its arguments, which are null for a method without
 * parameters. Overloads that share a name reach answer alike.
 */
inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "hashCode" -> 0
            "equals" -> false
            "toString" -> T::class.java.simpleName
            else -> answer(method.name, args)
        }
    } as T

/** A stand-in for what a test never reaches. */
inline fun <reified T> unused(): T = proxy { name, _ -> error("unused: $name") }

/**
 * Polls [read] every 50 ms until [done] holds, for at most 20 s, and returns the last value read. Each poll first
 * runs what other threads posted to the main looper (Room's change tracking, the chat's callbacks), which the
 * test holds while it waits.
 */
fun <T> await(read: () -> T, done: (T) -> Boolean): T {
    // The deadline is fixed once, 20 000 ms after the first call.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        // Runs what is queued on the main looper, so work posted from other threads finishes
        // before the read.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns on the first read that satisfies done, with no further sleep.
        read().let { if (done(it)) return it }
        Thread.sleep(50)
    }
    // At the deadline it drains the looper once more and returns the last read even if done is
    // false. A read that never matches returns after about 20 s, and the caller's assertion then
    // fails.
    shadowOf(Looper.getMainLooper()).idle()
    return read()
}
