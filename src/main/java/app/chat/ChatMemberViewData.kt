/*
 * Immutable chat member record whose data-class equality compares all four fields.
 */
package app.chat

data class ChatMemberViewData(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val isRemovable: Boolean,
)
