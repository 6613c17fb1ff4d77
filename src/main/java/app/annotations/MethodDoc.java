package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 仅添加到方法
 */
@Documented
@Target(ElementType.METHOD)
public @interface MethodDoc {
}
