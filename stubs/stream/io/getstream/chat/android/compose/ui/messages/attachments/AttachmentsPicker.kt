// Stand-in for the Stream chat SDK 6.x attachments picker (stream-chat-android-compose, not served). No files or
// media are browsed here, so it shows an empty panel that can only be dismissed.
package io.getstream.chat.android.compose.ui.messages.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Attachment

/**
 * Unlike the library's tabbed picker of images, files and camera, this never calls
 * onAttachmentsSelected.
 */
@Composable
fun AttachmentsPicker(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onAttachmentsSelected: (List<Attachment>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground)) {
        Text("Cancel", style = ChatTheme.typography.bodyBold, modifier = Modifier.clickable(onClick = onDismiss).padding(16.dp))
    }
}
