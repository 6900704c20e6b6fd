/*
 * Zero-argument thunk that builds a one-entry map from the annotation mapper's message name to the
 * string constant "Deprecated in Java".
 */
package o;

import java.util.Collections;
import java.util.Map;

final class DefaultAllValueArguments extends ArityLambda implements Thunk {
    /**
     * Shared instance, so callers such as lazy values can pass it without allocating.
     */
    public static final DefaultAllValueArguments INSTANCE = new DefaultAllValueArguments();

    @Override
    public final Object invoke() {
        AnnotationMapper annotationMapper = AnnotationMapper.INSTANCE;
        IdentifierName messageName = AnnotationMapper.messageName();
        StringConst message = new StringConst("Deprecated in Java");
        ValuePair pair = new ValuePair<>(messageName, message);
        Checks.checkParameterNotNull(pair, "");
        // Collections.singletonMap returns an immutable map, and each invoke call builds a new
        // one.
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        Checks.checkValueNotNull(singletonMap, "");
        return singletonMap;
    }

    DefaultAllValueArguments() {
        // Passes 0 to ArityLambda, matching invoke taking no arguments.
        super(0);
    }
}
