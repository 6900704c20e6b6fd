/*
 * Looks up a value for a qualified name in a fixed map by matching either the name itself or its
 * direct parent as a key. The map given to the constructor is kept by reference, and all lookups
 * read it. The scan is wrapped in a LockedStorage caching function backed by a concurrent map.
 * findValue always goes through that wrapper, never calling the scan directly.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class CategoryResolver<T> implements ValueLookup<T> {
    private final LockedStorage annotationStates;
    private final CachedLookup<QualifiedName, T> delegate;
    final Map<QualifiedName, T> map;

    public CategoryResolver(Map<QualifiedName, ? extends T> map) {
        Checks.checkParameterNotNull(map, "");
        // The map is stored as passed, without copying, and the scan below reads this same
        // reference.
        this.map = (Map<QualifiedName, T>) map;
        this.annotationStates = new LockedStorage("Java nullability annotation states");
        // Finds the value stored for a name or its parent, preferring the key with the shortest tail
        final class MatchingEntryFunction extends LambdaBase implements UnaryFunction {
            private CategoryResolver<T> outer;

            @Override
            public Object invoke(Object obj) {
                QualifiedName name = (QualifiedName) obj;
                Checks.checkValueNotNull(name, "");
                Map<QualifiedName, T> map = this.outer.map;
                Checks.checkParameterNotNull(name, "");
                Checks.checkParameterNotNull(map, "");
                // A LinkedHashMap keeps matches in the source map's iteration order, and the
                // tie-break below depends on that order.
                Map matches = new LinkedHashMap();
                for (Map.Entry<QualifiedName, T> entry : map.entrySet()) {
                    QualifiedName key = entry.getKey();
                    if (Checks.equal(name, key)) {
                        ((LinkedHashMap) matches).put(entry.getKey(), entry.getValue());
                    } else {
                        Checks.checkParameterNotNull(name, "");
                        Checks.checkParameterNotNull(key, "");
                        Checks.checkParameterNotNull(name, "");
                        Object parent = null;
                        // A root name has no parent, so only an exact key can match it.
                        if (!name.isRoot()) {
                            parent = name.parent();
                        }
                        // Only the immediate parent counts: for name a.b.c, a key a.b matches but
                        // a key a does not.
                        if (Checks.equal(parent, key)) {
                            ((LinkedHashMap) matches).put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // No exact or parent key means the lookup yields null.
                Map found = (!matches.isEmpty() ? 1 : 0) != 0 ? matches : null;
                if (found == null) {
                    return null;
                }
                Iterator it = ((Iterable) found.entrySet()).iterator();
                Object best;
                if (!it.hasNext()) {
                    best = null;
                } else {
                    best = it.next();
                    if (it.hasNext()) {
                        // The first match seeds the running minimum, measured as the string length
                        // of the tail between its key and the requested name.
                        int length = QualifiedNames.tail(((QualifiedName) ((Map.Entry) best).getKey()), name).asString().length();
                        do {
                            Object candidate = it.next();
                            int candidateLength = QualifiedNames.tail((QualifiedName) ((Map.Entry) candidate).getKey(), name).asString().length();
                            // The comparison is strict, so on equal lengths the entry met first in
                            // map order is kept.
                            if (length > candidateLength) {
                                length = candidateLength;
                                best = candidate;
                            }
                        } while (it.hasNext());
                    }
                }
                Map.Entry bestEntry = (Map.Entry) best;
                return bestEntry != null ? bestEntry.getValue() : null;
            }

            MatchingEntryFunction(CategoryResolver<T> resolver) {
                super(1);
                this.outer = resolver;
            }
        }
        UnaryFunction lookup = new MatchingEntryFunction(this);
        LockedStorage storage = this.annotationStates;
        ConcurrentMap cache = LockedStorage.newConcurrentMap();
        // Routes every lookup through the concurrent map and the storage labelled above, rather
        // than letting findValue run the scan directly.
        LockedStorage.CachingFunction cachingFunction = new LockedStorage.CachingFunction<>(storage, cache, lookup);
        Checks.checkValueNotNull(cachingFunction, "");
        this.delegate = cachingFunction;
    }

    @Override
    public T findValue(QualifiedName name) {
        Checks.checkParameterNotNull(name, "");
        return this.delegate.invoke(name);
    }
}
