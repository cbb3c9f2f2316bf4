package com.evsara.golfapp.presentation.ui.buddies.invite

import analytics.EventParam
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.unused
import com.evsara.shared.repository.yards.YardsRepositoryImplementation
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource
import com.evsara.shared.repository.yards.resource.YardsEventsResource
import com.evsara.shared.repository.yards.resource.YardsOrdersResource
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import loyalty.LoyaltyApiImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import referral.ReferralState
import referral.RewardState
import yards.api.YardsApiImpl

/**
 * Inviting a buddy (job I3): the sheet shows the customer's own invite link and the yards a buddy
 * earns them, and sharing puts that link into the message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteBuddyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: InviteBuddyViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val loyalty = LoyaltyApiImpl(kit.services.provideLoyaltyApi(network))
        val buddyDao = kit.databaseModule.provideBuddyDao(kit.db)
        val requestDao = kit.databaseModule.provideBuddyRequestDao(kit.db)
        val payeeDao = kit.databaseModule.providePayeeDao(kit.db)
        val buddies = BuddyRepositoryImplementation(
            loyalty, buddyDao, BuddiesResource(kit.cache(), loyalty, buddyDao), requestDao,
            PayeesResource(kit.facilityCache(), loyalty, payeeDao), payeeDao, BuddyRequestsResource(kit.cache(), loyalty, requestDao),
            kit.databaseModule.provideCustomerProfileDao(kit.db), unused(), kit.cache(), kit.sharedSession, kit.analytics,
            kit.dates, kit.json, kit.dispatchers,
        )
        val api = YardsApiImpl(kit.services.provideYardsApi(network))
        val customerDao = kit.databaseModule.provideCustomerDao(kit.db)
        val orderDao = kit.databaseModule.provideYardsOrderDao(kit.db)
        val balance = YardsBalanceProcessorImplementation(customerDao)
        val history = kit.cache<YardsStoreHistoryDto>()
        val yards = YardsRepositoryImplementation(
            YardsEventsResource(kit.databaseModule.provideYardsEventDao(kit.db), kit.cache(), api), kit.cache(),
            YardsStoreItemResource(kit.databaseModule.provideYardsStoreItemDao(kit.db), kit.cache(), api, balance),
            SolbeZoItemResource(kit.databaseModule.provideSolbeZoDao(kit.db), kit.cache(), api, kit.host, kit.dates),
            YardsOrdersResource(orderDao, kit.host, history, api, kit.dates), orderDao, history, api, unused(), balance,
            kit.host, kit.cache(), PaymentProcessorDataProvider(customerDao, kit.json), kit.dates, kit.dispatchers,
        )
        model = InviteBuddyViewModelFactory.create(
            { buddies }, { yards }, { GetFormattedYardsAmountByTypeUseCase(DefaultNumberFormatter()) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics },
            { object : ElapsedTimer { override var elapsedMillis = 0L } },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun theInviteLinkIsShownAndShared() {
        model.onScreenOpened(EventParam.Navigation.Source.CHAT)
        val details = await({ model.getUiState().value }) { it is RewardState.Details } as RewardState.Details
        assertTrue(details.link, details.link.contains("invite?BuddyId=1&Guid=11111111-1111-1111-1111-111111111111"))
        // The seeded "Add a buddy" event is worth 100 yards.
        assertEquals("100", details.addBuddyRewardAmount)

        model.onShareClick()
        val share = await({ model.getEvents3().value }) { it is ReferralState.Share } as ReferralState.Share
        assertTrue(share.message, share.message.endsWith(details.link))
    }
}
