/*
 * Draws the in-round GPS scoring screen from two separate states: the hole's distance data and the
 * round summary, each with its own loading placeholder. RoundScreen stacks the distances, the
 * round content and three action buttons in one scrolling column inside a title bar.
 * HoleDistancesLayout and DistanceLayout render the distances. RoundContentLayout renders the hole
 * navigation, a tappable hole strip, the trending and target scores, the strokes stepper and
 * optional text sections through SectionLayout. None of these composables keep state: every tap
 * goes out through a callback, and nothing changes on screen until the caller passes in new
 * states.
 */
package com.evsara.shared.presentation.ui.scoring.round

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitleBarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.scoring.round.models.HoleDetailsUiState
import com.evsara.shared.presentation.ui.scoring.round.models.RoundSummary
import hole.view.HoleDistanceViewData
import hole.view.ScoreViewState

/**
 * The GPS round: the selected hole's distances (or [viewLoading] while there are none), then its
 * score, tips, strokes and the hole navigation, with the scorecard, minimize and end round
 * actions. [onCloseClick] asks to discard the round.
 */
@Composable
internal fun RoundScreen(
    currentRound: RoundSummary,
    holeDetailsUiState: HoleDetailsUiState,
    isOverviewState: Boolean,
    navigateToNextHole: () -> Unit,
    changeScore: (Int) -> Unit,
    closeRequested: () -> Unit,
    onCloseClick: () -> Unit,
    onMinimizeClick: () -> Unit,
    navigateToPreviousHole: () -> Unit,
    onHoleClick: (Int) -> Unit,
    onViewScorecard: () -> Unit,
    viewLoading: @Composable () -> Unit,
) {
    // The title bar's close calls onCloseClick, while the end round button at the bottom calls
    // closeRequested, so the two exits reach the caller through different callbacks.
    TitleBarScreen(title = stringResource(R.string.Scoring_Round_Title), onCloseClick = onCloseClick) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)
        ) {
            // The distances give way to the holes overview while it is shown.
            if (!isOverviewState) {
                // The when covers both HoleDetailsUiState cases, so while the overview is hidden
                // there is always either the distances or the caller's loading view.
                when (holeDetailsUiState) {
                    is HoleDetailsUiState.HoleScreenData -> HoleDistancesLayout(holeDetailsUiState)
                    HoleDetailsUiState.HoleScreenEmpty -> viewLoading()
                }
            }
            // currentRound is the ScoreViewState behind the RoundSummary alias; only its Data case
            // carries the navigation, strokes and tips drawn below.
            when (currentRound) {
                is ScoreViewState.Data -> RoundContentLayout(
                    data = currentRound,
                    navigateToNextHole = navigateToNextHole,
                    navigateToPreviousHole = navigateToPreviousHole,
                    changeScore = changeScore,
                    onHoleClick = onHoleClick,
                )

                // align is the Column scope's modifier and centres the spinner while the round
                // summary has not loaded yet.
                ScoreViewState.Empty -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            // The three action buttons sit after the content in the same scrolling column, so they
            // are drawn in every state, loading included.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onViewScorecard,
                text = stringResource(R.string.Scoring_Round_ViewScorecardBtn),
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onMinimizeClick,
                text = stringResource(R.string.Scoring_Round_MinimizeBtn),
            )
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = closeRequested,
                text = stringResource(R.string.Scoring_Round_EndRoundBtn),
            )
        }
    }
}

/**
 * Puts front, pin and back in one evenly spaced row with the pin enlarged, and the hole label
 * under it. Below come any further named distances and the signal strength.
 */
@Composable
private fun HoleDistancesLayout(data: HoleDetailsUiState.HoleScreenData) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Row order is fixed as front, pin, back; only the middle pin distance is drawn with
            // the larger style.
            DistanceLayout(data.frontGolfDistance)
            DistanceLayout(data.pinGolfDistance, isMain = true)
            DistanceLayout(data.backGolfDistance)
        }
        Text(
            text = data.holeNumber,
            style = MaterialTheme.sharedTypography.labelSmall,
            color = MaterialTheme.appColors.contentColor,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        (listOfNotNull(data.centerGolfDistance, data.whiteTeeGolfDistance) + data.otherTeeGolfDistances).forEach {
            // The extra rows are the center and white tee distances, each only when non-null,
            // followed by every other tee distance in list order, each as "name: distance".
            Text(
                text = "${it.name}: ${it.distance}",
                style = MaterialTheme.sharedTypography.bodySmall,
                color = MaterialTheme.appColors.contentColor,
            )
        }
        // The signal line is left out entirely while signalStrength is null, and the enum
        // constant's name is shown as it is.
        data.signalStrength?.let {
            Text(
                text = "${stringResource(R.string.Scoring_Round_SignalStrengthLabel)}: ${it.name}",
                style = MaterialTheme.sharedTypography.labelSmall,
                color = MaterialTheme.appColors.contentColor,
            )
        }
    }
}

/**
 * One distance drawn as a value over its name; isMain picks displaySmall instead of headlineSmall
 * for the value.
 */
@Composable
private fun DistanceLayout(data: HoleDistanceViewData, isMain: Boolean = false) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = data.distance,
            style = if (isMain) MaterialTheme.sharedTypography.displaySmall else MaterialTheme.sharedTypography.headlineSmall,
            color = MaterialTheme.appColors.contentColor,
        )
        Text(
            text = data.name,
            style = MaterialTheme.sharedTypography.labelMedium,
            color = MaterialTheme.appColors.contentColor,
        )
    }
}

/**
 * Renders a ScoreViewState.Data from top to bottom: the previous and next row, the hole strip, the
 * trending and target scores, the strokes stepper, then the pin placement and pro tip sections
 * when present.
 */
@Composable
private fun RoundContentLayout(
    data: ScoreViewState.Data,
    navigateToNextHole: () -> Unit,
    navigateToPreviousHole: () -> Unit,
    changeScore: (Int) -> Unit,
    onHoleClick: (Int) -> Unit,
) {
    val navigation = data.navigation
    val strokes = data.strokes
    Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow buttons only reflect navigation's enabled flags; which hole comes next is
            // left to the caller's callbacks.
            SecondaryButton(onClick = navigateToPreviousHole, text = "<", enabled = navigation.isPreviousEnabled)
            // The par suffix is added only when par is non-null. For example hole 7 with par 4
            // reads as the hole label, 7, a dot, the par label and 4, and with a null par it stops
            // after 7.
            Text(
                text = "${stringResource(R.string.Scoring_ScoreCard_HoleLabel)} ${navigation.holeNumber}" +
                    (navigation.par?.let { " · ${stringResource(R.string.Scoring_ScoreCard_ParLabel)} $it" } ?: ""),
                style = MaterialTheme.sharedTypography.titleMedium,
                color = MaterialTheme.appColors.contentColor,
            )
            SecondaryButton(onClick = navigateToNextHole, text = ">", enabled = navigation.isNextEnabled)
        }
        // The strip scrolls sideways with its own scroll state, so any number of holes fits the
        // width.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.smallSpacing)
        ) {
            // Bold marks the selected hole and the primary color marks completed ones; tapping
            // passes the hole's number, not its list index, to onHoleClick.
            navigation.holes.forEach { hole ->
                Text(
                    text = hole.number.toString(),
                    fontWeight = if (hole.isSelected) FontWeight.Bold else FontWeight.Normal,
                    color = if (hole.isCompleted) MaterialTheme.appColors.primary else MaterialTheme.appColors.contentColor,
                    modifier = Modifier.clickable { onHoleClick(hole.number) }.padding(8.dp)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty keeps a null over-par value from printing as "null", leaving a trailing
            // space after the trending score.
            Text(
                text = "${stringResource(R.string.Scoring_Round_TrendingScore)} ${data.trendingScore} ${data.trendingScoreOverPar.orEmpty()}",
                style = MaterialTheme.sharedTypography.bodyMedium,
                color = MaterialTheme.appColors.contentColor,
            )
            AnnotatedText(data = data.targetScore, color = MaterialTheme.appColors.contentColor)
        }
        Text(
            text = stringResource(R.string.Scoring_Round_TotalStrokesLabel),
            style = MaterialTheme.sharedTypography.labelMedium,
            color = MaterialTheme.appColors.contentColor,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minus asks for one stroke less, so a score of 4 sends 3; the lower limit is only
            // enforced through isMinusEnabled.
            SecondaryButton(onClick = { changeScore(strokes.score - 1) }, text = "-", enabled = strokes.isMinusEnabled)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // While a score change is saving, a spinner replaces the number and the label
                // below switches to the saving text.
                if (strokes.isLoading) {
                    CircularProgressIndicator()
                } else {
                    Text(
                        text = strokes.score.toString(),
                        style = MaterialTheme.sharedTypography.displaySmall,
                        color = MaterialTheme.appColors.contentColor,
                    )
                }
                Text(
                    text = if (strokes.isLoading) stringResource(R.string.Scoring_Round_ScoreSavingLabel) else strokes.label,
                    style = MaterialTheme.sharedTypography.labelSmall,
                    color = MaterialTheme.appColors.contentColor,
                )
            }
            // While no score is set, the shown par is saved as the hole's score.
            SecondaryButton(
                onClick = { changeScore(if (strokes.isScoreSet) strokes.score + 1 else strokes.score) },
                text = "+",
                enabled = strokes.isPlusEnabled
            )
        }
        // Each tip section appears only when its text is non-null, pin placement first.
        data.pinPlacement?.let { SectionLayout(stringResource(R.string.Scoring_Round_PinPlacementSectionTitle), it) }
        data.proTip?.let { SectionLayout(stringResource(R.string.Scoring_Round_ProTipSectionTitle), it) }
    }
}

/**
 * A titled block of text used for the optional tip sections.
 */
@Composable
private fun SectionLayout(title: String, text: String) {
    Column {
        Text(text = title, style = MaterialTheme.sharedTypography.titleSmall, color = MaterialTheme.appColors.contentColor)
        Text(text = text, style = MaterialTheme.sharedTypography.bodyMedium, color = MaterialTheme.appColors.contentColor)
    }
}
