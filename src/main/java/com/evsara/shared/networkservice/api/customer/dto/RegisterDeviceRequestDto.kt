/*
 * Device registration body in which PushMessageToken has a Kotlin default, while the other four
 * strings must always be passed to the constructor.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceRequestDto(
    @Json(name = "PushMessageToken") val token: String = "",
    @Json(name = "Manufacturer") val manufacturer: String,
    @Json(name = "Model") val model: String,
    @Json(name = "OSVersion") val osVersion: String,
    @Json(name = "DeviceId") val deviceId: String
)
