/*
 * A Room entity for one buddy request, keyed by id; apart from isSent, it has exactly
 * BuddyEntity's columns.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is the only key, one id cannot be stored as both a sent and an unsent row.
 */
@Entity
data class BuddyRequestEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "firstName") val firstName: String,
    @ColumnInfo(name = "lastName") val lastName: String,
    @ColumnInfo(name = "guid") val guid: String,
    @ColumnInfo(name = "username") val username: String,
    @ColumnInfo(name = "profilePictureUrl") val profilePictureUrl: String,
    @ColumnInfo(name = "isSent") val isSent: Boolean,
    @ColumnInfo(name = "email") val email: String
)
