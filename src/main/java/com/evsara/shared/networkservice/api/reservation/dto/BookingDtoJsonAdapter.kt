/*
 * Converts BookingDto to and from a JSON object keyed by capitalised names such as "Id" and
 * "MidaZoTeeDateTime". Four delegate adapters are built once from the Moshi instance and do all
 * value work: one each for integers, strings, doubles and booleans. Each delegate is shared by
 * every property of its type. Reading fills nine local slots by key and builds the DTO at the end,
 * while writing emits all nine keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingDto>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "MidaZoTeeDateTime", "NumberOfPlayers", "TotalAmount", "FacilityId", "FacilityName", "CourseId", "CourseName", "IsCancelled")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCancelled")

    override fun toString(): String = "GeneratedJsonAdapter(${"BookingDto"})"

    /**
     * Every property is optional. An absent key or a JSON null leaves its slot null, and a
     * repeated key keeps the last value. Example: {"Id": 5, "Extra": [1], "IsCancelled": true}
     * gives id 5, isCancelled true and null everywhere else.
     */
    override fun fromJson(reader: JsonReader): BookingDto {
        reader.beginObject()
        var idAlias: Int? = null
        var dateTimeAlias: String? = null
        var numberOfPlayersAlias: Int? = null
        var totalAmountAlias: Double? = null
        var facilityIdAlias: Int? = null
        var facilityNameAlias: String? = null
        var courseIdAlias: Int? = null
        var courseNameAlias: String? = null
        var isCancelledAlias: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key (-1), both the name and the value must be consumed, or
                    // the next selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idAlias = integerAdapter.fromJson(reader)
                1 -> dateTimeAlias = stringAdapter.fromJson(reader)
                2 -> numberOfPlayersAlias = integerAdapter.fromJson(reader)
                3 -> totalAmountAlias = doubleAdapter.fromJson(reader)
                4 -> facilityIdAlias = integerAdapter.fromJson(reader)
                5 -> facilityNameAlias = stringAdapter.fromJson(reader)
                6 -> courseIdAlias = integerAdapter.fromJson(reader)
                7 -> courseNameAlias = stringAdapter.fromJson(reader)
                8 -> isCancelledAlias = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match BookingDto's constructor
        // parameters.
        return BookingDto(idAlias, dateTimeAlias, numberOfPlayersAlias, totalAmountAlias, facilityIdAlias, facilityNameAlias, courseIdAlias, courseNameAlias, isCancelledAlias)
    }

    /**
     * Null properties go through the nullable delegates as JSON null, and whether their keys
     * appear then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, dtoAlias: BookingDto?) {
        if (dtoAlias == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.integerAdapter.toJson(writer, dtoAlias.id)
        writer.name("MidaZoTeeDateTime")
        this.stringAdapter.toJson(writer, dtoAlias.dateTime)
        writer.name("NumberOfPlayers")
        this.integerAdapter.toJson(writer, dtoAlias.numberOfPlayers)
        writer.name("TotalAmount")
        this.doubleAdapter.toJson(writer, dtoAlias.totalAmount)
        writer.name("FacilityId")
        this.integerAdapter.toJson(writer, dtoAlias.facilityId)
        writer.name("FacilityName")
        this.stringAdapter.toJson(writer, dtoAlias.facilityName)
        writer.name("CourseId")
        this.integerAdapter.toJson(writer, dtoAlias.courseId)
        writer.name("CourseName")
        this.stringAdapter.toJson(writer, dtoAlias.courseName)
        writer.name("IsCancelled")
        this.booleanAdapter.toJson(writer, dtoAlias.isCancelled)
        writer.endObject()
    }
}
