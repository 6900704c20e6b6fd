/*
 * Wraps one ComposerRef so that it is compared, hashed and printed by that reference alone. box
 * builds a wrapper, and checkComposer passes a reference through Checks.checkNotNull and returns
 * it unchanged.
 */
package o;

public final class ComposerWrapper<T> {

    public final ComposerRef composer;

    public ComposerWrapper(ComposerRef composer) {
        this.composer = composer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        ComposerRef composer = this.composer;
        if (!(obj instanceof ComposerWrapper)) {
            return false;
        }
        // Equality is decided only by Checks.areEqual on the two wrapped references. Any other
        // object type is unequal.
        if (!Checks.areEqual(composer, ((ComposerWrapper) obj).composer)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This calls hashCode on the field directly, so it needs a non-null composer, or it throws
        // NullPointerException.
        return this.composer.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ')';
    }

    public static final ComposerWrapper box(ComposerRef composer) {
        return new ComposerWrapper<>(composer);
    }

    public static <T> ComposerRef checkComposer(ComposerRef composer) {
        Checks.checkNotNull(composer, "");
        return composer;
    }
}
