package com.evsara.golfapp.presentation.ui.vellevex.tab

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetHorizontalCalendarDaysUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase
import app.amount.GetMidaZoPriceRangeUseCase
import app.amount.MidaZoCourseFilterProvider
import app.peldara.VelleVexAction
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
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

/** Browsing tee times on the tee-times tab: a day's list, the course filter and picking a price. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VelleVexViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val openedDay = LongValueHolder()
    private lateinit var model: VelleVexViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        val account = kit.account(network)
        val resources = ResourceProviderImplementation(context)
        val numbers = DefaultNumberFormatter()
        val currency = CurrencyFormatter(numbers)
        val courseFilter = MidaZoCourseFilterProvider(kit.host)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = VelleVexViewModelFactory.create(
            { kit.midaZo(network) }, { facility }, { account },
            { GetHorizontalCalendarDaysUseCase(kit.dates, resources) }, { GetCourseFilterItemsUseCase(resources) },
            { FilterVelleVexByCourseUseCase(courseFilter) }, { GetLastSelectedMidaZoCourseFilterUseCase(courseFilter) },
            { MidaZoViewDataMapper(GetMidaZoPriceRangeUseCase(numbers, currency), kit.dates, numbers) },
            { kit.dates }, { openedDay }, { currency }, { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    private fun openTabOnTomorrow() {
        openedDay.value = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
    }

    @Test
    fun theTabListsTheDaysTeeTimesOfBothCoursesAndItsDeals() {
        openTabOnTomorrow()

        val state = await({ model.velleVexState.value }) { it.velleVex.isNotEmpty() }

        assertEquals(setOf("North", "South"), state.velleVex.map { it.courseName }.toSet())
        assertEquals(2, state.dailyDeals.size)
        assertTrue(state.dailyDeals.all { it.isPromotion })
        assertTrue(state.hasMoreDailyDeals)
        assertEquals("All courses", state.selectedFilterName)
        assertEquals(null, state.emptyState)
    }

    @Test
    fun aCourseFilterKeepsOnlyThatCourse() {
        openTabOnTomorrow()
        await({ model.velleVexState.value }) { it.velleVex.isNotEmpty() }
        model.onFilterClick()
        val filters = await({ model.viewAction.value }) { it is VelleVexAction.Filters } as VelleVexAction.Filters
        val south = filters.values.single { it.label == "South" }

        model.onFilterSelected(south)

        val state = await({ model.velleVexState.value }) { it.selectedFilterName == "South" }
        assertTrue(state.velleVex.isNotEmpty())
        assertEquals(setOf("South"), state.velleVex.map { it.courseName }.toSet())
    }

    @Test
    fun aTeeTimeWithTwoPricesAsksForOneThenBooksIt() {
        openTabOnTomorrow()
        val first = await({ model.velleVexState.value }) { it.velleVex.isNotEmpty() }.velleVex.first()

        model.onBookMidaZoClick(first)
        val choice = await({ model.viewAction.value }) { it is VelleVexAction.SelectPrice } as VelleVexAction.SelectPrice
        assertEquals(listOf("18 Holes - $45.00", "9 Holes - $25.00"), choice.prices.map { it.title })
        model.onPriceSelected(choice.prices.last())

        val book = await({ model.viewAction.value }) { it is VelleVexAction.BookMidaZo } as VelleVexAction.BookMidaZo
        assertEquals(first.id, book.id)
        assertEquals("9", book.priceId)
    }
}
