/*
 * Adapts the shared booking completed sheet, low balance dialog and promo code sheet to the
 * checkout screen's parameter names, and adds a share helper. Only the booking sheet changes
 * behaviour on the way. It always passes true to onBuddyAddClick, ignores yards clicks, and splits
 * its single dismiss into onViewClick or onCompleteClick depending on the flag the sheet reports.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout

import android.content.Context
import androidx.compose.runtime.Composable
import app.booking.ui2.BookingCompletedViewData
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.PromoCodeInputBottomSheet
import com.evsara.shared.presentation.ui.vellevex.checkout.views.BookingCompletedScreen
import com.evsara.shared.presentation.ui.vellevex.checkout.views.LowBrasaVioBalanceDialog

// The shared sheets and dialogs under the parameter names the checkout screen uses.

/**
 * The completed booking sheet; closing it by the view button calls [onViewClick], any other close
 * [onCompleteClick], and adding players calls [onBuddyAddClick] with true.
 */
@Composable
internal fun BookingCompletedScreen(
    viewData: BookingCompletedViewData,
    onSendClick: () -> Unit,
    onViewClick: () -> Unit,
    onCompleteClick: () -> Unit,
    onBuddyAddClick: (Boolean) -> Unit,
) = BookingCompletedScreen(
    data = viewData,
    onShareClick = onSendClick,
    onAddPlayersClick = { onBuddyAddClick(true) },
    onYardsClick = {},
    onDismiss = { viewButtonClick -> if (viewButtonClick) onViewClick() else onCompleteClick() },
)

/**
 * Each argument is forwarded by name: playerName as brasaVioName, currentBalance as balance,
 * balancePrice as amountToPay, and the two clicks as reload and dismiss.
 */
@Composable
internal fun LowBrasaVioBalanceDialog(
    playerName: String,
    currentBalance: String,
    balancePrice: String,
    onBalanceClick: () -> Unit,
    onDismissClick: () -> Unit,
) = LowBrasaVioBalanceDialog(
    brasaVioName = playerName,
    balance = currentBalance,
    amountToPay = balancePrice,
    onReloadClick = onBalanceClick,
    onDismiss = onDismissClick,
)

/**
 * onButtonClick is the apply action and receives a String from the sheet. onInputChange follows
 * each edit, and onEventClick is the sheet's dismiss.
 */
@Composable
internal fun PromoCodeInputBottomSheet(
    promoCode: InputFieldViewData,
    isLoading: Boolean,
    onInputChange: (String) -> Unit,
    onButtonClick: (String) -> Unit,
    onEventClick: () -> Unit,
) = PromoCodeInputBottomSheet(
    data = promoCode,
    isLoading = isLoading,
    onValueChange = onInputChange,
    onApplyClick = onButtonClick,
    onDismiss = onEventClick,
)

/** Opens the share sheet for [description], titled [title]. */
internal fun Context.shareText(description: String, title: String) = shareText(message = description, title = title)
