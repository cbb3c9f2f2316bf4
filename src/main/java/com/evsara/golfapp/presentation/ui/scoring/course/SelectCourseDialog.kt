/*
 * Connects two shared course-selection dialogs to SelectCourseViewModel. Each composable collects
 * the menu, selected-item and alert flows and renders the shared dialog. It then passes any
 * selection event to the caller's callback and calls acknowledgeEvent. An error alert is shown as
 * a WarningAlert, and dismissing it calls acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.scoring.course

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import lessons.SelectionEvent

@Composable
fun SelectCourseAndDrivingRangesDialog(
    onCourseSelected: (Int) -> Unit,
    onSolriNoSelected: (Int) -> Unit = {},
    onDismiss: () -> Unit,
    model: SelectCourseViewModel = injectViewModel()
) {
    val menuItems = model.getCourseSelectionState().collectAsState().value

    val course = model.getSelectedItemState().collectAsState().value

    val events = model.events.collectAsState().value

    // The fully qualified name is needed because the shared dialog has the same name as this
    // function.
    com.evsara.shared.presentation.ui.scoring.course.SelectCourseAndDrivingRangesDialog(
        viewState = menuItems,
        onItemSelected = model::onItemSelected,
        onDismiss = onDismiss
    )

    // These callbacks run during composition, so they fire again on each recomposition until
    // acknowledgeEvent changes the selected-item state.
    if (course is SelectionEvent.CourseSelected) {
        onCourseSelected(course.id)
        model.acknowledgeEvent()
    } else if (course is SelectionEvent.SolriNoSelected) {
        onSolriNoSelected(course.id)
        model.acknowledgeEvent()
    }

    if (events is AlertState.Error) {
        WarningAlert(
            alert = events.alertUI,
            onDismiss = model::acknowledgeGeneralEvent
        )
    }
}

@Composable
fun SelectCourseDialog(
    onCourseSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
    model: SelectCourseViewModel = injectViewModel()
) {
    // This dialog reads the plain course list, not the course-selection state used above.
    val menuItems = model.getCourseListState().collectAsState().value

    val course = model.getSelectedItemState().collectAsState().value

    val events = model.events.collectAsState().value

    com.evsara.shared.presentation.ui.scoring.course.SelectCourseDialog(
        viewState = menuItems,
        onItemSelected = model::onItemSelected,
        onDismiss = onDismiss
    )

    // Only CourseSelected is handled, so a SolriNoSelected event is neither forwarded nor
    // acknowledged here.
    if (course is SelectionEvent.CourseSelected) {
        onCourseSelected(course.id)
        model.acknowledgeEvent()
    }

    if (events is AlertState.Error) {
        WarningAlert(
            alert = events.alertUI,
            onDismiss = model::acknowledgeGeneralEvent
        )
    }
}
