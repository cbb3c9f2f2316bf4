/*
 * Feed filter choices, each tied to a fixed integer value from 0 to 3.
 */
package feed2

enum class FeedFilter(val value: Int) {
    ALL(0),
    COURSES(1),
    BUDDIES(2),
    GIVEAWAYS(3)
}
