/*
 * Moshi turns YardStoreItemDto into JSON and back through this class. fromJson reads keys in any
 * order, uses the position selectName reports to pick the target local, and builds the DTO after
 * endObject. toJson writes all eleven keys in the order of options. Four nullable adapters, one
 * per value type, cover every property.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YardStoreItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YardStoreItemDto>() {
  /**
   * Positions 0 to 10 here must line up with the when branches in fromJson; IsSoldOut, at 10,
   * fills the local isSoldOut.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "Id",
          "Name",
          "Description",
          "YardCost",
          "Image",
          "CashCost",
          "Type",
          "FacilityId",
          "FacilityName",
          "Disabled",
          "IsSoldOut",
      )

  /**
   * Reused for Id, YardCost, Type and FacilityId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Reused for Name, Description, Image and FacilityName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cashCost")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

  /**
   * Capacity 38 is the exact length: 21 for GeneratedJsonAdapter(, 16 for YardStoreItemDto and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("YardStoreItemDto").append(')')
  }

  override fun fromJson(reader: JsonReader): YardStoreItemDto {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var yardCost: Int? = null
    var image: String? = null
    var cashCost: Double? = null
    var type: Int? = null
    var facilityId: Int? = null
    var facilityName: String? = null
    var disabled: Boolean? = null
    // Named after the JSON key, this local is passed to the soldOut parameter at construction.
    var isSoldOut: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }

        0 -> id = nullableIntAdapter.fromJson(reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> description = nullableStringAdapter.fromJson(reader)

        3 -> yardCost = nullableIntAdapter.fromJson(reader)

        4 -> image = nullableStringAdapter.fromJson(reader)

        5 -> cashCost = nullableDoubleAdapter.fromJson(reader)

        6 -> type = nullableIntAdapter.fromJson(reader)

        7 -> facilityId = nullableIntAdapter.fromJson(reader)

        8 -> facilityName = nullableStringAdapter.fromJson(reader)

        9 -> disabled = nullableBooleanAdapter.fromJson(reader)

        10 -> isSoldOut = nullableBooleanAdapter.fromJson(reader)
      }
    }
    // endObject must come after the loop has consumed every pair; otherwise the reader would not
    // be at the closing brace.
    reader.endObject()
    return YardStoreItemDto(
        id = id,
        name = name,
        description = description,
        yardCost = yardCost,
        image = image,
        cashCost = cashCost,
        type = type,
        facilityId = facilityId,
        facilityName = facilityName,
        disabled = disabled,
        soldOut = isSoldOut
    )
  }

  /**
   * A null property goes to its adapter like any other, so its key is written or dropped according
   * to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, dto: YardStoreItemDto?) {
    if (dto == null) {
      // Callers holding a possibly null DTO need nullSafe() on this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, dto.id)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, dto.name)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, dto.description)
    writer.name("YardCost")
    nullableIntAdapter.toJson(writer, dto.yardCost)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, dto.image)
    writer.name("CashCost")
    nullableDoubleAdapter.toJson(writer, dto.cashCost)
    writer.name("Type")
    nullableIntAdapter.toJson(writer, dto.type)
    writer.name("FacilityId")
    nullableIntAdapter.toJson(writer, dto.facilityId)
    writer.name("FacilityName")
    nullableStringAdapter.toJson(writer, dto.facilityName)
    writer.name("Disabled")
    nullableBooleanAdapter.toJson(writer, dto.disabled)
    writer.name("IsSoldOut")
    nullableBooleanAdapter.toJson(writer, dto.soldOut)
    writer.endObject()
  }
}
