/*
 * Builds the leading button of the message composer from the composer state and the user's channel
 * capability strings. The whole 50dp row appears only with the "send-message" capability. The
 * attachments button inside it needs "upload-file" as well. The button is enabled and tinted as
 * active only while the input is not a slash command and nothing is attached or selected. A click
 * is passed straight to the caller's onAttachmentsClick.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState

@Composable
fun ComposerIntegrations(
    messageInputState: MessageComposerState,
    onAttachmentsClick: () -> Unit,
    ownCapabilities: Set<String>,
) {
    val input = messageInputState.inputValue
    // Only a slash as the very first character counts, so "/giphy cats" is a command but " /giphy"
    // is not.
    val isCommand = input.startsWith("/")
    val hasAttachments = messageInputState.attachments.isNotEmpty()
    val hasSelectedItems = messageInputState.selectedItems.isNotEmpty()
    // All three checks must be false, so one pending attachment with empty input gives false and
    // disables the button.
    val showAttachments = !isCommand && !hasAttachments && !hasSelectedItems
    // Capabilities are matched as exact strings, so any other spelling or casing counts as
    // missing.
    val canSendMessage = ownCapabilities.contains("send-message")
    val canUploadFile = ownCapabilities.contains("upload-file")
    // With "send-message" but no "upload-file", the row is still drawn 50dp tall but stays empty.
    if (canSendMessage) {
        Row(
            modifier =
                Modifier
                    .height(50.dp)
                    .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (canUploadFile) {
                IconButton(
                    onClick = onAttachmentsClick,
                    modifier =
                        Modifier
                            .size(32.dp)
                            .padding(4.dp),
                    enabled = showAttachments,
                ) {
                    // The colour comes from the same flag as `enabled`, so the icon's look follows
                    // whether it can be clicked.
                    val attachmentsLeadingIconColor =
                        if (showAttachments) {
                            ChatTheme.colors.textLowEmphasis
                        } else {
                            ChatTheme.colors.disabled
                        }
                    Icon(
                        painter =
                            painterResource(
                                R.drawable.plus,
                            ),
                        contentDescription = stringResource(id = io.getstream.chat.android.compose.R.string.stream_compose_attachments),
                        tint = attachmentsLeadingIconColor,
                    )
                }
            }
        }
    } else {
        // Without "send-message", no row is drawn and only this 12dp gap remains.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
