/*
 * Room access to the notification list: one-shot and observed reads of every row, a mark-all-read
 * update and a bulk delete.
 */
package com.evsara.shared.storage.notifications

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.db.notification.NotificationEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao : BaseDao<NotificationEntity> {

    @Transaction
    @Query("select * from NotificationEntity")
    suspend fun getAllNotifications(): List<NotificationEntity>?

    @Transaction
    @Query("select * from NotificationEntity")
    fun observeAllNotifications(): Flow<List<NotificationEntity>>

    /**
     * Sets isRead on every row in one statement, so any active observeAllNotifications Flow then
     * re-emits the updated list.
     */
    @Transaction
    @Query("update NotificationEntity set isRead = 1")
    suspend fun markAllRead()

    @Query("delete from NotificationEntity")
    suspend fun deleteAll()
}
