/*
 * Converts CheckoutReloadOrderRequestDto to and from a JSON object with the keys OrderId,
 * CreditCardPaymentSource, Latitude, Longitude and csc. The constructor asks the given Moshi for
 * one adapter per value type, and fromJson and toJson hand each property to the matching adapter.
 * Reading matches keys by their position in options, so the index cases in fromJson must stay in
 * the same order as that list. Writing emits the same keys in that same order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutReloadOrderRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutReloadOrderRequestDto>() {

    /**
     * selectName returns a key's index in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("OrderId", "CreditCardPaymentSource", "Latitude", "Longitude", "csc")
    private val orderIdAdapter: JsonAdapter<Int>
    private val paymentSourceAdapter: JsonAdapter<PaymentSourceDto?>
    private val doubleAdapter: JsonAdapter<Double?>
    private val cscAdapter: JsonAdapter<String?>

    init {
        orderIdAdapter = moshi.adapter(
            Int::class.java,
            emptySet(),
            "orderId"
        )
        paymentSourceAdapter = moshi.adapter(
            PaymentSourceDto::class.java,
            emptySet(),
            "paymentSource"
        )
        // Latitude and Longitude share this boxed Double adapter, so either one may hold null.
        doubleAdapter = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "latitude"
        )
        cscAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "csc"
        )
    }

    override fun fromJson(reader: JsonReader): CheckoutReloadOrderRequestDto {
        reader.beginObject()
        var orderId: Int? = null
        var paymentSource: PaymentSourceDto? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var csc: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An OrderId set to JSON null fails at once, while a missing OrderId fails only
                // after the whole object has been read.
                0 -> orderId =
                    orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId",
                        "OrderId",
                        reader
                    )
                1 -> paymentSource = paymentSourceAdapter.fromJson(reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                4 -> csc = cscAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are dropped along with their values: {"OrderId":5,"Tip":2}
                    // yields orderId 5 and every other property null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutReloadOrderRequestDto(
            orderId ?: throw Util.missingProperty("orderId", "OrderId", reader),
            paymentSource,
            latitude,
            longitude,
            csc
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutReloadOrderRequestDto?) {
        // A null DTO is rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OrderId")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.name("CreditCardPaymentSource")
        paymentSourceAdapter.toJson(writer, value_.paymentSource)
        writer.name("Latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("Longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("csc")
        cscAdapter.toJson(writer, value_.csc)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckoutReloadOrderRequestDto)"
    }
}
