/*
 * Renders a delivery address form inside a modal bottom sheet with a close button, driven wholly
 * by an AddressFormState and a set of callbacks supplied by the caller. Each field reads its value
 * and error from the state and reports edits through its own callback, so the caller owns the data
 * and validation while the screen keeps only its scroll position. While the state is loading, the
 * sheet shows an empty scroll area with no title and no button. Once it holds form data, eight
 * text fields and a save button pinned to the bottom appear. A preview feeds states from a
 * parameter provider and passes no-op callbacks.
 */
package com.evsara.shared.presentation.ui.giveaway.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSheetDimensions
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

import addressform.AddressFormState

/**
 * Each keystroke leaves through the matching callback and returns only as a new viewState, so a
 * field shows whatever the caller stores and nothing changes if a callback ignores the edit. The
 * save button's enabled flag comes from viewState.isButtonEnabled, while the isSaveEnabled
 * parameter is forwarded as the button's isLoading flag.
 */
@Composable
fun DeliveryAddressScreen(
    viewState: AddressFormState,
    isSaveEnabled: Boolean,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onAddress1Change: (String) -> Unit,
    onAddress2Change: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onPostalCodeChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    onDismiss: () -> Unit,
) {

    // The safe cast gives null for the loading state, so the sheet title falls back to an empty
    // string until form data arrives.
    val dataState = viewState as? AddressFormState.AddressFormData
    val title = dataState?.title ?: ""
    val sheetTopPadding = MaterialTheme.getSheetDimensions().topPadding
    val horizontalPadding = MaterialTheme.getSharedSpacing().medium
    // The sheet's bottom content padding drops from large to medium spacing while the keyboard is
    // visible, so less vertical space goes to padding when the keyboard covers part of the screen.
    val scrollPadding =
        if (isKeyboardVisible()) {
            MaterialTheme.getSharedSpacing().medium
        } else {
            MaterialTheme.getSharedSpacing().large
        }

    ModalBottomSheetScreenWithCloseButton(
        title = title,
        onClose = onDismiss,
        contentPadding = PaddingValues(horizontalPadding, sheetTopPadding, horizontalPadding, scrollPadding),
    ) {
        // The Box caps the height at 95% of what the sheet offers and stacks the save button over
        // the scrolling column. navigationBarsPadding keeps both above the system navigation bar.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f).navigationBarsPadding(),
        ) {
            // The padding comes after verticalScroll, so it adds scrollable space at the end of
            // the content. Its size is the button height plus large spacing, which lets the last
            // field scroll clear of the button laid over the column rather than stay beneath it.
            Column(
                modifier =
                    Modifier.fillMaxSize()
                        .verticalScroll(
                            rememberScrollState()
                        )
                        .padding(
                            bottom = MaterialTheme.getAppShapes().button.height.plus(MaterialTheme.getSharedSpacing().large),
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                when (viewState) {
                    // Loading draws nothing here, and the button below is also skipped for this
                    // state, so the sheet shows only its close button and an empty area.
                    AddressFormState.AddressFormLoading -> {}

                    is AddressFormState.AddressFormData -> {
                        val spacing = MaterialTheme.getSharedSpacing()

                        // First and last name split the row equally with weight(1f) and are
                        // separated by medium spacing. weight is a Row-scope modifier, so it is
                        // passed as containerModifier here, while the full-width fields further
                        // down use modifier.
                        Row {
                            // Words capitalization capitalizes each part of a name, and
                            // ImeAction.Next requests a Next key on the keyboard.
                            UnderlinedTextField(
                                value = viewState.firstName.value,
                                onValueChange = onFirstNameChange,
                                containerModifier = Modifier.weight(1f),
                                label = stringResource(R.string.DeliveryAddress_FirstNameLabel),
                                errorMessage = viewState.firstName.error,
                                keyboardOptions =
                                KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    capitalization = KeyboardCapitalization.Words,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            Spacer(modifier = Modifier.width(spacing.medium))
                            UnderlinedTextField(
                                value = viewState.lastName.value,
                                onValueChange = onLastNameChange,
                                containerModifier = Modifier.weight(1f),
                                label = stringResource(R.string.DeliveryAddress_LastNameLabel),
                                errorMessage = viewState.lastName.error,
                                keyboardOptions =
                                KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    capitalization = KeyboardCapitalization.Words,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                        }

                        Spacer(modifier = Modifier.height(spacing.medium))
                        // Both address lines use Sentences capitalization, so only the start of
                        // each sentence is capitalized automatically and house numbers and unit
                        // text are left as typed.
                        UnderlinedTextField(
                            value = viewState.addressLine1.value,
                            onValueChange = onAddress1Change,
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.DeliveryAddress_Address1Label),
                            errorMessage = viewState.addressLine1.error,
                            keyboardOptions =
                            KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text,
                                capitalization = KeyboardCapitalization.Sentences,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(modifier = Modifier.height(spacing.medium))
                        UnderlinedTextField(
                            value = viewState.addressLine2.value,
                            onValueChange = onAddress2Change,
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.DeliveryAddress_Address2Label),
                            errorMessage = viewState.addressLine2.error,
                            keyboardOptions =
                            KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text,
                                capitalization = KeyboardCapitalization.Sentences,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(modifier = Modifier.height(spacing.medium))
                        // City and state share this row by weights of 1.55 to 1. For example, with
                        // 255 dp left after the spacer, the total weight is 2.55, so city gets 155
                        // dp and state gets 100 dp.
                        Row {
                            UnderlinedTextField(
                                value = viewState.city.value,
                                onValueChange = onCityChange,
                                containerModifier = Modifier.weight(1.55f),
                                label = stringResource(R.string.DeliveryAddress_CityLabel),
                                errorMessage = viewState.city.error,
                                keyboardOptions =
                                KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    capitalization = KeyboardCapitalization.Words,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            Spacer(modifier = Modifier.width(spacing.medium))
                            // Characters capitalization uppercases every letter typed into the
                            // state field.
                            UnderlinedTextField(
                                value = viewState.state.value,
                                onValueChange = onStateChange,
                                containerModifier = Modifier.weight(1f),
                                label = stringResource(R.string.DeliveryAddress_StateLabel),
                                errorMessage = viewState.state.error,
                                keyboardOptions =
                                KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Text,
                                    capitalization = KeyboardCapitalization.Characters,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.height(spacing.medium))
                        // The postal code uses a text keyboard without a capitalization setting,
                        // so letters and digits can both be entered as typed.
                        UnderlinedTextField(
                            value = viewState.postalCode.value,
                            onValueChange = onPostalCodeChange,
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.DeliveryAddress_PostalCodeLabel),
                            errorMessage = viewState.postalCode.error,
                            keyboardOptions =
                            KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                        )
                        Spacer(modifier = Modifier.height(spacing.medium))
                        // The phone number is the last field, so it uses the numeric keyboard and
                        // a Done key instead of Next.
                        UnderlinedTextField(
                            value = viewState.phoneNumber.value,
                            onValueChange = onPhoneNumberChange,
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.DeliveryAddress_PhoneNumberLabel),
                            errorMessage = viewState.phoneNumber.error,
                            keyboardOptions =
                            KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                        )
                        // This trailing gap sits after the phone field and before the column's
                        // bottom padding, so the last error message does not touch the space
                        // reserved for the button.
                        Spacer(modifier = Modifier.height(spacing.medium))
                    }
                }
            }

            // The button lives outside the scrolling column and is aligned to the bottom of the
            // Box, so it stays fixed while the fields scroll. imePadding lifts it above the
            // keyboard when the keyboard opens.
            if (viewState is AddressFormState.AddressFormData) {
                TextButton(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).imePadding(),
                    onClick = onSaveClick,
                    text = stringResource(R.string.DeliveryAddress_AddBtn),
                    colors = MaterialTheme.getButtonColors().primary,
                    enabled = viewState.isButtonEnabled,
                    isLoading = isSaveEnabled,
                )
            }
        }
    }
}

/**
 * The preview renders the screen once for each state that AddressPreviewParameterProvider yields.
 * The arguments are positional: false goes to isSaveEnabled, and the ten empty lambdas fill the
 * eight field callbacks, then onSaveClick and onDismiss, in declaration order.
 */
@Preview
@Composable
private fun DeliveryAddressPreview(
    @PreviewParameter(provider = AddressPreviewParameterProvider::class) viewState: AddressFormState,
) {
    DeliveryAddressScreen(
        viewState,
        false,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
