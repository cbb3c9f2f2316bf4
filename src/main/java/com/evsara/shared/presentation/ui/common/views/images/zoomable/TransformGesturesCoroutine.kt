/*
 * Connects detectZoomGestures to a ZoomState. The start and end of each gesture go to the state
 * first and then to the matching optional callback. Each gesture update is applied through
 * applyGesture in a coroutine launched in scope.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun transformGesturesCoroutine(
    scope: CoroutineScope,
    pointerInputScope: PointerInputScope,
    zoomState: ZoomState,
    endGestureCallback: (() -> Unit)?,
    finishGestureCallback: (() -> Unit)?,
) {
    detectZoomGestures(
        pointerInputScope = pointerInputScope,
        onGesture = { centroid, pan, gestureZoom ->
            if (zoomState.animationProgress() == 0f) {
                scope.launch {
                    zoomState.applyGesture(
                        gestureCentroid = centroid,
                        gesturePan = pan,
                        gestureZoom = gestureZoom,
                    )
                }
            }
        },
        onGestureStart = {
            zoomState.onGestureStart()
            endGestureCallback?.invoke()
        },
        onGestureEnd = {
            zoomState.onGestureEnd()
            finishGestureCallback?.invoke()
        },
    )
}
