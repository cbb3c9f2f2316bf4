/*
 * Graphics-layer block that copies a float State's current value into the layer's alpha.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ExpandSecondGraphicsLayer(
    private val state: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * Reading state here, not at construction, keeps opacity in step with changes.
     */
    override fun invoke(
        graphicsLayer: GraphicsLayerScope,
    ) {
        graphicsLayer.alpha = state.value
    }
}
