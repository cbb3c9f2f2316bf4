/*
 * Bundles the source bitmap, its cropped local image, and whether cropping was applied.
 */
package com.evsara.shared.presentation.ui.picture

import android.graphics.Bitmap
import app.images.ImageSource

data class CroppedPictureViewData(
  val original: Bitmap,
  val cropped: ImageSource.Local,
  val usedCropping: Boolean
)
