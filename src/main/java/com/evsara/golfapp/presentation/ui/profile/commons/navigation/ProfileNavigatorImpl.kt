package com.evsara.golfapp.presentation.ui.profile.commons.navigation

import androidx.navigation.NavHostController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes.BuddyRoutes

/**
 * Navigation implementation for the profile graph. Each call pushes a new back stack entry.
 */
class ProfileNavigatorImpl(
    private val navController: NavHostController
) : ProfileNavigator {

    override fun toAccount() {
        navController.navigate(BuddyRoutes.Account.route())
    }

    override fun toEditProfile() {
        navController.navigate(BuddyRoutes.Edit.route())
    }

    override fun toChangePassword() {
        navController.navigate(BuddyRoutes.Password.route())
    }

    override fun toPaymentMethods() {
        navController.navigate(BuddyRoutes.Payment.route())
    }

    override fun toLinkedFacilities() {
        navController.navigate(BuddyRoutes.Facilities.route())
    }

    override fun toUpdateEmail() {
        navController.navigate(BuddyRoutes.EmailUpdate.route())
    }

    /**
     * The email is handed to EmailConfirm as it is; any escaping it needs before going into the
     * route comes from route(), not from this call.
     */
    override fun navigateToEmailValidation(email: String) {
        navController.navigate(BuddyRoutes.EmailConfirm(email).route())
    }

    /**
     * Pops the email screens above edit profile, whether or not the email was updated.
     */
    override fun navigateBack(success: Boolean) {
        navController.popBackStack(BuddyRoutes.Edit.route(), inclusive = false)
    }

    override fun toBookings() {
        navController.navigate(BuddyRoutes.Bookings.route())
    }

    override fun toBookingDetails(id: Int) {
        navController.navigate(BuddyRoutes.BookingDetails(id).route())
    }

    override fun toGiveaways() {
        navController.navigate(BuddyRoutes.Giveaways.route())
    }

    override fun toMembership() {
        navController.navigate(BuddyRoutes.Memberships.route())
    }

    override fun toRewards() {
        navController.navigate(BuddyRoutes.Rewards.route())
    }

    override fun toScores() {
        navController.navigate(AppRoutes.ScoringList.route())
    }

    override fun toSettings() {
        navController.navigate(BuddyRoutes.Settings.route())
    }

    override fun toBuddyList() {
        navController.navigate(BuddyRoutes.BuddiesList.route())
    }

    override fun toBuddyProfile(guid: String) {
        navController.navigate(BuddyRoutes.BuddyDetailsRoute(guid).route())
    }

    /**
     * The customer id is sent as a string inside the route.
     */
    override fun sendBrasaVio(customerId: Int) {
        navController.navigate(BuddyRoutes.BrasaVioSend(customerId.toString()).route())
    }
}
