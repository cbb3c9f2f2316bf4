/*
 * Sets up tap detection on the given pointer input scope. A single tap goes straight to onGesture.
 * A double tap launches a coroutine in scope that toggles the zoom through zoomState.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun detectGesturesCoroutine(
    scope: CoroutineScope,
    pointerInputScope: PointerInputScope,
    onGesture: (Offset) -> Unit,
    zoomState: ZoomState,
) {
    pointerInputScope.detectTapGestures(
        onDoubleTap = { offset ->
            val tapPosition = offset
            scope.launch {
                val newGestureScale: Float
                val newGestureOffset: Offset

                // When zoomed in, the target is the minimum scale with a zero offset. Otherwise
                // the target is the double-tap scale, with an offset made by passing the tapped
                // point's offsetToCenter through scaled at that new scale. Both branches then
                // animate to the chosen target.
                if (zoomState.isZoomedIn()) {
                    newGestureScale = zoomState.minScale()
                    newGestureOffset = Offset.Zero
                } else {
                    newGestureScale = zoomState.doubleTapScale()
                    newGestureOffset = scaled(
                        zoomState.offsetToCenter(tapPosition),
                        newGestureScale,
                    )
                }
                zoomState.animateTo(
                    newGestureScale,
                    newGestureOffset,
                )
            }
        },
        onTap = onGesture,
    )
}
