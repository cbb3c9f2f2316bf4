/*
 * A Room entity for one payee, keyed by id; its columns match BuddyEntity's plus an integer
 * status.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * status is a plain Int, and the meaning of its values is not defined here.
 */
@Entity
data class PayeeEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "firstName") val firstName: String,
    @ColumnInfo(name = "lastName") val lastName: String,
    @ColumnInfo(name = "guid") val guid: String,
    @ColumnInfo(name = "username") val username: String,
    @ColumnInfo(name = "profilePictureUrl") val profilePictureUrl: String,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "email") val email: String
)
