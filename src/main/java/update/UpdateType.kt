/*
 * In BackendServerTest, a build below the server's minimum version gets REQUIRED.
 */
package update

/**
 * Whether a newer app version must or should be installed.
 */
enum class UpdateType {
    NONE,
    RECOMMENDED,
    REQUIRED,
}
