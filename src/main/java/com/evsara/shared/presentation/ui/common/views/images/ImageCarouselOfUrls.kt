package com.evsara.shared.presentation.ui.common.views.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.ui.common.styles.appColors

/**
 * The carousel of [imageUrls], each image on a [backgroundAlpha] background in [shape] with
 * [itemPadding] around it; [cornerRadius] rounds the carousel's own clip.
 */
@Composable
fun ImageCarouselOfUrls(
    backgroundAlpha: Color,
    itemPadding: PaddingValues,
    shape: Shape,
    imageUrls: List<String>?,
    cornerRadius: Dp,
) = ImageCarouselLayout(
    modifier = Modifier.clip(RoundedCornerShape(cornerRadius)),
    activeColor = MaterialTheme.appColors.themeColor22,
    contentPadding = itemPadding,
    imageUrls = imageUrls,
) { imageUrl ->
    NetworkImageWithPlaceholder(
        modifier = Modifier
            .fillMaxWidth()
            .padding(itemPadding)
            .background(backgroundAlpha, shape),
        imageUrl = imageUrl,
        shape = shape
    )
}
