package com.evsara.shared.presentation.ui.common.viewmodel

import androidx.lifecycle.SavedStateHandle

/**
 * Returns the value associated with this [key][String] in the [SavedStateHandle],
 * or throws an [IllegalStateException] if the value is `null`.
 */
fun <T> SavedStateHandle.requireSavedValue(key: String): T {
    // A missing key and a key stored with a null value both throw. The unchecked cast to T only
    // fails later, where the value is used.
    return get<T>(key) ?: throw IllegalStateException("$key argument is required")
}
