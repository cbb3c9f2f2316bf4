/*
 * Shows the details of one giveaway from a GiveawayViewState and reports user actions through
 * three callbacks. Only the GiveawayViewState.Data case draws anything beyond the toolbar: a
 * square hero image with the facility and title over it, the entry count, an optional redemptions
 * button, a list of title/value properties, an optional terms button and a bottom enter button.
 * The winner status inside the data decides what sits on top of that body. A Live status enables
 * the enter button, Ended covers the body with an ended notice, and Winners covers it with the
 * list of winners. The private composables below only render what they are passed and hold no
 * state.
 */
package com.evsara.shared.presentation.ui.giveaway.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.theme.ThemeColor24
import com.evsara.shared.presentation.ui.common.theme.ThemeColor9
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton as PrimaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameLayout
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayTimeLeftLayout as giveawayTimeLeftLayout

import app.checkout.model.TitleValueEntry
import app.ui.giveaway.GiveawayViewState
import app.ui.giveaway.GiveawayWinnerViewData
import app.ui.giveaway.WinnerStatus

/**
 * The bottom bar, the body and the overlay each match on GiveawayViewState.Data on their own and
 * fall through to nothing otherwise, so any other state shows just the titled toolbar. Clicks go
 * straight to the given callbacks; nothing here changes the state.
 */
@Composable
fun GiveawayDetailsScreen(
    viewState: GiveawayViewState,
    onRedemptionsClick: () -> Unit,
    onTermsClick: () -> Unit,
    onEnterClick: () -> Unit
) {
    // The outer Box stacks its children in order, so the ended or winners overlay declared after
    // ScrollableToolbarScreen is drawn over that screen's body.
    Box {
        ScrollableToolbarScreen(
            title = stringResource(id = R.string.GiveawayDetails_Title),
            bottomBar = {
                when (viewState) {
                    is GiveawayViewState.Data -> {
                        // This is the same TextButton composable used for the redemptions and
                        // terms buttons, here given primary colors and regular dimensions. It is
                        // enabled only while the status is WinnerStatus.Live, so for Ended or
                        // Winners it is still laid out but cannot be pressed.
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = MaterialTheme.getSharedSpacing().small,
                                    end = MaterialTheme.getSharedSpacing().small,
                                    top = MaterialTheme.getSharedSpacing().xSmall,
                                    bottom = MaterialTheme.getSharedSpacing().large
                                ),
                            text = stringResource(id = R.string.GiveawayDetails_EnterBtn),
                            onClick = onEnterClick,
                            colors = MaterialTheme.getButtonColors().primary,
                            dimens = MaterialTheme.getButtonShapes().regular,
                            enabled = viewState.state is WinnerStatus.Live
                        )
                    }
                    else -> {}
                }
            }
        ) { paddingValues ->
            when (viewState) {
                is GiveawayViewState.Data -> {
                    Box {
                        // The toolbar screen's paddingValues are applied after verticalScroll, so
                        // they become padding inside the scrolled content rather than shrinking
                        // the scroll viewport: the image starts below the top inset and the
                        // content ends above the bottom inset.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(paddingValues)
                        ) {
                            // The image, time-left badge and text column share this Box, so the
                            // later children are laid over the image. The image's 1:1 aspect ratio
                            // makes it as tall as it is wide, e.g. a 360dp wide screen gives a
                            // 360dp tall header.
                            Box {
                                NetworkImage(
                                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                                    url = viewState.image,
                                    shape = RectangleShape,
                                )
                                // The time-left badge is drawn only when timeLeft is not null,
                                // 40dp from the top and small spacing from the start edge of the
                                // image.
                                viewState.timeLeft?.let {
                                    giveawayTimeLeftLayout(
                                        data = it,
                                        modifier = PaddingValues(
                                            top = 40.dp,
                                            start = MaterialTheme.getSharedSpacing().small
                                        ),
                                        contentModifier = PaddingValues(horizontal = 14.dp, vertical = 4.dp),
                                        style = MaterialTheme.getSharedTypography().label
                                    )
                                }
                                // Aligned to the bottom start of the image Box, so the facility
                                // row and title sit on the lower edge of the picture; both use the
                                // light text color to read on top of it.
                                Column(
                                    modifier = Modifier
                                        .padding(
                                            start = MaterialTheme.getSharedSpacing().small,
                                            end = MaterialTheme.getSharedSpacing().small,
                                            bottom = MaterialTheme.getSharedSpacing().small
                                        )
                                        .align(Alignment.BottomStart)
                                ) {
                                    // A maxLines of Int.MAX_VALUE lets a long facility name wrap
                                    // over as many lines as it needs instead of being cut, and the
                                    // font size is forced to 13sp on top of the labelSmall style.
                                    FacilityNameLayout(
                                        data = viewState.facilityInfo,
                                        imageSize = 24.dp,
                                        spacing = MaterialTheme.getSharedSpacing().xSmall,
                                        textStyle = MaterialTheme.getSharedTypography().labelSmall
                                            .copy(fontSize = 13.sp),
                                        color = MaterialTheme.getAppColors().textLight,
                                        maxLines = Int.MAX_VALUE
                                    )
                                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().xSmall))
                                    AutoSizeText(
                                        text = viewState.title,
                                        color = MaterialTheme.getAppColors().textLight,
                                        maxLines = 3,
                                        style = MaterialTheme.getSharedTypography().headline
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                            // Large spacing is placed between the children of this column, that is
                            // between the entries row and each property block, but not before the
                            // first one.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = MaterialTheme.getSharedSpacing().small),
                                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().large)
                            ) {
                                // SpaceBetween and the weights split the width. With redemptions,
                                // the entries column gets 30% and the button row 70%, e.g. 300dp
                                // becomes 90dp and 210dp. Without redemptions, the entries column
                                // is the only weighted child and takes the whole width.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Column(modifier = Modifier.weight(0.3f)) {
                                        Text(
                                            text = stringResource(id = R.string.GiveawayDetails_EntriesLabel),
                                            color = MaterialTheme.getAppColors().textPrimary,
                                            style = MaterialTheme.getSharedTypography().label
                                        )
                                        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                                        Text(
                                            text = viewState.entryCount,
                                            color = MaterialTheme.getAppColors().textPrimary,
                                            style = MaterialTheme.getSharedTypography().headline
                                        )
                                    }
                                    if (viewState.hasRedemptions) {
                                        Row(
                                            modifier = Modifier.weight(0.7f),
                                            horizontalArrangement = Arrangement.End
                                        ) {
                                            // This spacer keeps at least small spacing between the
                                            // entry count and the button, which is pushed to the
                                            // end of its 70% share.
                                            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
                                            TextButton(
                                                text = stringResource(id = R.string.GiveawayDetails_RedemptionsBtn),
                                                onClick = onRedemptionsClick,
                                            )
                                        }
                                    }
                                }
                                // One EntryLayout is added per property, in list order. An empty
                                // list adds nothing, leaving only the entries row in this column.
                                viewState.properties.forEach {
                                    EntryLayout(it)
                                }
                            }
                            // The terms button and the spacer above it are added only when
                            // hasTerms is true. The spacer after them is always added, so the
                            // content ends with large spacing either way.
                            if (viewState.hasTerms) {
                                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
                                TextButton(
                                    modifier = Modifier
                                        .padding(horizontal = MaterialTheme.getSharedSpacing().small),
                                    text = stringResource(id = R.string.General_TermsAndPolicy),
                                    onClick = onTermsClick
                                )
                            }
                            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
                        }
                    }
                }
                else -> {}
            }
        }
        // Overlays are chosen from the same status that enables the enter button. Ended and
        // Winners each get a full-size layer, while Live and any other status leave the body
        // uncovered.
        if (viewState is GiveawayViewState.Data) {
            // Overlays start below the toolbar
            val overlayPadding = PaddingValues(top = MaterialTheme.getAppShapes().toolbarHeight)
            // Ended is matched by equality and Winners by type. The cast below repeats the type
            // check already made, in order to read the Winners items list.
            if (viewState.state == WinnerStatus.Ended) {
                EndedLayout(overlayPadding)
            } else if (viewState.state is WinnerStatus.Winners) {
                WinnersLayout(
                    overlayPadding,
                    (viewState.state as WinnerStatus.Winners).items
                )
            }
        }
    }
}

/**
 * Renders the screen once for each view state supplied by GiveawayDetailsProvider, with callbacks
 * that do nothing.
 */
@Preview
@Composable
private fun GiveawayDetailsPreview(
    @PreviewParameter(provider = GiveawayDetailsProvider::class) viewState: GiveawayViewState
) {
    GiveawayDetailsScreen(
        viewState = viewState,
        onRedemptionsClick = {},
        onTermsClick = {},
        onEnterClick = {}
    )
}

/**
 * Draws one property as its title in the primary color and label style, with the value below it in
 * the secondary color and the smaller bodySmall style, both aligned to the start.
 */
@Composable
private fun EntryLayout(data: TitleValueEntry) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().label
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        Text(
            text = data.value,
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodySmall
        )
    }
}

/**
 * Drawn over the details body when the giveaway has ended. It fills the space below the given top
 * padding, lays down a ThemeColor24 scrim first, and then centers a title and a description over
 * it.
 */
@Composable
private fun EndedLayout(paddingValues: PaddingValues) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        ScrimBackgroundLayout(
            color = ThemeColor24
        )
        // The column wraps its content height, so the Box's center alignment places the text block
        // in the middle of the overlay. The xLarge padding here, plus the description's own large
        // horizontal padding, narrows the text.
        Column(
            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.getSharedSpacing().xLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.GiveawayDetails_EndedTitle),
                color = MaterialTheme.getAppColors().textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().headline
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().xSmall))
            Text(
                text = stringResource(id = R.string.GiveawayDetails_EndedDescription),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().large),
                color = MaterialTheme.getAppColors().textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().body
            )
        }
    }
}

/**
 * Covers the area below the given top padding with the same ThemeColor24 scrim as EndedLayout.
 * From top to bottom it stacks a ThemeColor9-tinted image, a title, the winners list and a
 * description. An empty winners list leaves the heading and the description with nothing between
 * them.
 */
@Composable
private fun WinnersLayout(
    paddingValues: PaddingValues,
    winners: List<GiveawayWinnerViewData>
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        ScrimBackgroundLayout(
            color = ThemeColor24
        )
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = MaterialTheme.getSharedSpacing().large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().xLarge))
            Image(
                painter = painterResource(id = R.drawable.giveaway_winners),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ThemeColor9)
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().xSmall))
            Text(
                text = stringResource(id = R.string.GiveawayDetails_WinnersTitle),
                color = MaterialTheme.getAppColors().textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().headline
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            // The winners list scrolls on its own inside the overlay, with small spacing between
            // rows and each row centered horizontally.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                winners.forEach {
                    WinnerLayout(it)
                }
            }
            // This weighted spacer takes whatever height the fixed children leave, which pushes
            // the description and the final spacer to the bottom of the overlay when the list is
            // short.
            Spacer(modifier = Modifier.weight(1f))
            // The explicit fontSize of 13sp overrides the size from the labelSmall style.
            Text(
                text = stringResource(id = R.string.GiveawayDetails_WinnersDescription),
                color = MaterialTheme.getAppColors().textPrimary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().labelSmall
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
        }
    }
}

/**
 * Draws one winner as a 42dp circular image followed by the name. When isHighlighted is true, the
 * image gets a 2dp ThemeColor9 circular border and the name is colored ThemeColor9 as well.
 */
@Composable
private fun WinnerLayout(data: GiveawayWinnerViewData) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chaining then with a bare Modifier adds nothing, so the border is appended only for a
        // highlighted winner, and the size stays 42dp either way.
        NetworkImage(
            modifier = Modifier.size(42.dp).then(
                if (data.isHighlighted) Modifier.border(2.dp, ThemeColor9, CircleShape) else Modifier
            ),
            url = data.image,
            shape = CircleShape
        )
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().xSmall))
        // The name may take up to two lines next to the image.
        AutoSizeText(
            text = data.name,
            color = if (data.isHighlighted) ThemeColor9 else MaterialTheme.getAppColors().textPrimary,
            maxLines = 2,
            style = MaterialTheme.getSharedTypography().labelSmall
        )
    }
}
