/*
 * Converts ErrorResponseDto to and from JSON and hands the nested "Error" value to an ErrorDto
 * adapter obtained from Moshi. fromJson skips unknown keys and records in a bit mask whether
 * "Error" was read, which decides the constructor used.
 */
package com.evsara.shared.networkservice.common.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
)
public class ErrorResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Error")

  private val errorAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ErrorResponseDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ErrorResponseDto)"

  override fun fromJson(reader: JsonReader): ErrorResponseDto {
    var error: ErrorDto? = null
    // Starts as all ones. Clearing bit 0 marks "Error" as read, and any bits still set tell the
    // defaults constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = errorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: once "Error" is read, mask0 equals 0xfffffffe and the plain constructor runs, even
    // if the value was JSON null. With no "Error" key, mask0 stays -1 and the defaults constructor
    // supplies null.
    return if (mask0 == 0xfffffffe.toInt()) {
      ErrorResponseDto(
        error = error
      )
    } else {
      // The reflective constructor lookup is cached in the volatile field, so later calls skip it.
      val localConstructor: Constructor<ErrorResponseDto> = this.constructorRef ?:
          ErrorResponseDto::class.java.getDeclaredConstructor(ErrorDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseDto?) {
    // Writing always emits the "Error" key, even when error is null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
