/*
 * Supplies three states for Compose previews of the reload screen: a loaded view with the second
 * amount selected and an order of three line items and one card with no CSC field, a view with no
 * selection and no order, and the idle state.
 */
package com.evsara.shared.presentation.ui.brasavio.reload

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.TitleValueEntry
import app.checkout.model2.PaymentMethodItem
import app.golf.checkout.CashOutState
import app.golf.checkout.BrasaVioAmountViewData
import com.evsara.shared.presentation.R
import promo.viewdata.PromoCodeSectionViewData

/**
 * The named arguments set only imageId, amountTotal and amountWithBonus, so every other amount
 * field keeps its default.
 */
class ReloadPreviewProvider : PreviewParameterProvider<CashOutState> {
  /**
   * The getter builds new state objects on each read. The second state keeps an amount to pay and
   * an enabled button even though it has no order or selection, so the preview shows how the
   * screen renders that combination.
   */
  override val values: Sequence<CashOutState>
    get() = sequenceOf(
      CashOutState.CashOutViewData(
        amounts = listOf(
          BrasaVioAmountViewData(
            imageId = 0,
            amountTotal = "$10",
            amountWithBonus = "$12"
          ),
          BrasaVioAmountViewData(
            imageId = 1,
            amountTotal = "$20",
            amountWithBonus = "$24"
          ),
          BrasaVioAmountViewData(
            imageId = 2,
            amountTotal = "$30",
            amountWithBonus = "$40"
          ),
          BrasaVioAmountViewData(
            imageId = 3,
            amountTotal = "$40",
            amountWithBonus = "$45"
          ),
          BrasaVioAmountViewData(
            imageId = 2,
            amountTotal = "$50",
            amountWithBonus = "$55"
          ),
          BrasaVioAmountViewData(
            imageId = 3,
            amountTotal = "$60",
            amountWithBonus = "$65"
          )
        ),
        selectedAmountPosition = 1,
        infoText = "Add BrasaVio to your balance and get extra cash.",
        order = CashOutState.CashOutViewData.OrderViewData(
          promoCodeInput = PromoCodeSectionViewData(null),
          amountsToPay = listOf(
            TitleValueEntry(title = "Reload Amount", value = "$30"),
            TitleValueEntry(title = "Reload Bonus", value = "$10"),
            TitleValueEntry(title = "Initial Load Bonus", value = "$20")
          ),
          amountToReceive = "$60",
          paymentMethodsList = listOf(
            PaymentMethodItem.CardItem(
              "Bank Name",
              "**** 4242",
              iconRes = R.drawable.ic_visa,
              id = 1,
              csc = null
            )
          ),
          selectedPaymentMethodPosition = 0
        ),
        amountToPay = "$30",
        isBtnEnabled = true
      ),
      CashOutState.CashOutViewData(
        amounts = listOf(
          BrasaVioAmountViewData(
            imageId = 0,
            amountTotal = "$10",
            amountWithBonus = "$12"
          ),
          BrasaVioAmountViewData(
            imageId = 1,
            amountTotal = "$20",
            amountWithBonus = "$24"
          ),
          BrasaVioAmountViewData(
            imageId = 2,
            amountTotal = "$30",
            amountWithBonus = "$40"
          ),
          BrasaVioAmountViewData(
            imageId = 3,
            amountTotal = "$40",
            amountWithBonus = "$45"
          ),
          BrasaVioAmountViewData(
            imageId = 2,
            amountTotal = "$50",
            amountWithBonus = "$55"
          ),
          BrasaVioAmountViewData(
            imageId = 3,
            amountTotal = "$60",
            amountWithBonus = "$65"
          )
        ),
        selectedAmountPosition = null,
        infoText = "Add BrasaVio to your balance and get extra cash.",
        order = null,
        amountToPay = "$30",
        isBtnEnabled = true
      ),
      CashOutState.IdleState
    )

}
