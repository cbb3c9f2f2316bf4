/*
 * Converts SolriNoDto to and from a JSON object with three keys. It decodes the id, name and
 * nested GPS list through three adapters fetched from Moshi once, at construction. Unknown keys
 * are skipped and missing ones stay null. The nested list is delegated so that each element goes
 * through the SolriNoGpsDto adapter. Writing emits all three keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SolriNoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolriNoDto>() {
    /**
     * Indices 0 to 2 here select the id, name and gps branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("SolriNoId", "Name", "SolriNoGPS")
    /**
     * javaObjectType gives the boxed Integer class, so the adapter can hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    /**
     * The list type is built at runtime because generic type arguments are erased; each element is
     * decoded by the adapter Moshi resolves for SolriNoGpsDto.
     */
    private val listAdapter: JsonAdapter<List<SolriNoGpsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SolriNoGpsDto::class.java,
            ),
            emptySet(),
            "gps",
        )

    override fun fromJson(reader: JsonReader): SolriNoDto {
        var id: Int? = null
        var name: String? = null
        var gps: List<SolriNoGpsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key is not consumed by selectName, so its name and whole value,
                    // nested structures included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                // A JSON array is decoded whole into the list; an empty array gives an empty list
                // rather than null.
                2 -> gps = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SolriNoDto(
            id = id,
            name = name,
            gps = gps,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolriNoDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("SolriNoId")
        integerAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("SolriNoGPS")
        listAdapter.toJson(writer, value_.gps)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("SolriNoDto")
            append(')')
        }
    }
}
