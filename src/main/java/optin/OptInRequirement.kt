package optin

/**
 * Marks an annotation class as a marker for APIs that require opt-in.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Deprecated(
    message = "This annotation has been replaced by `@RequiresOptIn`",
    replaceWith = ReplaceWith(
        "RequiresOptIn",
        imports = ["androidx.annotation.RequiresOptIn"],
    ),
)
/**
 * BINARY retention keeps the marker in compiled output. The nested Level sits inside this
 * deprecated class, so using it needs the suppression.
 */
internal annotation class OptInRequirement(
    /**
     * Severity level of the API requirement, [Level.ERROR] by default.
     */
    @Suppress("DEPRECATION")
    val level: Level = Level.ERROR,
) {
    /**
     * Describes the severity of a required opt-in.
     */
    enum class Level {
        WARNING,
        ERROR,
    }
}
