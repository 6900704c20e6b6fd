/*
 * Groups a position source, a change notifier and a defaults-store instance source into one object
 * after null-checking each, then builds a change binding from this bundle and the notifier.
 */
package o;

public final class DependencyBundle {
    public final PositionSource positionSource;
    public final ChangeNotifier changeNotifier;
    public final InstanceSource rawValue;
    public final ChangeBinding binding;
    public final InstanceSource<DefaultsStore> value;

    public DependencyBundle(PositionSource positionSource, ChangeNotifier changeNotifier, InstanceSource<DefaultsStore> instanceSource) {
        ArgChecks.checkNotNull(positionSource, "");
        ArgChecks.checkNotNull(changeNotifier, "");
        ArgChecks.checkNotNull(instanceSource, "");
        this.positionSource = positionSource;
        this.changeNotifier = changeNotifier;
        this.value = instanceSource;
        // The same instance source is stored in both value and rawValue; rawValue is its raw-typed
        // view.
        this.rawValue = instanceSource;
        this.binding = new ChangeBinding(this, changeNotifier);
    }
}
