/*
 * Renders a facility's name in a single row, optionally preceded by a small circular network
 * image. FacilityNameLayout turns a FacilityNameViewData into a name and an optional image slot,
 * then passes both to FacilityNameText. FacilityNameText places the slot, a spacer and an
 * auto-sizing text side by side. Both functions emit nothing when the name is blank.
 */
package com.evsara.shared.presentation.ui.common.views.custom.facility

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun FacilityNameLayout(
    data: FacilityNameViewData,
    modifier: Modifier = Modifier,
    imageSize: Dp = 16.dp,
    spacing: Dp = 4.dp,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().nameStyle,
    color: Color = MaterialTheme.getAppColors().nameColor,
    maxLines: Int = 1,
    showBorder: Boolean = true,
) {
    // A blank name hides the whole row, including the image, even when an image source is set.
    if (data.name.isBlank()) return

    // The circular image is only shown when an image source is present
    val content: (@Composable () -> Unit)? = if (data.image.isNotBlank()) {
        {
            Box(
                modifier = Modifier.border(
                    width = if (showBorder) 1.dp else 0.dp,
                    color = MaterialTheme.getAppColors().borderColor,
                    shape = CircleShape,
                ),
                contentAlignment = Alignment.Center,
            ) {
                NetworkImageWithPlaceholder(
                    modifier = Modifier.size(imageSize),
                    imageUrl = data.image,
                    CircleShape,
                )
            }
        }
    } else null

    // The caller's modifier goes to the outer Row, not to the image Box.
    FacilityNameText(
        name = data.name,
        color = color,
        textStyle = textStyle,
        content = content,
        modifier = modifier,
        spacing = spacing,
        maxLines = maxLines,
    )
}

@Composable
fun FacilityNameText(
    name: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    spacing: Dp = 4.dp,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().nameStyle,
    color: Color = MaterialTheme.getAppColors().nameColor,
    maxLines: Int = 1,
) {
    // The check is repeated here because this function is public and can be called without going
    // through FacilityNameLayout.
    if (name.isBlank()) return
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is added only with the slot, so without an image the text starts at the row's
        // leading edge with no gap.
        content?.let {
            it()
            Spacer(Modifier.width(spacing))
        }
        AutoSizeText(
            text = name,
            color = color,
            textStyle = textStyle,
            maxLines = maxLines,
        )
    }
}

@Preview
@Composable
private fun FacilityNamePreview() {
    // Because the image string is empty, this preview shows only the name text, with no image or
    // spacer.
    FacilityNameLayout(
        data = FacilityNameViewData(
            name = "Birchwood Green",
            image = "",
        )
    )
}
