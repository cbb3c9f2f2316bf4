/*
 * For each pointer change, first tells the ZoomState a gesture has started. It then hands the
 * state the change's B() and t() values through trackPointer.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputChange

internal class TapHandler(
    private val zoomState: ZoomState,
) : (PointerInputChange) -> Unit {

    fun onTap(it: PointerInputChange) {
        zoomState.onGestureStart()
        zoomState.trackPointer(
            it.B(),
            it.t(),
        )
    }

    override fun invoke(it: PointerInputChange) {
        onTap(it)
    }
}
