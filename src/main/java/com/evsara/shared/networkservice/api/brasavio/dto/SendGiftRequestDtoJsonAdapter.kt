/*
 * Turns a SendGiftRequestDto into a JSON object with the keys Amount, BuddyId and Message, and
 * back, using Moshi's adapters for a primitive double, a primitive int and a String. Reading fills
 * three nullable locals as keys arrive in any order. It builds the DTO only after the object
 * closes, so all three keys must be present and non-null. Writing emits the three keys in a fixed
 * order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendGiftRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendGiftRequestDto>() {

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")
    private val buddyIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "buddyId")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * selectName returns the index of a matching key (0 for Amount, 1 for BuddyId, 2 for Message)
     * or -1 for any other key, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "BuddyId", "Message")

    override fun toString(): String {
        // Capacity 40 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
        // 18 for SendGiftRequestDto and 1 for the closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("SendGiftRequestDto")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SendGiftRequestDto {
        reader.beginObject()
        var amount: Double? = null
        var buddyId: Int? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key fails later
                    // through missingProperty; a repeated key overwrites the earlier value.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "Amount", reader)
                    }
                }
                1 -> {
                    buddyId = buddyIdAdapter.fromJson(reader)
                    if (buddyId == null) {
                        throw Util.unexpectedNull("buddyId", "BuddyId", reader)
                    }
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "Message", reader)
                    }
                }
                -1 -> {
                    // An unknown key is dropped by consuming its name and then its whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendGiftRequestDto(
            amount ?: throw Util.missingProperty("amount", "Amount", reader),
            buddyId ?: throw Util.missingProperty("buddyId", "BuddyId", reader),
            message ?: throw Util.missingProperty("message", "Message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendGiftRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("BuddyId")
        buddyIdAdapter.toJson(writer, value.buddyId)
        writer.name("Message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
