/*
 * Resolves a service instance by its Kotlin class, or returns null.
 */
package service

import annotations.LocatorApi
import kotlin.reflect.KClass

@LocatorApi
interface ServiceLocator {
    @LocatorApi
    fun <T : Any> resolve(klass: KClass<T>): T?
}
