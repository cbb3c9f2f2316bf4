/*
 * Draws a full-screen splash that switches on a LoadState. A Loading state shows a looping Lottie
 * animation above its description text, and the text cross-fades whenever the description changes.
 * The Initial state shows an internet-error message with a retry button. Any other state leaves
 * the centred box empty. SplashLayout is the only public entry and picks one of the two private
 * layouts, passing the colours straight through, while enabled and onRetryClick reach only the
 * retry button.
 */
package com.evsara.shared.presentation.ui.splash.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import ui.state.LoadState

@Composable
fun SplashLayout(
    viewState: LoadState,
    enabled: Boolean,
    contentColor: Color,
    textColor: Color,
    onRetryClick: () -> Unit,
) {
    // The Column inside has no size of its own, so Center alignment matters for the error layout:
    // it only fills the width, so it ends up vertically centred on screen.
    Box(
        modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column {
            // Loading is matched by type because its description is read below, while Initial is
            // matched by equality as a single value.
            when (viewState) {
                is LoadState.Loading -> {
                    LoadingLayout(viewState, contentColor, textColor)
                }
                LoadState.Initial -> {
                    ErrorLayout(contentColor, textColor, enabled, onRetryClick)
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun LoadingLayout(loading: LoadState.Loading, backgroundColor: Color, textColor: Color) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = MaterialTheme.getSharedSpacing().verticalSpacing),
        verticalArrangement =  Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition is null until the raw resource has been parsed, and
        // rememberLottieComposition keeps it across recompositions so the file is not reloaded.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.hole_in_one_animation))

        // IterateForever makes progress cycle from 0 to 1 endlessly for as long as this layout
        // stays in composition.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )

        // Progress is passed as a lambda, so the per-frame value is read when the animation draws
        // rather than when this Column recomposes. The 235 by 110 dp box includes the bottom
        // padding, and FillWidth scales the animation to the box width.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.width(235.dp)
                .height(110.dp).padding(bottom = MaterialTheme.getSharedSpacing().verticalSpacing),
            contentScale = ContentScale.FillWidth,
        )

        // The transition is keyed on the description string. When it changes, for example from one
        // status message to the next, the old text fades out while the new one fades in. A new
        // Loading state with an equal string does not restart the transition.
        AnimatedContent(
            targetState = loading.description,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.getSharedSpacing().horizontalSpacing),
        ) { targetState ->
            Text(
                text = targetState,
                color = textColor,
                style = MaterialTheme.getSharedTypography().statusStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun ErrorLayout(
    contentColor: Color,
    textColor: Color,
    enabled: Boolean,
    onRetryClick: () -> Unit,
) {
    // Unlike the loading layout, this column only fills the width and wraps its height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(28.dp),
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.General_InternetError_Title),
            color = textColor,
            style = MaterialTheme.getSharedTypography().titleStyle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.General_InternetError_Message),
            color = textColor,
            style = MaterialTheme.getSharedTypography().bodyStyle,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The same background and content colours are given for the initial, disabled and pressed
        // states, so the button's colours do not change with those states.
        TextButton(
            text = stringResource(R.string.General_InternetError_RetryBtn),
            onClick = onRetryClick,
            colors = ButtonColors.Colors(
                initialBackgroundColor = contentColor,
                disabledBackgroundColor = contentColor,
                pressedBackgroundColor = contentColor,
                initialContentColor = textColor,
                disabledContentColor = textColor,
                pressedContentColor = textColor,
            ),
            enabled = enabled,
            contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().horizontalSpacing),
        )
    }
}

/**
 * The preview renders SplashLayout once for each state supplied by SplashMessagesPreviewProvider,
 * with the retry button disabled and a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun SplashLayoutPreview(
    @PreviewParameter(SplashMessagesPreviewProvider::class) viewState: LoadState,
) = SplashLayout(viewState, false, Color.White, AppColors.ThemeColor4, {})
