/*
 * Maps option DTOs to stored entities, replacing nulls with -1 or empty strings, and maps those
 * entities to domain options.
 */
package repository.brasavio.mappers

import brasavio.entity.BrasaVioOptionEntity
import briridex.BrasaVioOption
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionDto

fun BrasaVioOptionDto.toBrasaVioOption(facilityId: Int = -1): BrasaVioOptionEntity =
    BrasaVioOptionEntity(
        button ?: -1,
        facilityId,
        name ?: "",
        description ?: "",
        pageDescription ?: ""
    )

/**
 * Yields null whenever BrasaVioOption.Type2.fromValue gives null for the button value. Only
 * pageDescription is carried over as the description.
 */
fun BrasaVioOptionEntity.toDomainOption(): BrasaVioOption? =
    BrasaVioOption.Type2.fromValue(this.button)?.let {
      BrasaVioOption(
          type = it,
          description = this.pageDescription
      )
    }
