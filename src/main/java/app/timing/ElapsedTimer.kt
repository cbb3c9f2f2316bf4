package app.timing

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Elapsed timer for measuring approximate time between lifecycle callbacks.
 * */
interface ElapsedTimer : DefaultLifecycleObserver {
    /**
     * Returns elapsed time in milliseconds since the timer was started, or 0 when it is not running.
     * */
    val elapsedMillis: Long
}
