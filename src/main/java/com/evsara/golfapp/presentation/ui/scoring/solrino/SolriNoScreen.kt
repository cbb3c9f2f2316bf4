/*
 * Feeds the view model's state and event flows into the shared SolriNoScreen layout, with a
 * location-settings slot and a back action. While the event flow holds an error, an error alert is
 * drawn over the screen. Closing that alert calls acknowledgeGeneralEvent on the model.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino

import app.alert.state.AlertState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsLayout
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.scoring.solrino.SolriNoPreviewProvider
import com.evsara.shared.presentation.ui.scoring.solrino.SolriNoScreen
import solrino.SolriNoViewState

@Composable
fun SolriNoScreen(
    model: SolriNoViewModel = injectViewModel()
) {
    // Each new state emitted by the model recomposes the screen.
    val state by model.solriNoState.collectAsState()
    val alert by model.events.collectAsState()
    val context = LocalContext.current
    // The activity may be null, and the back action then does nothing because both calls on it are
    // null-safe.
    val activity = context.findComponentActivity()

    SolriNoScreen(
        content = {
            LocationSettingsLayout(
                PaddingValues(
                    MaterialTheme.getSharedSpacing().horizontalPadding,
                    MaterialTheme.getSharedSpacing().verticalPadding
                )
            )
        },
        state = state,
        back = { activity?.onBackPressedDispatcher?.onBackPressed() }
    )

    // The delegated alert is copied into a local value so it can be smart-cast. Only Error alerts
    // are shown; any other value draws nothing.
    when (val value = alert) {
        is AlertState.Error -> ErrorAlert(alertUI = value.alertUI) {
            // The alert stays in the composition for as long as the event flow still holds this
            // error. Closing it only reports the acknowledgement to the model.
            model.acknowledgeGeneralEvent()
        }

        else -> Unit
    }
}

@Preview(showBackground = true)
@Composable
private fun SolriNoPreview(
    @PreviewParameter(SolriNoPreviewProvider::class) state: SolriNoViewState
) {
    // The preview passes empty content and an empty back action, so it needs no view model,
    // activity or location layout.
    SolriNoScreen(content = { }, state = state, back = {})
}
