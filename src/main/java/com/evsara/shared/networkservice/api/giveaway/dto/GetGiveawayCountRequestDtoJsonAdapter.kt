/*
 * Reads and writes GetGiveawayCountRequestDto as a JSON object with one optional string key,
 * LastVisitDate. Because that property has a default, fromJson records in a bit mask whether the
 * key appeared. If it did, the constructor is called directly. If it did not, the defaults
 * constructor is called by reflection so that the DTO's own default applies. That reflective
 * constructor is looked up once and cached in constructorRef.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [GetGiveawayCountRequestDto] with Moshi.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class GetGiveawayCountRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetGiveawayCountRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LastVisitDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastVisitDate")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads. Two threads
   * arriving together may both look it up and both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetGiveawayCountRequestDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetGiveawayCountRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetGiveawayCountRequestDto {
    var lastVisitDate: String? = null
    // Bit 0 starts set, meaning lastVisitDate was not supplied. Clearing it records that the key
    // was read, even when its value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastVisitDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked value: -1 with bit 0 cleared is 0xfffffffe, so this branch runs only when
    // LastVisitDate was present. An absent key leaves mask0 at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetGiveawayCountRequestDto(
          lastVisitDate = lastVisitDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<GetGiveawayCountRequestDto> =
           this.constructorRef ?:
          (GetGiveawayCountRequestDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // The mask tells the defaults constructor which parameters to fill from their declarations.
      // Bit 0 still set gives lastVisitDate its declared default, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          lastVisitDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetGiveawayCountRequestDto?): Unit
      {
    if (value_ == null) {
      // Null is rejected here because nullSafe() is expected to handle it before this method is
      // called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LastVisitDate")
    nullableStringAdapter.toJson(writer, value_.lastVisitDate)
    writer.endObject()
  }
}
