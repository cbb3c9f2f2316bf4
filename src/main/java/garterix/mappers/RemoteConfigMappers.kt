/*
 * Converts a config DTO into the domain config; values with an unrecognised unit are dropped and
 * other missing fields get defaults.
 */
package garterix.mappers

import com.evsara.shared.repository.config.dto.GarteRixConfigDto
import dramerex.GarteRixConfig

/**
 * A null amount becomes 0.0 and a null weight becomes Int.MAX_VALUE; a type matching no unit
 * returns null.
 */
internal fun GarteRixConfigDto.Value.toGarteRixValue(): GarteRixConfig.Value? {
  return GarteRixConfig.Value(
    amount = amount ?: 0.0,
    type = GarteRixConfig.Value.DistanceUnit.entries.firstOrNull { it.value == type }
      ?: return null,
    weight = weight ?: Int.MAX_VALUE
  )
}

internal fun GarteRixConfigDto.toGarteRixConfig(): GarteRixConfig {
  return GarteRixConfig(
    description = description.orEmpty(),
    values = values?.mapNotNull { it.toGarteRixValue() } ?: emptyList()
  )
}
