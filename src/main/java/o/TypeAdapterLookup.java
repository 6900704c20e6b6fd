/*
 * Looks up a JSON type adapter for a type descriptor from an adapter source and makes sure the
 * result is wrapped: in a ConditionalTypeAdapter when the descriptor reports isConditional,
 * otherwise in a FilteringTypeAdapter.
 */
package o;

public final class TypeAdapterLookup {
    public static final <T> JsonTypeAdapter<T> wrap(AdapterSource source, TypeDescriptor subscriber) {
        Checks.requireNonNull(source, "");
        Checks.requireNonNull(subscriber, "");
        // The descriptor is unwrapped by Converters before the lookup, which uses the default
        // strategy and a null third argument.
        JsonTypeAdapter<T> subscribe = source.subscribe(Converters.unwrap(subscriber), Strategies.DEFAULT, null);
        // Adapters that are already wrapped are returned unchanged.
        if (!(subscribe instanceof ConditionalTypeAdapter) && !(subscribe instanceof FilteringTypeAdapter)) {
            if (subscriber.isConditional()) {
                if (!(subscribe instanceof ConditionalTypeAdapter)) {
                    subscribe = new ConditionalTypeAdapter<>(subscribe);
                }
                Checks.require(subscribe, "");
            } else {
                if (!(subscribe instanceof FilteringTypeAdapter)) {
                    subscribe = new FilteringTypeAdapter<>(subscribe);
                }
                Checks.require(subscribe, "");
            }
        }
        return subscribe;
    }
}
