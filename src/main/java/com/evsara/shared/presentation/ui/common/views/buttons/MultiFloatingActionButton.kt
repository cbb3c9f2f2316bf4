/*
 * Draws an expandable floating action button: a main circular button toggles a shared
 * MultiFabState, and above it a column of item buttons grows and fades in while it is expanded. A
 * single transition keyed on expandedState drives the item scale, the item alpha and a dimming
 * backdrop color. Callers may pass in their own MutableState to read or set the state from
 * outside; otherwise one is remembered locally. With autoCollapse set, a looping radial glow
 * pulses behind the main button once the transition has come to rest collapsed.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Centres the title and, below it, the optional subtitle, both auto-sized and in the same theme
 * color; it fills both the item buttons and the collapsed main button.
 */
@Composable
private fun FabItemContentLayout(
    modifier: Modifier = Modifier,
    item: MultiFabItem
) {
    Column(
        modifier.padding(bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            item.title,
            style = MaterialTheme.getSharedTypography().labelText.copy(fontSize = 13.sp),
            color = MaterialTheme.getAppColors().themeColor23,
        )
        // A null subtitle leaves the button showing the title alone.
        if (item.subtitle != null)
            AutoSizeText(
                item.subtitle,
                style = MaterialTheme.getSharedTypography().subtitleText,
                color = MaterialTheme.getAppColors().themeColor23
            )
    }
}

/**
 * Item buttons take alpha and scale from the caller, so every item animates in step with the
 * shared transition.
 */
@Composable
private fun MultiFabItemButton(
    item: MultiFabItem,
    alpha: Float,
    scale: Float,
) {
    // Alpha and scale sit ahead of the shadow and background, so the whole circle, shadow
    // included, fades and shrinks as one.
    Box(
        modifier = Modifier
            .alpha(alpha)
            .scale(scale)
            .size(60.dp)
            .shadow(2.dp, CircleShape)
            .background(
                MaterialTheme.getAppColors().themeColor22,
                CircleShape
            )
            .clickable {
                // A null onClick makes the tap do nothing, and tapping an item does not collapse
                // the menu.
                item.onClick?.invoke()
            },
        contentAlignment = Alignment.Center,
    ) {
        FabItemContentLayout(item = item)
    }
}

@Composable
fun MultiFloatingActionButton(
    mainItem: MultiFabItem,
    items: List<MultiFabItem>,
    expandedState: MutableState<MultiFabState> = remember {
        mutableStateOf(MultiFabState.COLLAPSED)
    },
    containerColor: Color = MaterialTheme.getAppColors().themeColor21,
    contentColor: Color = MaterialTheme.getAppColors().themeColor17,
    autoCollapse: Boolean = false
) {

    // targetState flips as soon as expandedState changes, while currentState keeps the old value
    // until every animation of the transition has settled.
    val transition = updateTransition(targetState = expandedState.value, label = "transition")
    // Uses the default spec and goes to 0 when collapsed, so the items shrink to nothing rather
    // than just hiding.
    val scale by transition.animateFloat(label = "scale") {
        if (it == MultiFabState.EXPANDED) 1f else 0f
    }
    
    // A 50 ms tween makes the items fade far faster than they scale.
    val alpha by transition.animateFloat(transitionSpec = {
        tween(50)
    }, label = "alpha") {
        if (it == MultiFabState.EXPANDED) 1f else 0f
    }

    // Despite its name this animates a color, from transparent to black at 70% opacity when
    // expanded.
    val backdropAlpha by transition.animateColor(transitionSpec = {
        spring()
    }, label = "color") {
        if (it == MultiFabState.EXPANDED) {
            Color.Black.copy(alpha = 0.7f)
        } else {
            Color.Transparent
        }

    }

    // Serves as the first gradient stop position, not an opacity: at 0.35 the solid container
    // color fills the inner 35% of the glow's radius, then fades to transparent at the edge.
    var glowAlpha by remember { mutableStateOf(0f) }
    // Reading currentState means the glow starts only after a collapse animation has finished, not
    // the moment the button is tapped.
    val shouldAddGlow = autoCollapse && transition.currentState == MultiFabState.COLLAPSED

    // Pulses the glow around the main button while it stays collapsed
    LaunchedEffect(shouldAddGlow) {
        // When shouldAddGlow turns false the effect's key changes and its coroutine, with the
        // endless animation inside it, is cancelled.
        if (shouldAddGlow) {
            // Each run takes 600 ms, 0 to 0.7 and then back, after a first delay of 600 ms.
            animate(
                initialValue = 0f,
                targetValue = 0.7f,
                animationSpec = infiniteRepeatable(
                    animation = tween(600),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(600)
                )
            ) { value, _ -> glowAlpha = value }
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Keyed on targetState, the backdrop leaves at once when a collapse begins, and tapping it
        // collapses the menu.
        if (transition.targetState == MultiFabState.EXPANDED) {
            Box(
                Modifier
                    .matchParentSize()
                    .background(backdropAlpha)
                    .alpha(alpha)
                    .clickable { expandedState.value = MultiFabState.COLLAPSED }
            )
        }

        Column(
            modifier = Modifier.padding(
                end = MaterialTheme.getSharedSpacing().xLarge,
                bottom = MaterialTheme.getSharedSpacing().large
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items.forEachIndexed { index, fabItem ->
                MultiFabItemButton(item = fabItem, alpha = alpha, scale = scale)
                // Puts space only between items, so two items get exactly one medium gap.
                if (index < items.size - 1) {
                    Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
                }
            }

            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))
            // The 84 dp box is larger than the 60 dp button, leaving a ring where the glow shows.
            Box(modifier = Modifier.size(84.dp), contentAlignment = Alignment.Center) {
                if (shouldAddGlow) {
                    // The last argument to background draws the whole gradient at 40% opacity.
                    Box(
                        modifier = Modifier
                            .background(
                                Brush.radialGradient(
                                    glowAlpha to containerColor,
                                    1f to Color.Transparent
                                ),
                                CircleShape,
                                0.4f
                            )
                            .matchParentSize()
                    )
                }

                FloatingActionButton(
                    onClick = {
                        expandedState.value =
                            if (transition.currentState == MultiFabState.EXPANDED) {
                                MultiFabState.COLLAPSED
                            } else {
                                MultiFabState.EXPANDED
                            }
                    },
                    modifier = Modifier.size(60.dp),
                    shape = CircleShape,
                    containerColor = containerColor,
                    contentColor = contentColor,
                ) {
                    // Follows targetState, so the icon swaps right away instead of waiting for the
                    // animation.
                    when (transition.targetState) {
                        MultiFabState.COLLAPSED -> {
                            FabItemContentLayout(item = mainItem)
                        }

                        MultiFabState.EXPANDED -> {
                            // Turning the plus icon by 45 degrees makes it show as a close mark.
                            Icon(
                                painterResource(id = R.drawable.ic_plus),
                                null,
                                modifier = Modifier
                                    .size(32.dp)
                                    .rotate(45f),
                                tint = MaterialTheme.getAppColors().themeColor23,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * With autoCollapse on, this preview shows the pulsing glow around the main button.
 */
@Preview(showBackground = true)
@Composable
private fun MultiFloatingActionButtonAnimatedPreview() {
    MultiFloatingActionButton(
        mainItem = MultiFabItem("GPS", "SCORE") {},
        items = listOf(
            MultiFabItem("GPS", "SCORE") {},
            MultiFabItem("POST", "SCORE") {},
        ),
        containerColor = AppColors.ThemeColor17,
        autoCollapse = true
    )
}

@Preview
@Composable
private fun MultiFloatingActionButtonPreview() {
    // Uses the default colors and leaves autoCollapse off, so no glow is drawn.
    MultiFloatingActionButton(
        mainItem = MultiFabItem("GPS", "SCORE") {},
        items = listOf(
            MultiFabItem("GPS", "SCORE") {},
            MultiFabItem("POST", "SCORE") {},
        ))
}
