/*
 * Exercises the add-buddy view model against a local backend. After sign-in, setup builds a yard
 * rewards processor for the buddy repository and creates the model with a search provider and an
 * operation use case over that same repository. Tests call initData, type queries through
 * onQueryChange, and wait on the UI state for the search result. The accept test then clicks the
 * row's action and checks both the row status and the buddy list read back from the repository.
 * Main is an unconfined test dispatcher, and tearDown cancels the model's scope before it resets
 * Main.
 */
package com.evsara.golfapp.presentation.ui.buddies.add

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.buddy.models.BuddyStatus
import app.buddy.state.BuddyDialogState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import yards.api.YardsApiImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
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

/**
 * Adding a buddy: searching finds Sam, whose buddy request to Dana is still open, and
 * tapping his button accepts it, so the row and Dana's buddy list then show him as a buddy.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddBuddyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var buddies: BuddyRepositoryImplementation
    private lateinit var model: AddBuddyViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        // The rewards processor exists only to be handed to the buddy repository; it takes two
        // separate caches from the kit.
        val rewards = YardRewardsProcessorImplementation(
            kit.facilityDao, YardsApiImpl(kit.services.provideYardsApi(network)), kit.cache(), kit.cache(),
            YardsBalanceProcessorImplementation(kit.databaseModule.provideCustomerDao(kit.db)), kit.dates, kit.analytics, kit.dispatchers,
        )
        buddies = kit.buddies(network, rewards)
        val resources = ResourceProviderImplementation(context)
        model = AddBuddyViewModelFactory.create(
            { BuddySearchProvider(buddies) }, { buddies },
            { BuddyOperationUseCase(buddies, resources, kit.analytics, BuddiesAnalyticsDataHolder()) },
            { resources }, { AppStateHandler() }, { kit.analytics }, { object : ElapsedTimer { override var elapsedMillis = 0L } },
        ).get()
    }

    @After
    fun tearDown() {
        // The search still running on other threads resumes through Dispatchers.Main; it ends before Main is reset.
        runBlocking { model.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aFoundCustomersRequestIsAccepted() {
        model.initData()
        model.onQueryChange("Stranger")
        // single() also checks that the query matches exactly one customer.
        val sam = await({ model.getUiState().value }) { it.items.isNotEmpty() }.items.single()
        assertEquals("Sam Stranger", sam.customer.name)
        // REQUEST_RECEIVED means the found customer has already sent a request, so the action
        // button accepts that request rather than sending a new one.
        assertEquals(BuddyStatus.REQUEST_RECEIVED, sam.status)

        model.onActionClick(sam)
        // The row status is read only after the success dialog event appears, so the accept has
        // finished by then.
        await({ model.getDialogEvents().value }) { it is BuddyDialogState.BuddyAddSuccess }
        assertEquals(BuddyStatus.BUDDIES, model.getUiState().value.items.single().status)
        // The repository call suspends, so it runs in runBlocking; the !! fails the test if it
        // returns null.
        val buddyIds = runBlocking { buddies.getBuddies(fetch = true, reloadRemote = true) }!!.map { it.id }
        // The ids are sorted because the order of the returned buddies is not part of the check.
        assertEquals(listOf(2, 3), buddyIds.sorted())
    }

    @Test
    fun aClearedSearchTypedAgainFindsTheCustomer() {
        model.initData()
        model.onQueryChange("Stranger")
        await({ model.getUiState().value }) { it.items.isNotEmpty() }
        model.onQueryChange("")
        // The list must be empty before the same text is typed again, so the second search cannot
        // be satisfied by the first result still on screen.
        await({ model.getUiState().value }) { it.items.isEmpty() }

        // A moment later the same name is typed again.
        Thread.sleep(300)
        model.onQueryChange("Stranger")
        assertEquals("Sam Stranger", await({ model.getUiState().value }) { it.items.isNotEmpty() }.items.single().customer.name)
    }
}
