/*
 * Maps LoginActionDto to and from a JSON object with LoginAction and FacilityName keys. fromJson
 * collects each value into a nullable local chosen by the key's index and skips unknown keys with
 * their values. toJson always writes both names. A null DTO cannot be written directly.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginActionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LoginAction", "FacilityName")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null maps to a null Int instead
   * of failing as a primitive would.
   */
  private val loginActionAdapter: JsonAdapter<Int?> =
      moshi.adapter(
	      Int::class.javaObjectType, emptySet(), "loginAction"
      )

  private val facilityAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "facility")

  /**
   * 36 is 21 for the prefix, 14 for "LoginActionDto" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
	  append("GeneratedJsonAdapter(").append("LoginActionDto").append(')') }

  override fun fromJson(reader: JsonReader): LoginActionDto {
    var loginAction: Int? = null
    var facility: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If LoginAction appears twice, the later value overwrites the earlier one.
        0 -> loginAction = loginActionAdapter.fromJson(reader)
        1 -> facility = facilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginActionDto(
        loginAction = loginAction,
        facility = facility
    )
  }

  override fun toJson(writer: JsonWriter, dto: LoginActionDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LoginAction")
    loginActionAdapter.toJson(writer, dto.loginAction)
    writer.name("FacilityName")
    facilityAdapter.toJson(writer, dto.facility)
    writer.endObject()
  }
}
