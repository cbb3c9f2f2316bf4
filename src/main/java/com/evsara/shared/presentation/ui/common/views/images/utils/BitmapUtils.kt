/*
 * Extensions that shrink a bitmap, either to a square thumbnail or to a given width, both
 * defaulting to 1024 pixels.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils

import android.graphics.Bitmap
import android.media.ThumbnailUtils

private const val DEFAULT_SIZE = 1024
private const val DEFAULT_QUALITY = 65

internal fun Bitmap.createThumbnail(size: Int = DEFAULT_SIZE): Bitmap {
    return ThumbnailUtils.extractThumbnail(this, size, size)
}

internal  fun Bitmap.scaleToWidth(width: Int = DEFAULT_SIZE): Bitmap {
    // Height that keeps the bitmap's aspect ratio at the new width
    val ratio: Float = width / (this.width.toFloat() / height)
    // Example: 2000x1000 at width 1024 gives 1024 / 2.0 = 512, so 1024x512, and any fractional
    // height is truncated.
    return Bitmap.createScaledBitmap(this, width, ratio.toInt(), true)
}
