/*
 * Builds the spin-wheel view model by hand against a backend and checks what the wheel shows and
 * what a spin does on the backend. Its facility, yards, reminders, remote-config and ad
 * dependencies are wired through the generated factory. Each test moves the view model to started
 * with a lifecycle owner, then waits on its screen state and its wheel events. The backend's
 * customer records are read under the backend database's lock, because the server may be writing
 * them at the same time. The yards repository and its resources are built over one database and
 * share the same order DAO, history cache and balance processor.
 */
package com.evsara.golfapp.presentation.ui.spin

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.spinwheel.SpinButton
import app.spinwheel.WheelScreenState
import app.spinwheel.WheelState
import app.timing.ElapsedTimer
import backend.BackendServer
import backend.i
import backend.l
import backend.now
import backend.obj
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.common.di.RemoteConfigModule
import com.evsara.shared.repository.config.RemoteConfigRepositoryImplementation
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.reminders.RemindersRepositoryImplementation
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import com.evsara.shared.storage.reminders.ReminderRepositoryImpl
import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import data.DataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import yards.api.YardsApiImpl

/** Spin the wheel: the prizes from the bundled spin config and the rewarded ad, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpinViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * A timer whose elapsed time stays at zero unless a test sets it.
     */
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private lateinit var facility: FacilityRepositoryImplementation
    private lateinit var model: SpinViewModel

    /**
     * createUnsafe skips the registry's main-thread checks, and the owner is put straight into
     * STARTED, as a visible screen would be.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }

    @Before
    fun setUp() = runBlocking {
        // Main is swapped for an unconfined test dispatcher so that view-model coroutines run
        // eagerly in the caller's thread; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The backend's base URL is set as a system property before any network client is built,
        // and it is cleared in tearDown so it does not carry into later tests.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        // initializeApp fails if a default app already exists in the process, so it is only called
        // when none is registered.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
            )
        }
        // Every API below is built from this network client after signIn has run on it.
        val network = kit.network()
        kit.signIn(network)
        facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), kit.facilityDao, kit.json),
            kit.facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val api = YardsApiImpl(kit.services.provideYardsApi(network))
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        // One balance processor over the customer DAO is shared by the store items, the rewards
        // processor and the repository.
        val balance = YardsBalanceProcessorImplementation(customerDao)
        // The same history cache goes to both the orders resource and the repository.
        val history = kit.cache<YardsStoreHistoryDto>()
        val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
        val rewards = YardRewardsProcessorImplementation(kit.facilityDao, api, kit.cache(), kit.cache(), balance, kit.dates, kit.analytics, kit.dispatchers)
        val yards = YardsRepositoryImplementation(
            YardsEventsResource(kit.databaseModule.provideYardsEventDao(kit.db), kit.cache(), api), kit.cache(),
            YardsStoreItemResource(kit.databaseModule.provideYardsStoreItemDao(kit.db), kit.cache(), api, balance),
            SolbeZoItemResource(kit.databaseModule.provideSolbeZoDao(kit.db), kit.cache(), api, kit.host, kit.dates),
            YardsOrdersResource(orderDao, kit.host, history, api, kit.dates), orderDao, history, api, rewards, balance,
            kit.host, kit.cache(), PaymentProcessorDataProvider(customerDao, kit.json), kit.dates, kit.dispatchers,
        )
        val reminders = RemindersRepositoryImplementation(
            AlarmNotificationScheduler(context), ReminderRepositoryImpl(context), kit.json, kit.dispatchers,
        )
        val resources = ResourceProviderImplementation(context)
        // Each lambda is a provider the factory calls for its dependency. The remote-config lambda
        // builds a new repository on each call, and the one resource provider fills two
        // parameters. get() builds the view model.
        model = SpinViewModel_Factory.create(
            { facility }, { RemoteConfigRepositoryImplementation(RemoteConfigModule().provideRemoteConfig(), kit.json, kit.dispatchers) },
            { yards }, { reminders }, { object : DataService { override fun isNotificationsEnabled() = true } },
            { AdClientProvider(context, kit.analytics, kit.dispatchers) }, { kit.dates }, { DefaultNumberFormatter() },
            { resources }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        // Undoes the Main swap and the base URL property before the backend and the kit are
        // closed.
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theWheelShowsTheConfiguredPrizesAndAnAdIsAskedForWithTheFacilityAdUnit() = runBlocking {
        // Nothing loads until the view model sees the lifecycle start.
        model.onStart(owner)

        val content = await({ model.state.value }) { it is WheelScreenState.Content } as WheelScreenState.Content
        // Six slices in wheel order; index 2 is "Yds 25", the slice the spin test lands on.
        assertEquals(
            listOf("Yds 10", "Try again", "Yds 25", "Yds 50", "Try again", "Yds 100"),
            content.wheelViewData.values,
        )

        model.onWatchAdClicked()

        val event = await({ model.wheelEvents.value }) { it is WheelState.DisplayAd }
        // The ad request carries the facility's admob key, read from the same facility repository
        // the view model uses.
        assertEquals(WheelState.DisplayAd(facility.getFacilityInfo().admobKey), event)
    }

    @Test
    fun aSpinCreditsTheWonPrizeOnTheBackendAndUsesUpTheSpinLeft() = runBlocking {
        model.onStart(owner)
        // The seeded customer whose balance the spin credits; the balance is read before spinning
        // so that the credit can be measured.
        val demo = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }
        // Read under the backend database's lock, since the server thread updates the same
        // records.
        val yards = synchronized(backend.db) { demo.i("Yards")!! }
        // Waits for an enabled spin button, which shows that a spin is left, before pressing it.
        await({ model.state.value }) { (it as? WheelScreenState.Content)?.buttonViewData == SpinButton.EnabledSpinButton(true) }

        model.onButtonClick()
        val spin = await({ model.wheelEvents.value }) { it is WheelState.SpinWeights }
        // One weight per slice in wheel order, summing to 100; slice 2 ("Yds 25") has weight 20.
        assertEquals(WheelState.SpinWeights(listOf(30, 25, 20, 12, 8, 5)), spin)
        // The wheel reports the slice it stops on ("Yds 25"), then that it has stopped.
        model.onSpinResultGenerated(2)
        // Reporting the result credits the prize, so the backend balance is polled until it has
        // grown by 25 before the wheel is told it stopped.
        await({ synchronized(backend.db) { demo.i("Yards") } }) { it == yards + 25 }
        model.onSpinCompleted(2)

        // The ad incentive event follows completion, and by then the screen state shows the result
        // and the spent spin.
        await({ model.wheelEvents.value }) { it is WheelState.WatchAdIncentive }
        val content = model.state.value as WheelScreenState.Content
        assertEquals("You won 25 yards!", content.wheelViewData.result?.text)
        assertEquals(true, content.hasSpentAllSpins)
        assertEquals(MultiAnnotatedTextViewData("No spins left today. Come back tomorrow."), content.status)
        // With no spins left, the button turns into the store button.
        assertEquals(SpinButton.StoreSpinButton, content.buttonViewData)
        assertEquals(yards + 25, synchronized(backend.db) { demo.i("Yards") })
    }

    @Test
    fun withTodaysSpinUsedAWatchedAdGivesTheWheelAnExtraSpin() = runBlocking {
        val demo = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }
        // A yard history entry dated now, added under the lock before the view model starts, makes
        // it open with all of today's spins spent.
        synchronized(backend.db) { demo.l("YardHistory").add(obj("EventId" to 11, "EventDate" to now(), "Amount" to 10)) }
        model.onStart(owner)
        await({ model.state.value }) { (it as? WheelScreenState.Content)?.hasSpentAllSpins == true }

        // Rewarding the ad gives back one spin: the button turns back to an enabled spin and the
        // status thanks the user.
        model.onAdRewardEarned()

        val content = await({ model.state.value }) {
            (it as? WheelScreenState.Content)?.buttonViewData == SpinButton.EnabledSpinButton(true)
        } as WheelScreenState.Content
        assertEquals(MultiAnnotatedTextViewData("Thanks for watching. Your extra spin is ready."), content.status)
        assertEquals(false, content.hasSpentAllSpins)
    }
}
