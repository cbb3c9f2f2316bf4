package com.evsara.shared.presentation.ui.giveaway.entries

import androidx.compose.runtime.Composable
import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

/**
 * The entries screen; dismissAlert is the loading flag (the view model's alert stream turns to
 * Dismissed while a slow request runs).
 */
@Composable
fun giveawayEntriesScreen(
    entry: CheckoutState,
    dismissAlert: Boolean,
    selectRedemptionId: (Int) -> Unit,
    toTermsAndConditions: () -> Unit,
    pay: () -> Unit,
    viewProductDetails: (PurchasableItem.Product) -> Unit,
) = GiveawayEntriesScreen(
    viewState = entry,
    isLoading = dismissAlert,
    onEntrySelect = selectRedemptionId,
    onTermsClick = toTermsAndConditions,
    onPayClick = pay,
    onViewProductDetailsClick = viewProductDetails,
)

