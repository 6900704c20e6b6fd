/*
 * Builds OutlinedColors from a divider once and registers it through the inherited value method.
 * Every getValue call then returns that same instance, whatever its arguments.
 */
package o;

public final class OutlinedColorsBinding extends access$4500 implements PendingOutput {
    public final OutlinedColors colors;

    public OutlinedColorsBinding(Divider<Item> divider) {
        Checks.checkNotNull(divider, "");
        this.colors = (OutlinedColors) value((access$4700) new OutlinedColors(divider));
    }

    @Override // o.PendingOutput
    public final Object getValue(Scope scope, Object obj) {
        Checks.checkNotNull(scope, "");
        return this.colors;
    }
}
