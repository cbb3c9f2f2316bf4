/*
 * Fills the NetworkBoundResource hooks for a course's round types, scoped by courseId alone.
 * RoundTypeDao holds RoundTypeEntity rows, and RoundTypesDataSource supplies the DTO.
 * mapRoundTypes tags the entities with the course id, and mapRoundTypeList turns them into
 * RoundType values.
 */
package com.evsara.shared.repository.scoring.resource

import app.course.RoundType
import app.scoring.model.RoundTypeEntity
import com.evsara.shared.networkservice.api.scoring.dto.GetRoundTypesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.RoundTypesDto
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource
import com.evsara.shared.storage.scoring.RoundTypeDao
import scoring.mappers2.mapRoundTypeList
import scoring.mappers2.mapRoundTypes

class RoundTypesResource(
    private val courseId: Int,
    private val roundTypeDao: RoundTypeDao,
    private val roundTypesDataSource: RoundTypesDataSource
) : NetworkBoundResource<RoundTypesDto, List<RoundTypeEntity>, List<RoundType>>() {

    override suspend fun loadLocal(): List<RoundTypeEntity>? {
        // An empty list becomes null, so a course with no stored round types reads as having no
        // local data.
        return roundTypeDao.getRoundTypes(courseId)?.takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): RoundTypesDto {
        return roundTypesDataSource.getData(GetRoundTypesRequestDto(courseId))
    }

    override suspend fun mapLocalToOutput(data: List<RoundTypeEntity>): List<RoundType> {
        return data.mapRoundTypeList()
    }

    override suspend fun mapRemoteToLocal(data: RoundTypesDto): List<RoundTypeEntity> {
        return mapRoundTypes(data, courseId)
    }

    override suspend fun saveCallResult(data: List<RoundTypeEntity>) {
        // This inserts without first clearing the course's rows, unlike the holes resource, so
        // what happens to existing rows depends on the DAO's insertAll.
        roundTypeDao.insertAll(data)
    }

}
