/*
 * Wraps another StateRegistry and passes register, accepts, consume and save straight through to
 * it, returning its results unchanged.
 */
package app;

import java.util.List;
import java.util.Map;

public final class DelegatingStateRegistry implements StateRegistry {
    final ValueSupplier<Empty> destination;
    private final StateRegistry names;

    /**
     * The first argument becomes the registry that every call is forwarded to. The second is only
     * stored in destination.
     */
    public DelegatingStateRegistry(StateRegistry toEmit,
                         ValueSupplier<Empty> onError) {
        destination = onError;
        names = toEmit;
    }

    @Override
    public final StateRegistry.Entry register(String sampledId,
                                                                    ValueSupplier<? extends Object>
                                                                              onEmission) {
        return names.register(sampledId, onEmission);
    }

    @Override
    public final boolean accepts(Object obj) {
        return names.accepts(obj);
    }

    @Override
    public final Object consume(String s) {
        return names.consume(s);
    }

    @Override
    public final Map<String, List<Object>> save() {
        return names.save();
    }
}
