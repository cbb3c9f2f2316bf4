/*
 * Declares the Retrofit call that posts card details to be tokenized; @POST has no path because
 * the @Url parameter supplies the full address on each call, and the three headers come from the
 * caller's payment metadata.
 */
package com.evsara.shared.networkservice.api.payment.token

import com.evsara.shared.networkservice.api.payment.dto.CreateNewCreditCardTokenRequestDto
import com.evsara.shared.networkservice.api.payment.dto.CreditCardTokenDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentTokenApi {
    @POST
    suspend fun postCreditCardToken(
        @Url url: String,
        @Header("user-id") userId: String,
        @Header("user-api-key") userApiKey: String,
        @Header("developer-id") developerId: String,
        @Body body: CreateNewCreditCardTokenRequestDto,
    ): Response<CreditCardTokenDto>
}
