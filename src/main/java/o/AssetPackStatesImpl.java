/*
 * Holds an immutable pair of a total byte count and a map of asset pack states keyed by string,
 * exposing them through the value() and packStates() accessors that AppLifecycleObserverImpl
 * requires. Equality, hashing and the text form all derive from these two fields, so instances
 * built from equal arguments compare and hash alike.
 */
package o;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

final class AssetPackStatesImpl extends AppLifecycleObserverImpl {
    private final Map packStates;
    private final long totalBytes;

    AssetPackStatesImpl(long totalBytes, Map packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override // o.AppLifecycleObserverImpl
    public final long value() {
        return this.totalBytes;
    }

    @Override // o.AppLifecycleObserverImpl
    public final Map<String, AssetPackState> packStates() {
        return this.packStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the base-type accessors, so any AppLifecycleObserverImpl with the same
        // byte count and an equal map counts as equal, not only this class.
        if (obj instanceof AppLifecycleObserverImpl) {
            AppLifecycleObserverImpl other = (AppLifecycleObserverImpl) obj;
            if (this.totalBytes == other.value() && this.packStates.equals(other.packStates())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long bytes = this.totalBytes;
        return ((((int) (bytes ^ (bytes >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        long bytes = this.totalBytes;
        String states = this.packStates.toString();
        // Capacity 61 covers the 41 fixed characters plus the 20 characters of the longest long,
        // Long.MIN_VALUE, so only the map text adds to it.
        StringBuilder sb = new StringBuilder(states.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(bytes);
        sb.append(", packStates=");
        sb.append(states);
        sb.append("}");
        return sb.toString();
    }
}
