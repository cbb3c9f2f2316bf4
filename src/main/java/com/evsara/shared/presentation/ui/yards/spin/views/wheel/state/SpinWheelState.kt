/*
 * Keeps the wheel's turn and its result highlight as two Animatables, which the wheel composables
 * read through rotation, sweep and progress. spin and cancel are suspend functions, so they need a
 * coroutine. Starting a new animation on an Animatable cancels the one already running, so a spin
 * or cancel during a spin ends the earlier spin with a cancellation.
 */
package com.evsara.shared.presentation.ui.yards.spin.views.wheel.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlin.random.Random

/**
 * The wheel's motion: a spin picks a slice by weight, turns the wheel [rotations] full times plus
 * the way to that slice so it stops under the selector at [angle], then raises [progress] from 0 to
 * 1 while the result is shown. [fraction] is the share of the spin after which the result is
 * reported, so the caller can book it while the wheel is still slowing down.
 */
@Stable
class SpinWheelState(
    private val rotations: Int,
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val fraction: Float,
    private val easing: Easing,
    private val angle: Float,
) {
    private val rotationAnimatable = Animatable(0f)
    private val progressAnimatable = Animatable(0f)

    /** How many slices the wheel has; the screen sets it from the wheel's labels. */
    var pieCount: Int by mutableIntStateOf(1)

    /** The wheel's current turn in degrees. */
    val rotation: Float get() = rotationAnimatable.value

    /** The angle each slice covers. */
    val sweep: Float get() = 360f / pieCount.coerceAtLeast(1)

    /** 0 while the wheel turns, rising to 1 once it has stopped on the result. */
    val progress: State<Float> get() = progressAnimatable.asState()

    /**
     * Spins to a slice chosen with the given weights (one per slice). [onSpinResultGenerated]
     * receives the chosen index once [fraction] of the spin has passed, [onOpacityFadeOutStarted]
     * once the wheel has stopped.
     */
    suspend fun spin(
        game: List<Int>,
        onSpinResultGenerated: (Int) -> Unit,
        onOpacityFadeOutStarted: (Int) -> Unit,
    ) {
        // With no weights nothing happens: the wheel does not move and no callback runs.
        if (game.isEmpty()) return
        // Overrides the count the screen set, so sweep matches the weights for this spin.
        pieCount = game.size
        val index = pickIndex(game)
        // Clears the previous result's highlight before turning.
        progressAnimatable.snapTo(0f)

        // The slice's middle is turned to the selector's angle, after the full turns.
        val start = rotationAnimatable.value % 360f
        // Winds the angle back below 360 so it does not grow over many spins; the wheel looks the
        // same.
        rotationAnimatable.snapTo(start)
        // This is the rotation that puts the middle of slice index at angle. For example, angle
        // 270 with 8 slices (sweep 45) and index 2 gives 270 - 90 - 22.5 = 157.5.
        val stop = angle - index * sweep - sweep / 2f
        // The double modulo gives the forward distance in [0, 360) even when stop - start is
        // negative, so the wheel only turns forward. For example, start 100, stop 157.5 and 5
        // rotations give 100 + 1800 + 57.5 = 1957.5.
        val target = start + rotations * 360f + ((stop - start) % 360f + 360f) % 360f

        var reported = false
        // With fraction 0.8, the example above reports once rotation passes 100 + 1857.5 × 0.8 =
        // 1586.
        val threshold = start + (target - start) * fraction
        rotationAnimatable.animateTo(
            targetValue = target,
            animationSpec = tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = easing)
        ) {
            // This block runs on every frame, and reported ensures the result is sent only once.
            if (!reported && value >= threshold) {
                reported = true
                onSpinResultGenerated(index)
            }
        }
        // Reports the result if the threshold was never crossed, for example with a fraction above
        // 1.
        if (!reported) onSpinResultGenerated(index)

        // Called after the wheel has stopped, just before the highlight starts to rise.
        onOpacityFadeOutStarted(index)
        // spin returns only after the highlight has reached 1, which takes FADE_MILLIS.
        progressAnimatable.animateTo(1f, tween(durationMillis = FADE_MILLIS))
    }

    /** Stops a spin where it is and clears the result highlight. */
    suspend fun cancel() {
        // Leaves the wheel at its current angle. A running spin's animateTo then ends with a
        // cancellation, so that spin's later callbacks never run.
        rotationAnimatable.stop()
        progressAnimatable.snapTo(0f)
    }

    /**
     * Picks a slice by weight. Negative weights count as 0, and if every weight is 0 the choice is
     * uniform. For example, weights [1, 3] give a total of 4; a pick of 0 returns index 0, and
     * picks 1 to 3 return index 1.
     */
    private fun pickIndex(weights: List<Int>): Int {
        val total = weights.sumOf { it.coerceAtLeast(0) }
        if (total <= 0) return Random.nextInt(weights.size)
        var pick = Random.nextInt(total)
        weights.forEachIndexed { index, weight ->
            pick -= weight.coerceAtLeast(0)
            if (pick < 0) return index
        }
        // A fallback return. While total is positive, pick starts below total, so the loop always
        // returns first.
        return weights.lastIndex
    }

    private companion object {
        const val FADE_MILLIS = 600
    }
}
