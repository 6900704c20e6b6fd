/*
 * Merges several lookup scopes into one that answers each query by asking its members in array
 * order. The nested Factory builds instances: it drops the Empty scope, splices in the members of
 * any composite it meets, and returns Empty or the lone member instead of a wrapper when zero or
 * one scope remain. Classifier lookup returns the first non-expect match, while function, variable
 * and descriptor lookups concatenate every member's results in member order. Key and name sets are
 * unions, and recorded lookups go to every member.
 */
package app;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CompositeLookupScope implements LookupScope {
    /**
     * Shared factory instance; its methods are static, so the instance only gives callers a
     * handle.
     */
    public static final CompositeLookupScope.Factory FACTORY = new CompositeLookupScope.Factory((byte) 0);
    private final String name;
    private final LookupScope[] members;

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        /**
         * Flattens the given scopes before building: e.g. [Empty, A, composite(B, C), D] becomes
         * the list [A, B, C, D], which ofList wraps into one composite.
         */
        public static LookupScope of(String str, Iterable<? extends LookupScope> iterable) {
            NullChecks.checkNotNull((Object) str, "");
            NullChecks.checkNotNull(iterable, "");
            AbstractCollection collection = new SmallList<>();
            for (LookupScope scope : iterable) {
                if (scope != LookupScope.Empty.INSTANCE) {
                    if (scope instanceof CompositeLookupScope) {
                        CollectionAdditions.addAllFromArray((Collection) collection, CompositeLookupScope.getMembers((CompositeLookupScope) scope));
                    } else {
                        collection.add(scope);
                    }
                }
            }
            return ofList(str, (List) collection);
        }

        /**
         * Picks the result by size: 0 gives the Empty scope, 1 returns that very element
         * unwrapped, 2 or more copy the list into a new array held by a new composite.
         */
        public static LookupScope ofList(String str, List<? extends LookupScope> list) {
            NullChecks.checkNotNull((Object) str, "");
            NullChecks.checkNotNull(list, "");
            int size = list.size();
            if (size == 0) {
                return (LookupScope) LookupScope.Empty.INSTANCE;
            }
            if (size != 1) {
                Collection collection = (Collection) list;
                return new CompositeLookupScope(str, (LookupScope[]) collection.toArray(new LookupScope[0]), (byte) 0);
            }
            return list.get(0);
        }
    }

    /**
     * Keeps the array it is given as is; no copy is made here.
     */
    private CompositeLookupScope(String str, LookupScope[] scopes) {
        this.name = str;
        this.members = scopes;
    }

    public CompositeLookupScope(String str, LookupScope[] scopes, byte b) {
        this(str, scopes);
    }

    /**
     * Returns the internal array itself, so writes to it change what this scope searches.
     */
    public static final LookupScope[] getMembers(CompositeLookupScope compositeScope) {
        return compositeScope.members;
    }

    /**
     * For members [A, B, C] where A yields an expect entry X and B a non-expect Y, the result is Y
     * and C is never asked; if every hit is an expect entry the first one (X) is kept, and null
     * comes back when no member matches.
     */
    @Override
    public final ClassifierEntry findClassifier(SymbolName name, LookupLocation location) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(location, "");
        LookupScope[] scopes = this.members;
        ClassifierEntry result = null;
        for (LookupScope scope : scopes) {
            ClassifierEntry classifier = scope.findClassifier(name, location);
            if (classifier != null) {
                // an expected declaration is only used when nothing else is found
                if (!(classifier instanceof ExpectableEntry) || !((ExpectableEntry) classifier).isExpect()) {
                    return classifier;
                }
                if (result == null) {
                    result = classifier;
                }
            }
        }
        return result;
    }

    /**
     * Chains each member's results in member order; one member's result is returned directly, and
     * no members give an empty list.
     */
    @Override
    public final Collection<FunctionEntry> findFunctions(SymbolName name, LookupLocation location) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(location, "");
        LookupScope[] scopes = this.members;
        int length = scopes.length;
        if (length != 0) {
            if (length != 1) {
                Collection collection = null;
                for (LookupScope scope : scopes) {
                    collection = CollectionConcat.concatInOrder(collection, scope.findFunctions(name, location));
                }
                // Falls back to the empty set if concatenation produced nothing.
                return collection == null ? (Set) EmptySetHolder.INSTANCE : collection;
            }
            return scopes[0].findFunctions(name, location);
        }
        return (List) EmptyListHolder.INSTANCE;
    }

    /**
     * Same pattern as findFunctions: ordered concatenation across members, direct pass-through for
     * a single member.
     */
    @Override
    public final Collection<VariableEntry> findVariables(SymbolName name, LookupLocation location) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(location, "");
        LookupScope[] scopes = this.members;
        int length = scopes.length;
        if (length != 0) {
            if (length != 1) {
                Collection collection = null;
                for (LookupScope scope : scopes) {
                    collection = CollectionConcat.concatInOrder(collection, scope.findVariables(name, location));
                }
                return collection == null ? (Set) EmptySetHolder.INSTANCE : collection;
            }
            return scopes[0].findVariables(name, location);
        }
        return (List) EmptyListHolder.INSTANCE;
    }

    /**
     * Passes the same filter and predicate to each member and concatenates their results in member
     * order.
     */
    @Override
    public final Collection<DeclarationEntry> findDescriptors(KindFilter filter, OneArgFunction<? super SymbolName, Boolean> predicate) {
        NullChecks.checkNotNull(filter, "");
        NullChecks.checkNotNull(predicate, "");
        LookupScope[] scopes = this.members;
        int length = scopes.length;
        if (length != 0) {
            if (length != 1) {
                Collection collection = null;
                for (LookupScope scope : scopes) {
                    collection = CollectionConcat.concatInOrder(collection, scope.findDescriptors(filter, predicate));
                }
                return collection == null ? (Set) EmptySetHolder.INSTANCE : collection;
            }
            return scopes[0].findDescriptors(filter, predicate);
        }
        return (List) EmptyListHolder.INSTANCE;
    }

    /**
     * Union of member keys; the LinkedHashSet drops duplicates and keeps first-seen order, so a
     * key present in two members appears once, at its first member's position.
     */
    @Override
    public final Set<SymbolName> getKeys() {
        LookupScope[] scopes = this.members;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (LookupScope scope : scopes) {
            CollectionAdditions.addAllFromIterable(linkedHashSet, (Iterable) scope.getKeys());
        }
        return linkedHashSet;
    }

    /**
     * Built like getKeys, as an ordered, duplicate-free union of member entries.
     */
    @Override
    public final Set<SymbolName> getEntries() {
        LookupScope[] scopes = this.members;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (LookupScope scope : scopes) {
            CollectionAdditions.addAllFromIterable(linkedHashSet, (Iterable) scope.getEntries());
        }
        return linkedHashSet;
    }

    @Override
    public final Set<SymbolName> getClassifierNames() {
        return ClassifierNames.collectFrom(ArrayIterables.asIterable(this.members));
    }

    /**
     * Forwards the record to every member, not only the one that would answer the lookup.
     */
    @Override
    public final void recordLookup(SymbolName name, LookupLocation location) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(location, "");
        for (LookupScope scope : this.members) {
            scope.recordLookup(name, location);
        }
    }

    /**
     * Returns the name passed at construction.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
