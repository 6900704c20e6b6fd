/*
 * Reads the "reschedule_needed" value stored through a WorkDatabase and reports it as a boolean.
 */
package o;

public final class RescheduleChecker {
   public final androidx.work.impl.WorkDatabase database;

   public RescheduleChecker(androidx.work.impl.WorkDatabase database) {
      this.database = database;
   }

   public final boolean isRescheduleNeeded() {
      Number value = this.database.SuppressLint().ServiceStartNotAllowedException("reschedule_needed");
      boolean needed = false;
      // A missing value, or anything other than exactly 1, counts as not needed, so a stored 0 or
      // 2 both give false.
      if (value != null && value.longValue() == 1L) {
         needed = true;
      }

      return needed;
   }
}
