/*
 * Converts between the JSON object { "Giveaways": [...] } and GiveawaysDto, reading and writing
 * its one list field through a list adapter obtained from the Moshi instance passed to the
 * constructor.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * { "Giveaways":[GiveawayDto] }
 * ```
 */
class GiveawaysDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiveawaysDto>() {

    /**
     * selectName matches keys against this table exactly and case-sensitively, so a key such as
     * "giveaways" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Giveaways")

    private val giveawaysAdapter: JsonAdapter<List<GiveawayDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GiveawayDto::class.java), emptySet(), "giveaways")

    override fun fromJson(reader: JsonReader): GiveawaysDto {
        var giveaways: List<GiveawayDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, and if the key never appears
                // giveaways stays null.
                0 -> { giveaways = giveawaysAdapter.fromJson(reader) }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GiveawaysDto(giveaways)
    }

    override fun toJson(writer: JsonWriter, dto: GiveawaysDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Giveaways")
        giveawaysAdapter.toJson(writer, dto.giveaways)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GiveawaysDto").append(')')
    }
}
