/*
 * Returns, in the map's iteration order, the keys that satisfy the predicate and whose message is
 * non-null with both flags false.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapFilter {

    public static final List<String> filterKeys(Map<String, PlayerMessage> map,
            UnaryFunction<? super String, Boolean> predicate) {
        ParameterChecks.checkNotNull(map, "");
        ParameterChecks.checkNotNull(predicate, "");
        // An intermediate LinkedHashMap keeps the qualifying entries in source order, and the
        // predicate then runs only on keys that passed the message test.
        Map linkedHashMap = new LinkedHashMap();
        for (Object obj : map.entrySet()) {

            PlayerMessage message = (PlayerMessage) ((Map.Entry) obj).getValue();
            boolean z;
            // For example, a null message or either flag set drops the entry before the predicate
            // sees its key.
            if (message != null && !message.TargetApi && !message.ForegroundServiceStartNotAllowedException) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }

        Set<String> initialMap = linkedHashMap.keySet();
        Collection<Object> destination = (Collection) new ArrayList();
        for (Object object : initialMap) {
            if (((Boolean) predicate.invoke((String) object)).booleanValue()) {
                destination.add(object);
            }
        }
        return (List) destination;
    }
}
