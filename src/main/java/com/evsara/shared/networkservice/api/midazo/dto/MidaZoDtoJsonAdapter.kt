/*
 * Converts MidaZoDto to and from a JSON object with eight keys. fromJson keeps one local per
 * field, starting at null, and fills them in a single pass over the keys. A missing key stays
 * null, a repeated key keeps its last value and an unknown key is skipped. Nested ValidPrices
 * objects go to the list adapter, which parses each element as a MidaZoPriceDto. toJson writes all
 * eight keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [MidaZoDto].
 */
class MidaZoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MidaZoDto>() {

    /**
     * These indices drive the when branches in fromJson, where 4 is ValidPrices and 6 is
     * PromoteMidaZoId. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TeeDateTime", "MidaZoId", "CourseId", "CourseName", "ValidPrices",
        "GroupSize", "PromoteMidaZoId", "Discount"
    )
    /**
     * Shared by TeeDateTime, MidaZoId, CourseName and GroupSize, so "dateTime" labels parse errors
     * for all four.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateTime")
    /**
     * One Int adapter serves both CourseId and PromoteMidaZoId; the "courseId" label only names
     * the property in parse error messages.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "courseId")
    /**
     * Built from a parameterized List type so each element is parsed by the MidaZoPriceDto
     * adapter. An empty JSON array yields an empty list, while a missing key yields null.
     */
    private val priceListAdapter: JsonAdapter<List<MidaZoPriceDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MidaZoPriceDto::class.java), emptySet(), "prices")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

    override fun fromJson(reader: JsonReader): MidaZoDto {
        reader.beginObject()
        var dateTime: String? = null
        var id: String? = null
        var courseId: Int? = null
        var courseName: String? = null
        var prices: List<MidaZoPriceDto>? = null
        var groupSize: String? = null
        var promoteMidaZoId: Int? = null
        var discount: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> courseId = integerAdapter.fromJson(reader)
                3 -> courseName = stringAdapter.fromJson(reader)
                4 -> prices = priceListAdapter.fromJson(reader)
                5 -> groupSize = stringAdapter.fromJson(reader)
                6 -> promoteMidaZoId = integerAdapter.fromJson(reader)
                7 -> discount = doubleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the MidaZoDto constructor order. dateTime and
        // id are both String, so swapping them would still compile.
        return MidaZoDto(dateTime, id, courseId, courseName, prices, groupSize, promoteMidaZoId, discount)
    }

    override fun toJson(writer: JsonWriter, dto: MidaZoDto?) {
        // A null DTO is rejected here. A nullable slot needs this adapter wrapped by nullSafe(),
        // which writes JSON null before this method is reached.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still goes through its adapter, so whether its key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("TeeDateTime"); stringAdapter.toJson(writer, dto.dateTime)
        writer.name("MidaZoId");   stringAdapter.toJson(writer, dto.id)
        writer.name("CourseId");    integerAdapter.toJson(writer, dto.courseId)
        writer.name("CourseName");  stringAdapter.toJson(writer, dto.courseName)
        writer.name("ValidPrices"); priceListAdapter.toJson(writer, dto.prices)
        writer.name("GroupSize");   stringAdapter.toJson(writer, dto.groupSize)
        writer.name("PromoteMidaZoId"); integerAdapter.toJson(writer, dto.promoteMidaZoId)
        writer.name("Discount");    doubleAdapter.toJson(writer, dto.discount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MidaZoDto)"
}
