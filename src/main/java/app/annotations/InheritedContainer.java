/*
 * Runtime-visible, inherited class annotation: a subclass of an annotated class also reports it
 * through reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解具备继承性
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InheritedContainer {

	/**
	 * When omitted it reads as an empty array, not null.
	 */
	String[] containerOf() default {};
}
