package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.ui2.ReservationRewardsViewData

/** The rewards section of checkout for [reward]. */
@Composable
fun checkoutRewardsLayout(
    modifier: Modifier = Modifier,
    reward: ReservationRewardsViewData,
    onChooseRewardClick: () -> Unit,
    onRemoveRewardClick: (promoId: Int) -> Unit,
) = CheckoutRewardsLayout(modifier = modifier, data = reward, onChooseRewardClick = onChooseRewardClick, onRemoveRewardClick = onRemoveRewardClick)
