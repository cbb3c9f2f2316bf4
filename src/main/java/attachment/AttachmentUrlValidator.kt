/*
 * Carries the image URL of previously loaded attachments over to matching newly loaded ones when
 * the two URLs differ. mergeMessages pairs each new message with the old message of the same id.
 * mergeMessage merges only when the new message has attachments and an old one exists.
 * mergeAttachments pairs each new attachment with the first old attachment that isSameAttachment
 * accepts, and mergeImageUrl decides per pair whether to copy the old URL.
 */
package attachment

import io.getstream.chat.android.client.helpers.AttachmentHelper
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * Keeps the image URL of previously loaded attachments when the newly loaded
 * matching attachments carry a different one.
 */
internal class AttachmentUrlValidator(
    private val attachmentHelper: AttachmentHelper = AttachmentHelper(),
) {
    /**
     * Merges the newly loaded messages with the previously loaded ones.
     *
     * @param newMessages List of newly loaded messages.
     * @param oldMessages Map of messageId to old messages. Used to find the old attachments and their image URLs.
     */
    fun mergeMessages(
        newMessages: List<Message>,
        oldMessages: Map<String, Message>,
    ): List<Message> {
        return when {
            // With no old messages nothing can match, so the new list is returned unchanged
            // without mapping.
            oldMessages.isEmpty() -> newMessages
            else -> newMessages.map { newMessage ->
                val oldMessage = oldMessages[newMessage.id]
                // An id missing from the map yields null, and mergeMessage then returns the
                // message unchanged.
                mergeMessage(newMessage, oldMessage)
            }
        }
    }

    private fun mergeMessage(message: Message, oldMessage: Message?): Message {
        return when {
            message.attachments.isNotEmpty() && oldMessage != null -> {
                val updatedAttachments = mergeAttachments(
                    newAttachments = message.attachments,
                    oldAttachments = oldMessage.attachments,
                )
                message.copy(attachments = updatedAttachments.toMutableList())
            }

            else -> message
        }
    }

    private fun mergeAttachments(
        newAttachments: List<Attachment>,
        oldAttachments: List<Attachment>,
    ): List<Attachment> {
        // Unmatched new attachments pass through unchanged, and one old attachment may match
        // several new ones.
        return newAttachments.map { newAttachment ->
            val oldValue = oldAttachments.find { isSameAttachment(it, newAttachment) }
            mergeImageUrl(newAttachment, oldValue)
        }
    }

    private fun isSameAttachment(attachment: Attachment, other: Attachment): Boolean {
        // Only the old attachment is checked here: if its author name, title link, title, text,
        // name and fallback are all blank and its file size is 0, it matches nothing.
        val hasNoContent = attachment.authorName.isNullOrBlank() &&
            attachment.titleLink.isNullOrBlank() &&
            attachment.fileSize == 0 &&
            attachment.title.isNullOrBlank() &&
            attachment.text.isNullOrBlank() &&
            attachment.name.isNullOrBlank() &&
            attachment.fallback.isNullOrBlank()

        // Nine fields must be equal, and imageUrl is left out, so attachments that differ only in
        // URL still match.
        return attachment.authorName == other.authorName &&
            attachment.titleLink == other.titleLink &&
            attachment.mimeType == other.mimeType &&
            attachment.fileSize == other.fileSize &&
            attachment.title == other.title &&
            attachment.text == other.text &&
            attachment.type == other.type &&
            attachment.name == other.name &&
            attachment.fallback == other.fallback &&
            !hasNoContent
    }

    private fun mergeImageUrl(newAttachment: Attachment, oldAttachment: Attachment?): Attachment {
        return when {
            // The old URL is kept only when it is non-empty, differs from the new one and passes
            // both helper checks on the old attachment.
            oldAttachment != null &&
                oldAttachment.imageUrl != null && oldAttachment.imageUrl!!.isNotEmpty() &&
                newAttachment.imageUrl != oldAttachment.imageUrl &&
                attachmentHelper.a(oldAttachment) &&
                attachmentHelper.b(oldAttachment) -> {
                newAttachment.copy(
                    imageUrl = oldAttachment.imageUrl,
                )
            }

            else -> newAttachment
        }
    }
}
