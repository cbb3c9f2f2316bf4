package com.evsara.shared.repository.common.utils

/**
 * The loaded items of a [PagedResult] under the name the profile view models read them by.
 */
val <T> PagedResult<T>.itemsView: List<T>
    get() = items

/**
 * Whether further pages may follow, as the profile view models ask for it.
 */
fun PagedResult<*>.isHasMore(): Boolean = hasMore
