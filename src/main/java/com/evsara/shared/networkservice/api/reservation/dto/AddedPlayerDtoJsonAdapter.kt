/*
 * Maps AddedPlayerDto to and from a JSON object with four optional string keys. Unlike the request
 * adapters, fromJson has no null or missing checks. A JSON null and an absent key both leave the
 * property null, and unknown keys are skipped. toJson always passes all four keys to the writer in
 * a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddedPlayerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddedPlayerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FirstName", "LastName", "UserName",
      "ProfilePictureURL")

  /**
   * All four properties share this one String adapter, and toJson calls it with null values
   * because every property is nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

  override fun toString(): String = "GeneratedJsonAdapter(AddedPlayerDto)"

  override fun fromJson(reader: JsonReader): AddedPlayerDto {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var profilePictureUrl: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // Indices follow the options table: 0 is FirstName, 1 is LastName, 2 is UserName and 3 is
      // ProfilePictureURL; -1 means an unlisted key.
      when(reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> username = stringAdapter.fromJson(reader)
        3 -> profilePictureUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddedPlayerDto(
        firstName = firstName,
        lastName = lastName,
        username = username,
        profilePictureUrl = profilePictureUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: AddedPlayerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FirstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("UserName")
    stringAdapter.toJson(writer, value.username)
    writer.name("ProfilePictureURL")
    stringAdapter.toJson(writer, value.profilePictureUrl)
    writer.endObject()
  }
}
