/*
 * Feeds JSON link data to BranchLinkHandler and reads the result it publishes on resultFlow.
 * UrlType selects the DeepLinkAction, and the other keys fill its fields. actionOf polls because
 * the result may be set after handleBranchData returns.
 */
package com.evsara.shared.presentation.ui.app.deeplink

import android.app.Application
import com.evsara.shared.common.utils.MoshiJsonConverter
import com.squareup.moshi.Moshi
import deeplink.DeepLinkAction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Branch link data that a tapped link brings into the app, turned into the action the app
 * takes: each field goes to its own slot, and a link the app does not know is a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchLinkHandlerTest {
    private val handler = BranchLinkHandler(MoshiJsonConverter(Moshi.Builder().build()))

    private fun actionOf(json: String): BranchResult? {
        handler.handleBranchData(JSONObject(json), null)
        // The loop polls every 10 ms for up to 2 seconds. If nothing arrives it returns null,
        // which then fails the cast in the test.
        val deadline = System.currentTimeMillis() + 2_000
        while (handler.resultFlow.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return handler.resultFlow.value
    }

    @Test
    fun resetPasswordLinkCarriesTheResetIdAndTheEmail() {
        val result = actionOf("""{"UrlType":2,"ResetPasswordId":"r-42","EmailAddress":"demo@example.com"}""")
        // UrlType 2 gives ResetPassword, with ResetPasswordId as resetId and EmailAddress as
        // email.
        assertEquals(DeepLinkAction.ResetPassword(resetId = "r-42", email = "demo@example.com"), (result as BranchResult.Success).data)
    }

    @Test
    fun reservationInviteCarriesBuddyReservationAndFacility() {
        val result = actionOf("""{"UrlType":6,"BuddyId":7,"Guid":"g-1","ReservationId":99,"FacilityId":3}""")
        assertEquals(
            DeepLinkAction.ReservationInvite(buddyId = 7, buddyGuid = "g-1", reservationId = 99, facilityId = 3),
            (result as BranchResult.Success).data,
        )
    }

    @Test
    fun unknownLinkIsAFailure() {
        // An unrecognized UrlType such as 42 yields a Failure carrying "No branch data".
        assertEquals(BranchResult.Failure("No branch data"), actionOf("""{"UrlType":42}"""))
    }
}
