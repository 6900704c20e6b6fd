/*
 * Finds a related item through Unwrapper.firstMatching, with one of three singleton predicates
 * chosen by the item's kind. findSpecific searches only for labels known to Registry or
 * TypeRegistry. find falls back to a generic predicate when Matcher accepts the label.
 * describeOrNull turns findSpecific's result into a name or label text. hasMatchingAncestor walks
 * scope parents instead.
 */
package o;

public final class ItemLookup {
    public static final <T extends Item> T findSpecific(T item) {
        Preconditions.checkParameterNotNull(item, "");
        // Registry is checked against the item's own label, but TypeRegistry against the label of
        // the unwrapped item; when neither holds it, no search happens.
        if (Registry.names().contains(item.getLabel()) || TypeRegistry.names().contains(Unwrapper.unwrap(item).getLabel())) {
            if (item instanceof Folder) {
                return (T) Unwrapper.firstMatching(item, (Function) ItemLookup$ParentResolver.INSTANCE);
            }
            if (item instanceof Archive) {
                return (T) Unwrapper.firstMatching(item, (Function) ItemLookup$ParentResolver.INSTANCE);
            }
            if (item instanceof Link) {
                return (T) Unwrapper.firstMatching(item, (Function) ItemLookup$KeyExtractor.INSTANCE);
            }
            // An item that is not a Folder, Archive or Link gets no search, even with a known
            // label.
            return null;
        }
        return null;
    }

    public static final <T extends Item> T find(T item) {
        Preconditions.checkParameterNotNull(item, "");
        T findSpecific = findSpecific(item);
        if (findSpecific != null) {
            return findSpecific;
        }
        Label label = item.getLabel();
        // From here the label must be non-null, since Matcher.matchesLabel receives it directly.
        Preconditions.checkExpressionNotNull(label, "");
        if (!Matcher.matchesLabel(label)) {
            return null;
        }
        return (T) Unwrapper.firstMatching(item, (Function) ItemLookup$ItemPredicate.INSTANCE);
    }

    public static final String describeOrNull(Item item) {
        Preconditions.checkParameterNotNull(item, "");
        Item item2 = null;
        // findSpecific is consulted only for flagged items, so an unflagged item yields null.
        if (Checker.isFlagged((Entity) item)) {
            item2 = findSpecific(item);
        }
        if (item2 != null) {
            Item value = Unwrapper.unwrap(item2);
            if (value != null) {
                // A Folder result is named by Namer, a Link result yields its label's text, and
                // any other kind yields null.
                if (value instanceof Folder) {
                    return Namer.nameOf(value);
                }
                if (value instanceof Link) {
                    Label label = Describer.labelOf((Link) value);
                    if (label != null) {
                        String text = label.text;
                        if (text == null) {
                            Label.reportMissing(1);
                        }
                        return text;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    // Walks the parents of scope; at the first one whose type matches the probe's owner,
    // the answer is whether that parent is not flagged.
    public static final boolean hasMatchingAncestor(Scope scope, Probe probe) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(probe, "");
        Entity owner = probe.getOwner();
        Preconditions.checkNotNull(owner);
        Pointer e_ = ((Scope) owner).getPointer();
        Preconditions.checkExpressionNotNull(e_, "");
        for (Scope value = Walker.parentOf(scope); value != null; value = Walker.parentOf(value)) {
            if (!(value instanceof Terminal)) {
                // Both pointers are cast to TypeNode, so a pointer of another type ends the walk
                // with a ClassCastException.
                TypeNode node = (TypeNode) value.getPointer();
                TypeNode target = (TypeNode) e_;
                if (node == null) {
                    ArgumentErrors.reportNull(0);
                }
                if (target == null) {
                    ArgumentErrors.reportNull(1);
                }
                // Each parent gets a fresh MatchCallback, so state from one attempt does not reach
                // the next.
                MatchCallback callback = new MatchCallback();
                if (node == null) {
                    ArgumentErrors.reportNull(2);
                }
                if (target == null) {
                    ArgumentErrors.reportNull(3);
                }
                if (TypeMatcher.findMatch(node, target, callback) != null) {
                    // The walk stops at the first matching parent, even if a later parent would
                    // give a different answer.
                    return !Checker.isFlagged((Entity) value);
                }
            }
        }
        // Reached when no non-Terminal parent matched, including when scope has no parent at all.
        return false;
    }
}
