package metadata;

import meta.MetaMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import elements.ElementTargets;

/**
 * Fields, methods, parameters
 */
@MetaMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ElementTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface MemberParameterMarker {

}
