/*
 * Renders a Compose checkout screen where the user picks one of several preset amount tiles,
 * manages promo codes, chooses a payment method and pays. ReloadBrasaVioScreen collects three
 * state flows from the view model and turns them into flags and callbacks for
 * ReloadBrasaVioLayout. That layout picks between DataLayout and the shimmer LoadingLayout from
 * the CashOutState. The screen then composes a promo-code sheet, CSC dialog, add-card content or
 * alert on top, based on the payment and alert states. Each user action in the layouts is sent
 * back as a call on the view model.
 */
package com.evsara.shared.presentation.ui.brasavio.reload

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimensions
import com.evsara.shared.presentation.ui.common.styles.componentSizes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.BottomBarContainer
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.scrollToBottomHandler
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodsList
import com.evsara.shared.presentation.ui.common.views.custom.payment.models.PaymentMethodViewData
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeInputBottomSheet
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeSectionLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.golf.checkout.CashOutState
import app.golf.checkout.BrasaVioAmountViewData
import app.golf.checkout.PaymentScreenState
import com.evsara.shared.presentation.ui.payment.card.views.CscInfoDialog
import app.alert.state.AlertState
import app.payment2.PaymentOption
import app.analytics.AnalyticsEvent

/**
 * Draws one fixed 81 by 71 dp amount tile. Selection flips the colors: when selected, the fill and
 * border both use primary and the amount text uses the background color; otherwise the fill is
 * background, the border is outline and the text is primary. The extra-amount line keeps the
 * secondary color in both cases.
 */
@Composable
private fun AmountItemLayout(
    modifier: Modifier = Modifier,
    amount: BrasaVioAmountViewData,
    isSelected: Boolean,
) {
    val backgroundColor = if (isSelected) MaterialTheme.getAppColors().primary else MaterialTheme.getAppColors().background
    val borderColor = if (isSelected) MaterialTheme.getAppColors().primary else MaterialTheme.getAppColors().outline
    val textColor = if (isSelected) MaterialTheme.getAppColors().background else MaterialTheme.getAppColors().primary
    Box(
        modifier =
            modifier
                .width(81.dp)
                .height(71.dp)
                .background(
                    backgroundColor,
                    RoundedCornerShape(MaterialTheme.getAppDimensions().cornerRadius),
                )
                .border(
                    2.dp,
                    borderColor,
                    RoundedCornerShape(MaterialTheme.getAppDimensions().cornerRadius),
                ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().extraSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // AutoSizeText is used for both lines so that long formatted amounts fit the fixed 81
            // dp width inside the extra-small horizontal padding.
            AutoSizeText(
                amount.reloadAmount,
                color = textColor,
                style = MaterialTheme.getSharedTypography().medium,
            )
            Spacer(Modifier.height(4.dp))
            // extraAmount is formatted into the GetAmountLabel string resource rather than shown
            // raw.
            AutoSizeText(
                stringResource(R.string.BrasaVioReload_GetAmountLabel, amount.extraAmount),
                color = MaterialTheme.getAppColors().secondary,
                style = MaterialTheme.getSharedTypography().extraSmall,
            )
        }
    }
}

/**
 * Lays out the data state: an amount row, the description and, below it, either the order shimmer
 * or the order sections. It holds no state of its own except the scroll position and one flag;
 * every change goes out through the callbacks.
 */
@Composable
private fun DataLayout(
    paddingValues: PaddingValues,
    state: CashOutState.CashOutViewData,
    isLoading: Boolean,
    onAmountSelected: ((BrasaVioAmountViewData) -> Unit),
    onAddPromoCodeClick: () -> Unit,
    onRemovePromoCode: (position: Int) -> Unit,
    onAddCard: () -> Unit,
    onPaymentMethodCheckChange: (PaymentMethodViewData) -> Unit,
    onCscChange: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onCscInputFocused: () -> Unit,
    onBrowsePromoCodeClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // The flag starts false and is only ever set to true, from the CSC focus callback further
    // down. Because it is remembered, it stays true for the life of this composable.
    val isPromoSectionVisible = remember { mutableStateOf(false) }

    // The flag and the scroll state are handed to scrollToBottomHandler on every recomposition, so
    // it sees the flag change once the CSC field is focused.
    scrollToBottomHandler(isPromoSectionVisible, scrollState)

    // The order of modifiers matters: imePadding and the toolbar padding are applied after
    // verticalScroll, so they pad the content inside the scrolling region instead of shrinking the
    // viewport around it.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .imePadding()
                .padding(paddingValues),
    ) {
        AutoSizeText(
            stringResource(R.string.BrasaVioReload_SelectAmountLabel),
            modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().small),
            color = MaterialTheme.getAppColors().primary,
            style = MaterialTheme.getSharedTypography().medium,
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

        LazyRow(
            contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().small),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().small),
        ) {
            // Selection is decided by equality with state.selectedAmount. If no item equals it, no
            // tile is highlighted; if several items are equal, each of them is.
            items(state.amounts) { amount ->
                AmountItemLayout(
                    modifier = Modifier.clickable { onAmountSelected(amount) },
                    amount = amount,
                    isSelected = amount == state.selectedAmount,
                )
            }
        }

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

        AutoSizeText(
            state.description,
            modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().small),
            color = MaterialTheme.getAppColors().secondary,
            style = MaterialTheme.getSharedTypography().extraSmall,
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

        // While the order is being built, the three shimmer blocks replace the promo, payment and
        // entries sections. Once loading ends, those sections appear only if state.order is
        // non-null; with a null order nothing is drawn below the description.
        if (isLoading) {
            OrderLoadingLayout(modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().small))
        } else {
            state.order?.let {
                PromoCodeSectionLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().small),
                    data = it.promoCodeInput,
                    onRemoveClick = onRemovePromoCode,
                    onAddClick = onAddPromoCodeClick,
                    onBrowseClick = onBrowsePromoCodeClick,
                )

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

                // Arguments are passed by position, so their order must match PaymentMethodsList's
                // parameter list. The fifth lambda is the CSC-focus hook and the empty lambda
                // after onAddCard is a deliberate no-op.
                PaymentMethodsList(
                    Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().small),
                    it.paymentMethods,
                    it.selectedPaymentMethodPosition,
                    onPaymentMethodCheckChange,
                    onCscChange,
                    {
                        // The flag is set before the analytics callback runs, so the scroll
                        // behaviour does not depend on the view model call.
                        isPromoSectionVisible.value = true
                        onCscInputFocused()
                    },
                    onAddCard,
                    {},
                    onCscInfoClick,
                )

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

                // The separator is only drawn when there is at least one entry. With an empty
                // list, the padded Column below stays empty and only the trailing spacer adds
                // height.
                if (it.paymentEntries.isNotEmpty()) {
                    HorizontalSeparatorLine()
                }

                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.getSharedSpacing().small)) {
                    it.paymentEntries.forEach { entry ->
                        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

                        TitleValueEntryLayout(
                            title = entry.title,
                            value = entry.value,
                            textStyle = MaterialTheme.getSharedTypography().small,
                        )
                    }
                }

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
            }
        }
    }
}

/**
 * Shimmer skeleton for the idle state. It uses only the top and bottom of paddingValues and
 * replaces the horizontal insets with the small spacing.
 */
@Composable
private fun LoadingLayout(
    paddingValues: PaddingValues,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = MaterialTheme.getSharedSpacing().small,
                    top = paddingValues.calculateTopPadding(),
                    end = MaterialTheme.getSharedSpacing().small,
                    bottom = paddingValues.calculateBottomPadding(),
                ),
    ) {
        Box(
            Modifier
                .fillMaxWidth(0.4F)
                .height(20.dp)
                .roundedShimmer(),
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

        // 71 dp matches the amount tile height, so the skeleton row lines up with the real amount
        // row.
        Box(
            Modifier
                .fillMaxWidth()
                .height(71.dp)
                .roundedShimmer(),
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

        Box(
            Modifier
                .fillMaxWidth()
                .height(20.dp)
                .roundedShimmer(),
        )
    }
}

/**
 * Shimmer blocks shown in place of the order sections while isLoading is true. The 81, 74 and 71
 * dp heights are separated by the same large spacing DataLayout uses between those sections.
 */
@Composable
private fun OrderLoadingLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(81.dp)
                .roundedShimmer(),
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

        Box(
            Modifier
                .fillMaxWidth()
                .height(74.dp)
                .roundedShimmer(),
        )

        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

        Box(
            Modifier
                .fillMaxWidth()
                .height(71.dp)
                .roundedShimmer(),
        )
    }
}

/**
 * Wraps the content in the toolbar screen and chooses both the bottom bar and the body from the
 * same CashOutState. CashOutViewData gets the real UI, IdleState gets shimmers, and any other
 * state leaves both the bar and the body empty.
 */
@Composable
private fun ReloadBrasaVioLayout(
    state: CashOutState,
    isLoading: Boolean,
    isPaymentLoading: Boolean,
    onAmountSelected: ((BrasaVioAmountViewData) -> Unit),
    onAddPromoCodeClick: () -> Unit,
    onRemovePromoCode: (position: Int) -> Unit,
    onAddCard: () -> Unit,
    onPaymentMethodCheckChange: (PaymentMethodViewData) -> Unit,
    onCscChange: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onCscInputFocused: () -> Unit,
    onPay: () -> Unit,
    onBrowsePromoCodeClick: () -> Unit = {},
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.BrasaVioReload_Title),
        bottomBar = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.getAppColors().background),
            ) {
                // The pay button label comes directly from state.amountToPay, so the formatted
                // total is built in the state and not here.
                when (state) {
                    is CashOutState.CashOutViewData ->
                        BottomBarContainer(elevation = 0.dp) {
                            PrimaryButton(
                                text = state.amountToPay,
                                isButtonLoading = isPaymentLoading,
                                onButtonClicked = onPay,
                            )
                        }

                    // The idle placeholder uses the theme's button height so that the bar keeps
                    // its size when the real button replaces it.
                    CashOutState.IdleState ->
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.getSharedSpacing().small)
                                .height(MaterialTheme.componentSizes.button.height)
                                .roundedShimmer(),
                        )

                    else -> Unit
                }
            }
        },
        bottomBarHeight = MaterialTheme.getAppDimensions().bottomBarHeight,
    ) {
        // it is the PaddingValues given by ScrollableToolbarScreen; both branches forward it so
        // their content clears the toolbar and bottom bar.
        Box(modifier = Modifier.padding(top = MaterialTheme.getSharedSpacing().small)) {
            when (state) {
                is CashOutState.CashOutViewData ->
                    DataLayout(
                        paddingValues = it,
                        state = state,
                        isLoading = isLoading,
                        onAmountSelected = onAmountSelected,
                        onAddPromoCodeClick = onAddPromoCodeClick,
                        onRemovePromoCode = onRemovePromoCode,
                        onAddCard = onAddCard,
                        onPaymentMethodCheckChange = onPaymentMethodCheckChange,
                        onCscChange = onCscChange,
                        onCscInfoClick = onCscInfoClick,
                        onCscInputFocused = onCscInputFocused,
                        onBrowsePromoCodeClick = onBrowsePromoCodeClick,
                    )

                CashOutState.IdleState ->
                    LoadingLayout(
                        paddingValues = it,
                    )

                else -> Unit
            }
        }
    }
}

/**
 * Entry point that connects the view model to the layout. onAddCard is a composable slot and not a
 * plain callback: it is composed with the card data for as long as the payment state stays
 * AddCreditCard, and it is composed again on every recomposition in that state.
 */
@Composable
public fun ReloadBrasaVioScreen(
    onAddCard: @Composable (cardData: PaymentOption) -> Unit,
    back: () -> Unit,
    viewModel: BaseReloadBrasaVioViewModel,
    onBrowsePromoCodes: () -> Unit = {},
) {
    // Each collectAsState call makes the screen recompose whenever its flow emits. The three
    // values are read once per composition and used by everything below.
    val state: CashOutState = viewModel.getCheckoutState().collectAsState().value
    val paymentState: PaymentScreenState = viewModel.getPaymentState().collectAsState().value
    val alertState: AlertState = viewModel.events.collectAsState().value
    val keyboardController = LocalSoftwareKeyboardController.current
    // alertListener is null when the hosting activity does not implement AlertListener. In that
    // case the success alert is skipped, but the navigation and acknowledgement in the success
    // branch still run.
    val activity = LocalContext.current.findComponentActivity()
    val alertListener = activity as? AlertListener

    // isLoading is true only while the payment state is BuildingOrderState, which makes DataLayout
    // swap the order sections for shimmers.
    ReloadBrasaVioLayout(
        state = state,
        isLoading = paymentState is PaymentScreenState.BuildingOrderState,
        isPaymentLoading = alertState is AlertState.Dismissed,
        onAmountSelected = { viewModel.onAmountSelected(it) },
        onAddPromoCodeClick = { viewModel.onAddPromoCodeClick() },
        onRemovePromoCode = { viewModel.removePromoCode(it) },
        onPaymentMethodCheckChange = { viewModel.onPaymentMethodCheckChange(it) },
        onCscChange = { viewModel.onCscChange(it) },
        onCscInfoClick = { viewModel.onCscInfoClick() },
        onPay = { viewModel.pay() },
        onAddCard = {
            keyboardController?.hide()
            viewModel.onAddCardClick()
        },
        onCscInputFocused = { viewModel.trackEvent(AnalyticsEvent.BrasaVioEvents.CscInputFocused) },
        onBrowsePromoCodeClick = onBrowsePromoCodes,
    )

    // These payment-state overlays are composed after the layout, so they appear on top of it.
    // Every dismiss path is sent to acknowledgeEvent.
    when (paymentState) {
        is PaymentScreenState.AddPromoCode -> {
            // Promo code typing, applying and the button spinner are all owned by the view model.
            // The sheet only shows paymentState.input and isButtonLoading and reports input
            // changes back.
            PromoCodeInputBottomSheet(
                data = paymentState.input,
                isLoading = paymentState.isButtonLoading,
                onValueChange = viewModel::onPromoCodeInputChange,
                onApplyClick = viewModel::applyPromoCode,
                onDismiss = viewModel::acknowledgeEvent,
            )
        }

        PaymentScreenState.CscInfoState -> {
            CscInfoDialog(onDismiss = viewModel::acknowledgeEvent)
        }

        is PaymentScreenState.AddCreditCard -> {
            onAddCard(paymentState.data)
        }

        else -> Unit
    }

    // Alert handling is separate from the payment overlays, so an error alert can show together
    // with a payment overlay. An error is cleared through acknowledgeGeneralEvent, not
    // acknowledgeEvent.
    when (alertState) {
        is AlertState.Error -> {
            ErrorAlert(
                alertUI = alertState.alertUI,
                onDismiss = { viewModel.acknowledgeGeneralEvent() },
            )
        }

        is AlertState.Success -> {
            // The success steps run in this order, directly during composition: hide the keyboard,
            // give the success alert to the activity, navigate back, then acknowledge. The alert
            // is raised at the activity level, not inside this screen.
            keyboardController?.hide()
            alertListener?.onAlertAction(
                AlertUi(
                    title = stringResource(R.string.General_Success_Title),
                    message = stringResource(R.string.BrasaVioReload_SuccessMessage),
                    type = AlertUi.AlertType.PositiveAlertType,
                )
            )
            // back() runs before acknowledgeGeneralEvent, so the navigation request has already
            // been issued when the view model is told the success was handled.
            back()
            viewModel.acknowledgeGeneralEvent()
        }

        else -> Unit
    }
}

/**
 * The preview passes fixed false flags and no-op callbacks, so it only shows the states coming
 * from ReloadBrasaVioPreviewProvider, never loading or alert states.
 */
@Preview
@Composable
private fun ReloadBrasaVioPreview(
    @PreviewParameter(ReloadPreviewProvider::class) state: CashOutState,
) {
    // Every flag is false and every callback is a no-op, so only the states from the preview
    // provider are shown, and the default onBrowsePromoCodeClick is left in place.
    ReloadBrasaVioLayout(
        state = state,
        isLoading = false,
        isPaymentLoading = false,
        onAmountSelected = {},
        onAddPromoCodeClick = {},
        onRemovePromoCode = {},
        onAddCard = {},
        onPaymentMethodCheckChange = {},
        onCscChange = {},
        onCscInfoClick = {},
        onCscInputFocused = {},
        onPay = {},
    )
}
