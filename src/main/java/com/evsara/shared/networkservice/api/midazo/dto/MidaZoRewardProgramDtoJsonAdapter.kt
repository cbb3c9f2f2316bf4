/*
 * Converts JSON objects with the keys Id, Name, Description, Balance and Promotions to and from
 * MidaZoRewardProgramDto using Moshi's streaming reader and writer. The constructor fetches one
 * delegate adapter per value type from the given Moshi, and Name and Description share the string
 * adapter. fromJson matches each key to an index in options, keeps the values in locals, skips
 * unknown keys and builds the DTO once the object closes. toJson writes all five keys in a fixed
 * order.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MidaZoRewardProgramDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MidaZoRewardProgramDto>() {
  /**
   * selectName in fromJson returns the position of the matched name in this list, and that
   * position is the branch number. Reordering these strings would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Description",
      "Balance", "Promotions")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "balance")

  /**
   * Moshi builds this adapter from the parameterized type List<RewardProgramPromotionDto> and
   * hands each element to the adapter it holds for that class.
   */
  private val promotionsAdapter: JsonAdapter<List<RewardProgramPromotionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardProgramPromotionDto::class.java), emptySet(), "promotions")

  /**
   * Capacity 45 is the exact length of "GeneratedJsonAdapter(MidaZoRewardProgramDto)": 21 + 23 +
   * 1.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("MidaZoRewardProgramDto").append(')')
  }

  /**
   * Each local starts as null and stays null if its key never appears, so a missing key and an
   * explicit JSON null give the same DTO. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): MidaZoRewardProgramDto {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var balance: Double? = null
    var promotions: List<RewardProgramPromotionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = integerAdapter.fromJson(reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
        }
        3 -> {
          balance = doubleAdapter.fromJson(reader)
        }
        4 -> {
          promotions = promotionsAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName returns -1 for a name not in options and does not consume it. Both skipName
          // and skipValue are needed to step past the whole pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MidaZoRewardProgramDto(
        id = id,
        name = name,
        description = description,
        balance = balance,
        promotions = promotions
    )
  }

  override fun toJson(writer: JsonWriter, value_: MidaZoRewardProgramDto?): Unit {
    if (value_ == null) {
      // This adapter rejects a null value itself. Wrapping it with nullSafe() lets null be handled
      // before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("Name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("Description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("Balance")
    doubleAdapter.toJson(writer, value_.balance)
    writer.name("Promotions")
    promotionsAdapter.toJson(writer, value_.promotions)
    writer.endObject()
  }
}
