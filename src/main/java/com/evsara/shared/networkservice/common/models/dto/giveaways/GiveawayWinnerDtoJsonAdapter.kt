/*
 * Converts GiveawayWinnerDto to and from JSON with Moshi's streaming API. Both string properties
 * share one adapter, and the flag has its own. Reading matches keys against a three-entry options
 * table and skips unknown ones. Writing emits all three keys in the same order.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiveawayWinnerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiveawayWinnerDto>() {
    /**
     * fromJson's branches match on the indices in this table: Name is 0, Image is 1 and
     * IsCurrentCustomer is 2. The table and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Image",
        "IsCurrentCustomer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCurrentUser")

    override fun fromJson(reader: JsonReader): GiveawayWinnerDto {
        var name: String? = null
        var image: String? = null
        var isCurrentUser: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> isCurrentUser = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiveawayWinnerDto(
            name = name,
            image = image,
            isCurrentUser = isCurrentUser
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so nullable uses need the nullSafe
     * wrapper. The isCurrentUser property is written back under the key IsCurrentCustomer.
     */
    override fun toJson(writer: JsonWriter, value_: GiveawayWinnerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("IsCurrentCustomer")
        nullableBooleanAdapter.toJson(writer, value_.isCurrentUser)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "GiveawayWinnerDto" + ')'
}
