/*
 * Annotation kept at runtime and allowed only on methods. Its single element is named value, so it
 * can be written in the shorthand @LongValue("x").
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LongValue {
    String value() default "";
}
