package com.evsara.shared.presentation.ui.common.views.custom.promocodes.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import promocode.PromoCodeListViewState

/** The promo code sheet, open while [isLoadingDone] holds; a code being applied holds every Apply. */
@Composable
fun PromoCodeList(
    promoCodes: PromoCodeListViewState,
    isCodeLoading: Boolean,
    onApplyPromoCode: (String) -> Unit,
    isLoadingDone: MutableState<Boolean>,
    onClose: () -> Unit,
) = BrowsePromoCodesScreen(
    viewState = promoCodes,
    isApplied = isCodeLoading,
    onApplyClick = onApplyPromoCode,
    show = isLoadingDone,
    onDismiss = onClose,
)
