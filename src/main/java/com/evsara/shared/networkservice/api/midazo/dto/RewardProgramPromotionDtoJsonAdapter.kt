/*
 * Reads and writes RewardProgramPromotionDto JSON with Moshi, mapping the wire names Id, Code,
 * Name, Description and Cost to its five properties. fromJson looks up each name in the options
 * table and decodes its value with the shared Int, String or Double adapter, skipping unknown
 * names. toJson writes the five names back in table order.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardProgramPromotionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardProgramPromotionDto>() {
  /**
   * Indexes 0 to 4 must match the fromJson branches. For example, "Cost" at index 4 is decoded by
   * doubleAdapter into cost.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Code", "Name", "Description", "Cost")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Shared by code, name and description.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  public override fun fromJson(reader: JsonReader): RewardProgramPromotionDto {
    // Keys missing from the JSON leave their property null.
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var cost: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> cost = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is skipped first, then its value, along with anything nested inside
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardProgramPromotionDto(
        id = id,
        code = code,
        name = name,
        description = description,
        cost = cost
    )
  }

  public override fun toJson(writer: JsonWriter, dto: RewardProgramPromotionDto?) {
    // A null dto throws. Wrap the adapter with nullSafe() to write nullable values.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, dto.id)
    writer.name("Code")
    stringAdapter.toJson(writer, dto.code)
    writer.name("Name")
    stringAdapter.toJson(writer, dto.name)
    writer.name("Description")
    stringAdapter.toJson(writer, dto.description)
    writer.name("Cost")
    doubleAdapter.toJson(writer, dto.cost)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RewardProgramPromotionDto").append(')')
  }
}
