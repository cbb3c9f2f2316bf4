/*
 * Reads and writes MemberProgramsDto as a JSON object whose only known key is MemberPrograms. The
 * array itself goes to a Moshi adapter for List<MemberProgramDto>, which in turn uses whatever
 * adapter Moshi resolves for each element. Other keys are skipped, and a missing key leaves the
 * list null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [MemberProgramsDto]
 */
internal class MemberProgramsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberProgramsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("MemberPrograms")

    /**
     * Types.newParameterizedType builds the full List<MemberProgramDto> type, so Moshi returns a
     * collection adapter that knows its element type.
     */
    private val memberProgramsAdapter: JsonAdapter<List<MemberProgramDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MemberProgramDto::class.java), emptySet(), "memberPrograms")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MemberProgramsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberProgramsDto {
        var memberPrograms: List<MemberProgramDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If MemberPrograms appears twice, the later array replaces the earlier one.
                0 -> memberPrograms = this.memberProgramsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberProgramsDto(
            memberPrograms = memberPrograms
        )
    }

    /**
     * The MemberPrograms key is written even when the list is null. A null dto throws rather than
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, dto: MemberProgramsDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MemberPrograms")
        this.memberProgramsAdapter.toJson(writer, dto.memberPrograms)
        writer.endObject()
    }
}
