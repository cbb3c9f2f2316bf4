/*
 * Turns each pointer change into a call to onPan. The handler passes onPan the change and the
 * value f_2.d gives for q_2.k of that change.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.q_2
import f0.f_2

internal class PanChangeHandler(
    private val onPan: (PointerInputChange, f_2) -> Unit,
) : (PointerInputChange) -> Unit {

    fun handlePanChange(change: PointerInputChange) {
        val position = q_2.k(change)
        val positionChange = f_2.d(position)
        onPan.invoke(change, positionChange)
        // The change is consumed only when f_2.l(position, f_2.b.e()) returns false. This check
        // runs after onPan, so the callback always sees the change before it is consumed.
        if (!f_2.l(position, f_2.b.e())) {
            change.consume()
        }
    }

    override fun invoke(change: PointerInputChange) {
        handlePanChange(change)
    }
}
