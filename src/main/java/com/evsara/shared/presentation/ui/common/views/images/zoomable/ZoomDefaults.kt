/*
 * Shared scale limits and the double-tap zoom level, as multipliers.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal object ZoomDefaults {
    const val MIN_SCALE = 1f
    const val MAX_SCALE = 4f

    const val DOUBLE_TAP_SCALE = 2f
}
