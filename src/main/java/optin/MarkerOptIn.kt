package optin

import kotlin.reflect.KClass

/**
 * Opts in to the APIs that require the given marker annotations.
 *
 * @property markerClass The marker annotation classes to opt in to.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS,
)
@Deprecated(
    message = "This annotation has been replaced by `@OptIn`",
    replaceWith = ReplaceWith(
        "OptIn",
        imports = ["androidx.annotation.OptIn"],
    ),
)
/**
 * BINARY retention keeps the opt-in in compiled output. markerClass lists every marker opted into,
 * and the targets allow use from file level down to one parameter.
 */
internal annotation class MarkerOptIn(
    val markerClass: Array<KClass<out Annotation>>,
)
