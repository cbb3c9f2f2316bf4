/*
 * Shows a full-screen, fixed-height modal bottom sheet that confirms a yards claim, offers a
 * reminder action, and shows the updated balance with store, earn and close actions. Two
 * transition states stagger the entrance. The header block fades and slides in first, then the
 * balance and close block. Both start already visible when data.animate is false. Every tap is
 * forwarded to a caller-supplied callback, and the only state kept here is the pair of animation
 * states, which are rebuilt whenever data changes.
 */
package com.evsara.shared.presentation.ui.yards.weekly.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.yards.claim.YardsClaimSuccessViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonStyles
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithXButtonAndContentPadding
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen
import com.evsara.shared.presentation.ui.yards.common.views.YardsBalanceLayout
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout
import kotlinx.coroutines.delay

/**
 * Renders the screen once for each sample supplied by YardDayParameterProvider, with no-op
 * callbacks.
 */
@Preview
@Composable
private fun YardsClaimedPreview(
    @PreviewParameter(YardDayParameterProvider::class) claimData: YardsClaimSuccessViewData
) {
    YardsClaimedScreen(
        data = claimData,
        onViewStoreClick = {},
        onMoreClick = {},
        onSetReminderClick = {},
        onDismiss = {}
    )
}
/**
 * Callers own all navigation. onDismiss is wired to both the sheet's X button and the Close
 * button, and onMoreClick reaches the balance layout as its earn action.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun YardsClaimedScreen(
    data: YardsClaimSuccessViewData,
    onViewStoreClick: () -> Unit,
    onMoreClick: () -> Unit,
    onSetReminderClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The initial state is the inverse of data.animate. With animate true the header starts hidden
    // and waits for the effect below, while with animate false it is visible from the first frame.
    // Keying on data resets it when new data arrives.
    val headerState = remember(data) {
        MutableTransitionState(!data.animate)
    }
    val detailsState = remember(data) {
        MutableTransitionState(!data.animate)
    }
    // The transition is created once and shared by both blocks, each sliding up from an offset of
    // 300 pixels over 500 ms. It is combined with fadeIn at each use site.
    val enterExitSpec = remember {
        slideInVertically(
            animationSpec = tween(durationMillis = 500, easing = FastOutLinearInEasing),
            initialOffsetY = { 300 }
        )
    }
    // Reveals the header at about 500 ms and the details at about 1000 ms after data is set, and
    // restarts if data changes. When animate is false both targets are already true, so these
    // assignments change nothing.
    LaunchedEffect(data) {
        delay(500)
        headerState.targetState = true
        delay(500)
        detailsState.targetState = true
    }
    FullScreen {
        // The 585 dp height is fixed, so the weighted spacer further down has a bounded space to
        // fill.
        ModalBottomSheetScreenWithXButtonAndContentPadding(
            title = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(585.dp)
                .padding(MaterialTheme.getSharedSpacing().medium),
            onDismiss = onDismiss,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.getSharedSpacing().medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().mediumLarge))
                AnimatedVisibility(
                    visibleState = headerState,
                    enter = fadeIn() + enterExitSpec,
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        YardsImageLayout(size = 56.dp, imageRes = R.drawable.yards_claimed)
                        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                        Text(
                            text = stringResource(R.string.YardsClaimed_Title, data.yardsClaimed),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = MaterialTheme.getAppColors().title,
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.getSharedTypography().headline
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        Text(
                            text = stringResource(R.string.YardsClaimed_Subtitle),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = MaterialTheme.getAppColors().body,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.getSharedTypography().body
                        )
                        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                        // A non-null reminderTime shows the current reminder as tappable text. The
                        // elvis branch runs only when reminderTime is null, because the let block
                        // ends in a Text call that returns Unit.
                        data.reminderTime?.let { time ->
                            val text = stringResource(R.string.YardsClaimed_DailyReminderBtn, time)
                            // Underlines the first occurrence of time inside the formatted
                            // sentence. For a text "Remind me at 08:00" and time "08:00", indexOf
                            // gives 13, so the span covers characters 13 to 18.
                            val annotatedString = buildAnnotatedString {
                                append(text)
                                addStyle(
                                    SpanStyle(textDecoration = TextDecoration.Underline),
                                    start = text.indexOf(time),
                                    end = text.indexOf(time) + time.length
                                )
                            }
                            // noRippleClickable makes the whole line, not only the underlined
                            // time, trigger onSetReminderClick.
                            Text(
                                modifier = Modifier.noRippleClickable { onSetReminderClick() },
                                text = annotatedString,
                                color = MaterialTheme.getAppColors().reminder,
                                style = MaterialTheme.getSharedTypography().caption,
                                textAlign = TextAlign.Center,
                            )
                        } ?: TextButton(
                            onClick = onSetReminderClick,
                            text = stringResource(R.string.YardsClaimed_SetReminderBtn),
                            colors = MaterialTheme.getButtonColors().primary,
                            dimens = MaterialTheme.getButtonStyles().regular,
                            contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium),
                        )
                    }
                }
                // Takes all leftover height in the fixed-height column, pushing the balance block
                // toward the bottom of the sheet.
                Spacer(modifier = Modifier.weight(1f))
                AnimatedVisibility(
                    visibleState = detailsState,
                    enter = fadeIn() + enterExitSpec,
                ) {
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
                        // The balance block receives the same onViewStoreClick and forwards
                        // onMoreClick as its earn action.
                        YardsBalanceLayout(
                            color = MaterialTheme.getAppColors().text,
                            balance = data.balance,
                            onViewStoreClick = onViewStoreClick,
                            onEarnClick = onMoreClick
                        )
                        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                        // Closing here has the same effect as the sheet's X button, since both
                        // call onDismiss.
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onDismiss,
                            text = stringResource(R.string.General_Close)
                        )
                    }
                }
                // Keeps a large gap between the Close button and the bottom edge of the sheet.
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            }
        }
    }
}
