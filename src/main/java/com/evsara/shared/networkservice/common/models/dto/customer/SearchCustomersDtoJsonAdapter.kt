/*
 * Converts SearchCustomersDto to and from JSON with the keys Customers and YardsInfo, and hands
 * each value to an adapter obtained from the given Moshi. Reading collects the two values in any
 * order and skips other keys. Writing emits both keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchCustomersDtoJsonAdapter(moshi: Moshi): JsonAdapter<SearchCustomersDto>() {
    private val options: Options =
            Options.of("Customers", "YardsInfo")

    /**
     * The parameterized list type makes Moshi return a list adapter whose elements go through the
     * CustomerDto adapter.
     */
    private val customersAdapter: JsonAdapter<List<CustomerDto>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java,
                    CustomerDto::class.java), emptySet(),
            "customers")

    private val yardsInfoAdapter: JsonAdapter<YardsInfoDto?> = moshi.adapter(YardsInfoDto::class.java,
            emptySet(), "yardsInfo")

    override fun fromJson(reader: JsonReader): SearchCustomersDto {
        var customers: List<CustomerDto>? = null
        var yardsInfo: YardsInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customers = customersAdapter.fromJson(reader)
                1 -> yardsInfo = yardsInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted key is skipped together with its whole value, so extra fields in
                    // the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        return SearchCustomersDto(
            customers = customers,
            yardsInfo = yardsInfo
        )
    }

    override fun toJson(writer: JsonWriter, searchCustomersDto: SearchCustomersDto?) {
        if (searchCustomersDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Customers")
        customersAdapter.toJson(writer, searchCustomersDto.customers)
        writer.name("YardsInfo")
        yardsInfoAdapter.toJson(writer, searchCustomersDto.yardsInfo)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the label's length: 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchCustomersDto").append(')')
    }

}
