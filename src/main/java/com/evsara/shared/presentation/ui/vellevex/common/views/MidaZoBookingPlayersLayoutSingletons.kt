/*
 * Holds one shared composable lambda that draws a round player placeholder image with no border.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.images.NetworkImagePlaceholderLayout

internal object MidaZoBookingPlayersLayoutSingletons {
    /**
     * Because it lives in an object, every caller gets the same lambda instance instead of
     * building a new one.
     */
    val playerPlaceholder: @Composable () -> Unit = {
        NetworkImagePlaceholderLayout(
            shape = CircleShape,
            imageId = R.drawable.player_placeholder,
            showBorder = false,
        )
    }
}
