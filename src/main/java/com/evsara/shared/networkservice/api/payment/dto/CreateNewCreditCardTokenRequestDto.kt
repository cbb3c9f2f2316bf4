/*
 * Request body for creating a credit card token. Location, holder name, number and expiry date are
 * required; billing address, cvv, save flag and transaction amount may be null.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNewCreditCardTokenRequestDto(
    @Json(name = "location_id") val locationId: String,
    @Json(name = "account_holder_name") val holderName: String,
    @Json(name = "account_number") val number: String,
    @Json(name = "billing_address") val address: BillingAddressDto?,
    @Json(name = "exp_date") val expDate: String,
    @Json(name = "cvv") val cvv: String?,
    @Json(name = "save_account") val saveAccount: Boolean?,
    @Json(name = "transaction_amount") val transactionAmount: Int?
)
