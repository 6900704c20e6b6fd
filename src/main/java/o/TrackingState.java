/*
 * Declares accessors for an AnimationState, an AnimatorSet and its Animator listeners, plus
 * methods to add animators, set the state and start.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface TrackingState {

    AnimationState getState();

    int getArrayClass();

    boolean getComponentType();

    AnimatorSet getAnimatorSet();

    List<Animator.AnimatorListener> getListeners();

    void createSpecializedTypeReference();

    void addAnimator(Animator animator);

    void setState(AnimationState state);

    void start();

    void value();
}
