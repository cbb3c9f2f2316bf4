/*
 * Shows a card entry form inside a modal bottom sheet and connects it to a BaseAddCardViewModel.
 * AddCardScreen asks the view model to load the form for a PaymentOption, then collects three
 * flows: form data, CSC state and alert events. It passes them down to AddCardLayout, which shows
 * either the editable DataLayout or shimmer placeholders from LoadingLayout. Each field edit goes
 * straight to a view-model callback, and the view model sends back a new CardFormAction that
 * recomposes the form. When the CSC state reports success, the screen forwards any alert to the
 * hosting activity, reports the result to the caller and then acknowledges the event so that it is
 * consumed.
 */
package com.evsara.shared.presentation.ui.payment.card

import app.payment2.AddCardResult
import app.payment2.CardFormAction
import app.payment2.CardFormAction.CardFormData
import app.payment2.CardFormAction.CardFormNone
import app.payment2.CscState
import app.payment2.PaymentOption
import app.alert.state.AlertState
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.componentSizes
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.AutoScrollEffect
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import androidx.compose.foundation.clickable
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerEffect
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import com.evsara.shared.presentation.ui.common.views.textfields.TextFieldContent
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedSelectionTextField
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.payment.card.views.CscInfoDialog

/**
 * Builds the bottom sheet frame around the form: it picks the title and the paddings, then shows
 * the loaded form or loading placeholders depending on the CardFormAction subtype.
 */
@Composable
private fun AddCardLayout(
    cardFormAction: CardFormAction,
    isDismissed: Boolean,
    onCardNumberChange: (String) -> Unit,
    onExpiryDateChange: (String) -> Unit,
    onPostalCodeChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onCscChange: (String) -> Unit,
    onAddress1Change: (String) -> Unit,
    onAddress2Change: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onSave: () -> Unit,
    onCscInfoClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The ?: applies to the whole when expression, so while the form is still CardFormNone the
    // sheet falls back to the localized AddCard_Title string.
    val title = when (cardFormAction) {
        is CardFormData -> cardFormAction.title
        else -> null
    } ?: stringResource(R.string.AddCard_Title)

    val topPadding = MaterialTheme.dimens.bottomSheetTopPadding
    val startPadding = MaterialTheme.spacing.medium
    val endPadding = MaterialTheme.spacing.medium
    // The bottom padding drops from the large spacing to the medium spacing while the soft
    // keyboard is shown.
    val bottomPadding = if (isKeyboardVisible()) {
        MaterialTheme.spacing.medium
    } else {
        MaterialTheme.spacing.large
    }

    ModalBottomSheetScreenWithCloseButton(
        title = title,
        onDismiss = onDismiss,
        contentPadding = PaddingValues(
            start = startPadding,
            top = topPadding,
            end = endPadding,
            bottom = bottomPadding
        )
    ) {
        // The column takes at most 95% of the available height, and navigationBarsPadding plus
        // imePadding keep its content clear of the system bars and the keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.95f)
                .navigationBarsPadding()
                .imePadding()
        ) {
            // Placeholders stay on screen until the view model emits CardFormData, and every field
            // value and error then comes from that object.
            when (cardFormAction) {
                is CardFormData -> {
                    DataLayout(
                        cardFormAction,
                        isDismissed,
                        onCardNumberChange,
                        onExpiryDateChange,
                        onPostalCodeChange,
                        onFirstNameChange,
                        onLastNameChange,
                        onCscChange,
                        onAddress1Change,
                        onAddress2Change,
                        onCityChange,
                        onStateChange,
                        onSave,
                        onCscInfoClick
                    )
                }

                CardFormNone -> LoadingLayout()
            }
        }
    }
}

/**
 * Renders one preview per CardFormAction from CardPreviewParameterProvider, with no-op callbacks
 * and isDismissed false so the save button is not in its loading state.
 */
@Preview
@Composable
private fun AddCardPreview(@PreviewParameter(CardPreviewParameterProvider::class) cardFormAction: CardFormAction) {
    AddCardLayout(
        cardFormAction = cardFormAction,
        isDismissed = false,
        onCardNumberChange = { },
        onExpiryDateChange = { },
        onPostalCodeChange = { },
        onFirstNameChange = { },
        onLastNameChange = { },
        onCscChange = { },
        onAddress1Change = { },
        onAddress2Change = { },
        onCityChange = { },
        onStateChange = { },
        onSave = { },
        onCscInfoClick = { },
        onDismiss = { }
    )
}

/**
 * Entry point for the screen. It connects view-model state and callbacks to AddCardLayout and
 * turns CSC and alert states into calls to onComplete, dialogs and alerts.
 */
@Composable
fun AddCardScreen(
    data: PaymentOption,
    onComplete: (AddCardResult) -> Unit,
    onDismiss: () -> Unit,
    viewModel: BaseAddCardViewModel
) {
    // The Unit key runs initData only when the screen first enters composition. A different data
    // argument passed later does not reload the form.
    LaunchedEffect(Unit) { viewModel.initData(data) }

    // Reading .value here makes each emission of the three flows recompose the screen with the
    // latest form, CSC and alert state.
    val cardFormAction = viewModel.cardFormState.collectAsState().value
    val cscState = viewModel.cscState.collectAsState().value
    // The events flow feeds two things below: AlertState.Dismissed puts the save button into its
    // loading state, and AlertState.Error shows ErrorAlert.
    val alertState = viewModel.events.collectAsState().value

    val componentActivity = LocalContext.current.findComponentActivity()
    // The cast gives null when the hosting activity is not an AlertListener, and in that case
    // alerts that come with a successful result are not shown. remember keyed on the activity
    // avoids repeating the cast on every recomposition.
    val activity = remember(componentActivity) { componentActivity as? AlertListener }

    // Field callbacks are view-model method references. Closing the sheet first notifies the
    // caller, then resets the view model by initializing it with PaymentOption.NoPayment.
    AddCardLayout(
        cardFormAction = cardFormAction,
        isDismissed = alertState is AlertState.Dismissed,
        onCardNumberChange = viewModel::onCardNumberChange,
        onExpiryDateChange = viewModel::onExpiryDateChange,
        onPostalCodeChange = viewModel::onPostalCodeChange,
        onFirstNameChange = viewModel::onFirstNameChange,
        onLastNameChange = viewModel::onLastNameChange,
        onCscChange = viewModel::onCscChange,
        onAddress1Change = viewModel::onAddress1Change,
        onAddress2Change = viewModel::onAddress2Change,
        onCityChange = viewModel::onCityChange,
        onStateChange = viewModel::onStateChange,
        onSave = viewModel::save,
        onCscInfoClick = viewModel::onCscInfoClick,
        onDismiss = {
            onDismiss()
            viewModel.initData(PaymentOption.NoPayment)
        }
    )

    // This branch runs during composition, so acknowledgeEvent must move cscState away from
    // Success. If it stayed in Success, every recomposition would call onComplete again and resend
    // the alert.
    when (val currentCscState = cscState) {
        is CscState.Success -> {
            // The optional alert reaches the activity before onComplete hands the AddCardResult to
            // the caller.
            currentCscState.alertUI?.let { alert -> activity?.onAlertAction(alert) }
            onComplete(currentCscState.result)
            viewModel.acknowledgeEvent()
        }

        // onCscInfoClick from the CSC field's info icon leads to this state. Dismissing the dialog
        // acknowledges the event, and the changed state then removes the dialog.
        CscState.CscInfo -> CscInfoDialog(onDismiss = { viewModel.acknowledgeEvent() })
        else -> {
        }
    }

    // General alerts are acknowledged through acknowledgeGeneralEvent, separately from the CSC
    // events that acknowledgeEvent clears.
    if (alertState is AlertState.Error) {
        ErrorAlert(
            alertUI = alertState.alertUI,
            onDismiss = { viewModel.acknowledgeGeneralEvent() }
        )
    }
}

/**
 * Lays out the form fields in a scrolling column inside a Box, with the save button drawn on top
 * at the bottom of the Box. The address, city and state fields appear only when their data is
 * non-null, and the CSC field only when csc is non-null.
 */
@Composable
private fun DataLayout(
    data: CardFormData,
    isDismissed: Boolean,
    onCardNumberChange: (String) -> Unit,
    onExpiryDateChange: (String) -> Unit,
    onPostalCodeChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onCscChange: (String) -> Unit,
    onAddress1Change: (String) -> Unit,
    onAddress2Change: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onSave: () -> Unit,
    onCscInfoClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val scrollState = rememberScrollState()
        // Set when one of the lower fields gains focus so the form scrolls
        val shouldScroll = remember { mutableStateOf(false) }
        AutoScrollEffect(shouldScroll, scrollState)

        // The bottom padding equals extraLarge spacing plus the button height, so the last field
        // can scroll up above the pinned save button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = MaterialTheme.spacing.extraLarge + MaterialTheme.componentSizes.button.height)
        ) {
            // Keeps the cursor position while the card number is edited in the middle
            var isCardNumberEditing by remember { mutableStateOf(false) }
            // Starts at the text length captured on the first composition. remember has no key
            // here, so a new data object does not reset it.
            var cardNumberCursor by remember { mutableStateOf(data.number.valueText.length) }

            Row {
                // When the caret is at the end (selection equals length), the shown caret follows
                // the current text length, so a value from the view model of a different length
                // still puts it at the end. For example, with "4111 1111" and the caret at 2,
                // editing is true and the caret stays at 2 while the field recomposes.
                UnderlinedSelectionTextField(
                    modifier = Modifier.weight(2.3f),
                    value = TextFieldContent.SelectedTextContent(
                        data.number.valueText,
                        if (isCardNumberEditing) cardNumberCursor else data.number.valueText.length
                    ),
                    error = data.number.errorMessage,
                    label = stringResource(R.string.AddCard_NumberLabel),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        isCardNumberEditing = it.selection != it.text.length
                        cardNumberCursor = if (isCardNumberEditing) it.selection else it.text.length
                        onCardNumberChange(it.text)
                    },
                )

                // Without a CSC field, the expiry date shares the first row with the card number
                // at weights 2.3 to 1. With one, the expiry date moves to the second row beside
                // the CSC, so both copies of the expiry field need the same changes.
                if (data.csc == null) {
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    UnderlinedTextField(
                        modifier = Modifier.weight(1f),
                        value = TextFieldContent.SelectedTextContent(
                            data.expiryDate.valueText,
                            data.expiryDate.valueText.length
                        ),
                        error = data.expiryDate.errorMessage,
                        label = data.expiryDateFormat,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = onExpiryDateChange,
                    )
                }
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))

            // This row holds the expiry date and the CSC at equal weights and appears only when
            // the form data includes a CSC.
            if (data.csc != null) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    UnderlinedTextField(
                        modifier = Modifier.weight(1f),
                        value = TextFieldContent.SelectedTextContent(
                            data.expiryDate.valueText,
                            data.expiryDate.valueText.length
                        ),
                        error = data.expiryDate.errorMessage,
                        label = data.expiryDateFormat,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = onExpiryDateChange,
                    )

                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

                    // The CSC value is passed as a plain String rather than SelectedTextContent.
                    // In the icon's modifier chain, clickable comes after padding, so it covers
                    // only the 16dp inner area (42 − 2×13) where the icon is drawn.
                    UnderlinedTextField(
                        modifier = Modifier.weight(1f),
                        value = data.csc.valueText,
                        error = data.csc.errorMessage,
                        label = stringResource(R.string.AddCard_CvvLabel),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Next
                        ),
                        trailingIcon = {
                            Image(
                                modifier = Modifier
                                    .size(42.dp)
                                    .padding(13.dp)
                                    .clickable(onClick = { onCscInfoClick() }),
                                painter = painterResource(R.drawable.info_circle),
                                contentDescription = null,
                            )
                        },
                        onValueChange = onCscChange,
                    )
                }
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))

            // The first and last name fields are always shown side by side at equal weight. Each
            // shows its own error message from the form data.
            Row {
                UnderlinedTextField(
                    modifier = Modifier.weight(1f),
                    value = data.firstName.valueText,
                    error = data.firstName.errorMessage,
                    label = stringResource(R.string.AddCard_FirstNameLabel),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onFirstNameChange,
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

                UnderlinedTextField(
                    modifier = Modifier.weight(1f),
                    value = data.lastName.valueText,
                    error = data.lastName.errorMessage,
                    label = stringResource(R.string.AddCard_LastNameLabel),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onLastNameChange,
                )
            }

            data.address1?.let {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))
                UnderlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = it.valueText,
                    error = it.errorMessage,
                    label = stringResource(R.string.AddCard_AddressLine1Label),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onAddress1Change,
                )
            }

            data.address2?.let {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))
                // hasFocus also covers a focused child, so either check raises the scroll flag
                // once this field or its inner text field is focused.
                UnderlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            if (focusState.hasFocus || focusState.isFocused) {
                                shouldScroll.value = true
                            }
                        },
                    value = it.valueText,
                    error = it.errorMessage,
                    label = stringResource(R.string.AddCard_AddressLine2Label),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = onAddress2Change,
                )
            }

            // The check is remembered per data object, so it is recomputed only when a new
            // CardFormData arrives. The spacer appears only when both city and state exist. With
            // only one of them, the row below still shows that field but without the gap above it.
            if (remember(data) { data.city != null && data.state != null }) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))
            }

            // With only city or only state present, that single weighted field takes the whole row
            // width. The spacer between them is added only together with the state field.
            Row {
                data.city?.let {
                    UnderlinedTextField(
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged { focusState ->
                                if (focusState.hasFocus || focusState.isFocused) {
                                    shouldScroll.value = true
                                }
                            },
                        value = it.valueText,
                        error = it.errorMessage,
                        label = stringResource(R.string.AddCard_CityLabel),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = onCityChange,
                    )
                }

                data.state?.let {
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                    UnderlinedTextField(
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged { focusState ->
                                if (focusState.hasFocus || focusState.isFocused) {
                                    shouldScroll.value = true
                                }
                            },
                        value = data.state.valueText,
                        error = data.state.errorMessage,
                        label = stringResource(R.string.AddCard_StateLabel),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = onStateChange,
                    )
                }
            }

            // The postal code field is always shown as the last input. It uses ImeAction.Done and
            // a Text keyboard rather than the Decimal keyboard used by the card fields.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.min))

            UnderlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.hasFocus || focusState.isFocused) {
                            shouldScroll.value = true
                        }
                    },
                value = data.postalCode.valueText,
                error = data.postalCode.errorMessage,
                label = stringResource(R.string.AddCard_PostalCodeLabel),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                onValueChange = onPostalCodeChange,
            )
        }

        // Aligned to the bottom of the Box over the scrolling column, with imePadding to keep it
        // above the keyboard. enabled comes from data.buttonEnabled, and the loading state is on
        // while the events flow is in AlertState.Dismissed.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .imePadding(),
            text = data.buttonTitle,
            enabled = data.buttonEnabled,
            colors = MaterialTheme.buttonColors.primaryButton,
            isLoading = isDismissed,
            onClick = onSave,
        )
    }
}

/**
 * Draws seven shimmer placeholder rows, each 45dp high, separated by small spacing: full-width
 * rows plus three rows split into two equal halves.
 */
@Composable
private fun LoadingLayout() {
    Column {
        // A plain Int that each placeholder converts to dp when it sets its height.
        val itemHeight = 45
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Row {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Row {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Row {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(itemHeight.dp)
                    .shimmerEffect()
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
                .shimmerEffect()
        )
    }
}
