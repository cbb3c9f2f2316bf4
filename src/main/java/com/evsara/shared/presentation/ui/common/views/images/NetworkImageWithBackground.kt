/*
 * Paints a background of backgroundColor in the image's shape, then draws the placeholder-backed
 * network image over it.
 */
package com.evsara.shared.presentation.ui.common.views.images

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.evsara.shared.presentation.ui.common.styles.dimens

/** The placeholder image drawn over a background of [backgroundColor] in the image's [shape]. */
@Composable
fun NetworkImageWithPlaceholder(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    shape: Shape = RoundedCornerShape(MaterialTheme.dimens.cornerRadius),
    backgroundColor: Color,
    key: String? = null,
) {
    // This call has no backgroundColor, which this overload requires, so it can only resolve to
    // the overload without that parameter. The background follows the caller's modifier, so it is
    // drawn inside any padding the caller set.
    NetworkImageWithPlaceholder(
        modifier = modifier.background(backgroundColor, shape),
        imageUrl = imageUrl,
        shape = shape,
        key = key
    )
}
