/*
 * Converts BrasaVioOptionDto to and from a JSON object with the keys Button, Name, Description and
 * PageDescription. Reading maps each key's position in a prebuilt table to a local variable, skips
 * unknown keys and builds the DTO once the object closes. Writing emits all four keys in table
 * order. Two delegate adapters are fetched once from Moshi and reused on every call.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrasaVioOptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioOptionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Button", "Name", "Description",
            "PageDescription")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive
     * one, which matches the nullable button field.
     */
    private val buttonAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "button")

    /**
     * One String adapter serves Name, Description and PageDescription; the "name" label passed
     * here does not limit it to that one field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): BrasaVioOptionDto {
        var button: Int? = null
        var name: String? = null
        var description: String? = null
        var pageDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order given to Options.of, so reordering that list without
            // also changing these branches would put values into the wrong fields.
            when (reader.selectName(options)) {
                0 -> {
                    button = buttonAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    pageDescription = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioOptionDto(
                button,
                name,
                description,
                pageDescription
        )
    }

    /**
     * A null DTO is rejected outright; callers that need null output must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, dto: BrasaVioOptionDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Button")
        buttonAdapter.toJson(writer, dto.button)
        writer.name("Name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("Description")
        stringAdapter.toJson(writer, dto.description)
        writer.name("PageDescription")
        stringAdapter.toJson(writer, dto.pageDescription)
        writer.endObject()
    }

    /**
     * The capacity of 39 is 21 characters for the prefix, 17 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrasaVioOptionDto").append(')')
    }

}
