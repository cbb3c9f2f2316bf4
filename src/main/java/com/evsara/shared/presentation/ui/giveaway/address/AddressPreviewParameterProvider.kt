package com.evsara.shared.presentation.ui.giveaway.address

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import addressform.AddressFormState
import app.checkout.model.InputFieldViewData

/**
 * Feeds Compose previews two form states: an empty address form with saving disabled, and the
 * loading state, so both layouts can be checked without a view model.
 */
class AddressPreviewParameterProvider : PreviewParameterProvider<AddressFormState> {
    /**
     * A getter, so every read builds a fresh sequence of new state objects.
     */
    override val values: Sequence<AddressFormState>
        get() = sequenceOf(
            AddressFormState.AddressFormData(
                title = "Add New Address",
                firstName = InputFieldViewData(""),
                lastName = InputFieldViewData(""),
                address1 = InputFieldViewData(""),
                address2 = InputFieldViewData(""),
                city = InputFieldViewData(""),
                state = InputFieldViewData(""),
                postCode = InputFieldViewData(""),
                phoneNumber = InputFieldViewData(""),
                isSaveButtonEnabled = false
            ),

            AddressFormState.AddressFormLoading
        )
}
