/*
 * Forwards each TargetApi callback to ObserverOwner.onObservedChange for the stored owner,
 * ignoring the passed object.
 */
package o;

public final class ActionHandler implements getCurrentAdIndexInAdGroup {
    private ObserverOwner owner;

    public ActionHandler(ObserverOwner observerOwner) {
        this.owner = observerOwner;
    }

    @Override
    public final void TargetApi(Object object) {
        ObserverOwner.onObservedChange(owner);
    }
}
