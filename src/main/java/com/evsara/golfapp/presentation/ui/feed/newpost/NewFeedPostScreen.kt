/*
 * Renders the new-post screen by feeding NewFeedPostContent from three flows of
 * NewFeedPostViewModel: the view state, picture events and general alert events. Each flow is
 * collected as Compose state, so a new value recomposes the screen. UI callbacks go straight back
 * to view model methods, and picture events are also passed to NewFeedPostEventStateHandler.
 * General events decide the outcome of posting: an error shows a warning alert, while a success
 * forwards its alert to the hosting activity, leaves the screen and acknowledges the event. A
 * preview renders the content from template states with no view model.
 */
package com.evsara.golfapp.presentation.ui.feed.newpost

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.openUrl
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.feed.newpost.NewFeedPostContent
import com.evsara.shared.presentation.ui.feed.newpost.NewPostTemplates
import com.evsara.shared.presentation.ui.feed.newpost.views.NewFeedPostEventStateHandler
import com.evsara.shared.repository.common.utils.LegalUrls
import app.feed.posts.NewFeedPostViewState
import app.feed.posts.PostPicturesEvent

@Composable
fun NewFeedPostScreen(
    commonNavigator: Navigator,
    viewModel: NewFeedPostViewModel = injectViewModel(),
) {
    val state = viewModel.viewState.collectAsState()
    val events = viewModel.pictureEvents.collectAsState()
    val generalEvent = viewModel.events.collectAsState()

    val context = LocalContext.current
    val componentActivity = context.findComponentActivity()

    // The as? cast gives null when the activity does not implement AlertListener, and then a
    // success alert is not forwarded anywhere.
    val alertListener = componentActivity as? AlertListener

    // The terms picker is shown only while the general event is Dismissed, and the exit dialog
    // only while the picture event is ConfirmPictures.
    val isAlertDismissed = generalEvent.value is AlertState.Dismissed
    NewFeedPostContent(
        isExitDialogVisible = events.value is PostPicturesEvent.ConfirmPictures,
        isTermsPickerVisible = isAlertDismissed,
        state = state.value,
        onExitDialogDismiss = commonNavigator::navigateUp,
        onPictureTapped = viewModel::onPictureOptionsClick,
        onPictureDragged = viewModel::onMovePicture,
        onPictureDraggedIntent = viewModel::onAddPictureClick,
        onDescriptionValueChange = viewModel::onDescriptionChange,
        onAllowCommentsValueChange = viewModel::onAllowCommentsValueChange,
        onTermsOfUsedPressed = { context.openUrl(LegalUrls.termsOfServiceUrl) },
        onPostButtonPressed = viewModel::onPostClick
    )

    NewFeedPostEventStateHandler(events.value, viewModel)

    // This check runs on every recomposition, so while the event stays Error or Success its branch
    // runs again; any other event state draws nothing here.
    when (generalEvent.value) {
        is AlertState.Error -> WarningAlert(
            alert = (generalEvent.value as AlertState.Error).alertUI
        ) { viewModel.acknowledgeGeneralEvent() }

        is AlertState.Success -> {
            // Forward the success alert to the hosting activity before leaving the screen
            (generalEvent.value as AlertState.Success).alertUI?.let {
                // When alertUI is null nothing is forwarded, but navigation and acknowledgement
                // still happen.
                alertListener?.onAlertAction(it)
            }
            commonNavigator.navigateUp()
            viewModel.acknowledgeGeneralEvent()
        }

        else -> Unit
    }
}

/**
 * Shows one rendering per state from NewPostTemplates, with both dialogs hidden and every callback
 * a no-op.
 */
@Preview
@Composable
private fun NewFeedPostPreview(
    @PreviewParameter(NewPostTemplates::class) state: NewFeedPostViewState,
) {
    NewFeedPostContent(
        state = state,
        isExitDialogVisible = false,
        isTermsPickerVisible = false,
        onExitDialogDismiss = {},
        onPictureTapped = {},
        onPictureDragged = { _, _ -> },
        onPictureDraggedIntent = {},
        onDescriptionValueChange = {},
        onAllowCommentsValueChange = {},
        onTermsOfUsedPressed = {},
        onPostButtonPressed = {}
    )
}
