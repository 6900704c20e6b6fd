/*
 * Annotation descriptor built with the deprecated annotation name, whose value arguments come from
 * a lazy value in the context's storage that runs DefaultAllValueArguments. getAllValueArguments
 * returns that lazy value's map.
 */
package o;

import java.util.Map;

public final class ValueArgumentsMap extends AnnotationDescriptorBase {
    /**
     * Single handle for the allValueArguments property, identified by its getter signature
     * returning a Map.
     */
    private static PropertyHandle<Object>[] properties = new PropertyHandle[]{ReflectionSupport.property((PropertyRef) new PropertyRefImpl((ClassHandle) ReflectionSupport.classOf(ValueArgumentsMap.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    private final LazyValue allValueArgumentsCollector;
    public ValueArgumentsMap(AnnotationModel annotation, ResolverContext context) {
        super(context, annotation, KnownNames.Annotations.deprecated);
        Checks.checkParameterNotNull(context, "");
        // Building the argument map is handed to a lazy value from the context's storage
        // components instead of being done in the constructor.
        this.allValueArgumentsCollector = context.components.storage.createLazyValue((Thunk) DefaultAllValueArguments.INSTANCE);
    }

    @Override
    public final Map<IdentifierName, ConstValue<?>> getAllValueArguments() {
        LazyValue collector = this.allValueArgumentsCollector;
        PropertyHandle<Object> property = properties[0];
        Checks.checkParameterNotNull(collector, "");
        Checks.checkParameterNotNull(property, "");
        // The returned map is whatever the lazy value produces from DefaultAllValueArguments.
        return (Map) collector.invoke();
    }
}
