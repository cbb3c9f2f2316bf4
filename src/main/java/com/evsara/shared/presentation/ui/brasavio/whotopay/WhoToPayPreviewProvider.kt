/*
 * Feeds fixed who-to-pay states into Compose previews, so each state in the sequence can render as
 * its own preview when it is passed through a preview parameter. The sequence starts with a long
 * payee list and the paying facility available. It then has a short list with one badged payee,
 * lists that are empty, and payee data that is null with the facility flag both on and off. It
 * ends with the loading state. Nothing is fetched or computed: every value is a literal built once
 * when the provider is created.
 */
package com.evsara.shared.presentation.ui.brasavio.whotopay

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import app.payto.WhoToPayState
import app.payto.WhoToPayViewData

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

import kotlin.sequences.sequenceOf

/**
 * The populated list mixes usernames without an at-sign, one with an at-sign prefix in the second
 * state, and some left empty, so previews show how a payee row handles each form. Only the second
 * state turns on hasBuddyBadge, which makes it the one case for checking badge rendering. The two
 * states with null payeesViewData differ only in isPayingFacilityAvailable, so comparing them
 * shows how that flag alone changes the screen when there is no list to draw.
 */
class WhoToPayPreviewProvider : PreviewParameterProvider<WhoToPayState> {
    /**
     * The element type is inferred from the literals rather than declared. Because Sequence is
     * covariant in its element type, the result still satisfies the overridden
     * Sequence<WhoToPayState>. sequenceOf receives objects that are already built, so all states
     * are constructed up front even though a sequence is read lazily. Every payee has an empty
     * pictureUrl and every list an empty searchQuery, so the previews exercise the screen without
     * loaded images or an active search. To add a case, append another WhoToPayState here; its
     * position sets where its preview appears.
     */
    override val values = sequenceOf(
        // PayeesState with payees
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = true,
            payeesViewData = WhoToPayViewData(
                searchQuery = "",
                description = "Send BrasaVio to your buddies and receive 2% Bonus!",
                payees = listOf(
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 0,
                            name = "John Doe",
                            username = "johndoe",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 1,
                            name = "Mark Zuckerberg",
                            username = "georged",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 2,
                            name = "Steve Jobs",
                            username = "markz",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 3,
                            name = "George Bush",
                            username = "georgebush",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 4,
                            name = "Barack Obama",
                            username = "",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 2,
                            name = "Steve Jobs",
                            username = "markz",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 3,
                            name = "George Bush",
                            username = "georgebush",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 4,
                            name = "Barack Obama",
                            username = "",
                            pictureUrl = ""
                        )
                    ),
                )
            )
        ),
        // PayeesState with a favourite payee
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = false,
            payeesViewData = WhoToPayViewData(
                searchQuery = "",
                description = "Send BrasaVio to your buddies and receive 2% Bonus!",
                payees = listOf(
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = true,
                        customer = CustomerViewData(
                            id = 0,
                            name = "John Doe",
                            username = "@johndoe",
                            pictureUrl = ""
                        )
                    ),
                    WhoToPayViewData.PayeeItemViewData(
                        hasBuddyBadge = false,
                        customer = CustomerViewData(
                            id = 1,
                            name = "Mark Zuckerberg",
                            username = "georged",
                            pictureUrl = ""
                        )
                    )
                )
            )
        ),
        // PayeesState with no payees
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = false,
            payeesViewData = WhoToPayViewData(
                searchQuery = "",
                description = "Send BrasaVio to your buddies and receive 2% Bonus!",
                payees = emptyList()
            )
        ),
        // PayeesState with no payees
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = false,
            payeesViewData = WhoToPayViewData(
                searchQuery = "",
                description = "Send BrasaVio to your buddies and receive 2% Bonus!",
                payees = emptyList()
            )
        ),
        // PayeesState without payee list data
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = true,
            payeesViewData = null
        ),
        // PayeesState without payee list data
        WhoToPayState.PayeesState(
            isPayingFacilityAvailable = false,
            payeesViewData = null
        ),
        // Loading
        WhoToPayState.Loading,
    )
}
