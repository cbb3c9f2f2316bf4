/*
 * Read-only extension properties that rename a profile's customer and a request set's received and
 * sent lists; each getter returns the underlying property unchanged.
 */
package com.evsara.shared.presentation.ui.customer.profile

import app.buddy.models.BuddyRequests
import app.buddy.models.CustomerProfile
import customer.model.Customer

/** The customer a profile shows, under the name the profile screens use. */
val CustomerProfile.customerRecord: Customer get() = customer

/** Received and sent requests under the names the profile screens use. */
val BuddyRequests.requestsReceived: List<Customer> get() = received
val BuddyRequests.requestsSent: List<Customer> get() = sent
