/*
 * Lists the packages directly under one candidate. It asks the resolver for the candidate's
 * subpackages and filters their short names with the caller's predicate. Each accepted name is
 * resolved as a child into a match. The type flags gate the whole lookup: when they rule packages
 * out, the shared empty list is returned. keys() always reports an empty set.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class SubpackageSelector extends SelectorBase {
    private final Candidate candidate;
    private final Resolver resolver;
    
    public SubpackageSelector(final Resolver resolver, final Candidate candidate) {
        super();
        Preconditions.checkNotNull(resolver, "");
        Preconditions.checkNotNull(candidate, "");
        this.resolver = resolver;
        this.candidate = candidate;
    }
    
    @Override
    public final Collection<Package> select(final TypeFlags typeFlags, final Function<? super Node, Boolean> function) {
        Preconditions.checkNotNull(typeFlags, "");
        Preconditions.checkNotNull(function, "");
        // Proceeds only if the kind mask shares a bit with the package mask, and either the
        // candidate is non-empty or the PACKAGE bit is not excluded. With an empty candidate and
        // PACKAGE excluded, the result is empty.
        if ((TypeFlags.packagesMask() & typeFlags.kindMask) != 0x0 && (!this.candidate.isEmpty() || !typeFlags.excluded.contains(PackageKinds.PACKAGE.bit))) {
            // The predicate goes to the resolver and is also applied again to each returned short
            // name below.
            final Collection<Candidate> subpackages = this.resolver.value(this.candidate, function);
            // Sized to the number of subpackages, the most entries the list can hold.
            final ArrayList<Package> list = new ArrayList<Package>(subpackages.size());
            for (final Candidate subpackage : subpackages) {
                final Node node = subpackage.shortName();
                Preconditions.checkNotNullValue(node, "");
                if (function.invoke(node).booleanValue()) {
                    Preconditions.checkNotNull(node, "");
                    Match match;
                    // Special names never yield a match. Other names are resolved through
                    // candidate.child, and matches that report themselves excluded are dropped.
                    if (!node.special) {
                        match = this.resolver.value(this.candidate.child(node));
                        if (match.isExcluded()) {
                            match = null;
                        }
                    }
                    else {
                        match = null;
                    }
                    Preconditions.checkNotNull(list, "");
                    if (match != null) {
                        list.add(match);
                    }
                }
            }
            return list;
        }
        return (Collection<Package>) (List) Empty.EMPTY;
    }
    
    @Override
    public final String toString() {
        // Text combines the candidate and the resolver's own string forms.
        return "subpackages of " + this.candidate + " from " + this.resolver;
    }
    
    @Override
    public final Set<Node> keys() {
        return (Set) EmptySet.INSTANCE;
    }
}
