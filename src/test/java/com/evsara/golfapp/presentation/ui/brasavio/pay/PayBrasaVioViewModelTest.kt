/*
 * Runs the pay-the-facility flow of PayBrasaVioViewModel against a BackendServer on a free port.
 * The model and the test share the signed-in wallet repository, so the test can reread the balance
 * from the server once the model reports the payment done. One DefaultNumberFormatter feeds the
 * amount parser, the input processor and the CurrencyFormatter. As a result, the expected strings
 * use the same formatting the model does.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.brasavio.ParseBrasaVioAmountUseCase
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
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
import sendmoney.SendMoneyState

/** Paying the facility from the wallet, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayBrasaVioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val numbers = DefaultNumberFormatter()
    private val currency = CurrencyFormatter(numbers)
    private lateinit var wallet: BrasaVioRepository
    private lateinit var model: PayBrasaVioViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is made unconfined before the factory runs, and tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val facility = kit.facilities(network)
        wallet = kit.wallet(network)
        model = PayBrasaVioViewModelFactory.create(
            { facility }, { wallet }, { ParseBrasaVioAmountUseCase(numbers) }, { currency },
            { ProcessInputAmountUseCase(numbers) }, { numbers }, { BrasaVioStateHolder() },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun payingTheFacilityTakesTheAmountFromTheWallet() = runBlocking {
        val form = await({ model.getUiState().value }) { it is SendMoneyState.SendMoneyData } as SendMoneyState.SendMoneyData
        // The form shows the starting balance of 50. formatWithSign builds the expected text with
        // the same formatter the model was given.
        assertEquals(currency.formatWithSign(50.0), form.balance)

        // The input carries the currency sign, as typed into the field.
        model.onAmountChange("$12")
        // payBrasaVio is called only after the form echoes the amount back and enables sending, so
        // the payment is not sent with an amount the model has not taken in yet.
        await({ model.getUiState().value }) { (it as SendMoneyState.SendMoneyData).sendEnabled && it.amount.value == "$12" }
        model.payBrasaVio()

        // Either outcome ends the wait, and the next line then requires Success, so an Error shows
        // up in that assertion.
        await({ model.events.value }) { it is AlertState.Success || it is AlertState.Error }
        assertEquals(AlertState.Success(), model.events.value)
        // 50 − 12 = 38, read with getBalance(true) from the server. The 0.0 delta asks for an
        // exact match.
        assertEquals(38.0, wallet.getBalance(true).totalBalance, 0.0)
    }
}
