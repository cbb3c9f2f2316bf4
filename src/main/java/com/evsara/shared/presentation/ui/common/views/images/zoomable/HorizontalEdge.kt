/*
 * Bit flags for which horizontal edges stop movement. Blocks is true when a positive direction
 * meets the right bit or a negative one meets the left bit.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

@JvmInline
internal value class HorizontalEdge private constructor(
    val value: Int
) {
    /**
     * A zero direction is never blocked.
     */
    fun blocks(direction: Float) =
        ((value and RIGHT.value) != 0 && direction > 0) ||
                ((value and LEFT.value) != 0 && direction < 0)

    companion object {
        val NONE = HorizontalEdge(0b00)
        val RIGHT = HorizontalEdge(0b10)
        val LEFT = HorizontalEdge(0b01)
        val BOTH = HorizontalEdge(0b11)
    }
}
