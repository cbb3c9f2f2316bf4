package app.timing

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class ElapsedTimerImpl : ElapsedTimer {
    private var startTime: Long = 0L

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // nanoTime is monotonic, so wall-clock changes do not skew the result.
        startTime = System.nanoTime() // Reference time marker
    }

    override val elapsedMillis: Long
        get() = if (startTime > 0)
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        else
            0

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Resetting makes elapsedMillis return 0 until the next stop.
        startTime = 0L // Clear reference time marker
    }
}
