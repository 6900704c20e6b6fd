/*
 * Collects ClassInitializer entries in insertion order, each pairing the Java class behind a
 * TypeHandle with a function that creates instances from a CreationContext. build turns the
 * collected list into an InitializerFactory. build does not clear the list, so later addEntry
 * calls still add to it.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InitializerFactoryBuilder {
    private final List<ClassInitializer<?>> entries = new ArrayList<>();

    public final <T extends ManagedObject> void addEntry(TypeHandle<T> type,
            ReceiverFunction<? super CreationContext, ? extends T> initializer) {
        RuntimeChecks.requireNonNullArg(type, "");
        RuntimeChecks.requireNonNullArg(initializer, "");
        List<ClassInitializer<?>> list = this.entries;
        RuntimeChecks.requireNonNullArg(type, "");
        // Only handles that are ClassHandle instances are accepted; any other TypeHandle throws
        // ClassCastException here.
        Class javaType = ((ClassHandle) type).getJavaType();
        RuntimeChecks.requireNonNullValue(javaType);
        list.add(new ClassInitializer(javaType, initializer));
    }

    public final ObjectProvider.Factory build() {
        ClassInitializer[] initializers = (ClassInitializer[]) this.entries.toArray(new ClassInitializer[0]);
        return (ObjectProvider.Factory) new InitializerFactory(Arrays.copyOf(initializers, initializers.length));
    }
}
