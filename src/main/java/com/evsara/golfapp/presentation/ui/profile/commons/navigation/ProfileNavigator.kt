/*
 * Declares the destinations the profile area can open: account settings, bookings, rewards, scores
 * and buddies, plus email validation and the return from it. Each implementation decides how a
 * destination is reached.
 */
package com.evsara.golfapp.presentation.ui.profile.commons.navigation

/**
 * Navigation between the profile, account and buddy screens.
 */
interface ProfileNavigator {
    fun toAccount()
    fun toEditProfile()
    fun toChangePassword()
    fun toPaymentMethods()
    fun toLinkedFacilities()
    fun toUpdateEmail()
    /**
     * The email address is handed to the validation screen as given.
     */
    fun navigateToEmailValidation(email: String)
    /**
     * Returns from the email confirmation to the edit profile screen.
     */
    fun navigateBack(success: Boolean)
    fun toBookings()
    fun toBookingDetails(id: Int)
    fun toGiveaways()
    fun toMembership()
    fun toRewards()
    fun toScores()
    fun toSettings()
    fun toBuddyList()
    fun toBuddyProfile(guid: String)
    fun sendBrasaVio(customerId: Int)
}
