package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.runtime.Composable
import giveaway.GiveawayPaymentCompleteViewData

/** The entry confirmation; giveaway is the redeem action, null when there is nothing to redeem. */
@Composable
fun GiveawayPaymentCompleteScreen(
    giveaway: (() -> Unit)?,
    redeemedEntries: GiveawayPaymentCompleteViewData,
    onDismiss: () -> Unit,
) = GiveawayPaymentCompleteScreen(onRedeem = giveaway, data = redeemedEntries, onDismiss = onDismiss)
