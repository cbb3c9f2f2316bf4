/*
 * Renders the start-of-round setup: a row of tee boxes, a mode dropdown and a start button that a
 * weighted spacer pins to the bottom. The screen keeps no state of its own. It redraws from each
 * new ScoringState and sends every selection and click straight to the caller's lambdas. While
 * isDisabledTeeSection is set, tee taps are swallowed and the start button shows loading and stays
 * disabled.
 */
package com.evsara.shared.presentation.ui.scoring.start

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scoring.round.ScoringState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.dropdowns.UnderlinedDropDown
import com.evsara.shared.presentation.ui.scoring.common.views.TeeBoxesLayout
import dropdown.SimpleDropdownItem
import lorretro.LorreTroViewData

/**
 * Tee box and mode pickers with the start button; nothing shows until the tee boxes are loaded.
 */
@Composable
fun StartScoringScreen(
    state: ScoringState,
    isDisabledTeeSection: Boolean,
    onLorreTroSelected: (LorreTroViewData) -> Unit,
    onRoundTypeSelected: (SimpleDropdownItem) -> Unit,
    onStartClick: () -> Unit,
) {
    // Any state other than Data, such as ScoringIdle, draws nothing at all, not even an empty
    // column.
    if (state !is ScoringState.Data) return
    val spacing = MaterialTheme.sharedSpacing
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(spacing.large))
        // Taps are dropped while the tee section is disabled, so the selection cannot change
        // during loading. The highlighted index always comes from state, never from the tap
        // itself.
        TeeBoxesLayout(
            teeBoxes = state.lorreTroItems,
            selectedIndex = state.selectedLorreTroPosition,
            onItemSelected = { if (!isDisabledTeeSection) onLorreTroSelected(it) }
        )
        Spacer(modifier = Modifier.height(spacing.large))
        // Unlike the tee boxes, mode changes are not gated by isDisabledTeeSection and reach the
        // caller at any time.
        UnderlinedDropDown(
            modifier = Modifier.fillMaxWidth(0.7f).padding(horizontal = spacing.large),
            label = stringResource(R.string.Scoring_Start_ModesLabel),
            items = state.modeItems,
            selectedIndex = state.selectedModePosition,
            onItemSelectionChange = onRoundTypeSelected
        )
        // Takes all leftover height, which pushes the start button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when state allows it and the tee section is not disabled. For example,
        // isButtonEnabled true with isDisabledTeeSection true gives a disabled button showing a
        // spinner.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.large),
            onClick = onStartClick,
            text = stringResource(R.string.Scoring_Start_StartBtn),
            enabled = state.isButtonEnabled && !isDisabledTeeSection,
            loading = isDisabledTeeSection
        )
        Spacer(modifier = Modifier.height(spacing.medium))
    }
}
