/*
 * Renders a weekly streak card from a ClaimCalendarState: a title with a store button, a row of
 * day cells, an optional claim button, a description and a "how to" link. Idle renders nothing.
 * The card's width is measured on layout and stored in local state, and that width sets how far
 * the day cells shrink, how wide their gaps are and whether the row first scrolls to its end.
 * Clicks are only passed to the caller's callbacks, and the only state held here is the measured
 * width.
 */
package com.evsara.shared.presentation.ui.yards.weekly

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.weekly.views.YardDayLayout
import app.yards.claim.ClaimCalendarState

/**
 * The caller owns selection and claim availability, and this layout only reads them. selectedIndex
 * picks the highlighted day and also reveals the description and link.
 */
@Composable
fun WeeklyYardsStreakLayout(
    modifier: Modifier = Modifier,
    viewState: ClaimCalendarState,
    claimEnabled: Boolean,
    selectedIndex: Int?,
    onViewStoreClick: () -> Unit,
    onMoreClick: () -> Unit,
    onClaimClick: () -> Unit,
) {
    // This is true for any non-null index, even one outside the range of days, and it is
    // recomputed only when selectedIndex changes.
    val hasSelection = remember(selectedIndex) { selectedIndex != null }
    when (viewState) {
        is ClaimCalendarState.Data -> {
            val days = viewState.days
            // The outer column paints the background colour with rounded corners, so the link
            // below the inner card sits on that colour, outside the primary-coloured card.
            Column(
                modifier = modifier.then(
                    Modifier.fillMaxWidth().background(
                        MaterialTheme.getAppColors().background,
                        RoundedCornerShape(MaterialTheme.getSharedDimensions().cornerRadius),
                    ),
                ),
            ) {
                // The 2dp border uses the outer background colour, which sets the rounded primary
                // card off from its surroundings.
                Column(
                    Modifier.fillMaxWidth()
                        .background(
                            MaterialTheme.getAppColors().primary,
                            RoundedCornerShape(MaterialTheme.getSharedDimensions().cornerRadius),
                        )
                        .border(
                            2.dp,
                            MaterialTheme.getAppColors().background,
                            RoundedCornerShape(MaterialTheme.getSharedDimensions().cornerRadius),
                        )
                        .padding(MaterialTheme.getSharedSpacing().medium),
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // After the spacer, the title takes 70% of the remaining row width and the
                        // store button takes 30%.
                        AutoSizeText(
                            text = stringResource(R.string.HomeYards_Title),
                            modifier = Modifier.weight(0.7f),
                            color = MaterialTheme.getAppColors().title,
                            style = MaterialTheme.getSharedTypography().title,
                        )
                        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
                        SecondaryButton(
                            modifier = Modifier.weight(0.3f),
                            onClick = onViewStoreClick,
                            text = stringResource(R.string.Yards_ViewStoreBtn),
                        )
                    }
                    Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
                    // This is the host View's pixel width. It seeds containerWidth until the Box
                    // below reports its real width. If it is 0 before layout, the scale below
                    // clamps to 0.85 until the Box is measured.
                    val viewWidth = LocalView.current.width
                    // The remember has no key, so after the first composition only
                    // onGloballyPositioned changes this value.
                    var containerWidth by remember { mutableStateOf(viewWidth) }
                    val daysCount = remember(days) { days.size }
                    // Unscaled width of the days row in pixels.
                    val rowWidth = with(LocalDensity.current) {
                        // For example, with a dayWidth of 40dp, small spacing of 8dp, 7 days and a
                        // density of 2, this gives 80·7 + 16·6 = 656 px. With no days it turns
                        // negative, so weekScale stays 1.
                        MaterialTheme.getSharedDimensions().dayWidth.toPx() * daysCount +
                            MaterialTheme.getSharedSpacing().small.toPx() * (daysCount - 1)
                    }
                    // Shrink the days to fit the container, but not below 85%.
                    val weekScale = remember(rowWidth, containerWidth) {
                        if (rowWidth > containerWidth) {
                            (containerWidth.toFloat() / rowWidth).coerceAtLeast(0.85f)
                        } else {
                            1f
                        }
                    }
                    // The cells shrink around their centres while their layout slots stay the
                    // same, which widens the visible gaps. Halving the scale for the spacing
                    // narrows those gaps. For example, a weekScale of 0.9 gives a spacing factor
                    // of 0.45, but an unscaled row keeps its full spacing.
                    val scaleFactor = remember(weekScale) { if (weekScale == 1f) 1f else weekScale / 2 }
                    val scrollState = rememberScrollState()

                    // This runs again whenever weekScale changes. With 7 days, daysCount / 2 is 3,
                    // so the row jumps to its end only when the first completed day has index 4 or
                    // more. indexOfFirst returns -1 when no day is completed, so no scroll happens
                    // then.
                    LaunchedEffect(weekScale) {
                        if (weekScale < 1f && viewState.days.indexOfFirst { it.isCompleted } > daysCount / 2) {
                            scrollState.scrollTo(scrollState.maxValue)
                        }
                    }

                    // Writing the measured width updates containerWidth, which recomputes
                    // weekScale. Writing the same width again changes nothing, so the measurement
                    // settles after one pass.
                    Box(
                        Modifier.fillMaxWidth().onGloballyPositioned { containerWidth = it.size.width },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Horizontal scrolling lets the full-width row overflow the container when
                        // scaling alone can't make it fit.
                        Row(
                            modifier = Modifier.horizontalScroll(scrollState),
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().small * scaleFactor),
                        ) {
                            // Only the cell whose index equals selectedIndex is drawn as selected,
                            // and every cell gets the same scale.
                            days.forEachIndexed { index, day ->
                                YardDayLayout(
                                    Modifier.graphicsLayer { scaleX = weekScale; scaleY = weekScale },
                                    day,
                                    selectedIndex != null && selectedIndex == index,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
                    // claimable decides whether the button exists and claimEnabled decides whether
                    // it responds, so the button can show while disabled.
                    if (viewState.claimable) {
                        TextButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onClaimClick,
                            text = stringResource(R.string.HomeYards_ClaimBtn),
                            colors = MaterialTheme.getButtonColors().primary,
                            enabled = claimEnabled,
                            shape = MaterialTheme.getSharedShapes().button,
                        )
                    }
                    // The description shows when a day is selected or there is nothing to claim.
                    // Because the exit fades to alpha 1, the content stays fully opaque until it
                    // is removed.
                    AnimatedVisibility(hasSelection || !viewState.claimable, exit = fadeOut(targetAlpha = 1f)) {
                        DescriptionLayout()
                    }
                }
                // The link uses the same condition as the description, so the two appear and
                // disappear together, with the link below the inner card.
                AnimatedVisibility(hasSelection || !viewState.claimable, exit = fadeOut(targetAlpha = 1f)) {
                    GetMoreLayout(onClick = onMoreClick)
                }
            }
        }
        // Idle emits nothing, so the card takes no space until data arrives.
        ClaimCalendarState.Idle -> { }
    }
}

/**
 * Shows the centred description text with large horizontal padding, in the app's text colour.
 */
@Composable
private fun DescriptionLayout() {
    Text(
        stringResource(R.string.HomeYards_Description),
        Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().large),
        MaterialTheme.getAppColors().text,
        style = MaterialTheme.getSharedTypography().body,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun GetMoreLayout(onClick: () -> Unit) {
    // The whole column handles the click, including the 10dp and 14dp spacers, so the touch area
    // is larger than the label and arrow.
    Column(Modifier.noRippleClickable { onClick() }) {
        Spacer(Modifier.height(10.dp))
        Row(
            Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.getSharedSpacing().medium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AutoSizeText(
                stringResource(R.string.Yards_HowToBtn),
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().label,
            )
            Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
            // The arrow has no content description, so it is treated as decorative. Its tint
            // matches the label's primary colour.
            Image(
                painterResource(R.drawable.ic_right_arrow_small),
                null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary),
            )
        }
        Spacer(Modifier.height(14.dp))
    }
}

/**
 * Renders each state from WeeklyYardsStreakProvider with nothing selected and the claim button
 * disabled.
 */
@Preview
@Composable
private fun WeeklyYardsStreakPreview(@PreviewParameter(WeeklyYardsStreakProvider::class) state: ClaimCalendarState) {
    WeeklyYardsStreakLayout(
        viewState = state,
        claimEnabled = false,
        selectedIndex = null,
        onViewStoreClick = {},
        onMoreClick = {},
        onClaimClick = {},
    )
}

/**
 * The Nexus One's narrow screen makes the row wider than the container, so this preview shows the
 * scaled-down and scrolled layout.
 */
@Preview(device = "id:Nexus One")
@Composable
private fun WeeklyYardsStreakSmallScreenPreview(@PreviewParameter(WeeklyYardsStreakProvider::class) state: ClaimCalendarState) {
    WeeklyYardsStreakLayout(
        viewState = state,
        claimEnabled = false,
        selectedIndex = null,
        onViewStoreClick = {},
        onMoreClick = {},
        onClaimClick = {},
    )
}
