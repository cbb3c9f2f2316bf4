/*
 * Builds the app's Compose buttons (image, outlined, borderless secondary and filled text
 * variants) on top of Material buttons or a plain clickable box. Each one remembers a click
 * timestamp and an interaction source, routes clicks through ThrottledClick with that timestamp,
 * and observes the pressed state to pick its colours. Two private helpers turn the pressed flag,
 * the enabled flag and a ButtonColors.Colors into a background or content colour, with pressed
 * taking precedence over disabled. While loading, each button cross-fades its content out and a
 * LoadingIndicatorDots in, using alpha only, so the content keeps its layout space and the button
 * does not resize. TextButton only builds an optional icon slot and forwards everything to
 * TextButtonContent.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material.OutlinedButton as MaterialOutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.ThrottledClick
import com.evsara.shared.presentation.ui.common.utils.darkenColor
import com.evsara.shared.presentation.ui.common.utils.lightenColor
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Filled button showing only a tinted drawable. The same pressed/enabled colour pair tints the
 * image and fills the container. While loading, the image fades out and a dot indicator fades in.
 * Loading does not change the enabled flag passed to Button, so clicks still reach ThrottledClick
 * while the dots are showing.
 */
@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes image: Int,
    buttonStyle: ButtonColors.Colors,
    enabled: Boolean = true,
    loading: Boolean = false,
    dimens: ButtonDimens.Dimens = MaterialTheme.appShapes.buttonDimens
) {
    // Remembered so the last-click timestamp survives recomposition and ThrottledClick can compare
    // successive clicks against it.
    val lastClickTime = remember { mutableStateOf(0L) }
    // Passed to Button so that collectIsPressedAsState below sees the same press events the button
    // produces.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val contentColor = getContentColorByState(isPressed, enabled, buttonStyle)
    // disabledContainerColor below reuses this value, which the helper already resolves to
    // disabledBackgroundColor when enabled is false.
    val backgroundColor = getBackgroundColorByState(isPressed, enabled, buttonStyle)
    val shape = RoundedCornerShape(dimens.cornerRadius)

    // Cross-fades the content and the loading indicator.
    val contentAlpha by animateFloatAsState(targetValue = if (loading) 0f else 1f)
    // The two alphas always move in opposite directions, so one layer fades out while the other
    // fades in.
    val loadingAlpha by animateFloatAsState(targetValue = if (loading) 1f else 0f)

    Button(
        onClick = { ThrottledClick.throttledClick(lastClickTime, onClick) },
        modifier = modifier.height(dimens.height).padding(0.dp),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = backgroundColor,
            disabledContentColor = buttonStyle.disabledContentColor
        ),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The indicator exists only while loading is true. It fades in, but it is removed at
            // once when loading turns false, while the image fades back in.
            if (loading) {
                LoadingIndicatorDots(
                    animated = loading,
                    modifier = Modifier.graphicsLayer {
                        this.alpha = loadingAlpha
                    },
                    color = buttonStyle.disabledContentColor,
                    dotSize = dimens.loadingIndicatorSize,
                    dotSpacing = dimens.loadingIndicatorSpacing,
                )
            }

            // The image is hidden by alpha rather than removed, so the button keeps the image's
            // size while the dots are shown.
            Box(
                modifier = Modifier.graphicsLayer {
                    this.alpha = contentAlpha
                }
            ) {
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
        }
    }
}


/**
 * Bordered button with transparent fill by default. Its single stroke colour comes from the
 * background-colour helper and is used for the border, the Material content colour, the icon tint,
 * and the text unless textColor overrides it. Like ImageButton, loading only swaps what is visible
 * and does not block clicks.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonStyle: ButtonColors.Colors,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    dimens: ButtonDimens.Dimens = MaterialTheme.appShapes.buttonDimens,
    backgroundColor: Color = Color.Transparent,
    textColor: Color? = null,
    loading: Boolean = false,
) {
    val lastClickTime = remember { mutableStateOf(0L) }

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Background colours serve as the outline colour here, so pressed and disabled states recolour
    // the border and content rather than fill the container.
    val strokeColor = getBackgroundColorByState(isPressed, enabled, buttonStyle)
    val shape = RoundedCornerShape(dimens.cornerRadius)

    val contentAlpha by animateFloatAsState(targetValue = if (loading) 0f else 1f)
    val loadingAlpha by animateFloatAsState(targetValue = if (loading) 1f else 0f)

    // Uses the Material 2 OutlinedButton and its ButtonDefaults, unlike the Material 3 buttons
    // elsewhere in this file.
    MaterialOutlinedButton(
        onClick = { ThrottledClick.throttledClick(lastClickTime, onClick) },
        modifier = modifier.height(dimens.height).padding(0.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        border = BorderStroke(2.dp, strokeColor),
        colors = MaterialButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = strokeColor,
            disabledContentColor = buttonStyle.disabledBackgroundColor
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Always composed, unlike in ImageButton; with loading false it is fully transparent
            // and is told not to animate.
            LoadingIndicatorDots(
                animated = loading,
                modifier = Modifier.graphicsLayer {
                    this.alpha = loadingAlpha
                },
                color = buttonStyle.disabledContentColor,
                dotSize = dimens.loadingIndicatorSize,
                dotSpacing = dimens.loadingIndicatorSpacing,
            )

            Box(
                modifier = Modifier.graphicsLayer {
                    this.alpha = contentAlpha
                }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    icon?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            alignment = Alignment.Center,
                            colorFilter = ColorFilter.tint(strokeColor)
                        )
                        Spacer(Modifier.width(9.dp))
                    }
                    // Text falls back to the stroke colour when textColor is null, so by default
                    // it follows the pressed and disabled states.
                    AutoSizeText(
                        text = text,
                        color = textColor ?: strokeColor,
                        fontSize = dimens.textSize,
                        maxLines = 2,
                        style = MaterialTheme.appTypography.button
                    )
                }
            }
        }
    }
}


/**
 * Text-only button with no container, built on a Box with noRippleClickable instead of a Material
 * button. Colour state comes from textColor, not from a ButtonColors style. Pressed darkens it and
 * disabled lightens it by 0.5. Clicks are blocked both when disabled and while loading.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    textColor: Color = MaterialTheme.appColors.secondaryButtonText,
    textStyle: TextStyle = MaterialTheme.appTypography.secondaryButton,
    textAlign: TextAlign = TextAlign.Center,
    fontSize: TextUnit = 15.sp,
    loading: Boolean = false,
    maxLines: Int = 2,
    loadingIndicatorSize: Dp = MaterialTheme.appShapes.secondaryButtonDimens.loadingIndicatorSize,
    loadingIndicatorSpacing: Dp = MaterialTheme.appShapes.secondaryButtonDimens.loadingIndicatorSpacing,
    loadingIndicatorColor: Color = MaterialTheme.appColors.secondaryButtonLoadingIndicator,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val lastClickTime = remember { mutableStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressed is checked before disabled, so the first matching state wins. For example, isPressed
    // true with enabled false yields the darkened colour.
    val contentColor = when {
        isPressed -> textColor.darkenColor()
        !enabled -> textColor.lightenColor(0.5f)
        else -> textColor
    }

    val contentAlpha by animateFloatAsState(targetValue = if (loading) 0f else 1f)
    val loadingAlpha by animateFloatAsState(targetValue = if (loading) 1f else 0f)

    Box(
        modifier = modifier
            .padding(contentPadding)
            .noRippleClickable(interactionSource = interactionSource, enabled = enabled && !loading) {
                ThrottledClick.throttledClick(lastClickTime, onClick)
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.graphicsLayer {
                this.alpha = contentAlpha
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(textColor)
                )
                Spacer(Modifier.width(8.dp))
            }

            AutoSizeText(
                text = text,
                color = contentColor,
                fontSize = fontSize,
                textAlign = textAlign,
                maxLines = maxLines,
                style = textStyle
            )
        }

        // Drawn after the Row in the same centred Box, so the dots sit on top of the transparent
        // content.
        LoadingIndicatorDots(
            animated = loading,
            modifier = Modifier.graphicsLayer {
                this.alpha = loadingAlpha
            },
            color = loadingIndicatorColor,
            dotSize = loadingIndicatorSize,
            dotSpacing = loadingIndicatorSpacing,
        )
    }
}


/**
 * Thin wrapper that turns an optional drawable into a leading composable and delegates to
 * TextButtonContent. colors, isLoading and size default to buttonStyle, loading and dimens, and
 * only the later names are forwarded. Passing both therefore lets the later one win; for example,
 * loading = false with isLoading = true shows the loading state.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonStyle: ButtonColors.Colors = MaterialTheme.buttonColors.primary,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    loading: Boolean = false,
    dimens: ButtonDimens.Dimens = MaterialTheme.appShapes.buttonDimens,
    contentPadding: PaddingValues = PaddingValues(2.dp),
    textStyle: TextStyle = MaterialTheme.appTypography.button,
    colors: ButtonColors.Colors = buttonStyle,
    isLoading: Boolean = loading,
    size: ButtonDimens.Dimens = dimens,
    shape: Shape = RoundedCornerShape(size.cornerRadius),
) {
    // Built only when an icon id is given. A null slot makes TextButtonContent render no leading
    // content and no spacer.
    val leadingContent: (@Composable () -> Unit)? = if (icon != null) {
        {
            Row {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(colors.initialContentColor)
                )
                Spacer(Modifier.width(9.dp))
            }
        }
    } else {
        null
    }

    TextButtonContent(
        modifier = modifier,
        onClick = onClick,
        text = text,
        buttonStyle = colors,
        enabled = enabled,
        leadingContent = leadingContent,
        loading = isLoading,
        dimens = size,
        contentPadding = contentPadding,
        textStyle = textStyle,
        shape = shape,
    )
}


/**
 * Shared body for text buttons. It is a Material 3 TextButton coloured like a filled button, with
 * optional composables before and after auto-sized text. It combines enabled and loading into the
 * Material enabled flag, while colour selection still uses enabled alone.
 */
@Composable
fun TextButtonContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonStyle: ButtonColors.Colors,
    enabled: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    textPadding: PaddingValues = PaddingValues(horizontal = MaterialTheme.spacing.medium),
    loading: Boolean = false,
    dimens: ButtonDimens.Dimens = MaterialTheme.appShapes.buttonDimens,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = MaterialTheme.appTypography.button,
    maxLines: Int = 2,
    shape: Shape = RoundedCornerShape(dimens.cornerRadius),
) {
    val contentAlpha by animateFloatAsState(targetValue = if (loading) 0f else 1f)
    val loadingAlpha by animateFloatAsState(targetValue = if (loading) 1f else 0f)

    val lastClickTime = remember { mutableStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val contentColor = getContentColorByState(isPressed, enabled, buttonStyle)
    val backgroundColor = getBackgroundColorByState(isPressed, enabled, buttonStyle)

    // Gets the filled-button colour set from ButtonDefaults.buttonColors even though the component
    // is a TextButton, so the container is actually painted with backgroundColor.
    MaterialTextButton(
        onClick = { ThrottledClick.throttledClick(lastClickTime, onClick) },
        modifier = modifier.height(dimens.height).padding(0.dp),
        enabled = enabled && !loading,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = backgroundColor,
            disabledContentColor = buttonStyle.disabledContentColor
        ),
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        Box(contentAlignment = Alignment.Center) {
            LoadingIndicatorDots(
                animated = loading,
                modifier = Modifier.graphicsLayer {
                    this.alpha = loadingAlpha
                },
                color = buttonStyle.disabledContentColor,
                dotSize = dimens.loadingIndicatorSize,
                dotSpacing = dimens.loadingIndicatorSpacing,
            )

            Box(
                modifier = Modifier.graphicsLayer {
                    this.alpha = contentAlpha
                }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Slots are invoked inside the faded Row, so leading and trailing content
                    // disappear together with the text while loading.
                    leadingContent?.invoke()

                    AutoSizeText(
                        text = text,
                        modifier = Modifier.padding(textPadding),
                        color = contentColor,
                        fontSize = dimens.textSize,
                        textAlign = TextAlign.Center,
                        maxLines = maxLines,
                        style = textStyle
                    )

                    trailingContent?.invoke()
                }
            }
        }
    }
}

/**
 * Resolves the container or stroke colour. Pressed beats disabled, which beats initial. The result
 * is remembered per combination of the three inputs and recomputed only when one of them changes.
 */
@Composable
    private fun getBackgroundColorByState(isPressed: Boolean, enabled: Boolean, buttonStyle: ButtonColors.Colors): Color = remember(isPressed, enabled, buttonStyle) {
        mutableStateOf(
            when {
                isPressed -> buttonStyle.pressedBackgroundColor
                !enabled -> buttonStyle.disabledBackgroundColor
                else -> buttonStyle.initialBackgroundColor
            }
        )
    }.value

/**
 * Resolves the content colour with the same precedence and caching as getBackgroundColorByState,
 * reading the matching pressed, disabled and initial content fields of the style.
 */
@Composable
    private fun getContentColorByState(isPressed: Boolean, enabled: Boolean, buttonStyle: ButtonColors.Colors): Color = remember(isPressed, enabled, buttonStyle) {
        mutableStateOf(
            when {
                isPressed -> buttonStyle.pressedContentColor
                !enabled -> buttonStyle.disabledContentColor
                else -> buttonStyle.initialContentColor
            }
        )
    }.value
