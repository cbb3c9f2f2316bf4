/*
 * Tests the second step of changing an email address, with the confirm-code view model running
 * against an in-process backend. setUp signs in, then builds the view model with the new address
 * Base64-encoded into its saved state, sharing the kit's session store with an app-config
 * repository. Each test starts the screen and waits until the backend has recorded a code for the
 * new address and the session store holds that address as the one being set. Only then does it
 * type a code and submit, and read the verification, alert or UI state the view model publishes.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import app.verification.VerificationAction
import backend.BackendServer
import com.evsara.golfapp.repository.app.AppConfigRepositoryImplementation
import com.evsara.shared.common.utils.Base64Codec
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepositoryImplementation
import com.evsara.shared.repository.await
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** Change email, step 2: confirm the new address with the emailed code, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmEmailUpdateViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    /**
     * This address is used twice: it is encoded into the saved state and it is the key under which
     * the backend records the sent code.
     */
    private val newEmail = "new.address@example.com"
    private lateinit var account: AccountRepositoryImplementation
    private lateinit var model: ConfirmEmailUpdateViewModel

    @Before
    fun setUp() = runBlocking {
        // Real time: the screen waits 300 ms for a deep-linked code before it sends one.
        Dispatchers.setMain(Dispatchers.Unconfined)
        kit.firebase()
        val network = kit.signIn(backend)
        account = kit.account(network)
        // The config repository shares kit.sessionStore with the tests, so the address being
        // updated can be observed there.
        val app = AppConfigRepositoryImplementation(unused(), kit.sessionStore, unused(), unused(), kit.analytics, kit.dispatchers)
        // A single codec instance encodes the argument here and is given to the factory, so
        // encoding and decoding match.
        val codec = Base64Codec()
        model = ConfirmEmailUpdateViewModelFactory(
            { app }, { account }, { BranchLinkHandler(kit.json) }, { codec }, { kit.dates },
            { SavedStateHandle(mapOf("EMAIL_ARG" to codec.encode(newEmail))) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Reads under the lock on the backend database; the result is null until a code has been sent
     * to the new address.
     */
    private fun sentCode(): String? = synchronized(backend.db) { backend.db.codes[newEmail] }

    @Test
    fun theEmailedCodeConfirmsTheNewAddress() = runBlocking {
        // The proxy answers null to every call on the owner.
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })

        // Opening the screen emails a code to the new address and remembers the address being set.
        val code = await({ sentCode() }) { it != null }!!
        // runBlocking is needed inside the polled lambda because first() suspends.
        assertEquals(newEmail, await({ runBlocking { kit.sessionStore.observeUpdatingEmail().first() } }) { it == newEmail })
        model.onEmailChanged(code)
        assertTrue(model.uiState.value.isNextEnabled)

        model.onSubmitClick()

        assertTrue(await({ model.verificationEvents.value }) { it is VerificationAction.Success } is VerificationAction.Success)
        // After success the account repository reports the new address.
        assertEquals(newEmail, account.getCustomerInfo(false).email)
        // A successful confirmation clears the address that was being updated.
        assertEquals(null, kit.sessionStore.observeUpdatingEmail().first())
    }

    @Test
    fun theEmailedCodeStillConfirmsAfterTheScreenStartsAgain() = runBlocking {
        val owner = proxy<LifecycleOwner> { _, _ -> null }
        model.onStart(owner)
        val code = await({ sentCode() }) { it != null }!!
        await({ runBlocking { kit.sessionStore.observeUpdatingEmail().first() } }) { it == newEmail }

        // Back from the mail app: the screen starts again before the code is typed.
        model.onStart(owner)
        // One second is longer than the 300 ms the screen waits, so any code request from the
        // second start has gone out before the code is typed.
        Thread.sleep(1_000)
        model.onEmailChanged(code)
        model.onSubmitClick()

        assertTrue(await({ model.verificationEvents.value }) { it is VerificationAction.Success } is VerificationAction.Success)
    }

    @Test
    fun resendRightAfterTheCodeWasSentTellsTheWaitInMinutes() = runBlocking {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        await({ sentCode() }) { it != null }
        await({ runBlocking { kit.sessionStore.observeUpdatingEmail().first() } }) { it == newEmail }

        // Asked again until the wait has started: the 30 seconds read as under a minute (not 8h 20m).
        val wait = await({ model.onResendCodeClick(); (model.verificationEvents.value as? VerificationAction.ResendCode)?.data?.remainingTime }) { it != null }
        assertEquals("1m", wait)
    }

    @Test
    fun aWrongCodeMarksTheCodeInvalidAndShowsTheError() = runBlocking {
        model.onStart(proxy<LifecycleOwner> { _, _ -> null })
        val code = await({ sentCode() }) { it != null }!!
        await({ runBlocking { kit.sessionStore.observeUpdatingEmail().first() } }) { it == newEmail }

        // The typed code always differs from the sent one: if the backend sent "1111" the test
        // types "2222", and otherwise it types "1111".
        model.onEmailChanged(if (code == "1111") "2222" else "1111")
        model.onSubmitClick()

        val alert = await({ model.events.value }) { it is AlertState.Error } as AlertState.Error
        assertEquals("The code is not valid", alert.alertUI.message)
        // The flag is awaited too, because it may be set after the error alert is already out.
        assertTrue(await({ model.uiState.value }) { it.isCodeInvalid }.isCodeInvalid)
    }
}
