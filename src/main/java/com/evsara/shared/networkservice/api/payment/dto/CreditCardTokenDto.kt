package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object (DTO) for a credit card token.
 *
 * This class models the JSON structure of a credit card token. It uses Moshi
 * for JSON serialization and deserialization.
 *
 * The JSON structure looks like this:
 * ```
 * {
 *   "type": "...",
 *   "data": {
 *     "id": "...",
 *     "status_code": "...",
 *     "avs_enhanced": "...",
 *     "cvv_response": "...",
 *     "saved_account": {
 *       "id": "..."
 *     }
 *   }
 * }
 * ```
 *
 * @property type The type of the token.
 * @property data The data of the token.
 */
@JsonClass(generateAdapter = true)
data class CreditCardTokenDto(
  @Json(name = "type") val type: String?,
  @Json(name = "data") val data: DataDto?
) {
  /**
   * Nested data class for the token data.
   *
   * @property id The ID of the token.
   * @property statusCode The status code of the token.
   * @property avsEnhanced The AVS enhanced response of the token.
   * @property cvvResponse The CVV response of the token.
   * @property savedAccount The saved account details.
   */
  @JsonClass(generateAdapter = true)
  data class DataDto(
    @Json(name = "id") val id: String?,
    @Json(name = "status_code") val statusCode: String?,
    @Json(name = "avs_enhanced") val avsEnhanced: String?,
    @Json(name = "cvv_response") val cvvResponse: String?,
    @Json(name = "saved_account") val savedAccount: SavedAccount?
  ) {
    /**
     * Nested data class for the saved account details.
     *
     * @property id The ID of the saved account.
     */
    @JsonClass(generateAdapter = true)
    data class SavedAccount(
      @Json(name = "id") val id: String?
    )
  }
}
