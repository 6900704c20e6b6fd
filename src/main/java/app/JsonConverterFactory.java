/*
 * Builds JSON body converters for both request and response bodies. Each converter asks the mapper
 * for an adapter by target type and qualifier annotations, then wraps it in up to three layers
 * chosen by the constructor flags. Each layer takes the previous adapter, so the wrapping order
 * decides which layer is outermost. The private helper reduces an annotation array to the
 * qualifier set used for the lookup.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JsonConverterFactory extends BodyConverter.Factory {
    public final JsonMapper value;
    /**
     * Each of these three flags adds one wrapper layer to every adapter this factory hands out.
     */
    private final boolean lenient;
    public final boolean failOnUnknown;
    public final boolean serializeNulls;

    public JsonConverterFactory(JsonMapper value, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.value = value;
        this.lenient = lenient;
        this.failOnUnknown = failOnUnknown;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final BodyConverter<ResponsePayload, ?> responseConverter(Type type, Annotation[] annotationArr, ServiceClient client) {
        // The adapter is looked up by the declared type together with only the qualifier
        // annotations; plain annotations do not change which adapter is chosen.
        JsonTypeAdapter adapter = this.value.adapter(type, value(annotationArr), null);
        // Wrappers apply in a fixed order: lenient, then failOnUnknown, then serializeNulls. With
        // all three flags set, the serializeNulls layer is outermost and sees calls first.
        if (this.lenient) {
            adapter = new JsonTypeAdapter$2(adapter, adapter);
        }
        if (this.failOnUnknown) {
            adapter = new JsonTypeAdapter$3(adapter, adapter);
        }
        if (this.serializeNulls) {
            adapter = new JsonTypeAdapter$4(adapter, adapter);
        }
        return new JsonResponseConverter<>(adapter);
    }

    @Override
    public final BodyConverter<?, RequestPayload> requestConverter(Type type, Annotation[] annotationArr) {
        // Uses the same lookup and wrapping order as responseConverter, so both directions share
        // one adapter configuration per type.
        JsonTypeAdapter adapter = this.value.adapter(type, value(annotationArr), null);
        if (this.lenient) {
            adapter = new JsonTypeAdapter$2(adapter, adapter);
        }
        if (this.failOnUnknown) {
            adapter = new JsonTypeAdapter$3(adapter, adapter);
        }
        if (this.serializeNulls) {
            adapter = new JsonTypeAdapter$4(adapter, adapter);
        }
        return new JsonRequestConverter<>(adapter);
    }

    // Collects the annotations that are themselves marked as JSON qualifiers.
    private static Set<? extends Annotation> value(Annotation[] annotationArr) {
        // The set is created only when a qualifier is found, so the common case with no qualifiers
        // allocates nothing and returns the shared empty set.
        LinkedHashSet linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifierMarker.class)) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        if (linkedHashSet != null) {
            // LinkedHashSet keeps the annotations in declaration order. For example, [@Q
            // (qualifier), @Other] gives {@Q}. Callers get an unmodifiable view.
            return Collections.unmodifiableSet(linkedHashSet);
        }
        return Collections.emptySet();
    }
}
