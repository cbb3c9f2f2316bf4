/*
 * Carries an integer id, a guid string and a new-customer flag.
 */
package app.buddy.models

data class BuddyInviteRequest(val id: Int, val guid : String, val isNewCustomer: Boolean)
