/*
 * Immutable record of where an animation stopped and why, holding the final state and end reason,
 * each passed to Checks.notNull in the constructor and both printed by toString.
 */
package app;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationResult<T, V extends AnimationVector> {
   public final AnimationState<T, V> endState;
   public final AnimationEndReason endReason;

   public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
      Checks.notNull(endState, "");
      Checks.notNull(endReason, "");
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
   }
}
