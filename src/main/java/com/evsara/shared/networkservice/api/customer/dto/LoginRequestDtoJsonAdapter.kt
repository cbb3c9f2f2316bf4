/*
 * Builds LoginRequestDto from JSON while keeping the Kotlin default values for Password and Code
 * when those keys are absent. fromJson records which optional keys it saw by clearing bits in a
 * mask. When both appear it calls the constructor directly; otherwise it calls the synthetic
 * defaults constructor through reflection, passing the mask so unset parameters take their
 * defaults. EmailAddress must be present and non-null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoginRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("EmailAddress",
      "Password", "Code")

  private val emailAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Shared by password and code, which are both nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * Reflected constructor is cached after first use; two threads racing may each look it up, but
   * they store equivalent objects.
   */
  @Volatile
  private var constructor: Constructor<LoginRequestDto>? = null

  override fun toString(): String = buildString(37) {
	  append("GeneratedJsonAdapter(").append("LoginRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequestDto {
    var email: String? = null
    var password: String? = null
    var code: String? = null
    reader.beginObject()
    // -1 has every bit set; bit 1 stands for password and bit 2 for code, and each is cleared once
    // its key is read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = emailAdapter.fromJson(reader)
          // An explicit JSON null for EmailAddress fails here; a missing key fails later with
          // missingProperty.
          if (email == null) {
              throw Util.unexpectedNull("email", "EmailAddress", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both Password and Code were read.
    // Example: only Password read gives 0xfffffffd, so the reflective path runs and code takes its
    // default.
    if (mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return LoginRequestDto(
          email = email ?: throw Util.missingProperty("email", "EmailAddress", reader),
          password = password,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructor ?: LoginRequestDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
      // Final argument fills the DefaultConstructorMarker slot and is passed as null.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "EmailAddress", reader),
          password,
          code,
          mask,
          null
      )
    }
  }

  /**
   * Writes all three names, in this order.
   */
  override fun toJson(writer: JsonWriter, dto: LoginRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EmailAddress")
    emailAdapter.toJson(writer, dto.email)
    writer.name("Password")
    stringAdapter.toJson(writer, dto.password)
    writer.name("Code")
    stringAdapter.toJson(writer, dto.code)
    writer.endObject()
  }
}
