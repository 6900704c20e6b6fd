package shared;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Kotlin compiler's description of a class, kept on classes written from Kotlin: the names
 * and signatures it uses, its packed declaration data and the metadata version.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassMetadata {
    String[] strings() default {};

    String data() default "";

    int[] version() default {};
}
