// Stand-in for Scissors' CropView (com.lyft:scissors, not served): an ImageView that shows the bitmap
// centre-cropped to a viewport of the given ratio and crops that viewport out of the bitmap. Pan and zoom
// gestures are not rebuilt, so the viewport stays centred.
package com.lyft.android.scissors

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.math.roundToInt

/**
 * Only the code constructor exists, so this view cannot be inflated from layout XML as Scissors'
 * CropView can.
 */
open class CropView(context: Context) : ImageView(context) {
    private var bitmap: Bitmap? = null
    private var viewportRatio = 0f

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        super.setImageBitmap(bitmap)
    }

    /** Width to height ratio of the crop area; 0 takes the ratio of the image itself. */
    fun setViewportRatio(ratio: Float) {
        viewportRatio = ratio
    }

    /** The centred part of the bitmap with the viewport's ratio, or null when no bitmap is set. */
    fun crop(): Bitmap? {
        val source = bitmap ?: return null
        var width = source.width
        var height = source.height
        if (viewportRatio > 0f) {
            if (width > height * viewportRatio) width = (height * viewportRatio).roundToInt() else height = (width / viewportRatio).roundToInt()
        }
        return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
    }
}
