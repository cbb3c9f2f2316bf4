package com.evsara.golfapp.presentation.ui.profile.validateaccount

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Validate the account with the emailed code, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidateAccountViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var account: AccountRepositoryImplementation
    private lateinit var model: ValidateAccountViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        synchronized(backend.db) { demo()["IsValidated"] = false }
        val network = kit.network()
        kit.signIn(network)
        account = kit.account(network)
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = ValidateAccountViewModelFactory.create(
            { account }, { BranchLinkHandler(kit.json) }, { kit.dates }, { resources }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    private fun demo() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Test
    fun theEmailedCodeValidatesTheAccount() = runBlocking {
        // Opening the screen emails a code to the account's address.
        val code = await({ synchronized(backend.db) { backend.db.codes["demo@example.com"] } }) { it != null }!!
        assertTrue(await({ model.uiState.value }) { "demo@example.com" in it.title.rawText }.title.rawText.contains("demo@example.com"))

        // The fourth digit submits the code.
        model.onCodeChange(code)

        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        assertTrue(account.getCustomerInfo(false).isValidated)
        assertTrue(synchronized(backend.db) { demo()["IsValidated"] == true })
    }
}
