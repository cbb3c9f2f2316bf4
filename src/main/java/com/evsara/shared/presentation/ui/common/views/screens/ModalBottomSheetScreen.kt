/*
 * Bottom-sheet screens that open already expanded, with a header (a title and a close control)
 * drawn over the sheet's content. GenericModalBottomSheetScreen does the work; the other
 * composables only build header variants and padding, then delegate to it. Visibility is driven
 * two ways: the caller flips isSheetVisible, or the user taps the close control, and both paths
 * run hide() and then ensureDismissCalled. Two snapshot observers turn the sheet state into
 * callbacks: onDismiss fires when the target becomes Hidden, and onClose fires once the sheet has
 * settled Hidden. When isClosable is false, every state change is rejected, and onDismiss comes
 * only from the delayed call in ensureDismissCalled.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor18
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Delegates to ModalBottomSheetScreenWithXButtonAndContentPadding, so the content receives its
 * padding as a receiver and must apply it itself. The only difference is the height limit built
 * from heightFraction.
 */
@Composable
fun FullHeightModalBottomSheetScreenWithXButton(
    title: String,
    modifier: Modifier = Modifier,
    closeAlignment: Alignment = Alignment.CenterEnd,
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    heightFraction: Float = 0.95f,
    contentPadding: PaddingValues = PaddingValues(
        top = MaterialTheme.sharedDimens.sheetHeaderHeight,
        bottom = MaterialTheme.sharedSpacing.horizontal,
    ),
    content: @Composable PaddingValues.() -> Unit,
) {
    // fillMaxHeight sits after the inset paddings in the sheet modifier chain, so the fraction
    // applies to the height left over. For example, with 800dp available and a 48dp navigation
    // bar, 0.95 gives 752 × 0.95 ≈ 714dp.
    ModalBottomSheetScreenWithXButtonAndContentPadding(
        title = title,
        modifier = modifier,
        closeAlignment = closeAlignment,
        isSheetVisible = isSheetVisible,
        isClosable = isClosable,
        applyImePadding = applyImePadding,
        onClose = onClose,
        onDismiss = onDismiss,
        contentModifier = Modifier.fillMaxHeight(heightFraction),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Core sheet. title and close are placed in a header box laid over the top of content, and content
 * receives contentPadding as a parameter. modifier styles the sheet's content box, not the whole
 * layout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenericModalBottomSheetScreen(
    // Main Modifiers
    modifier: Modifier = Modifier,
    // Custom Header
    title: @Composable BoxScope.() -> Unit,
    close: @Composable BoxScope.() -> Unit,
    // Bottom Sheet Properties
    sheetShape: Shape = RoundedCornerShape(
        topStart = MaterialTheme.sharedDimens.sheetCornerRadius,
        topEnd = MaterialTheme.sharedDimens.sheetCornerRadius,
    ),
    closeAlignment: Alignment = Alignment.CenterEnd,
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(
        top = MaterialTheme.sharedDimens.sheetHeaderHeight,
        bottom = MaterialTheme.sharedSpacing.horizontal,
    ),
    contentModifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // skipHalfExpanded means show() and hide() move only between Expanded and Hidden, with no
    // middle stop.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            // A sheet that is not closable rejects every state change
            confirmValueChange = { isClosable },
            skipHalfExpanded = true
        )
    // The close button's hide runs in this scope, so it is cancelled if the sheet leaves
    // composition mid-animation.
    val scope = rememberCoroutineScope()
    // Keyed on isClosable and onDismiss, so the close click and the visibility effect always call
    // the lambda built from the latest values.
    val ensureDismissCalled: suspend () -> Unit = remember<suspend () -> Unit>(isClosable, onDismiss) {
        {
            // Closable sheets report the dismiss through the state observer below
            if (!isClosable) {
                // delay is cancellable. If the calling coroutine is cancelled within this second
                // (for example, isSheetVisible flips again), onDismiss is not called.
                delay(1000)
                onDismiss?.invoke()
            }
        }
    }

    // Re-runs each time isSheetVisible flips. show() and hide() suspend until the animation ends,
    // so ensureDismissCalled runs only after the hide has finished. A new change of isSheetVisible
    // cancels the animation that is still running. A sheet already bound for Expanded (as it starts)
    // is not shown again: before its first layout, as in a FullScreen window, show() finds no
    // Expanded anchor and hides it.
    LaunchedEffect(key1 = isSheetVisible) {
        if (isSheetVisible) {
            if (sheetState.targetValue != ModalBottomSheetValue.Expanded) sheetState.show()
        } else {
            sheetState.hide()
            ensureDismissCalled()
        }
    }
    // targetValue turns Hidden as soon as a hide starts, whether by hide(), a swipe down or a
    // scrim tap. On a closable sheet, onDismiss therefore fires at the start of the animation. The
    // mapped flow starts as false because the sheet opens Expanded, and distinctUntilChanged gives
    // one call for each move into Hidden. If the sheet is shown and hidden again, onDismiss fires
    // again.
    LaunchedEffect(key1 = sheetState) {
        snapshotFlow {
            sheetState.targetValue
        }.map { it == ModalBottomSheetValue.Hidden }
            .distinctUntilChanged()
            .collectLatest { isHidden ->
                if (isHidden) {
                    onDismiss?.invoke()
                }
            }
    }
    // currentValue becomes Hidden only after the hide animation settles. So for a closable sheet,
    // onClose runs after onDismiss, once per settled close.
    LaunchedEffect(key1 = sheetState) {
        snapshotFlow {
            sheetState.currentValue
        }.map { it == ModalBottomSheetValue.Hidden }
            .distinctUntilChanged()
            .collectLatest { isHidden ->
                if (isHidden) {
                    onClose?.invoke()
                }
            }
    }

    // The layout's main content slot is an empty lambda, so only the scrim and the sheet are
    // drawn.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetContentColor = Color.White,
        scrimColor = ThemeColor18,
        sheetContent = {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .then(if (applyImePadding) Modifier.imePadding() else Modifier)
                    .then(contentModifier),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // content is placed first, and the header box below is placed over it. The default
                // top padding of sheetHeaderHeight keeps content from starting under the header.
                content(contentPadding)
                // The header is at least sheetHeaderHeight tall, which matches the default top
                // contentPadding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = MaterialTheme.sharedDimens.sheetHeaderHeight)
                        .padding(horizontal = MaterialTheme.sharedSpacing.small)
                        .align(Alignment.TopCenter)
                ) {
                    // The title is centred in the header, whatever closeAlignment is.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = MaterialTheme.sharedSpacing.horizontal)
                    ) {
                        title()
                    }
                    // With the default CenterEnd, the close control sits at the right end of the
                    // header, vertically centred.
                    Box(
                        modifier = Modifier
                            .align(closeAlignment)
                            .noRippleClickable {
                                // Takes the same hide-then-ensureDismissCalled path as setting
                                // isSheetVisible to false.
                                scope.launch {
                                    sheetState.hide()
                                    ensureDismissCalled()
                                }
                            }
                    ) { close() }
                }
            }
        }
    ) {
    }
}

/**
 * Variant for content that does not take a padding parameter: the padding is applied by a wrapping
 * Box.
 */
@Composable
fun GenericModalBottomSheetScreenWithContentPadding(
    // Main Modifiers
    modifier: Modifier = Modifier,
    // Custom Header
    title: @Composable BoxScope.() -> Unit,
    close: @Composable BoxScope.() -> Unit,
    // Bottom Sheet Properties
    sheetShape: Shape = RoundedCornerShape(
        topStart = MaterialTheme.sharedDimens.sheetCornerRadius,
        topEnd = MaterialTheme.sharedDimens.sheetCornerRadius,
    ),
    closeAlignment: Alignment = Alignment.CenterEnd,
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        top = MaterialTheme.sharedDimens.sheetHeaderHeight,
        bottom = MaterialTheme.sharedSpacing.horizontal,
    ),
    content: @Composable () -> Unit,
) {
    GenericModalBottomSheetScreen(
        modifier = modifier,
        title = title,
        close = close,
        sheetShape = sheetShape,
        closeAlignment = closeAlignment,
        isSheetVisible = isSheetVisible,
        isClosable = isClosable,
        applyImePadding = applyImePadding,
        onClose = onClose,
        onDismiss = onDismiss,
        contentPadding = contentPadding,
        contentModifier = contentModifier,
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // content is measured inside the padded Box, so it starts below the header and
                // ends above the bottom padding.
                content()
            }
        },
    )
}

/**
 * Text close control. sheetShape and closeAlignment are not passed through, so the core sheet's
 * default shape and CenterEnd placement apply.
 */
@Composable
fun ModalBottomSheetScreenWithCloseButton(
    title: String,
    modifier: Modifier = Modifier,
    closeText: String = stringResource(id = R.string.General_Close),
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        top = MaterialTheme.sharedDimens.sheetHeaderHeight,
        bottom = MaterialTheme.sharedSpacing.horizontal,
    ),
    content: @Composable () -> Unit,
) {
    // closeText defaults to the shared close string resource. The title is an AutoSizeText at 17sp
    // using the shared title style.
    GenericModalBottomSheetScreenWithContentPadding(
        modifier = modifier,
        title = {
            AutoSizeText(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = MaterialTheme.sharedSpacing.horizontal),
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 17.sp,
                style = MaterialTheme.sharedTypography.title,
            )
        },
        close = {
            AutoSizeText(
                text = closeText,
                color = MaterialTheme.appColors.primary,
                style = MaterialTheme.sharedTypography.button,
            )
        },
        isSheetVisible = isSheetVisible,
        isClosable = isClosable,
        applyImePadding = applyImePadding,
        onClose = onClose,
        onDismiss = onDismiss,
        contentModifier = contentModifier,
        contentPadding = contentPadding,
        content = content,

    )
}

/**
 * X-icon variant. contentModifier has no default here, so callers must supply one. contentPadding
 * is not forwarded, so the core default reaches the content as its receiver, unapplied.
 */
@Composable
fun ModalBottomSheetScreenWithXButton(
    title: String,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RoundedCornerShape(
        topStart = MaterialTheme.sharedDimens.sheetCornerRadius,
        topEnd = MaterialTheme.sharedDimens.sheetCornerRadius,
    ),
    closeAlignment: Alignment = Alignment.CenterEnd,
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentModifier: Modifier,
    contentColor: Color = MaterialTheme.appColors.textPrimary,
    content: @Composable PaddingValues.() -> Unit,
) {
    // A lambda with a PaddingValues receiver satisfies the core's (PaddingValues) -> Unit
    // parameter, so content is passed as it is. The icon is tinted with contentColor, the same
    // color as the title.
    GenericModalBottomSheetScreen(
        modifier = modifier,
        title = {
            AutoSizeText(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = MaterialTheme.sharedSpacing.horizontal),
                color = contentColor,
                fontSize = 17.sp,
                style = MaterialTheme.sharedTypography.title,
            )
        },
        close = {
            Image(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor)
            )
        },
        sheetShape = sheetShape,
        closeAlignment = closeAlignment,
        isSheetVisible = isSheetVisible,
        isClosable = isClosable,
        applyImePadding = applyImePadding,
        onClose = onClose,
        onDismiss = onDismiss,
        contentModifier = contentModifier,
        content = content,
    )
}


/**
 * Same X-icon header as ModalBottomSheetScreenWithXButton, but contentPadding is forwarded and
 * contentModifier has a default. The content still has to apply the padding it receives.
 */
@Composable
fun ModalBottomSheetScreenWithXButtonAndContentPadding(
    title: String,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RoundedCornerShape(
        topStart = MaterialTheme.sharedDimens.sheetCornerRadius,
        topEnd = MaterialTheme.sharedDimens.sheetCornerRadius,
    ),
    closeAlignment: Alignment = Alignment.CenterEnd,
    isSheetVisible: Boolean = true,
    isClosable: Boolean = true,
    applyImePadding: Boolean = true,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        top = MaterialTheme.sharedDimens.sheetHeaderHeight,
        bottom = MaterialTheme.sharedSpacing.horizontal,
    ),
    contentColor: Color = MaterialTheme.appColors.textPrimary,
    content: @Composable PaddingValues.() -> Unit,
) {
    GenericModalBottomSheetScreen(
        modifier = modifier,
        title = {
            AutoSizeText(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = MaterialTheme.sharedSpacing.horizontal),
                color = contentColor,
                fontSize = 17.sp,
                style = MaterialTheme.sharedTypography.title,
            )
        },
        close = {
            Image(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor)
            )
        },
        sheetShape = sheetShape,
        closeAlignment = closeAlignment,
        isSheetVisible = isSheetVisible,
        isClosable = isClosable,
        applyImePadding = applyImePadding,
        onClose = onClose,
        onDismiss = onDismiss,
        contentPadding = contentPadding,
        contentModifier = contentModifier,
        content = content,
    )
}
