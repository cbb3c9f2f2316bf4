/*
 * Converts feed item JSON objects to FeedItemDto and back by hand. On reading, keys may arrive in
 * any order: each value goes into a local nullable variable, and the DTO is built only once the
 * object closes. Nested values are handed to adapters fetched from the supplied Moshi instance
 * when this adapter is constructed, so reading and writing only delegate to them: the poster,
 * score, feedback, picture list, feed list and giveaway. The key table and the when branches in
 * fromJson must stay in the same order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.feed.reactions.FeedItemFeedbackDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemDto>() {

    /**
     * selectName matches names exactly and returns each key's position in this list, so "Id" is 0
     * and "Giveaway" is 15; inserting a key here shifts every later index used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Type", "Text", "ActionName", "LinkType", "Link", "PublishDate",
        "EndDate", "Pictures", "PostedBy", "Score", "ItemFeedback", "AllowsReactionType", "IsFeatured",
        "PostedOnFeeds", "Giveaway"
    )

    /**
     * One Int adapter serves Id, Type, LinkType and AllowsReactionType; requesting the boxed Java
     * Integer type keeps each value nullable rather than a primitive.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by Text, ActionName, Link, PublishDate and EndDate, so both dates stay raw strings
     * and are not parsed here.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pictures")
    private val feedItemPostedByDtoAdapter: JsonAdapter<FeedItemPostedByDto?> =
        moshi.adapter(FeedItemPostedByDto::class.java, emptySet(), "postedByDto")
    private val feedItemScoreDtoAdapter: JsonAdapter<FeedItemScoreDto?> =
        moshi.adapter(FeedItemScoreDto::class.java, emptySet(), "score")
    private val feedItemFeedbackDtoAdapter: JsonAdapter<FeedItemFeedbackDto?> =
        moshi.adapter(FeedItemFeedbackDto::class.java, emptySet(), "itemFeedbackDto")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")
    private val listOfFeedDetailsDtoAdapter: JsonAdapter<List<FeedDetailsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FeedDetailsDto::class.java),
            emptySet(),
            "postedOnFeeds"
        )
    private val giveawayDtoAdapter: JsonAdapter<FeedItemDto.GiveawayDto?> =
        moshi.adapter(FeedItemDto.GiveawayDto::class.java, emptySet(), "giveaway")

    /**
     * A field missing from the JSON stays null, and a key that appears twice keeps its last value,
     * because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): FeedItemDto {
        var id: Int? = null
        var type: Int? = null
        var text: String? = null
        var actionName: String? = null
        var linkType: Int? = null
        var link: String? = null
        var publishDate: String? = null
        var endDate: String? = null
        var pictures: List<String>? = null
        var postedByDto: FeedItemPostedByDto? = null
        var score: FeedItemScoreDto? = null
        var itemFeedbackDto: FeedItemFeedbackDto? = null
        var allowsReactionType: Int? = null
        var isFeatured: Boolean? = null
        var postedOnFeeds: List<FeedDetailsDto>? = null
        var giveaway: FeedItemDto.GiveawayDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means the name matched none of the options and has not been consumed, so
            // both the name and its whole value, including any nested object or array, must be
            // skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> type = intAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> actionName = stringAdapter.fromJson(reader)
                4 -> linkType = intAdapter.fromJson(reader)
                5 -> link = stringAdapter.fromJson(reader)
                6 -> publishDate = stringAdapter.fromJson(reader)
                7 -> endDate = stringAdapter.fromJson(reader)
                8 -> pictures = listOfStringAdapter.fromJson(reader)
                9 -> postedByDto = feedItemPostedByDtoAdapter.fromJson(reader)
                10 -> score = feedItemScoreDtoAdapter.fromJson(reader)
                11 -> itemFeedbackDto = feedItemFeedbackDtoAdapter.fromJson(reader)
                12 -> allowsReactionType = intAdapter.fromJson(reader)
                13 -> isFeatured = booleanAdapter.fromJson(reader)
                14 -> postedOnFeeds = listOfFeedDetailsDtoAdapter.fromJson(reader)
                15 -> giveaway = giveawayDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        // endObject consumes the closing brace; the constructor arguments are positional, so their
        // order must follow FeedItemDto's parameters rather than the key table.
        reader.endObject()
        return FeedItemDto(
            id, type, text, actionName, linkType, link, publishDate, endDate, pictures, postedByDto,
            score, itemFeedbackDto, allowsReactionType, isFeatured, postedOnFeeds, giveaway
        )
    }

    /**
     * Writes all sixteen keys in a fixed order, each through the same adapter used for reading, so
     * an item that is decoded and written back keeps the same key names.
     */
    override fun toJson(writer: JsonWriter, value: FeedItemDto?) {
        // A null item is refused outright; a caller that must write a null item has to wrap this
        // adapter with nullSafe(), which writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Type")
        intAdapter.toJson(writer, value.type)
        writer.name("Text")
        stringAdapter.toJson(writer, value.text)
        writer.name("ActionName")
        stringAdapter.toJson(writer, value.actionName)
        writer.name("LinkType")
        intAdapter.toJson(writer, value.linkType)
        writer.name("Link")
        stringAdapter.toJson(writer, value.link)
        writer.name("PublishDate")
        stringAdapter.toJson(writer, value.publishDate)
        writer.name("EndDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("Pictures")
        listOfStringAdapter.toJson(writer, value.pictures)
        writer.name("PostedBy")
        feedItemPostedByDtoAdapter.toJson(writer, value.postedByDto)
        writer.name("Score")
        feedItemScoreDtoAdapter.toJson(writer, value.score)
        writer.name("ItemFeedback")
        feedItemFeedbackDtoAdapter.toJson(writer, value.itemFeedbackDto)
        writer.name("AllowsReactionType")
        intAdapter.toJson(writer, value.allowReactionType)
        writer.name("IsFeatured")
        booleanAdapter.toJson(writer, value.isFeatured)
        writer.name("PostedOnFeeds")
        listOfFeedDetailsDtoAdapter.toJson(writer, value.postedOnFeeds)
        writer.name("Giveaway")
        giveawayDtoAdapter.toJson(writer, value.giveaway)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FeedItemDto)"
}
