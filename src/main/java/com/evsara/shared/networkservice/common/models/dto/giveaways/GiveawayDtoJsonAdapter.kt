/*
 * Converts GiveawayDto to and from JSON with Moshi's streaming reader and writer. The constructor
 * fetches one delegate adapter per property type from the Moshi instance, and every property of
 * that type reuses it, including the nested HostDto and the list of GiveawayWinnerDto. Reading
 * walks the object once, matching each key against a fixed options table and holding decoded
 * values in locals before building the DTO. Writing emits all thirteen keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GiveawayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiveawayDto>() {
    /**
     * fromJson's branches depend on this key order, because selectName returns a key's position in
     * this list, so Id is 0 and Winners is 12. Reordering one without the other stores values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title",
        "Description", "ProductValue", "UTCStartDate", "UTCEndDate", "Terms",
        "EntryCount", "Image", "TimeLeft", "HostedBy", "IsWinner", "Winners")

    /**
     * Boxed types are requested so that decoded values can be null. The last argument names only
     * id, but id, entryCount and timeLeft all share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "productValue")

    private val nullableHostDtoAdapter: JsonAdapter<HostDto?> = moshi.adapter(HostDto::class.java,
        emptySet(), "hostedBy")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isWinner")

    /**
     * Types.newParameterizedType builds the List<GiveawayWinnerDto> type at runtime, because a
     * class literal cannot carry the element type.
     */
    private val nullableListOfGiveawayWinnerDtoAdapter: JsonAdapter<List<GiveawayWinnerDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GiveawayWinnerDto::class.java),
            emptySet(), "winners")

    /**
     * A key missing from the input leaves its local at null, and a key repeated in the input keeps
     * its last value. For example, {"Id":5,"Extra":1} matches Id as 0 and sets id to 5, then
     * matches Extra as -1 and skips it. The result is a GiveawayDto whose other twelve properties
     * are null.
     */
    override fun fromJson(reader: JsonReader): GiveawayDto {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var productValue: Double? = null
        var utcStartDate: String? = null
        var utcEndDate: String? = null
        var terms: String? = null
        var entryCount: Int? = null
        var image: String? = null
        var timeLeft: Int? = null
        var hostedBy: HostDto? = null
        var isWinner: Boolean? = null
        var winners: List<GiveawayWinnerDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> productValue = nullableDoubleAdapter.fromJson(reader)
                4 -> utcStartDate = nullableStringAdapter.fromJson(reader)
                5 -> utcEndDate = nullableStringAdapter.fromJson(reader)
                6 -> terms = nullableStringAdapter.fromJson(reader)
                7 -> entryCount = nullableIntAdapter.fromJson(reader)
                8 -> image = nullableStringAdapter.fromJson(reader)
                9 -> timeLeft = nullableIntAdapter.fromJson(reader)
                10 -> hostedBy = nullableHostDtoAdapter.fromJson(reader)
                11 -> isWinner = nullableBooleanAdapter.fromJson(reader)
                12 -> winners = nullableListOfGiveawayWinnerDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: the name is consumed first, then its value, which may
                    // be a whole nested object or array, so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiveawayDto(
            id = id,
            title = title,
            description = description,
            productValue = productValue,
            utcStartDate = utcStartDate,
            utcEndDate = utcEndDate,
            terms = terms,
            entryCount = entryCount,
            image = image,
            timeLeft = timeLeft,
            hostedBy = hostedBy,
            isWinner = isWinner,
            winners = winners
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so callers must wrap this adapter
     * with nullSafe to write one. Every key is written even when its value is null, so the
     * writer's serializeNulls setting decides whether nulls appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: GiveawayDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ProductValue")
        nullableDoubleAdapter.toJson(writer, value_.productValue)
        writer.name("UTCStartDate")
        nullableStringAdapter.toJson(writer, value_.utcStartDate)
        writer.name("UTCEndDate")
        nullableStringAdapter.toJson(writer, value_.utcEndDate)
        writer.name("Terms")
        nullableStringAdapter.toJson(writer, value_.terms)
        writer.name("EntryCount")
        nullableIntAdapter.toJson(writer, value_.entryCount)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("TimeLeft")
        nullableIntAdapter.toJson(writer, value_.timeLeft)
        writer.name("HostedBy")
        nullableHostDtoAdapter.toJson(writer, value_.hostedBy)
        writer.name("IsWinner")
        nullableBooleanAdapter.toJson(writer, value_.isWinner)
        writer.name("Winners")
        nullableListOfGiveawayWinnerDtoAdapter.toJson(writer, value_.winners)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "GiveawayDto" + ')'
}
