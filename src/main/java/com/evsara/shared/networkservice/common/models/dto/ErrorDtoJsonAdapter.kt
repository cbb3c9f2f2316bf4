/*
 * Converts ErrorDto to and from JSON by passing each field to a Moshi adapter for its type, built
 * once in the constructor. fromJson matches keys by their position in options and records in a bit
 * mask which defaulted parameters were read. If all of them were read, it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor through reflection and caches that
 * constructor. toJson writes the five keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorDto>() {
  /**
   * The index of each name here must match the branch numbers in fromJson (0 for Number through 4
   * for Errors).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Number", "Description",
      "ValidationText", "ValidationErrors", "Errors")

  /**
   * This uses the boxed Integer type so that a JSON null can be read as a null number.
   */
  private val numberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  /**
   * Description and ValidationText both use this adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val validationErrorsAdapter: JsonAdapter<List<ErrorDto.ValidationError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDto.ValidationError::class.java),
      emptySet(), "validationErrors")

  private val errorsAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

  /**
   * The field is volatile, so other threads see the cached constructor once it is set; if two
   * threads race, each looks it up and the last write stays.
   */
  @Volatile
  private var constructorCache: Constructor<ErrorDto>? = null

  override fun fromJson(reader: JsonReader): ErrorDto {
    var number: Int? = null
    var description: String? = null
    var validationText: String? = null
    var validationErrors: List<ErrorDto.ValidationError>? = null
    var errors: Map<String, List<String>>? = null
    // All bits start set. Bits 2, 3 and 4 stand for the defaulted parameters validationText,
    // validationErrors and errors, and each bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> number = numberAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> {
          validationText = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          validationErrors = validationErrorsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is all bits set except 2, 3 and 4, so it matches only when all three defaulted
    // keys were read. For example, if Errors is missing, the mask is 0xfffffff3 and the reflective
    // path is taken.
    if (mask0 == 0xffffffe3.toInt()) {
      return ErrorDto(
          number = number,
          description = description,
          validationText = validationText,
          validationErrors = validationErrors,
          errors = errors
      )
    } else {
      // The defaults constructor takes the five fields, then an int mask and a marker; each set
      // bit in the mask makes it use that parameter's default value.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: ErrorDto::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          List::class.java,
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          number,
          description,
          validationText,
          validationErrors,
          errors,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorDto?) {
    if (value_ == null) {
      // Null is rejected here, so callers must wrap this adapter with nullSafe() to write a null
      // ErrorDto.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Number")
    numberAdapter.toJson(writer, value_.number)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("ValidationText")
    stringAdapter.toJson(writer, value_.validationText)
    writer.name("ValidationErrors")
    validationErrorsAdapter.toJson(writer, value_.validationErrors)
    writer.name("Errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ErrorDto").append(')') }
}
