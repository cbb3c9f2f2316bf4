/*
 * Implements pinch, pan and double-tap zoom for any content. ZoomState holds the scale and offset
 * in two Animatables. ZoomableImage records the layout size into it, attaches the gesture
 * detectors and draws the content through a graphicsLayer that reads the state. Each gesture is
 * framed by onGestureStart, which stops running animations, and onGestureEnd, which brings an
 * over-zoomed scale back; between them, applyGesture applies each step. detectZoomGestures reports
 * the start, the steps and the end of a pinch or pan in that same shape. Offsets are bounded using
 * layoutSize, so the bounds only take effect once the box has been measured.
 */
package com.evsara.shared.presentation.ui.common.views.images.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Scale and pan of a [ZoomableImage]. The offset is the translation of the content from its
 * centred position; it is kept within the bounds that leave no empty space at the edges.
 * While a pinch runs, the scale may pass the limits by the [OverZoomConfig] factors and snaps back
 * into minScale..maxScale when the fingers lift.
 */
@Stable
class ZoomState internal constructor(
    private val minScaleValue: Float,
    private val maxScaleValue: Float,
    private val doubleTapScaleValue: Float,
    private val overZoomConfig: OverZoomConfig,
    private val scope: CoroutineScope,
) {
    /**
     * The scale starts at minScale, not at 1, and the offset starts at zero, the centred position.
     */
    private val scaleAnimatable = Animatable(minScaleValue)
    private val offsetAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)
    /**
     * This is snapshot state, so anything reading animationProgress recomposes when an animation
     * starts or ends.
     */
    private var progress by mutableFloatStateOf(0f)

    /** Size of the zoomable area, set on layout. */
    internal var layoutSize by mutableStateOf(Size.Zero)

    /**
     * Both getters read Animatable values, which are snapshot state, so the graphicsLayer that
     * reads them redraws on every animation frame.
     */
    val scale: Float get() = scaleAnimatable.value
    val offset: Offset get() = offsetAnimatable.value

    fun minScale(): Float = minScaleValue
    fun doubleTapScale(): Float = doubleTapScaleValue
    /**
     * The comparison is strict: at minScale, or below it while a pinch over-zooms out, the content
     * counts as not zoomed.
     */
    fun isZoomed(): Boolean = scale > minScaleValue
    fun isZoomedIn(): Boolean = isZoomed()

    /** 1 while an animation started by [animateTo] runs, otherwise 0. */
    fun animationProgress(): Float = progress

    /** The translation that brings [position] (in layout coordinates) to the centre at scale 1. */
    fun offsetToCenter(position: Offset): Offset =
        Offset(layoutSize.width / 2f - position.x, layoutSize.height / 2f - position.y)

    /**
     * Scale and offset animate in parallel, and coroutineScope returns only when both have
     * finished. The offset target is clamped for the target scale, so zooming out also pulls the
     * content back inside the new bounds. The finally block resets progress even when an animation
     * is cancelled, for example when onGestureStart stops it.
     */
    suspend fun animateTo(scale: Float, offset: Offset) {
        progress = 1f
        try {
            coroutineScope {
                launch { scaleAnimatable.animateTo(scale) }
                launch { offsetAnimatable.animateTo(clampOffset(offset, scale)) }
            }
        } finally {
            progress = 0f
        }
    }

    /**
     * Zooms by [gestureZoom] around [gestureCentroid], keeping the point under it in place, and
     * moves by [gesturePan].
     */
    suspend fun applyGesture(gestureCentroid: Offset, gesturePan: Offset, gestureZoom: Float) {
        // Example: layout 1000×800, scale 1, offset zero, minScale 1, maxScale 3, no over-zoom. A
        // pinch of 2 around (700, 400) gives newScale 2, ratio 2 and centre (500, 400), so
        // newOffset is (200, 0)·(1−2) = (−200, 0). That point is then drawn at 500 + 200·2 − 200 =
        // 700, so it stays under the fingers.
        val oldScale = scale
        // The lower bound is minScale divided by minSnapScale and the upper bound is maxScale
        // times maxSnapScale. For example, with maxScale 3 and maxSnapScale 1.5, a pinch can reach
        // 4.5 until onGestureEnd brings it back to 3. With both factors at 1 there is no
        // over-zoom.
        val newScale = (oldScale * gestureZoom).coerceIn(
            minScaleValue / overZoomConfig.minSnapScale,
            maxScaleValue * overZoomConfig.maxSnapScale,
        )
        val ratio = newScale / oldScale
        val center = Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        // graphicsLayer scales about the centre, so a layout point p is drawn at centre + (p −
        // centre)·scale + offset. Solving for the offset that keeps the centroid's point fixed
        // from oldScale to newScale gives the first two terms, and the pan is added on top.
        val newOffset = (gestureCentroid - center) * (1 - ratio) + offset * ratio + gesturePan
        // snapTo jumps without animating and cancels any animation running on the same Animatable,
        // so a gesture step always overrides a snap-back in progress.
        scaleAnimatable.snapTo(newScale)
        offsetAnimatable.snapTo(clampOffset(newOffset, newScale))
    }

    /**
     * This stops any running animateTo so the gesture starts from the values on screen. The stops
     * are launched on scope, so they take effect after this call returns.
     */
    fun onGestureStart() {
        scope.launch {
            scaleAnimatable.stop()
            offsetAnimatable.stop()
        }
    }

    /** Brings a scale left outside the limits by the gesture back into them. */
    fun onGestureEnd() {
        // Example: with minScale 1 and maxScale 3, a pinch ending at 4.2 gives a target of 3 and
        // animates there, re-clamping the offset for scale 3. At 2.4 nothing runs, and the offset
        // is left as it is.
        val target = scale.coerceIn(minScaleValue, maxScaleValue)
        if (target != scale) {
            scope.launch { animateTo(target, offset) }
        }
    }

    /**
     * Content of width W at scale s overhangs each side by W·(s−1)/2, which is as far as it may
     * move. For example, W 1000 at scale 2 allows x from −500 to 500. At or below scale 1, and
     * before layout while layoutSize is zero, both bounds are 0, so the offset is forced to zero
     * and the content stays centred.
     */
    private fun clampOffset(offset: Offset, scale: Float): Offset {
        val maxX = max(0f, layoutSize.width * (scale - 1) / 2f)
        val maxY = max(0f, layoutSize.height * (scale - 1) / 2f)
        return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
    }
}

/**
 * A new ZoomState, with its scale and offset reset, is created whenever one of the four arguments
 * changes by equals. Otherwise the same instance survives recomposition.
 */
@Composable
fun rememberZoomState(
    minScale: Float = ZoomDefaults.MIN_SCALE,
    maxScale: Float = ZoomDefaults.MAX_SCALE,
    doubleTapScale: Float = ZoomDefaults.DOUBLE_TAP_SCALE,
    overZoomConfig: OverZoomConfig = OverZoomConfig(1f, 1f),
): ZoomState {
    // The scope lives as long as this call stays composed, so animations launched by
    // onGestureStart and onGestureEnd are cancelled along with it.
    val scope = rememberCoroutineScope()
    return remember(minScale, maxScale, doubleTapScale, overZoomConfig) {
        ZoomState(minScale, maxScale, doubleTapScale, overZoomConfig, scope)
    }
}

/**
 * Shows [content] centred and lets the user pinch, pan and double tap to zoom it when
 * [zoomEnabled]; [onTap] gets single taps.
 */
@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    zoomState: ZoomState = rememberZoomState(),
    zoomEnabled: Boolean = true,
    onTap: (Offset) -> Unit = {},
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // With zoomEnabled false no pointer input is attached, so onTap is never called either. Both
    // blocks are keyed on zoomState and restart when it changes, and each makes its own pass over
    // the same pointer events.
    val gestures = if (zoomEnabled) {
        Modifier
            .pointerInput(zoomState) { detectGesturesCoroutine(scope, this, onTap, zoomState) }
            .pointerInput(zoomState) { transformGesturesCoroutine(scope, this, zoomState, null, null) }
    } else {
        Modifier
    }
    // clipToBounds keeps the scaled content inside the box. onSizeChanged comes before
    // graphicsLayer, so layoutSize is the unscaled size that the offset bounds are computed from.
    Box(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { zoomState.layoutSize = it.toSize() }
            .then(gestures)
            .graphicsLayer {
                // The state is read inside the layer block, so scale and offset changes only
                // redraw the layer, with no recomposition or relayout. The default transform
                // origin is the centre, which applyGesture and clampOffset rely on.
                scaleX = zoomState.scale
                scaleY = zoomState.scale
                translationX = zoomState.offset.x
                translationY = zoomState.offset.y
            },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Like detectTransformGestures, but reports the start and end of each gesture. A gesture starts
 * once the pointers have moved or pinched past the touch slop, so taps stay with tap detection.
 */
internal suspend fun detectZoomGestures(
    pointerInputScope: PointerInputScope,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float) -> Unit,
    onGestureStart: () -> Unit = {},
    onGestureEnd: () -> Unit = {},
) = with(pointerInputScope) {
    // zoom, pan and pastTouchSlop are reset for every gesture, and a gesture ends when all
    // pointers are up.
    awaitEachGesture {
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        // requireUnconsumed false lets the gesture begin even when another detector has already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // If another handler consumes any change, such as a parent's scroll, this gesture ends
            // at once.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()
                // Before the slop, changes accumulate, so slow movement still adds up while
                // nothing is reported.
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    pan += panChange
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // This converts the pinch into pixels. For example, fingers about 100 px from
                    // their centroid pinched to a zoom of 1.1 give 0.1 × 100 = 10 px, past a touch
                    // slop of 8.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    if (zoomMotion > touchSlop || pan.getDistance() > touchSlop) {
                        pastTouchSlop = true
                        onGestureStart()
                    }
                }
                // The check runs again in the same pass, so the event that crosses the slop is
                // reported too. The values passed on are this event's changes, not the accumulated
                // totals.
                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    if (zoomChange != 1f || panChange != Offset.Zero) {
                        onGesture(centroid, panChange, zoomChange)
                    }
                    // Consuming the moved pointers keeps parents from scrolling along with the
                    // pinch or pan.
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
        // Only gestures that passed the slop end with onGestureEnd, including ones cut short by
        // consumption. Plain taps never reach it.
        if (pastTouchSlop) onGestureEnd()
    }
}

/** [offset] scaled by [scale]. */
internal fun scaled(offset: Offset, scale: Float): Offset = offset * scale

/**
 * Locale.ROOT fixes the decimal separator: 1.5f gives "1.50" whatever the device locale.
 */
internal fun Float.format(): String = String.format(Locale.ROOT, "%.2f", this)
