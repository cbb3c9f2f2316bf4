/*
 * Shows the checkout rewards section inside a titled details section, in one of two states chosen
 * by whether `data.applied` is null. With no reward applied, a tappable prompt row calls
 * `onChooseRewardClick`. Otherwise `AppliedCodeLayout` shows the applied code and gets
 * `onRemoveRewardClick`, which is typed to take the promo id. The two previews render one state
 * each.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.booking.ui2.ReservationRewardsViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.custom.promocodes.section.AppliedCodeLayout
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import promo.viewdata.AppliedPromoCodeViewData

/**
 * Stateless: which branch renders depends only on `data.applied`, and both user actions are passed
 * up to the caller through the two callbacks.
 */
@Composable
fun CheckoutRewardsLayout(
    modifier: Modifier = Modifier,
    data: ReservationRewardsViewData,
    onChooseRewardClick: () -> Unit,
    onRemoveRewardClick: (promoId: Int) -> Unit
) {
    DetailsSectionLayout(
        modifier = modifier,
        title = stringResource(R.string.MidaZoCheckout_RewardsTitle)
    ) {
        // The labeled return below exits only the section's content lambda, so the prompt row and
        // the applied-code layout never render together.
        if (data.applied == null) {
            NotAppliedLayout(onClick = onChooseRewardClick)
            return@DetailsSectionLayout
        }

        AppliedCodeLayout(
            data = data.applied,
            appliedText = stringResource(R.string.MidaZoCheckout_RewardAppliedLabel),
            onRemoveClick = onRemoveRewardClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckoutRewardsLayoutPreview() {
    // Applied is null here, so this preview shows the prompt row with the arrow.
    CheckoutRewardsLayout(
        data = ReservationRewardsViewData(
            applied = null
        ),
        onChooseRewardClick = {},
        onRemoveRewardClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun CheckoutRewardsLayoutAppliedPreview() {
    // A non-null applied code switches this preview to `AppliedCodeLayout`, with id 0 as the value
    // the remove callback's promo id would carry.
    CheckoutRewardsLayout(
        data = ReservationRewardsViewData(
            applied = AppliedPromoCodeViewData(
                id = 0,
                title = "REWARD100",
                description = "10% discount on this booking"
            )
        ),
        onChooseRewardClick = {},
        onRemoveRewardClick = {},
    )
}

@Composable
private fun NotAppliedLayout(onClick: () -> Unit) {
    // The whole full-width row is one tap target, and `noRippleClickable` gives no ripple
    // feedback.
    Row(modifier = Modifier
        .fillMaxWidth()
        .noRippleClickable { onClick() }) {
        AutoSizeText(
            text = stringResource(R.string.MidaZoCheckout_RewardsSubtitle),
            color = MaterialTheme.getAppColors().subtitleText,
            style = MaterialTheme.getSharedTypography().subtitle
        )
        // The weighted spacer takes the width left after the text, the fixed spacer and the arrow,
        // so the arrow sits at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().iconSpacing))
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = MaterialTheme.getAppColors().iconTint)
        )
    }
}
