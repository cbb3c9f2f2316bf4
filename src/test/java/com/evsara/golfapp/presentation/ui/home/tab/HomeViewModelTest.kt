/*
 * Checks HomeViewModel against a local BackendServer: the facility name, promoted tee times
 * grouped by day, the notification and giveaway counters, and "view all" passing the chosen day
 * on. Facility, account and MidaZo data come from the server after sign-in. Giveaways,
 * notifications and the spin config are proxies that return one fixed value for every call. The
 * model is built through its factory, with providers given in the constructor's order. Tests call
 * onStart and then poll the view state, screen actions and the shared openedDay holder.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetHorizontalCalendarDaysUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase
import app.amount.GetMidaZoPriceRangeUseCase
import app.amount.MidaZoCourseFilterProvider
import app.giveaway2.ActiveGiveawayCount
import app.notifications.NotificationData
import app.screen.state.ScreenAction
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
import com.evsara.golfapp.presentation.usecase.account.GetPushNotificationsTokenUseCase
import com.evsara.golfapp.presentation.usecase.chat.RegisterChatUserUseCase
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.notifications.NotificationsRepository
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import currency.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.GetCourseFilterItemsUseCase

/**
 * The home tab: the facility card, the promoted tee times by day and the counters, and
 * "view all" opening the tee-times tab on the chosen day. Giveaways, notifications and the spin
 * config are other jobs' data and answer fixed values here.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * Handed to the model as a provider and read by the view-all test; the model writes the chosen
     * day's timestamp here.
     */
    private val openedDay = LongValueHolder()
    private lateinit var model: HomeViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        // Every call on this proxy returns null, whatever the method.
        val spinConfig = proxy<GarteRixConfigRepository> { _, _ -> null }
        // Any giveaway call returns total 2, which the first test expects as activeGiveawaysCount.
        val giveaways = proxy<GiveawayRepository> { _, _ -> ActiveGiveawayCount(total = 2, sinceLastVisit = 0) }
        // Any notification call returns 3 unread and an empty list, so the counter is the only
        // visible effect.
        val notifications = proxy<NotificationsRepository> { _, _ -> NotificationData(unreadCount = 3, notifications = emptyList()) }
        val resources = ResourceProviderImplementation(context)
        val numbers = DefaultNumberFormatter()
        val currency = CurrencyFormatter(numbers)
        // One course filter provider feeds both the filter use case and the last-selected-filter
        // use case, so they share its state.
        val courseFilter = MidaZoCourseFilterProvider(kit.host)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The lambdas are taken in the constructor's parameter order; swapping two of the same
        // type would compile yet wire them wrongly.
        model = HomeViewModelFactory.create(
            { GetWeatherUseCase(facility, resources) }, { GetHorizontalCalendarDaysUseCase(kit.dates, resources) },
            { kit.midaZo(network) }, { MidaZoViewDataMapper(GetMidaZoPriceRangeUseCase(numbers, currency), kit.dates, numbers) },
            { facility }, { account }, { spinConfig }, { giveaways }, { notifications }, { openedDay }, { currency },
            { GetInProgressRoundUseCase(facility, unused()) }, { ScoringAvailabilityPolicy() },
            { RegisterChatUserUseCase(account, unused(), GetPushNotificationsTokenUseCase()) },
            { GetCourseFilterItemsUseCase(resources) }, { FilterVelleVexByCourseUseCase(courseFilter) },
            { GetLastSelectedMidaZoCourseFilterUseCase(courseFilter) }, { ChatClientProvider(context, kit.dispatchers) },
            { FlagState() }, { kit.dates }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theHomeTabShowsTheFacilityTheFirstDaysTeeTimesAndTheCounters() {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })

        // The counters and tee times are filled separately, so the wait covers both; waiting on
        // one alone could catch the other still empty.
        val state = await({ model.getViewState().value }) {
            it.activeGiveawaysCount != null && it.velleVex?.velleVex?.isNotEmpty() == true
        }
        assertEquals("Fairway Hills Golf Club", state.facilityName)
        val deals = state.velleVex!!
        assertTrue(deals.days.isNotEmpty())
        // Position 0 means the first day in the list is selected on start.
        assertEquals(0, deals.selectedDayPosition)
        assertEquals(setOf("North", "South"), deals.velleVex.map { it.courseName }.toSet())
        // The unread count 3 from the proxy is shown as the string "3".
        assertEquals("3", state.notificationCount)
        assertEquals(2, state.activeGiveawaysCount)
        // The signed-in account has no chat, so the flag stays false.
        assertEquals(false, state.isChatAvailable)
    }

    @Test
    fun viewAllOpensTheTeeTimesTabOnTheSelectedDay() {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        // The day list is captured before the click, so the expected timestamp comes from the
        // state the model acted on.
        val deals = await({ model.getViewState().value }) { it.velleVex?.velleVex?.isNotEmpty() == true }.velleVex!!

        model.onViewAllVelleVexClick()

        // Dismiss closes the home tab before the tee-times tab is shown.
        assertEquals(ScreenAction.Dismiss, await({ model.getScreenActions().value }) { it == ScreenAction.Dismiss })
        // The model wrote the first day's timestamp into openedDay, matching selectedDayPosition
        // 0.
        assertEquals(deals.days.first().timestamp, await({ openedDay.value }) { it == deals.days.first().timestamp })
    }
}
