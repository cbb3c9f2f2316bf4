/*
 * Builds insert-or-update on top of BaseDao's insert and update, one record at a time.
 */
package com.evsara.shared.repository.common.utils

import com.evsara.shared.storage.common.db.BaseDao

/**
 * Inserts the record, or updates it when a row with its key is already stored.
 */
suspend fun <T> BaseDao<T>.upsert(record: T) {
    // A -1 row id means the insert was ignored because the key already exists.
    if (insert(record) == -1L) update(record)
}

suspend fun <T> BaseDao<T>.upsertAll(records: List<T>) {
    records.forEach { upsert(it) }
}
