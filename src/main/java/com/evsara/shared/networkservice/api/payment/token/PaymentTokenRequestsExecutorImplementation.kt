/*
 * Tokenizes a credit card by checking the payment metadata, reshaping the card form into the token
 * request body, and posting it through a Retrofit client built for each call. Every call builds a
 * fresh PaymentTokenApi, but all of them share one lazily built OkHttp client. The AVS flag in the
 * metadata decides whether the CVV, a save flag and a zero amount go into the body. unwrapResponse
 * turns any failed response into an ApiException.
 */
package com.evsara.shared.networkservice.api.payment.token

import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.networkservice.api.payment.dto.BillingAddressDto
import com.evsara.shared.networkservice.api.payment.dto.CreateNewCreditCardTokenRequestDto
import com.evsara.shared.networkservice.api.payment.dto.CreditCardTokenDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import com.evsara.shared.networkservice.api.payment.token.dto.PaymentTokenErrorDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit

class PaymentTokenRequestsExecutorImplementation @Inject constructor(
    private val retrofitBuilder: Retrofit.Builder,
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    private val moshi: Moshi,
) : PaymentTokenRequestsExecutor {
    /**
     * Built once on first use and then reused by every Retrofit instance that createApi makes.
     */
    private val okHttpClient by lazy { okHttpClientBuilder.build() }

    private fun createApi(): PaymentTokenApi {
        // Retrofit will not build without a base URL; the absolute address passed through @Url
        // replaces it on each request.
        val retrofit = retrofitBuilder
            .baseUrl("https://google.com")
            .client(okHttpClient)
            .build()

        return retrofit.create(PaymentTokenApi::class.java)
    }

    override suspend fun createNewCreditCardToken(
        metadata: PaymentMetadataDto,
        saveRequest: SaveCreditCardRequestDto,
    ): CreditCardTokenDto {
        val api = createApi()

        // A null avsCheck counts as disabled, the same as false.
        val avsEnabled = (metadata.avsCheck == true)
        // Each required metadata value is checked before any request is sent, so a missing one
        // fails at once with IllegalArgumentException.
        val url = metadata.endpointPostUrl
            ?: throw IllegalArgumentException("The payment endpoint url is required")
        val userId = metadata.userId
            ?: throw IllegalArgumentException("The user-id header is required")
        val userApiKey = metadata.userApiKey
            ?: throw IllegalArgumentException("The user-api-key header is required")
        val developerId = metadata.developerId
            ?: throw IllegalArgumentException("The developer-id header is required")
        val locationId = metadata.locationId
            ?: throw IllegalArgumentException("The location_id body parameter is required")

        val name = "${saveRequest.firstName} ${saveRequest.lastName}"
        val cardNumber = saveRequest.number
            ?: throw IllegalArgumentException("account_number body parameter is required")
        val billingAddress = BillingAddressDto(
            postalCode = saveRequest.postalCode,
            street = saveRequest.address1,
            state = saveRequest.state,
            city = saveRequest.city
        )

        // Expiry is sent as MMYY: month 3 and year 2027 give "03" + "27" = "0327", because
        // substring(2) drops the first two digits of the year.
        val paddedMonth = saveRequest.expMonth.toString().padStart(2, '0')
        val year = saveRequest.expYear.toString().substring(2)
        val expirationDate = "$paddedMonth$year"

        // The CVV, a save flag and a zero transaction amount are sent only when AVS is enabled;
        // otherwise all three stay null.
        val cardVerificationValue = if (avsEnabled) saveRequest.cvv else null
        val saveAccount = if (avsEnabled) true else null
        val transactionAmount = if (avsEnabled) 0 else null

        val body = CreateNewCreditCardTokenRequestDto(
            locationId = locationId,
            holderName = name,
            number = cardNumber,
            address = billingAddress,
            expDate = expirationDate,
            cvv = cardVerificationValue,
            saveAccount = saveAccount,
            transactionAmount = transactionAmount
        )

        val response = api.postCreditCardToken(
            url = url,
            userId = userId,
            userApiKey = userApiKey,
            developerId = developerId,
            body = body
        )

        return response.unwrapResponse()
    }

    /**
     * Throws on every failure: a successful response with no body, an empty error body (HTTP code
     * and message), or a parsed error body (its own status and detail).
     */
    fun <T> Response<T>.unwrapResponse(): T {
        if (this.isSuccessful) {
            return this.body() ?: throw ApiException(
                message = "Unable to parse the response body"
            )
        }
        val errorBody = this.errorBody()?.string()
        if (errorBody.isNullOrEmpty()) {
            throw ApiException(this.code(), this.message())
        }
        // Malformed JSON gives null here instead of an exception, so the caller still gets an
        // ApiException built from the HTTP status.
        val errorDetails = try {
            moshi.adapter(PaymentTokenErrorDto::class.java).fromJson(errorBody)
        } catch (_: JsonDataException) {
            null
        } catch (_: JsonEncodingException) {
            null
        }
        if (null != errorDetails) {
            // A missing statusCode becomes -1, and a missing detail falls back to title.
            throw ApiException(
                errorDetails.statusCode ?: -1,
                errorDetails.details ?: errorDetails.title
            )
        }
        // Reached when the error body is present but yields no PaymentTokenErrorDto.
        throw ApiException(this.code(), this.message())
    }
}
