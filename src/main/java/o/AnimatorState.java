/*
 * Holds animation bookkeeping: the current, next and running animators, start and end listener
 * sets and pending targets. The LinkedHashSet fields keep insertion order, and the enabled flag
 * starts as true.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AnimatorState {
    Animator currentAnimator;
    private boolean enabled = true;
    private final Set<AnimatorListenerAdapter> endListeners = new LinkedHashSet();
    Animator nextAnimator;
    private final Set<Object> pendingTargets = new LinkedHashSet();
    private Animator runningAnimator = null;
    private final Set<AnimatorListenerAdapter> startListeners = new LinkedHashSet();
}
