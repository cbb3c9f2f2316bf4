/*
 * Converts CreateNewCreditCardTokenRequestDto to and from JSON. fromJson collects keys into
 * nullable locals in any order. It throws unexpectedNull as soon as a required key holds null, and
 * missingProperty when a required key never appears. It then calls the constructor directly,
 * because no parameter has a default. toJson writes the eight keys in a fixed order and nests the
 * billing address through its own adapter.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateNewCreditCardTokenRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateNewCreditCardTokenRequestDto>() {
    /**
     * Index order here matches the when branches in fromJson: location_id is 0 and
     * transaction_amount is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location_id",
        "account_holder_name", "account_number", "billing_address", "exp_date", "cvv",
        "save_account", "transaction_amount")

    /**
     * Serves the four required text fields. If it returns null, fromJson turns that into an error
     * at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "locationId")

    private val addressAdapter: JsonAdapter<BillingAddressDto?> =
        moshi.adapter(BillingAddressDto::class.java, setOf(), "address")

    private val cvvAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "cvv")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null maps to null rather than
     * failing as a primitive would.
     */
    private val saveAccountAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "saveAccount")

    private val transactionAmountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
        "transactionAmount")

    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("CreateNewCreditCardTokenRequestDto")
                    .append(')') }

    /**
     * The locals start as null, so after the loop a null means the key was absent; a required key
     * that arrived as null has already thrown.
     */
    public override fun fromJson(reader: JsonReader): CreateNewCreditCardTokenRequestDto {
        var locationId: String? = null
        var holderName: String? = null
        var number: String? = null
        var address: BillingAddressDto? = null
        var expDate: String? = null
        var cvv: String? = null
        var saveAccount: Boolean? = null
        var transactionAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"location_id": null} throws here at once, whereas omitting location_id
                // throws missingProperty only after endObject.
                0 -> locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                        "location_id", reader)
                1 -> holderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holderName",
                        "account_holder_name", reader)
                2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "account_number", reader)
                // Parses the nested billing_address object with the adapter that Moshi supplies
                // for BillingAddressDto.
                3 -> address = addressAdapter.fromJson(reader)
                4 -> expDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expDate",
                        "exp_date", reader)
                5 -> cvv = cvvAdapter.fromJson(reader)
                6 -> saveAccount = saveAccountAdapter.fromJson(reader)
                7 -> transactionAmount = transactionAmountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, so extra keys in the JSON do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields are checked in parameter order, so only the first missing one is
        // reported.
        return CreateNewCreditCardTokenRequestDto(
            locationId = locationId ?: throw Util.missingProperty("locationId", "location_id",
                    reader),
            holderName = holderName ?: throw Util.missingProperty("holderName",
                    "account_holder_name", reader),
            number = number ?: throw Util.missingProperty("number", "account_number", reader),
            address = address,
            expDate = expDate ?: throw Util.missingProperty("expDate", "exp_date", reader),
            cvv = cvv,
            saveAccount = saveAccount,
            transactionAmount = transactionAmount
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: CreateNewCreditCardTokenRequestDto?) {
        if (value == null) {
            // A null DTO is refused; wrapping with nullSafe() is needed to emit a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value.locationId)
        writer.name("account_holder_name")
        stringAdapter.toJson(writer, value.holderName)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.number)
        writer.name("billing_address")
        // Optional fields that are null still pass through their adapters; whether the key then
        // appears with a null value depends on the writer's serializeNulls setting.
        addressAdapter.toJson(writer, value.address)
        writer.name("exp_date")
        stringAdapter.toJson(writer, value.expDate)
        writer.name("cvv")
        cvvAdapter.toJson(writer, value.cvv)
        writer.name("save_account")
        saveAccountAdapter.toJson(writer, value.saveAccount)
        writer.name("transaction_amount")
        transactionAmountAdapter.toJson(writer, value.transactionAmount)
        writer.endObject()
    }
}
