/*
 * Deprecated method annotation, retained at runtime so that reflection can read its single
 * MarkerKinds.Kind value.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(
    value = RetentionPolicy.RUNTIME)
@Target(
    value = {ElementType.METHOD})
public @interface MethodMarker {
  MarkerKinds.Kind value();
}
