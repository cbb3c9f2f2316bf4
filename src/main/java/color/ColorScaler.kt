/*
 * Multiplies a colour's red, green and blue channels by a factor, keeping alpha unchanged.
 */
package color

import android.graphics.Color
import kotlin.math.roundToInt

private const val maxChannel = 255

internal fun scaleColor(color: Int, factor: Float): Int {
    val a = Color.alpha(color)
    val r = (Color.red(color) * factor).roundToInt()
    val g = (Color.green(color) * factor).roundToInt()
    val b = (Color.blue(color) * factor).roundToInt()

    // Each channel is rounded and then capped, so factor 1.5 turns red 200 into 300, which becomes
    // 255.
    return Color.argb(
        a,
        r.coerceAtMost(maxChannel),
        g.coerceAtMost(maxChannel),
        b.coerceAtMost(maxChannel),
    )
}
