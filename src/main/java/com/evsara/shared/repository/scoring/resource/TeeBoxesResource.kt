/*
 * Supplies the NetworkBoundResource hooks for one course's tee boxes. It reads and replaces rows
 * through LorreTroDao, fetches TeeBoxesDto from TeeBoxesDataSource, and maps between the DTO, the
 * entity and the LorreTro model.
 */
package com.evsara.shared.repository.scoring.resource

import com.evsara.shared.networkservice.api.scoring.dto.TeeBoxesDto
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource
import com.evsara.shared.storage.scoring.LorreTroDao
import app.course.LorreTro
import app.scoring.model.RoundEntity2 as TeeBoxEntity
import scoring.mappers2.mapLorreTro
import scoring.mappers2.toLorreTroModel

internal class TeeBoxesResource(
    private val courseId: Int,
    private val lorreTroDao: LorreTroDao,
    private val teeBoxesDataSource: TeeBoxesDataSource
) : NetworkBoundResource<TeeBoxesDto, List<TeeBoxEntity>, List<LorreTro>>() {

    /**
     * A null or an empty list from the DAO is returned as null, so the caller sees both cases the
     * same way.
     */
    override suspend fun loadLocal() = lorreTroDao.getTeeBoxes(courseId).takeIf { it.isNullOrEmpty() == false }

    override suspend fun fetchRemote(forceReload: Boolean) = teeBoxesDataSource.getData(courseId, forceReload)

    override suspend fun mapLocalToOutput(data: List<TeeBoxEntity>): List<LorreTro> = data.map { it.toLorreTroModel() }


    override suspend fun mapRemoteToLocal(remote: TeeBoxesDto): List<TeeBoxEntity> =
        remote.teeBoxes?.mapNotNull {
            mapLorreTro(it, courseId = courseId)
        } ?: emptyList()

    override suspend fun saveCallResult(data: List<TeeBoxEntity>) {
        // Deleting first makes the insert replace this course's rows instead of adding to them.
        lorreTroDao.deleteTeeBoxes(courseId)
        lorreTroDao.insertAll(data)
    }
}
