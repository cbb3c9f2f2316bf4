/*
 * Renders a customer's profile when the feed state is loaded and a loading placeholder when it is
 * Loading; any other state draws nothing. In the loaded case, ProfileDataScreen gets the feed list
 * state, the refresh and load-more flags and every post callback unchanged, plus a header built
 * here as trailing content. The header stacks the picture, the name, an optional username, a row
 * of actions chosen from buddy status, chat availability and the BrasaVio flag, and a card of two
 * round stats. No state is held here: every tap is forwarded to a lambda the caller supplies.
 */
package com.evsara.shared.presentation.ui.customer.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.models.BuddyStatus
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.common.views.BuddyStatusLayout
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.ImageButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.profile.views.ProfileDataScreen
import com.evsara.shared.presentation.ui.customer.profile.views.ProfileLoadingScreen
import feed.FeedState
import feed.RoundStatsViewData

// Constants
//----start
private const val ProfilePicSize = 120
//----end

@Preview
@Composable
private fun CustomerProfilePreview(@PreviewParameter(ProfilePreviewProvider::class) viewState: FeedState) {
    // Each state from ProfilePreviewProvider is drawn with no-op callbacks; isEnabled is false, so
    // the status and message buttons appear disabled while the Send, Buddy and dots buttons, which
    // take no enabled flag, do not.
    CustomerProfileScreen(
        viewState = viewState,
        isEnabled = false,
        isRefreshing = false,
        isLoadingMore = false,
        onSendClick = { },
        onStatusClick = { },
        onMessageClick = { },
        onOptionsClick = { },
        onPostActionClick = { },
        onPostedByClick = { },
        onLikePostClick = { },
        onCommentClick = { },
        onSharePostClick = { },
        onPostOptionsClick = { },
        onLoadMoreFeedItems = { },
        onRefreshFeedItems = { },
        onProfileImageClick = { }
    )
}

/**
 * Stateless entry point: the caller owns the refresh and load-more flags and reacts to every
 * callback, and isEnabled reaches only the message button and the status layout.
 */
@Composable
fun CustomerProfileScreen(
    viewState: FeedState,
    isEnabled: Boolean,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    onSendClick: () -> Unit,
    onStatusClick: () -> Unit,
    onMessageClick: () -> Unit,
    onOptionsClick: () -> Unit,
    onPostActionClick: (FeedItemViewData) -> Unit,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onLikePostClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onSharePostClick: (FeedItemViewData) -> Unit,
    onPostOptionsClick: (FeedItemViewData) -> Unit,
    onLoadMoreFeedItems: () -> Unit,
    onRefreshFeedItems: () -> Unit,
    onProfileImageClick: () -> Unit
) {
    // The type check smart-casts viewState, so the header below can read LoadedFeed fields such as
    // pictureUrl, status and stats directly.
    if (viewState is FeedState.LoadedFeed) {
        // isLoadingMore is handed over as isLoading, and the trailing lambda is the header content
        // that ProfileDataScreen places with the feed.
        ProfileDataScreen(
            feedState = viewState.feedListViewState,
            isRefreshing = isRefreshing,
            isLoading = isLoadingMore,
            onPostActionClick = onPostActionClick,
            onPostedByClick = onPostedByClick,
            onLikePostClick = onLikePostClick,
            onCommentClick = onCommentClick,
            onSharePostClick = onSharePostClick,
            onPostOptionsClick = onPostOptionsClick,
            onLoadMoreFeedItems = onLoadMoreFeedItems,
            onRefreshFeedItems = onRefreshFeedItems
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                NetworkImageWithPlaceholder(
                    imageUrl = viewState.pictureUrl,
                    shape = CircleShape,
                    modifier = Modifier
                        .size(ProfilePicSize.dp)
                        .noRippleClickable {
                            // A blank URL, empty or whitespace only, makes the tap do nothing, so
                            // onProfileImageClick fires only when there is a picture to open.
                            if (viewState.pictureUrl.isNotBlank()) {
                                onProfileImageClick()
                            }
                        }
                )

                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
                AutoSizeText(
                    text = viewState.name,
                    style = MaterialTheme.sharedTypography.titleStyle,
                    color = MaterialTheme.appColors.textPrimary
                )

                // The spacer sits inside let, so a null username leaves no empty gap under the
                // name.
                viewState.username?.let {
                    Spacer(modifier = Modifier.height(4.dp))

                    AutoSizeText(
                        text = it,
                        style = MaterialTheme.sharedTypography.subtitleStyle,
                        color = MaterialTheme.appColors.textSecondary,
                    )
                }

                // The row below has content only when there is a status or the BrasaVio button, so
                // the small gap is added in exactly those cases and a contentless row adds no
                // space.
                if (viewState.status != null || viewState.isBrasaVioEnabled) {
                    Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A BUDDIES status shows a Message button only when chat is available; any
                    // other status shows BuddyStatusLayout, which reports taps through
                    // onStatusClick. A null status adds nothing here.
                    viewState.status?.let { buddyStatus ->
                        if (buddyStatus == BuddyStatus.BUDDIES) {
                            if (viewState.isChatAvailable) {
                                TextButton(
                                    text = stringResource(R.string.BuddyDetails_MessageBtn),
                                    modifier = Modifier.weight(1.0f),
                                    colors = MaterialTheme.buttonColors.secondary2,
                                    size = MaterialTheme.buttonDimens.medium,
                                    contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
                                    onClick = onMessageClick,
                                    enabled = isEnabled
                                )
                            }
                        } else {
                            BuddyStatusLayout(
                                status = buddyStatus,
                                modifier = Modifier.weight(1.0f),
                                dimens = MaterialTheme.buttonDimens.medium,
                                onClick = onStatusClick,
                                isEnabled = isEnabled
                            )
                        }
                    }

                    // This gap separates the status element from the Send button and appears only
                    // when both a status and BrasaVio are present.
                    if (viewState.status != null && viewState.isBrasaVioEnabled) {
                        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
                    }

                    // The Send label is formatted with brasaVioName; this button shares the row
                    // width with the other weighted children.
                    if (viewState.isBrasaVioEnabled) {
                        TextButton(
                            text = stringResource(R.string.BuddyDetails_SendBtn, viewState.brasaVioName),
                            modifier = Modifier.weight(1.0f),
                            colors = MaterialTheme.buttonColors.primary2,
                            size = MaterialTheme.buttonDimens.medium,
                            onClick = onSendClick
                        )
                    }

                    // Buddies always get the dots button. Example: BUDDIES with chat unavailable
                    // and BrasaVio off gives a Buddy button, a gap and the dots button. With chat
                    // available and BrasaVio off, it gives Message, this gap, the gap before the
                    // dots, then the dots.
                    if (viewState.status == BuddyStatus.BUDDIES) {
                        if (viewState.isChatAvailable || viewState.isBrasaVioEnabled) {
                            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
                        }

                        // When neither Message nor Send is shown, this weighted button keeps a
                        // labelled action in the row. It calls onOptionsClick, the same callback
                        // as the dots button.
                        if (!viewState.isChatAvailable && !viewState.isBrasaVioEnabled) {
                            TextButton(
                                text = stringResource(R.string.AddBuddy_BuddyBtn),
                                modifier = Modifier.weight(1.0f),
                                colors = MaterialTheme.buttonColors.primary2,
                                size = MaterialTheme.buttonDimens.medium,
                                onClick = onOptionsClick
                            )
                        }

                        // The dots button has no weight, so it keeps its own size while the
                        // weighted buttons split the remaining width evenly.
                        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
                        ImageButton(
                            image = R.drawable.ic_dots,
                            buttonStyle = MaterialTheme.buttonColors.primary2,
                            dimens = MaterialTheme.buttonDimens.medium,
                            onClick = onOptionsClick
                        )
                    }
                }

                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
                // The caller's bottom padding is applied before the card background, so it stays
                // outside the card and spaces the card from what follows.
                RoundStatsLayout(
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.sharedSpacing.medium),
                    stats = viewState.stats
                )
            }
        }
    } else if (viewState == FeedState.Loading) {
        ProfileLoadingScreen()
    }
}

/**
 * Draws one stat as a centred value over its label; the explicit 24.sp size overrides whatever
 * size valueStyle sets.
 */
@Composable
private fun RoundStatLayout(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            color = MaterialTheme.appColors.textPrimary,
            textAlign = TextAlign.Center,
            fontSize = 24.sp,
            style = MaterialTheme.sharedTypography.valueStyle
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = label,
            color = MaterialTheme.appColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.sharedTypography.labelStyle
        )
    }
}

/**
 * Both stats sit in one rounded card. The caller's modifier comes first in the chain, so its
 * padding lies outside the background, while the large inner padding lies inside it.
 */
@Composable
private fun RoundStatsLayout(modifier: Modifier, stats: RoundStatsViewData) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.appColors.cardBackground,
                shape = RoundedCornerShape(MaterialTheme.appShapes.cardRadius)
            )
            .padding(MaterialTheme.sharedSpacing.large),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // stats.avgScore and stats.rounds are passed as ready-made strings, so no number
        // formatting happens here.
        RoundStatLayout(value = stats.avgScore, label = stringResource(R.string.RoundStats_AvgScoreLabel))
        // With SpaceEvenly, this fixed spacer is a third child, so it keeps the two stats at least
        // a large spacing apart even on narrow widths.
        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.large))
        RoundStatLayout(value = stats.rounds, label = stringResource(R.string.RoundStats_RoundsLabel))
    }
}
