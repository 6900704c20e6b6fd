/*
 * Keeps two static StateHolder instances and builds ComputedState objects from a Producer, with
 * value also passing a policy. obtainCancelSignal lazily creates an empty ItemVector in
 * cancelHolder and returns that same vector while the holder keeps it.
 */
package o;

public final class EmojiCompatInitializer {
    private static final StateHolder<Integer> intHolder = new StateHolder<>();
    private static final StateHolder<ItemVector<TrackedItem>> cancelHolder = new StateHolder<>();

    public static final StateHolder holder() {
        return intHolder;
    }

    public static final <T> ReadableState<T> wrap(Producer<? extends T> producer) {
        Checks.checkParameter(producer, "");
        return new ComputedState(producer, null);
    }

    public static final <T> ReadableState<T> value(UninitializedMessageException<T> uninitializedMessageException, Producer<? extends T> producer) {
        Checks.checkParameter(uninitializedMessageException, "");
        Checks.checkParameter(producer, "");
        return new ComputedState(producer, uninitializedMessageException);
    }

    public static final ItemVector<TrackedItem> obtainCancelSignal() {
        ItemVector obtainCancelSignal = cancelHolder.get();
        // A null value means nothing is stored yet; storing the new vector lets later calls reuse
        // it.
        if (obtainCancelSignal == null) {
            obtainCancelSignal = new ItemVector(new TrackedItem[0]);
            cancelHolder.set(obtainCancelSignal);
        }
        return obtainCancelSignal;
    }
}
