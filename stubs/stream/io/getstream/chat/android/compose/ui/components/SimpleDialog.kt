// Stand-in for the Stream chat SDK 6.x confirmation dialog (stream-chat-android-compose, not served).
package io.getstream.chat.android.compose.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a Material 3 alert in which OK runs onPositiveAction, and Cancel or a dismissal outside
 * the dialog runs onDismiss; the button labels are fixed English text.
 */
@Composable
fun SimpleDialog(
    title: String,
    message: String,
    onPositiveAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onPositiveAction) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(message) },
        modifier = modifier,
    )
}
