/*
 * Singleton factory: each invoke returns a new MutableState holding an empty string, so every call
 * yields separate, independent state.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

internal object SearchQueryState : Lambda<MutableState<String>>(0), () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
