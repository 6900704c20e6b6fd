/*
 * Presents a list of annotation entries as an annotation set, with the list supplied by a lazy
 * value that the given storage builds from the producer. Iteration and the emptiness check read
 * through getAnnotations, which invokes that lazy value. Lookup by name goes to the set's default
 * search, and hasAnnotation reduces to whether that search finds an entry.
 */
package common;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotationSet implements AnnotationSet {
    private static FunctionSlot<Object>[] properties = new FunctionSlot[]{ReflectionHelpers.propertyOf((PropertyRef) new PropertyRefImpl((ClassRef) ReflectionHelpers.classOf(LazyAnnotationSet.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    private final LazyValue annotations;

    public LazyAnnotationSet(LazyStorage storage, Producer<? extends List<? extends AnnotationEntry>> producer) {
        NullChecks.checkNotNullParameter(storage, "");
        NullChecks.checkNotNullParameter(producer, "");
        // The producer is handed to the storage rather than called here, and the value it returns
        // is kept for every later read.
        this.annotations = storage.createLazyValue(producer);
    }

    @Override
    public final AnnotationEntry findAnnotation(QualifiedName name) {
        return AnnotationSet.Defaults.findAnnotation(this, name);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName name) {
        NullChecks.checkNotNullParameter(name, "");
        // A null name fails the check before any lookup; otherwise the result is true exactly when
        // findAnnotation returns an entry.
        return findAnnotation(name) != null;
    }

    private final List<AnnotationEntry> getAnnotations() {
        LazyValue annotations = this.annotations;
        FunctionSlot<Object> property = properties[0];
        NullChecks.checkNotNullParameter(annotations, "");
        NullChecks.checkNotNullParameter(property, "");
        // The lazy value's result is cast unchecked to a List, which isEmpty and iterator both
        // rely on.
        return (List) annotations.invoke();
    }

    @Override
    public boolean isEmpty() {
        return getAnnotations().isEmpty();
    }

    @Override
    public Iterator<AnnotationEntry> iterator() {
        return getAnnotations().iterator();
    }
}
