package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollIndexCollector(
    private val showFlag: MutableState<Boolean>
) : FlowCollector<Int> {
    // Raised once the list has scrolled past its second item.
    override suspend fun emit(value: Int) {
        // Index 0 or 1 clears the flag, and index 2 or more sets it.
        setFlag(showFlag, value > 1)
    }
}
