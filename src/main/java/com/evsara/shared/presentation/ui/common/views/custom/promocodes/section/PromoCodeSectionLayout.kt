/*
 * Renders a promo code section from view data: an applied code is shown in a titled details
 * section with a remove action; otherwise the not-applied layout offers add and, optionally,
 * browse. Callbacks pass straight through, and the section holds no state of its own.
 */
package com.evsara.shared.presentation.ui.common.views.custom.promocodes.section

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import promo.viewdata.AppliedPromoCodeViewData
import promo.viewdata.PromoCodeSectionViewData

/**
 * onRemoveClick receives the id of the applied code. A null onBrowseClick becomes a no-op, but
 * whether the browse button shows still depends only on hasBrowsePromos.
 */
@UiComposable
@Composable
fun PromoCodeSectionLayout(
    modifier: Modifier = Modifier,
    data: PromoCodeSectionViewData,
    onAddClick: () -> Unit,
    onRemoveClick: (id: Int) -> Unit,
    onBrowseClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        // A non-null applied code chooses the titled section. A null one falls to the elvis
        // branch, which draws NotAppliedPromoCodeLayout.
        data.applied?.let { appliedCode ->
            DetailsSectionLayout(
                title = stringResource(id = R.string.MidaZoCheckout_PromoCodeTitle),
                content = {
                    AppliedCodeLayout(
                        data = appliedCode,
                        appliedText = stringResource(id = R.string.MidaZoCheckout_PromoCodeAppliedLabel),
                        onRemoveClick = onRemoveClick
                    )
                }
            )
        } ?: NotAppliedPromoCodeLayout(
            showBrowseButton = data.hasBrowsePromos,
            onBrowseClick = { onBrowseClick?.invoke() },
            onAddClick = onAddClick
        )
    }
}


@UiComposable
@Preview
@Composable
private fun PromoCodeAppliedSectionLayoutPreview() {
    // Previews the applied branch with a sample code.
    PromoCodeSectionLayout(
        data = PromoCodeSectionViewData(
            applied = AppliedPromoCodeViewData(
                id = 0,
                title = "TestPromo",
                description = "Test",
            )
        ),
        onAddClick = {},
        onRemoveClick = {},
        onBrowseClick = {}
    )
}

@UiComposable
@Preview
@Composable
private fun PromoCodeNotAppliedSectionLayoutPreview() {
    // Previews the not-applied branch with the browse button shown.
    PromoCodeSectionLayout(
        data = PromoCodeSectionViewData(
            applied = null,
            hasBrowsePromos = true
        ),
        onAddClick = {},
        onRemoveClick = {},
        onBrowseClick = {}
    )
}
