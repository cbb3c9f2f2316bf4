/*
 * isUatBuild is a compile-time constant false, so every branch on it is fixed when the app is
 * built.
 */
package environment

/**
 * The environment this build was made for: the release build (BuildConfig.BUILD_TYPE), not UAT.
 */
object BuildEnvironment {
    const val isUatBuild: Boolean = false
}
