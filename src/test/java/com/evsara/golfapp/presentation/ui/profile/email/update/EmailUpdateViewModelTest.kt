/*
 * Drives the email-change view model against a locally started backend replacement. setUp signs in
 * through the kit, builds the model from its factory with the account repository, a validator, the
 * codec and a timer held at zero, then calls onCreate as the screen would on opening. Tests push
 * input through onEmailChange and onContinueClick, then poll the UI state or the event flow with
 * await until the expected value shows. Main is swapped for an unconfined test dispatcher in setUp
 * and restored in tearDown, before the kit closes the backend.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.common.utils.Base64Codec
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import currency.ValidateInputFieldUseCase
import email.EmailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Change email, step 1: enter the new address; step 2 is ConfirmEmailUpdateViewModelTest. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailUpdateViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * One codec instance is handed to the model and also used by the test to decode the address
     * carried by the event, so both sides use the same encoding.
     */
    private val codec = Base64Codec()
    private lateinit var model: EmailUpdateViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is replaced before the factory builds the model, so coroutines the model starts on
        // Main already run on the test dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val account = kit.account(network)
        val resources = ResourceProviderImplementation(context)
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = EmailUpdateViewModelFactory.create(
            { account }, { ValidateInputFieldUseCase(resources) }, { codec }, { resources }, { AppStateHandler() },
            { kit.analytics }, { timer },
        ).get()
        // A proxy LifecycleOwner whose handler returns null stands in for the screen; onCreate is
        // what starts the model's loading.
        model.onCreate(proxy<LifecycleOwner> { _, _ -> null })
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun aNewAddressGoesOnToTheCodeStep() {
        model.onEmailChange("new.address@example.com")
        // The state is polled until isNextEnabled turns true, and the returned state is then
        // checked.
        assertTrue(await({ model.getUiState().value }) { it.isNextEnabled }.isNextEnabled)

        model.onContinueClick()

        // The event holds the address encoded by the codec; decode2 must give back exactly the
        // typed address.
        val event = await({ model.getEventFlow().value }) { it is EmailState.EmailCodeValidation } as EmailState.EmailCodeValidation
        assertEquals("new.address@example.com", codec.decode2(event.email))
    }

    /**
     * onEmailChange sits inside await's read lambda, so it is sent again on every poll until the
     * account has loaded and the error appears; "DEMO" in capitals is still expected to count as
     * the current address.
     */
    @Test
    fun theCurrentAddressIsRefused() {
        // The current address is read from the account as the screen opens.
        val state = await({ model.onEmailChange("DEMO@example.com"); model.getUiState().value }) { it.emailField.error != null }

        assertNotNull(state.emailField.error)
        assertFalse(state.isNextEnabled)
    }
}
