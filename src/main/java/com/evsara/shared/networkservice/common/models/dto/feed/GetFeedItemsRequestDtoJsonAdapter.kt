/*
 * Reads and writes GetFeedItemsRequestDto as a JSON object keyed SearchDate, Count, FeedId and
 * Filters. Each value goes to its own adapter, and nested Filters objects go to whatever adapter
 * Moshi resolves for that class. Only Count is required. A bitmask records whether FeedId
 * appeared, so that the Kotlin default for feedId can apply when it did not. The constructor that
 * accepts defaults is looked up by reflection the first time it is needed and cached in a volatile
 * field.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetFeedItemsRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFeedItemsRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("SearchDate", "Count", "FeedId",
      "Filters")

  private val searchDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "searchDate")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * This uses the boxed Integer type, unlike the primitive Int used for count, so a JSON null
   * gives null instead of failing.
   */
  private val feedIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "feedId")

  private val filtersAdapter: JsonAdapter<GetFeedItemsRequestDto.Filters?> =
      moshi.adapter(GetFeedItemsRequestDto.Filters::class.java, emptySet(), "filters")

  /**
   * fromJson fills this on first use. If threads race, each only repeats the lookup and stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetFeedItemsRequestDto>? = null

  /**
   * The capacity 44 equals the label length: 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetFeedItemsRequestDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetFeedItemsRequestDto {
    var searchDate: String? = null
    var count: Int? = null
    var feedId: Int? = null
    var filters: GetFeedItemsRequestDto.Filters? = null
    // Bit 2 is cleared once "FeedId" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchDate = searchDateAdapter.fromJson(reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "Count", reader)
        2 -> {
          feedId = feedIdAdapter.fromJson(reader)
          // An explicit "FeedId": null also clears the bit. The null is then passed directly
          // rather than as a default, and both paths give null.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> filters = filtersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is -1 with only bit 2 cleared when every defaulted parameter was supplied, so the
    // plain constructor is used. Example: {"Count":5,"FeedId":null} yields mask ~4 and takes this
    // branch. {"Count":5} keeps the mask at -1 and falls through.
    if (mask0 == (1 shl 2).inv()) {
      if (count == null) {
        throw Util.missingProperty("count", "Count", reader)
      }
      return GetFeedItemsRequestDto(
          searchDate = searchDate,
          count = count,
          feedId = feedId,
          filters = filters,
      )
    }
    // Missing optional values go through the synthetic default-arguments constructor.
    val localConstructor: Constructor<GetFeedItemsRequestDto> = this.constructorRef
        ?: GetFeedItemsRequestDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaObjectType,
            GetFeedItemsRequestDto.Filters::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order, then the mask, then a null marker. In the
    // mask, a set bit tells the constructor to use that parameter's default. Only feedId declares
    // a default, so only bit 2 has any effect.
    return localConstructor.newInstance(
        searchDate,
        count ?: throw Util.missingProperty("count", "Count", reader),
        feedId,
        filters,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetFeedItemsRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SearchDate")
    searchDateAdapter.toJson(writer, value_.searchDate)
    writer.name("Count")
    countAdapter.toJson(writer, value_.count)
    writer.name("FeedId")
    feedIdAdapter.toJson(writer, value_.feedId)
    writer.name("Filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
