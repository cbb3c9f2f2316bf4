package addressform

import app.checkout.model.InputFieldViewData

/**
 * Represents the UI state of the Address Form screen.
 *
 * Use [AddressFormData] to represent the content of the address form including all input fields.
 * Use [AddressFormLoading] to represent the initial loading state when form data is being initialized.
 */
sealed interface AddressFormState {

    /**
     * Shown while form data is being initialized, before any field exists.
     */
    data object AddressFormLoading : AddressFormState

    /**
     * Each address field carries its own InputFieldViewData; isButtonEnabled is stored separately
     * rather than computed from those fields here.
     */
    data class AddressFormData(
        val title: String,
        val firstName: InputFieldViewData,
        val lastName: InputFieldViewData,
        val addressLine1: InputFieldViewData,
        val addressLine2: InputFieldViewData,
        val city: InputFieldViewData,
        val state: InputFieldViewData,
        val postalCode: InputFieldViewData,
        val phoneNumber: InputFieldViewData,
        val isButtonEnabled: Boolean
    ) : AddressFormState
}
