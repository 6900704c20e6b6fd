/*
 * Deferred producer that returns the scope's primary names plus its secondary names, merged
 * through SetOps.plus each time it is invoked.
 */
package app;

final class HashCodeCollector extends BaseLambda implements Producer {
    private ClassMemberScope highlight;

    @Override
    public final Object invoke() {
        return SetOps.plus(this.highlight.getPrimaryNames(), (Iterable) this.highlight.getSecondaryNames());
    }

    HashCodeCollector(ClassMemberScope highlight) {
        super(0);
        this.highlight = highlight;
    }
}
