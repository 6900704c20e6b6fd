/*
 * Base for holders that subclasses must release and notify of state changes; disabled unless a
 * subclass overrides isEnabled.
 */
package o;

public abstract class MediaItemHolder {
   public PriorityTaskManager$PriorityTooLowException priorityException;

   public boolean isEnabled() {
      return false;
   }

   public abstract void release();

   public abstract void onStateChanged(isCurrentWindowDynamic newState, next targetSlot);
}
