/*
 * Shows one image full screen with pinch zoom and a close control that calls onDismiss. The image
 * is loaded asynchronously through Coil, and the painter is drawn inside ZoomableImage. A Box
 * stacks three layers in order: a scrim, the zoomable image, then a top bar holding the close
 * button. The whole screen sits inside AnimatedVisibility with NavTransitions enter and exit
 * specs. Closing is left to the caller through onDismiss, since the screen keeps no visibility
 * state of its own.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.utils.NavTransitions
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.zoomable.OverZoomConfig
import com.evsara.shared.presentation.ui.common.views.images.zoomable.ZoomableImage
import com.evsara.shared.presentation.ui.common.views.images.zoomable.rememberZoomState
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

@Preview
@Composable
private fun FullImagePreview() {
  FullImageScreen(
    image = "",
    onDismiss = {}
  )
}

/**
 * image is the data handed to the Coil request; onDismiss is called only from the close control.
 */
@Composable
fun FullImageScreen(
  image: String,
  onDismiss: () -> Unit
) {
  AnimatedVisibility(
    visible = true,
    enter = NavTransitions.createEnterFromBelow(),
    exit = NavTransitions.createExitToEnd()
  ) {
    FullScreen {
      //region CONTENT
      Box {
        // It is drawn first in the Box, so the zoomable image and the close control are layered
        // above it.
        ScrimBackgroundLayout(color = AppColors.ThemeColor7)
        // Builds a remembered Coil request from the current Context and image, with crossfade on
        // so the loaded picture fades in instead of appearing abruptly.
        val imageLoader = rememberAsyncImagePainter(
          ImageRequest.Builder(LocalContext.current).data(data = image)
            .apply(block = {
              crossfade(true)
            }).build(),
        )
        // Scale is limited to the range 1f to 6f, so the image can be enlarged up to six times but
        // never pinched below its starting scale.
        ZoomableImage(
          modifier = Modifier.fillMaxSize(),
          zoomState = rememberZoomState(
            minScale = 1f,
            maxScale = 6f,
            overZoomConfig = OverZoomConfig(1f, 1f)
          ),
          zoomEnabled = true
        ) {
          // contentDescription is null, so accessibility services get no description of the image.
          Image(
            painter = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null
          )
        }
        // The strip's height and top padding come from the theme, and TopEnd alignment places the
        // close control in the top-end corner.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.sizes.topBarHeight)
            .padding(top = MaterialTheme.spacing.topBarTopPadding),
          contentAlignment = Alignment.TopEnd
        ) {
          // A 60dp tap target with no ripple; tapping it calls onDismiss.
          Box(
            modifier = Modifier
              .size(60.dp)
              .noRippleClickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
          ) {
            // The close icon is tinted with the theme's closeIconTint, and its end padding keeps
            // it off the screen edge.
            Image(
              painter = painterResource(id = R.drawable.ic_x),
              contentDescription = null,
              modifier = Modifier.padding(end = MaterialTheme.spacing.closeIconEndPadding),
              colorFilter = ColorFilter.tint(MaterialTheme.appColors.closeIconTint)
            )
          }
        }
      }
      //endregion CONTENT
    }
  }
}
