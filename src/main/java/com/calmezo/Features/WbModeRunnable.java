/*
 * Runs the follow-up step for the mode number fixed at construction: refocus at the stored point,
 * apply or reset auto or manual settings, or recentre the focus while the current mode is 1.
 */
package com.calmezo.Features;

final class WbModeRunnable implements Runnable {
    private int mode;

    WbModeRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WhiteBalanceFeature.setFocusPoint(WhiteBalanceFeature.getFocusX(), WhiteBalanceFeature.getFocusY());
                return;
            // Mode 1 and the default case both recentre focus to (0.5, 0.5) only when the current
            // mode is 1; mode 1 first calls applyAuto.
            case 1:
                WhiteBalanceFeature.applyAuto();
                if (WhiteBalanceFeature.getCurrentMode() == 1) {
                    WhiteBalanceFeature.setFocusPoint(0.5f, 0.5f);
                    return;
                }
                return;
            case 11:
                WhiteBalanceFeature.resetAuto();
                return;
            case 12:
                WhiteBalanceFeature.resetManual();
                return;
            default:
                if (WhiteBalanceFeature.getCurrentMode() == 1) {
                    WhiteBalanceFeature.setFocusPoint(0.5f, 0.5f);
                    return;
                }
                return;
        }
    }
}
