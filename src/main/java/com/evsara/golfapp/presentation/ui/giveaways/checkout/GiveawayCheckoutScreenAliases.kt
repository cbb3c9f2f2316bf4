package com.evsara.golfapp.presentation.ui.giveaways.checkout

/** A delivery address was saved: the mail option is rebuilt with it and selected. */
internal fun GiveawayCheckoutViewModel.onDeliveryAddressUpdated() = onContinueClick()
