/*
 * Declares one method that returns a list of Java annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

public interface ReticlesFeature {
    List<Annotation> getAnnotations();
}
