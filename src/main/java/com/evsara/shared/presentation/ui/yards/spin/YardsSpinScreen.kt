/*
 * Renders the spin screen from WheelScreenState. Loading shows a shimmering circle the size of the
 * wheel. Content lays out the wheel and the sections around it in a scrolling column. The caller
 * owns SpinWheelState and starts spins on it; this screen only keeps its slice count in step with
 * the labels and hands it to AnimatedSpinWheel. All taps leave through callbacks, so the screen
 * keeps no state of its own beyond the scroll position.
 */
package com.evsara.shared.presentation.ui.yards.spin

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.spinwheel.WheelScreenState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedText
import com.evsara.shared.presentation.ui.yards.spin.views.ad.WatchAdBannerLayout
import com.evsara.shared.presentation.ui.yards.spin.views.wheel.AnimatedSpinWheel
import com.evsara.shared.presentation.ui.yards.spin.views.wheel.state.SpinWheelState

/**
 * The spin-the-wheel screen: the wheel with its segment labels, the result of the last spin, the
 * status line, the notify toggle (only while it is not null), the spin or store button, the
 * watch-ad banner when an ad can be watched, and the terms link.
 */
@Composable
fun YardsSpinScreen(
    state: WheelScreenState,
    spinWheelState: SpinWheelState,
    isAdLoading: Boolean,
    notifyCheckChanged: (Boolean) -> Unit,
    myAccountOnClick: () -> Unit,
    onOpenStoreClicked: () -> Unit,
    onWatchAdForSpin: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit,
) {
    // The toolbar screen supplies paddingValues, and both branches apply them so their content
    // clears the toolbar.
    ScrollableToolbarScreen(title = stringResource(R.string.Spin_Title)) { paddingValues ->
        when (state) {
            is WheelScreenState.Content -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium)
            ) {
                // Labels are in wheel order, so label i is drawn on slice i.
                val labels = state.wheelViewData.values
                // Keeps at least one slice, so the wheel still draws when there are no labels.
                // spin also sets pieCount from its weights, so the weights and labels need the
                // same length for each label to land on its slice.
                spinWheelState.pieCount = labels.size.coerceAtLeast(1)
                // Slices alternate between primary and accent. A slice index beyond the labels
                // gets an empty label instead of an exception.
                AnimatedSpinWheel(
                    state = spinWheelState,
                    size = WHEEL_SIZE.dp,
                    width = WHEEL_FRAME.dp,
                    duration = LIGHTS_MILLIS,
                    pieColors = listOf(MaterialTheme.getAppColors().primary, MaterialTheme.getAppColors().accent)
                ) { index ->
                    Text(
                        text = labels.getOrElse(index) { "" },
                        color = MaterialTheme.getAppColors().onPrimary,
                        style = MaterialTheme.getSharedTypography().labelSmall,
                        textAlign = TextAlign.Center
                    )
                }

                // The result block appears only when the state carries a result.
                state.wheelViewData.result?.let { result ->
                    Text(
                        text = result.text,
                        color = MaterialTheme.getAppColors().primary,
                        style = MaterialTheme.getSharedTypography().titleMedium,
                        textAlign = TextAlign.Center
                    )
                    // The store link appears only for a winning result, and a tap on it goes to
                    // onOpenStoreClicked.
                    if (result.hasWon) {
                        Text(
                            modifier = Modifier.clickable(onClick = onOpenStoreClicked),
                            text = stringResource(R.string.Spin_WinStoreBtn),
                            color = MaterialTheme.getAppColors().link,
                            style = MaterialTheme.getSharedTypography().bodyMedium
                        )
                    }
                }

                // Annotated parts of the status are drawn in primary, and the rest in secondary.
                MultiAnnotatedText(
                    data = state.status,
                    color = MaterialTheme.getAppColors().secondary,
                    style = MaterialTheme.getSharedTypography().bodyMedium,
                    textAlign = TextAlign.Center,
                    annotatedColors = listOf(MaterialTheme.getAppColors().primary)
                )

                // A null notify hides the whole toggle row. The switch holds no state of its own:
                // a flip is only reported through notifyCheckChanged, and the switch moves when
                // the new state comes back.
                state.notify?.let { checked ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(R.string.Spin_Notify_Title),
                            color = MaterialTheme.getAppColors().primary,
                            style = MaterialTheme.getSharedTypography().bodyMedium
                        )
                        Switch(checked = checked, onCheckedChange = notifyCheckChanged)
                    }
                }

                // The title and the enabled flag come from state. A tap always goes to
                // myAccountOnClick, and the button never shows loading.
                state.buttonViewData?.let { button ->
                    PrimaryButton(
                        text = stringResource(button.titleRes),
                        isButtonLoading = false,
                        onButtonClicked = myAccountOnClick,
                        isButtonEnabled = button.isEnabled
                    )
                }

                // The banner receives hasSpentAllSpins as isExtraSpin. It is disabled while
                // isAdLoading is true, so it cannot be tapped again during a load.
                if (state.isAdAvailableToWatch) {
                    WatchAdBannerLayout(
                        isExtraSpin = state.hasSpentAllSpins,
                        ydsBonus = state.adYdsBonusAmount,
                        enabled = !isAdLoading,
                        onWatchAdClick = onWatchAdForSpin
                    )
                }

                // The whole terms text is clickable, not just its highlighted part.
                AnnotatedText(
                    modifier = Modifier.clickable(onClick = onTermsAndConditionsClicked),
                    data = AnnotatedTextViewData(
                        stringResource(R.string.Spin_TermsAndCondition),
                        stringResource(R.string.Spin_TermsAndCondition_Highlighted)
                    ),
                    color = MaterialTheme.getAppColors().secondary,
                    style = MaterialTheme.getSharedTypography().labelSmall,
                    textAlign = TextAlign.Center,
                    annotatedColor = MaterialTheme.getAppColors().link
                )

                // Adds room below the last item, on top of the column's own spacing.
                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
            }

            // While loading, a shimmer the size of the wheel stands in for the whole content.
            WheelScreenState.Loading -> Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.TopCenter
            ) {
                // Sits at the top centre with medium top padding.
                Box(Modifier.padding(top = MaterialTheme.getSharedSpacing().medium).size(WHEEL_SIZE.dp).roundedShimmer())
            }
        }
    }
}

/**
 * The wheel's diameter in dp.
 */
private const val WHEEL_SIZE = 280
/**
 * Passed to AnimatedSpinWheel as the width, in dp.
 */
private const val WHEEL_FRAME = 16
/**
 * Passed to AnimatedSpinWheel as the duration, in milliseconds.
 */
private const val LIGHTS_MILLIS = 600L
