/*
 * Fills the NetworkBoundResource hooks for the holes of one course and tee box pair. loadLocal
 * reads HoleDao rows, fetchRemote gets the DTO from HolesDataSource, and mapRemoteToLocal turns it
 * into entities tagged with both ids. saveCallResult stores those entities, and mapLocalToOutput
 * builds Hole values through JsonConverter. courseId and lorreTroId scope every query and write.
 */
package com.evsara.shared.repository.scoring.resource

import app.course.Hole
import app.scoring.model.HoleEntity
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.scoring.dto.GetHolesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.HolesDto
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.repository.scoring.cache.HolesDataSource
import com.evsara.shared.storage.scoring.HoleDao
import scoring.mappers2.mapHoleList
import scoring.mappers2.mapHoles

class HolesResource(
    private val courseId: Int,
    private val lorreTroId: Int,
    private val holeDao: HoleDao,
    private val holesDataSource: HolesDataSource,
    private val serializerUtils: JsonConverter
) : NetworkBoundResource<HolesDto, List<HoleEntity>, List<Hole>>() {

    override suspend fun loadLocal(): List<HoleEntity>? {
        // Returns null whether the DAO yields null or an empty list, so having no rows is reported
        // as having no local data.
        return holeDao.getHoles(courseId, lorreTroId)?.takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): HolesDto {
        return holesDataSource.getData(GetHolesRequestDto(courseId, lorreTroId))
    }

    override suspend fun mapLocalToOutput(data: List<HoleEntity>): List<Hole> {
        return mapHoleList(data, serializerUtils)
    }

    override suspend fun mapRemoteToLocal(data: HolesDto): List<HoleEntity> {
        return mapHoles(data, courseId, lorreTroId, serializerUtils)
    }

    override suspend fun saveCallResult(data: List<HoleEntity>) {
        // Deleting first replaces the pair's holes, so rows absent from the new response do not
        // linger.
        holeDao.deleteHoles(courseId, lorreTroId)
        holeDao.insertAll(data)
    }

}
