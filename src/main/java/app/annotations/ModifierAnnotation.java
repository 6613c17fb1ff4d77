package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * 指定目标注解允许的 [modifier][Modifier] 修饰符
 * <p>
 * eg.
 * <pre class='usage'>
 *          {@code
 *                     @ ModifierAnnotation({Private,Static,Final})
 *                     public @interface LiteralAnnotation{}
 *
 *                     @ ModifierAnnotation({Public,Abstract})
 *                     public @interface UserAnnotation{}
 *              }
 *      </pre>
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ModifierAnnotation {
	/**
	 * 宿主注解所允许的[Modifier] 修饰符
	 *
	 * @return 宿主注解允许的修饰符
	 */
	Modifier[] value();
}
