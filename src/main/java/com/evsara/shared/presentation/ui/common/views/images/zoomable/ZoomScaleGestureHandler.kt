/*
 * For each scale update, consumes the change unless f_2.l matches q_2.k of it to f_2.b.e(). It
 * then stores g_2.a(0f, scale) in scaleRef, so the ref holds the result from the latest call.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.q_2
import f0.f_2
import f0.g_2
import kotlin.jvm.internal.Ref

internal class ZoomScaleGestureHandler(
    private val scaleRef: Ref.LongRef,
) : (PointerInputChange, Float) -> Unit {

    fun handleScaleChange(change: PointerInputChange, scale: Float) {
        if (!f_2.l(q_2.k(change), f_2.b.e())) {
            change.consume()
        }
        scaleRef.element = g_2.a(0f, scale)
    }

    override fun invoke(change: PointerInputChange, scale: Float) {
        handleScaleChange(change, scale)
    }
}
