/*
 * Converts one round object between JSON and CustomerRoundDto with Moshi. fromJson walks the
 * object once, matches each key against the options table, and hands the value to an Int, String
 * or HoleScoreDto-list adapter resolved from Moshi at construction. toJson writes the same
 * nineteen keys back in table order. Every property is nullable on read, so an absent key leaves
 * its constructor argument null and nothing is rejected.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CustomerRoundDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerRoundDto>() {
  /**
   * The position of each name is the index selectName returns, so the numbered branches in
   * fromJson must keep this exact order. Inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RoundId", "FacilityId",
      "FacilityName", "Image", "CourseId", "LorreTroId", "CreateDateTime", "TeeDateTime",
      "TargetScore", "TotalScore", "TrendingScore", "TotalComputedScore", "TotalHolesPlayed",
      "TotalHolsRecorded", "TeeName", "CourseName", "Par", "Status", "HoleScores")

  /**
   * The boxed Integer type gives this adapter the value type Int?, so a round field can hold null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "facilityName")

  /**
   * Built from the parameterized type List<HoleScoreDto>, so list elements go to whatever adapter
   * Moshi resolves for HoleScoreDto.
   */
  private val holeScoresAdapter: JsonAdapter<List<HoleScoreDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HoleScoreDto::class.java),
      emptySet(), "holeScores")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): CustomerRoundDto {
    // Each slot starts null and is assigned only when its key appears. With duplicate keys, the
    // later value overwrites the earlier one.
    var roundId: Int? = null
    var facilityId: Int? = null
    var facilityName: String? = null
    var image: String? = null
    var courseId: Int? = null
    var lorreTroId: Int? = null
    var createDateTime: String? = null
    var teeDateTime: String? = null
    var targetScore: Int? = null
    var totalScore: Int? = null
    var trendingScore: Int? = null
    var totalComputedScore: Int? = null
    var totalHolesPlayed: Int? = null
    var totalHolesRecorded: Int? = null
    var teeName: String? = null
    var courseName: String? = null
    var par: Int? = null
    var status: String? = null
    var holeScores: List<HoleScoreDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roundId = integerAdapter.fromJson(reader)
        1 -> facilityId = integerAdapter.fromJson(reader)
        2 -> facilityName = stringAdapter.fromJson(reader)
        3 -> image = stringAdapter.fromJson(reader)
        4 -> courseId = integerAdapter.fromJson(reader)
        5 -> lorreTroId = integerAdapter.fromJson(reader)
        6 -> createDateTime = stringAdapter.fromJson(reader)
        7 -> teeDateTime = stringAdapter.fromJson(reader)
        8 -> targetScore = integerAdapter.fromJson(reader)
        9 -> totalScore = integerAdapter.fromJson(reader)
        10 -> trendingScore = integerAdapter.fromJson(reader)
        11 -> totalComputedScore = integerAdapter.fromJson(reader)
        12 -> totalHolesPlayed = integerAdapter.fromJson(reader)
        13 -> totalHolesRecorded = integerAdapter.fromJson(reader)
        14 -> teeName = stringAdapter.fromJson(reader)
        15 -> courseName = stringAdapter.fromJson(reader)
        16 -> par = integerAdapter.fromJson(reader)
        17 -> status = stringAdapter.fromJson(reader)
        18 -> holeScores = holeScoresAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader after this object for its
    // caller, such as a list adapter reading the next round.
    reader.endObject()
    // Arguments are passed by position, so this order must match CustomerRoundDto's constructor
    // parameters. No missing-property check is made.
    return CustomerRoundDto(
        roundId,
        facilityId,
        facilityName,
        image,
        courseId,
        lorreTroId,
        createDateTime,
        teeDateTime,
        targetScore,
        totalScore,
        trendingScore,
        totalComputedScore,
        totalHolesPlayed,
        totalHolesRecorded,
        teeName,
        courseName,
        par,
        status,
        holeScores
    )
  }

  @Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, dto: CustomerRoundDto?) {
    // Null input is rejected rather than written as JSON null, so callers that may pass null must
    // go through a nullSafe() wrapper.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys use the same names as the options table, so this method's output parses back through
    // fromJson. Whether a null value keeps its key depends on the writer's serializeNulls setting.
    writer.name("RoundId")
    // RoundId is filled from the property id. Below, Image comes from facilityImage and
    // TrendingScore from projectedScore, while fromJson reads those same keys positionally.
    integerAdapter.toJson(writer, dto.id)
    writer.name("FacilityId")
    integerAdapter.toJson(writer, dto.facilityId)
    writer.name("FacilityName")
    stringAdapter.toJson(writer, dto.facilityName)
    writer.name("Image")
    stringAdapter.toJson(writer, dto.facilityImage)
    writer.name("CourseId")
    integerAdapter.toJson(writer, dto.courseId)
    writer.name("LorreTroId")
    integerAdapter.toJson(writer, dto.lorreTroId)
    writer.name("CreateDateTime")
    stringAdapter.toJson(writer, dto.createDateTime)
    writer.name("TeeDateTime")
    stringAdapter.toJson(writer, dto.teeDateTime)
    writer.name("TargetScore")
    integerAdapter.toJson(writer, dto.targetScore)
    writer.name("TotalScore")
    integerAdapter.toJson(writer, dto.totalScore)
    writer.name("TrendingScore")
    integerAdapter.toJson(writer, dto.projectedScore)
    writer.name("TotalComputedScore")
    integerAdapter.toJson(writer, dto.totalComputedScore)
    writer.name("TotalHolesPlayed")
    integerAdapter.toJson(writer, dto.totalHolesPlayed)
    writer.name("TotalHolsRecorded")
    integerAdapter.toJson(writer, dto.totalHolesRecorded)
    writer.name("TeeName")
    stringAdapter.toJson(writer, dto.teeName)
    writer.name("CourseName")
    stringAdapter.toJson(writer, dto.courseName)
    writer.name("Par")
    integerAdapter.toJson(writer, dto.par)
    writer.name("Status")
    stringAdapter.toJson(writer, dto.status)
    writer.name("HoleScores")
    holeScoresAdapter.toJson(writer, dto.holeScores)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact result length: 21 characters for the prefix, 16 for CustomerRoundDto
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CustomerRoundDto").append(')') }
}
