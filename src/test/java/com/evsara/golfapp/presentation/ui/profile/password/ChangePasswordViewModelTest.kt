/*
 * Exercises the change-password view model, taken from the kit's app, against the backend
 * replacement with Main swapped for an unconfined test dispatcher. Each test fills the old and new
 * password through the model's change handlers, then reads the password state or, after
 * changePassword, polls the alert events. The success case confirms the change by clearing the
 * session and signing in again with the new password; the failure cases check the field error, the
 * disabled button and the server's message.
 */
package com.evsara.golfapp.presentation.ui.profile.password

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import auth.SignInRequest
import backend.BackendServer
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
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

/** Change password through the screen's ViewModel, against the backend replacement. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private lateinit var model: ChangePasswordViewModel

    @Before
    fun setUp() = runBlocking {
        // Main is replaced before the view model is fetched, so its coroutines run on the test
        // dispatcher; tearDown resets it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        kit.firebase()
        kit.signIn(backend)
        model = kit.app.viewModel(ChangePasswordViewModel::class.java)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    @Test
    fun theNewPasswordIsSavedAndSignsIn() = runBlocking {
        model.onOldPasswordChange("demo1234")
        model.onNewPasswordChange("fairway99")
        // The state is read straight after the two handlers, without polling.
        assertTrue(model.getPasswordState().value.isButtonEnabled)

        model.changePassword()

        // Polled until the event is a success alert.
        assertTrue(await({ model.events.value }) { it is AlertState.Success } is AlertState.Success)
        // The form is emptied after the change.
        assertEquals("", model.getPasswordState().value.newPassword.value)
        // Signing in again from a cleared session with the new password checks that the server now
        // holds it.
        kit.sessionStore.clear()
        // The cleared store gets a device token again before the new login request.
        kit.sessionStore.setDeviceToken("device-token")
        kit.onboarding(kit.network()).login(SignInRequest.Password("demo@example.com", "fairway99"))
    }

    @Test
    fun aShortNewPasswordShowsAnErrorAndDisablesTheButton() {
        model.onOldPasswordChange("demo1234")
        // The old password is the valid one, so the error comes from the rule for the new
        // password.
        model.onNewPasswordChange("short")

        val state = model.getPasswordState().value
        assertNotNull(state.newPassword.errorMessage)
        assertFalse(state.isButtonEnabled)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServerErrorAndKeepsTheForm() {
        model.onOldPasswordChange("wrong-pass")
        model.onNewPasswordChange("fairway99")

        model.changePassword()

        // The message asserted is the backend replacement's text for a wrong current password.
        val alert = await({ model.events.value }) { it is AlertState.Error } as AlertState.Error
        assertEquals("The current password is not correct", alert.alertUI.message)
        // Unlike the success case, the new password stays in the form after a failure.
        assertEquals("fairway99", model.getPasswordState().value.newPassword.value)
    }
}
