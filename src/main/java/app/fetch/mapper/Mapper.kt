package app.fetch.mapper

import coil.request.Options

/**
 * An interface that converts [T] to [V].
 */
fun interface Mapper<T : Any, V : Any> {
    /**
     * Implementations may return null; FileUriMapper does so for any Uri it rejects.
     */
    fun map(data: T, options: Options): V?
}
