/*
 * Converts MidaZoDetailsDto to and from JSON with Moshi, using the PascalCase wire names. The
 * constructor fetches one Moshi adapter per value type and one per list type, and those adapters
 * are shared across fields. fromJson matches each incoming name against the options table and
 * hands its value to the matching adapter. toJson writes all sixteen names back in the same order.
 * The options table and the numbered branches in fromJson must stay aligned, because selectName
 * returns a position in that table.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance must be able to supply adapters for MidaZoDisplayAdjustmentDto,
 * MidaZoStartTimeDto and ErrorDto. They are requested in the property initializers, so a missing
 * one fails when this adapter is built, not on first parse.
 */
class MidaZoDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MidaZoDetailsDto>() {
  /**
   * The position in this list is the number selectName returns. For example, "PromoteMidaZoId"
   * sits at index 4, which fromJson routes to promoMidaZoId. Adding a name means adding a branch
   * with the same index and a matching write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CourseId",
      "Description", "TeeDateTime", "MidaZoId", "PromoteMidaZoId", "Discount", "EffectivePrice",
      "PriceColumnId", "GroupSize", "FirstMidaZoGroupSize", "ArbitrarySize", "MaxGroupSize",
      "DisplayAdjustments", "Amenities", "StartTimes", "Error")

  /**
   * This one adapter serves all six Int fields, despite the label passed as the last argument.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "courseId")

  /**
   * Shared by description, dateTime, midaZoId and priceColumnId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Shared by discount and effectivePrice.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discount")

  /**
   * Decodes each list element with Moshi's adapter for MidaZoDisplayAdjustmentDto.
   */
  private val displayAdjustmentsAdapter: JsonAdapter<List<MidaZoDisplayAdjustmentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MidaZoDisplayAdjustmentDto::class.java), emptySet(), "displayAdjustments")

  private val amenitiesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "amenities")

  private val startTimesAdapter: JsonAdapter<List<MidaZoStartTimeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MidaZoStartTimeDto::class.java),
      emptySet(), "startTimes")

  private val errorAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java, emptySet(),
      "error")

  public override fun fromJson(reader: JsonReader): MidaZoDetailsDto {
    // Every local starts as null, so a key absent from the JSON leaves that property null in the
    // result.
    var courseId: Int? = null
    var description: String? = null
    var dateTime: String? = null
    var midaZoId: String? = null
    var promoMidaZoId: Int? = null
    var discount: Double? = null
    var effectivePrice: Double? = null
    var priceColumnId: String? = null
    var groupSize: Int? = null
    var firstMidaZoGroupSize: Int? = null
    var arbitrarySize: Int? = null
    var maxGroupSize: Int? = null
    var displayAdjustments: List<MidaZoDisplayAdjustmentDto>? = null
    var amenities: List<String>? = null
    var startTimes: List<MidaZoStartTimeDto>? = null
    var error: ErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> courseId = intAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> dateTime = stringAdapter.fromJson(reader)
        3 -> midaZoId = stringAdapter.fromJson(reader)
        4 -> promoMidaZoId = intAdapter.fromJson(reader)
        5 -> discount = doubleAdapter.fromJson(reader)
        6 -> effectivePrice = doubleAdapter.fromJson(reader)
        7 -> priceColumnId = stringAdapter.fromJson(reader)
        8 -> groupSize = intAdapter.fromJson(reader)
        9 -> firstMidaZoGroupSize = intAdapter.fromJson(reader)
        10 -> arbitrarySize = intAdapter.fromJson(reader)
        11 -> maxGroupSize = intAdapter.fromJson(reader)
        12 -> displayAdjustments = displayAdjustmentsAdapter.fromJson(reader)
        13 -> amenities = amenitiesAdapter.fromJson(reader)
        14 -> startTimes = startTimesAdapter.fromJson(reader)
        15 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name has not been consumed yet, so it is skipped first. skipValue then drops
          // the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MidaZoDetailsDto(
        courseId = courseId,
        description = description,
        dateTime = dateTime,
        midaZoId = midaZoId,
        promoMidaZoId = promoMidaZoId,
        discount = discount,
        effectivePrice = effectivePrice,
        priceColumnId = priceColumnId,
        groupSize = groupSize,
        firstMidaZoGroupSize = firstMidaZoGroupSize,
        arbitrarySize = arbitrarySize,
        maxGroupSize = maxGroupSize,
        displayAdjustments = displayAdjustments,
        amenities = amenities,
        startTimes = startTimes,
        error = error
    )
  }

  /**
   * A null dto throws. Callers that need to write nullable values wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, dto: MidaZoDetailsDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether a null ends up as null or is left
    // out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("CourseId")
    intAdapter.toJson(writer, dto.courseId)
    writer.name("Description")
    stringAdapter.toJson(writer, dto.description)
    writer.name("TeeDateTime")
    stringAdapter.toJson(writer, dto.dateTime)
    writer.name("MidaZoId")
    stringAdapter.toJson(writer, dto.midaZoId)
    writer.name("PromoteMidaZoId")
    intAdapter.toJson(writer, dto.promoMidaZoId)
    writer.name("Discount")
    doubleAdapter.toJson(writer, dto.discount)
    writer.name("EffectivePrice")
    doubleAdapter.toJson(writer, dto.effectivePrice)
    writer.name("PriceColumnId")
    stringAdapter.toJson(writer, dto.priceColumnId)
    writer.name("GroupSize")
    intAdapter.toJson(writer, dto.groupSize)
    writer.name("FirstMidaZoGroupSize")
    intAdapter.toJson(writer, dto.firstMidaZoGroupSize)
    writer.name("ArbitrarySize")
    intAdapter.toJson(writer, dto.arbitrarySize)
    writer.name("MaxGroupSize")
    intAdapter.toJson(writer, dto.maxGroupSize)
    writer.name("DisplayAdjustments")
    displayAdjustmentsAdapter.toJson(writer, dto.displayAdjustments)
    writer.name("Amenities")
    amenitiesAdapter.toJson(writer, dto.amenities)
    writer.name("StartTimes")
    startTimesAdapter.toJson(writer, dto.startTimes)
    writer.name("Error")
    errorAdapter.toJson(writer, dto.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MidaZoDetailsDto").append(')')
  }
}
