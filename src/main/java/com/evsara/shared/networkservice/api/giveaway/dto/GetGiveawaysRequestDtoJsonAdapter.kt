/*
 * Converts between GetGiveawaysRequestDto instances and JSON objects keyed Count, SortType,
 * SearchDate, Id and Query, for use by Moshi. fromJson reads the keys in any order into local
 * variables. It requires Count and SortType to be present and non-null. It records in a bit mask
 * which of the three optional keys appeared. That mask decides whether the primary constructor
 * builds the result, or the Kotlin defaults constructor, which is found by reflection once and
 * then cached. toJson writes all five keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetGiveawaysRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetGiveawaysRequestDto>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Count", "SortType", "SearchDate", "Id", "Query")

    /**
     * Serves both Count and SortType, since both are non-null Int.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "count")

    /**
     * Nullable String adapter, reused for both SearchDate and Query.
     */
    private val searchDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "searchDate")

    /**
     * Uses the boxed Integer type so that Id may be null, unlike the values read by countAdapter.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * Filled by the first fromJson call that needs the defaults constructor and reused after that;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorCache: Constructor<GetGiveawaysRequestDto>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetGiveawaysRequestDto").append(')')
        }

    override fun fromJson(reader: JsonReader): GetGiveawaysRequestDto {
        // Every bit starts set. Each optional key that appears clears its own bit: SearchDate bit
        // 2, Id bit 3, Query bit 4. The required keys never touch the mask.
        var mask0 = -1
        var count: Int? = null
        var sortType: Int? = null
        var searchDate: String? = null
        var id: Int? = null
        var query: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Count or SortType throws at once, before the missing-property
                // checks run.
                0 -> {
                    // Count → count
                    count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "Count",
                            reader)
                }

                1 -> {
                    // SortType → sortType
                    sortType = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortType",
                            "SortType", reader)
                }

                2 -> {
                    // SearchDate → searchDate
                    searchDate = searchDateAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than its default value.
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    // Id → id
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // Query → query
                    query = searchDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three optional keys were
        // seen. For example, if only SearchDate is present the mask is 0xfffffffb, so the else
        // branch runs.
        if (mask0 == 0xffffffe3.toInt()) {
            // Every optional property was present: call the primary constructor directly.

            val countRes = count ?: throw Util.missingProperty("count", "Count", reader)
            val sortTypeRes = sortType ?: throw Util.missingProperty("sortType", "SortType", reader)
            return GetGiveawaysRequestDto(
                    count = countRes,
                    sortType = sortTypeRes,
                    searchDate = searchDate,
                    id = id,
                    query = query
            )
        } else {
            // Some optional properties are missing: use the synthetic defaults constructor.

            val localConstructor: Constructor<GetGiveawaysRequestDto> = this.constructorCache
                    ?: GetGiveawaysRequestDto::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }

            val countRes = count ?: throw Util.missingProperty("count", "Count", reader)

            val sortTypeRes = sortType ?: throw Util.missingProperty("sortType", "SortType", reader)
            // The mask is passed so that parameters whose bit is still set take their declared
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    countRes,
                    sortTypeRes,
                    searchDate,
                    id,
                    query,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetGiveawaysRequestDto?) {
        // This adapter rejects null, so callers that need null output must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, including optional keys whose value is null.
        writer.beginObject()
        writer.name("Count")
        countAdapter.toJson(writer, value.count)
        writer.name("SortType")
        countAdapter.toJson(writer, value.sortType)
        writer.name("SearchDate")
        searchDateAdapter.toJson(writer, value.searchDate)
        writer.name("Id")
        idAdapter.toJson(writer, value.id)
        writer.name("Query")
        searchDateAdapter.toJson(writer, value.query)
        writer.endObject()
    }
}
