package com.evsara.shared.repository

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.content.Context
import auth.SignInRequest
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

/**
 * What the repository tests build by hand, as the DI graph would: the real session stores, the
 * database that DatabaseModule builds, and the services of NetworkServiceModule pointed at the
 * address in the evsara.baseUrl property.
 */
class RepositoryTestKit(val context: Context) {
    val sessionStore = SessionStorageFactory.create { context }.get()
    val sharedSession = SharedSessionStorageFactory.create { context }.get()
    val session = SessionRepositoryFactory.create({ sessionStore }, { sharedSession }).get()
    val moshi: Moshi = Moshi.Builder().build()
    val json = MoshiJsonConverter(moshi)
    val dispatchers = DefaultDispatcherProvider()
    val dates = DateUtilsImplementation()
    val services = NetworkServiceModule()
    val databaseModule = DatabaseModule()
    val database = DoubleCheck.provider(DatabaseFactory.create(databaseModule) { context })
    val db get() = database.get()

    fun <T> cache() = CacheDataSource<T>(dates)

    /** Records what is tracked; nothing is sent anywhere. */
    val tracked = mutableListOf<Any?>()
    val analytics: AnalyticsTracker = proxy { name, args -> if (name == "track") tracked.add(args?.firstOrNull()); null }

    fun network(): NetworkServiceFactory {
        val online: ConnectionMonitor = proxy { _, _ -> true }
        return NetworkServiceFactory(
            OkHttpClient.Builder(), NetworkModule().provideRetrofitBuilder(moshi), HttpLoggingInterceptor(), session, moshi,
            online, NetworkServiceAnalyticsUtils(unused(), unused(), unused()),
        )
    }

    val facilityDao = databaseModule.provideFacilityDao(db)
    val onboardingStore = ContextStorage(context)
    val host: HostEntityContextProvider = HostEntityContextProviderImplementation(facilityDao, json, dispatchers)
    val players = ReservationPlayersProvider()

    fun onboarding(network: NetworkServiceFactory) = OnboardingRepositoryImplementation(
        services.provideOnboardingApi(network), sessionStore, sharedSession, onboardingStore, analytics,
        YardsReminderProvider(ReminderRepositoryImpl(context), AlarmNotificationScheduler(context), json, dispatchers),
        dispatchers,
    )

    /** What the app does before any other job: the demo customer signs in (B4) and the facility is stored (A1). */
    suspend fun signIn(network: NetworkServiceFactory) {
        // The session store is one per process; a registered device: the installation id is not asked for.
        sessionStore.clear()
        sessionStore.setDeviceToken("device-token")
        onboarding(network).login(SignInRequest.Password("demo@example.com", "demo1234"))
        FacilityResource(services.provideFacilityApi(network), cache(), facilityDao, json).asOutput(true)
    }

    fun midaZo(network: NetworkServiceFactory): MidaZoRepository {
        val service = TeeTimeServiceImpl(services.provideReviewApi(network))
        return MidaZoRepositoryImplementation(
            VelleVexDataSource(service, dates), PromoteVelleVexDataSource(service, dates), MidaZoDetailsDataSource(service, dates),
            service, host, databaseModule.providePlayerRequestDao(db), databaseModule.providePaymentSourceDao(db),
            PaymentProcessorDataProvider(databaseModule.provideCustomerDao(db), json), players, dates, json, dispatchers,
        )
    }

    fun <T> facilityCache() = FacilityCacheDataSource<T>(host, dates, CachePolicy.SHORT)

    fun close() = database.get().close()
}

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
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        read().let { if (done(it)) return it }
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return read()
}
