/*
 * Wraps the shared top app bar at the app's toolbar height, placing the caller's title in a
 * full-width box so it can align itself within the bar.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.appDimensions

/**
 * The app's top bar with a title placed by the caller inside a full-width box, and trailing actions.
 */
@Composable
fun ScreenToolbar(
    title: @Composable BoxScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // statusBarsPadding comes before height, so the inset is added outside the fixed height. The
    // total height is the status bar inset plus toolbarHeight, and the title never sits under the
    // status bar.
    DefaultTopAppBar(
        modifier = Modifier
            .statusBarsPadding()
            .height(MaterialTheme.appDimensions.toolbarHeight),
        title = { Box(modifier = Modifier.fillMaxWidth(), content = title) },
        actions = actions,
    )
}
