package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.checkbox.CheckboxLayout
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodLayout
import com.evsara.shared.presentation.ui.common.views.textfields.OutlinedTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.checkout.model.InputFieldViewData
import app.checkout.model2.PaymentMethodItem

/**
 * A Composable function that shows a row with the credit card title
 * and an action to add a credit card.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onAddCardClick Callback for when the "Add card" button is clicked.
 */
@Composable
fun AddCreditCardPaymentMethodLayout(
    modifier: Modifier = Modifier,
    onAddCardClick: () -> Unit,
) {
    // SpaceBetween pushes the title to the start and the "Add" action to the end of the full
    // width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AutoSizeText(
            text = stringResource(R.string.PaymentMethod_CreditCardTitle),
            color = MaterialTheme.getAppColors().text,
            style = MaterialTheme.getSharedTypography().titleMedium,
        )
        // The spacer keeps at least a medium gap between title and action when the AutoSizeText
        // titles grow long.
        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().medium))
        // The small padding sits inside the click modifier, so the tap area is larger than the
        // label text by that padding on each side.
        Box(
            modifier = Modifier
                .noRippleClickable { onAddCardClick() }
                .padding(MaterialTheme.getSharedSpacing().small),
            contentAlignment = Alignment.Center
        ) {
            AutoSizeText(
                text = stringResource(R.string.PaymentMethod_AddBtn),
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().labelLarge.copy(fontSize = 13.sp),
            )
        }
    }
}

/**
 * Preview of the state with no card: a NoCardItem and a zero-balance BrasaVio item with nothing
 * selected, so the "Add" action shows and no CVV field appears.
 */
@Preview
@Composable
private fun NoPaymentMethodsSectionPreview() {
    PaymentMethodsSectionLayout(
        paymentMethods = listOf(
            PaymentMethodItem.NoCardItem,
            PaymentMethodItem.BrasaVioItem(
                "Balance: $0.00",
                "BrasaVio"
            )
        ),
        selectedIndex = null,
        onCheckChange = {},
        onCscChange = {},
        onCscInputFocused = {},
        onChangeCardClick = {},
        onReloadBrasaVioClick = {},
        onCscInfoClick = {}
    )
}

/**
 * A composable function that displays a checkbox layout for a payment method item.
 * It shows the payment method details, an action button (like "Change" or "Reload"),
 * and optionally a CVV input field for card payments.
 *
 * @param data The PaymentMethodItem to display. Can be a CardItem, BrasaVioItem, or NoCardItem.
 * @param isChecked Whether the checkbox for this payment method is checked.
 * @param onChangeCardClick Callback triggered when the "Change" button for a card, or the "Add" button when there is no card, is clicked.
 * @param onReloadBrasaVioClick Callback triggered when the "Reload" button for BrasaVio is clicked.
 * @param onCscChange Callback triggered when the CVV text field value changes.
 * @param onCscInputFocused Callback triggered when the CVV input field receives focus.
 * @param onCscInfoClick Callback triggered when the CVV info icon is clicked.
 * @param onClick Callback triggered when the payment method item itself is clicked.
 */
@Composable
fun PaymentMethodCheckboxLayout(
    data: PaymentMethodItem,
    isChecked: Boolean,
    onChangeCardClick: () -> Unit,
    onReloadBrasaVioClick: () -> Unit,
    onCscChange: (String) -> Unit,
    onCscInputFocused: () -> Unit,
    onCscInfoClick: () -> Unit,
    onClick: (PaymentMethodItem) -> Unit
) {
    PaymentMethodContent {
        // The whole item reports its own PaymentMethodItem on click, not its index; the caller
        // maps the item back to a selection.
        PaymentMethodLayout(
            modifier = Modifier
                .noRippleClickable { onClick(data) },
            paymentMethod = data,
            leadingContent = {
                Row {
                    Spacer(Modifier.width(MaterialTheme.getSharedSpacing().medium))
                    // The checkbox is display only here; a click anywhere on the item goes to the
                    // item's onClick.
                    CheckboxLayout(checked = isChecked)
                    Spacer(Modifier.width(MaterialTheme.getSharedSpacing().medium))
                }
            },
            footerContent = if (data is PaymentMethodItem.CardItem && data.csc != null) {
                {
                    // Only card items with a non-null csc get a CVV field; every other item passes
                    // null, so PaymentMethodLayout receives no field for it.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.getSharedSpacing().medium,
                                top = 4.dp,
                                bottom = MaterialTheme.getSharedSpacing().medium,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The requester is remembered inside the CVV row, so it lives only while
                        // this card item shows a CVV field; focus requests are scoped to this one
                        // field.
                        val scopedFocusRequester = remember { FocusRequester() }
                        val errorMessage = data.csc.errorMessage
                        // Keyed on the error message, so focus is requested again each time the
                        // error text changes to a new non-null value; clearing the error (null)
                        // relaunches the effect but leaves focus alone.
                        LaunchedEffect(errorMessage) {
                            if (errorMessage != null) {
                                // The requester is attached to the text field below in the same
                                // composition, so it is bound before this effect runs.
                                scopedFocusRequester.requestFocus()
                            }
                        }
                        OutlinedTextField(
                            modifier = Modifier
                                .width(147.dp)
                                .onFocusChanged {
                                    // hasFocus also covers focus held by a child inside the text
                                    // field, so the callback fires whether the field or its inner
                                    // input holds focus. It runs on every focus event that reports
                                    // focus, not only the first, so onCscInputFocused may be
                                    // called more than once.
                                    if (it.isFocused || it.hasFocus) {
                                        onCscInputFocused()
                                    }
                                }
                                .focusRequester(scopedFocusRequester),
                            value = data.csc.valueText,
                            label = stringResource(R.string.PaymentMethod_EnterCvvLabel),
                            isError = data.csc.errorMessage != null,
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                            onValueChange = onCscChange
                        )
                        // The 13 dp padding sits inside the 42 dp size, leaving a 16 dp icon (42 -
                        // 2 × 13) inside a 42 dp tap area.
                        val infoPadding = 13.dp
                        val infoSize = 42.dp
                        // The click modifier comes after padding, so the tap area is only the
                        // inner 16 dp.
                        Image(
                            painter = painterResource(R.drawable.info_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .size(infoSize)
                                .padding(infoPadding)
                                .noRippleClickable { onCscInfoClick() }

                        )
                    }
                }
            } else null,
            trailingContent = {
                when (data) {
                    is PaymentMethodItem.CardItem -> {
                        // The padding follows the click modifier, so the padding area also takes
                        // the tap.
                        Box(
                            modifier = Modifier
                                .noRippleClickable { onChangeCardClick() }
                                .padding(MaterialTheme.getSharedSpacing().small),
                            contentAlignment = Alignment.Center,
                        ) {
                            AutoSizeText(
                                text = stringResource(R.string.PaymentMethod_ChangeBtn),
                                color = MaterialTheme.getAppColors().primary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.getSharedTypography().labelLarge.copy(fontSize = 13.sp),
                            )
                        }
                    }
                    is PaymentMethodItem.BrasaVioItem -> {
                        // The same padding-inside-click order as the card action, so "Reload" has
                        // the same tap area as "Change".
                        Box(
                            modifier = Modifier
                                .noRippleClickable { onReloadBrasaVioClick() }
                                .padding(MaterialTheme.getSharedSpacing().small),
                            contentAlignment = Alignment.Center,
                        ) {
                            AutoSizeText(
                                text = stringResource(R.string.PaymentMethod_ReloadBtn),
                                color = MaterialTheme.getAppColors().primary,
                                style = MaterialTheme.getSharedTypography().labelLarge.copy(fontSize = 13.sp),
                            )
                        }
                    }
                    is PaymentMethodItem.NoCardItem -> {
                        // With no card saved, the "Add" action reuses onChangeCardClick, so
                        // callers handle adding and changing a card in the same callback.
                        AddCreditCardPaymentMethodLayout(
                            onAddCardClick = onChangeCardClick
                        )
                    }
                }
            }
        )
    }
}

/**
 * A Composable function that wraps the content of a payment method item in a styled Box.
 * It ensures a minimum height and centers the content.
 *
 * @param content The composable content to be displayed within the styled Box.
 */
@Composable
private fun PaymentMethodContent(
    content: @Composable () -> Unit
) {
    // The minimum height of 74 dp keeps items of differing content the same height at the least;
    // taller content still grows the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 74.dp)
            .background(
                MaterialTheme.getAppColors().surface,
                RoundedCornerShape(MaterialTheme.getAppShapes().medium)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content is centred in the box, so a row shorter than the box stays vertically
        // centred.
        content()
    }
}

/**
 * A Composable function that displays a section of payment methods.
 * It presents a list of available payment methods, allowing the user to select one, enter a CVV if required,
 * and perform actions like changing the card or reloading the golf cash balance.
 *
 * @param modifier Modifier to be applied to the section container.
 * @param paymentMethods List of available payment methods to display.
 * @param selectedIndex Optional index of the currently selected payment method.
 * @param onCheckChange Callback triggered when a payment method item is clicked.
 * @param onCscChange Callback triggered when the CVV text field value changes for a credit card.
 * @param onCscInputFocused Callback triggered when the CVV input field receives focus.
 * @param onChangeCardClick Callback triggered when the "Change" button for a credit card is clicked.
 * @param onReloadBrasaVioClick Callback triggered when the "Reload" button for BrasaVio is clicked.
 * @param onCscInfoClick Callback triggered when the info icon for CVV is clicked.
 */
@Composable
fun PaymentMethodsSectionLayout(
    modifier: Modifier = Modifier,
    paymentMethods: List<PaymentMethodItem>,
    selectedIndex: Int?,
    onCheckChange: (PaymentMethodItem) -> Unit,
    onCscChange: (String) -> Unit,
    onCscInputFocused: () -> Unit,
    onChangeCardClick: () -> Unit,
    onReloadBrasaVioClick: () -> Unit,
    onCscInfoClick: () -> Unit
) {
    DetailsSectionLayout(
        modifier = modifier,
        title = stringResource(R.string.PaymentMethod_Title),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().large),
            horizontalAlignment = Alignment.Start,
        ) {
            // Selection is by position: an item is checked only when its index equals
            // selectedIndex. A null index, or one outside the list, leaves every item unchecked,
            // and only one item can ever be checked.
            paymentMethods.forEachIndexed { index, item ->
                PaymentMethodCheckboxLayout(
                    data = item,
                    isChecked = selectedIndex != null && index == selectedIndex,
                    onChangeCardClick = onChangeCardClick,
                    onReloadBrasaVioClick = onReloadBrasaVioClick,
                    onCscChange = onCscChange,
                    onCscInputFocused = onCscInputFocused,
                    onCscInfoClick = onCscInfoClick,
                    onClick = onCheckChange
                )
            }
        }
    }
}

/**
 * Preview with a card selected at index 0. Its csc is non-null with empty text, so the CVV field
 * shows empty and without an error.
 */
@Preview
@Composable
private fun PaymentMethodsSectionPreview() {
    PaymentMethodsSectionLayout(
        paymentMethods = listOf(
            PaymentMethodItem.CardItem(
                "Bank Name",
                "**** 4242",
                R.drawable.ic_visa,
                1,
                InputFieldViewData(
                    value = "",
                )
            ),
            PaymentMethodItem.BrasaVioItem(
                "Balance: $0.00",
                "BrasaVio"
            )
        ),
        selectedIndex = 0,
        onCheckChange = {},
        onCscChange = {},
        onCscInputFocused = {},
        onChangeCardClick = {},
        onReloadBrasaVioClick = {},
        onCscInfoClick = {}
    )
}
