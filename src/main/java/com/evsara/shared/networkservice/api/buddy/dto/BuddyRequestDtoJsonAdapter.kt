/*
 * Converts BuddyRequestDto to and from a JSON object with BuddyId and UserDate keys. Reading
 * collects the fields into locals and records in a bit mask whether UserDate appeared. If it did,
 * the constructor is called directly. If not, the Kotlin default-arguments constructor is called
 * so that the declared default applies; that constructor is looked up by reflection on first use
 * and then cached.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BuddyRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuddyRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BuddyId", "UserDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userDate")

  @Volatile
  private var cachedConstructor: Constructor<BuddyRequestDto>? = null

  override fun fromJson(reader: JsonReader): BuddyRequestDto {
    var id: Int? = null
    var userDate: String? = null
    // All bits set means no defaulted parameter has been seen yet. Bit 1 (0x2) stands for
    // userDate, the second constructor parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for BuddyId fails here, while an absent key fails later as a
          // missing property.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "BuddyId", reader)
        }
        1 -> {
          userDate = stringAdapter.fromJson(reader)
          // Mark userDate as present so its default value is not applied
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xfffffffd.toInt()) {
      BuddyRequestDto(
          id = id ?: throw Util.missingProperty("id", "BuddyId", reader),
          userDate = userDate
      )
    } else {
      var localConstructor = this.cachedConstructor
      if (localConstructor == null) {
        localConstructor = BuddyRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // The mask tells the default-arguments constructor which parameters to replace with
      // defaults, and the trailing null fills the marker parameter.
      localConstructor!!.newInstance(
          id ?: throw Util.missingProperty("id", "BuddyId", reader),
          userDate,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BuddyRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BuddyId")
    intAdapter.toJson(writer, value.id)
    writer.name("UserDate")
    stringAdapter.toJson(writer, value.userDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("BuddyRequestDto").append(')')
  }
}
