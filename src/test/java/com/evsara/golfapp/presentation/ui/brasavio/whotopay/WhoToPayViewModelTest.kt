package com.evsara.golfapp.presentation.ui.brasavio.whotopay

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl
import app.brasavio.repository.BrasaVioOptionRepositoryImpl
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl
import app.briridex.BrasaVioRepository as BrasaVioApiAdapter
import app.payto.PayeeAction
import app.payto.WhoToPayState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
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

/** Choosing whom to pay (job K2): the course or a buddy, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhoToPayViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
    }
    private lateinit var model: WhoToPayViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        val facility = FacilityRepositoryImplementation(
            kit.services.provideWeatherApi(network),
            FacilityResource(kit.services.provideFacilityApi(network), kit.cache(), kit.facilityDao, kit.json),
            kit.facilityDao, kit.cache(), proxy<FacilityConfigProvider> { _, _ -> null }, kit.json, kit.dispatchers,
        )
        val api = BrasaVioApiAdapter(kit.services.provideShopApi(network), kit.services.provideMembershipApi(network))
        val balances = BrasaVioBalanceRepositoryImpl(kit.databaseModule.provideBrasaVioBalanceDao(kit.db))
        val transactions = BrasaVioTransactionRepositoryImpl(kit.databaseModule.provideBrasaVioTransactionDao(kit.db))
        val options = BrasaVioOptionRepositoryImpl(kit.databaseModule.provideBrasaVioOptionDao(kit.db))
        val wallet = BrasaVioRepositoryImplementation(
            BrasaVioBalanceResource(kit.facilityCache(), api, balances, kit.host),
            BrasaVioTransactionsResource(transactions, api, kit.facilityCache(), kit.host, kit.dates),
            BrasaVioOptionsResource(options, kit.facilityCache(), api, kit.host), balances, transactions, api,
            kit.facilityCache(), kit.facilityCache(),
            BrasaVioReloadOrderHolder(PaymentProcessorDataProvider(kit.databaseModule.provideCustomerDao(kit.db), kit.json)),
            proxy { _, _ -> null }, kit.dates, kit.dispatchers,
        )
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
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = WhoToPayViewModel_Factory.create(
            { facility }, { BuddiesAnalyticsDataHolder() }, { wallet }, { buddies }, { ResourceProviderImplementation(context) },
            { AppStateHandler() }, { kit.analytics }, { timer },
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
    fun theCourseAndTheBuddySearchAreOfferedAndPayingTheCourseOpensTheScanner() {
        model.onStart(owner)

        val state = await({ model.uiState.value }) { it is WhoToPayState.PayeesState } as WhoToPayState.PayeesState

        // The facility has a pay option, and a gift option, so both choices show.
        assertTrue(state.isPayingFacilityAvailable)
        assertEquals(emptyList<Any>(), state.payeesViewData?.payees)
        // The course asks for payment requests, so paying it goes through the QR scanner.
        model.onPayFacilityClick()
        assertEquals(PayeeAction.PayeeRefresh, await({ model.eventFlow.value }) { it != PayeeAction.Empty })
    }
}
