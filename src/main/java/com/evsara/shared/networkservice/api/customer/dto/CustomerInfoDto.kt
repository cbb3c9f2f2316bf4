/*
 * Carries a customer's profile, contact, payment and account fields as they appear in JSON, with
 * each property bound to a capitalised key by its @Json name. Every property is nullable, so an
 * absent key yields null rather than a failure. The nested Birthday, PaymentSource and Metadata
 * objects are mapped through their own types, and the numeric and boolean fields are kept exactly
 * as received.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfoDto(
    @Json(name = "CustomerGuid")
    val guid: String?,
    @Json(name = "EmailAddress")
    val email: String?,
    @Json(name = "FirstName")
    val firstName: String?,
    @Json(name = "LastName")
    val lastName: String?,
    @Json(name = "PostalCode")
    val postalCode: String?,
    @Json(name = "Subscribed")
    val subscribed: Boolean?,
    @Json(name = "Phone")
    val phone: String?,
    @Json(name = "Birthday")
    val birthday: CustomerBirthday?,
    @Json(name = "ProfilePictureURL")
    val profilePictureUrl: String?,
    @Json(name = "PaymentSource")
    val paymentSource: PaymentSourceDto?,
    @Json(name = "IsAdmin")
    val isAdmin: Boolean?,
    @Json(name = "IsValidated")
    val isValidated: Boolean?,
    @Json(name = "UserName")
    val username: String?,
    @Json(name = "Yards")
    val yards: Int?,
    @Json(name = "CreditCardProcessorType")
    val creditCardProcessorType: Int?,
    @Json(name = "TokenBankId")
    val tokenBankId: Int?,
    @Json(name = "Metadata")
    val metadata: PaymentMetadataDto?,
    @Json(name = "RequiresAddress")
    val requiresAddress: Boolean?,
)
