/*
 * A process-wide var: every reader shares it, and it is lost when the process ends.
 */
package update

/**
 * Whether the store flagged the available update as immediate; false until something sets it.
 */
object AppUpdateTypeManager {
    var hasImmediateUpdate: Boolean = false
}
