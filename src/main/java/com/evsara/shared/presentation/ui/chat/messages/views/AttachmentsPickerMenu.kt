/*
 * Shows the chat library's attachments picker as a panel 350dp tall, centred in the surrounding
 * column, while the picker view model's isShowingAttachments flag is true. The outer visibility
 * wrapper fades the panel in and out. The inner animateEnterExit modifier also slides it in from
 * the right edge and back out. Results from the picker go to the composer view model, and closing
 * the picker goes back to the picker view model.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.messages.attachments.AttachmentsPicker
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * This is an extension on ColumnScope because align(Alignment.CenterHorizontally) below is only
 * available inside a column.
 */
@Composable
fun ColumnScope.AttachmentsPickerMenu(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    // Qualified so the plain overload is used instead of ColumnScope.AnimatedVisibility
    androidx.compose.animation.AnimatedVisibility(
        visible = attachmentsPickerViewModel.isShowingAttachments,
        enter = fadeIn(),
        exit = fadeOut(tween(delayMillis = 150)),
    ) {
        // The offset lambda returns `it`, the panel's full width, so the panel starts and ends
        // fully off the right edge. Both exits wait 150ms, so the slide-out and the fade-out start
        // together.
        val modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .height(350.dp)
            .animateEnterExit(
                enter = slideInHorizontally(tween()) { it },
                exit = slideOutHorizontally(tween(delayMillis = 150)) { it },
            )

        // Both callbacks hide the picker before anything else. The selection callback then passes
        // the picked attachments to the composer, and the dismiss callback also dismisses them.
        AttachmentsPicker(
            attachmentsPickerViewModel,
            { attachments ->
                attachmentsPickerViewModel.changeAttachmentState(false)
                composerViewModel.addSelectedAttachments(attachments)
            },
            {
                attachmentsPickerViewModel.changeAttachmentState(false)
                attachmentsPickerViewModel.dismissAttachments()
            },
            modifier,
        )
    }
}
