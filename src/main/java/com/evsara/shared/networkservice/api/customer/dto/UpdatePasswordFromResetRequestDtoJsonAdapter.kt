/*
 * Converts UpdatePasswordFromResetRequestDto to and from a JSON object with the keys EmailAddress,
 * ResetId and NewPassword. Reading matches each name in the object against a fixed option table.
 * It hands each known value to one shared String adapter and skips all other entries. The DTO is
 * only built after endObject, once all three values have been found. Writing emits the three keys
 * in that fixed order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePasswordFromResetRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdatePasswordFromResetRequestDto>() {
    /**
     * Key order here fixes the indexes that selectName returns: 0 is EmailAddress, 1 is ResetId
     * and 2 is NewPassword, while any other name gives -1. The when branches below must stay in
     * step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EmailAddress",
            "ResetId", "NewPassword")

    /**
     * One adapter serves all three properties, since each is a non-null String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    public override fun fromJson(reader: JsonReader): UpdatePasswordFromResetRequestDto {
        // Each local stays null until its key is seen, which is how a missing key is detected
        // after the loop.
        var email: String? = null
        var resetId: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null value comes back as null and fails at once, naming both the
                    // property and the JSON key. If a key appears twice, the later value wins.
                    email = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("email", "EmailAddress",reader)
                }
                1 -> {
                    resetId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("resetId", "ResetId", reader)
                }
                2 -> {
                    newPassword = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("newPassword", "NewPassword", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks run only after the whole object is consumed, in constructor order.
        // For {"EmailAddress":"a","ResetId":"b"} the error names NewPassword.
        reader.endObject()
        return UpdatePasswordFromResetRequestDto(
            email = email ?: throw Util.missingProperty("email", "EmailAddress", reader),
            resetId = resetId ?: throw Util.missingProperty("resetId", "ResetId", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword",
                    "NewPassword", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdatePasswordFromResetRequestDto?) {
        // Null is rejected rather than written as JSON null, so callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EmailAddress")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("ResetId")
        this.stringAdapter.toJson(writer, value_.resetId)
        writer.name("NewPassword")
        this.stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 55 is the exact length of the result: 21 prefix characters, 33 for the class
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(").append("UpdatePasswordFromResetRequestDto").append(')')
        return sb.toString()
    }
}
