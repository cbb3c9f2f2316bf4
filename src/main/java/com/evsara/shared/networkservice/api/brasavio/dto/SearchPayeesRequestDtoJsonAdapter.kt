/*
 * Converts SearchPayeesRequestDto to and from JSON with Moshi and keeps the Kotlin default values
 * for keys absent from the input. fromJson records each of the three keys it sees by clearing a
 * bit in an int mask. When all three appear, it calls the constructor directly. Otherwise it calls
 * the defaults-aware constructor reflectively and passes the mask, so unseen parameters take their
 * declared defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPayeesRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchPayeesRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FirstName", "LastName", "EmailAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Volatile makes the cached Constructor visible across threads; concurrent first calls may each
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchPayeesRequestDto>? = null

  override fun fromJson(reader: JsonReader): SearchPayeesRequestDto {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    // Bits 0, 1 and 2 stand for firstName, lastName and email; a bit still set tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's entire value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning every key was seen. Example: input with
    // only LastName leaves mask0 = 0xfffffffd, so the reflective path runs with bits 0 and 2 set,
    // and firstName and email take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchPayeesRequestDto(
          firstName = firstName,
          lastName = lastName,
          email = email
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SearchPayeesRequestDto> = this.constructorRef ?:
          SearchPayeesRequestDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The final null fills the marker parameter, which only tells this constructor's signature
      // apart.
      localConstructor.newInstance(
          firstName,
          lastName,
          email,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys whatever their values; null strings go out as JSON null, subject to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchPayeesRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("EmailAddress")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder(44)
    return stringBuilder.append("GeneratedJsonAdapter(").append("SearchPayeesRequestDto").append(')')
        .toString()
  }
}
