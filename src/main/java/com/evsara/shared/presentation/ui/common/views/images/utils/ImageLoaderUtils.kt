/*
 * Removes images from the app-wide Coil loader's caches. With no URL it empties the memory and
 * disk caches, otherwise it drops that URL's entry from both.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils

import android.content.Context
import coil.imageLoader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ImageLoaderUtils @Inject constructor(
    @ApplicationContext
    private val context: Context
) {
    private fun getImageLoader() = context.imageLoader

    fun evict(imageUrl: String? = null) {
        if (imageUrl == null) {
            getImageLoader().memoryCache?.clear()
            getImageLoader().diskCache?.clear()
        } else {
            // Memory keys are matched by their string key alone, and only the first match is
            // removed.
            getImageLoader().memoryCache?.keys?.find { it.key == imageUrl }
                ?.also { getImageLoader().memoryCache?.remove(it) }
            getImageLoader().diskCache?.remove(imageUrl)
        }
    }
}
