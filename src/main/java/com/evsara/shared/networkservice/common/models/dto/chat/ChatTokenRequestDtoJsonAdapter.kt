/*
 * Reads and writes ChatTokenRequestDto as JSON, using one Int adapter for both keys. fromJson
 * collects each field into a nullable local and skips unknown keys. It builds the object only
 * after both keys have been seen.
 */
package com.evsara.shared.networkservice.common.models.dto.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
)
public class ChatTokenRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatTokenRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "entityId")

  override fun toString(): String = "GeneratedJsonAdapter(ChatTokenRequestDto)"

  override fun fromJson(reader: JsonReader): ChatTokenRequestDto {
    var entityId: Int? = null
    var entityType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, because the properties are non-null Ints.
        0 -> entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
            "entityId", reader)
        1 -> entityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
            "entityType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws after the object is closed. For example, {"entityId":5} fails on
    // entityType. If a key is repeated, its last value wins.
    return ChatTokenRequestDto(
        entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
        entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader)
    )
  }

  /**
   * Both keys are always written, entityId first.
   */
  override fun toJson(writer: JsonWriter, value_: ChatTokenRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entityId")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("entityType")
    intAdapter.toJson(writer, value_.entityType)
    writer.endObject()
  }
}
