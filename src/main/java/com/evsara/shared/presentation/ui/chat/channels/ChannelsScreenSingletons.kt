/*
 * Keeps composable lambdas for the channels screen as single shared values built once: loading
 * layouts, a separator, empty slots, and two compositions that pass lambda5 or lambda7 on as
 * content.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine

internal object ChannelsScreenSingletons {
    val lambda1: @Composable () -> Unit = {
        showChatMainItemsLoadingLayout()
    }
    val lambda2: @Composable () -> Unit = { }
    val lambda3: @Composable () -> Unit = {
        HorizontalSeparatorLine()
    }
    val lambda4: @Composable ColumnScope.() -> Unit = { }
    val lambda5: @Composable (PaddingValues) -> Unit = {
        showChatMainItemsLoadingLayout()
    }
    /**
     * Passing lambda5 makes the container's content the loading layout, with a no-op callback and
     * null argument.
     */
    val lambda6: @Composable () -> Unit = {
        channelsScreenContainer({ }, null, lambda5)
    }
    val lambda7: @Composable (PaddingValues) -> Unit = { }
    /**
     * The text state is kept across recreation through rememberSaveable, and lambda7 supplies
     * empty content.
     */
    val lambda8: @Composable () -> Unit = {
        showChannelsLayout(
            rememberSaveable { mutableStateOf("") },
            true,
            { },
            { },
            lambda7
        )
    }
}
