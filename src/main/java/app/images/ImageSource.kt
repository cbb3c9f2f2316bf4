/*
 * Represents an image as either an in-memory bitmap or a URL, each keyed by an int.
 */
package app.images

import android.graphics.Bitmap

sealed class ImageSource(open val key: Int) {

    data class Local(override val key: Int, val bitmap: Bitmap) : ImageSource(key)

    data class Remote(override val key: Int, val url: String) : ImageSource(key)
}
