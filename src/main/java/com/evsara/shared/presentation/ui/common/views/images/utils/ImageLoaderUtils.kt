package com.evsara.shared.presentation.ui.common.views.images.utils

import android.content.Context
import coil.imageLoader
import uf.b_2
import javax.inject.Inject

class ImageLoaderUtils @Inject constructor(
    @b_2
    private val context: Context
) {
    private fun getImageLoader() = context.imageLoader

    /**
     * A null url clears both caches entirely; otherwise only entries matching that url are
     * removed.
     */
    fun evict(imageUrl: String? = null) {
        if (imageUrl == null) {
            getImageLoader().f()?.clear()
            getImageLoader().c()?.clear()
        } else {
            getImageLoader().f()?.j()?.find { it.e() == imageUrl }
                ?.also { getImageLoader().f()?.c(it) }
            getImageLoader().c()?.k(imageUrl)
        }
    }
}
