/*
 * Hands out its lockV8Runtime field through the RuntimeProvider accessor.
 */
package o;

public final class RuntimeHolder implements RuntimeProvider {
    private lockV8Runtime runtime;

    @Override // o.RuntimeProvider
    public final lockV8Runtime runtime() {
        return this.runtime;
    }
}
