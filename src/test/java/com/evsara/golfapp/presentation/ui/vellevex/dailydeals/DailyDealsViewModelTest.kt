/*
 * Builds the daily deals view model for tomorrow's date and checks that it lists only promoted tee
 * times across both seeded courses. It then narrows them to one course through the filter choices.
 * The filter round trip goes through the UI event flow: a filter click emits the choices, and
 * picking one updates the state's selected filter and list. A dismiss event follows. Both
 * course-filter use cases share one filter provider built over the kit host.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase
import app.amount.GetMidaZoPriceRangeUseCase
import app.amount.MidaZoCourseFilterProvider
import app.deals.model.DealIntent
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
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

/** The daily deals of a day: only promoted tee times, filtered by course. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyDealsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: DailyDealsViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is unconfined so that view-model coroutines run in the caller's thread; tearDown
        // resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val resources = ResourceProviderImplementation(context)
        val numbers = DefaultNumberFormatter()
        val currency = CurrencyFormatter(numbers)
        // One provider instance backs both the filtering use case and the last-selected use case.
        val courseFilter = MidaZoCourseFilterProvider(kit.host)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The route's argument, as the tee-times tab passes it: the day in epoch seconds.
        val day = SavedStateHandle(mapOf("timestamp" to (kit.dates.getCurrentEpoch() + 24 * 60 * 60).toString()))
        // Each lambda is a provider, and the midaZo repository is built anew each time it is asked
        // for.
        model = DailyDealsViewModelFactory.create(
            { day }, { kit.midaZo(network) }, { facility },
            { MidaZoViewDataMapper(GetMidaZoPriceRangeUseCase(numbers, currency), kit.dates, numbers) },
            { GetCourseFilterItemsUseCase(resources) }, { FilterVelleVexByCourseUseCase(courseFilter) },
            { GetLastSelectedMidaZoCourseFilterUseCase(courseFilter) }, { currency }, { kit.dates }, { resources },
            { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun onlyThePromotedTeeTimesOfTheDayAreListedAndFilteredByCourse() {
        // The lifecycle owner is a proxy that answers every call with null.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })

        // Waits past the empty initial list until the deals have loaded.
        val deals = await({ model.getUiState().value }) { it.dailyDeals.isNotEmpty() }
        assertTrue(deals.title.startsWith("Daily deals for "))
        assertTrue(deals.dailyDeals.all { it.isPromotion })
        // Unfiltered, the list holds deals from both courses.
        assertEquals(setOf("North", "South"), deals.dailyDeals.map { it.courseName }.toSet())

        model.onFilterClick()
        // The filter click answers with the filter choices as an event, and North is chosen by its
        // label.
        val filters = await({ model.uiEvent.value }) { it is DealIntent.Filters } as DealIntent.Filters
        model.onFilterSelected(filters.values.single { it.label == "North" })

        // The state shows the chosen filter, and only North deals remain.
        val north = await({ model.getUiState().value }) { it.selectedFilterName == "North" }
        assertEquals(setOf("North"), north.dailyDeals.map { it.courseName }.toSet())
        // Choosing a filter also emits a dismiss event.
        assertEquals(DealIntent.Dismiss, await({ model.uiEvent.value }) { it == DealIntent.Dismiss })
    }
}
