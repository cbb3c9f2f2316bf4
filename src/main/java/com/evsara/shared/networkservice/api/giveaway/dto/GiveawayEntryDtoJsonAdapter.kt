/*
 * Reads a JSON object into a GiveawayEntryDto and writes one back out, matching each server key to
 * a property by its position in a fixed option list. fromJson collects values into local nullable
 * variables as keys arrive, in whatever order they come, and builds the DTO once the object
 * closes. toJson writes the twelve keys in the option-list order. No property is required, so a
 * property whose key is missing or null stays null.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [GiveawayEntryDto]. All fields are read and written as
 * nullable; unknown keys are skipped.
 */
class GiveawayEntryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiveawayEntryDto>() {

    /**
     * fromJson depends on the order of these names, because selectName returns each one's index
     * (RedemptionId is 0, Images is 11). Reordering or inserting a name without renumbering the
     * matching when branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RedemptionId",
        "Name",
        "YardsCost",
        "ProductId",
        "Image",
        "CashCost",
        "EntryCount",
        "Disabled",
        "IsSoldOut",
        "ProductName",
        "ProductDescription",
        "Images",
    )

    /**
     * One adapter is kept per value type and shared by every property of that type. For example,
     * the Int adapter also reads YardsCost, ProductId and EntryCount, so only the name argument
     * mentions redemptionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "redemptionId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "cashCost")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")
    private val nullableStringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "images",
    )

    override fun fromJson(reader: JsonReader): GiveawayEntryDto {
        reader.beginObject()
        var redemptionId: Int? = null
        var name: String? = null
        var yardsCost: Int? = null
        var productId: Int? = null
        var image: String? = null
        var cashCost: Double? = null
        var entryCount: Int? = null
        var disabled: Boolean? = null
        var soldOut: Boolean? = null
        var productName: String? = null
        var productDescription: String? = null
        var images: List<String>? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its variable.
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options. That branch skips both the key and its
            // whole value, nested objects included. So {"Foo":{"a":1},"Name":"x"} yields only name
            // = "x".
            when (reader.selectName(options)) {
                0 -> redemptionId = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> yardsCost = nullableIntAdapter.fromJson(reader)
                3 -> productId = nullableIntAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> cashCost = nullableDoubleAdapter.fromJson(reader)
                6 -> entryCount = nullableIntAdapter.fromJson(reader)
                7 -> disabled = nullableBooleanAdapter.fromJson(reader)
                8 -> soldOut = nullableBooleanAdapter.fromJson(reader)
                9 -> productName = nullableStringAdapter.fromJson(reader)
                10 -> productDescription = nullableStringAdapter.fromJson(reader)
                11 -> images = nullableStringListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Closing the object here leaves the reader positioned after it, so an enclosing adapter
        // can continue reading.
        reader.endObject()

        // Any key that never arrived leaves its variable at its null initial value, so an empty
        // object {} produces a DTO with every field null.
        return GiveawayEntryDto(
            redemptionId = redemptionId,
            name = name,
            yardsCost = yardsCost,
            productId = productId,
            image = image,
            cashCost = cashCost,
            entryCount = entryCount,
            disabled = disabled,
            soldOut = soldOut,
            productName = productName,
            productDescription = productDescription,
            images = images,
        )
    }

    /**
     * A null top-level value is rejected rather than written. Each property is then written under
     * its server key in option order. Whether null properties appear as JSON nulls depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GiveawayEntryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RedemptionId"); nullableIntAdapter.toJson(writer, value_.redemptionId)
        writer.name("Name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("YardsCost"); nullableIntAdapter.toJson(writer, value_.yardsCost)
        writer.name("ProductId"); nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("Image"); nullableStringAdapter.toJson(writer, value_.image)
        writer.name("CashCost"); nullableDoubleAdapter.toJson(writer, value_.cashCost)
        writer.name("EntryCount"); nullableIntAdapter.toJson(writer, value_.entryCount)
        writer.name("Disabled"); nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.name("IsSoldOut"); nullableBooleanAdapter.toJson(writer, value_.soldOut)
        writer.name("ProductName"); nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("ProductDescription"); nullableStringAdapter.toJson(writer, value_.productDescription)
        writer.name("Images"); nullableStringListAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "GiveawayEntryDto" is 16 and ")" is 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GiveawayEntryDto").append(')')
    }
}
