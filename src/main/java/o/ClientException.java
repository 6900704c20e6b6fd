/*
 * Describes a reflective java.lang.reflect.TypeVariable through the program's type-model
 * interfaces: its name, its upper bounds and its declared annotations. Bounds are wrapped one by
 * one in TypeArgument. Annotations are read from the variable when it is an AnnotatedElement, then
 * converted or searched through Annotations. findAnnotation and value simply delegate to those
 * annotation lookups. Equality and hashing depend only on the wrapped variable.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClientException extends TypeBase
    implements AnnotatedType, AnnotationHost {
    /**
     * The only state; every result is derived from it on each call.
     */
    private final TypeVariable<?> typeVariable;

    public ClientException(TypeVariable<?> typeVariable) {
        Checks.checkParameterNotNull(typeVariable, "");
        this.typeVariable = typeVariable;
    }

    @Override
    public final AnnotationInfo findAnnotation(QualifiedName name) {
        return (AnnotationInfo) findAnnotationValue(name);
    }

    @Override
    public final Collection value() {
        return (Collection) annotations();
    }

    @Override
    public final Collection upperBounds() {
        TypeArgument typeArgument;
        Type[] bounds = this.typeVariable.getBounds();
        Checks.checkNotNull(bounds, "");
        Collection<TypeArgument> collection = new ArrayList<TypeArgument>(bounds.length);
        int length = bounds.length;
        for (int i = 0; i < length; ++i) {
            typeArgument = new TypeArgument(bounds[i]);
            collection.add(typeArgument);
        }
        List list = (List) collection;
        Checks.checkParameterNotNull(list, "");
        Object bound = null;
        // A single bound equal to Object.class counts as no bounds. For <T>, getBounds gives
        // [Object], so EmptyList comes back; for <T extends Number & Comparable<T>>, both
        // TypeArguments are returned.
        if (list.size() == 1) {
            typeArgument = (TypeArgument) list.get(0);
        } else {
            typeArgument = null;
        }
        if (typeArgument != null) {
            bound = typeArgument.reflectType;
        }
        if (Checks.areEqual(bound, Object.class)) {
            return (List) EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final List<AnnotationValue> annotations() {
        // With no AnnotatedElement or a null array, an EmptyList is returned instead of null.
        AnnotatedElement annotatedElement = this.annotatedElement();
        if (annotatedElement != null) {
            Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return Annotations.toList(declaredAnnotations);
            }
        }
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final AnnotationValue findAnnotationValue(QualifiedName name) {
        Checks.checkParameterNotNull(name, "");
        // Returns null when there is nothing to search, unlike annotations(), which returns an
        // empty list.
        AnnotatedElement annotatedElement = this.annotatedElement();
        if (annotatedElement != null) {
            Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return Annotations.find(declaredAnnotations, name);
            }
        }
        return null;
    }

    @Override
    public final AnnotatedElement annotatedElement() {
        TypeVariable<?> typeVariable = this.typeVariable;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement)typeVariable : null;
        return annotatedElement;
    }

    @Override
    public final ClassName name() {
        // A null name is reported to ClassName.reportNull with code 5 before the ClassName is
        // created.
        String string = this.typeVariable.getName();
        if (string == null) {
            ClassName.reportNull(5);
        }
        ClassName className = new ClassName(string, false);
        Checks.checkNotNull(className, "");
        return className;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal exactly when their type variables are equal, which matches
        // hashCode.
        return object instanceof ClientException && Checks.areEqual(this.typeVariable, ((ClientException)object).typeVariable);
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.getClass().getName());
        stringBuilder.append(": ");
        stringBuilder.append(this.typeVariable);
        return stringBuilder.toString();
    }

    /**
     * Always non-empty, whatever bounds or annotations the variable has.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }
}
