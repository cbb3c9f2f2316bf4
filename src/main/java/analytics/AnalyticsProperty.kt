/*
 * A single key-value pair that AnalyticsProperties.putProperty writes into its map.
 */
package analytics

interface AnalyticsProperty {
    val key: String
    val value: Any
}
