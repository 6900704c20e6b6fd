package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so parameter metadata can be read through reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamInfo {

	/**
	 * Name of the parameter.
	 */
	String name();

	/**
	 * If true the parameter is required.
	 */
	boolean required() default false;
}
