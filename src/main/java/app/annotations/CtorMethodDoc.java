package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 添加到构造方法和普通方法的注解示例
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface CtorMethodDoc {
}
