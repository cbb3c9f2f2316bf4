/*
 * Two kinds of host that HostInfo can carry: course or aggregator.
 */
package app.host

enum class HostType {
    COURSE,
    AGGREGATOR
}
