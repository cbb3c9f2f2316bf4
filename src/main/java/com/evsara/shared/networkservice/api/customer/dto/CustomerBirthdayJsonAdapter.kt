/*
 * Reads and writes CustomerBirthday as a JSON object with Month, Day and Year keys, passing all
 * three values through one nullable Int adapter taken from Moshi. Reading accepts the keys in any
 * order and skips unknown ones. Writing emits the three keys in that fixed order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerBirthdayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerBirthday>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Month", "Day", "Year")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "month")

    /**
     * The 38 is the exact length of the result: 21 characters of prefix, 16 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CustomerBirthday").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomerBirthday {
        reader.beginObject()
        var monthValue: Int? = null
        var dayValue: Int? = null
        var yearValue: Int? = null
        // A missing key stays null and a repeated key keeps its last value. Each number is stored
        // as read, with no range check between month, day and year.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> monthValue = integerAdapter.fromJson(reader)
                1 -> dayValue = integerAdapter.fromJson(reader)
                2 -> yearValue = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CustomerBirthday(
            month = monthValue,
            day = dayValue,
            year = yearValue,
        )
    }

    /**
     * Null input throws, so nullable birthdays must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, birthday: CustomerBirthday?) {
        if (birthday == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Month")
        integerAdapter.toJson(writer, birthday.month)
        writer.name("Day")
        integerAdapter.toJson(writer, birthday.day)
        writer.name("Year")
        integerAdapter.toJson(writer, birthday.year)
        writer.endObject()
    }
}
