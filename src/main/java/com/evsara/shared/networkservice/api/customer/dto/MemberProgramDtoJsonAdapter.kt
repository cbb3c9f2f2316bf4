/*
 * Converts MemberProgramDto to and from a JSON object with the keys Id, Name, MemberCode,
 * MemberNumber, StartDate and EndDate. When reading, selectName matches each key against the
 * options table and returns its index, and that index picks the local variable and delegate
 * adapter to use. Unknown keys are skipped. Id goes through a boxed Int adapter, and the five text
 * fields share one String adapter. Nothing checks for presence or null, so any missing key reaches
 * the constructor as null, while writing always emits all six keys in the same order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [MemberProgramDto]
 */
internal class MemberProgramDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberProgramDto>() {

    /**
     * The order of these names fixes the indexes 0 to 5 matched in fromJson, so reordering them
     * requires changing the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "MemberCode", "MemberNumber", "StartDate", "EndDate")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive
     * one, so Id can be carried as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MemberProgramDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MemberProgramDto {
        var id: Int? = null
        var name: String? = null
        var memberCode: String? = null
        var memberNumber: String? = null
        var startDate: String? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and otherwise the position of the
            // name in that list. If a key is repeated, the last value read replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> id = this.integerAdapter.fromJson(reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                2 -> memberCode = this.stringAdapter.fromJson(reader)
                3 -> memberNumber = this.stringAdapter.fromJson(reader)
                4 -> startDate = this.stringAdapter.fromJson(reader)
                5 -> endDate = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, so that the next hasNext and
                    // selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument may still be null here, because no branch or post-loop step rejects a
        // missing or null value.
        return MemberProgramDto(
            id = id,
            name = name,
            memberCode = memberCode,
            memberNumber = memberNumber,
            startDate = startDate,
            endDate = endDate
        )
    }

    /**
     * A null dto throws instead of writing JSON null. Otherwise every key is written even when its
     * field is null, and the delegate adapters decide how each null appears.
     */
    override fun toJson(writer: JsonWriter, dto: MemberProgramDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.integerAdapter.toJson(writer, dto.id)
        writer.name("Name")
        this.stringAdapter.toJson(writer, dto.name)
        writer.name("MemberCode")
        this.stringAdapter.toJson(writer, dto.memberCode)
        writer.name("MemberNumber")
        this.stringAdapter.toJson(writer, dto.memberNumber)
        writer.name("StartDate")
        this.stringAdapter.toJson(writer, dto.startDate)
        writer.name("EndDate")
        this.stringAdapter.toJson(writer, dto.endDate)
        writer.endObject()
    }
}
