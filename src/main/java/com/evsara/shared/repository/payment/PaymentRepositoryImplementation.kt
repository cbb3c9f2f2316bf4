/*
 * Keeps the device's single saved payment source in step with the card service and a local DAO,
 * and runs every operation on the IO dispatcher. Submitting a card first reads the processor data;
 * processor type 1 tokenizes the card and may enforce an AVS check before the save call. Any other
 * type adds the card directly. After either path, the returned source replaces the stored one and
 * is also handed to the reload order holder. Clearing removes the saved cards remotely, then
 * clears the DAO and the cached yard shop item details.
 */
package com.evsara.shared.repository.payment

import kotlinx.coroutines.flow.mapNotNull
import app.payment.mappers.toPaymentSourceFromInfo
import app.payment.mappers.toPaymentSourceInfo
import app.payment.mappers.toSaveCreditCardRequest
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
import com.evsara.shared.repository.payment.resources.PaymentResource
import com.evsara.shared.repository.payment.utils.AvsCheckFailedException
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
import com.evsara.shared.storage.payment.PaymentSourceDao
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import payment.PaymentAttributes
import payment.PaymentSource
import payment.SaveCardRequest
import payment.api.CreditCardService
import javax.inject.Inject

internal class PaymentRepositoryImplementation @Inject constructor(
    private val paymentResource: PaymentResource,
    private val paymentService: CreditCardService,
    private val paymentSourceDao: PaymentSourceDao,
    private val paymentTokenRequestsExecutor: PaymentTokenRequestsExecutor,
    private val brasaVioReloadOrderHolder: BrasaVioReloadOrderHolder,
    private val paymentProcessorDataProvider: PaymentProcessorDataProvider,
    private val yardsShopItemDetailsDataSource: CacheDataSource<YardShopItemDetailsDto>,
    private val dispatcherProvider: DispatcherProvider,
) : PaymentSourceRepository {

    /**
     * Only non-null mapped rows are emitted, so subscribers see nothing while the store is empty.
     */
    override fun observePaymentSources(): Flow<PaymentSource> {
        return paymentSourceDao
            .observePaymentSource()
            .mapNotNull { data -> data?.toPaymentSourceFromInfo() }
            .flowOn(dispatcherProvider.io)
    }

    override suspend fun clearCache() {
        withContext(dispatcherProvider.io) {
            // The remote saved cards are cleared before the local DAO and the yard shop item cache
            // are cleared.
            paymentService.clearSavedCards().process()
            paymentSourceDao.deleteAll()

            yardsShopItemDetailsDataSource.clear()
        }
    }

    override suspend fun submitPaymentSource(request: SaveCardRequest) {
        withContext(dispatcherProvider.io) {
            val paymentProcessorData = paymentProcessorDataProvider.getPaymentProcessorData()

            val requestDto = request.toSaveCreditCardRequest()
            // Processor type 1 tokenizes the card before it is saved
            val response = if (paymentProcessorData.creditCardProcessorType == 1) {
                val metadataDto =
                    checkNotNull(paymentProcessorData.metadata) { "Unable to find the credit card processor metadata" }

                // Shorten the names when the full cardholder name exceeds 31 characters
                var firstNameValue = requestDto.firstName
                var lastNameValue = requestDto.lastName
                // For example, a 9-letter first name and a 25-letter last name give 35 characters,
                // so the tokenizer receives the first initial and the first 30 letters of the last
                // name.
                if (("$firstNameValue $lastNameValue").length > 31) {
                    firstNameValue = firstNameValue.take(1)
                    lastNameValue = lastNameValue.take(30)
                }

                val tokenizeResponse = paymentTokenRequestsExecutor.createNewCreditCardToken(
                    metadataDto,
                    requestDto.copy(firstName = firstNameValue, lastName = lastNameValue)
                )

                val tokenizeResponseData = tokenizeResponse.data
                // A missing response body counts as no match, because a null status code is not
                // equal to "121".
                val avsMatch = tokenizeResponseData?.statusCode == "121"

                val isAvsCheckRequired = metadataDto.avsCheck == true
                // This check applies only when the metadata enables AVS, and it aborts before
                // anything is saved.
                if (isAvsCheckRequired && !avsMatch) {
                    throw AvsCheckFailedException(tokenizeResponseData?.statusCode)
                }

                // The token is read from the nested saved account when AVS is enabled and from the
                // top-level id otherwise. If it is null in either case, the method throws.
                val token = if (isAvsCheckRequired) {
                    tokenizeResponseData?.savedAccount?.id
                } else {
                    tokenizeResponseData?.id
                } ?: throw IllegalStateException("Unable to retrieve the credit card token")

                // The request sent on from here carries the token and the bank id in place of the
                // card number. Its AVS fields stay null unless AVS is enabled.
                val updatedSaveCreditCardRequest = requestDto.copy(
                    number = null,
                    token = token,
                    tokenBankId = metadataDto.tokenBankId,
                    avsStatus = if (isAvsCheckRequired) avsMatch else null,
                    avsResponse = if (isAvsCheckRequired) tokenizeResponseData?.avsEnhanced else null,
                    cvvResponse = if (isAvsCheckRequired) tokenizeResponseData?.cvvResponse else null,
                )

                // The choice of service call depends only on the AVS flag: updateCard when AVS is
                // off and saveCard when it is on.
                if (!isAvsCheckRequired) {
                    paymentService.updateCard(updatedSaveCreditCardRequest)
                } else {
                    paymentService.saveCard(updatedSaveCreditCardRequest)
                }
            } else {
                paymentService.addCard(requestDto)
            }.process()

            val paymentSource = response.info
            brasaVioReloadOrderHolder.paymentSource = paymentSource

            // The stored rows are wiped before the insert, so at most one source remains. If the
            // response has no info, the store is left empty.
            paymentSourceDao.deleteAll()
            paymentSource?.toPaymentSourceInfo()?.let { paymentSourceInfo ->
                paymentSourceDao.insert(paymentSourceInfo)
            }
        }
    }

    override suspend fun getPaymentSourceOptions(): PaymentAttributes {
        return withContext(dispatcherProvider.io) {
            val response = paymentProcessorDataProvider.getPaymentProcessorData()

            PaymentAttributes(
                requiresCscForCheckout = response.requiresCscForCheckout,
                requiresCscForNewCard = response.requiresCscForNewCard,
                requiresCscForAVSCheck = response.metadata?.avsCheck ?: false,
                requiresAddress = response.requiresAddress,
            )
        }
    }

    override suspend fun getPaymentSource(fetch: Boolean): PaymentSource? {
        return withContext(dispatcherProvider.io) {
            paymentResource
                .asOutput(fetch) { null }
                .also { data ->
                    if (data != null && fetch) {
                        // Cached processor data is cleared only after a fetch that returned a
                        // source. Plain cached reads and null results leave it in place.
                        paymentProcessorDataProvider.clearCache()
                    }
                }
        }
    }
}
