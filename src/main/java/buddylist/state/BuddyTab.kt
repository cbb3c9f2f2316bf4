/*
 * Closed set of buddy screen tabs, each a stateless singleton object.
 */
package buddylist.state

sealed interface BuddyTab {
    object BuddiesTab : BuddyTab
    object RequestsTab : BuddyTab
    object SearchTab : BuddyTab
}
