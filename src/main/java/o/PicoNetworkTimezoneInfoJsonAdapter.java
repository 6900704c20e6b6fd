/*
 * Both values lookups return sortedValues(), and the key given to values is ignored, so
 * implementers supply only sortedValues.
 */
package o;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface PicoNetworkTimezoneInfoJsonAdapter<K, V> extends PicoNetworkBaseUserInfo<K, V> {
    SortedSet<V> sortedValues();

    @Override
    default Collection values(Object key) {
        return sortedValues();
    }

    @Override
    default Set valueSet() {
        return sortedValues();
    }
}
