/*
 * Defines one Room table row for a notification, flattening the message, the sender's details and
 * the linked action into the columns of a single entity.
 */
package app.db.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id column is the primary key, so two stored notifications can't share the same id.
 */
@Entity
data class NotificationEntity(
    //message
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "date") val date: Long,
    @ColumnInfo(name = "isRead") val isRead: Boolean,
    @ColumnInfo(name = "type") val type: Int,

    //buddy_info
    @ColumnInfo(name = "buddyId") val buddyId: Int,
    @ColumnInfo(name = "firstName") val firstName: String,
    @ColumnInfo(name = "lastName") val lastName: String,
    @ColumnInfo(name = "profilePicture") val profilePicture: String,

    //action
    @ColumnInfo(name = "feedItemId") val feedItemId: Int,
    @ColumnInfo(name = "actionName") val actionName: String,

    @ColumnInfo(name = "linkType") val linkType: Int,
    @ColumnInfo(name = "link") val link: String
)
