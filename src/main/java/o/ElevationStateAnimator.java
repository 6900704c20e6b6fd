/*
 * Gives a view a state-driven elevation: enabled views animate to the given elevation over 150 ms,
 * except in one stricter enabled state that animates to zero, and any other state jumps to zero at
 * once.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class ElevationStateAnimator {
    public static final int[] STATE_LIST_ANIMATOR = {android.R.attr.stateListAnimator};

    ElevationStateAnimator() {
    }

    public static void applyElevationAnimator(View view, float elevation) {
        view.getResources();
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in order, so this entry must come before the plain enabled one; its
        // negative value requires that state to be absent.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, 2130969637, -2130969638}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(150L));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration(150L));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }
}
