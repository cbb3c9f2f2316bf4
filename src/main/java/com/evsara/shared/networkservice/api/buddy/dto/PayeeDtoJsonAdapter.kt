/*
 * Converts PayeeDto to and from a JSON object with eight keys. The key table, the Int adapter and
 * the String adapter are built once in the constructor and reused by every read and write. Reading
 * matches keys by their position in the table, and writing emits the same keys in the same order.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayeeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayeeDto>() {
  /**
   * Each name's position here is the number fromJson switches on, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PayeeId", "FirstName",
      "LastName", "Username", "CustomerGuid", "ProfilePicture", "Status", "EmailAddress")

  /**
   * One boxed Int adapter serves both PayeeId and Status; the last argument only names the
   * property in the error raised when no adapter can be found.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("PayeeDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PayeeDto {
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var guid: String? = null
    var profilePictureUrl: String? = null
    var status: Int? = null
    var email: String? = null

    reader.beginObject()
    // Keys match exactly: for {"Status":2,"Extra":true}, Status takes branch 6 and Extra returns
    // -1, so its name and value are skipped, leaving status 2 and all other fields null. A
    // repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> username = stringAdapter.fromJson(reader)
        4 -> guid = stringAdapter.fromJson(reader)
        5 -> profilePictureUrl = stringAdapter.fromJson(reader)
        6 -> status = integerAdapter.fromJson(reader)
        7 -> email = stringAdapter.fromJson(reader)
        -1 -> {
         reader.skipName()
         reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayeeDto(
        id = id,
        firstName = firstName,
        lastName = lastName,
        username = username,
        guid = guid,
        profilePictureUrl = profilePictureUrl,
        status = status,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: PayeeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in table order, nulls included; whether a null appears or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("PayeeId")
    integerAdapter.toJson(writer, value.id)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("Username")
    stringAdapter.toJson(writer, value.username)
    writer.name("CustomerGuid")
    stringAdapter.toJson(writer, value.guid)
    writer.name("ProfilePicture")
    stringAdapter.toJson(writer, value.profilePictureUrl)
    writer.name("Status")
    integerAdapter.toJson(writer, value.status)
    writer.name("EmailAddress")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
