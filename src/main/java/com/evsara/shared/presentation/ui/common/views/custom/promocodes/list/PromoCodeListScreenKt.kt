/*
 * Shows a bottom sheet of promo codes the user can apply, or a centred empty-state message when
 * there are none. BrowsePromoCodesScreen puts its content inside OnTopBottomSheetScreen, whose
 * visibility follows the caller's `show` state, and emits one PromoCodeItemLayout per item with
 * separators between rows. Each row keeps its own loading flag. Pressing Apply sets that flag and
 * passes the item's code up to the caller. The single isApplied value disables every row's button
 * and clears the loading flags when it goes back to false.
 */
package com.evsara.shared.presentation.ui.common.views.custom.promocodes.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import promocode.PromoCodeItemViewData
import promocode.PromoCodeListViewState

@Composable
fun BrowsePromoCodesScreen(
    viewState: PromoCodeListViewState,
    isApplied: Boolean,
    onApplyClick: (String) -> Unit,
    show: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    OnTopBottomSheetScreen(
        title = stringResource(R.string.ReservationPromoCode_Title),
        isVisible = show,
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium)
            ) {
                // remember(items) recomputes emptiness only when the list key changes by equality,
                // so an unchanged list does not re-evaluate on each recomposition.
                viewState.items.let { items ->
                    if (remember(items) { items.isEmpty() }) {
                        Text(
                            text = stringResource(R.string.ReservationPromoCode_Empty),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.getAppColors().textPrimary,
                            style = MaterialTheme.getSharedTypography().body,
                            textAlign = TextAlign.Center
                        )
                    } else {
                        // The heading and the spacer below it appear only when there is at least
                        // one item.
                        Text(
                            text = stringResource(R.string.ReservationPromoCode_ChooseTitle),
                            color = MaterialTheme.getAppColors().textSecondary,
                            style = MaterialTheme.getSharedTypography().title
                        )
                        Spacer(
                            modifier = Modifier
                                .height(MaterialTheme.getSharedSpacing().large)
                        )

                        // Rows are emitted in list order, and each Apply callback captures
                        // item.code, so the caller receives the code string rather than the item.
                        items.forEachIndexed { index, item ->
                            PromoCodeItemLayout(
                                item = item,
                                isApplied = isApplied,
                                onApplyClick = {
                                    onApplyClick(item.code)
                                },
                            )
                            // A separator goes only between rows: with three items, indices 0 and
                            // 1 get a line and index 2 does not, giving two separators.
                            if (index < items.size - 1) {
                                HorizontalSeparatorLine()
                            }
                        }
                    }
                }
                // This bottom spacer sits outside the items branch, so it is drawn in both the
                // empty and the populated cases.
                Spacer(
                    modifier = Modifier
                        .height(MaterialTheme.getSharedSpacing().medium)
                )
            }
        }
    )
}

@Preview
@Composable
private fun BrowsePromoCodesScreenPreview() {
    val viewState = PromoCodeListViewState(
        listOf(
            PromoCodeItemViewData(
                code = "10OFF",
                description = "$10 OFF from your next reservation"
            ),
            PromoCodeItemViewData(
                code = "50OFF",
                description = "50% OFF from your next reservation"
            )
        )
    )
    // The sheet's visibility state starts as true so the preview renders the sheet open.
    val show = remember { mutableStateOf(true) }

    BrowsePromoCodesScreen(
        viewState = viewState,
        isApplied = false,
        onApplyClick = {},
        show = show,
        onDismiss = {},
    )
}

@Composable
private fun PromoCodeItemLayout(
    item: PromoCodeItemViewData,
    isApplied: Boolean,
    onApplyClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.getSharedSpacing().medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 40dp rounded tile holds the tinted icon, so every row's leading icon has the
        // same size whatever the drawable's own dimensions.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    MaterialTheme.getAppColors().surface,
                    RoundedCornerShape(MaterialTheme.getAppShapes().iconDimens.cornerRadius)
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_promocode),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().textSecondary)
            )
        }

        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

        // weight(1f) gives the text column whatever width is left after the icon tile, the spacer
        // and the 69dp button. Long codes and descriptions are therefore sized down by
        // AutoSizeText instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            AutoSizeText(
                text = item.code,
                color = MaterialTheme.getAppColors().textSecondary,
                style = MaterialTheme.getSharedTypography().title
            )
            Spacer(modifier = Modifier.height(4.dp))
            AutoSizeText(
                text = item.description,
                color = MaterialTheme.getAppColors().textPrimary,
                maxLines = 2,
                style = MaterialTheme.getSharedTypography().body
            )
        }

        // This state is remembered by the row's position in the forEachIndexed loop, not by its
        // code, so if the list is reordered the flag stays with the position.
        var isLoading by remember { mutableStateOf(false) }

        // The effect is keyed on isApplied, so it runs on entry and on each change of that value.
        // It resets the flag only when the new value is false. While isApplied stays false, a flag
        // set by a click remains true until isApplied changes.
        LaunchedEffect(isApplied) {
            if (!isApplied) {
                isLoading = false
            }
        }

        // onClick sets loading before calling the callback, so the spinner shows immediately. With
        // enabled tied to isApplied, all rows' buttons turn off together once any code is applied.
        TextButton(
            modifier = Modifier.width(69.dp),
            onClick = {
                isLoading = true
                onApplyClick()
            },
            text = stringResource(R.string.ReservationPromoCode_ApplyBtn),
            colors = MaterialTheme.getButtonColors().primary,
            enabled = isApplied.not(),
            loading = isLoading,
            dimens = MaterialTheme.getAppShapes().buttonDimens
        )
    }
}
