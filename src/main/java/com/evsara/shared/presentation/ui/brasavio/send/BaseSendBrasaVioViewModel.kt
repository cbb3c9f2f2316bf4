/*
 * Holds the state of a screen that sends a gift amount from the brasaVio balance to one customer.
 * initData loads the customer and balance, emits a PayeeDetails into amountState and then starts
 * observeBalance, which keeps the shown balance and the amount error in step with the repository
 * flow. onAmountChange and onMessageChange rebuild that PayeeDetails from user input. sendBrasaVio
 * adds the payee, submits the gift and fetches the balance again. Subclasses supply getSendType
 * and may hook onDataLoaded and onBalanceChanged. Each input handler returns without effect unless
 * amountState already holds PayeeDetails.
 */
package com.evsara.shared.presentation.ui.brasavio.send

import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.buddies.search.GetSearchCustomerUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
import customer.model.Customer
import app.buddy.models.SearchCustomer
import briridex.BrasaVioBalance
import briridex.SendGiftRequest
import app.brasavio.ParseBrasaVioAmountUseCase
import app.checkout.model.InputFieldViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.transfer.payee.TransferState
import app.transfer.payee.TransferState.PayeeDetails
import app.transfer.payee.TransferState.TransferIdle

abstract class BaseSendBrasaVioViewModel(
	private val brasaVioRepository: BrasaVioRepository,
	private val buddyRepository: BuddyRepository,
	private val formatCostAmountUseCase: CurrencyFormatter,
	private val processInputAmountUseCase: ProcessInputAmountUseCase,
	private val parseBrasaVioAmountUseCase: ParseBrasaVioAmountUseCase,
	private val getSearchCustomerUseCase: GetSearchCustomerUseCase,
	private val formatUtils: DistanceFormatter,
) : BaseSharedViewModel() {

	private val amountState = MutableStateFlow<TransferState>(TransferIdle)
	/**
	 * Holds availableToGift for computeBalanceError; it starts at 0.0, so any positive amount is
	 * over the balance until initData emits the loaded value.
	 */
	private val balance = MutableStateFlow(0.0)
	/**
	 * These lateinit fields are set in initData; reading them earlier, for example sendBrasaVio
	 * using customer, throws.
	 */
	protected lateinit var searchCustomer: SearchCustomer
	protected lateinit var customer: Customer
	protected lateinit var brasaVioBalance: BrasaVioBalance

	protected abstract fun getSendType(): Int

	/**
	 * The JvmName keeps this getter from clashing on the JVM with the getter generated for the
	 * protected property of the same name.
	 */
	@JvmName("searchCustomerValue")
	protected fun getSearchCustomer(): SearchCustomer = searchCustomer

	@JvmName("brasaVioBalanceValue")
	protected fun getBrasaVioBalance(): BrasaVioBalance = brasaVioBalance

	val amountStateFlow: StateFlow<TransferState>
		get() = amountState

	private fun observeBalance() {
		viewModelScope.launch {
			// onEach stores the new balance before collect runs, so computeBalanceError below
			// already compares against the updated value.
			brasaVioRepository.balanceFlow()
				.distinctUntilChanged()
				.onEach { balance.emit(it.availableToGift) }
				.catch { processError(it) }
				.collect { newBalance ->
					val payee = (amountState.value as? PayeeDetails) ?: return@collect
					val enteredAmount = parseAmount(payee.amount.valueText)
					// The entered amount is checked again against the new balance; if the text
					// does not parse, the previous error is kept.
					val amount = enteredAmount
						?.let { payee.amount.copy(error = computeBalanceError(it)) }
						?: payee.amount
					amountState.emit(
						payee.copy(
							balance = formatCostAmountUseCase.formatWithSign(newBalance.availableToGift),
							amount = amount,
							isAmountValid = !amount.valueText.isBlank() && amount.errorMessage == null
						)
					)
				}
		}
	}

	private fun parseAmount(amount: String): Double? {
		return parseBrasaVioAmountUseCase.parse(amount)?.let { formatUtils.parseDouble(it) }
	}

	// An empty string marks the amount as invalid without showing a message.
	private fun computeBalanceError(amount: Double?): String? {
		// With a balance of 50.0: 60 gives the low-balance message, 0.005 gives "", 20 gives null,
		// and only null counts as valid.
		return when {
			amount == null -> ""
			amount > balance.value -> resourceProvider.getString(R.string.SendBrasaVio_LowBalanceError)
			amount < 0.01 -> ""
			else -> null
		}
	}

	protected fun initData(customerId: Int) {
		runSafely {
			// A missing customer raises IllegalStateException inside runSafely, so nothing below
			// it runs.
			searchCustomer = getSearchCustomerUseCase(customerId, true)
				?: throw IllegalStateException("Unable to find customer. Id: $customerId")
			customer = searchCustomer.customerEntry
			brasaVioBalance = brasaVioRepository.getBalance(false)
			balance.emit(brasaVioBalance.availableToGift)

			// The hook runs after every lateinit field is set and before PayeeDetails is emitted.
			onDataLoaded()

			amountState.emit(
				PayeeDetails(
					name = customer.fullName,
					username = customer.atHandle,
					profilePictureUrl = customer.pictureUrl,
					balance = formatCostAmountUseCase.formatWithSign(brasaVioBalance.availableToGift),
					amount = InputFieldViewData(value = "$"),
					message = "",
					sendBtnAmount = formatCostAmountUseCase.withSymbol("0"),
					isAmountValid = false,
					isPayeeAccountNotValidated = customer.userHandle.isNullOrBlank()
				)
			)
		}
		observeBalance()
	}

	fun onAmountChange(amount: String) {
		val payee = (amountState.value as? PayeeDetails) ?: return
		runSafely {
			val processedInput =
				parseBrasaVioAmountUseCase.parse(amount, payee.amount.valueText)
			// A single character, such as the bare "$", counts as no amount, so the field clears
			// and the amount is invalid.
			val validInput = if (amount.length > 1) {
				processedInput
			} else null
			// The old field text, parsed, or "$" if that fails, is passed as oldAmount to process.
			val denominationSymbol = parseBrasaVioAmountUseCase.parse(payee.amount.valueText) ?: "$"
			val processedAmount: String? = validInput?.let {
				processInputAmountUseCase.process(
					newAmount = it,
					oldAmount = denominationSymbol
				)
			}
			// parseDouble falls back to -1.0 and takeIf drops zero or less, so "0" gives null,
			// error "" and a send button of "0".
			val amountValue = processedAmount?.let { formatUtils.parseDouble(it, -1.0) }?.takeIf { it > 0.0 }
			val formattedAmount = formatCostAmountUseCase.withSymbol(processedAmount ?: "")
			val error = computeBalanceError(amountValue)
			val amountInfo = InputFieldViewData(
				value = formattedAmount,
				error = error
			)
			val sendBtnAmount = amountValue?.let { formatUtils.formatNumber(it) } ?: "0"
			amountState.emit(
				payee.copy(
					amount = amountInfo,
					sendBtnAmount = formatCostAmountUseCase.withSymbol(sendBtnAmount),
					isAmountValid = error == null && validInput != null
				)
			)
		}
	}

	protected open fun onDataLoaded() {
	}

	protected open fun onBalanceChanged(amount: Double, newBalance: BrasaVioBalance) {
	}

	fun onMessageChange(message: String) {
		val payee = (amountState.value as? PayeeDetails) ?: return
		viewModelScope.launch {
			amountState.emit(payee.copy(message = message))
		}
	}

	fun sendBrasaVio() {
		val payee = (amountState.value as? PayeeDetails) ?: return
		// Unparseable text stops the send here; isAmountValid is not checked.
		val amount = parseAmount(payee.amount.valueText) ?: return
		runSafely(createScope()) {
			mutableEvents.emit(AlertState.Dismissed)
			// A null payee id makes the !! below throw inside runSafely before any purchase is
			// submitted.
			val buddyId = buddyRepository.addPayee(customer.identifier)
			brasaVioRepository.submitPurchase(
				SendGiftRequest(buddyId!!, amount = amount, message = payee.message.trim())
			)
			// The balance is fetched again after the transfer, and onBalanceChanged receives the
			// sent amount before brasaVioBalance is replaced.
			val newBalance = brasaVioRepository.getBalance(true)
			onBalanceChanged(amount, newBalance)
			brasaVioBalance = newBalance
			mutableEvents.emit(AlertState.Success())
		}
	}
}
