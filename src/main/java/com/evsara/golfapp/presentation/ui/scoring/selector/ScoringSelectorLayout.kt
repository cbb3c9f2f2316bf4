/*
 * Shows the list of scoring options from the view model and reacts to the model's current score
 * selection. Both values are read as state, so this composable runs again whenever either one
 * changes. A manual or GPS selection navigates straight away and then calls acknowledgeEvent. A
 * course selection instead shows a dialog chosen by score type, and the dialog's callbacks decide
 * what happens next.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import app.scoring.ScoreSelection
import app.scoring.ScoreType
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseAndDrivingRangesDialog
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseDialog
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorContent
import navigation.NavigationActions

@Composable
fun ScoringSelectorLayout(
    commonNavigator: Navigator,
    scoringNavigator: NavigationActions,
    model: ScoringSelectorViewModel =
        injectViewModel()
) {
    // collectAsState().value reads the current value of each flow and subscribes this composable
    // to its later changes.
    val scoreListState = model.scoreListState.collectAsState().value
    val selection = model.scoreSelection.collectAsState().value

    ScoringSelectorContent(
        scoreListState = scoreListState,
        onScoreItemSelected = model::onScoreItemSelected
    )

    // Only three selection cases lead to any action; any other selection shows no dialog and does
    // not navigate.
    when (selection) {
        is ScoreSelection.ManualScoreSelected -> {
            // The manual path passes only the course id, while the GPS path below also passes the
            // round id and lorreTroId.
            commonNavigator.navigateToPostScore(selection.courseId)
            model.acknowledgeEvent()
        }
        is ScoreSelection.GPSSCoreSelected -> {
            scoringNavigator.navigateToScoring(
                roundId = selection.roundId,
                courseId = selection.courseId,
                lorreTroId = selection.lorreTroId
            )
            model.acknowledgeEvent()
        }
        is ScoreSelection.SelectCourse -> {
            // The score type picks which dialog to show; a type other than MANUAL or GPS shows
            // nothing.
            when (selection.scoreType) {
                ScoreType.MANUAL -> {
                    // The course chosen here goes back to the view model through
                    // onPostScoreCourseSelected rather than navigating here, and dismissing only
                    // calls acknowledgeEvent.
                    SelectCourseDialog(
                        onCourseSelected = model::onPostScoreCourseSelected,
                        onDismiss = model::acknowledgeEvent
                    )
                }
                ScoreType.GPS -> {
                    // Each of this dialog's two choices navigates first and then calls
                    // acknowledgeEvent, and dismissing only calls acknowledgeEvent.
                    SelectCourseAndDrivingRangesDialog(
                        onCourseSelected = {
                            scoringNavigator.navigateToDetail(it)
                            model.acknowledgeEvent()
                        },
                        onSolriNoSelected = {
                            commonNavigator.navigateToCourse(it)
                            model.acknowledgeEvent()
                        },
                        onDismiss = model::acknowledgeEvent
                    )
                }
                else -> Unit
            }
        }
        else -> Unit
    }
}
