/*
 * Converts ReminderNotificationDto to and from JSON with Moshi, delegating each field to a
 * per-type adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals, then builds the DTO and throws when a required field is null or missing.
 * toJson rejects a null DTO and emits the five fields in declaration order.
 */
package com.evsara.shared.repository.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReminderNotificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReminderNotificationDto>() {
  /**
   * Index order here must match the when branches 0 to 4 in fromJson; reordering these names would
   * route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time",
      "repeatInterval",
      "repeatIntervalTimeUnit",
      "title",
      "message")

  private val timeAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "time")

  /**
   * javaObjectType asks for the boxed Long so a JSON null can be carried instead of failing.
   */
  private val repeatIntervalAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "repeatInterval")

  private val repeatIntervalTimeUnitAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "repeatIntervalTimeUnit")

  /**
   * One adapter is shared by title and message because both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): ReminderNotificationDto {
      // Locals start null so that absence of a key can be detected after the loop ends.
      var time: Long? = null
      var repeatInterval: Long? = null
      var repeatIntervalTimeUnit: Int? = null
      var title: String? = null
      var message: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for time throws unexpectedNull here, distinct from the
          // missingProperty thrown later when the key never appears.
          0 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
              reader)
          // Nullable fields accept null or absence without error.
          1 -> repeatInterval = repeatIntervalAdapter.fromJson(reader)
          2 -> repeatIntervalTimeUnit = repeatIntervalTimeUnitAdapter.fromJson(reader)
          3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Required fields are checked only after the whole object is read, so {"time":5,"title":"a"}
      // fails on message at this point; a repeated key keeps its last value.
      return ReminderNotificationDto(
          time = time ?: throw Util.missingProperty("time", "time", reader),
          repeatInterval = repeatInterval,
          repeatIntervalTimeUnit = repeatIntervalTimeUnit,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ReminderNotificationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    timeAdapter.toJson(writer, value_.time)
    writer.name("repeatInterval")
    repeatIntervalAdapter.toJson(writer, value_.repeatInterval)
    writer.name("repeatIntervalTimeUnit")
    repeatIntervalTimeUnitAdapter.toJson(writer, value_.repeatIntervalTimeUnit)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 45 only presizes the builder for the fixed label.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReminderNotificationDto").append(')')
  }
}
