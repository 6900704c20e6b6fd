/*
 * Deferred producer that, when invoked, asks the resolve context's name provider for the nested
 * names of the scope's owner and returns them as a set.
 */
package app;

final class ArrayClassLookup extends BaseLambda implements Producer {
    private ResolveContext panel;
    private ClassMemberScope highlight;

    @Override
    public final Object invoke() {
        ResolveContext context = this.panel;
        ClassMemberScope scope = this.highlight;
        // The set is rebuilt from the provider on every invoke; nothing is cached in this object.
        return CollectionOps.toSet((Iterable) context.components.nameProvider.collectNestedNames(context, scope.owner));
    }

    ArrayClassLookup(ResolveContext panel, ClassMemberScope highlight) {
        super(0);
        this.panel = panel;
        this.highlight = highlight;
    }
}
