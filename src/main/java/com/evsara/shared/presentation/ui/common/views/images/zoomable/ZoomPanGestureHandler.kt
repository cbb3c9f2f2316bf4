/*
 * Decides, for each drag update, whether the pointer change is consumed and whether the zoom value
 * is recorded in zoomRef.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.q_2
import f0.f_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class ZoomPanGestureHandler(
    private val edge: HorizontalEdge,
    private val zoomRef: Ref.LongRef,
) : (PointerInputChange, f_2) -> Unit {

    fun handleZoomChange(change: PointerInputChange, zoom: Long) {
        // With an edge other than None, a ratio is taken. If f_2.l says the zoom value equals
        // f_2.b.e(), the ratio uses q_2.k of the change instead: f_2.p divided by the absolute
        // f_2.r. When the edge blocks that direction and the ratio's magnitude is above 1, the
        // method returns early, leaving the change unconsumed and zoomRef unchanged.
        if (edge != HorizontalEdge.None) {
            val gestureData = if (!f_2.l(zoom, f_2.b.e())) zoom else q_2.k(change)
            val panRange = f_2.p(gestureData) / abs(f_2.r(gestureData))
            if (edge.blocksDirection(panRange) && abs(panRange) > 1F) {
                return
            }
        }
        if (!f_2.l(q_2.k(change), f_2.b.e())) {
            change.consume()
        }
        // zoomRef is written only on paths that did not return early.
        zoomRef.element = zoom
    }

    override fun invoke(change: PointerInputChange, zoom: f_2) {
        handleZoomChange(change, zoom.A())
    }
}
