/*
 * A () -> Unit singleton whose invoke does nothing, for callbacks needing no action.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

internal object ClearAction : () -> Unit {
    override fun invoke() {}
}
