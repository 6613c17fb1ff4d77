package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * 用于添加其它注解修饰符信息的注解类型
 * <p>
 * eg. {@code @ModifierHolder(value = {Public,Static,Final})}
 * <p>
 * eg. {@code @ModifierHolder(value = {Protected,Abstract})}
 *
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ModifierHolder {

	/**
	 * 宿主注解所允许的[Modifier] 修饰符
	 *
	 * @return 宿主注解允许的修饰符
	 */
	Modifier[] value();
}
