/*
 * Turns a bitmap into JPEG data, either as raw bytes or as a Base64 string; both methods compress
 * into an in-memory stream at 65% quality unless a quality is passed.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class BitmapEncoder @Inject constructor() {
    fun encodeToBase64(bitmap: Bitmap, qualityPercentage: Int = 65): String {
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercentage, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        // Base64.DEFAULT wraps the output with line breaks, so larger images give a multi-line
        // string.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun toJpegBytes(bitmap: Bitmap, qualityPercentage: Int = 65): ByteArray {
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercentage, outputStream)
        return outputStream.toByteArray()
    }
}
