/*
 * Looks up launch targets for nodes by asking the parent's registered resolver and then climbing
 * the parent chain, and scans element chains for the element that sits just before a terminal. The
 * two static methods share no state and return null when they find nothing.
 */
package adjust;

public final class FramingGuideResolver {
    // Resolves the node's key through its parent's resolver, falling back to the
    // resolver of the launch target inherited from the parent chain.
    public static final LaunchTarget resolveLaunch(Registry registry,
                                                   Node node,
                                                   Scope scope) {
        Result result = null;
        Checks.checkNotNull(registry, "");
        Checks.checkNotNull(node, "");
        Checks.checkNotNull(scope, "");
        // A root has no parent, so the recursion ends here with no target.
        if (node.isRoot()) {
            return null;
        }
        Node parent = node.parent();
        Checks.checkNotNullValue(parent, "");
        Resolver parentResolver = registry.get(parent).resolver();
        Key key = node.key();
        Checks.checkNotNullValue(key, "");
        Result res = parentResolver.resolve(key, scope);
        // Any result that is not a LaunchTarget counts as no match and falls through to the
        // inherited lookup.
        LaunchTarget directLaunch = res instanceof LaunchTarget ? (LaunchTarget) res : null;
        if (directLaunch != null) {
            return directLaunch;
        }
        Node parent2 = node.parent();
        Checks.checkNotNullValue(parent2, "");
        // Each recursive call climbs one level, until it reaches a root or a direct match.
        LaunchTarget inheritedBase = resolveLaunch(registry, parent2, scope);
        if (inheritedBase != null) {
            Resolver inheritedResolver = inheritedBase.resolver();
            if (inheritedResolver != null) {
                Key key2 = node.key();
                Checks.checkNotNullValue(key2, "");
                result = inheritedResolver.resolve(key2, scope);
            }
        }
        // This stays null when no inherited target or resolver is found.
        return result instanceof LaunchTarget ? (LaunchTarget) result : null;
    }

    // Walks the chain of next elements and returns the last element before a terminal one.
    public static final Result findResult(Element element) {
        Checks.checkNotNull(element, "");
        Element next = element.next();
        // An element with no successor, or one that is itself terminal, ends the walk with
        // nothing.
        if (next == null || (element instanceof Terminal)) {
            return null;
        }
        Checks.checkNotNull(next, "");
        Element next2 = next.next();
        // Example: for a -> b -> c -> T, findResult(a) steps to findResult(b), which sees that
        // c.next() is terminal and returns c if c is a Result.
        if (!(next2 instanceof Terminal)) {
            return findResult(next);
        }
        return next instanceof Result ? (Result) next : null;
    }
}
