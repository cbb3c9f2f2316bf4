/*
 * Converts RewardProgramsDto to and from JSON with Moshi. fromJson walks the object's keys, passes
 * the Programs value to a list adapter obtained from the Moshi instance, skips every other key,
 * and builds the DTO once the object closes. toJson writes the single Programs key through that
 * same list adapter.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.reservation.dto.BookingRewardProgramDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardProgramsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardProgramsDto>() {
    /**
     * selectName returns an index into this list, so index 0 in fromJson means Programs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Programs")

    private val programsAdapter: JsonAdapter<List<BookingRewardProgramDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BookingRewardProgramDto::class.java), emptySet(), "programs")

    override fun fromJson(reader: JsonReader): RewardProgramsDto {
        var programs: List<BookingRewardProgramDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If Programs appears more than once, the later list overwrites the earlier one.
                0 -> programs = programsAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, both the name and its value are skipped so the
                    // reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If Programs never appeared, programs is still null here.
        return RewardProgramsDto(programs)
    }

    override fun toJson(
        writer: JsonWriter,
        dto: RewardProgramsDto?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Programs")
        programsAdapter.toJson(writer, dto.programs)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact length: 21 for the prefix, 17 for the class name and 1
        // for the closing parenthesis.
        return (StringBuilder(39).append("GeneratedJsonAdapter(").append("RewardProgramsDto").append(')')).toString()
    }
}
