/*
 * Adapts a stored getCustomFlags to getPrimitive; apply ignores its argument and returns
 * getCustomFlags.TargetApi(flags).
 */
package o;

public final class V8Flags implements getPrimitive {
    private getCustomFlags flags;

    public V8Flags(getCustomFlags flags) {
        this.flags = flags;
    }

    @Override // o.getPrimitive
    public final Object apply(Object obj) {
        return getCustomFlags.TargetApi(this.flags);
    }
}
