/*
 * Supplies two address form states for Compose previews: a blank form and the loading state. The
 * form has an empty InputFieldViewData for each field and isButtonEnabled set to false.
 */
package com.evsara.shared.presentation.ui.giveaway.address

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import addressform.AddressFormState
import app.checkout.model.InputFieldViewData

class AddressPreviewParameterProvider : PreviewParameterProvider<AddressFormState> {
    /**
     * Because this is a getter, each read builds a new sequence. The data state comes first and
     * the loading state second, which is the order in which preview instances are generated.
     */
    override val values: Sequence<AddressFormState>
        get() = sequenceOf(
            AddressFormState.AddressFormData(
                title = "Add New Address",
                firstName = InputFieldViewData(""),
                lastName = InputFieldViewData(""),
                addressLine1 = InputFieldViewData(""),
                addressLine2 = InputFieldViewData(""),
                city = InputFieldViewData(""),
                state = InputFieldViewData(""),
                postalCode = InputFieldViewData(""),
                phoneNumber = InputFieldViewData(""),
                isButtonEnabled = false
            ),

            AddressFormState.AddressFormLoading
        )
}
