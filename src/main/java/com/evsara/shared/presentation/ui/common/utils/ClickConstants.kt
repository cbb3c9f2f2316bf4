package com.evsara.shared.presentation.ui.common.utils

/**
 * Default debounce time in milliseconds.
 * This is the minimum time between consecutive clicks.
 */
const val ClickDebounceMillis = 300L
