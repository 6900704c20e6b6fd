/*
 * When run, checks whether the controller's popup is showing. If that differs from wasShowing, it
 * records the new state, cancels hideTimer and starts showTimer. It always stores the result in
 * lastShowing.
 */
package o;

public final class PopupStateUpdater implements Runnable {
    private ActivityPackageSender.PopupController controller;

    public PopupStateUpdater(ActivityPackageSender.PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ActivityPackageSender.PopupController controller = this.controller;
        boolean isShowing = controller.popupWindow.isPopupShowing();
        if (controller.wasShowing != isShowing) {
            controller.wasShowing = isShowing;
            controller.hideTimer.cancel();
            controller.showTimer.start();
        }
        controller.lastShowing = isShowing;
    }
}
