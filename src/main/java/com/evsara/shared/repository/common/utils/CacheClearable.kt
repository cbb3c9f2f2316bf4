/*
 * Declares a single clear() operation for caches that can be emptied on demand.
 */
package com.evsara.shared.repository.common.utils

interface CacheClearable {
    fun clear()
}
