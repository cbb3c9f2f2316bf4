package com.evsara.shared.presentation.ui.common.views.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.utils.createEnterFromBelow
import com.evsara.shared.presentation.ui.common.utils.createExitToEnd
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

/**
 * Full-screen "bottom sheet" style surface:
 * - Scrim background (tapping it reports [onHidden])
 * - Animated slide-from-bottom content
 * - Optional header slot
 *
 * This is NOT Material3 ModalBottomSheet; it's a custom sheet style built from [ScrimBackgroundLayout]
 * and Compose animations.
 *
 * @param modifier Modifier applied to the box wrapping [content].
 * @param header Optional header area rendered above [content] (e.g., grabber/title row).
 * @param isVisible Mutable visibility state. When false, the composable returns (callbacks still report).
 * @param containerColor Background color of the sheet surface.
 * @param onDismiss Called when the user presses back (if enabled).
 * @param onVisible Called when [isVisible] becomes true.
 * @param onHidden Called when [isVisible] becomes false and when the scrim is tapped.
 * @param spacerHeight Height of the spacer below [content] inside the sheet.
 * @param isBackHandlerEnabled When true, intercepts back press and dismisses.
 * @param isScrimVisible Forwarded to [ScrimBackgroundLayout] scrim visibility.
 * @param content Main sheet body content.
 */
@Composable
fun BottomSheetScreen(
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    containerColor: Color = MaterialTheme.getAppColors().surface,
    onDismiss: (() -> Unit)? = null,
    onVisible: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    spacerHeight: Dp = MaterialTheme.getSharedSpacing().medium,
    isBackHandlerEnabled: Boolean = true,
    isScrimVisible: Boolean = true,
    content: @Composable () -> Unit
) {

    // Keyed on the Boolean value, so this also runs on first composition: a sheet that starts
    // visible reports onVisible once. It sits above the early return below, so it stays composed
    // while hidden and can still report the change to false as onHidden.
    LaunchedEffect(isVisible.value) {
        if (isVisible.value) {
            onVisible?.invoke()
        } else {
            onHidden?.invoke()
        }
    }

    // While hidden, nothing after this point is composed. That means no back handler, no scrim and
    // no sheet. Setting isVisible.value back to true recomposes it all from scratch.
    if (!isVisible.value) {
        return
    }

    // Registered only while visible, because it comes after the early return. onDismiss runs
    // before the state flips, so the caller still sees isVisible.value == true inside it. Flipping
    // to false then restarts the effect above, which calls onHidden on the next composition.
    BackHandler(enabled = isBackHandlerEnabled) {
        onDismiss?.invoke()
        isVisible.value = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Scrim
        ScrimBackgroundLayout(
            alpha = 1f,
            visible = isScrimVisible,
            onTap = { onHidden?.invoke() }
        )

        // Only reached when isVisible.value is true, because the hidden case has already returned
        // above.
        AnimatedVisibility(
            visible = isVisible.value,
            enter = createEnterFromBelow(),
            exit = createExitToEnd()
        ) {
            // The height is capped at 95% of the screen height, so a strip of scrim always stays
            // visible above the sheet. For example, an 800dp-tall screen gives at most 760dp. Only
            // the top corners are rounded, because the sheet sits flush with the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        max = LocalConfiguration.current.screenHeightDp.dp * 0.95f
                    )
                    .background(
                        color = containerColor,
                        shape = RoundedCornerShape(
                            topStart = MaterialTheme.getAppShapes().sheetCorner,
                            topEnd = MaterialTheme.getAppShapes().sheetCorner,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .navigationBarsPadding()
                    .imePadding()
                    // Intercepts touches on the sheet container so taps/scroll don't pass to the scrim.
                    .pointerInput(Unit) {},
            ) {
                // Order inside the surface: the optional header, then the caller's content wrapped
                // in the caller's modifier, then the spacer. The modifier parameter affects only
                // the content box, not the sheet surface.
                header?.let { it() }
                // Content
                Box(modifier = modifier, content = { content() })
                // The spacer is inside the background, so the sheet colour extends below the
                // content by spacerHeight.
                Spacer(modifier = Modifier.height(spacerHeight))
            }
        }
    }
}

/**
 * Convenience overload of [BottomSheetScreen] that provides a title row and optional leading content.
 *
 * @param title Centered title shown in the header.
 * @param leading Optional leading content rendered at the start of the header (e.g., icon button).
 * @param isVisible Visibility state forwarded to [BottomSheetScreen].
 * @param containerColor Sheet background color.
 * @param onDismiss Dismiss callback (back press or X tap).
 * @param onVisible Called when the sheet becomes visible.
 * @param onHidden Called when the sheet becomes hidden.
 * @param spacerHeight Spacer height forwarded to [BottomSheetScreen].
 * @param isBackHandlerEnabled Enables back press dismissal.
 * @param isScrimVisible Scrim visibility forwarded to [BottomSheetScreen].
 * @param content Main content forwarded to [BottomSheetScreen].
 */
@Composable
fun BottomSheetScreen(
    modifier: Modifier = Modifier,
    title: String,
    leading: @Composable (() -> Unit)? = null,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    containerColor: Color = MaterialTheme.getAppColors().surface,
    onDismiss: (() -> Unit)? = null,
    onVisible: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    spacerHeight: Dp = MaterialTheme.getSharedSpacing().medium,
    isBackHandlerEnabled: Boolean = true,
    isScrimVisible: Boolean = true,
    content: @Composable () -> Unit
) {
    // The title and close row are built as the header slot. Every other argument is passed through
    // unchanged, so callbacks behave exactly as in the base overload.
    BottomSheetScreen(
        modifier = modifier,
        header = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.getSharedSpacing().small,
                        top = MaterialTheme.getSharedSpacing().small,
                        bottom = MaterialTheme.getSharedSpacing().large,
                        end = MaterialTheme.getSharedSpacing().small,
                    ),
            ) {
                //filled on left side
                leading?.invoke()
                // Centred in the Box independently of leading and the close icon. The horizontal
                // padding keeps short titles clear of both. The explicit fontSize is passed
                // alongside the titleLarge style.
                AutoSizeText(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            horizontal = MaterialTheme.getSharedSpacing().medium,
                            vertical = 0.dp
                        ),
                    color = MaterialTheme.getAppColors().onSurface,
                    fontSize = 17.sp,
                    style = MaterialTheme.getSharedTypography().titleLarge,
                )

                // The close icon follows the same order as the back press: onDismiss first, then
                // isVisible.value = false, which leads to onHidden through the effect.
                Image(
                    painter = painterResource(R.drawable.ic_x),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(
                            onClick = {
                                onDismiss?.invoke()
                                isVisible.value = false
                            }
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onSurface)
                )
            }
        },
        isVisible = isVisible,
        containerColor = containerColor,
        onDismiss = onDismiss,
        onVisible = onVisible,
        onHidden = onHidden,
        spacerHeight = spacerHeight,
        isBackHandlerEnabled = isBackHandlerEnabled,
        isScrimVisible = isScrimVisible,
        content = content
    )
}

/**
 * Full-screen overlay variant of the titled [BottomSheetScreen]:
 * - Wraps the sheet inside [FullScreen].
 * - Back press handling is disabled by default.
 *
 * @param title Centered title shown in the header.
 * @param leading Optional leading content rendered at the start of the header.
 * @param isVisible Visibility state forwarded to the internal [BottomSheetScreen].
 * @param containerColor Sheet background color.
 * @param onDismiss Dismiss callback (back press or X tap).
 * @param onVisible Called when the sheet becomes visible.
 * @param onHidden Called when the sheet becomes hidden.
 * @param isBackHandlerEnabled Enables back press dismissal.
 * @param modifier Modifier forwarded to [BottomSheetScreen]; defaults to system bars and IME padding.
 * @param content Main content forwarded to [BottomSheetScreen].
 */
@Composable
fun OnTopBottomSheetScreen(
    title: String,
    leading: @Composable (() -> Unit)? = null,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    containerColor: Color = MaterialTheme.getAppColors().surface,
    onDismiss: (() -> Unit)? = null,
    onVisible: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    isBackHandlerEnabled: Boolean = false,
    modifier: Modifier = Modifier
        .systemBarsPadding()
        .imePadding(),
    content: @Composable () -> Unit
) {
    // spacerHeight and isScrimVisible are not forwarded, so the titled overload's defaults apply
    // here. By default this variant also leaves back presses to whatever handles them outside the
    // sheet, because isBackHandlerEnabled defaults to false.
    FullScreen {
        BottomSheetScreen(
            modifier = modifier,
            title = title,
            leading = leading,
            isVisible = isVisible,
            containerColor = containerColor,
            onDismiss = onDismiss,
            onVisible = onVisible,
            onHidden = onHidden,
            isBackHandlerEnabled = isBackHandlerEnabled,
            content = content
        )
    }
}
