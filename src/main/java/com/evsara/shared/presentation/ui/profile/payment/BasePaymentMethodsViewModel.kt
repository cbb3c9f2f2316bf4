/*
 * Exposes the user's saved payment card as a CardEvent state and one-shot screen actions as an
 * ActionEvent state. On creation it fetches the current payment source, publishes it as a card
 * item, then subscribes to repository updates so later changes republish the card. The click
 * handlers only emit action events, while deleteCard clears the repository cache and runs the
 * fetch sequence again.
 */
package com.evsara.shared.presentation.ui.profile.payment

import androidx.lifecycle.viewModelScope
import app.checkout.model2.PaymentMethodItem
import app.ui.event.ActionEvent
import app.ui.event.CardEvent
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.vellevex.common.utils.cardIconRes
import com.evsara.shared.repository.payment.PaymentSourceRepository
import app.analytics.AnalyticsEvent
import payment.PaymentSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

open class BasePaymentMethodsViewModel @Inject constructor(
    private val paymentRepository: PaymentSourceRepository
) : BaseSharedViewModel() {

    /**
     * Stays CardClose until the first fetch publishes a card.
     */
    private val paymentMethods = MutableStateFlow<CardEvent>(CardEvent.CardClose)
    /**
     * Close is the idle value, and acknowledgeEvent resets to it so that emitting the same action
     * again counts as a change, since a StateFlow drops equal consecutive values.
     */
    private val actionEvents = MutableStateFlow<ActionEvent>(ActionEvent.Close)

    init {
        requestPaymentSource()
    }

    private fun observePaymentSource() {
        viewModelScope.launch {
            // Null emissions are dropped here, so only the direct fetch can publish an empty card;
            // catch reports an error and ends this collection.
            paymentRepository.observePaymentSources()
                .filterNotNull()
                .catch { reportCrash(it) }
                .collect {
                    onPaymentSourceReady(it)
                }
        }
    }

    private fun onPaymentSourceReady(data: PaymentSource?) {
        viewModelScope.launch {
            // A null source gives a null item, which is still emitted as CardEventData(null,
            // true).
            val result = (data?.let {
                PaymentMethodItem.CardItem(
                    title = it.fetchType().name,
                    subtitle = it.fetchMaskedFirstLastFour(),
                    iconRes = it.fetchType().cardIconRes(),
                    id = it.fetchId(),
                    csc = null
                )
            })
            paymentMethods.emit(CardEvent.CardEventData(result, true))

        }
    }

    private fun requestPaymentSource() {
        runSafely {
            val paymentSource = paymentRepository.getPaymentSource(true)
            // Publishing the fetched value before observing gives the screen data even if the
            // stream has not emitted yet.
            onPaymentSourceReady(paymentSource)
            observePaymentSource()
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            actionEvents.emit(ActionEvent.Close)
        }
    }

    fun onAddCardClick() {
        viewModelScope.launch {
            actionEvents.emit(ActionEvent.Refresh)
        }
    }

    fun onDeleteCardClick() {
        viewModelScope.launch {
            actionEvents.emit(ActionEvent.Dismiss)
        }
    }

    fun deleteCard() {
        runSafely {
            // Retry is emitted before the cache clear and Back after it, so observers see them in
            // that order.
            actionEvents.emit(ActionEvent.Retry)
            paymentRepository.clearCache()
            actionEvents.emit(ActionEvent.Back)
            trackEvent(AnalyticsEvent.CreditCardEvents.CreditCardRemoved)
            requestPaymentSource()
        }
    }

    fun getPaymentMethods(): StateFlow<CardEvent> = paymentMethods

    /**
     * The same flow as actionEvents, typed read-only.
     */
    val events2: StateFlow<ActionEvent> get() = actionEvents
}
