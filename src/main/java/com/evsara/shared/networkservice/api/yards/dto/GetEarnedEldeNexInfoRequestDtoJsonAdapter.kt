/*
 * Converts GetEarnedEldeNexInfoRequestDto to and from JSON with the keys Id and Date, both
 * required. fromJson keeps each value in a nullable local, skips unknown names, and builds the DTO
 * only after the object closes. toJson writes both keys in options order.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEarnedEldeNexInfoRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEarnedEldeNexInfoRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Date")

  private val idAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "id",
    )

  private val dateAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "date",
    )

  override fun fromJson(reader: JsonReader): GetEarnedEldeNexInfoRequestDto {
    var id: Int? = null
    var date: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is Id and 1 is Date, following the options list; a JSON null here throws
      // unexpectedNull naming both the property and its JSON key.
      when (reader.selectName(options)) {
        0 ->
          id =
            idAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "Id", reader)
        1 ->
          date =
            dateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("date", "Date", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared leaves its local null, so {"Id": 3} fails with missingProperty for
    // date rather than building a partial request.
    return GetEarnedEldeNexInfoRequestDto(
      id =
        id
          ?: throw Util.missingProperty("id", "Id", reader),
      date =
        date
          ?: throw Util.missingProperty("date", "Date", reader),
    )
  }

  override fun toJson(writer: JsonWriter, dto: GetEarnedEldeNexInfoRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, dto.id)
    writer.name("Date")
    dateAdapter.toJson(writer, dto.date)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"GetEarnedEldeNexInfoRequestDto"})"
}
