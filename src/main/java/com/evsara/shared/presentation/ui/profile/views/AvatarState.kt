/*
 * Sealed set of avatar states: none, a remote URL with an optional bitmap and cache key, or an
 * in-memory bitmap with a loading flag.
 */
package com.evsara.shared.presentation.ui.profile.views

import android.graphics.Bitmap

sealed interface AvatarState {
    object NoAvatar : AvatarState

    data class Remote(
        val url: String,
        val bitmap: Bitmap? = null,
        val cacheKey: String? = null,
    ) : AvatarState

    data class Local(
        val bitmap: Bitmap,
        val isLoading: Boolean,
    ) : AvatarState
}
