/*
 * Builds DeliveryAddressViewModel through its factory, fills the address form field by field, and
 * checks when saving is allowed and what is saved. The SelectedAddressHolder is a field shared by
 * the model and the test, which is how the saved address is read back after the Success alert.
 * form() is called again after each change, so each check reads the current form.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address

import addressform.AddressFormState
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import backend.BackendServer
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import currency.ValidateInputFieldUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The delivery address for a prize: save stays off until the required fields are filled, then the address is saved and held. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    private val holder = SelectedAddressHolder()
    private lateinit var model: DeliveryAddressViewModel

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val network = kit.signIn(backend)
        val account = kit.account(network)
        val resources = ResourceProviderImplementation(context)
        model = DeliveryAddressViewModelFactory.create(
            { account }, { holder }, { ValidateInputFieldUseCase(resources) }, { resources }, { resources },
            { AppStateHandler() }, { kit.analytics }, { object : ElapsedTimer { override var elapsedMillis = 0L } },
        ).get()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /**
     * Waits until the view state is AddressFormData and returns it.
     */
    private fun form() = await({ model.getViewState().value }) { it is AddressFormState.AddressFormData } as AddressFormState.AddressFormData

    @Test
    fun saveIsOffUntilTheRequiredFieldsAreFilledThenTheAddressIsSaved() {
        assertEquals("", form().firstName.valueText)
        model.onFirstNameChange("Dana")
        model.onLastNameChange("Demo")
        model.onAddress1Change("1 Main Street")
        model.onCityChange("Springfield")
        // First name, last name, first address line and city are not enough, so the button stays
        // off.
        assertFalse(form().isButtonEnabled)

        model.onStateChange("IL")
        model.onPostalCodeChange("62701")
        // With state and postal code added, all required fields are set and saving is allowed.
        assertTrue(form().isButtonEnabled)
        model.onSaveClick()

        // The Success alert marks the save as done before the holder is read.
        await({ model.events.value }) { it is AlertState.Success }
        // !! throws if the save left the holder empty.
        val saved = holder.address!!
        assertEquals("Dana", saved.firstName)
        assertEquals("1 Main Street", saved.address.address1)
        assertEquals("62701", saved.address.postalCode)
        // The email was never typed into the form, so it must come from the signed-in account.
        assertEquals("demo@example.com", saved.email)
    }
}
