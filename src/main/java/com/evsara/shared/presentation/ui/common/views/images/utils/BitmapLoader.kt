/*
 * Loads a bitmap from a file path or a content Uri, downsampled toward a requested size and turned
 * upright from its EXIF orientation. Each loader first decodes only the bounds, derives a
 * power-of-two sample size from them, decodes the pixels, then passes the result to its EXIF step.
 * The Uri path opens the stream three times (bounds, pixels, EXIF) because each read consumes it.
 * A FileNotFoundException while decoding is logged and yields null, while EXIF read errors are
 * logged and leave the bitmap unrotated.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object BitmapLoader {

    /**
     * Doubles the sample size while both half-dimensions divided by it still reach the requested
     * size, so the decoded image stays at least that large on both sides. Example: 4000x3000 with
     * 1024 requested gives halves 2000x1500. Size 1 passes, size 2 gives 1000x750, which fails, so
     * 2 is returned and decoding yields 2000x1500. Images already within the limits get 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Reads the orientation tag from a fresh stream on the Uri. Orientations other than the three
     * plain rotations, such as flips, leave the bitmap unchanged.
     */
    private fun applyExifRotation(context: Context, photoUri: Uri, bitmap: Bitmap?): Bitmap? {
        var rotatedBitmap = bitmap
        var exifInputStream: InputStream? = null
        try {
            exifInputStream =
                context.applicationContext.contentResolver.openInputStream(photoUri) ?: return null
            val ei = ExifInterface(exifInputStream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            rotatedBitmap = when (ei) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
                else -> bitmap
            }
        } catch (e: IOException) {
            Timber.d("Exif not found: $e")
        } finally {
            // Closing in finally releases the stream whether reading the tag succeeds or throws.
            exifInputStream?.close()
        }
        return rotatedBitmap
    }

    private fun applyExifRotationFromPath(photoPath: String, bitmap: Bitmap?): Bitmap? {
        var rotatedBitmap = bitmap
        try {
            val ei = ExifInterface(photoPath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            rotatedBitmap = when (ei) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(rotatedBitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(rotatedBitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(rotatedBitmap, 270f)
                else -> rotatedBitmap
            }
        } catch (e: IOException) {
            Timber.d("Exif not found: $e")
        }
        return rotatedBitmap
    }

    /**
     * Builds a rotated copy through a matrix with filtering on, and a null source stays null. At
     * 90 and 270 degrees, width and height swap.
     */
    private fun rotate(source: Bitmap?, degree: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(degree)
        return source?.let { Bitmap.createBitmap(it, 0, 0, source.width, source.height, matrix, true) }
    }

    fun loadFromFile(filePath: String?, requiredSize: Int): Bitmap? {
        return filePath?.let {
            try {
                val bitmapOptions = BitmapFactory.Options()
                // The first pass fills only outWidth and outHeight without allocating pixels.
                bitmapOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, bitmapOptions)
                bitmapOptions.inSampleSize =
                    calculateInSampleSize(bitmapOptions, requiredSize, requiredSize)
                bitmapOptions.inJustDecodeBounds = false
                val bitmap =  BitmapFactory.decodeFile(filePath, bitmapOptions)
                applyExifRotationFromPath(filePath, bitmap)
            } catch (e: FileNotFoundException) {
                Timber.e(e)
                null
            }
        }
    }

    fun loadFromUri(context: Context, data: Uri?, requiredSize: Int): Bitmap? {
        return data?.let {
            try {
                val bitmapOptions = BitmapFactory.Options()
                bitmapOptions.inJustDecodeBounds = true
                context.contentResolver.openInputStream(data)?.use {
                    BitmapFactory.decodeStream(it, null, bitmapOptions)
                }
                bitmapOptions.inSampleSize =
                    calculateInSampleSize(bitmapOptions, requiredSize, requiredSize)
                bitmapOptions.inJustDecodeBounds = false
                val bitmap = context.contentResolver.openInputStream(data)?.use {
                    BitmapFactory.decodeStream(it, null, bitmapOptions)
                }
                applyExifRotation(context, data, bitmap)
            } catch (e: FileNotFoundException) {
                Timber.e(e)
                null
            }
        }
    }
}
