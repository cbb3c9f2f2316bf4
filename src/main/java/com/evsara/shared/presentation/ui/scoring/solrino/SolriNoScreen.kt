/*
 * Lays out the driving range screen from a SolriNoViewState: the caller's content slot, the signal
 * strength line, a lazy list of targets and an end button. SolriNoItem draws each target as a
 * colored dot, its name and its distance with the unit. Both the title bar close and the end
 * button call back, so leaving is handled by the caller alone.
 */
package com.evsara.shared.presentation.ui.scoring.solrino

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitleBarScreen
import solrino.SolriNoViewData
import solrino.SolriNoViewState

/**
 * Driving range: the distance to each target of the range, the GPS signal and an end button.
 * [content] is drawn above the targets, e.g. the location settings prompt.
 */
@Composable
fun SolriNoScreen(
    content: @Composable () -> Unit,
    state: SolriNoViewState,
    back: () -> Unit,
) {
    // The close icon and the end button both call back, so the screen has no separate end action.
    TitleBarScreen(title = stringResource(R.string.SolriNo_Title), onCloseClick = back) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The content slot is drawn first, above the signal line and the list.
            content()
            // The signal line is drawn only when signalStrength is non-null, showing the enum
            // constant's name.
            state.signalStrength?.let {
                Text(
                    text = "${stringResource(R.string.Scoring_Round_SignalStrengthLabel)}: ${it.name}",
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(vertical = MaterialTheme.sharedSpacing.smallSpacing)
                )
            }
            // weight(1f) gives the list all the height left in the full-size column, which keeps
            // the end button at the bottom however many targets there are.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)
            ) {
                // One row per target, in the order of state.items.
                items(state.items) { SolriNoItem(it) }
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = back,
                text = stringResource(R.string.SolriNo_EndBtn)
            )
        }
    }
}

/**
 * One target row: a 16 dp dot, the name filling the free width, and the distance followed by the
 * unit, such as "100 Yds".
 */
@Composable
private fun SolriNoItem(item: SolriNoViewData) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        // colorHex is used as a packed ARGB value; a target without one gets a gray dot.
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(item.colorHex?.let { Color(it) } ?: Color.Gray, CircleShape)
        )
        Spacer(modifier = Modifier.size(MaterialTheme.sharedSpacing.smallSpacing))
        Text(text = item.name, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        Text(text = "${item.distance} ${item.unit}", style = MaterialTheme.typography.titleMedium)
    }
}
