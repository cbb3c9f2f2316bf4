/*
 * Shows the yards just earned as a rounded card that drops over the top of the screen, below the
 * status bar, with two action buttons under the reward widget. A remembered visible flag drives
 * the slide animation. A LaunchedEffect hands that flag and onDismiss to autoDismissAlert. Each
 * tap target wraps its own action, together with the same flag, in a DismissAlertCallback. So the
 * timer and every tap act on one shared flag.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen

/**
 * The yards just earned, shown over the screen with a way to the store and to how yards are
 * earned. It hides itself after five seconds, or when tapped, and then calls [onDismiss].
 */
@Composable
fun YardsRewardAlert(
    data: YardsRewardWidgetViewData,
    onViewStoreClick: () -> Unit,
    onHowToEarnClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The flag is remembered, not hoisted, so each alert starts visible. In this function, only
    // autoDismissAlert and the DismissAlertCallback wrappers receive it.
    val visible = remember { mutableStateOf(true) }
    // The effect is keyed on data, so a new reward restarts the auto-dismiss. Leaving the
    // composition cancels it.
    LaunchedEffect(data) { autoDismissAlert(onDismiss, visible) }
    FullScreen {
        // Both slides move by minus the content's full height, so when visible turns false the
        // card slides up and off the top edge.
        AnimatedVisibility(visible = visible.value, enter = slideInVertically { -it }, exit = slideOutVertically { -it }) {
            // The first padding is the margin outside the rounded surface, and the second is the
            // gap between the surface's edge and its content. Swapping their order would paint the
            // surface over the margin.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(MaterialTheme.getSharedSpacing().medium)
                    .background(MaterialTheme.getAppColors().surface, RoundedCornerShape(20.dp))
                    .padding(MaterialTheme.getSharedSpacing().medium),
            ) {
                // A tap on the reward itself goes through DismissAlertCallback with onDismiss, the
                // same wrapper the buttons build around their own actions.
                YardsRewardWidget(data = data, onYardsClick = DismissAlertCallback(onDismiss, visible))
                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))
                Row(Modifier.fillMaxWidth()) {
                    // Both buttons take weight 1f, so they split the row's width equally around
                    // the spacer. Each builds its DismissAlertCallback at click time and invokes
                    // it at once.
                    TextButton(
                        modifier = Modifier.weight(1f),
                        onClick = { DismissAlertCallback(onViewStoreClick, visible).invoke() },
                        text = stringResource(R.string.Yards_ViewStoreBtn),
                        colors = MaterialTheme.getButtonColors().primary,
                    )
                    Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
                    TextButton(
                        modifier = Modifier.weight(1f),
                        onClick = { DismissAlertCallback(onHowToEarnClick, visible).invoke() },
                        text = stringResource(R.string.Yards_HowToBtn),
                        colors = MaterialTheme.getButtonColors().secondary,
                    )
                }
            }
        }
    }
}
