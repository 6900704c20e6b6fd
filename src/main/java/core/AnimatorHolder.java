/*
 * Mutable holder through which package code shares one Animator reference.
 */
package core;

import android.animation.Animator;

public final class AnimatorHolder {
    Animator animator;
}
