/*
 * Draws a profile picture that can be tapped to edit it, sized to the theme's avatar size, with
 * taps going to onClick without a ripple. An AvatarState picks the content: initials with no
 * image, a bitmap held on the device, or an image loaded from a URL. The local and remote cases
 * are wrapped in EditablePictureLayout. A cached bitmap stands in while the remote image loads,
 * and loading dots are drawn over the local bitmap while it is loading.
 */
package com.evsara.shared.presentation.ui.profile.views

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimensions
import com.evsara.shared.presentation.ui.common.styles.appSizes
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.images.NetworkImagePlaceholderLayout
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots

/**
 * The text argument is read only in the NoAvatar branch, so it has no effect when picture is Local
 * or Remote.
 */
@Composable
fun EditPictureLayout(
    modifier: Modifier = Modifier,
    picture: AvatarState,
    onClick: () -> Unit,
    text: String? = null
) {
    // The tap handler sits on the outer Box so a tap anywhere inside the caller's modifier bounds
    // reaches onClick, while the inner Box sets the picture to the avatar size and centers it.
    Box(
        modifier = modifier.noRippleClickable { onClick() }
    ) {
        Box(
            modifier = Modifier
                .size(MaterialTheme.appSizes.avatar),
            contentAlignment = Alignment.Center
        ) {
            when (picture) {
                is AvatarState.NoAvatar -> ProfilePictureLayout(
                    text,
                    null,
                    MaterialTheme.appSizes.avatar,
                    3.dp
                )

                is AvatarState.Local -> EditablePictureLayout(size = 24.dp) {
                    LocalPictureLayout(bitmap = picture.bitmap)
                    // The dots come after the bitmap in the same container, so they are drawn on
                    // top of it, centered, for as long as isLoading stays true.
                    if (picture.isLoading) {
                        LoadingIndicatorDots(
                            animated = true,
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.appColors.primary,
                            dotSize = MaterialTheme.appDimensions.dots.dotSize,
                            dotSpacing = MaterialTheme.appDimensions.dots.dotSpacing
                        )
                    }
                }

                is AvatarState.Remote -> EditablePictureLayout(size = 24.dp) {
                    // The network image also forwards taps to onClick through its own modifier,
                    // and it gets cacheKey along with the url.
                    NetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .noRippleClickable { onClick() },
                        url = picture.url,
                        loadingPlaceholder = {
                            // Show the cached bitmap while the remote image loads, if there is one
                            if (picture.bitmap != null) LocalPictureLayout(
                                bitmap = picture.bitmap
                            )
                            else NetworkImagePlaceholderLayout(CircleShape)
                        },
                        shape = CircleShape,
                        cacheKey = picture.cacheKey
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun EditPicturePreview() {
    // The preview uses the NoAvatar state with two-letter text, so the initials layout is the only
    // branch it shows.
    EditPictureLayout(
        onClick = {},
        text = "JD",
        picture = AvatarState.NoAvatar
    )
}

@Composable
private fun LocalPictureLayout(bitmap: Bitmap) {
    // Crop scales the bitmap until it fills the square and trims the overflow before the circular
    // clip, so a non-square bitmap still fills the circle without being stretched.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
