/*
 * Renders the who-to-pay screen inside a toolbar screen that can scroll. It shows a shimmer
 * skeleton while loading and the payee content once a PayeesState arrives. WhoToPayScreen applies
 * the toolbar's top and bottom insets, then picks a layout from the state. DataLayout stacks a
 * facility button, an "or" label, a search header and the payee list, and each part is gated on a
 * flag or on nullable payee data. Every tap goes to a callback the caller supplies, and the only
 * local state is one remembered boolean.
 */
package com.evsara.shared.presentation.ui.brasavio.whotopay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.payto.WhoToPayState
import app.payto.WhoToPayViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimens
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.brasavio.whotopay.views.WhoToPayPayeesLayout
import com.evsara.shared.presentation.ui.brasavio.whotopay.views.WhoToPayPayeesTitleLayout

/**
 * Only the top and bottom values of the toolbar padding are used, so horizontal spacing is left to
 * the child layouts.
 */
@Composable
fun WhoToPayScreen(
    viewState: WhoToPayState,
    onFacilityClick: () -> Unit,
    onSearchByNameClick: () -> Unit,
    onSearchByEmailClick: () -> Unit,
    onPayeeClick: (WhoToPayViewData.PayeeItemViewData) -> Unit,
) = ScrollableToolbarScreen(
    title = stringResource(R.string.WhoToPay_Title),
    showTopBar = true,
) { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
    ) {
        // Any state other than PayeesState and Loading falls through to the empty branch, leaving
        // an empty column under the toolbar.
        when (viewState) {
            is WhoToPayState.PayeesState -> DataLayout(
                viewState,
                onFacilityClick,
                onSearchByNameClick,
                onSearchByEmailClick,
                onPayeeClick,
            )
            WhoToPayState.Loading -> LoadingLayout()
            else -> {}
        }
    }
}

/**
 * Renders the screen once for each state that WhoToPayPreviewProvider supplies, with no-op
 * callbacks.
 */
@Preview
@Composable
private fun WhoToPayPreview(
    @PreviewParameter(WhoToPayPreviewProvider::class) viewState: WhoToPayState,
) = WhoToPayScreen(
    viewState = viewState,
    onFacilityClick = { },
    onSearchByNameClick = {},
    onSearchByEmailClick = {},
    onPayeeClick = {},
)

/**
 * Draws a fixed skeleton of shimmering blocks. The blocks are two pairs of a short bar and a
 * taller bar, followed by three avatar rows, and none of it depends on the state's data.
 */
@Composable
private fun LoadingLayout() {
    val spacing = MaterialTheme.getSharedSpacing()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = spacing.medium,
                top = spacing.medium,
                end = spacing.medium,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .roundedShimmer()
        )
        Spacer(Modifier.height(spacing.medium))
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(42.dp)
                .roundedShimmer()
        )
        Spacer(Modifier.height(spacing.small))
        Box(
            Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .roundedShimmer()
        )
        Spacer(Modifier.height(spacing.medium))
        Box(
            Modifier
                .fillMaxWidth(0.9f)
                .height(42.dp)
                .roundedShimmer()
        )
        // Each repeated row adds its own medium spacer above and below, so two rows in a row sit
        // two medium gaps apart, and the first row gets extraSmall plus medium from the bar above
        // it.
        Spacer(Modifier.height(spacing.extraSmall))
        repeat(3) {
            Spacer(Modifier.height(spacing.medium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.getAppDimens().avatarSize)
                        .shimmer(shape = CircleShape)
                )
                Spacer(Modifier.width(spacing.large))
                // The bar width grows with the row index: rows 0, 1 and 2 get fractions 0.5, 0.6
                // and 0.7, so the placeholder lines are staggered.
                Box(
                    Modifier
                        .fillMaxWidth(0.5f + it * 0.1f)
                        .height(30.dp)
                        .roundedShimmer()
                )
            }
            Spacer(Modifier.height(spacing.medium))
        }
    }
}

/**
 * Lays out the payee content in two columns. The inner column is padded and centred and holds the
 * facility button, the "or" label and the search header, while the payee list goes in the outer,
 * unpadded column below it.
 */
@Composable
private fun DataLayout(
    viewState: WhoToPayState.PayeesState,
    onFacilityClick: () -> Unit,
    onSearchByNameClick: () -> Unit,
    onSearchByEmailClick: () -> Unit,
    onPayeeClick: (WhoToPayViewData.PayeeItemViewData) -> Unit,
) {
    val spacing = MaterialTheme.getSharedSpacing()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.padding(
                start = spacing.medium,
                top = spacing.large,
                end = spacing.medium,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // facility
            if (viewState.isPayingFacilityAvailable) {
                // Shown only when isPayingFacilityAvailable is true, and it stretches to the
                // padded width of the inner column.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onFacilityClick,
                    text = stringResource(R.string.WhoToPay_PayGolfCourseTitle),
                    colors = MaterialTheme.getButtonColors().primary,
                    dimens = MaterialTheme.getAppShapes().largeButton,
                )
            }
            // The "or" label needs both alternatives: a facility option and non-null payee data.
            // For example, a facility flag of true with null payees gives false, so no label
            // appears. Keying remember on both values makes it recompute whenever either one
            // changes.
            val showOr = remember(
                viewState.isPayingFacilityAvailable,
                viewState.payeesViewData
            ) { viewState.isPayingFacilityAvailable && viewState.payeesViewData != null }
            if (showOr) {
                Spacer(Modifier.height(spacing.small))
                AutoSizeText(
                    text = stringResource(R.string.WhoToPay_OrLabel),
                    style = MaterialTheme.getSharedTypography().label,
                    color = MaterialTheme.getAppColors().textSecondary,
                )
                Spacer(Modifier.height(spacing.small))
            }

            // payeesViewData is checked here and again below because the header belongs in the
            // padded, centred inner column while the list sits outside it. If payeesViewData is
            // null, neither the header nor the list is drawn.
            viewState.payeesViewData?.let { payeesViewData ->
                // search header
                WhoToPayPayeesTitleLayout(
                    description = payeesViewData.description,
                    onSearchByNameClick = onSearchByNameClick,
                    onSearchByEmailClick = onSearchByEmailClick,
                )
            }
        }
        // payees
        viewState.payeesViewData?.let {
            // Spacing between the search header and the list comes only from this spacer, since
            // the inner column adds no bottom padding.
            Spacer(Modifier.height(spacing.medium))
            WhoToPayPayeesLayout(
                data = it,
                onPayeeClick = onPayeeClick,
            )
        }
    }
}
