/*
 * Annotation kept at runtime and allowed only on methods, carrying one string key that has a
 * default, so it may be omitted.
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
public @interface IntValue {
    String key() default "";
}
