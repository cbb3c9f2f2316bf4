/*
 * Drives a delivery address form that either adds a new address or edits the one held in
 * SelectedAddressHolder. Construction loads the customer info and emits a prefilled
 * AddressFormData into a state flow that starts as AddressFormLoading. Each field handler copies
 * the latest data state with one field replaced, works out again whether the save button is
 * enabled, and emits the result. Handlers do nothing until that data state exists. Saving builds a
 * CustomerAddress from the form, sends it through AccountRepository, writes the returned address
 * back into the holder and signals success through the alert events.
 */
package com.evsara.shared.presentation.ui.giveaway.address

import addressform.AddressFormState
import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import app.checkout.model.InputFieldViewData
import com.evsara.shared.common.utils.unset
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import customer.model.CustomerInfo
import facility.Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.models.member.CustomerAddress
import app.validation.ValidationState
import app.validation.ValidationType

open class BaseDeliveryAddressViewModel(
    private val accountRepository: AccountRepository,
    private val deliveryAddressDataHolder: SelectedAddressHolder,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {
    /**
     * Assigned in initData before the first data state is emitted. onSaveClick reads it only after
     * its data-state guard passes, and only this class sets the private flow, so the read always
     * follows the assignment.
     */
    private lateinit var customerInfo: CustomerInfo

    private val viewStateFlow: MutableStateFlow<AddressFormState> =
        MutableStateFlow(
            AddressFormState.AddressFormLoading,
        )

    init {
        initData()
    }

    private suspend fun updateState(
        newViewState: AddressFormState.AddressFormData,
        validationError: String?,
    ) {
        // The button is enabled only when the edit that triggered this call produced no error and
        // every required field is non-blank with no error of its own.
        val isButtonEnabled = validationError == null && allFieldsValid(newViewState)
        viewStateFlow.emit(
            newViewState.copy(
                isButtonEnabled = isButtonEnabled,
            ),
        )
    }

    private fun validateField(
        name: String,
        type: ValidationType,
    ): String? {
        // Only an InvalidState yields its errorMessage; every other validation state maps to null.
        val validationState = validateInputFieldUseCase.validate(name, type)
        return if (validationState is ValidationState.InvalidState) validationState.errorMessage else null
    }

    private fun allFieldsValid(viewState: AddressFormState.AddressFormData): Boolean =
        isFieldValid(viewState.firstName) &&
            isFieldValid(viewState.lastName) &&
            isFieldValid(viewState.addressLine1) &&
            isFieldValid(viewState.city) &&
            isFieldValid(viewState.city) &&
            isFieldValid(viewState.state) &&
            isFieldValid(viewState.postalCode)

    private fun initData() {
        runSafely {
            customerInfo = accountRepository.getCustomerInfo(false)
            val address = deliveryAddressDataHolder.address
            // An empty holder means a new address and a held one means editing, which decides the
            // title.
            val title =
                if (address == null) {
                    internalResourceProvider.getString(R.string.DeliveryAddress_NewTitle)
                } else {
                    internalResourceProvider.getString(R.string.DeliveryAddress_EditTitle)
                }
            // Each missing part of the held address, or every part when none is held, becomes an
            // empty string, so a new form starts with blank fields.
            val firstNameText = address?.firstName ?: ""
            val lastNameText = address?.lastName ?: ""
            val addressLine1Text = address?.address?.address1 ?: ""
            val addressLine2Text = address?.address?.address2 ?: ""
            val cityText = address?.address?.city ?: ""
            val stateText = address?.address?.state ?: ""
            val postalCodeText = address?.address?.postalCode ?: ""
            val phoneNumber = address?.phone ?: ""
            val addressFormData =
                AddressFormState.AddressFormData(
                    title = title,
                    firstName = InputFieldViewData(firstNameText),
                    lastName = InputFieldViewData(lastNameText),
                    addressLine1 = InputFieldViewData(addressLine1Text),
                    addressLine2 = InputFieldViewData(addressLine2Text),
                    city = InputFieldViewData(cityText),
                    state = InputFieldViewData(stateText),
                    postalCode = InputFieldViewData(postalCodeText),
                    phoneNumber = InputFieldViewData(phoneNumber),
                    isButtonEnabled = false,
                )
            // The first button state comes from the prefilled values. A new form starts disabled
            // because its required fields are blank. An edited address with all required parts
            // present can be saved at once, provided the one-argument InputFieldViewData carries
            // no error.
            val state =
                addressFormData.copy(
                    isButtonEnabled =
                        allFieldsValid(addressFormData),
                )

            viewStateFlow.emit(state)
        }
    }

    /**
     * A field is valid only when its text has a non-whitespace character and it has no error, so
     * the empty-string error used by the unvalidated handlers also counts as invalid.
     */
    private fun isFieldValid(data: InputFieldViewData): Boolean = data.valueText.isNotBlank() && data.errorMessage == null

    fun onFirstNameChange(value: String) {
        // The state is read before launching, so calls made while the form is still loading are
        // ignored.
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            val errorMessage = validateField(value, ValidationType.FIRST_NAME)
            // Blank input hides the message, but errorMessage itself still goes to updateState.
            // For example, clearing the field shows no error text, and isFieldValid fails on the
            // blank value, so the button turns off.
            val errorText = if (value.isBlank()) null else errorMessage

            val updatedState =
                currentState.copy(firstName = InputFieldViewData(value, errorText))
            updateState(updatedState, errorMessage)
        }
    }

    fun onLastNameChange(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // Same hide-on-blank rule as onFirstNameChange, checked as LAST_NAME.
            val errorMessage = validateField(value, ValidationType.LAST_NAME)
            val errorText = if (value.isBlank()) null else errorMessage

            val updatedState =
                currentState.copy(lastName = InputFieldViewData(value, errorText))
            updateState(updatedState, errorMessage)
        }
    }

    fun onPhoneNumberChange(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // Checked as PHONE with the same hide-on-blank rule; the result affects the button
            // only through the error passed in this call.
            val errorMessage = validateField(value, ValidationType.PHONE)
            val errorText = if (value.isBlank()) null else errorMessage

            val updatedState =
                currentState.copy(phoneNumber = InputFieldViewData(value, errorText))
            updateState(updatedState, errorMessage)
        }
    }

    fun onPostalCodeChange(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // Checked as POSTAL_CODE with the same hide-on-blank rule as the name fields.
            val errorMessage = validateField(value, ValidationType.POSTAL_CODE)
            val errorText = if (value.isBlank()) null else errorMessage

            val updatedState =
                currentState.copy(postalCode = InputFieldViewData(value, errorText))
            updateState(updatedState, errorMessage)
        }
    }

    fun onSaveClick() {
        // Returns before anything is sent if the form has not finished loading.
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        runSafely {
            // Any showing alert is dismissed before the save request starts.
            mutableEvents.emit(AlertState.Dismissed)
            // With no held address the id is SentinelValues.unset, which is how saveAddress is
            // asked to create rather than update.
            val customerAddressId =
                deliveryAddressDataHolder
                    .address
                    ?.id ?: unset

            val firstName = currentState.firstName.valueText
            val lastName = currentState.lastName.valueText
            // The email comes from the customer info loaded at start; the phone number is the form's.
            val email = customerInfo.email
            val phoneNumber = currentState.phoneNumber.valueText
            val addressLine1 = currentState.addressLine1.valueText
            val addressLine2 = currentState.addressLine2.valueText
            val city = currentState.city.valueText
            val state = currentState.state.valueText
            val postalCode = currentState.postalCode.valueText

            val address = Address(addressLine1, addressLine2, city, state, postalCode, null)
            val customerAddress =
                CustomerAddress(customerAddressId, firstName, lastName, email, phoneNumber, address)
            val newAddress =
                accountRepository.saveAddress(
                    customerAddress,
                )

            // Storing the returned address means a later save from this screen uses that address's
            // id. If saveAddress throws, neither this line nor the Success event runs.
            deliveryAddressDataHolder.address = newAddress
            mutableEvents.emit(AlertState.Success())
        }
    }

    fun onStateChange(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // A blank required field gets an empty error, which disables the button without showing a message
            val errorText = if (value.isBlank()) "" else null
            val updatedState = currentState.copy(state = InputFieldViewData(value, errorText))
            updateState(updatedState, errorText)
        }
    }

    /**
     * Exposes the flow read-only; observers see AddressFormLoading until initData emits.
     */
    fun getViewState(): StateFlow<AddressFormState> = viewStateFlow

    fun onAddress1Change(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // Same non-blank check as onStateChange, with no call to the validator.
            val errorText = if (value.isBlank()) "" else null
            val updatedState = currentState.copy(addressLine1 = InputFieldViewData(value, errorText))
            updateState(updatedState, errorText)
        }
    }

    fun onAddress2Change(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            val updatedState = currentState.copy(addressLine2 = InputFieldViewData(value, null))
            updateState(updatedState, null)
        }
    }

    fun onCityChange(value: String) {
        val currentState = viewStateFlow.value as? AddressFormState.AddressFormData ?: return
        viewModelScope.launch {
            // Same non-blank check as onStateChange and onAddress1Change.
            val errorText = if (value.isBlank()) "" else null
            val updatedState = currentState.copy(city = InputFieldViewData(value, errorText))
            updateState(updatedState, errorText)
        }
    }
}
