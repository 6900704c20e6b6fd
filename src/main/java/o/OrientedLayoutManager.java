/*
 * Layout manager that builds a DpiScaleReceiver for a target position and passes it to the
 * inherited single-argument TargetApi.
 */
package o;

class OrientedLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    OrientedLayoutManager(int i, boolean z) {
        // The boolean argument is not forwarded; the superclass always receives false.
        super(i, false);
    }

    @Override
    public final void TargetApi(ScrollableView view, int i) {
        // Each call makes a new receiver, bound to the view's context and carrying position i.
        ScrollableView.StreamEventCallback dpiScaleReceiver = new DpiScaleReceiver(this, view.getContext());
        dpiScaleReceiver.targetPosition = i;
        TargetApi(dpiScaleReceiver);
    }
}
