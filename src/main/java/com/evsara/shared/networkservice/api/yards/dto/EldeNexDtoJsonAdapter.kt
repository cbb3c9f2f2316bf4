/*
 * Hand-written Moshi adapter that turns an EldeNexDto into a JSON object and back. Three shared
 * delegate adapters do the value parsing and writing. fromJson walks the object key by key,
 * routing each known name to a local variable. It builds the data class only once the whole object
 * has been read. toJson writes the same eight keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [EldeNexDto].
 */
class EldeNexDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EldeNexDto>() {

  /**
   * The position of each name here is the index that selectName returns in fromJson, so the when
   * branches must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "Id",
    "Amount",
    "Limit",
    "LimitType",
    "Name",
    "Description",
    "Status",
    "Type"
  )

  /**
   * The boxed Integer type makes Moshi return null for a JSON null instead of failing. This one
   * adapter serves Id, Limit, LimitType, Status and Type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "id"
  )

  /**
   * Like the Int adapter, the boxed Double type lets Amount be JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
    Double::class.javaObjectType,
    emptySet(),
    "amount"
  )

  /**
   * One adapter serves both Name and Description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name"
  )

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(EldeNexDto)".
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("EldeNexDto").append(')')
  }

  /**
   * Keys that are absent leave their variable null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): EldeNexDto {
    reader.beginObject()

    var id: Int? = null
    var amount: Double? = null
    var limit: Int? = null
    var limitType: Int? = null
    var name: String? = null
    var description: String? = null
    var status: Int? = null
    var typeValue: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> amount = nullableDoubleAdapter.fromJson(reader)
        2 -> limit = nullableIntAdapter.fromJson(reader)
        3 -> limitType = nullableIntAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> status = nullableIntAdapter.fromJson(reader)
        7 -> typeValue = nullableIntAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    return EldeNexDto(
      id = id,
      amount = amount,
      limit = limit,
      limitType = limitType,
      name = name,
      description = description,
      status = status,
      type = typeValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: EldeNexDto?) {
    // Non-null input is required here; a null has to be handled by a nullSafe wrapper around this
    // adapter.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // A null property still goes through its delegate, which writes JSON null. Whether the key
    // then appears depends on the writer's serializeNulls setting.
    writer.name("Id"); nullableIntAdapter.toJson(writer, value_.id)
    writer.name("Amount"); nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("Limit"); nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("LimitType"); nullableIntAdapter.toJson(writer, value_.limitType)
    writer.name("Name"); nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Description"); nullableStringAdapter.toJson(writer, value_.description)
    writer.name("Status"); nullableIntAdapter.toJson(writer, value_.status)
    writer.name("Type"); nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
