/*
 * Accepts a pointer change and does nothing with it, so it never consumes the change.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputChange

internal object IgnorePointerChange : (PointerInputChange) -> Unit {
    override fun invoke(it: PointerInputChange) {
    }
}
