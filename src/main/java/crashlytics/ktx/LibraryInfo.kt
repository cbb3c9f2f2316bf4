package crashlytics.ktx

/**
 * The library name.
 */
const val libraryName: String = "fire-cls-ktx"
