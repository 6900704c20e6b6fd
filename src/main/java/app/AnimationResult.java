package app;

public final class AnimationResult<T, V extends AnimVector> {
   public final AnimState<T, V> endState;
   public final AnimEndReason endReason;

   public AnimationResult(AnimState<T, V> endState, AnimEndReason endReason) {
      // Both arguments are checked with Checks.notNull before any field is assigned.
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
