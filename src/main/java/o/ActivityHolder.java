/*
 * Ties a Releasable to an observer's activation. Each activation asks the factory for one, built
 * from the current EffectScope. Deactivation releases it and clears the field, so a repeated
 * deactivation releases nothing twice. Discarding does nothing.
 */
package o;

final class ActivityHolder implements EffectObserver {
    private final Mapper<EffectScope, Releasable> factory;
    private Releasable releasable;

    public ActivityHolder(Mapper<? super EffectScope, ? extends Releasable> factory) {
        NullChecks.checkNotNullParameter(factory, "");
        this.factory = (Mapper<EffectScope, Releasable>) factory;
    }

    @Override
    public final void onDiscarded() {
    }

    @Override
    public final void onActivated() {
        this.releasable = this.factory.invoke(EffectScopes.current());
    }

    @Override
    public final void onDeactivated() {
        Releasable releasable = this.releasable;
        if (releasable != null) {
            releasable.release();
        }
        this.releasable = null;
    }
}
