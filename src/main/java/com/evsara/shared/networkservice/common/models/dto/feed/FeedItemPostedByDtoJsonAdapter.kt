/*
 * Reads and writes the poster object of a feed item, which has four string keys and three integer
 * keys. Values pass through one shared String adapter and one shared Int adapter from Moshi.
 * fromJson collects them into locals, then builds FeedItemPostedByDto in the constructor's
 * positional order. The class is internal, so only code in the same module can construct it
 * directly.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FeedItemPostedByDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemPostedByDto>() {

    /**
     * Indexes 0 to 6 follow this list: CustomerId at 2 is read as a string, while FacilityId,
     * AggId and FeedId at 3 to 5 are read as integers.
     */
    private val options = JsonReader.Options.of("Name" , "ImageUrl" , "CustomerId" , "FacilityId" , "AggId" , "FeedId" , "Username")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed Integer type lets FacilityId, AggId and FeedId each be null as well as a number.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "facilityId")

    override fun fromJson(reader: JsonReader): FeedItemPostedByDto {
        var name: String? = null
        var imageUrl: String? = null
        var customerId: String? = null
        var facilityId: Int? = null
        var aggId: Int? = null
        var feedId: Int? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 the unmatched name is still pending, so skipName and skipValue together drop
            // the whole pair, including nested content, before the next key is read.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> customerId = stringAdapter.fromJson(reader)
                3 -> facilityId = intAdapter.fromJson(reader)
                4 -> aggId = intAdapter.fromJson(reader)
                5 -> feedId = intAdapter.fromJson(reader)
                6 -> username = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Keys absent from the JSON arrive here as null, and a repeated key contributes only its
        // last value.
        return FeedItemPostedByDto(name, imageUrl, customerId, facilityId, aggId, feedId, username)
    }

    /**
     * The seven keys are written in the same order as the options list, each through the adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value: FeedItemPostedByDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("CustomerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("FacilityId")
        intAdapter.toJson(writer, value.facilityId)
        writer.name("AggId")
        intAdapter.toJson(writer, value.aggId)
        writer.name("FeedId")
        intAdapter.toJson(writer, value.feedId)
        writer.name("Username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedItemPostedByDto)"
}
