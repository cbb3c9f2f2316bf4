/*
 * Stacks a header row, a weighted content area and a centred bottom bar in one full-width column.
 * The icon and bottom bar are optional; the bar defaults to an empty slot.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing

/**
 * A bottom sheet page: a row with the optional navigation icon and the title, the page content
 * filling the space below it, and the bottom bar (an action such as Close or Next) under that.
 */
@Composable
fun BottomSheetNavigationScreen(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.sharedSpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon, the title box spans the whole row, so the title is centred across the
            // full width; with an icon, it is centred in the space after it.
            navigationIcon?.invoke()
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) { title() }
        }
        // weight(1f) hands the content all the height left once the header and bottom bar are
        // measured, which keeps the bar at the bottom of a bounded sheet.
        Box(modifier = Modifier.weight(1f)) { content() }
        // Unlike the header, which is only padded horizontally, the bottom bar is padded on every
        // side and centred.
        Box(
            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.sharedSpacing.medium),
            contentAlignment = Alignment.Center,
        ) { bottomBar() }
    }
}
