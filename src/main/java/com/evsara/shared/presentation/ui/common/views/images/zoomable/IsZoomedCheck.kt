/*
 * Adapts a ZoomState to a () -> Boolean by forwarding each call to isZoomed().
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal class IsZoomedCheck(
    private val zoomState: ZoomState,
) : () -> Boolean {
    override fun invoke(): Boolean = zoomState.isZoomed()
}
