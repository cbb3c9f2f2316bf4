/*
 * Drives an add-card form and then saves the card. `initData` loads customer info, payment source
 * options and any existing payment source, decides which address and CSC fields exist, and emits
 * the first `CardFormData` into `cardFormState`. Each `on…Change` handler takes the current
 * `CardFormData`, replaces one field, recomputes `buttonEnabled` through `isFormValid` and emits
 * the copy. `save` submits a `SaveCardRequest` and reports the outcome through `cscState` and the
 * alert events. `initData` must run first, because every handler and `save` returns early until a
 * `CardFormData` has been emitted.
 */
package com.evsara.shared.presentation.ui.payment.card

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.payment2.AddCardResult
import app.payment2.CardFormAction
import app.payment2.CscState
import app.payment2.PaymentOption
import app.validation.ValidationState
import app.validation.ValidationType
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.payment.utils.AvsCheckFailedException
import currency.ValidateInputFieldUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.CardBrand
import payment.SaveCardRequest

open class BaseAddCardViewModel @Inject constructor(
    private val paymentRepository: PaymentSourceRepository,
    private val accountRepository: AccountRepository,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {

    /**
     * Assigned at the start of `initData`, before any `CardFormData` is emitted, so `save` can
     * read it, since `save` proceeds only once that state exists.
     */
    private lateinit var initData: PaymentOption
    /**
     * Starts as `CardFormNone`; every handler returns without effect until `initData` replaces it
     * with `CardFormData`.
     */
    private val _cardFormState = MutableStateFlow<CardFormAction>(CardFormAction.CardFormNone)
    val cardFormState: StateFlow<CardFormAction> get() = _cardFormState

    private val _cscState = MutableStateFlow<CscState>(CscState.Idle)
    /**
     * True only for `PayAtOnce` when the AVS check does not need a CSC; `save` uses it to decide
     * whether the entered CSC is passed back in `AddCardResult`.
     */
    private var requiresCsc = false
    val cscState: StateFlow<CscState> get() = _cscState

    /**
     * `*` also matches the empty string, so an empty or fully cleared input passes the digit
     * check.
     */
    private val digitsRegex by lazy { "[0-9]*".toRegex() }

    /**
     * Longest length listed by any `CardBrand`; for example, if the longest listed length were 19,
     * a twentieth stripped digit would be dropped in `onCardNumberChange`.
     */
    private val cardNumberMaxAllowedLength by lazy { CardBrand.entries.flatMap { it.lengths }.max() }

    fun initData(initData: PaymentOption) {
        this.initData = initData
        runSafely {
            val customerInfo = accountRepository.getCustomerInfo()
            // When no options are returned, nothing is emitted and the form stays `CardFormNone`,
            // so all later input is ignored.
            val paymentSourceAttributes = paymentRepository.getPaymentSourceOptions() ?: return@runSafely
            val paymentSource = paymentRepository.getPaymentSource(false)
            val shouldRequireAddress = paymentSourceAttributes.isRequiresAddress()
            // Example: `PayAtOnce` with the AVS flag false gives true; `PayAtOnce` with the AVS
            // flag true, or any other option, gives false.
            requiresCsc = initData is PaymentOption.PayAtOnce && paymentSourceAttributes.isRequiresCscForAVSCheck().not()
            val previousDetails = (initData as? PaymentOption.PayAtOnce)?.previousResultDetails
            // For `PayAtOnce`, any of the new-card, checkout or AVS flags shows the CSC field; for
            // other options only the AVS flag does.
            val shouldRequireCsc =
                if (initData is PaymentOption.PayAtOnce) {
                    (paymentSourceAttributes.isRequiresCscForNewCard() || paymentSourceAttributes.isRequiresCscForCheckout()) ||
                        paymentSourceAttributes.isRequiresCscForAVSCheck()
                } else {
                    paymentSourceAttributes.isRequiresCscForAVSCheck()
                }

            // A null field is hidden: `isFieldValid` treats it as valid and `save` sends it as
            // null. The same applies to the following address and CSC fields.
            val addAddress1 = when {
                shouldRequireAddress.not() -> null
                else -> InputFieldViewData("")
            }
            val addAddress2 = when {
                shouldRequireAddress.not() -> null
                else -> InputFieldViewData("")
            }
            val addCity = when {
                shouldRequireAddress.not() -> null
                else -> InputFieldViewData("")
            }
            val addState = when {
                shouldRequireAddress.not() -> null
                else -> InputFieldViewData("")
            }
            val addCsc = when {
                shouldRequireCsc.not() -> null
                else -> InputFieldViewData("")
            }
            // Prefills the field from the previous attempt's details when address entry is
            // required and a value exists; otherwise it keeps the empty field, or null when the
            // field is hidden.
            val providedAddress1 =
                previousDetails?.address1?.takeIf { shouldRequireAddress }
                    ?.let { addAddress1?.copy(value = it) } ?: addAddress1

            val providedAddress2 =
                previousDetails?.address2?.takeIf { shouldRequireAddress }
                    ?.let { addAddress2?.copy(value = it) } ?: addAddress2

            val providedCity =
                previousDetails?.city?.takeIf { shouldRequireAddress }
                    ?.let { addCity?.copy(value = it) } ?: addCity

            val providedState =
                previousDetails?.state?.takeIf { shouldRequireAddress }
                    ?.let { addState?.copy(value = it) } ?: addState

            // The amount appears in the label only when paying at once with a CSC field; every
            // other case uses the plain save label.
            val buttonText =
                if (initData is PaymentOption.PayAtOnce && shouldRequireCsc) {
                    resourceProvider.getFormattedString(
                        R.string.AddCard_SaveAndPayBtn,
                        initData.amount,
                    )
                } else {
                    resourceProvider.getString(R.string.AddCard_SaveBtn)
                }

            // Name fields take the saved payment source first, then the previous attempt, then the
            // customer profile. Postal code falls back to an empty string, and the button starts
            // disabled whatever was prefilled.
            _cardFormState.emit(
                CardFormAction.CardFormData(
                    title = resourceProvider.getString(R.string.AddCard_Title),
                    number = InputFieldViewData(""),
                    expiryDate = InputFieldViewData(""),
                    firstName = InputFieldViewData(paymentSource?.fetchFirstName() ?: previousDetails?.firstName ?: customerInfo.firstName),
                    lastName = InputFieldViewData(
                        paymentSource?.fetchLastName() ?: previousDetails?.lastName ?: customerInfo.lastName,
                    ),
                    postalCode = InputFieldViewData(
                        paymentSource?.fetchPostalCode()
                            ?: previousDetails?.postalCode
                            ?: "",
                    ),
                    expiryDateFormat = "MM/YY",
                    buttonEnabled = false,
                    buttonTitle = buttonText,
                    address1 = providedAddress1,
                    address2 = providedAddress2,
                    city = providedCity,
                    state = providedState,
                    csc = addCsc,
                ),
            )
        }
    }

    /**
     * The state is read before the coroutine starts, so the emitted form is built from that
     * snapshot. `copy` on a null field stays null, so typing into a hidden field never creates it.
     */
    fun onAddress1Change(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        viewModelScope.launch {
            val updatedFormData = currentFormData.copy(
                address1 = currentFormData.address1?.copy(value = value),
            )
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    /**
     * `isFormValid` never checks `address2`, so leaving it blank does not disable the button.
     */
    fun onAddress2Change(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        viewModelScope.launch {
            val updatedFormData = currentFormData.copy(
                address2 = currentFormData.address2?.copy(value = value),
            )
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    fun onCardNumberChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return

        runSafely {
            val strippedNumber = stripSpaces(value)
            // The cap is the longest length of any brand, so once stripped digits exceed it further
            // typing is ignored before any brand check runs.
            if (strippedNumber.length > cardNumberMaxAllowedLength) return@runSafely
            // Compares the raw input with the stored, space-formatted text; a shorter input counts
            // as a deletion.
            val deleting = value.length < currentFormData.number.valueText.length

            // Non-digit input is rejected only while typing forward; during a deletion the text is
            // accepted as it is.
            if (deleting.not() && strippedNumber.matches(digitsRegex).not()) return@runSafely
            // When the number already exceeds every length of its brand, the previous text is
            // kept; otherwise the input is regrouped by `formatNumber`, together with any error
            // message.
            val numberValidationState = validateCardNumber(value)

            val updatedFormData = currentFormData.copy(
                number = InputFieldViewData(
                    if (numberValidationState.hasMaxLength) currentFormData.number.valueText else formatNumber(value),
                    numberValidationState.message,
                ),
            )

            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    fun onCityChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        viewModelScope.launch {
            val updatedFormData = currentFormData.copy(
                city = currentFormData.city?.copy(value = value),
            )
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    /**
     * The length limit is checked before trimming, and there is no digit check, so any four
     * characters are accepted.
     */
    fun onCscChange(value: String) {
        if (value.length > 4) return
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        viewModelScope.launch {
            val updatedFormData = currentFormData.copy(csc = currentFormData.csc?.copy(value = value.trim()))
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    /**
     * `acknowledgeEvent` must later reset `cscState` to `Idle`.
     */
    fun onCscInfoClick() {
        viewModelScope.launch { _cscState.emit(CscState.CscInfo) }
    }

    fun onExpiryDateChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        runSafely {
            // "MM/YY" is five characters, so a sixth character is ignored.
            if (value.length >= 6) return@runSafely
            val deleting = value.length < currentFormData.expiryDate.valueText.length
            val rawValue = value.replace("/", "")
            // Slashes are removed first, so only the digits are checked.
            if (deleting.not() && rawValue.matches(digitsRegex).not()) return@runSafely
            // Puts a slash between every two digits once more than two digits are typed
            val newValue = rawValue.takeUnless { it.length <= 2 }?.chunked(2)?.joinToString("/") ?: value
            // Example: typing "1225" gives newValue "12/25", parsed as (12, 25); next month is
            // January 2026, so the error appears only once today is on or after that day.
            val newExpiryValue = when {
                newValue.length > 2 -> {
                    val cardDetails = parseExpiry(newValue)
                    // The card counts as expired once the first day of the month after its expiry
                    // month is reached; e.g. 03/24 stays valid through the end of March 2024.
                    val nextMonth =
                        if (cardDetails.first == 12) 1 to cardDetails.second + 1 else cardDetails.first + 1 to cardDetails.second
                    val nextMonthEpoch = dateUtils.getEpochOfMonth(nextMonth.first, expandYear(nextMonth.second))
                    val todayEpoch = dateUtils.getCurrentDayEpoch()
                    val invalidMessage =
                        resourceProvider.getString(R.string.AddCard_InvalidExpiryDate)
                            .takeIf { nextMonthEpoch <= todayEpoch }

                    // While deleting, the typed text is kept so the slash can be removed;
                    // otherwise the month is padded, e.g. (3, 24) is shown as "03/24".
                    val finalValue =
                        if (deleting) {
                            value
                        } else {
                            "${cardDetails.first.toString().padStart(2, '0')}/${cardDetails.second}"
                        }

                    InputFieldViewData(finalValue, error = invalidMessage)
                }

                else -> {
                    // One or two characters always carry the invalid-date message, which keeps the
                    // button disabled.
                    InputFieldViewData(value, resourceProvider.getString(R.string.AddCard_InvalidExpiryDate))
                }
            }

            val updatedFormData = currentFormData.copy(expiryDate = newExpiryValue)
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    /**
     * The error comes from `ValidateInputFieldUseCase`, and a non-null error disables the button.
     * The last-name and postal-code handlers work the same way.
     */
    fun onFirstNameChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        val errorString = validationError(value, ValidationType.FIRST_NAME)

        val updatedFormData = currentFormData.copy(
            firstName = InputFieldViewData(value, errorString),
        )

        viewModelScope.launch {
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    fun onLastNameChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        val errorString = validationError(value, ValidationType.LAST_NAME)

        val updatedFormData = currentFormData.copy(
            lastName = InputFieldViewData(value, errorString),
        )

        viewModelScope.launch {
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    fun onPostalCodeChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        val errorString = validationError(value, ValidationType.POSTAL_CODE)

        val updatedFormData = currentFormData.copy(
            postalCode = InputFieldViewData(value, errorString),
        )

        viewModelScope.launch {
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    fun onStateChange(value: String) {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        viewModelScope.launch {
            val updatedFormData = currentFormData.copy(
                state = currentFormData.state?.copy(value = value),
            )
            _cardFormState.emit(updatedFormData.copy(buttonEnabled = isFormValid(updatedFormData)))
        }
    }

    /**
     * Only `AvsCheckFailedException` is handled here: it is passed to `appStateHandler` and shown
     * as an invalid-card alert. The lambda returns true for it and false for every other
     * throwable.
     */
    fun save() {
        val currentFormData = (_cardFormState.value as? CardFormAction.CardFormData) ?: return
        runSafely(
            onError = { throwable ->
                when (throwable) {
                    is AvsCheckFailedException -> {
                        appStateHandler.handleError(throwable)
                        mutableEvents.emit(
                            AlertState.Error(
                                AlertUi(
                                    resourceProvider.getString(R.string.AddCard_InvalidCardMessage),
                                    "",
                                    overlay = false,
                                ),
                            ),
                        )
                        true
                    }

                    else -> false
                }
            },
        ) {
            // Clears any alert still showing before the request is sent.
            mutableEvents.emit(AlertState.Dismissed)

            // Example: "03/24" becomes month 3 and year 2024 in the request.
            val expiryDate = parseExpiry(currentFormData.expiryDate.valueText)
            paymentRepository.submitPaymentSource(
                SaveCardRequest(
                    number = stripSpaces(currentFormData.number.valueText),
                    expMonth = expiryDate.first,
                    expYear = expandYear(expiryDate.second),
                    firstName = currentFormData.firstName.valueText,
                    lastName = currentFormData.lastName.valueText,
                    postalCode = currentFormData.postalCode.valueText,
                    address1 = currentFormData.address1?.valueText,
                    address2 = currentFormData.address2?.valueText,
                    city = currentFormData.city?.valueText,
                    state = currentFormData.state?.valueText,
                    cvv = currentFormData.csc?.valueText,
                ),
            )
            // These events run only when `submitPaymentSource` returns without throwing.
            trackEvent(AnalyticsEvent.CreditCardEvents.CreditCardChanged)
            trackEvent(AnalyticsEvent.CreditCardEvents.CreditCardAdded)
            acknowledgeGeneralEvent()

            // Only `NoPayment` shows a success alert; for the other options the alert is null.
            val alertType = when {
                initData is PaymentOption.NoPayment -> AlertUi(
                    resourceProvider.getString(R.string.General_Success_Title),
                    resourceProvider.getString(R.string.AddCard_Success),
                    AlertUi.AlertType.PositiveAlertType,
                )

                else -> null
            }

            // The CSC is returned only when `requiresCsc` is set. `shouldCheckout` is true for
            // `PayAtOnce`, so the receiver knows to carry on to payment.
            _cscState.emit(
                CscState.Success(
                    alertType,
                    AddCardResult(
                        csc = currentFormData.csc?.valueText.takeIf { requiresCsc },
                        cardDetails = AddCardResult.Details(
                            firstName = currentFormData.firstName.valueText,
                            lastName = currentFormData.lastName.valueText,
                            postalCode = currentFormData.postalCode.valueText,
                            address1 = currentFormData.address1?.valueText,
                            address2 = currentFormData.address2?.valueText,
                            city = currentFormData.city?.valueText,
                            state = currentFormData.state?.valueText,
                        ),
                        shouldCheckout = (initData is PaymentOption.PayAtOnce),
                    ),
                ),
            )
        }
    }

    /**
     * Resets `cscState` after the collector has handled `CscInfo` or `Success`, so the same event
     * is not handled again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            _cscState.emit(CscState.Idle)
        }
    }

    /**
     * Inputs of four characters or fewer are returned unchanged. Longer ones are regrouped in
     * fours, e.g. "42424242" becomes "4242 4242".
     */
    private fun formatNumber(number: String): String {
        if (number.length > 4) {
            return number.let(::stripSpaces).trim()
                .chunked(4).joinToString(separator = " ").trim()
        } else {
            return number
        }
    }

    /**
     * A missing or non-numeric part becomes 0, and the month is clamped to 1..12 while the year is
     * left as parsed. Example: "13/25" gives (12, 25), and "" gives (1, 0).
     */
    private fun parseExpiry(expiryDate: String): Pair<Int, Int> {
        val components = expiryDate.split("/")
        val month = components.getOrNull(0)?.toIntOrNull() ?: 0
        val year = components.getOrNull(1)?.toIntOrNull() ?: 0

        return month.coerceAtLeast(1).coerceAtMost(12) to year
    }

    /**
     * A null field is one the form does not show, so it never blocks the button.
     */
    private fun isFieldValid(fieldViewData: InputFieldViewData?): Boolean {
        if (fieldViewData == null) return true
        return fieldViewData.valueText.isNotBlank() && fieldViewData.errorMessage == null
    }

    /**
     * Every listed field must be non-blank and free of errors; `address2` is not checked.
     */
    private fun isFormValid(viewState: CardFormAction.CardFormData): Boolean {
        return isFieldValid(viewState.number) &&
            isFieldValid(viewState.expiryDate) &&
            isFieldValid(viewState.postalCode) &&
            isFieldValid(viewState.firstName) &&
            isFieldValid(viewState.lastName) &&
            isFieldValid(viewState.csc) &&
            isFieldValid(viewState.address1) &&
            isFieldValid(viewState.city) &&
            isFieldValid(viewState.state)
    }

    private fun stripSpaces(value: String) = value.replace(" ", "")

    // Two-digit expiry years are taken as 20xx
    private fun expandYear(shortYear: Int): Int = 2000 + shortYear

    private data class CardNumberValidationResult(val hasMaxLength: Boolean, val message: String?)

    /**
     * Example with a brand whose only length is 16: 15 digits gives an error and hasMaxLength
     * false; 16 digits gives no error; 17 digits gives hasMaxLength true and no error, so the
     * caller keeps the previous text. A number matching no brand always gives an error.
     */
    private fun validateCardNumber(number: String): CardNumberValidationResult {
        val strippedNumber = stripSpaces(number)
        val cardType = CardBrand.fromNumber(strippedNumber)
        val hasValidLength = cardType?.lengths?.contains(strippedNumber.length) ?: false
        // True when the number is already longer than every length allowed for its brand
        val hasMaxLength = cardType?.lengths?.all { strippedNumber.length - 1 >= it } ?: false
        /**
         * A number that is too short also gets the invalid message, so the error shows while the
         * user is still typing.
         */
        val message = when {
            hasValidLength.not() && hasMaxLength.not() ->
                resourceProvider.getString(R.string.AddCard_InvalidNumber)

            else -> null
        }
        return CardNumberValidationResult(hasMaxLength = hasMaxLength, message = message)
    }

    /**
     * Returns null for any result other than `ValidationState.InvalidState`, so such input is
     * treated as valid.
     */
    private fun validationError(
        value: String,
        type: ValidationType,
    ): String? {
        return (validateInputFieldUseCase.validate(value, type) as? ValidationState.InvalidState)?.errorMessage
    }
}
