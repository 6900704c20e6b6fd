/*
 * A node in a chain of scopes that holds an optional parent, a key, an ordered list of children
 * and a lookup map from logPromotion keys to items. Items are looked up by key in this node only,
 * while key membership is checked against this node and all of its ancestors. The nested factory
 * derives the map from the node key and the child list before calling the constructor.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LogoImage {
    public static final SuppressLint SuppressLint = new SuppressLint((byte) 0);
    final List<getMandatoryPermissionsList> children;
    final logRemotePairPermissionAccepted key;
    private final Map<logPromotion, getMandatoryPermissionsList> itemsByKey;
    private final LogoImage parent;

    public LogoImage(LogoImage parent, logRemotePairPermissionAccepted key, List list, Map map, byte b) {
        this(parent, key, list, map);
    }

    /**
     * Looks up the item only when the item's key is a logPromotion; any other kind of key returns
     * null, and so does a key with no entry in the map.
     */
    public final getMandatoryPermissionsList TargetApi(access$LogoImage item) {
        clearConnections.SuppressLint(item, "");
        logCameraChanged itemKey = item.ForegroundServiceStartNotAllowedException();
        if (itemKey instanceof logPromotion) {
            return this.itemsByKey.get(itemKey);
        }
        return null;
    }

    public final boolean SuppressLint(logRemotePairPermissionAccepted candidate) {
        clearConnections.SuppressLint(candidate, "");
        // Walks up the parent chain and returns true at the first node whose key matches under
        // clearConnections.ServiceStartNotAllowedException. It returns false once a root with no
        // match is reached, and the recursion depth equals the length of the chain.
        if (clearConnections.ServiceStartNotAllowedException(this.key, candidate)) {
            return true;
        }
        LogoImage logoImage = this.parent;
        if (logoImage != null) {
            return logoImage.SuppressLint(candidate);
        }
        return false;
    }

    private LogoImage(LogoImage parent, logRemotePairPermissionAccepted key, List<? extends getMandatoryPermissionsList> list, Map<logPromotion, ? extends getMandatoryPermissionsList> map) {
        this.parent = parent;
        this.key = key;
        // The list and map are stored by reference through unchecked casts, so the generic types
        // are not verified at runtime.
        this.children = (List<getMandatoryPermissionsList>) list;
        this.itemsByKey = (Map<logPromotion, getMandatoryPermissionsList>) map;
    }

    public static final class SuppressLint {
        private SuppressLint() {
        }

        public SuppressLint(byte b) {
            this();
        }

        /**
         * Maps each logPromotion listed by key.equals().value() through containsTypeVariable. The
         * mapped values and the child list are then combined by
         * V8VirtualIterator$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException,
         * and MapCapacityUtils.SuppressLint turns the result into the node's lookup map.
         */
        public static LogoImage SuppressLint(LogoImage parent, logRemotePairPermissionAccepted key, List<? extends getMandatoryPermissionsList> list) {
            clearConnections.SuppressLint(key, "");
            clearConnections.SuppressLint(list, "");
            List<logPromotion> value = key.equals().value();
            clearConnections.TargetApi(value, "");
            Iterable<logPromotion> iterable = value;
            clearConnections.SuppressLint(iterable, "");
            // The list capacity uses the source size when the source is a Collection and falls
            // back to 10 otherwise.
            int i = 10;
            if (iterable instanceof Collection) {
                i = ((Collection) iterable).size();
            }
            Collection arrayList = new ArrayList(i);
            for (logPromotion promotion : iterable) {
                arrayList.add(promotion.containsTypeVariable());
            }
            return new LogoImage(parent, key, list, MapCapacityUtils.SuppressLint((Iterable) V8VirtualIterator$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException((Iterable) (List) arrayList, (Iterable) list)), (byte) 0);
        }
    }
}
