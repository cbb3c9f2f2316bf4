/*
 * Draws a circular profile avatar with a small edit badge over its top-end corner.
 * ProfilePictureLayout picks one of three contents: a network image when imageUrl is non-blank,
 * otherwise a gradient-bordered circle holding the initials, or a camera icon when the initials
 * are blank too. Each branch passes its content to EditablePictureLayout, which stacks that
 * content and the badge in one Box. The badge size and the glow thickness are derived from the
 * avatar size and the border width.
 */
package com.evsara.shared.presentation.ui.profile.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.gradientBorder
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Badge insets scale with the badge size: the default 16dp gives 1dp of top padding and 2dp of end
 * padding.
 */
@Composable
fun EditablePictureLayout(
    size: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // The Box draws children in order, so content goes first and the badge after it stays on top.
    Box {
        content()
        // Edit badge drawn over the top-end corner of the content
        Image(
            painter = painterResource(R.drawable.ic_edit_circle),
            contentDescription = null,
            modifier = Modifier
                .padding(top = size / 16, end = size / 8)
                .size(size)
                .background(
                    MaterialTheme.getAppColors().background,
                    shape = CircleShape
                )
                .align(Alignment.TopEnd),
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().iconTint)
        )
    }
}

@Composable
fun ProfilePictureLayout(
    initials: String?,
    imageUrl: String?,
    size: Dp = MaterialTheme.getAppDimensions().avatarSize,
    borderWidth: Dp = 2.dp
) {
    // Keyed on borderWidth so the value is only recomputed when it changes; the default 2dp gives
    // an 8dp glow spread and intensity.
    val glowThickness = remember(borderWidth) { borderWidth * 4 }
    // The badge is a fixed fraction of the avatar, so a 60dp avatar gets a 16dp badge.
    val editSize = remember(size) { size / 3.75f }
    // A null URL and a blank one such as "" both fall through to the bordered fallback.
    if (imageUrl.isNullOrBlank().not()) {
        EditablePictureLayout(size = editSize) {
            NetworkImageWithPlaceholder(
                imageUrl = imageUrl,
                shape = CircleShape,
                key = "profile_picture_key",
                modifier = Modifier.size(size)
            )
        }
    } else {
        EditablePictureLayout(size = editSize) {
            // gradientBorder comes before clip in the chain, so the glow is not cut by the circle
            // clip, while the inner content is clipped and inset by 2dp.
            Box(
                modifier = Modifier
                    .size(size)
                    .gradientBorder(
                        colors = MaterialTheme.getAppColors().accent,
                        shape = CircleShape,
                        strokeWidth = borderWidth,
                        spread = glowThickness,
                        glowIntensity = glowThickness
                    )
                    .clip(CircleShape)
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                if (!initials.isNullOrBlank()) {
                    // AutoSizeText shrinks the initials to fit, with 24sp as the upper limit.
                    AutoSizeText(
                        text = initials,
                        color = MaterialTheme.getAppColors().accent,
                        maxFontSize = 24.sp,
                        style = MaterialTheme.getSharedTypography().titleLarge
                    )
                } else {
                    // The camera icon spans half the avatar width.
                    Image(
                        painter = painterResource(R.drawable.camera),
                        contentDescription = null,
                        modifier = Modifier.width(size / 2),
                        colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().accent)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun ProfilePicturePreview() {
    // The blank URL with non-blank initials previews the initials branch.
    ProfilePictureLayout("JD", "")
}
