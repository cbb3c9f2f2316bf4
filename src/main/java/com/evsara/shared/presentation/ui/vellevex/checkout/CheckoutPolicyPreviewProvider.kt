/*
 * Supplies fixed checkout states so the checkout screen can be previewed in the IDE without real
 * booking data. Each state is a CheckoutState.CheckoutData built from hard-coded view data, varied
 * so that one preview covers a different mix of filled, null and empty sections. The first state
 * has a policy that needs approval but is not yet approved, no applied promo or reward, a card
 * plus a balance payment item, and a facility header. The second has a policy that needs no
 * approval, an applied reward, no promo section and a single card. The third has no player
 * selection, an approved policy, an applied promo and no payment methods.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.CheckoutState
import app.booking.ui2.ReservationRewardsViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui2.MidaZoCheckoutPolicyViewData
import app.booking.ui2.MidaZoCheckoutReservationViewData
import app.booking2.BookingCostViewData
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry
import app.checkout.model2.PaymentMethodItem
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import promo.viewdata.AppliedPromoCodeViewData
import promo.viewdata.PromoCodeSectionViewData

class CheckoutPolicyPreviewProvider : PreviewParameterProvider<CheckoutState> {
    /**
     * Because this is a getter, every read builds a new sequence of three fresh CheckoutData
     * objects, so previews never share instances. The unnamed 0 in each state is a positional
     * argument, so it must stay in that exact spot between paymentMethods and submitAmount or the
     * call will not compile. To test a new combination, such as a null reservation section, add
     * another CheckoutData here rather than editing an existing one.
     */
    override val values: Sequence<CheckoutState>
        get() = sequenceOf(
            CheckoutState.CheckoutData(
                reservationData = MidaZoCheckoutReservationViewData(
                    day = "Wednesday",
                    date = "NOV 17, 21",
                    time = "4:25 PM",
                    courseName = "Papago",
                    bulletPointsList = listOf(
                        "Must be a Farm Cardholder",
                        "18 holes not guaranteed",
                    ),
                    players = 4
                ),
                playersSelectionData = MidaZoBookingPlayersViewData(
                    playersCount = 4,
                    players = listOf(
                        BookingPlayerItemViewData(
                            dotColor = 1,
                            firstName = "",
                            lastName = "",
                            isGuest = true
                        )
                    ),
                    allPlayerDetailsSet = true
                ),
                costData = BookingCostViewData(
                    greenFeeViewData = TitleValueEntry(
                        title = "Green Fees",
                        value = "$135.00"
                    ),
                    greenFeeDetails = listOf("2 Players: Public x $85.00"),
                    bulletPointsData = listOf(
                        TitleValueEntry(
                            title = "Taxes and/or Fees",
                            value = "$27.20"
                        )
                    ),
                    totalData = listOf(
                        TitleValueEntry(
                            title = "Deposit (Due Now)",
                            value = "$45.00"
                        ),
                        TitleValueEntry(
                            title = "Due At Course",
                            value = "$90.00"
                        )
                    ),
                    depositTitle = "$135"
                ),
                policyData = MidaZoCheckoutPolicyViewData(
                    title = AnnotatedTextViewData(
                        "I agree to the Terms & Policies for this reservation",
                        annotationName = "Terms & Policies"
                    ),
                    requiresApproval = true,
                    isApproved = false
                ),
                rewardsData = ReservationRewardsViewData(
                    rewards = null
                ),
                promoData = PromoCodeSectionViewData(
                    applied = null
                ),
                isLoggedIn = true,
                paymentMethods = listOf(
                    PaymentMethodItem.CardItem(
                        bankName = "Bank Name",
                        last4Digits = "**** 4242",
                        drawableResId = R.drawable.ic_visa,
                        isSelected = 1,
                        input = InputFieldViewData(value = "")
                    ),
                    PaymentMethodItem.BrasaVioItem(
                        balance = "Balance: $0.00",
                        title = "BrasaVio"
                    )
                ),
                0,
                submitAmount = "Pay $136",
                showConfirmationSwipe = true,
                content = FacilityNameViewData(
                    "Langdon Farms",
                    ""
                )
            ),
            CheckoutState.CheckoutData(
                reservationData = MidaZoCheckoutReservationViewData(
                    day = "Wednesday",
                    date = "NOV 17, 21",
                    time = "4:25 PM",
                    courseName = "Papago",
                    bulletPointsList = listOf(
                        "Must be a Farm Cardholder",
                        "18 holes not guaranteed",
                    ),
                    players = 4
                ),
                playersSelectionData = MidaZoBookingPlayersViewData(
                    playersCount = 4,
                    players = listOf(
                        BookingPlayerItemViewData(
                            dotColor = 1,
                            firstName = "John Doe",
                            lastName = "",
                            isGuest = true
                        )
                    ),
                    allPlayerDetailsSet = true
                ),
                costData = BookingCostViewData(
                    greenFeeViewData = TitleValueEntry(
                        title = "Green Fees",
                        value = "$135.00"
                    ),
                    greenFeeDetails = listOf("2 Players: Public x $85.00"),
                    bulletPointsData = listOf(
                        TitleValueEntry(
                            title = "Taxes and/or Fees",
                            value = "$27.20"
                        )
                    ),
                    totalData = listOf(
                        TitleValueEntry(
                            title = "Deposit (Due Now)",
                            value = "$45.00"
                        ),
                        TitleValueEntry(
                            title = "Due At Course",
                            value = "$90.00"
                        )
                    ),
                    depositTitle = "$135"
                ),
                policyData = MidaZoCheckoutPolicyViewData(
                    title = AnnotatedTextViewData(
                        "Terms & Policies"
                    ),
                    requiresApproval = false,
                    isApproved = false
                    ),
                rewardsData = ReservationRewardsViewData(
                    AppliedPromoCodeViewData(
                        0,
                        value = "REWARD100",
                        title = "10% discount on this booking"
                    )
                ),
                promoData = null,
                isLoggedIn = true,
                paymentMethods = listOf(
                    PaymentMethodItem.CardItem(
                        bankName = "Bank Name",
                        last4Digits = "**** 4242",
                        drawableResId = R.drawable.ic_visa,
                        isSelected = 1,
                        input = null
                    ),
                ),
                0,
                submitAmount = "Confirm Booking",
                showConfirmationSwipe = true,
                content = null
            ),
            CheckoutState.CheckoutData(
                reservationData = MidaZoCheckoutReservationViewData(
                    day = "Wednesday",
                    date = "NOV 17, 21",
                    time = "4:25 PM",
                    courseName = "Papago",
                    bulletPointsList = listOf(
                        "Must be a Farm Cardholder",
                        "18 holes not guaranteed",
                    ),
                    players = 1
                ),
                playersSelectionData = null,
                costData = BookingCostViewData(
                    greenFeeViewData = TitleValueEntry(
                        title = "Green Fees",
                        value = "$135.00"
                    ),
                    greenFeeDetails = listOf("2 Players: Public x $85.00"),
                    bulletPointsData = listOf(
                        TitleValueEntry(
                            title = "Taxes and/or Fees",
                            value = "$27.20"
                        )
                    ),
                    totalData = listOf(
                        TitleValueEntry(
                            title = "Deposit (Due Now)",
                            value = "$45.00"
                        ),
                        TitleValueEntry(
                            title = "Due At Course",
                            value = "$90.00"
                        )
                    ),
                    depositTitle = "$135"
                ),
                policyData = MidaZoCheckoutPolicyViewData(
                    title = AnnotatedTextViewData(
                        "Terms & Policies"
                    ),
                    requiresApproval = true,
                    isApproved = true
                    ),
                rewardsData = null,
                promoData = PromoCodeSectionViewData(
                    applied = AppliedPromoCodeViewData(
                        0,
                        value = "50OFF",
                        title = "50% OFF from your next reservation"
                    )
                ),
                isLoggedIn = true,
                paymentMethods =  emptyList(),
                0,
                submitAmount = "Pay $135",
                showConfirmationSwipe = true,
                content = null
            ),
        )
}
