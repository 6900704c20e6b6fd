/*
 * Runtime-retained annotation for types, carrying a label, owner, source, version defaulting to 1
 * and an int array, readable by reflection.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SourceInfo {
    String label() default "";

    int version() default 1;

    String owner() default "";

    String source() default "";

    int[] value() default {};
}
