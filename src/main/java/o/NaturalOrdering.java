/*
 * Singleton comparator that orders objects by their own compareTo, so the first argument must be
 * Comparable; readResolve makes deserialization return the one INSTANCE.
 */
package o;

import java.io.Serializable;

final class NaturalOrdering extends PicoAdditionalInfoProviderImpl$invoke$1 implements Serializable {
    static final NaturalOrdering INSTANCE;

    private Object readResolve() {
        return INSTANCE;
    }

    private NaturalOrdering() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }

    @Override
    public final PicoAdditionalInfoProviderImpl$invoke$1 ForegroundServiceStartNotAllowedException() {
        // Returns the shared value field of PicoAdditionalInfoProviderKt$provideEither$1 rather
        // than building a new ordering.
        return PicoAdditionalInfoProviderKt$provideEither$1.value;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    static {
        INSTANCE = new NaturalOrdering();
    }
}
