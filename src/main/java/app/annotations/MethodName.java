/*
 * Method annotation kept in class files but not readable through runtime reflection, with an
 * optional string value.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 带可选字符串值的方法注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodName {

	String value() default "";
}
