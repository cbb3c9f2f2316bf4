/*
 * Builds a value on first request and caches it using double-checked locking, while getAndSet and
 * isSet swap or clear it under the same lock.
 */
package app.lazy

class LazyValue<T>(
    value: T? = null
) {
    /**
     * Volatile so the unlocked first read in getOrCompute sees values written under the lock.
     */
    @Volatile
    var value: T? = value
        private set

    fun getOrCompute(builder: () -> T): T {
        return value ?: synchronized(this) {
            value ?: builder().also {
                value = it
            }
        }
    }

    // Clears the held value and reports whether one was present.
    fun isSet(): Boolean {
        return getAndSet(null) != null
    }

    fun getAndSet(value: T?): T? {
        synchronized(this) {
            val oldValue = this.value
            this.value = value
            return oldValue
        }
    }
}
