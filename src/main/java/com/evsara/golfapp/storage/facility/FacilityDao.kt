/*
 * Room DAO that reads the facility row, either whole or only its timezone column.
 */
package com.evsara.golfapp.storage.facility

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import app.facility2.FacilityEntity

@Dao
interface FacilityDao: BaseDao<FacilityEntity> {

    /**
     * Both queries read a single row through limit 1 and return null when the table is empty.
     */
    @Transaction
    @Query("select * from FacilityEntity limit 1")
    suspend fun getFacility(): FacilityEntity?

    @Transaction
    @Query("select timezone from FacilityEntity limit 1")
    suspend fun getTimezone(): String?

}
