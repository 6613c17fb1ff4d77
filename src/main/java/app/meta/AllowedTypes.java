/*
 * Runtime meta-annotation that lists classes on another annotation type; leaving the list out
 * gives an empty array.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AllowedTypes {
    Class<?>[] allowedTypes() default {};
}
