/*
 * Pairs one page of items with a flag telling whether more remain.
 */
package com.evsara.shared.repository.common.utils

data class PagedResult<T>(
    val items: List<T>,
    val hasMore: Boolean,
)
