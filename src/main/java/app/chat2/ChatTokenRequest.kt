/*
 * Pairs an integer entity id with an integer entity type as one immutable value.
 */
package app.chat2

data class ChatTokenRequest(
    val entityId: Int,
    val entityType: Int
)
