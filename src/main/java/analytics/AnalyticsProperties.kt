/*
 * Wraps a mutable string-keyed map that events fill through chained put calls, each writing into
 * the same map and returning this.
 */
package analytics

data class AnalyticsProperties(val properties: MutableMap<String, Any> = mutableMapOf()) {
    /**
     * Copies each entry of the argument into this map, leaving the argument unchanged.
     */
    fun putAll(newProperties: AnalyticsProperties): AnalyticsProperties {
        for ((key, value) in newProperties.properties) {
            put(key, value)
        }
        return this
    }

    fun putProperty(property: AnalyticsProperty): AnalyticsProperties {
        put(property.key, property.value)
        return this
    }

    /**
     * Writing an existing key overwrites its value, so the later call wins.
     */
    fun put(key: String, value: Any): AnalyticsProperties {
        properties[key] = value
        return this
    }

    fun put(newProperties: Map<String, Any>): AnalyticsProperties {
        newProperties.forEach { (key, value) -> put(key, value) }
        return this
    }
}
