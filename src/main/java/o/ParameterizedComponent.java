/*
 * Member element with a parameter list, generic declarations, a return type and an optional
 * default value.
 */
package o;

import java.util.List;

public interface ParameterizedComponent extends MemberElement, GenericElement {
   List<ParameterElement> getParameters();

   ValueElement getDefaultValue();

   boolean hasDefaultValue();

   TypeElement getReturnType();
}
