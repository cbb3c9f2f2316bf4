/*
 * Reads and writes the rounds response object, sending each of its three keys to a nested adapter
 * for the round list, the tee-box list or the yards info. The nested adapters are resolved once
 * from Moshi when this adapter is built, so the round list reuses whatever adapter Moshi has for
 * CustomerRoundDto. All three values are optional when reading, and all three keys are written on
 * output.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CustomerRoundsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerRoundsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CustomerRounds", "Teeboxes",
      "YardsInfo")

  private val roundsAdapter: JsonAdapter<List<CustomerRoundDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerRoundDto::class.java),
      emptySet(), "rounds")

  private val teeBoxesAdapter: JsonAdapter<List<LorreTroDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LorreTroDto::class.java), emptySet(),
      "teeBoxes")

  private val yardsInfoAdapter: JsonAdapter<YardsInfoDto?> = moshi.adapter(YardsInfoDto::class.java,
      emptySet(), "yardsInfo")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): CustomerRoundsDto {
    var rounds: List<CustomerRoundDto>? = null
    var teeBoxes: List<LorreTroDto>? = null
    var yardsInfo: YardsInfoDto? = null
    reader.beginObject()
    // Duplicate keys overwrite each other, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rounds = roundsAdapter.fromJson(reader)
        1 -> teeBoxes = teeBoxesAdapter.fromJson(reader)
        2 -> yardsInfo = yardsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerRoundsDto(
        rounds = rounds,
        teeBoxes = teeBoxes,
        yardsInfo = yardsInfo
    )
  }

  @Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, dto: CustomerRoundsDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are emitted on every call, in the same order as the options table.
    writer.beginObject()
    writer.name("CustomerRounds")
    roundsAdapter.toJson(writer, dto.rounds)
    writer.name("Teeboxes")
    teeBoxesAdapter.toJson(writer, dto.teeBoxes)
    writer.name("YardsInfo")
    yardsInfoAdapter.toJson(writer, dto.yardsInfo)
    writer.endObject()
  }

  /**
   * 39 = 21 prefix characters + 17 for CustomerRoundsDto + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomerRoundsDto").append(')') }
}
