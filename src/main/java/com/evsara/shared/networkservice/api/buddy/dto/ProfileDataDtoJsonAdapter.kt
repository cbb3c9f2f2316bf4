/*
 * Reads and writes ProfileDataDto as a JSON object holding two nested objects. Each nested object
 * is handed to the adapter the Moshi instance returns for CustomerDto or RoundStatsDto. Both
 * delegates are looked up once at construction, so that Moshi must already be able to supply them
 * or construction fails.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ProfileData", "RoundStats")

  private val nullableCustomerDtoAdapter: JsonAdapter<CustomerDto?> =
      moshi.adapter(CustomerDto::class.java, emptySet(), "profileData")

  private val nullableRoundStatsDtoAdapter: JsonAdapter<RoundStatsDto?> =
      moshi.adapter(RoundStatsDto::class.java, emptySet(), "roundStats")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("ProfileDataDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileDataDto {
    var nullableCustomerDtoValue: CustomerDto? = null
    var nullableRoundStatsDtoValue: RoundStatsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"RoundStats":{...},"Other":1}, branch 1 runs for RoundStats, and Other returns -1 and
      // is skipped whole, including any nested value. profileData stays null.
      when (reader.selectName(options)) {
        0 -> nullableCustomerDtoValue = nullableCustomerDtoAdapter.fromJson(reader)
        1 -> nullableRoundStatsDtoValue = nullableRoundStatsDtoAdapter.fromJson(reader)
        -1 -> {
         reader.skipName()
         reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileDataDto(
        profileData=nullableCustomerDtoValue,
        roundStats=nullableRoundStatsDtoValue
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in table order whatever order the input had, so a round trip can reorder
    // keys.
    writer.beginObject()
    writer.name("ProfileData")
    nullableCustomerDtoAdapter.toJson(writer, value.profileData)
    writer.name("RoundStats")
    nullableRoundStatsDtoAdapter.toJson(writer, value.roundStats)
    writer.endObject()
  }
}
