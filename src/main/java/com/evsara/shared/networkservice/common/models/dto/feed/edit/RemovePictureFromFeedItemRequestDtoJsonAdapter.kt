/*
 * Converts RemovePictureFromFeedItemRequestDto to and from a JSON object keyed Id and PictureUrl,
 * where PictureUrl is an array of strings. fromJson reads both keys into nullable locals and skips
 * unknown keys. Only after the object closes does it require both values; it then calls the plain
 * constructor, since neither field has a default. toJson writes Id and then PictureUrl.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RemovePictureFromFeedItemRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemovePictureFromFeedItemRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PictureUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * The parameterized List<String> type lets Moshi supply a collection adapter for string
   * elements. An empty array still passes the null checks.
   */
  private val pictureUrlAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pictureUrl")

  /**
   * Capacity 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RemovePictureFromFeedItemRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): RemovePictureFromFeedItemRequestDto {
    var id: Int? = null
    var pictureUrl: List<String>? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          // A JSON null fails here with unexpectedNull, whereas a missing PictureUrl key fails
          // later with missingProperty.
          pictureUrl = pictureUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureUrl",
              "PictureUrl", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemovePictureFromFeedItemRequestDto(
      id = id ?: throw Util.missingProperty("id", "Id", reader),
      pictureUrl = pictureUrl ?: throw Util.missingProperty("pictureUrl", "PictureUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemovePictureFromFeedItemRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)

    writer.name("PictureUrl")
    pictureUrlAdapter.toJson(writer, value.pictureUrl)

    writer.endObject()
  }
}
