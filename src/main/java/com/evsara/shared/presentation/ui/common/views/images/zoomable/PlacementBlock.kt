/*
 * Works as a layout placement lambda that places one measured placeable at the position held by a
 * ZoomState.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.q_2
import kotlin.math.roundToInt

internal class PlacementBlock(
    private val placeable: Placeable,
    private val zoomState: ZoomState,
) : (Placeable.PlacementScope) -> Unit {

    fun placeContent(scope: Placeable.PlacementScope) {
        // zIndex and layer block are left at their defaults
        Placeable.PlacementScope.u(
            scope,
            placeable,
            zoomState.offsetX().roundToInt() - q_2.m(zoomState.contentOffset()),
            zoomState.offsetY().roundToInt() - q_2.o(zoomState.contentOffset()) + zoomState.verticalShift().roundToInt(),
            0.0F,
            null,
            12,
            null,
        )
    }

    override fun invoke(scope: Placeable.PlacementScope) {
        placeContent(scope)
    }
}
