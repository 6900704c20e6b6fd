/*
 * Builds a substitution that replaces each type parameter of the source class with a type
 * argument. The argument comes from the default type of the target's type parameter at the same
 * position. Both parameter lists are mapped to parallel lists, zipped by index into a map, and
 * wrapped in a map-based substitution.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SubstitutionFactory {
    // Maps the type parameters of the source class to the default types of the target's type parameters.
    public static final Substitution value(ClassInfo source, ClassInfo target) {
        Checks.checkParameterNotNull((Object) source, "");
        Checks.checkParameterNotNull((Object) target, "");
        source.getTypeParameters().size();
        target.getTypeParameters().size();
        Substitution.Companion companion = Substitution.value;
        List<TypeParam> sourceParameters = source.getTypeParameters();
        Checks.checkValueNotNull((Object) sourceParameters, "");
        Iterable iterable = sourceParameters;
        Checks.checkParameterNotNull(iterable, "");
        // The list is presized to the source's parameter count when the iterable is a Collection;
        // otherwise it starts at 10.
        Collection constructors = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator sourceIterator = iterable.iterator();
        while (sourceIterator.hasNext()) {
            // Keys are the parameters' constructors, so any type built from the same constructor
            // is replaced.
            constructors.add(((TypeParam) sourceIterator.next()).getConstructor());
        }
        List list = (List) constructors;
        List<TypeParam> targetParameters = target.getTypeParameters();
        Checks.checkValueNotNull((Object) targetParameters, "");
        Iterable iterable2 = targetParameters;
        Checks.checkParameterNotNull(iterable2, "");
        Collection arguments = new ArrayList(iterable2 instanceof Collection ? ((Collection) iterable2).size() : 10);
        Iterator targetIterator = iterable2.iterator();
        while (targetIterator.hasNext()) {
            TypeModel defaultType = ((TypeParam) targetIterator.next()).getDefaultType();
            Checks.checkValueNotNull((Object) defaultType, "");
            // The default type must be a TypeRef; any other TypeModel fails here with
            // ClassCastException.
            TypeRef typeRef = (TypeRef) defaultType;
            Checks.checkParameterNotNull((Object) typeRef, "");
            arguments.add(new TypeArgument(typeRef));
        }
        // Pairs are formed by position. For source <A, B> and target <X, Y>, A's constructor maps
        // to X's default type and B's to Y's.
        Map map = MapFactory.fromPairs((Iterable) IterableOps.zip((Iterable) list, (Iterable) (List) arguments));
        Checks.checkParameterNotNull(map, "");
        return new Substitution$Companion$MapBased(map, false);
    }
}
