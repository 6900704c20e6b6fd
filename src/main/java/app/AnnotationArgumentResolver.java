/*
 * Answers questions about an annotation instance for the DialogModel base: its qualified name, the
 * meta-annotations on its resolved annotation class, and the enum constant names found in its
 * arguments. Each public method casts its argument to AnnotationInstance and checks it is non-null
 * before use, and class lookups go through AnnotationLookup.findAnnotationClass. Argument values
 * are flattened recursively by collectEnumNames, so nested arrays of enums give one flat list of
 * names.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnotationArgumentResolver extends DialogModel {
    @Override
    public final QualifiedName getQualifiedName(Object obj) {
        AnnotationInstance recording = (AnnotationInstance) obj;
        Checks.checkParameterNotNull(recording, "");
        return recording.getQualifiedName();
    }

    @Override
    public final Iterable getMetaAnnotations(Object obj) {
        AnnotationInstance recording = (AnnotationInstance) obj;
        Checks.checkParameterNotNull(recording, "");
        AnnotationClass launch = AnnotationLookup.findAnnotationClass(recording);
        Object result;
        // Falls back to the shared empty list when the annotation class cannot be found or reports
        // no annotations, so callers can iterate without null checks.
        if (launch == null || (result = launch.getAnnotations()) == null) {
            result = (List) EmptyListSingleton.INSTANCE;
        }
        return (Iterable) result;
    }

    @Override
    public final Iterable getEnumArgumentNames(Object obj, boolean onlyDefault) {
        AnnotationInstance recording = (AnnotationInstance) obj;
        Checks.checkParameterNotNull(recording, "");
        Map map = recording.getArguments();
        Collection collection = (Collection) new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            MemberName key = (MemberName) entry.getKey();
            ConstantArgument value = (ConstantArgument) entry.getValue();
            // With onlyDefault set, only the entry keyed by MemberNames.DEFAULT_VALUE contributes
            // and every other entry adds an empty list; without it, names from all arguments are
            // appended in the map's iteration order.
            V8VirtualIterator$$ExternalSyntheticLambda0.addAll(collection, (Iterable) ((onlyDefault && !Checks.areEqual(key, MemberNames.DEFAULT_VALUE)) ? (List) EmptyListSingleton.INSTANCE : collectEnumNames(value)));
        }
        return (Iterable) (List) collection;
    }

    @Override
    public final Object getAnnotationClass(Object obj) {
        AnnotationInstance recording = (AnnotationInstance) obj;
        Checks.checkParameterNotNull(recording, "");
        AnnotationClass launch = AnnotationLookup.findAnnotationClass(recording);
        // Unlike getMetaAnnotations, a missing annotation class fails the check here instead of
        // producing an empty result.
        Checks.checkNotNull(launch);
        return launch;
    }

    public AnnotationArgumentResolver(QualifierSettings settings) {
        super(settings);
        Checks.checkParameterNotNull(settings, "");
    }

    // Flattens array arguments and collects the names of enum arguments.
    private final List<String> collectEnumNames(ConstantArgument argument) {
        List list;
        // Recursion example: an array holding enum A and a nested array holding enum B yields the
        // list A, B, while values that are neither arrays nor enums, such as strings, contribute
        // nothing.
        if (argument instanceof ArrayArgument) {
            Iterable iterable = (Iterable) ((ArrayArgument) argument).value();
            Collection collection = (Collection) new ArrayList();
            for (Object obj : iterable) {
                V8VirtualIterator$$ExternalSyntheticLambda0.addAll(collection, (Iterable) collectEnumNames((ConstantArgument) obj));
            }
            list = (List) collection;
        } else if (argument instanceof EnumArgument) {
            list = Collections.singletonList(((EnumArgument) argument).value.asString());
            Checks.checkExpressionNotNull(list, "");
        } else {
            list = (List) EmptyListSingleton.INSTANCE;
        }
        return list;
    }
}
