/*
 * Shows a dismissible alert card that slides down from the top with a title, a message and a close
 * icon, tinted by the alert's type. WarningAlert owns one visibility flag, can start a timer that
 * clears it, and passes the flag to AlertWrapper, which animates it and lets the user swipe the
 * card away sideways. ErrorAlertContent draws the card itself. The timer, a swipe and the close
 * icon all hide the alert the same way: they set the shared flag to false and then call onDismiss.
 * When alert.overlay is set, the card is hosted inside FullScreen; otherwise it is placed inline.
 */
package com.evsara.shared.presentation.ui.common.views.alerts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.defaultAlertColor
import com.evsara.shared.presentation.ui.common.theme.negativeAlertColor
import com.evsara.shared.presentation.ui.common.theme.neutralAlertColor
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * How long the alert stays up before it hides itself; used only when hideAfterDelay is true.
 */
private const val HIDE_DELAY_MILLIS = 3500L

/**
 * One non-bouncy spring is shared by the slide-in and the slide-out, and it is built once, on
 * first access.
 */
private val offsetSpec: FiniteAnimationSpec<IntOffset> by lazy {
    spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AlertWrapper(
    modifier: Modifier = Modifier,
    alert: AlertUi,
    visible: MutableState<Boolean>,
    color: Color,
    onDismiss: (() -> Unit)? = null,
) {
    // The offset lambda returns minus the content height, so the card enters from just above its
    // own top edge and leaves the same way; flipping visible.value drives both directions.
    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically(offsetSpec) { height -> -height },
        exit = slideOutVertically(offsetSpec) { height -> -height }
    ) {
        val swipeState = rememberDismissState(
            confirmStateChange = {
                when (it) {
                    DismissValue.Default -> false
                    // A swipe in either direction hides the card and notifies the caller before
                    // the dismissed state is accepted.
                    DismissValue.DismissedToStart, DismissValue.DismissedToEnd -> {
                        visible.value = false
                        onDismiss?.invoke()
                        true
                    }
                }
            }
        )

        // With a threshold of 0.5 the drag must pass half the distance to the dismissed position
        // to commit; the empty background leaves nothing drawn behind the card while it is
        // dragged.
        SwipeToDismiss(
            state = swipeState,
            directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
            dismissThresholds = { FractionalThreshold(0.5f) },
            background = {},
            dismissContent = {
                ErrorAlertContent(
                    modifier = modifier.statusBarsPadding(),
                    alert = alert,
                    color = color,
                    onDismiss = remember(visible, onDismiss) {
                        {
                            // The close icon follows the same order as a swipe, hiding first and
                            // then notifying; the remember keys rebuild this lambda only when the
                            // flag or the callback changes.
                            visible.value = false
                            onDismiss?.invoke()
                        }
                    },
                )
            }
        )
    }
}

@Composable
private fun ErrorAlertContent(
    modifier: Modifier = Modifier,
    alert: AlertUi,
    color: Color,
    onDismiss: () -> Unit,
) {
    // The theme's horizontal spacing serves as both the outer side margins and the inner padding
    // on every side.
    val horizontalPad = MaterialTheme.sharedSpacing.horizontal

    // Padding comes before background, so the coloured rounded card sits 20dp below the top; the
    // 148dp height cap includes that gap, which leaves at most 128dp for the card itself.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 128.dp + 20.dp)
            .padding(top = 20.dp, start = horizontalPad, end = horizontalPad)
            .background(color = color, shape = RoundedCornerShape(20.dp)),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = horizontalPad,
                vertical = horizontalPad
            ),
        ) {
            if (alert.title.isNotBlank()) {
                AutoSizeText(
                    text = alert.title,
                    color = MaterialTheme.appColors.alertTextColor,
                    maxLines = 2,
                    style = MaterialTheme.sharedTypography.titleStyle,
                )
            }
            // The 4dp spacer belongs to the message, so it also appears above a message that has
            // no title.
            if (alert.message.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                AutoSizeText(
                    text = alert.message,
                    color = MaterialTheme.appColors.alertTextColor,
                    fontSize = 11.sp,
                    maxLines = 3,
                    style = MaterialTheme.sharedTypography.messageStyle,
                )
            }
        }
        // The icon is aligned to the Box's top end, over the text column, and a tap on it runs
        // onDismiss without a ripple.
        Image(
            painter = painterResource(id = R.drawable.x_padded),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.sharedSpacing.vertical,
                    end = MaterialTheme.sharedSpacing.vertical
                )
                .align(Alignment.TopEnd)
                .noRippleClickable(onClick = onDismiss),
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.alertIconTint)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ErrorAlertPreview() {
    // Relies on the defaults, so the colour comes from the alert type and the auto-hide timer is
    // on.
    WarningAlert(alert = AlertUi("Oops", "Something went wrong"))
}

@Composable
fun WarningAlert(
    modifier: Modifier = Modifier,
    alert: AlertUi,
    color: Color = when(alert.type) {
        // The default colour follows the type: neutral and negative types get their own colours,
        // and any other type gets the default alert colour.
        AlertUi.AlertType.NeutralAlertType -> {
            neutralAlertColor
        }
        AlertUi.AlertType.NegativeAlertType -> {
            negativeAlertColor
        }
        else -> defaultAlertColor
     },
    hideAfterDelay: Boolean = true,
    onDismiss: (() -> Unit)? = null,
) {
    // This state is remembered without a key, so passing a new alert does not show the card again
    // once it has been hidden.
    val visible = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    // Hides the alert after HIDE_DELAY_MILLIS while it is visible.
    if (hideAfterDelay) {
        // The effect restarts each time the flag changes, but the timer runs in the composable's
        // own scope, so restarting the effect does not cancel a pending timer.
        LaunchedEffect(key1 = visible.value) {
            if (visible.value) {
                scope.launch {
                    delay(HIDE_DELAY_MILLIS)
                    // This check matters because the user may already have swiped or closed the
                    // card; without it onDismiss would fire a second time.
                    if (visible.value) {
                        visible.value = false
                        onDismiss?.invoke()
                    }
                }
            }
        }
    }

    // An overlay alert is wrapped in FullScreen, while any other alert is laid out where
    // WarningAlert is called.
    if (alert.overlay) {
        FullScreen(
            content = {
                AlertWrapper(
                    modifier = modifier,
                    alert = alert,
                    visible = visible,
                    color = color,
                    onDismiss = onDismiss
                )
            }
        )
    } else {
        AlertWrapper(
            modifier = modifier,
            alert = alert,
            visible = visible,
            color = color,
            onDismiss = onDismiss
        )
    }
}
