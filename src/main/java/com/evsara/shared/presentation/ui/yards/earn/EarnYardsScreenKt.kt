/*
 * Renders the earn screen from a SpinWheel view state inside a toolbar screen, with a store button
 * in the bottom bar. When the state is Data, a lazy list shows an optional spin button and then
 * one card per event. SpinWheelEmpty instead shows five shimmering placeholder cards, and any
 * other state leaves the content area blank. The screen holds no state of its own and passes every
 * tap upward through its callbacks. The placeholder card copies the background, corner radius and
 * padding of the real event card, so the layout keeps its shape when data arrives.
 */
package com.evsara.shared.presentation.ui.yards.earn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerPlaceholder
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout
import eldenex.SpinWheel
import eldenex.SpinWheel.SpinWheelEmpty
import eldenex.EldeNexViewData

/**
 * The caller supplies the state and handles the taps: onViewStoreClick for the bottom bar,
 * onSpinClick for the spin button, and onEventClick, which receives the tapped event item.
 */
@Composable
fun EarnYardsScreen(
    viewState: SpinWheel,
    onViewStoreClick: () -> Unit,
    onEventClick: (EldeNexViewData) -> Unit,
    onSpinClick: () -> Unit
) {

    // The store button is passed as bottomBar, apart from the content lambda, so it is built for
    // every view state, including the empty and unmatched ones.
    ScrollableToolbarScreen(
        title = stringResource(R.string.EarnYards_Title),
        bottomBar = {
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.horizontal,
                        end = MaterialTheme.spacing.horizontal,
                        bottom = MaterialTheme.spacing.vertical,
                        top = MaterialTheme.spacing.medium
                    ),
                onClick = onViewStoreClick,
                text = stringResource(R.string.EarnYards_ViewStoreBtn),
                colors = MaterialTheme.getButtonColors().primary
            )
        },
        content = { paddingValues ->
            // Keeps the toolbar insets and adds extra room below the last item
            val contentPadding = PaddingValues(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding() + MaterialTheme.spacing.horizontal,
                start = MaterialTheme.spacing.horizontal,
                end = MaterialTheme.spacing.horizontal
            )
            when (viewState) {
                is SpinWheel.Data -> {
                    // The padding is passed as contentPadding rather than as a modifier, so items
                    // can scroll through the padded area while the first and last items still come
                    // to rest inside it.
                    LazyColumn(
                        contentPadding = contentPadding,
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                    ) {
                        // A null or empty spinDescription drops this item entirely, and the event
                        // list then starts at the top; orEmpty below only satisfies the nullable
                        // type.
                        if (!viewState.spinDescription.isNullOrEmpty()) {
                            item {
                                TextButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = onSpinClick,
                                    text = viewState.spinDescription.orEmpty(),
                                    colors = MaterialTheme.getButtonColors().primary
                                )
                            }
                        }

                        // Builds one card per entry, in list order. No key is given, so items are
                        // identified by their position.
                        items(viewState.items) {
                            EldeNexItemLayout(item = it, onClick = onEventClick)
                        }
                    }
                }

                // SpinWheelEmpty renders loading placeholders rather than an empty message. A
                // plain Column is enough because the count is fixed, and its padding modifier
                // keeps the placeholders inside the same toolbar insets as the list.
                SpinWheelEmpty -> {
                    Column(
                        modifier = Modifier
                            .padding(contentPadding),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                    ) {
                        // The count of five does not depend on how many events later arrive.
                        repeat(5) {
                            LoadingItemLayout()
                        }
                    }
                }

                else -> Unit
            }
        })
}

/**
 * Two shimmer bars on the left stand in for the name and the description, and a pill on the right
 * stands in for the reward badge.
 */
@Composable
private fun LoadingItemLayout() {
    // The card background, corner radius and padding mirror EldeNexItemLayout, so the
    // placeholder occupies the same footprint as a real card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.appColors.cardBackground,
                RoundedCornerShape(MaterialTheme.appShapes.cardCornerRadius)
            )
            .padding(MaterialTheme.spacing.horizontal),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Box(
                modifier = Modifier
                    .width(121.dp)
                    .height(18.dp)
                    .shimmer()
            )
            // This 4.dp gap matches the spacer between the name and the description in
            // EldeNexItemLayout.
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .width(205.dp)
                    .height(15.dp)
                    .shimmer()
            )
        }
        // The 82.dp width and the 56.dp corners match the badge's minimum width and shape. Its
        // 36.dp height equals the 28.dp image plus 4.dp of padding on top and bottom, if the image
        // is the badge's tallest child.
        Box(
            modifier = Modifier
                .width(82.dp)
                .height(36.dp)
                .shimmerPlaceholder(shape = RoundedCornerShape(56.dp))
        )
    }
}

@Composable
private fun EldeNexItemLayout(item: EldeNexViewData, onClick: (EldeNexViewData) -> Unit) {
    // The whole card is one tap target that returns its own item. noRippleClickable comes after
    // padding, so it covers only the area inside the padding, not the padded edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.appColors.cardBackground,
                RoundedCornerShape(MaterialTheme.appShapes.cardCornerRadius)
            )
            .padding(MaterialTheme.spacing.horizontal)
            .noRippleClickable(onClick = { onClick(item) }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take whatever width is left after the spacer and the
        // badge, so long text stays in its column instead of pushing the badge out of the row.
        Column(modifier = Modifier.weight(1f)) {
            AutoSizeText(
                text = item.name,
                style = MaterialTheme.appTypography.subtitle,
                color = MaterialTheme.appColors.textPrimary
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.description,
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.appColors.textSecondary
            )
            // When the event is earned today, the accent-coloured label (at 13.sp over the
            // subtitle style) replaces the limit line. Otherwise the limit shows only when it is
            // non-null.
            if (item.isEarned) {
                AutoSizeText(
                    text = stringResource(R.string.EarnYards_EarnedTodayLabel),
                    style = MaterialTheme.appTypography.subtitle,
                    fontSize = 13.sp,
                    color = MaterialTheme.appColors.accent
                )
            } else {
                item.limit?.let { limit ->
                    AutoSizeText(
                        text = limit,
                        style = MaterialTheme.appTypography.caption,
                        color = MaterialTheme.appColors.textSecondary
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        // widthIn(min = 82.dp) keeps short amounts at the placeholder pill's width, while longer
        // amounts widen the badge.
        Row(
            modifier = Modifier
                .widthIn(min = 82.dp)
                .background(
                    MaterialTheme.appColors.accent.copy(alpha = 0.1f),
                    RoundedCornerShape(56.dp)
                )
                .padding(4.dp)
                // Dims the reward badge once the event was earned today
                .graphicsLayer {
                    // The earned state gives 0.2 alpha and any other state full opacity. The layer
                    // comes after background, so it dims the amount, spacers and image but not the
                    // tinted pill behind them.
                    alpha = if (item.isEarned) 0.2f else 1f
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This spacer and the one after the amount give horizontal room inside the pill, on
            // top of its 4.dp padding.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            AutoSizeText(
                text = item.amount,
                style = MaterialTheme.appTypography.subtitle,
                color = MaterialTheme.appColors.accent,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            // The image is placed after the amount and has a fixed 28.dp size.
            YardsImageLayout(28.dp)
        }
    }
}
